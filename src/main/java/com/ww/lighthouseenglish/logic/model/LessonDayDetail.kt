/*
 * Bundles one lesson day's info with its notes; @Parcelize generates the Parcelable code so both
 * can pass between Android components.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LessonDayDetail(
    var lesson_day_info: LessonDayInfoModel,
    var note_list: List<LessonDayNoteModel>
) : Parcelable
