/*
 * Lays an activity out under a light status bar with dark icons. On Android P and later, it also
 * lets the window draw into the display cutout along the short edges.
 */
package com.ww.lighthouseenglish.utl

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtils {

    fun setActivityAndroidP(activity: Activity?) {
        // The !! throws if activity is null, so callers must pass a live activity.
        activity!!.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The cutout mode field exists only from API 28, hence this guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (activity.window != null) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                val lp: WindowManager.LayoutParams =
                    activity.window.getAttributes()
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                activity.window.setAttributes(lp)
            }
        }
    }
}
