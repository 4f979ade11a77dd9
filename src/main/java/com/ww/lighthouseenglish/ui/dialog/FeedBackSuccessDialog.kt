package com.ww.lighthouseenglish.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.ww.lighthouseenglish.R

/**
 * Centered notice that the feedback was sent. Its OK button dismisses it and then invokes callback.
 */
@SuppressLint("ViewConstructor")
class FeedBackSuccessDialog(activity: Activity, private val callback: () -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_feedback_success
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            dismiss()
            callback()
        }
    }
}
