package com.ww.lighthouseenglish.ui.activity.course

/**
 * Intent extra key for the lesson id, shared by start() and the lazy read.
 */
const val data_lesson_Id = "lessonId"
