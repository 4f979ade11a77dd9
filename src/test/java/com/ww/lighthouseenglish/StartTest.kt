/*
 * Checks where the app goes at launch under Robolectric. With an authorization token stored, the
 * launcher starts MainActivity. Without one, it starts LoginActivity and finishes itself, and the
 * login screen opens on its phone-number step with the terms dialog already showing.
 * TestBackend.reset() runs before each test and drops SharedUtil's cached preferences, so the
 * token state comes only from what each test stores.
 */
package com.ww.lighthouseenglish

import android.widget.EditText
import android.widget.TextView
import com.ww.lighthouseenglish.ui.activity.LauncherActivity
import com.ww.lighthouseenglish.ui.activity.MainActivity
import com.ww.lighthouseenglish.utl.SharedUtil
import org.junit.Before
import com.ww.lighthouseenglish.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = TestBackend.reset()

    @Test
    fun launcherWithTokenOpensMain() {
        // The token is stored before the launcher is built, because the launcher's choice of the
        // next screen depends on it.
        SharedUtil.putString("key_authorization_token", "tok")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Advances the main looper clock by two seconds, so that any start the launcher posts with
        // a delay up to that long has run before the next activity is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun launcherWithoutTokenOpensLoginWithPhoneStepAndTerms() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Leaving for login closes the launcher, so Back does not return to it.
        assertTrue(launcher.isFinishing)

        // Builds the login screen from the very intent the launcher sent, so that any extras it
        // carries reach the activity.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertEquals("短信验证登录", login.findViewById<TextView>(R.id.tv_sub_title).text.toString())
        assertEquals("请输入手机号码", login.findViewById<EditText>(R.id.et_input).hint.toString())
        // No click happens before this, so the terms dialog must appear on its own during the
        // login screen's setup.
        val terms = ShadowDialog.getLatestDialog()
        assertNotNull(terms)
        assertTrue(terms.isShowing)
        assertNotNull(terms.findViewById<TextView>(R.id.tv_content))
    }
}
