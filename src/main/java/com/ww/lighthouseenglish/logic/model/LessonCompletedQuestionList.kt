/*
 * Holds one page of completed questions, with the total count, page size and page numbers.
 */
package com.ww.lighthouseenglish.logic.model

data class LessonCompletedQuestionList(
    var total: Int,
    var page_size: Int,
    var current_page: Int,
    var last_page: Int,
    var items: List<LessonCompletedQuestion>
)
