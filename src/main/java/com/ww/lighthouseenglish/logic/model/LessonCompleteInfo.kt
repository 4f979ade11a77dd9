/*
 * Holds one user's completion record for one lesson: status, points, evaluation and a rejection
 * text that may be null.
 */
package com.ww.lighthouseenglish.logic.model

data class LessonCompleteInfo(
    var id: Int,
    var user_id: Int,
    var less_id: Int,
    var status: Int,
    var point: Int,// 课程成绩
    var point_for_best: Int,
    var evaluate_status: Int,
    var evaluate_content: String,
    var answer_point: Int,
    var reject_content: String?
)
