/*
 * Wraps a non-null list of CompletedLesson records under items.
 */
package com.ww.lighthouseenglish.logic.model

data class CompletedLessonList(
    var items: List<CompletedLesson>
)
