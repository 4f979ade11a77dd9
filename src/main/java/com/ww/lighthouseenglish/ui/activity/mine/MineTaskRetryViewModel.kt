/*
 * Sends one question answer to the task answer endpoint and posts true to answerResult on success.
 * On error it only shows the message in a toast and posts nothing, so the retry screen stays open.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.app.Application
import com.ww.lighthouseenglish.logic.DataHelper
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.BooleanLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRsJsonObject
import com.ww.lighthouseenglish.utl.NToastUtil
import java.util.TreeMap

class MineTaskRetryViewModel(application: Application) : BaseViewModel(application) {
    val answerResult = BooleanLiveData()
    fun lessonAnswer(questionId: Int, type: Int, value: List<String>, isAddStar: Int) {
        // TreeMap keeps the keys sorted, so the body is always built in the order answer,
        // is_add_point, question_id, wrong_times. For example:
        // {"answer":{"type":3,"value":["x"]},"is_add_point":0,"question_id":5,"wrong_times":0}.
        val body = TreeMap<String, Any>()
        body["question_id"] = questionId
        body["answer"] = TreeMap<String, Any>().apply {
            this["type"] = type
            this["value"] = value
        }
        body["is_add_point"] = isAddStar
        // wrong_times is always sent as 0 from this screen.
        body["wrong_times"] = 0

        requestRsJsonObject({
            // The request body is built inside the request lambda, so it is created only when the
            // request runs.
            val requestBody = DataHelper.establishRequestBody(body)
            LTENetWork.service.taskAnswer(requestBody)
        }, {
            answerResult.postValue(true)
        }, error = {
            NToastUtil.showTopToast(false, it.msg)
        })
    }
}
