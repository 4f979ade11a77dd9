/*
 * Empty view model that fills the type parameter of AgreeViewActivity.
 */
package com.ww.lighthouseenglish.ui.activity.setting

import android.app.Application
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel

class AgreeViewModel(application: Application) : BaseViewModel(application) {

}
