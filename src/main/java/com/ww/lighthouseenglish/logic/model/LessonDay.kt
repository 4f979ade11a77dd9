/*
 * Describes one lesson day with its learning state and nested day entries; alias may be null and
 * has a default, so callers can omit it.
 */
package com.ww.lighthouseenglish.logic.model

data class LessonDay(
    var id: Int,
    var title: String,
    var alias: String? = "",
    var lesson_category_id: Int,
    var learning:Learning,
    var day_list: List<LessonDayModel>
)
