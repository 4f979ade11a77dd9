/*
 * A center popup that shows the service-terms text with two tappable links and passes the user's
 * choice back to the caller. onCreate first fills the text view with spans, each opening
 * AgreeViewActivity with a title and a URL taken from EnvConfig.config, and then wires the two
 * buttons. Only those buttons invoke callback, each after dismissing the popup.
 */
package com.ww.lighthouseenglish.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.logic.EnvConfig
import com.ww.lighthouseenglish.ui.activity.setting.AgreeViewActivity

/**
 * callback receives false from the cancel button and true from the ok button. Closing the popup
 * any other way does not call it from this class.
 */
@SuppressLint("ViewConstructor")
class UserAgreeDialog(activity: Activity, private val callback: (Boolean) -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_agree
    }

    override fun onCreate() {
        super.onCreate()
        setContent()
        setListener()
    }

    private fun setContent() {
        // This span opens the user-agreement page. updateDrawState drops the underline and applies
        // color_button, so the link shows as colored text.
        val spanUser: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreeViewActivity.start(context, "用户协议", EnvConfig.config.USER_SERVICE_URL)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_button)
            }
        }
        // This span works the same way but opens the privacy-policy page with its own title and
        // URL.
        val spanPrivate: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AgreeViewActivity.start(context, "隐私条款与政策", EnvConfig.config.USER_PRIVACY_URL)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_button)
            }
        }
        // The first append ends with a newline, so the explanation and both links start on the
        // second line.
        val spannableString = SpannableStringBuilder()
        spannableString.append("感谢使用浅爸来啦!\n")
        spannableString.append("为保障您的合法权益，在使用浅爸来啦之前，我们想向您说明浅爸来啦的服务条款与隐私政策内容。请阅读")
        spannableString.append("《用户使用协议》")
        spannableString.append(" 和 ")
        spannableString.append("《隐私协议》")
        spannableString.append("并做出适当的选择。")
        // Span offsets are fixed UTF-16 indices into the built text, so changing any appended
        // string shifts them. The first two appends are 10 + 47 = 57 characters, so 57 to 65
        // covers the eight characters of 《用户使用协议》; after " 和 ", 68 to 74 covers 《隐私协议》.
        spannableString.setSpan(spanUser, 57, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(spanPrivate, 68, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_content).text = spannableString
        // Without LinkMovementMethod the spans would still be drawn, but taps would not reach
        // their onClick.
        findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setListener() {
        // Dismissing before the callback means the popup is already closing when the caller reacts
        // to the choice.
        findViewById<BLTextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            callback(false)
        }
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            dismiss()
            callback(true)
        }
    }
}
