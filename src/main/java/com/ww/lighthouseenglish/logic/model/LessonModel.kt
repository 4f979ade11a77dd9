/*
 * Holds one lesson's ids, title, optional alias and is_unlock value.
 */
package com.ww.lighthouseenglish.logic.model

data class LessonModel(
    var id: Int,
    var lesson_category_id: Int,
    var title: String,
    var alias: String? = "",
    var is_unlock: Int,
)
