/*
 * Login flow state: requestLoginCode and requestLogin each build a sorted parameter map, turn it
 * into a body with DataHelper.establishRequestBody and pass the LTENetWork call to requestRs.
 * Success results reach the screen through two LiveData fields, autoCode and loginResult. Errors
 * from either call show a top toast with the error's msg. A successful login also stores the token
 * and user info in SharedUtil before it signals the result.
 */
package com.ww.lighthouseenglish.ui.activity.login

import android.app.Application
import com.ww.lighthouseenglish.logic.DataHelper
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.BooleanLiveData
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData
import com.ww.lighthouseenglish.ui.common.base.requestRs
import com.ww.lighthouseenglish.utl.KEY_AUTHORIZATION_TOKEN
import com.ww.lighthouseenglish.utl.NToastUtil
import com.ww.lighthouseenglish.utl.SharedUtil

class LoginViewModel(application: Application) : BaseViewModel(application) {

    val autoCode = StringLiveData()
    val loginResult = BooleanLiveData()

    fun requestLoginCode(account: String) {
        requestRs({
            // sortedMapOf keeps keys in natural order, so the body always lists parameters by key
            // name.
            val map = sortedMapOf("account" to account)
            val body = DataHelper.establishRequestBody(map)
            LTENetWork.service.requestLoginAuthCode(body)
        }, {
            // Posts the response's msg text, not a field named for a code.
            autoCode.postValue(it.msg)
        }, error = {
            NToastUtil.showTopToast(false, it.msg)
        })
    }

    fun requestLogin(account: String, code: String) {
        requestRs({
            // With sortedMapOf, "account" always comes before "code" in the map, whatever order
            // they are written in.
            val map = sortedMapOf("account" to account, "code" to code)
            val body = DataHelper.establishRequestBody(map)
            LTENetWork.service.requestLogin(body)
        }, {
            // The token and user info are saved before loginResult is posted, so anything reacting
            // to it can already read them. Only true is ever posted; a failed login leaves
            // loginResult unchanged and shows a toast.
            SharedUtil.putString(KEY_AUTHORIZATION_TOKEN, it.user.access_token)
            SharedUtil.putUserInfo(it.user.user_info)
            loginResult.postValue(true)
        }, error = {
            NToastUtil.showTopToast(false, it.msg)
        })
    }
}
