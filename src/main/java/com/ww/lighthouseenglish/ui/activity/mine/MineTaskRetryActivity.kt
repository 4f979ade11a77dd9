package com.ww.lighthouseenglish.ui.activity.mine

/**
 * These are Intent extra keys, and each value equals its name.
 */
const val str_data_task_question: String = "str_data_task_question"
const val str_data_page_title: String = "str_data_page_title"
const val str_data_retry_answer: String = "str_data_retry_answer"

const val ACTION_TASK_RETRY = 10007
