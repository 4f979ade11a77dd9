/*
 * Pairs a point total with a list of rank entries.
 */
package com.ww.lighthouseenglish.logic.model

data class PointAndRank(
    var point: Int,
    var rank:List<RankModel>
)
