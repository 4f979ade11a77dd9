package com.ww.lighthouseenglish.ui.activity.login

/**
 * Boolean extra key read in checkStartModel; a missing extra reads as false.
 */
const val str_data_auto_start = "str_data_auto_start"
