package com.ww.lighthouseenglish.ui.activity.mine

/**
 * Shared key string whose value is the same as its own name.
 */
const val str_data_message = "str_data_message"
