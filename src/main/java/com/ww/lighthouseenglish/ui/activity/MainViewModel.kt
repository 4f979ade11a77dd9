/*
 * View model for MainActivity that adds nothing to BaseViewModel.
 */
package com.ww.lighthouseenglish.ui.activity

import android.app.Application

import com.ww.lighthouseenglish.ui.common.base.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel(application)
