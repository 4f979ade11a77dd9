/*
 * Holds the study tab's lessons, star total and unread count, each filled by one request through
 * requestRs, whose second lambda receives the parsed response. Results arrive through postValue.
 * Only the lesson list leaves showLoading at its default. The fragment calls all three on every
 * resume.
 */
package com.ww.lighthouseenglish.ui.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ww.lighthouseenglish.logic.model.LessonModel
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.IntLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRs

class StudyHomeViewModel(application: Application) : BaseViewModel(application) {

    val lessonList = MutableLiveData<List<LessonModel>>()
    val userPoint = IntLiveData()
    val unReadeCount = IntLiveData()

    //课程列表
    fun requestLessonList() {
        requestRs({ LTENetWork.service.lessonList() }, { lessonList.postValue(it.items) })
    }

    //星星总数
    fun requestUserPoint() {
        requestRs({ LTENetWork.service.getUserPointAndRank() }, { userPoint.postValue(it.item.point) }, showLoading = false)
    }

    //未读消息数
    fun requestUnReadeCount() {
        requestRs({ LTENetWork.service.unReadeMessageCount() }, { unReadeCount.postValue(it.count) }, showLoading = false)
    }
}
