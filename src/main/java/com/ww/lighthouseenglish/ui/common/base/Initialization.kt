package com.ww.lighthouseenglish.ui.common.base

import android.os.Bundle

/**
 * Contract for a screen to set up its views, load data, and show a loading indicator with a
 * message or hide it.
 */
interface Initialization {
    /**
     * 初始化view
     */
    fun initViews(savedInstanceState: Bundle?)

    /**
     * 初始化data
     */
    fun loadData()

    /**
     * 顯示Loading
     */
    fun showLoading(message: String)

    /**
     * 關閉Loading
     */
    fun hiddenLoading()
}
