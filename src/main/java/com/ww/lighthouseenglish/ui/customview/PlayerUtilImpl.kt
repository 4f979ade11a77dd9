/*
 * Contract for playing and stopping a raw sound resource.
 */
package com.ww.lighthouseenglish.ui.customview

import android.content.Context

interface PlayerUtilImpl {
    fun startPlay(context: Context, rawResId: Int)
    fun stopPlay()
}
