/*
 * Backs the "mine" home screen: each public method makes one network call through requestRs or
 * requestRsJsonObject and, on success, posts results into LiveData fields that the view observes.
 * logout and changeUserAvatar also update the locally stored user info through SharedUtil, and
 * they show any error message as a top toast. getMinPageInfo fills the unread-message badge
 * visibility, the profile model and two progress strings.
 */
package com.ww.lighthouseenglish.ui.fragment

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ww.lighthouseenglish.logic.DataHelper
import com.ww.lighthouseenglish.logic.model.MineInfo
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.BooleanLiveData
import com.ww.lighthouseenglish.ui.common.base.liveData.IntLiveData
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRs
import com.ww.lighthouseenglish.ui.common.base.requestRsJsonObject
import com.ww.lighthouseenglish.utl.NToastUtil
import com.ww.lighthouseenglish.utl.SharedUtil
import java.util.TreeMap

class MineHomeViewModel(application: Application) : BaseViewModel(application) {

    val logoutResult = BooleanLiveData()

    val newAvatarUrl = StringLiveData()

    val mineInfo = MutableLiveData<MineInfo>()

    /**
     * Starts as GONE, so the badge stays hidden until page info arrives.
     */
    var newMessageVisibility = IntLiveData(View.GONE)

    val mineLessonInfo = StringLiveData()

    val mineTaskInfo = StringLiveData()

    val userName = StringLiveData()

    val phoneNum = StringLiveData()


    fun logout() {
        requestRsJsonObject({
            LTENetWork.service.logout()
        }, {
            logoutResult.postValue(true)
            SharedUtil.clearUserInfo()
        }, error = {
            NToastUtil.showTopToast(false,it.msg)

        })
    }

    fun changeUserAvatar(avatarUrl: String) {
        requestRsJsonObject({
            val params =
                TreeMap<String, String>().apply {
                    this["avatar"] = avatarUrl
                }
            val requestBody = DataHelper.establishRequestBody(params)
            LTENetWork.service.changeUserAvatar(requestBody)
        }, {
            newAvatarUrl.postValue(avatarUrl)
            // If no user info is stored, the null-safe chain skips saving; otherwise the avatar is
            // set on the stored object and written back.
            SharedUtil.getUserInfo()?.apply {
                avatar = avatarUrl
            }?.also {
                SharedUtil.putUserInfo(it)
            }
        }, error = {
            NToastUtil.showTopToast(false,it.msg)
        })
    }

    fun getMinPageInfo() {
        // showLoading is false, so this request does not show the loading indicator.
        requestRs({
            LTENetWork.service.getMinePageInfo()
        }, {
            // The badge shows only for a positive unread count: 3 gives VISIBLE, and 0 gives GONE.
            newMessageVisibility.postValue(if (it.item.unread_message_num > 0) View.VISIBLE else View.GONE)
            mineInfo.postValue(it.item)
            // For example, end_lesson_num 4 and lesson_num 10 produce "已学课节 4/10".
            mineLessonInfo.postValue("已学课节 ${it.item.end_lesson_num}/${it.item.lesson_num}")
            mineTaskInfo.postValue("已点评 ${it.item.end_evaluate_num}/${it.item.evaluate_num}")
        }, showLoading = false)
    }

}
