package com.ww.lighthouseenglish.ui.activity.course

const val action_study = 10013

const val str_data_lesson_point = "str_data_lesson_point"
const val str_data_note_step = "str_data_note_step"
const val str_data_lesson_day_detail = "str_data_lesson_day_detail"


/**
 * 10 * 60 * 1000 ms = 600000 ms, ten minutes.
 */
const val MEDIA_MAX_DURATION = 10 * 60 * 1000L
const val MEDIA_VIDEO_MAX_DURATION = 10 * 60 * 1000L//10分钟
const val star_anim_duration = 1500L
