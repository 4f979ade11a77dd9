package com.ww.lighthouseenglish.logic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates code for every constructor property, so each type here, including the
 * nullable Message, must be one Parcelize can write.
 */
@Parcelize
data class LessonDayInfoModel(
    var id: Int,
    var less_id: Int,
    var title: String,
    var content: String,
    var duration: String,
    var cover: String,
    var day_number: Int,
    var message: Message?
) : Parcelable
