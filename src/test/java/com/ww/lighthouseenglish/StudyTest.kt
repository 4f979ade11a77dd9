/*
 * Drives CourseStudyActivity through one day's questions against TestBackend's mock server: a
 * choice, a video upload, an audio recording and a follow-read. Each test opens the activity with
 * a LessonDayDetail parsed from Fixtures.day. It acts through view clicks, then checks both the
 * screen and the JSON bodies the app posted to learn/lesson_answer. Requests run on real threads,
 * so submitAndWait polls through TestBackend.waitFor, and fixed looper idles cover timed UI
 * changes. Recording and video picking are imitated by writing files that the app then reads.
 */
package com.ww.lighthouseenglish

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.ww.lighthouseenglish.logic.model.LessonDayDetail
import com.ww.lighthouseenglish.ui.activity.course.CourseStudyActivity
import com.ww.lighthouseenglish.ui.customview.PlayerUtil
import com.ww.lighthouseenglish.ui.customview.SOUND_EFFECT_ANSWER_FAILED
import com.ww.lighthouseenglish.ui.customview.SOUND_EFFECT_ANSWER_SUCCESS
import com.ww.lighthouseenglish.ui.customview.StudyTitleView
import com.ww.lighthouseenglish.utl.SharedUtil
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StudyTest {
    /**
     * The mock server's root URL. It is read again on each use, is passed to Fixtures.day, and is
     * used to build the expected upload URL.
     */
    private val base get() = TestBackend.server.url("/").toString()

    @Before
    fun setUp() {
        // reset comes first because it clears the routes; the routes below would be lost if they
        // were added before it.
        TestBackend.reset()
        SharedUtil.putUserInfo(Fixtures.user(7))
        // Grants both permissions the study screen's XXPermissions checks use, so recording and
        // video picking are not held up by a request.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Every answer post gets an empty success envelope.
        TestBackend.ok("learn/lesson_answer", "{}")
        // Any path under cos/ answers with this URL, which the video test then expects as the
        // posted answer value.
        TestBackend.raw("cos/*", """{"url":"${base}cos/answer"}""")
    }

    /**
     * The point extra 5 is the count the title bar starts from; the "+8" and "+10" results below
     * are counted from it.
     */
    private fun open(detail: String = Fixtures.day(base)): CourseStudyActivity =
        Robolectric.buildActivity(CourseStudyActivity::class.java, Intent()
            .putExtra("str_data_lesson_day_detail", Gson().fromJson(detail, LessonDayDetail::class.java))
            .putExtra("str_data_lesson_point", 5).putExtra("str_data_note_step", -1)).setup().get()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The body buffer is cloned before it is read, so reading it leaves the recorded request
     * intact and answers() can be called again and again.
     */
    private fun answers() = TestBackend.requests.filter { it.path.endsWith("learn/lesson_answer") }.map { JSONObject(it.body.clone().readUtf8()) }
    /**
     * The toast text is read from R.id.text in the toast's own view.
     */
    private fun topToast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()
    /**
     * row() lays the list out first; an option row that has not been laid out would have no view
     * holder.
     */
    private fun CourseStudyActivity.option(pos: Int) = findViewById<RecyclerView>(R.id.rv_answer).row(pos)
    private fun CourseStudyActivity.submitAndWait(count: Int) {
        val before = text(R.id.tv_name)
        click(R.id.btn_submit)
        // Both conditions are needed. The answer count proves the post arrived, and a changed
        // title or the shown completion view proves the screen moved on. The completion view
        // covers the last question, where the title may stay the same.
        TestBackend.waitFor { answers().size == count && (text(R.id.tv_name) != before || findViewById<View>(R.id.v_complete).isShown) }
    }
    /** Robolectric's recorder writes nothing: give the take a file, as the microphone would. */
    private fun CourseStudyActivity.record(start: Int, stop: Int) {
        click(start)
        click(stop)
        // The private path is read only after stop is clicked, and writing to it gives the app a
        // non-empty take to upload.
        val path = CourseStudyActivity::class.java.getDeclaredField("audioFilePath").apply { isAccessible = true }.get(this) as String
        File(path).writeText("take")
    }
    /**
     * Puts the file in the app's external Movies folder, which the picker scans, and gives the
     * shadow retriever its duration. For example, 5_000 ms keeps morning.mp4 under the ten-minute
     * limit.
     */
    private fun movie(name: String, ms: Long): String {
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        val file = File(dir.apply { mkdirs() }, name).apply { writeText("video") }
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())
        return file.absolutePath
    }
    private fun pickMovie(study: CourseStudyActivity, name: String) {
        study.click(R.id.btn_video_upload)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the first list row whose name contains the file name; first() throws if the picker
        // lists no such file.
        val index = (0 until picker.listView.adapter.count).first { picker.listView.adapter.getItem(it).toString().contains(name) }
        shadowOf(picker).clickOnItem(index)
    }

    @Test
    fun aDayWithOneQuestionOfEachTypeIsStudiedToItsEnd() {
        movie("morning.mp4", 5_000)
        val study = open()
        assertEquals("Q1", study.text(R.id.tv_name))
        // Option 0 of the default choice holds "get", which the first answer is expected to post.
        study.option(0).performClick()
        study.submitAndWait(1)
        assertEquals(1, answers()[0].getInt("is_add_point"))
        assertEquals("get", answers()[0].getJSONObject("answer").getJSONArray("value").getString(0))

        assertEquals("Q2", study.text(R.id.tv_name))
        pickMovie(study, "morning.mp4")
        study.submitAndWait(2)
        assertEquals("${base}cos/answer", answers()[1].getJSONObject("answer").getJSONArray("value").getString(0))
        // The video itself goes up by PUT to a per-user path under /cos/user/ that ends in the
        // file's name.
        assertTrue(TestBackend.requests.any { it.method == "PUT" && it.path.startsWith("/cos/user/") && it.path.endsWith("/morning.mp4") })

        assertEquals("Q3", study.text(R.id.tv_name))
        study.record(R.id.btn_audio_start_record, R.id.btn_audio_stop_record)
        study.submitAndWait(3)
        // The recording question posts its answer with type 3.
        assertEquals(3, answers()[2].getJSONObject("answer").getInt("type"))

        assertEquals("Q4", study.text(R.id.tv_name))
        study.record(R.id.btn_follow_start_record, R.id.btn_follow_stop_record)
        study.submitAndWait(4)
        // One second of looper time lets the timed completion screen finish showing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, study.findViewById<View>(R.id.v_complete).visibility)
        assertEquals("Well done", study.text(R.id.tv_result_title))
        assertEquals("See you tomorrow", study.text(R.id.tv_result_tips))
        // the title bar's total: 5 at start, 2 for the choice, 1 for one follow-read take
        assertEquals("+8", study.text(R.id.tv_result_point))
        // One follow-read take posts answer_times 1.
        assertEquals(1, answers()[3].getInt("answer_times"))

        study.click(R.id.btn_exist)
        // The exit button closes with result code 10013 and an "exist" extra set to true.
        assertEquals(10013, shadowOf(study).resultCode)
        assertTrue(shadowOf(study).resultIntent.getBooleanExtra("exist", false))
        assertTrue(study.isFinishing)
    }

    @Test
    fun choiceNeedsAnAnswerShowsAWrongOneForASecondAndMultipleNeedsEveryRightOption() {
        // Two options, 0 and 2, are right, so the question becomes a multiple choice.
        val study = open(Fixtures.day(base, choice = """{"type":"text","value":"get","is_answer":true},
            {"type":"text","value":"got","is_answer":false},{"type":"text","value":"gets","is_answer":true}"""))
        assertEquals("你的选择是（多选）：", study.text(R.id.tv_selector_answer))
        // Submitting with nothing chosen only shows a toast and posts nothing.
        study.click(R.id.btn_submit)
        assertEquals("请选择至少一个答案", topToast())
        study.option(0).performClick()
        // Only one of the two right options is chosen, so the answer counts as wrong.
        study.click(R.id.btn_submit)
        assertEquals(View.VISIBLE, study.option(0).findViewById<View>(R.id.rl_result).visibility)
        // The wrong mark on the option is shown for one second and then hidden.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, study.option(0).findViewById<View>(R.id.rl_result).visibility)
        // A wrong answer is not posted.
        assertTrue(answers().isEmpty())

        study.option(2).performClick()
        study.submitAndWait(1)
        // The posted value lists the chosen options in list order.
        assertEquals("[\"get\",\"gets\"]", answers()[0].getJSONObject("answer").getJSONArray("value").toString())
        // the wrong try marked the question answered, so the right one earns no points
        assertEquals(0, answers()[0].getInt("is_add_point"))
        assertEquals("Q2", study.text(R.id.tv_name))
    }

    @Test
    fun videoOverTenMinutesAndEmptyOrRecordingAnswersAreRefused() {
        // 10 × 60 × 1000 + 1 = 600,001 ms, one millisecond over the ten-minute limit; short.mp4,
        // at 60,000 ms, is allowed.
        movie("long.mp4", 10 * 60 * 1000L + 1)
        movie("short.mp4", 60_000)
        // With done = 1 the day opens at its second question.
        val study = open(Fixtures.day(base, done = 1))
        assertEquals("Q2", study.text(R.id.tv_name))
        pickMovie(study, "long.mp4")
        assertEquals("请上传时长不超过10分钟的视频", topToast())
        // The refused long video was not kept, so submit still finds no video.
        study.click(R.id.btn_submit)
        assertEquals("请上传视频文件", topToast())
        pickMovie(study, "short.mp4")
        study.submitAndWait(1)

        assertEquals("Q3", study.text(R.id.tv_name))
        study.click(R.id.btn_submit)
        assertEquals("请录制音频", topToast())
        // Recording is started but not stopped, so submit is refused while it runs.
        study.click(R.id.btn_audio_start_record)
        study.click(R.id.btn_submit)
        assertEquals("正在录音，请停止录音后再操作", topToast())
        // Of all these tries, only the short video's answer was posted.
        assertEquals(1, answers().size)
    }

    @Test
    fun followReadResumesAtTheFirstOpenQuestionAllowsFiveTakesAndEarnsPointTimesTakes() {
        // the takes go to the app's own folder, so all-files access is not needed
        val app = RuntimeEnvironment.getApplication()
        // MODE_ERRORED refuses all-files access for this app.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        // With three questions done, the day resumes at Q4, the first open one.
        val study = open(Fixtures.day(base, done = 3))
        assertEquals("Q4", study.text(R.id.tv_name))
        // Submit stays disabled until at least one take exists.
        assertFalse(study.findViewById<View>(R.id.btn_submit).isEnabled)
        repeat(5) { study.record(R.id.btn_follow_start_record, R.id.btn_follow_stop_record) }
        // After the fifth take, recording is disabled.
        assertFalse(study.findViewById<View>(R.id.btn_follow_start_record).isEnabled)
        study.submitAndWait(1)
        assertEquals(5, answers()[0].getInt("answer_times"))
        assertEquals(1, answers()[0].getInt("is_add_point"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // 5 at start plus 1 point × 5 takes gives +10; in the first test, one take gave 5 + 2 + 1
        // = +8.
        assertEquals("+10", study.text(R.id.tv_result_point))
        // a count below the one shown is shown as it is
        val bar = study.findViewById<StudyTitleView>(R.id.v_title_bar)
        bar.setLessonPoint(20, false)
        bar.setLessonPoint(8, true)
        assertEquals("8", bar.findViewById<TextView>(R.id.tv_star).text.toString())
        // Continue closes the screen without setting a result, so the result stays
        // RESULT_CANCELED.
        study.click(R.id.btn_continue)
        assertTrue(study.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(study).resultCode)
    }

    @Test
    fun aFinishedSoundIsReleasedWhenTheNextOneStarts() {
        // Every sound is made to last 100 ms, with no preparing delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val sounds = PlayerUtil.getInstance()
        sounds.playSoundEffect(RuntimeEnvironment.getApplication(), SOUND_EFFECT_ANSWER_SUCCESS)
        // The first player is read from PlayerUtil's private field before the next sound replaces
        // it.
        val first = PlayerUtil::class.java.getDeclaredField("player").apply { isAccessible = true }.get(sounds) as MediaPlayer
        // One second covers the 100 ms sound, so it has finished playing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(first.isPlaying)
        sounds.playSoundEffect(RuntimeEnvironment.getApplication(), SOUND_EFFECT_ANSWER_FAILED)
        // Starting the next sound released the finished player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
    }

    @Test
    fun tipsOpenTheirDialogAndTheIndexOnlyJumpsToAnsweredQuestions() {
        val study = open(Fixtures.day(base, done = 3))
        study.click(R.id.btn_message)
        val tips = TestBackend.dialogWith(R.id.container_tips)
        // The tips dialog shows two tips from the fixture.
        assertEquals(2, tips.findViewById<android.view.ViewGroup>(R.id.container_tips).childCount)
        tips.findViewById<View>(R.id.btn_close).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(tips.isShowing)

        study.click(R.id.btn_menu)
        val index = TestBackend.dialogWith(R.id.rv)
        val rv = index.findViewById<RecyclerView>(R.id.rv)
        // One row for each of the day's four questions.
        assertEquals(4, rv.adapter!!.itemCount)
        // Row 1 is Q2, which is already answered because done = 3, so the jump is allowed and the
        // index closes.
        rv.row(1).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(index.isShowing)
        assertEquals("Q2", study.text(R.id.tv_name))
        // an answered question can be left with next
        assertTrue(study.findViewById<View>(R.id.btn_next).isEnabled)
        study.click(R.id.btn_next)
        // One second of looper time lets the move to the next question finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("Q3", study.text(R.id.tv_name))
    }
}
