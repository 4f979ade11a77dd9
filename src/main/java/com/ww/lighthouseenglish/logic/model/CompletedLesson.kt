/*
 * Record of one lesson entry: ids, title and alias, two point values, evaluation status and texts,
 * plus nullable rejection and update strings.
 */
package com.ww.lighthouseenglish.logic.model

data class CompletedLesson(
    var id: Int,
    var lesson_id: Int,
    var lesson_title: String?,
    var lesson_alias: String?,
    var lesson_point: Int,
    var teacher_point: Int,
    var evaluate_status: Int,
    var evaluate_content: String,
    var reject_content: String?,
    var dt_updated: String?
)
