/*
 * Holds one completed question, pairing its list of content entries with the user's answer;
 * is_best is stored as an Int, not a Boolean.
 */
package com.ww.lighthouseenglish.logic.model

data class LessonCompletedQuestion(
    var id: Int,
    var question_id: Int,
    var question_node_id: Int,
    var lesson_day_id: Int,
    var title: String,
    var is_best: Int,
    var content: List<ContentModel>,
    var user_answer: QuestionAnswer
)
