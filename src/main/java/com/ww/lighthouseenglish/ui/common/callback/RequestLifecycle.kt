package com.ww.lighthouseenglish.ui.common.callback

/**
 * RequestLifecycle，用于监听网络请求接口开始，成功，和失败
 */
interface RequestLifecycle {

    /**
     * 请求开始
     */
    fun startLoading()


    /**
     * 请求成功
     */
    fun loadFinished()


    /**
     * 请求失败
     */
    fun loadFailed(msg: String)

}
