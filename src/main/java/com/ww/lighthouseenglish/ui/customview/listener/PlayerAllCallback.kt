package com.ww.lighthouseenglish.ui.customview.listener

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * All player callbacks as no-ops; subclasses override the ones they need.
 */
open class PlayerAllCallback : GSYSampleCallBack()
