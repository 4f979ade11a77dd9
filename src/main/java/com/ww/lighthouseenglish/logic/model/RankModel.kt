package com.ww.lighthouseenglish.logic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 课程排名
 */
@Parcelize
data class RankModel(
    var user_id: Int,
    var place: Int,
    var avatar: String?,
    var name: String?,
    var point: Int,
    var is_best: Boolean
) : Parcelable
