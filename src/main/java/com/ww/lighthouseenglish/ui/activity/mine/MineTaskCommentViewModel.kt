/*
 * Holds the data for a completed-task comment screen and publishes it through LiveData fields that
 * the screen observes. Each of the three request methods wraps one network call in a suspend block
 * and a success lambda. It then passes them to requestRs or requestRsJsonObject. The methods do
 * not depend on each other, and no call order is required. Only the question-list request supplies
 * its own error handler and passes showLoading = false.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ww.lighthouseenglish.logic.model.LessonCompleteInfo
import com.ww.lighthouseenglish.logic.model.LessonCompleteInfoModel
import com.ww.lighthouseenglish.logic.model.LessonCompletedQuestion
import com.ww.lighthouseenglish.logic.model.LessonCompletedQuestionList
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.logic.response.AppException
import com.ww.lighthouseenglish.logic.response.CommonApiResponse
import com.ww.lighthouseenglish.logic.response.JSONObjectResponse
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.requestRs
import com.ww.lighthouseenglish.ui.common.base.requestRsJsonObject
import com.ww.lighthouseenglish.ui.common.base.liveData.BooleanLiveData
import com.ww.lighthouseenglish.ui.common.base.liveData.IntLiveData
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData
import org.json.JSONObject

class MineTaskCommentViewModel(application: Application) : BaseViewModel(application) {

    val taskTitle = StringLiveData("")

    val evaluateInfo = MutableLiveData<LessonCompleteInfo>()

    val questionList  = MutableLiveData<List<LessonCompletedQuestion>>()

    val totalSize = IntLiveData()

    val reSubmitResult = BooleanLiveData()

    val requestOnError = BooleanLiveData()

    fun requestEvaluateInfo(taskId: Int) {
        val block: suspend  () -> CommonApiResponse<LessonCompleteInfoModel> = {
            LTENetWork.service.lessonCompletedInfo(taskId)
        }

        // Posts the model's inner item rather than the whole response model.
        val success: (LessonCompleteInfoModel) -> Unit = {
            evaluateInfo.postValue(it.item)
        }

        requestRs(block, success)

    }

    fun requestQuestionList(taskId: Int, currentPage: Int) {
        // fetch all questions of the page at once (page size 999)
        val block: suspend  () -> CommonApiResponse<LessonCompletedQuestionList> = {
            LTENetWork.service.completedLessonQuestionList(taskId, currentPage, 999)
        }

        // The total is kept apart from the items, so the screen can compare the full count with
        // the items of the one page it received.
        val success: (LessonCompletedQuestionList) -> Unit = {
            totalSize.setValue(it.total)
            questionList.postValue(it.items)
        }

        // The exception is discarded, so observers learn only that a failure happened, not which
        // one.
        val onError: (AppException) -> Unit = {
            requestOnError.postValue(true)
        }

        requestRs(block, success, error = onError, showLoading = false)
    }

    fun requestReSubmit(lessonId: Int) {
        val block: suspend () -> JSONObjectResponse = {
            LTENetWork.service.taskReSubmit(lessonId)
        }

        // The returned JSON is ignored, and any success posts true, so this method never posts
        // false.
        val success: (JSONObject) -> Unit = {
            reSubmitResult.postValue(true)
        }

        requestRsJsonObject(block, success)


    }


}
