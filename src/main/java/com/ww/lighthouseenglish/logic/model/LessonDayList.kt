/*
 * Wraps one LessonDay in a field named items; unlike the detail models, it is not Parcelable.
 */
package com.ww.lighthouseenglish.logic.model

data class LessonDayList(var items: LessonDay)
