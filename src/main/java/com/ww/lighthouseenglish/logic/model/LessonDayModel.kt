/*
 * Holds one lesson day's summary; is_learn and is_learn_end are Int rather than Boolean, and the
 * class is not Parcelable.
 */
package com.ww.lighthouseenglish.logic.model

data class LessonDayModel(
    var id: Int,
    var cover: String,
    var less_id: Int,
    var day_number: Int,
    var is_learn: Int,
    var is_learn_end: Int
)
