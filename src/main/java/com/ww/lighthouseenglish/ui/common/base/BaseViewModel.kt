/*
 * Holds the LiveData channels that the base Activity and Fragment observe: a hint message,
 * separate show and hide loading triggers, and an auth-error flag that the observers reset to
 * false.
 */
package com.ww.lighthouseenglish.ui.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ww.lighthouseenglish.ui.common.base.liveData.BooleanLiveData
import com.ww.lighthouseenglish.ui.common.base.liveData.StringLiveData

open class BaseViewModel (application: Application) : AndroidViewModel(application){
    /**
     *  顯示提示訊息
     */
    open var hintMsg = StringLiveData()

    //App LoadingDialog
    open var showAppLoading = BooleanLiveData()
    open var hideAppLoading = BooleanLiveData()
    /**
     * 登入認證驗證失敗時自動登出跳轉回登入介面
     */
    open var onAuthError = BooleanLiveData()
}
