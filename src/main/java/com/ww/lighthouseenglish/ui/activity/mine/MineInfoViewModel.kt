/*
 * Holds no state and is the view model type MineInfoActivity is declared with.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.app.Application
import com.ww.lighthouseenglish.ui.common.base.BaseViewModel

class MineInfoViewModel(application: Application) : BaseViewModel(application) {
}
