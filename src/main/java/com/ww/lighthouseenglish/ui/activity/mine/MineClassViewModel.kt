/*
 * Fetches the user's lesson analysis and exposes it as LiveData. The whole model goes to analysis,
 * and three display strings are derived from it.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ww.lighthouseenglish.logic.model.Analysis
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRs

class MineClassViewModel(application: Application) : BaseViewModel(application) {

    val analysis = MutableLiveData<Analysis>()
    /**
     * Defaults shown until a successful response replaces them.
     */
    val endLessonCount = StringLiveData("0")
    val allLessonCount = StringLiveData("0")
    val excellentRate = StringLiveData("0%")

    fun requestUserAnalysis() {
        // No error block is passed here, so a failed request leaves the defaults in place.
        requestRs({
            LTENetWork.service.userAnalysis()
        }, {
            analysis.postValue(it.item)
            endLessonCount.postValue(it.item.end_lesson_num.toString())
            allLessonCount.postValue(it.item.lesson_num.toString())
            // For example, an excellent_rate of 85 becomes "85%".
            excellentRate.postValue("${it.item.excellent_rate}%")
        })
    }
}
