/*
 * Exercises the task list, the task comment screen and the redo screen under Robolectric. It
 * covers rows for evaluated, rejected and open lessons, resubmitting a rejected lesson,
 * re-recording audio, re-uploading video and the redo screen's refusals. taskList() and comment()
 * stub their endpoints before building each activity and poll until rows and evaluation info are
 * loaded. retry() taps a row's redo button, keeps the started-for-result intent in asked and
 * builds the redo activity from it. Playback is observed through the shadow media player's info
 * provider, which logs each data source into played, and uploads are observed through the bodies
 * TestBackend records.
 */
package com.ww.lighthouseenglish

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.Permission
import com.ww.lighthouseenglish.logic.model.UserModel
import com.ww.lighthouseenglish.ui.activity.mine.ACTION_TASK_RETRY
import com.ww.lighthouseenglish.ui.activity.mine.MineTaskCommentActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineTaskListActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineTaskRetryActivity
import com.ww.lighthouseenglish.ui.activity.mine.str_data_retry_answer
import com.ww.lighthouseenglish.ui.activity.mine.str_data_task_id
import com.ww.lighthouseenglish.ui.activity.mine.str_data_task_rejected
import com.ww.lighthouseenglish.ui.activity.mine.str_data_task_title
import com.ww.lighthouseenglish.utl.SharedUtil
import com.xw.repo.BubbleSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MineTaskTest {
    /**
     * Every data source the shadow MediaPlayer is asked about, in order; assertions read
     * played.last() to see what was played most recently.
     */
    private val played = mutableListOf<DataSource>()
    /**
     * Set by retry(); holds the intent that started the redo screen so its result can be delivered
     * back to the comment screen with receiveResult.
     */
    private lateinit var asked: ShadowActivity.IntentForResult
    /**
     * Three completed lessons: id 11 evaluated with lesson_point 12 and teacher_point 3, id 12
     * evaluated but rejected with alias Unit 4 and lesson_id 31, id 13 not evaluated
     * (evaluate_status 0). Row order and the star, notice and name assertions depend on these
     * values.
     */
    private val lessons = """{"items":[
        {"id":11,"lesson_id":3,"lesson_title":"3","lesson_alias":"","lesson_point":12,"teacher_point":3,"evaluate_status":1,"evaluate_content":"","reject_content":null,"dt_updated":"05-01"},
        {"id":12,"lesson_id":31,"lesson_title":"31","lesson_alias":"Unit 4","lesson_point":8,"teacher_point":4,"evaluate_status":1,"evaluate_content":"","reject_content":"请重录","dt_updated":"05-02"},
        {"id":13,"lesson_id":5,"lesson_title":"5","lesson_alias":null,"lesson_point":2,"teacher_point":0,"evaluate_status":0,"evaluate_content":"","reject_content":null,"dt_updated":"05-03"}]}"""
    /**
     * Two answers of one lesson: row 0 is an audio answer (user_answer type 3, question_id 101)
     * and row 1 a video answer (type 2) marked is_best 1.
     */
    private val questions = """{"total":2,"page_size":999,"current_page":1,"last_page":1,"items":[
        {"id":1,"question_id":101,"question_node_id":9,"lesson_day_id":5,"title":"Read it","is_best":0,"content":[{"type":"text","value":"Hi"}],"user_answer":{"type":3,"value":["http://h/a1.mp3"]}},
        {"id":2,"question_id":102,"question_node_id":9,"lesson_day_id":5,"title":"Film it","is_best":1,"content":[{"type":"text","value":"Wave"}],"user_answer":{"type":2,"value":["http://h/v1.mp4"]}}]}"""

    @Before
    fun setUp() {
        TestBackend.reset()
        SharedUtil.putUserInfo(UserModel(7, "u7", "Lily", "13812345678", 1, "", "", 0))
        // Makes every MediaPlayer data source report a 60000 ms duration and records it in played,
        // so playback can be checked without real media.
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(60000, 0) }
    }

    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    private fun Activity.v(id: Int) = findViewById<View>(id)
    private fun View.shown(id: Int) = findViewById<View>(id).isShown
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun topToast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()
    /**
     * Depth-first search for the first TextView whose text equals t, returning null if none
     * matches; used to reach dialog buttons and messages by their visible text.
     */
    private fun View.find(t: String): View? =
        if (this is TextView && text.toString() == t) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(t) }
    /**
     * Clicks a control in the most recently shown dialog, found by its label; the !! fails the
     * test if no view has that text.
     */
    private fun dialogButton(t: String) = ShadowDialog.getLatestDialog().window!!.decorView.find(t)!!.performClick()
    /**
     * Both screens put their RecyclerView with id content inside a container view, so the
     * container id chooses which list is read.
     */
    private fun list(a: Activity, id: Int) = a.v(id).findViewById<RecyclerView>(R.id.content)
    /**
     * Runs the looper first so layout is done, then maps each adapter position to its view
     * holder's item view. It fails if any holder is not laid out, so it suits only lists that fit
     * on screen.
     */
    private fun rows(a: Activity, id: Int): List<View> {
        idle()
        return list(a, id).run { (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView } }
    }
    /**
     * Evaluation info for task 12 with a teacher audio comment in evaluate_content. When rejected
     * is false, string interpolation of the null value writes a JSON null for reject_content.
     */
    private fun info(rejected: Boolean) = """{"item":{"id":12,"user_id":7,"less_id":31,"status":1,"point":8,"point_for_best":9,"evaluate_status":1,
        "evaluate_content":"http://h/e.mp3","answer_point":8,"reject_content":${if (rejected) "\"请重录\"" else null}}}"""

    private fun taskList(): MineTaskListActivity {
        TestBackend.ok("user/lesson_completed", lessons)
        val a = Robolectric.buildActivity(MineTaskListActivity::class.java).setup().get()
        idle()
        // Waits until all three rows from lessons are bound.
        TestBackend.waitFor { list(a, R.id.refresh_list).adapter!!.itemCount == 3 }
        return a
    }

    /**
     * Opens the comment screen from a given intent, such as the one the task list started, or from
     * a default intent for task 12 titled Unit 4. The wait also covers the view model's
     * evaluateInfo being loaded, not just the rows.
     */
    private fun comment(rejected: Boolean, intent: Intent = Intent(RuntimeEnvironment.getApplication(), MineTaskCommentActivity::class.java)
        .putExtra(str_data_task_id, 12).putExtra(str_data_task_title, "Unit 4").putExtra(str_data_task_rejected, rejected)): MineTaskCommentActivity {
        TestBackend.ok("user/lesson_completed/12", info(rejected))
        TestBackend.ok("user/lesson_completed_question", questions)
        val a = Robolectric.buildActivity(MineTaskCommentActivity::class.java, intent).setup().get()
        idle()
        TestBackend.waitFor { list(a, R.id.rc_list).adapter!!.itemCount == 2 && a.mViewModel.evaluateInfo.value != null }
        return a
    }

    private fun retry(c: MineTaskCommentActivity, row: Int): MineTaskRetryActivity {
        // The redo button must start the redo screen for a result with request code
        // ACTION_TASK_RETRY.
        rows(c, R.id.rc_list)[row].findViewById<View>(R.id.btn_retry).performClick()
        asked = shadowOf(c).nextStartedActivityForResult
        assertEquals(ACTION_TASK_RETRY, asked.requestCode)
        return Robolectric.buildActivity(MineTaskRetryActivity::class.java, asked.intent).setup().get()
    }

    @Test
    fun taskListOpensRejectedLessonWhoseResubmitIsConfirmedAndReloads() {
        val tasks = taskList()
        // Row 1 is the rejected lesson 12; its started intent is reused so the comment screen gets
        // whatever extras the list put in.
        rows(tasks, R.id.refresh_list)[1].performClick()
        val c = comment(true, shadowOf(tasks).nextStartedActivity)
        assertEquals("Unit 4", c.text(R.id.tv_task_name))
        assertEquals("退回原因：请重录", c.text(R.id.tv_reject_content))
        // A rejected task hides the teacher comment block, and every answer row offers redo while
        // hiding the best badge.
        assertFalse(c.v(R.id.lv_commented).isShown)
        assertTrue(rows(c, R.id.rc_list).all { it.shown(R.id.btn_retry) && !it.shown(R.id.iv_is_best) })

        // Cancelling the confirmation dialog must send nothing, so the resend endpoint is stubbed
        // only after that check.
        c.v(R.id.btn_submit).performClick()
        dialogButton("取消")
        assertNull(TestBackend.request("user/lesson_resend/31"))
        TestBackend.ok("user/lesson_resend/31", "{}")
        // The reload after resending gets this non-rejected info, which should hide the submit
        // button.
        TestBackend.ok("user/lesson_completed/12", info(false))
        c.v(R.id.btn_submit).performClick()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.find("是否更新答案？")!!.isShown)
        dialogButton("确定")
        TestBackend.waitFor { TestBackend.request("user/lesson_resend/31") != null }
        idle()
        // Two requests for the question list, the first load and the reload after resending, show
        // the screen refreshed. The resend path uses lesson_id 31, not task id 12.
        TestBackend.waitFor { TestBackend.requests.count { it.path.startsWith("/user/lesson_completed_question") } == 2 && !c.v(R.id.btn_submit).isShown }
        assertEquals("POST", TestBackend.request("user/lesson_resend/31")!!.method)
        // Once no longer rejected, no row offers redo.
        assertTrue(rows(c, R.id.rc_list).none { it.shown(R.id.btn_retry) })
    }

    @Test
    fun redoRecordsPlaysBackAndUploadsAudioThenTheRowHoldsTheNewAnswer() {
        val c = comment(true)
        val redo = retry(c, 0)
        assertEquals("Read it", redo.text(R.id.tv_name))
        assertTrue(redo.v(R.id.answer_audio).isShown)
        // Recording is exercised with both audio and storage permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Permission.MANAGE_EXTERNAL_STORAGE)
        redo.v(R.id.btn_audio_start_record).performClick()
        redo.v(R.id.btn_audio_stop_record).performClick()
        // Reads the private audioFilePath field by reflection to learn where the recording was
        // meant to go.
        val path = MineTaskRetryActivity::class.java.getDeclaredField("audioFilePath").apply { isAccessible = true }.get(redo) as String
        File(path).writeText("aac") // the shadow recorder writes no file
        // Playing the new recording must hand its file path to the media player and switch to the
        // stop-play button.
        redo.v(R.id.btn_audio_start_play).performClick()
        idle()
        assertTrue(redo.v(R.id.btn_audio_stop_play).isShown)
        assertEquals(DataSource.toDataSource(path), played.last())

        TestBackend.raw("cos/*", """{"url":"http://h/a2.mp3"}""")
        TestBackend.ok("user/lesson_answer", "{}")
        redo.v(R.id.btn_submit).performClick()
        TestBackend.waitFor { redo.isFinishing }
        assertEquals("""{"answer":{"type":3,"value":["http:\/\/h\/a2.mp3"]},"is_add_point":0,"question_id":101,"wrong_times":0}""",
            TestBackend.request("user/lesson_answer")!!.body.readUtf8())
        val done = shadowOf(redo)
        // The redo screen finishes with result ACTION_TASK_RETRY. Delivering that result to the
        // comment screen makes row 0 play the local recording instead of its old URL.
        assertEquals(ACTION_TASK_RETRY, done.resultCode)
        shadowOf(c).receiveResult(asked.intent, done.resultCode, done.resultIntent)
        rows(c, R.id.rc_list)[0].findViewById<View>(R.id.v_audio).performClick()
        idle()
        assertEquals(DataSource.toDataSource(path), played.last())
    }

    @Test
    fun rowsShowStarsForEvaluatedNoticeForRejectedAndEvaluatedCommentPlaysTheTeacher() {
        // Destructures the three rows in the order of lessons: ids 11, 12 and 13.
        val (evaluated, rejected, open) = rows(taskList(), R.id.refresh_list)
        // The row name is built from lesson_title, not lesson_alias.
        assertEquals("课程3", evaluated.text(R.id.tv_name))
        // lesson_point 12 shows as the number, while teacher_point 3 selects the first three of
        // the five star icons.
        assertEquals("12", evaluated.text(R.id.tv_star))
        assertEquals("05-01", evaluated.text(R.id.tv_date))
        assertTrue(evaluated.shown(R.id.v_star) && !evaluated.shown(R.id.v_notice))
        assertEquals(listOf(true, true, true, false, false),
            listOf(R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5).map { evaluated.findViewById<ImageView>(it).isSelected })
        // The rejected row shows the notice instead of stars; the unevaluated row shows neither.
        assertTrue(!rejected.shown(R.id.v_star) && rejected.shown(R.id.v_notice))
        assertTrue(!open.shown(R.id.v_star) && !open.shown(R.id.v_notice))
        assertEquals("课程5", open.text(R.id.tv_name))

        val c = comment(false)
        // A task that is not rejected has no submit button and no reject reason.
        assertFalse(c.v(R.id.btn_submit).isShown || c.v(R.id.tv_reject_content).isShown)
        val (audio, video) = rows(c, R.id.rc_list)
        // The audio answer shows only its audio player; the video answer shows the video player
        // and, with is_best 1, the best badge.
        assertTrue(audio.shown(R.id.v_audio) && !audio.shown(R.id.v_video) && !audio.shown(R.id.iv_is_best) && !audio.shown(R.id.btn_retry))
        assertTrue(video.shown(R.id.v_video) && !video.shown(R.id.v_audio) && video.shown(R.id.iv_is_best))
        // before the video is prepared its seek bar can be dragged; on mobile data its start button plays it
        val player = video.findViewById<View>(R.id.v_video)
        player.findViewById<BubbleSeekBar>(R.id.wd_progress).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        player.findViewById<View>(R.id.wd_start).performClick()
        idle()
        // Tapping start must hand the video URL to the media player.
        assertEquals(DataSource.toDataSource("http://h/v1.mp4"), played.last())
        // The teacher comment button plays evaluate_content from the info answer and turns into
        // the pause button.
        c.v(R.id.btn_play_evaluate).performClick()
        idle()
        assertTrue(c.v(R.id.btn_pause_evaluate).isShown)
        assertEquals(DataSource.toDataSource("http://h/e.mp3"), played.last())
    }

    @Test
    fun redoRefusesNoOrUnfinishedAudioAndNoOrOverTenMinuteVideoThenUploadsTheVideo() {
        val c = comment(true)
        val audio = retry(c, 0)
        // Submitting with no recording is refused with one toast, and submitting while recording
        // is refused with another.
        audio.v(R.id.btn_submit).performClick()
        assertEquals("请上传音频文件", topToast())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Permission.MANAGE_EXTERNAL_STORAGE)
        audio.v(R.id.btn_audio_start_record).performClick()
        audio.v(R.id.btn_submit).performClick()
        assertEquals("正在录音，请停止录音后再操作", topToast())

        val video = retry(c, 1)
        assertTrue(video.v(R.id.answer_video).isShown)
        video.v(R.id.btn_submit).performClick()
        assertEquals("请上传视频文件", topToast())
        // The loop picks each file from the chooser dialog by its name, so both are created in the
        // app's external Movies directory.
        val movies = video.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        val long = File(movies, "long.mp4").apply { writeText("v") }
        val short = File(movies, "short.mp4").apply { writeText("v") }
        // Only long.mp4 gets a duration: 600001 ms, one millisecond over ten minutes (600000 ms).
        // It must be refused with a toast and leave the preview hidden, while short.mp4 is
        // accepted and shows video_overview.
        ShadowMediaMetadataRetriever.addMetadata(long.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "600001")
        for (f in listOf(long, short)) {
            video.v(R.id.btn_video_upload).performClick()
            val chooser = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog)
            chooser.clickOnItem(chooser.items.indexOfFirst { it.toString() == f.name })
            if (f == long) assertEquals("请上传时长不超过10分钟的视频", topToast())
            assertEquals(f == short, video.v(R.id.video_overview).isShown)
        }
        TestBackend.raw("cos/*", """{"url":"http://h/v2.mp4"}""")
        TestBackend.ok("user/lesson_answer", "{}")
        video.v(R.id.btn_submit).performClick()
        TestBackend.waitFor { video.isFinishing }
        // Only the start of the body is checked: the answer must be type 2 with the uploaded URL.
        assertTrue(TestBackend.request("user/lesson_answer")!!.body.readUtf8().startsWith("""{"answer":{"type":2,"value":["http:\/\/h\/v2.mp4"]}"""))
        // The result intent carries the chosen local file's path under str_data_retry_answer.
        assertEquals(short.path, shadowOf(video).resultIntent.getStringExtra(str_data_retry_answer))
    }
}
