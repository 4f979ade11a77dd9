/*
 * Loads the completed lesson list without a loading dialog, posts the items to lessonList, and on
 * failure posts true to requestOnError and shows the error message in a toast.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ww.lighthouseenglish.logic.model.CompletedLesson
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.BooleanLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRs
import com.ww.lighthouseenglish.utl.NToastUtil

class MineTaskListViewModel(application: Application) : BaseViewModel(application) {
    val lessonList = MutableLiveData<List<CompletedLesson>>()
    /**
     * Only ever set to true; the list screen ends its refresh as failed when it sees true.
     */
    val requestOnError = BooleanLiveData()

    fun requestCompletedLessonList() {
        requestRs(
            { LTENetWork.service.completedLessonList() },
            {
                // postValue delivers the result on the main thread even though the callback may
                // run elsewhere.
                lessonList.postValue(it.items)
            },
            error = {
                requestOnError.postValue(true)
                NToastUtil.showTopToast(false, it.msg)
            },
            showLoading = false
        )
    }

}
