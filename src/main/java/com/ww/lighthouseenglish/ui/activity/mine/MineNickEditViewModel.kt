/*
 * A view model that adds no members of its own to BaseViewModel.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.app.Application

import com.ww.lighthouseenglish.ui.common.base.BaseViewModel

class MineNickEditViewModel (application: Application): BaseViewModel(application){
}
