/*
 * Sends feedback to the server and reports success to FeedbackActivity through the feedback live
 * data.
 */
package com.ww.lighthouseenglish.ui.activity.setting

import android.app.Application
import com.ww.lighthouseenglish.logic.DataHelper
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.BooleanLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRsJsonObject
import com.ww.lighthouseenglish.utl.NToastUtil
import java.util.TreeMap

class FeedbackViewModel(application: Application) : BaseViewModel(application) {
    val feedback = BooleanLiveData()

    fun feedBack(feedType: Int, feedContent: String){
        // On success, true is posted to feedback. On error, the message is shown as a top toast
        // and nothing is posted.
        requestRsJsonObject(block = {
            val map = TreeMap<String,String>().apply {
                // The TreeMap orders parameters by key, so content comes before type in the map
                // passed to DataHelper.establishRequestBody.
                put("type",feedType.toString())
                put("content",feedContent)
            }
            LTENetWork.service.feedback(DataHelper.establishRequestBody(map))
        }, success = {
                feedback.postValue(true)
        }, error = {
            NToastUtil.showTopToast(false,it.msg)
        })
    }
}
