/*
 * Drives the login screen under Robolectric against TestBackend. The tests cover the terms dialog
 * and its links, the phone step then the code step, a rejected code with the resend countdown and
 * back arrow, and when the login button is enabled. They also cover the error codes that drop the
 * stored token. open() accepts the terms unless told not to, using the dialog's OK when it shows
 * and otherwise ticking the agree box.
 */
package com.ww.lighthouseenglish

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ww.lighthouseenglish.logic.EnvConfig
import com.ww.lighthouseenglish.ui.activity.MainActivity
import com.ww.lighthouseenglish.ui.activity.login.LoginActivity
import com.ww.lighthouseenglish.ui.activity.setting.AgreeViewActivity
import com.ww.lighthouseenglish.utl.SharedUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Matches Fixtures.user(7).
     */
    private val user = """{"id":7,"user_login_id":"u7","name":"Lily","phone":"13812345678","sex":1,"avatar":"","birthday":"","point":0}"""

    @Before
    fun setUp() = TestBackend.reset()

    private fun open(acceptTerms: Boolean = true): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        if (!acceptTerms) return activity
        val terms = ShadowDialog.getLatestDialog()
        // With no terms dialog up, the agree box is ticked instead.
        if (terms?.isShowing == true) terms.findViewById<View>(R.id.btn_ok).performClick()
        else activity.findViewById<View>(R.id.layout_agree).performClick()
        return activity
    }

    /**
     * The phone step and the code step share this one input field.
     */
    private fun LoginActivity.type(text: String) = findViewById<EditText>(R.id.et_input).setText(text)
    private fun LoginActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Reads the message from the custom toast view's R.id.text.
     */
    private fun topToast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    @Test
    fun termsOkStoresFlagAndTicksBoxCancelClosesAndLinksOpenPages() {
        val login = open()
        // The default of true makes this assertion fail if the key was never written.
        assertFalse(SharedUtil.getBoolean("key_user_agree_show", true))
        assertTrue(login.findViewById<ImageView>(R.id.btn_check).isSelected)
        // the links: the login screen's and the dialog's privacy span
        login.findViewById<View>(R.id.tv_agree_a).performClick()
        val page = shadowOf(login).nextStartedActivity
        assertEquals(AgreeViewActivity::class.java.name, page.component!!.className)
        assertEquals("用户协议", page.getStringExtra(AgreeViewActivity.str_title))
        assertEquals(EnvConfig.config.USER_SERVICE_URL, page.getStringExtra(AgreeViewActivity.str_url))

        // Setting the flag back to true brings the terms dialog up on the next open.
        SharedUtil.putBoolean("key_user_agree_show", true)
        val second = open(acceptTerms = false)
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<TextView>(R.id.tv_content).text as Spanned
        // Sorted by start position, so index 1 is the second link in the text, the privacy one.
        val spans = content.getSpans(0, content.length, ClickableSpan::class.java).sortedBy { content.getSpanStart(it) }
        assertEquals("《隐私协议》", content.subSequence(content.getSpanStart(spans[1]), content.getSpanEnd(spans[1])).toString())
        // Calls the span's click directly, as a tap on that stretch of text would.
        spans[1].onClick(dialog.findViewById(R.id.tv_content))
        val privacy = shadowOf(second).nextStartedActivity
        assertEquals("隐私条款与政策", privacy.getStringExtra(AgreeViewActivity.str_title))
        assertEquals(EnvConfig.config.USER_PRIVACY_URL, privacy.getStringExtra(AgreeViewActivity.str_url))
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        // Cancelling the terms closes the login screen.
        assertTrue(second.isFinishing)
    }

    @Test
    fun phoneThenCodeLogsInStoresTokenAndOpensMain() {
        TestBackend.ok("auth/login_send_code", """{"msg":"123456"}""")
        TestBackend.ok("auth/login", """{"user":{"access_token":"tok-7","user_info":$user}}""")
        val login = open()
        login.type("13812345678")
        login.findViewById<View>(R.id.btn_login).performClick()
        TestBackend.waitFor { login.text(R.id.tv_sub_title) == "验证码" }
        // The send-code request carries only the account.
        assertEquals("""{"account":"13812345678"}""", TestBackend.request("auth/login_send_code")!!.body.readUtf8())
        // The hint masks the middle four digits: 13812345678 becomes 138****5678.
        assertEquals("验证码已发送至138****5678", login.text(R.id.tv_sub_content))

        login.type("123456")
        login.findViewById<View>(R.id.btn_login).performClick()
        TestBackend.waitFor { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("""{"account":"13812345678","code":"123456"}""", TestBackend.request("auth/login")!!.body.readUtf8())
        // Stored as returned. The auth test sees it sent as "Bearer tok", so the prefix is added
        // when requests are made.
        assertEquals("tok-7", SharedUtil.getString("key_authorization_token", null))
        assertEquals("Lily", SharedUtil.getUserInfo()!!.name)
    }

    @Test
    fun wrongCodeShowsServerMessageBackArrowAndResendAfterCountdown() {
        TestBackend.ok("auth/login_send_code", """{"msg":"123456"}""")
        // App-level error code 1001 with its message, which the screen shows as a top toast.
        TestBackend.fail("auth/login", 1001, "验证码错误")
        val login = open()
        login.type("13812345678")
        login.findViewById<View>(R.id.btn_login).performClick()
        TestBackend.waitFor { login.text(R.id.tv_sub_title) == "验证码" }
        login.type("000000")
        login.findViewById<View>(R.id.btn_login).performClick()
        TestBackend.waitFor { TestBackend.request("auth/login") != null && ShadowToast.getLatestToast()?.view != null }
        assertEquals("验证码错误", topToast())
        // A rejected code keeps the code step and opens nothing.
        assertEquals("验证码", login.text(R.id.tv_sub_title))
        assertNull(shadowOf(login).nextStartedActivity)

        // after 60 s the resend button sends the code again
        assertEquals(View.GONE, login.findViewById<View>(R.id.btn_retry_send).visibility)
        // Moves the main looper 61 seconds forward, past the 60-second countdown.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btn_retry_send).visibility)
        // Counted before the click so that exactly one new send is expected.
        val sent = TestBackend.requests.count { it.path.endsWith("login_send_code") }
        login.findViewById<View>(R.id.btn_retry_send).performClick()
        TestBackend.waitFor { TestBackend.requests.count { it.path.endsWith("login_send_code") } == sent + 1 }

        // the title bar's back arrow returns to the phone step with the number
        login.findViewById<View>(R.id.btn_back).performClick()
        assertEquals("短信验证登录", login.text(R.id.tv_sub_title))
        // The phone number typed in the first step is restored.
        assertEquals("13812345678", login.text(R.id.et_input))
    }

    @Test
    fun loginButtonNeedsInputAndTickedBox() {
        val login = open(acceptTerms = false)
        // Dismissed without OK, so the agree box stays unticked.
        ShadowDialog.getLatestDialog().dismiss()
        val button = login.findViewById<View>(R.id.btn_login)
        assertFalse(button.isEnabled)
        login.type("13812345678")
        // A number alone is not enough while the box is unticked.
        assertFalse(button.isEnabled)
        login.findViewById<View>(R.id.layout_agree).performClick()
        assertTrue(button.isEnabled)
        // Only spaces count as no input.
        login.type("  ")
        assertFalse(button.isEnabled)
    }

    @Test
    fun authCodesClearTheUserAndOpenLogin() {
        // Code 702 in a 200 response and code 403 with HTTP status 403 both sign the user out.
        for ((code, status) in listOf(702 to 200, 403 to 403)) {
            TestBackend.reset()
            SharedUtil.putString("key_authorization_token", "tok")
            TestBackend.fail("auth/login_send_code", code, "请重新登录", status)
            val login = open()
            login.type("13812345678")
            login.findViewById<View>(R.id.btn_login).performClick()
            TestBackend.waitFor { shadowOf(login).peekNextStartedActivity() != null }
            val next = shadowOf(login).nextStartedActivity
            assertEquals("code $code", LoginActivity::class.java.name, next.component!!.className)
            // The new login screen is started with str_data_auto_start set.
            assertTrue(next.getBooleanExtra("str_data_auto_start", false))
            // The token is cleared to an empty string rather than removed.
            assertEquals("", SharedUtil.getString("key_authorization_token", null))
            // The failed request still carried the old token as a Bearer header.
            assertEquals("Bearer tok", TestBackend.request("auth/login_send_code")!!.getHeader("Authorization"))
        }
        // another error code keeps the user
        TestBackend.reset()
        SharedUtil.putString("key_authorization_token", "tok")
        TestBackend.fail("auth/login_send_code", 1002, "手机号格式错误")
        val login = open()
        login.type("13812345678")
        login.findViewById<View>(R.id.btn_login).performClick()
        TestBackend.waitFor { TestBackend.request("auth/login_send_code") != null }
        // Lets any posted error handling run before checking that the token is kept.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("tok", SharedUtil.getString("key_authorization_token", null))
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
