/*
 * Wraps a mutable list of lessons under the single items property.
 */
package com.ww.lighthouseenglish.logic.model

data class LessonList(
    var items: MutableList<LessonModel>
)
