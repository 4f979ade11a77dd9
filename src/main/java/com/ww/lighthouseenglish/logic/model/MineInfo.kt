/*
 * Groups a class id and title with lesson, evaluation and unread-message counts.
 */
package com.ww.lighthouseenglish.logic.model

data class MineInfo(
    var class_id: Int,
    var class_title: String,
    var lesson_num: Int,
    var end_lesson_num: Int,
    var evaluate_num: Int,
    var end_evaluate_num: Int,
    var unread_message_num: Int
)
