/*
 * Submits a lesson answer to the server. Both methods build the same nested map (question id,
 * answer type and values, star flag, attempt counts), pass it to DataHelper to make a request
 * body, and call lessonAnswer on the network service. On success answerResult is posted true; on
 * error a top toast shows the message instead.
 */
package com.ww.lighthouseenglish.ui.activity.course

import android.app.Application

import com.ww.lighthouseenglish.logic.DataHelper
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.BooleanLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRsJsonObject
import com.ww.lighthouseenglish.utl.NToastUtil

import java.util.TreeMap

class CourseStudyViewModel(application: Application) :
        BaseViewModel(application) {
    /**
     * These methods only ever post true here; a failed request produces a toast, not a false
     * value.
     */
    val answerResult = BooleanLiveData()
    //提交答案
    //question_id    int    问题ID
    //answer    答案: type(int) 答案类型, value(string array) 答案内容
    //is_add_point    int    是否加星星
    //answer_times    int    固定为1
    //wrong_times    int    固定为0
    fun processAnswer(processId: Int, type: Int=0, value: MutableList<String> = mutableListOf(""), isAddStar : Int) {
        // TreeMap iterates keys alphabetically: answer, answer_times, is_add_point, question_id,
        // wrong_times.
        val arrays: MutableMap<String, Any> = TreeMap()
        arrays["question_id"] = processId
        val answer: MutableMap<String, Any> = TreeMap()
        answer["type"] = type
        answer["value"] = value
        arrays["answer"] = answer
        arrays["is_add_point"] = isAddStar

        // processAnswer always reports exactly one attempt and zero wrong attempts.
        arrays["answer_times"] = 1
        arrays["wrong_times"] = 0

        // postValue can be called from any thread, so it works wherever the success callback runs.
        requestRsJsonObject({ LTENetWork.service.lessonAnswer(DataHelper.establishRequestBody(arrays)) },
                { answerResult.postValue(true) },
                error = {
                    NToastUtil.showTopToast(false, it.msg)
                })
    }

    //提交答案,answer_times 由调用方指定
    fun lessonAnswer(questionId: Int, type: Int, value: List<String>, isAddStar : Int, answerTimes: Int = 1) {
        val arrays: MutableMap<String, Any> = TreeMap()
        arrays["question_id"] = questionId
        val answer: MutableMap<String, Any> = TreeMap()
        answer["type"] = type
        answer["value"] = value
        arrays["answer"] = answer
        arrays["is_add_point"] = isAddStar

        // This is the only difference from processAnswer: the attempt count comes from the caller
        // (default 1).
        arrays["answer_times"] = answerTimes
        arrays["wrong_times"] = 0

        requestRsJsonObject({ LTENetWork.service.lessonAnswer(DataHelper.establishRequestBody(arrays)) },
                { answerResult.postValue(true) },
                error = {
                    NToastUtil.showTopToast(false, it.msg)
                })
    }


}
