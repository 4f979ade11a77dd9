/*
 * Runs a two-step SMS login screen. First the user types a phone number, accepts the agreement and
 * asks the view model for a code; then the same input field takes that code for the login request.
 * The fields nowStep, phoneNumber and retryAuthTime are shared by the listeners and observers, and
 * only onLoginStepChanged switches the layout between the two steps. The autoCode observer moves
 * the screen to step 2, and a true loginResult opens the main screen. A countdown runnable posted
 * on tvRetryTime ticks once per second until the resend button appears, and it is removed on the
 * return to step 1 and in onDestroy.
 */
package com.ww.lighthouseenglish.ui.activity.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.logic.EnvConfig
import com.ww.lighthouseenglish.ui.activity.MainActivity
import com.ww.lighthouseenglish.ui.activity.setting.AgreeViewActivity
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity
import com.ww.lighthouseenglish.ui.dialog.UserAgreeDialog
import com.ww.lighthouseenglish.utl.KEY_USER_AGREE_DIALOG_SHOW
import com.ww.lighthouseenglish.utl.NToastUtil
import com.ww.lighthouseenglish.utl.SharedUtil
import com.ww.lighthouseenglish.utl.Utils
import com.ww.lighthouseenglish.databinding.ActivityLoginBinding

/**
 * Intent extra key that start writes and checkStartModel reads back.
 */
const val str_data_auto_start = "str_data_auto_start"

class LoginActivity : BaseVMActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {
    companion object {
        /**
         * The extra is always put, so a caller that leaves out isAutoStart stores false.
         */
        fun start(context: Context, isAutoStart: Boolean = false) =
            context.startActivity(
                Intent(context, LoginActivity::class.java).apply {
                    putExtra(str_data_auto_start, isAutoStart)
                }
            )
    }

    private var isAutoStart = false
    /**
     * 1 means the input field holds the phone number and 2 means it holds the SMS code. Only
     * onLoginStepChanged sets it; the text watcher and the login button read it.
     */
    private var nowStep: Int = 1
    // 记录电话号码
    private var phoneNumber = ""
    // 短信验证时间
    private var retryAuthTime = 60

    /**
     * Replacing the stored intent makes checkStartModel read the extra from the newest launch
     * rather than from the one that created the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        checkStartModel()
    }

    override fun initData() {
        checkStartModel()
        showUserAgreeDialog()
    }

    private fun checkStartModel() {
        // A missing extra gives false.
        isAutoStart = intent.getBooleanExtra(str_data_auto_start, false)
    }

    private fun showUserAgreeDialog() {
        // The default of true shows the dialog on first launch. The flag is cleared only when the
        // user agrees, so declining brings the dialog back next time.
        if (SharedUtil.getBoolean(KEY_USER_AGREE_DIALOG_SHOW, true)) {
            // Neither an outside touch nor the back key dismisses it, so the user has to choose.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    UserAgreeDialog(this) {
                        // Agreeing toggles the checkbox rather than setting it, so from the
                        // initial unselected state it becomes selected. Declining closes the
                        // screen.
                        if (it) {
                            SharedUtil.putBoolean(KEY_USER_AGREE_DIALOG_SHOW, false)
                            mDataBinding.btnCheck.isSelected = !mDataBinding.btnCheck.isSelected
                            if (mDataBinding.btnCheck.isSelected) {
                                mDataBinding.btnCheck.setImageResource(R.mipmap.ic_check_on)
                            } else {
                                mDataBinding.btnCheck.setImageResource(R.mipmap.ic_check_off)
                            }
                        } else {
                            finish()
                        }
                    }
                ).show()
        }
    }

    override fun initView() {
        mDataBinding.tvSubTitle.paint.isFakeBoldText = true
        // The button starts disabled, and checkCanLogin enables it once the text is non-blank and
        // the agreement is checked.
        mDataBinding.btnLogin.isEnabled = false
        onLoginStepChanged(true)
    }

    override fun setListener() {
        mDataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // In step 2, non-empty text leaves the clear button's visibility unchanged; only
                // step 1 shows it.
                when {
                    s.toString().isEmpty() -> {
                        mDataBinding.btnClear.visibility = View.GONE
                    }
                    nowStep == 1 -> {
                        mDataBinding.btnClear.visibility = View.VISIBLE
                    }
                }
                checkCanLogin()
            }
        })
        mDataBinding.btnLogin.setOnClickListener {
            // In step 2 the typed text is sent as the code together with the saved number. In step
            // 1 the text is saved as phoneNumber first, so resends and step 2 use that same
            // number.
            if (nowStep == 2) {
                mViewModel.requestLogin(phoneNumber, mDataBinding.etInput.text.toString())
            } else {
                if (mDataBinding.btnCheck.isSelected) {
                    phoneNumber = mDataBinding.etInput.text.toString()
                    mViewModel.requestLoginCode(phoneNumber)
                } else {
                    NToastUtil.showCenterToast("请选中我已阅读并同意《用户使用协议》和《隐私协议》")
                }
            }
        }
        // agree
        mDataBinding.layoutAgree.setOnClickListener {
            mDataBinding.btnCheck.isSelected = !mDataBinding.btnCheck.isSelected
            if (mDataBinding.btnCheck.isSelected) {
                mDataBinding.btnCheck.setImageResource(R.mipmap.ic_check_on)
            } else {
                mDataBinding.btnCheck.setImageResource(R.mipmap.ic_check_off)
            }
            checkCanLogin()
        }
        // 用户协议
        mDataBinding.tvAgreeA.setOnClickListener {
            AgreeViewActivity.start(this, "用户协议", EnvConfig.config.USER_SERVICE_URL)
        }
        // 隐私协议
        mDataBinding.tvAgreeB.setOnClickListener {
            AgreeViewActivity.start(this, "隐私条款与政策", EnvConfig.config.USER_PRIVACY_URL)
        }
        mDataBinding.btnClear.setOnClickListener {
            // Setting the text fires afterTextChanged, which also disables the login button
            // through checkCanLogin.
            mDataBinding.etInput.text = Editable.Factory.getInstance().newEditable("")
            it.visibility = View.GONE
        }
        // Going back to step 1 refills the field with the saved phone number.
        mDataBinding.vTitleBar.setLeftClickListener {
            onLoginStepChanged(true)
        }
        // A new autoCode value from this request runs onLoginStepChanged(false) again, which
        // clears the field and restarts the countdown.
        mDataBinding.btnRetrySend.setOnClickListener {
            // 再次发送验证码
            mViewModel.requestLoginCode(phoneNumber)
        }
    }

    private fun checkCanLogin() {
        // Whitespace-only input counts as empty.
        mDataBinding.btnLogin.isEnabled = mDataBinding.etInput.text.toString().isNotBlank() && mDataBinding.btnCheck.isSelected
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so it never closes this screen; only the title bar's left
        // action steps back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createObserver() {
        // Any emitted value, whatever it holds, moves the screen to the code step.
        mViewModel.autoCode.observe(this) {
            onLoginStepChanged(false)
        }
        mViewModel.loginResult.observe(this) {
            // A false result leaves the screen as it is.
            if (it) {
                // 打开主页面
                MainActivity.start(this)
                finish()
            }
        }
    }

    private fun onLoginStepChanged(isPhoneNumber: Boolean) {
        if (isPhoneNumber) {
            nowStep = 1
            // Resource id 0 clears the back icon, because step 1 has no step to go back to.
            mDataBinding.vTitleBar.findViewById<ImageView>(R.id.btn_back).setImageResource(0)
            mDataBinding.tvSubTitle.text = "短信验证登录"
            mDataBinding.tvSubContent.text = "未注册手机号码验证后自动注册"
            mDataBinding.tvPhoneOffset.visibility = View.VISIBLE
            mDataBinding.etInput.hint = "请输入手机号码"
            // 是否需要清除键
            if (mDataBinding.etInput.text.toString().isBlank()) {
                mDataBinding.btnClear.visibility = View.GONE
            } else {
                mDataBinding.btnClear.visibility = View.VISIBLE
            }
            mDataBinding.btnRetrySend.visibility = View.GONE
            mDataBinding.tvRetryTime.visibility = View.GONE
            mDataBinding.layoutAgree.visibility = View.VISIBLE
            mDataBinding.btnLogin.text = "登录"
            // Refilling the field fires the text watcher, which sets the clear button's visibility
            // and the login button's enabled state again.
            mDataBinding.etInput.text = Editable.Factory.getInstance().newEditable(phoneNumber)
            // Stops a countdown that is still running from step 2.
            mDataBinding.tvRetryTime.removeCallbacks(setRetryAuthRunnable)
        } else {
            // code
            nowStep = 2
            mDataBinding.vTitleBar.findViewById<ImageView>(R.id.btn_back).setImageResource(R.mipmap.ic_back)
            mDataBinding.tvSubTitle.text = "验证码"
            mDataBinding.tvSubContent.text = "验证码已发送至${Utils.phoneNumberFormat(phoneNumber)}"
            mDataBinding.tvPhoneOffset.visibility = View.GONE
            mDataBinding.etInput.hint = "请输入验证码"
            mDataBinding.btnClear.visibility = View.GONE
            mDataBinding.btnRetrySend.visibility = View.GONE
            mDataBinding.tvRetryTime.visibility = View.VISIBLE
            mDataBinding.layoutAgree.visibility = View.GONE
            mDataBinding.btnLogin.text = "确定"
            // The agreement stays selected from step 1, so after this clear the login button is
            // enabled again as soon as a code is typed.
            mDataBinding.etInput.text = Editable.Factory.getInstance().newEditable("")
            // 开始重发倒计时
            retryAuthTime = 60
            // Removing before posting keeps a resend during the countdown from starting a second
            // chain of runnables, which would make the count fall twice as fast.
            mDataBinding.tvRetryTime.removeCallbacks(setRetryAuthRunnable)
            mDataBinding.tvRetryTime.post(setRetryAuthRunnable)

            NToastUtil.showNormalToast("已发送验证码")
        }
    }

    /**
     * 重发验证码倒计时
     */
    private val setRetryAuthRunnable = object : Runnable {
        // Starting from 60, the first run shows "60s" and drops the value to 59. The run that
        // finds 0 shows "0s" and swaps in the resend button, so there are 61 runs over about 60
        // seconds.
        override fun run() {
            mDataBinding.tvRetryTime.text = "${retryAuthTime}s"
            if (retryAuthTime > 0) {
                retryAuthTime -= 1
                mDataBinding.tvRetryTime.visibility = View.VISIBLE
                mDataBinding.btnRetrySend.visibility = View.GONE
                mDataBinding.tvRetryTime.postDelayed(this, 1000)
            } else {
                mDataBinding.tvRetryTime.visibility = View.GONE
                mDataBinding.btnRetrySend.visibility = View.VISIBLE
                // Nothing is re-posted in this branch; the call only drops any pending copy.
                mDataBinding.tvRetryTime.removeCallbacks(this)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are removed so the runnable does not touch the views of a destroyed
        // activity.
        mDataBinding.tvRetryTime.removeCallbacks(setRetryAuthRunnable)
    }
}
