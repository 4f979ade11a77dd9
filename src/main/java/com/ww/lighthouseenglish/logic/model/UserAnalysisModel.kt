/*
 * Wraps a single Analysis, declared non-null, in the item field.
 */
package com.ww.lighthouseenglish.logic.model

data class UserAnalysisModel(
    var item: Analysis
)
