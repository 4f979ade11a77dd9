/*
 * Drives the study tab, course home, rank screens and the day-start flow under Robolectric against
 * TestBackend. Each test registers responses by path before opening a screen. setUp stores user 7,
 * so the rank entry for user 7 is the current user. openHome() opens lesson 5 and waits until its
 * responses are drawn, and asynchronous results are awaited with TestBackend.waitFor before
 * asserting.
 */
package com.ww.lighthouseenglish

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ww.lighthouseenglish.logic.model.RankModel
import com.ww.lighthouseenglish.ui.activity.MainActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineMessageListActivity
import com.ww.lighthouseenglish.ui.activity.course.CourseHomeActivity
import com.ww.lighthouseenglish.ui.activity.course.CourseRankActivity
import com.ww.lighthouseenglish.ui.activity.course.CourseStudyActivity
import com.ww.lighthouseenglish.utl.SharedUtil
import okhttp3.mockwebserver.MockResponse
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class CourseTest {
    @Before
    fun setUp() {
        TestBackend.reset()
        SharedUtil.putUserInfo(Fixtures.user(7))
    }

    /**
     * One day is built per argument, with that value as is_learn_end. Ids start at 50 and
     * day_number at 1, so days(2, 1, 1) gives days 50, 51 and 52 with 2, 1 and 1. evaluate becomes
     * learning.evaluate_status.
     */
    private fun days(vararg learnEnd: Int, evaluate: Int = 0) = """{"items":{"id":5,"title":"5","alias":"第五课","lesson_category_id":1,
        "learning":{"status":1,"evaluate_status":$evaluate,"evaluate_content":"","reject_content":null},
        "day_list":[${learnEnd.mapIndexed { i, e -> """{"id":${50 + i},"cover":"","less_id":5,"day_number":${i + 1},"is_learn":1,"is_learn_end":$e}""" }.joinToString(",")}]}}"""

    /**
     * The point total is always 12. Each pair maps a user to a place, scoring 20 minus the place
     * and marked best only at place 1, so 7 to 2 gives user 7 place 2 with 18 points.
     */
    private fun rank(vararg places: Pair<Int, Int>) = """{"item":{"point":12,"rank":[${places.joinToString(",") { (user, place) ->
        """{"user_id":$user,"place":$place,"avatar":null,"name":"U$user","point":${20 - place},"is_best":${place == 1}}""" }}]}}"""

    private fun openHome(): CourseHomeActivity {
        val home = Robolectric.buildActivity(CourseHomeActivity::class.java,
            Intent().putExtra("lessonId", 5)).setup().get()
        // Both requests must have arrived, the rank text must have left its "---" placeholder and
        // the day list must be filled; otherwise the assertions would read an empty screen.
        TestBackend.waitFor { TestBackend.request("user/point_lesson/5") != null && TestBackend.request("learn/lesson_day_list/5") != null }
        TestBackend.waitFor { home.findViewById<TextView>(R.id.tv_rank).text.toString() != "---" &&
            home.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount > 0 }
        return home
    }

    private fun CourseHomeActivity.day(pos: Int): View {
        // Each day is read from its own row, and the tappable view alternates sides: even
        // positions use v_left, odd ones v_right.
        return findViewById<RecyclerView>(R.id.rv_list).row(pos).findViewById(if (pos % 2 == 0) R.id.v_left else R.id.v_right)
    }

    @Test
    fun mainOpensOnTheStudyTabWithCoursesStarsAndUnreadBadge() {
        TestBackend.ok("learn/lesson", """{"items":[{"id":1,"lesson_category_id":1,"title":"1","alias":"第一课 Hello","is_unlock":1},
            {"id":2,"lesson_category_id":1,"title":"2","alias":null,"is_unlock":1}]}""")
        // The title bar's star count comes from this response's point, 12.
        TestBackend.ok("user/point", rank(7 to 1))
        TestBackend.ok("user/message_unread_num", """{"count":3}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rv = main.findViewById<RecyclerView>(R.id.rv_list)
        // Courses, badge and stars come from three separate requests, so all three are awaited
        // together.
        TestBackend.waitFor { rv.adapter!!.itemCount == 2 && main.findViewById<TextView>(R.id.tv_news).text.toString() == "3" &&
            main.findViewById<TextView>(R.id.tv_star).text.toString() == "12" }
        val rows = (0..1).map { rv.row(it) }
        assertEquals(listOf("第一课 Hello", "课程2"), rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_news).visibility)

        rows[1].performClick()
        val course = shadowOf(main).nextStartedActivity
        assertEquals(CourseHomeActivity::class.java.name, course.component!!.className)
        assertEquals(2, course.getIntExtra("lessonId", 0))
        main.findViewById<View>(R.id.btn_right).performClick()
        assertEquals(MineMessageListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun courseHomeShowsDaysAndStartsAnOpenDayAfterDownloadingItsMedia() {
        TestBackend.ok("learn/lesson_day_list/5", days(2, 1, 1))
        TestBackend.ok("user/point_lesson/5", rank(7 to 2))
        // a tip with no media value is skipped, and a local copy that is no media file is fetched again
        TestBackend.ok("learn/lesson_day_rand/51", Fixtures.day(TestBackend.server.url("/").toString())
            .replace("""{"type":"text","value":"Say it slowly"}""", """{"type":"audio","value":null}"""))
        TestBackend.raw("media/a.mp3", "ID3audio")
        TestBackend.raw("media/tip.png", "PNG")
        val home = openHome()
        // A cached a.mp3 that the shadow retriever below rejects. The app must therefore download
        // it again, and the end of the test checks that it now holds the server's bytes.
        val local = java.io.File(home.cacheDir, "a.mp3").apply { writeText("broken") }
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(local.path), IllegalArgumentException())
        assertEquals("第五课", home.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("12", home.findViewById<TextView>(R.id.tv_star).text.toString())

        // Day index 1 has id 51, the day whose lesson_day_rand response is registered above.
        home.day(1).performClick()
        val dialog = TestBackend.dialogWith(R.id.tv_curse_name)
        assertEquals("Day one", dialog.findViewById<TextView>(R.id.tv_curse_name).text.toString())
        dialog.findViewById<View>(R.id.btn_start).performClick()
        TestBackend.waitFor { shadowOf(home).peekNextStartedActivityForResult() != null }
        val study = shadowOf(home).nextStartedActivityForResult
        assertEquals(CourseStudyActivity::class.java.name, study.intent.component!!.className)
        // The study screen is started for a result with code 10013, the same code the result below
        // is delivered with.
        assertEquals(10013, study.requestCode)
        // The start button shows download progress as a percentage, which reaches 100% once both
        // files are fetched.
        assertEquals("100%", Regex("\\d+%").find(dialog.findViewById<TextView>(R.id.btn_start).text)!!.value)
        assertEquals("ID3audio", local.readText())

        // the study screen's exit result closes the course home too
        shadowOf(home).receiveResult(study.intent, 10013, Intent().putExtra("exist", true))
        assertTrue(home.isFinishing)
    }

    @Test
    fun dayGateOpensFirstDayAndTheDayAfterAFinishedOne() {
        TestBackend.ok("learn/lesson_day_list/5", days(2, 1, 1, 2, 1))
        TestBackend.ok("user/point_lesson/5", rank(7 to 2))
        val home = openHome()
        // A day is open if it is the first, if it is finished itself (is_learn_end 2), or if the
        // day before it is finished. For 2, 1, 1, 2, 1 that gives open, open (after a 2), closed,
        // open (itself 2), open (after a 2).
        assertEquals(listOf(true, true, false, true, true), (0..4).map { home.day(it).isSelected })
        home.day(2).performClick()
        // The sleep and one idle give a click-triggered request time to reach the server before
        // the check that none was made for day 52.
        Thread.sleep(200)
        TestBackend.waitFor { true }
        assertNull(TestBackend.request("learn/lesson_day_rand/52"))
    }

    @Test
    fun rankTextFollowsEvaluationAndPlace() {
        // Evaluated at place 3 shows 第3名. Evaluated at place 11 shows 继续努力. An unevaluated course
        // shows 未开启 whatever the place.
        for ((evaluate, place, text) in listOf(Triple(1, 3, "第3名"), Triple(1, 11, "继续努力"), Triple(0, 3, "未开启"))) {
            TestBackend.reset()
            SharedUtil.putUserInfo(Fixtures.user(7))
            TestBackend.ok("learn/lesson_day_list/5", days(2, evaluate = evaluate))
            TestBackend.ok("user/point_lesson/5", rank(1 to 1, 7 to place))
            val home = openHome()
            TestBackend.waitFor { home.findViewById<TextView>(R.id.tv_rank).text.toString() == text }
            home.findViewById<View>(R.id.tv_rank).performClick()
            val next = shadowOf(home).nextStartedActivity
            // Only evaluated courses open the rank screen on tap. The expected text labels the
            // failing case.
            assertEquals(text, evaluate == 1, next?.component?.className == CourseRankActivity::class.java.name)
        }
    }

    @Test
    fun rankListIsSortedByPlaceWithMedalsAndTheUserMarked() {
        // Listed out of place order. User 7, the stored user, is B at place 2.
        val list = arrayListOf(
            RankModel(9, 4, null, "D", 3, false), RankModel(7, 2, null, "B", 9, false),
            RankModel(8, 1, null, "A", 12, true), RankModel(6, 3, null, "C", 5, false))
        val rank = Robolectric.buildActivity(CourseRankActivity::class.java,
            Intent().putParcelableArrayListExtra("data_rank_list", list)).setup().get()
        val rv = rank.findViewById<RecyclerView>(R.id.content)
        val rows = (0..3).map { rv.row(it) }
        assertEquals(listOf("A", "B", "C", "D"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        // Places 1 to 3 show no rank text, and place 4 shows "4".
        assertEquals(listOf("", "", "", "4"), rows.map { it.findViewById<TextView>(R.id.tv_rank).text.toString() })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.iv_is_me).visibility })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.iv_is_best).visibility })
    }

    @Test
    fun failedMediaDownloadShowsToastAndKeepsTheDialog() {
        // One open day, id 50. Its day data links to media/a.mp3 and media/tip.png, and neither is
        // registered here.
        TestBackend.ok("learn/lesson_day_list/5", days(1))
        TestBackend.ok("user/point_lesson/5", rank(7 to 1))
        TestBackend.ok("learn/lesson_day_rand/50", Fixtures.day(TestBackend.server.url("/").toString()))
        val home = openHome()
        home.day(0).performClick()
        val dialog = TestBackend.dialogWith(R.id.tv_curse_name)
        dialog.findViewById<View>(R.id.btn_start).performClick()
        TestBackend.waitFor { ShadowToast.getLatestToast()?.view != null }
        assertEquals("数据加载失败，请重新尝试", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        assertTrue(dialog.isShowing)
        // The start button is enabled again, so the download can be retried.
        assertTrue(dialog.findViewById<View>(R.id.btn_start).isEnabled)
        assertFalse(home.isFinishing)
        assertNull(shadowOf(home).nextStartedActivityForResult)
    }
}
