package com.ww.lighthouseenglish.ui.activity.course

/**
 * Intent extra key shared by start and initData for the rank list.
 */
const val data_rank_list = "data_rank_list"
