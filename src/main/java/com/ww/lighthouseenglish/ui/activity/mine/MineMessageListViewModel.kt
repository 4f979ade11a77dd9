/*
 * Fetches one page of the user's messages per call and publishes the result through LiveData that
 * the list screen observes. A successful call stores the total count and posts the page's items,
 * and a failed call posts true to the error flag.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ww.lighthouseenglish.logic.model.MessageModel
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.BooleanLiveData
import com.ww.lighthouseenglish.ui.common.base.liveData.IntLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRs

/**
 * The number of messages requested per page.
 */
const val pageSIze = 10

class MineMessageListViewModel(application: Application) : BaseViewModel(application) {
    val messageList = MutableLiveData<List<MessageModel>>()
    val requestOnError = BooleanLiveData()
    val totalSize = IntLiveData()

    fun requestMessageList(currentPage: Int) {
        requestRs(block = {
            LTENetWork.service.userMessage(currentPage, pageSIze)
        }, success = {
            totalSize.value = it.total
            messageList.postValue(it.items)
        }, error = {
            requestOnError.postValue(true)
        })
    }
}
