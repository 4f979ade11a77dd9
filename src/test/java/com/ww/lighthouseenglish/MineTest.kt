/*
 * Checks the mine tab of the main screen and the screens it leads to: profile text, lesson and
 * evaluation counts, the unread badge, navigation targets, avatar upload, logout, the class report
 * and the nickname row. setUp stores a token and a user and stubs other endpoints the main screen
 * may call. openMineTab then adds the user/mine answer, switches the bottom navigation to the mine
 * tab and waits for the class title. Navigation is checked through the shadow's next started
 * intent: opens clicks directly, while tapOpens sends a down and up touch through the window.
 */
package com.ww.lighthouseenglish

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ww.lighthouseenglish.logic.network.LTENetWork
import com.ww.lighthouseenglish.ui.activity.MainActivity
import com.ww.lighthouseenglish.ui.activity.login.LoginActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineClassActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineInfoActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineMessageListActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineNickEditActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineTaskListActivity
import com.ww.lighthouseenglish.ui.activity.setting.AboutWeActivity
import com.ww.lighthouseenglish.ui.activity.setting.FeedbackActivity
import com.ww.lighthouseenglish.utl.SharedUtil
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Before
    fun setUp() {
        // Every test starts signed in with token tok, with empty answers for the lesson, point and
        // unread-count endpoints.
        TestBackend.reset()
        SharedUtil.putString("key_authorization_token", "tok")
        SharedUtil.putUserInfo(Fixtures.user(7))
        TestBackend.ok("learn/lesson", """{"items":[]}""")
        TestBackend.ok("user/point", """{"item":{"point":0,"rank":[]}}""")
        TestBackend.ok("user/message_unread_num", """{"count":0}""")
    }

    /**
     * Counts are chosen so the texts can be checked: 3 of 8 lessons and 1 of 2 evaluations, while
     * unread sets the badge.
     */
    private fun mine(unread: Int = 2) = """{"item":{"class_id":1,"class_title":"三年二班","lesson_num":8,"end_lesson_num":3,
        "evaluate_num":2,"end_evaluate_num":1,"unread_message_num":$unread}}"""

    /**
     * Each call builds a new MainActivity; the first test calls it again with unread = 0 to check
     * the hidden badge.
     */
    private fun openMineTab(unread: Int = 2): MainActivity {
        TestBackend.ok("user/mine", mine(unread))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine_home
        TestBackend.waitFor { main.text(R.id.tv_item_a_title) == "三年二班" }
        return main
    }

    /**
     * Returns null instead of failing when the view is missing, so waitFor can poll before the
     * tab's views exist.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()
    /**
     * Clicks the view and returns the class name of the activity it started; fails if nothing was
     * started.
     */
    private fun Activity.opens(id: Int): String {
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity.component!!.className
    }
    // a finger tap (down and up) at the centre of the view, as the window receives it
    private fun Activity.tapOpens(view: View): String {
        // Window coordinates of the view's top-left corner, offset by half its size so the touch
        // lands at its centre.
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + view.width / 2f, xy[1] + view.height / 2f, 0))
        // Runs the main looper so work posted by the up event completes before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity.component!!.className
    }
    private fun topToast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    @Test
    fun mineTabShowsProfileCountsBadgeAndOpensItsScreens() {
        val main = openMineTab()
        assertEquals("Lily", main.text(R.id.tv_name))
        assertEquals("13812345678", main.text(R.id.tv_phone))
        // Content texts show end counts over totals from user/mine: end_lesson_num 3 of lesson_num
        // 8, end_evaluate_num 1 of evaluate_num 2.
        assertEquals("已学课节 3/8", main.text(R.id.tv_item_a_content))
        assertEquals("已点评 1/2", main.text(R.id.tv_item_b_content))
        assertEquals("2", main.text(R.id.tv_news))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_news).visibility)

        main.findViewById<View>(R.id.item_a).performClick()
        val classScreen = shadowOf(main).nextStartedActivity
        assertEquals(MineClassActivity::class.java.name, classScreen.component!!.className)
        // The class screen receives the class title as an extra, the same one the class report
        // test passes in directly.
        assertEquals("三年二班", classScreen.getStringExtra("str_data_class_title"))
        assertEquals(MineTaskListActivity::class.java.name, main.opens(R.id.item_b))
        // The notice button's first child is reached by a touch sequence rather than performClick.
        val messageIcon = main.findViewById<ViewGroup>(R.id.btn_notice).getChildAt(0)
        assertEquals(MineMessageListActivity::class.java.name, main.tapOpens(messageIcon))
        assertEquals(FeedbackActivity::class.java.name, main.opens(R.id.btn_menu_1))
        assertEquals(AboutWeActivity::class.java.name, main.opens(R.id.btn_menu_2))
        assertEquals(MineInfoActivity::class.java.name, main.tapOpens(main.findViewById(R.id.iv_right)))

        // no unread message: no badge
        assertEquals(View.GONE, openMineTab(unread = 0).findViewById<View>(R.id.tv_news).visibility)
    }

    @Test
    fun pickedAvatarIsUploadedSavedAndShownAndAFailedUploadSavesNothing() {
        TestBackend.raw("cos/*", """{"url":"http://h/avatar.png"}""")
        TestBackend.ok("user/avatar", "{}")
        val main = openMineTab()
        // A three-byte file is picked; the PUT upload must carry exactly those 3 bytes.
        val image = File(main.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        main.findViewById<View>(R.id.iv_avatar).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Returns the file URI as a successful pick; the stored user's avatar must then become the
        // uploaded URL, and user/avatar must receive it.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        TestBackend.waitFor { SharedUtil.getUserInfo()!!.avatar == "http://h/avatar.png" }
        assertEquals("http://h/avatar.png", org.json.JSONObject(TestBackend.request("user/avatar")!!.body.readUtf8()).getString("avatar"))
        val upload = TestBackend.requests.first { it.method == "PUT" }
        // The upload path lies under cos/user/ and contains profile/avatar_; the path is the
        // failure message if it doesn't.
        assertTrue(upload.path, upload.path.startsWith("/cos/user/") && upload.path.contains("/profile/avatar_"))
        assertEquals(3L, upload.bodySize)

        // After a reset the upload fails with HTTP 500: the app must toast the failure text, send
        // nothing to user/avatar and keep the earlier avatar.
        TestBackend.reset()
        TestBackend.fail("cos/*", 500, "error", httpStatus = 500)
        main.findViewById<View>(R.id.iv_avatar).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        TestBackend.waitFor { ShadowToast.getLatestToast()?.view != null && topToast() == "上传失败" }
        assertNull(TestBackend.request("user/avatar"))
        assertEquals("http://h/avatar.png", SharedUtil.getUserInfo()!!.avatar)
    }

    @Test
    fun logoutClearsTheUserAndOpensLoginAndAFailedOneKeepsIt() {
        // The first logout fails with an app error code, which must toast its message, keep the
        // token and leave the screen open.
        TestBackend.fail("auth/logout", 1005, "退出失败")
        val main = openMineTab()
        main.findViewById<View>(R.id.btn_logout).performClick()
        TestBackend.waitFor { ShadowToast.getLatestToast()?.view != null }
        assertEquals("退出失败", topToast())
        assertEquals("tok", SharedUtil.getString("key_authorization_token", null))
        assertFalse(main.isFinishing)

        // A successful logout finishes the main screen, opens login and leaves an empty stored
        // token.
        TestBackend.ok("auth/logout", "{}")
        main.findViewById<View>(R.id.btn_logout).performClick()
        TestBackend.waitFor { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("", SharedUtil.getString("key_authorization_token", null))

        // a plain action's answer keeps its data
        TestBackend.ok("auth/logout", """{"left":1}""")
        // Calls the service directly to check that extra fields in a logout answer stay in
        // responseData.
        assertEquals(1, runBlocking { LTENetWork.service.logout() }.responseData.getInt("left"))
    }

    @Test
    fun classReportShowsTitleUserAnalysisAndChart() {
        // Report data: end_lesson_num 3 of lesson_num 8, excellent_rate 85 shown with a percent
        // sign, and chart_url loaded into the WebView.
        TestBackend.ok("user/analysis", """{"item":{"lesson_num":8,"end_lesson_num":3,"excellent_rate":85,"chart":[1,2],"chart_url":"http://h/chart.html"}}""")
        val report = Robolectric.buildActivity(MineClassActivity::class.java,
            Intent().putExtra("str_data_class_title", "三年二班")).setup().get()
        TestBackend.waitFor { report.text(R.id.tv_task_star) == "85%" }
        assertEquals("三年二班", report.text(R.id.tv_title))
        assertEquals("Lily", report.text(R.id.tv_name))
        assertEquals("3", report.text(R.id.tv_task_count))
        assertEquals("8", report.text(R.id.tv_task_count_total))
        assertEquals("http://h/chart.html", shadowOf(report.findViewById<WebView>(R.id.chart_web_view)).lastLoadedUrl)
    }

    @Test
    fun profileNicknameRowOpensNicknameScreen() {
        val info = Robolectric.buildActivity(MineInfoActivity::class.java).setup().get()
        // The nickname row is found among the direct children of the content root by its label
        // text, then clicked.
        val root = info.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }.first { (it as? TextView)?.text == "昵称" }.performClick()
        assertEquals(MineNickEditActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }
}
