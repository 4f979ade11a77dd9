/*
 * Wraps one PointAndRank in the field item and adds nothing else.
 */
package com.ww.lighthouseenglish.logic.model

data class PointAndRankModel(
    var item: PointAndRank
)
