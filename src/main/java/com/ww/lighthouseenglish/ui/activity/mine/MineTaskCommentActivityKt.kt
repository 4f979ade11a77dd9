package com.ww.lighthouseenglish.ui.activity.mine

/**
 * Intent extra keys shared by start() and the activity's readers.
 */
const val str_data_task_id = "str_data_task_id"

const val str_data_task_title = "str_data_task_title"

const val str_data_task_rejected = "str_data_task_rejected"
