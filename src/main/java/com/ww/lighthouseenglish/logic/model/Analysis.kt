/*
 * Mutable data record of lesson counts, a rate, and chart values with their URL.
 */
package com.ww.lighthouseenglish.logic.model

data class Analysis(
    var lesson_num: Int,
    var end_lesson_num: Int,
    var excellent_rate: Int,
    var chart: List<Int>,
    var chart_url: String
)
