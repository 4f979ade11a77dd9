/*
 * Covers the feedback form and the about screen. It tests sending feedback with a chosen type,
 * enabling submit only when there is text, the character counter stopping at 200, and toasts for
 * an app error and for a non-JSON HTTP error. It also checks the about screen's links to the
 * agreement pages. Each test resets TestBackend, builds a fresh activity and checks sent bodies
 * through the recorded request.
 */
package com.ww.lighthouseenglish

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ww.lighthouseenglish.logic.EnvConfig
import com.ww.lighthouseenglish.ui.activity.setting.AboutWeActivity
import com.ww.lighthouseenglish.ui.activity.setting.AgreeViewActivity
import com.ww.lighthouseenglish.ui.activity.setting.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @Before
    fun setUp() = TestBackend.reset()

    private fun feedback() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
    private fun FeedbackActivity.type(text: String) = findViewById<EditText>(R.id.et_input).setText(text)
    /**
     * Reads the selected state of the three type tabs in the order a, b, c.
     */
    private fun FeedbackActivity.selected() = listOf(R.id.tv_type_a, R.id.tv_type_b, R.id.tv_type_c).map { findViewById<View>(it).isSelected }

    @Test
    fun feedbackIsSentThenSuccessDialogOkCloses() {
        // Tab c is sent as type "3"; the success dialog appears only after the answer, and its OK
        // button closes the screen.
        TestBackend.ok("business/feedback", """{"id":1}""")
        val screen = feedback()
        screen.type("课程很好")
        screen.findViewById<View>(R.id.tv_type_c).performClick()
        screen.findViewById<View>(R.id.btn_submit).performClick()
        TestBackend.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_ok) != null }
        assertEquals("""{"content":"课程很好","type":"3"}""", TestBackend.request("business/feedback")!!.body.readUtf8())
        assertFalse(screen.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun submitNeedsTextCounterFollowsAndOneTabIsSelected() {
        val screen = feedback()
        val submit = screen.findViewById<View>(R.id.btn_submit)
        val counter = screen.findViewById<TextView>(R.id.tv_num)
        assertFalse(submit.isEnabled)
        // Tab a is selected at start, which is why the error test, with no tab clicked, sends type
        // "1".
        assertEquals(listOf(true, false, false), screen.selected())
        screen.type("hello")
        assertTrue(submit.isEnabled)
        assertEquals("5/200", counter.text.toString())
        // A 250-character input still shows 200/200, so the counter stops at 200.
        screen.type("a".repeat(250))
        assertEquals("200/200", counter.text.toString())
        // Clearing the text disables submit again.
        screen.type("")
        assertFalse(submit.isEnabled)
        assertEquals("0/200", counter.text.toString())
        screen.findViewById<View>(R.id.tv_type_b).performClick()
        assertEquals(listOf(false, true, false), screen.selected())
    }

    @Test
    fun serverErrorShowsMessageAndKeepsTextWithDefaultType() {
        // App error code 1002 toasts its message, keeps the typed text, and neither closes the
        // screen nor shows the success dialog.
        TestBackend.fail("business/feedback", 1002, "提交失败")
        val screen = feedback()
        screen.type("有问题")
        screen.findViewById<View>(R.id.btn_submit).performClick()
        TestBackend.waitFor { TestBackend.request("business/feedback") != null && ShadowToast.getLatestToast()?.view != null }
        assertEquals("""{"content":"有问题","type":"1"}""", TestBackend.request("business/feedback")!!.body.readUtf8())
        assertEquals("提交失败", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        assertEquals("有问题", screen.findViewById<EditText>(R.id.et_input).text.toString())
        assertFalse(screen.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true)

        // an HTTP error whose body is not JSON shows the status code's text
        TestBackend.raw("business/feedback", "Bad Gateway", 502)
        // The earlier toast stays the latest until a new one is shown, so the test polls until the
        // text itself changes.
        screen.findViewById<View>(R.id.btn_submit).performClick()
        TestBackend.waitFor { ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString() == "服务器发生错误" }
    }

    @Test
    fun aboutShowsVersionAndLinksOpenAgreementPages() {
        val about = Robolectric.buildActivity(AboutWeActivity::class.java).setup().get()
        assertEquals("Version 1.0.3", about.findViewById<TextView>(R.id.tv_version).text.toString())
        // Each link must start AgreeViewActivity with its title and the matching URL from
        // EnvConfig's current config.
        for ((id, title, url) in listOf(Triple(R.id.btn_about_link_a, "用户协议", EnvConfig.config.USER_SERVICE_URL),
                Triple(R.id.btn_about_link_b, "隐私条款与政策", EnvConfig.config.USER_PRIVACY_URL))) {
            about.findViewById<View>(id).performClick()
            val page = shadowOf(about).nextStartedActivity
            assertEquals(AgreeViewActivity::class.java.name, page.component!!.className)
            assertEquals(title, page.getStringExtra(AgreeViewActivity.str_title))
            assertEquals(url, page.getStringExtra(AgreeViewActivity.str_url))
        }
    }
}
