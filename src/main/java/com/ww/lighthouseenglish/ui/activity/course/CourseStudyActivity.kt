/*
 * Runs one lesson day as a sequence of questions grouped into notes. The LessonDayDetail passed in
 * the intent is walked by two indices: noteStep picks a note and questionIndex picks a question in
 * that note's question_list. For each question, showQuestionViews draws the question content and
 * one of four answer panels: choice, uploaded video, recorded audio or follow-read. The submit
 * button uploads any media, then calls the view model, and the answerResult observer saves the
 * answer into the local lesson data, may play a points animation, and moves on through
 * onNextQuestion. The current question, answerSet, audioFilePath and the recording flags are
 * shared by the click handlers, the recorder callbacks and the player callbacks, so a question
 * must be shown before submit or playback reads them.
 */
package com.ww.lighthouseenglish.ui.activity.course

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.devil.library.media.MediaSelectorManager
import com.devil.library.media.enumtype.DVMediaType
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityCourseDetailNewBinding
import com.ww.lighthouseenglish.extension.mediaDuration
import com.ww.lighthouseenglish.logic.model.Answer
import com.ww.lighthouseenglish.logic.model.ContentModel
import com.ww.lighthouseenglish.logic.model.LessonDayDetail
import com.ww.lighthouseenglish.logic.model.Options
import com.ww.lighthouseenglish.logic.model.Question
import com.ww.lighthouseenglish.logic.model.QuestionUserAnswer
import com.ww.lighthouseenglish.recycler.BaseRecyclerAdapter
import com.ww.lighthouseenglish.recycler.GridSpaceItemDecoration
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity
import com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer
import com.ww.lighthouseenglish.ui.customview.PlayerUtil
import com.ww.lighthouseenglish.ui.customview.SOUND_EFFECT_ADD_POINT
import com.ww.lighthouseenglish.ui.customview.SOUND_EFFECT_ANSWER_COMPLETE
import com.ww.lighthouseenglish.ui.customview.SOUND_EFFECT_ANSWER_FAILED
import com.ww.lighthouseenglish.ui.customview.SOUND_EFFECT_ANSWER_SUCCESS
import com.ww.lighthouseenglish.ui.customview.StudyView
import com.ww.lighthouseenglish.ui.customview.StudyViewAudio
import com.ww.lighthouseenglish.ui.customview.StudyViewPhoto
import com.ww.lighthouseenglish.ui.customview.StudyViewText
import com.ww.lighthouseenglish.ui.customview.StudyViewVideo
import com.ww.lighthouseenglish.ui.dialog.TopicInfoDialog
import com.ww.lighthouseenglish.ui.dialog.TopicsIndexDialog
import com.ww.lighthouseenglish.utl.NToastUtil
import com.ww.lighthouseenglish.utl.Utils
import com.ww.lighthouseenglish.utl.cos.COSUploadTask
import com.ww.lighthouseenglish.utl.media.AudioRecordUtil
import com.ww.lighthouseenglish.utl.media.MediaUtils
import java.io.File

/**
 * Used both as the request code in start() and as the result code that the exit button returns
 * with setResult.
 */
const val action_study = 10013

/**
 * The intent extra keys written by start() and read back in initData.
 */
const val str_data_lesson_point = "str_data_lesson_point"
const val str_data_note_step = "str_data_note_step"
const val str_data_lesson_day_detail = "str_data_lesson_day_detail"


/**
 * Cap on a single recording, 10 × 60 × 1000 = 600000 ms; recordTimeOutTask is posted with this
 * delay.
 */
const val MEDIA_MAX_DURATION = 10 * 60 * 1000L
/**
 * The limit the chosen video's mediaDuration is compared against before it is accepted as an
 * answer.
 */
const val MEDIA_VIDEO_MAX_DURATION = 10 * 60 * 1000L//10分钟
/**
 * Length of the star fly animation, and also the delay before the title bar point count is
 * updated.
 */
const val star_anim_duration = 1500L

/**
 * Holds all session state in mutable fields; the view model does only the answer requests and
 * reports success through answerResult.
 */
class CourseStudyActivity :
    BaseVMActivity<CourseStudyViewModel, ActivityCourseDetailNewBinding>(R.layout.activity_course_detail_new) {
    /*课程数据*/
    var noteStep = 0   //主题
    /**
     * Index into the current note's question_list; showQuestionViews treats a value at or past the
     * list size as "go to the next question".
     */
    var questionIndex = 0      //题目
    /**
     * Set only for type-4 questions; it decides which panel the record start/stop code and the
     * recording GIF update.
     */
    private var isFollowUp = false  //是否跟读题型
    /**
     * Set to true only for type 3 (recorded audio). The question video then stops a recording when
     * its playback ends, not when it starts.
     */
    private var isVideoAnswer = false  //是否作品作答
    /**
     * While true, a choice submit is ignored; hideAnswerResultTask clears it 1000 ms after a wrong
     * answer.
     */
    var showAnswerError = false  //显示答案错误
    /**
     * Points that the pending submit would award. It is non-zero only while the question's
     * is_answer is 1, and is cleared after the observer uses it.
     */
    var lessonAddPoint = 0    //课程获得积分
    /**
     * The point count handed in by the caller, shown in the title bar at start.
     */
    private var lessonPoint = 0
    private lateinit var lessonDayDetail: LessonDayDetail
    /**
     * Number of follow-read takes started on the current question. It is reset to 0 when a type-4
     * question is shown and multiplies the points on submit.
     */
    var followCount = 0
    lateinit var question: Question
    private lateinit var questionList: List<Question>
    /**
     * The current answer values. It is recreated empty for each question; uploads add the returned
     * URL to it.
     */
    lateinit var answerSet: MutableSet<String>
    /**
     * The option values flagged is_answer, built in setSelectorAnswer; a choice answer is right
     * only if it matches this exactly.
     */
    private lateinit var answerList: MutableList<String>
    /**
     * True when more than one option is correct; it sets the single/multi label above the options.
     */
    var isMultipleAnswer = false
    private var isRecordingAudio = false
    /**
     * Reset to -1 whenever new options are bound.
     */
    var selectedIndex = -1
    lateinit var optionAdapter: BaseRecyclerAdapter<ContentModel>

    /**
     * Offsets for the success icon's flight, filled in after layout by initIvSuccessTranslation.
     */
    private var translationX = 0f
    private var translationY = 0f
    private val audioRecordUtil by lazy { AudioRecordUtil() }
    /**
     * Absolute path of the latest recording, or empty when there is none; every reset, clear and
     * new take deletes the file before dropping the path.
     */
    private var audioFilePath = ""
    /**
     * Path of the chosen video; clearing only forgets the path and leaves the file alone.
     */
    private var videoFilePath = ""

    override fun initData() {
        // Without extras nothing is read, and noteStep keeps 0.
        intent.extras?.let {
            noteStep = it.getInt(str_data_note_step)
            lessonPoint = it.getInt(str_data_lesson_point)
            // The title bar is set without animation here; the points animation later passes true.
            mDataBinding.vTitleBar.setLessonPoint(lessonPoint, false)
            // let returns Unit, which is non-null, so finish() runs only when the parcelable is
            // missing.
            it.getParcelable<LessonDayDetail>(str_data_lesson_day_detail)?.let { detail ->
                lessonDayDetail = detail
            } ?: finish()
        }
    }

    override fun initView() {
        setStatusBarBackground(R.color.color_F9FCFD)
        // Posts the measurement, so the offsets stay 0 for the first 100 ms.
        initIvSuccessTranslation()
        mDataBinding.videoOverview.setSmallModel()
    }

    private lateinit var itemDecoration: GridSpaceItemDecoration
    /**
     * The decoration must exist before onStudyStart, because binding a choice question calls
     * setGridNum on it.
     */
    override fun initCompleted() {
        itemDecoration = GridSpaceItemDecoration(1, 48, 48)
        mDataBinding.rvAnswer.addItemDecoration(itemDecoration)
        // Resolves noteStep -1 to a real position before the first question is drawn.
        initStartPosition()
        onStudyStart()
    }

    override fun setListener() {
        mDataBinding.vTitleBar.setRightClickListener { finish() }
        mDataBinding.btnMessage.setOnClickListener {
            // Reads the tips through the two indices, which is the same question that
            // showQuestionViews stored.
            val tips_content = lessonDayDetail.note_list[noteStep].question_list[questionIndex].tips_content
            if (!tips_content.isNullOrEmpty()) {
                // A single audio tip is played straight in normalPlayer; any other tips open in a
                // dialog.
                if (tips_content.size == 1 && tips_content[0].type == "audio") {
                    mDataBinding.normalPlayer.setUp(tips_content[0].value, true, "")
                    mDataBinding.normalPlayer.startPlayLogic()
                } else {
                    XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false)
                        .asCustom(TopicInfoDialog(this, tips_content) {}).show()
                }
            }
        }
        // Playback is stopped and any recording is finished before the index dialog opens, so
        // jumping never leaves the recorder running.
        mDataBinding.btnMenu.setOnClickListener {
            stopPlayer()
            if (isRecordingAudio) onStopRecordAudio()
            XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false)
                .asCustom(
                    TopicsIndexDialog(
                        this,
                        lessonDayDetail.note_list,
                        noteStep,
                        questionIndex
                    ) { step, index ->
                        noteStep = step
                        // The dialog callback sets both indices, and then onStudyStart reloads
                        // questionList for the chosen note.
                        questionIndex = index
                        onStudyStart()
                    }
                ).show()
        }
        mDataBinding.btnSubmit.setOnClickListener {
            // When no question has been shown yet, there is nothing to submit, so this only
            // advances.
            if (!this::question.isInitialized) {
                NToastUtil.showTopToast(false, "课题数据不存在，直接进行下一题")
                onNextQuestion()
                return@setOnClickListener
            }
            // Kept in a local so the upload callbacks below still refer to this question even if
            // the screen moves on.
            val q = question
            /* 题目答案已存在*/
            if (q.is_answer == 2) {
                when (q.type) {
                    2 -> {
                        onNextQuestion()
                        return@setOnClickListener
                    }
                    3 -> {
                        onNextQuestion()
                        return@setOnClickListener
                    }
                }
            }

            // Cleared first, so a branch that awards nothing leaves no points from an earlier
            // question.
            lessonAddPoint = 0
            // && binds tighter than ||, so this covers every non-category-1 question plus
            // category-1 follow-reads. For example, category 1 type 1 goes to processAnswer below.
            if (q.category == 1 && q.type == 4 || q.category != 1) {
                when (q.type) {
                    1 -> { //选择题
                        // Points are only offered while the question is unanswered (is_answer 1);
                        // resubmitting gives 0.
                        lessonAddPoint = if (q.is_answer == 1) q.point else 0
                        // Taps during the 1000 ms error display are ignored.
                        if (showAnswerError) return@setOnClickListener
                        val list = answerSet.toList()
                        // An empty selection is refused before anything is marked or sent.
                        if (list.isEmpty()) {
                            NToastUtil.showTopToast(false, "请选择至少一个答案")
                            return@setOnClickListener
                        }

                        // The question is marked answered before the check, so a wrong try also
                        // uses up the points. For example, a wrong first submit followed by a
                        // right one sends the answer with 0 points.
                        q.is_answer = 2
                        // The view model is called only for a right answer, with the points flag 1
                        // when lessonAddPoint > 0.
                        if (checkSelectedAllRightAnswer()) {
                            mViewModel.lessonAnswer(q.id, q.type, list, if (lessonAddPoint > 0) 1 else 0)
                            // Without points the success sound plays here; with points,
                            // startStarAnimation plays its own sound instead.
                            if (lessonAddPoint == 0) {
                                PlayerUtil.getInstance().playSoundEffect(this, SOUND_EFFECT_ANSWER_SUCCESS)
                            }
                        } else {
                            // A wrong answer sends nothing. It redraws the options in error mode
                            // and schedules their reset after 1000 ms.
                            showAnswerError = true
                            optionAdapter.notifyDataSetChanged()
                            mDataBinding.rvAnswer.postDelayed(hideAnswerResultTask, 1000)
                            PlayerUtil.getInstance().playSoundEffect(this, SOUND_EFFECT_ANSWER_FAILED)
                        }
                    }
                    2 -> { //视频
                        // Nothing is uploaded until a video has been picked.
                        if (videoFilePath.isNullOrEmpty()) {
                            NToastUtil.showTopToast(false, "请上传视频文件")
                            return@setOnClickListener
                        }
                        // When lesson_day_info is null no upload starts and submit does nothing.
                        lessonDayDetail.lesson_day_info?.let {
                            COSUploadTask(
                                this,
                                COSUploadTask.SourceType.LESSON_VIDEO,
                                it.less_id,
                                it.id,
                                videoFilePath
                            ) { url ->
                                answerSet.add(url)
                                // The answer is sent only from the upload callback, with the
                                // uploaded URL as its value.
                                mViewModel.lessonAnswer(q.id, q.type, answerSet.toList(), if (lessonAddPoint > 0) 1 else 0)
                            }.start()
                        }
                    }
                    3 -> { //录音
                        // A take still being recorded cannot be uploaded; it must be stopped
                        // first.
                        if (isRecordingAudio) {
                            NToastUtil.showTopToast(false, "正在录音，请停止录音后再操作")
                            return@setOnClickListener
                        }
                        if (audioFilePath.isNullOrEmpty()) {
                            NToastUtil.showTopToast(false, "请录制音频")
                            return@setOnClickListener
                        }
                        // Same upload-then-answer path as video, but it sends the recording.
                        lessonDayDetail.lesson_day_info?.let {
                            COSUploadTask(
                                this,
                                COSUploadTask.SourceType.LESSON_AUDIO,
                                it.less_id,
                                it.id,
                                audioFilePath
                            ) { url ->
                                answerSet.add(url)
                                mViewModel.lessonAnswer(q.id, q.type, answerSet.toList(), if (lessonAddPoint > 0) 1 else 0)
                            }.start()
                        }
                    }
                    4 -> {  //跟读
                        // Each started take earns the question's points. For example, point 2 with
                        // followCount 3 gives 6, and a resubmit of an answered question gives 0.
                        lessonAddPoint = if (q.is_answer == 1) q.point * followCount else 0

                        if (isRecordingAudio) {
                            NToastUtil.showTopToast(false, "正在录音，请停止录音后再操作")
                            return@setOnClickListener
                        }
                        if (audioFilePath.isNullOrEmpty()) {
                            NToastUtil.showTopToast(false, "请录制音频")
                            return@setOnClickListener
                        }
                        lessonDayDetail.lesson_day_info?.let {
                            COSUploadTask(
                                this,
                                COSUploadTask.SourceType.LESSON_AUDIO,
                                it.less_id,
                                it.id,
                                audioFilePath
                            ) { url ->
                                answerSet.add(url)
                                // The take count is also sent to the view model.
                                mViewModel.lessonAnswer(q.id, q.type, answerSet.toList(), if (lessonAddPoint > 0) 1 else 0, followCount)
                            }.start()
                        }
                    }
                }
            } else if (q.category == 1) {
                // Category-1 questions other than follow-reads have no answer panel; only the
                // question id and the points flag are sent.
                lessonAddPoint = if (q.is_answer == 1) q.point else 0
                mViewModel.processAnswer(q.id, isAddStar = if (lessonAddPoint > 0) 1 else 0)
            }
        }
        mDataBinding.btnNext.setOnClickListener {
            onNextQuestion()
        }
        // Returns the "exist" flag under the action_study result code; the continue button below
        // finishes with no result.
        mDataBinding.btnExist.setOnClickListener {
            val intent = Intent().apply {
                putExtra("exist", true)
            }
            setResult(action_study, intent)
            finish()
        }
        mDataBinding.btnContinue.setOnClickListener {
            finish()
        }
        //点击开始录音
        mDataBinding.btnFollowStartRecord.setOnClickListener {
            startRecordAudio()
        }
        //点击结束录音
        mDataBinding.btnFollowStopRecord.setOnClickListener {
            onStopRecordAudio()
        }
        //播放跟读作答
        mDataBinding.btnFollowStartPlay.setOnClickListener {
            playAnswerAudio(mDataBinding.btnFollowStartPlay, mDataBinding.btnFollowStopPlay)
        }
        //点击开始录音
        mDataBinding.btnAudioStartRecord.setOnClickListener {
            startRecordAudio()
        }
        //点击结束录音
        mDataBinding.btnAudioStopRecord.setOnClickListener {
            onStopRecordAudio()
        }
        //播放录音作答
        mDataBinding.btnAudioStartPlay.setOnClickListener {
            playAnswerAudio(mDataBinding.btnAudioStartPlay, mDataBinding.btnAudioStopPlay)
        }
        mDataBinding.btnAudioClear.setOnClickListener {
            // Releases the player first so the file being deleted is not still playing.
            mDataBinding.normalPlayer.release()
            mDataBinding.tvAudioAnswer.text = "请点击开始录音"
            mDataBinding.btnAudioStartRecord.visibility = View.VISIBLE
            mDataBinding.btnAudioStartPlay.visibility = View.GONE
            mDataBinding.btnAudioStopPlay.visibility = View.GONE
            mDataBinding.btnAudioClear.visibility = View.GONE
            MediaUtils.deleteFile(audioFilePath)
            audioFilePath = ""
        }
        //上传视频作答
        mDataBinding.btnVideoUpload.setOnClickListener {
            // Single video pick from the library, with cropping and camera capture turned off.
            val listConfig = MediaSelectorManager.getDefaultListConfigBuilder()
                .needCrop(false)
                .needCamera(false)
                .multiSelect(false)
                .mediaType(DVMediaType.VIDEO)
                .titleBgColor(ContextCompat.getColor(this, R.color.color_app_theme))
                .statusBarColor(ContextCompat.getColor(this, R.color.color_app_theme))
                .build()
            MediaSelectorManager.openSelectMediaWithConfig(this, listConfig) { data ->
                data[0]?.let {
                    if (it.mediaDuration > MEDIA_VIDEO_MAX_DURATION) NToastUtil.showTopToast(
                        false,
                        "请上传时长不超过10分钟的视频"
                    )
                    else {
                        // The path comes from the selected item's toString and is also loaded into
                        // the preview.
                        videoFilePath = data[0].toString()
                        mDataBinding.tvVideoAnswer.text = "清除后可以重新上传"
                        mDataBinding.videoOverview.visibility = View.VISIBLE
                        mDataBinding.videoOverview.setSource(videoFilePath)
                        mDataBinding.btnVideoUpload.visibility = View.GONE
                        mDataBinding.btnVideoClear.visibility = View.VISIBLE
                    }
                }
            }
        }
        mDataBinding.btnVideoClear.setOnClickListener {
            mDataBinding.tvVideoAnswer.text = "请点击上传视频"
            mDataBinding.videoOverview.visibility = View.GONE
            // The preview player is torn down; the chosen file itself is not deleted.
            mDataBinding.videoOverview.onDestroy()
            mDataBinding.btnVideoUpload.visibility = View.VISIBLE
            mDataBinding.btnVideoClear.visibility = View.GONE
            videoFilePath = ""
        }
    }

    /**
     * Points the shared player at the given start/stop buttons, then plays either the saved answer
     * or the local take.
     */
    private fun playAnswerAudio(startPlay: ImageView, stopPlay: ImageView) {
        mDataBinding.normalPlayer.bindControllerViews(startPlay, stopPlay, null, true)
        // For an answered question, the first stored answer value is preferred. The local
        // recording is used when no value is stored or the question is unanswered.
        if (question.is_answer == 2) {
            val path = getUserAnswer(question.id)
            if (path.isNotEmpty()) mDataBinding.normalPlayer.setUp(path, true, "")
            else mDataBinding.normalPlayer.setUp(audioFilePath, true, "")
        } else mDataBinding.normalPlayer.setUp(audioFilePath, true, "")
        mDataBinding.normalPlayer.startPlayLogic()
    }

    override fun createObserver() {
        // Only a true result acts: the answer is stored and then the screen advances. On false
        // nothing changes, and the user stays on the question.
        mViewModel.answerResult.observe(this) {
            if (it) {
                setAnswerToData()
                if (lessonAddPoint > 0) {
                    // Computed before the animation starts, because startStarAnimation derives its
                    // stay time from the gap between this and the current title bar value.
                    val newStar = mDataBinding.vTitleBar.nowLessonPoint + lessonAddPoint
                    val stayTime = 50 * lessonAddPoint.toLong()  //停留时间
                    // For example, 3 points give 50 × 3 = 150 ms of stay, 1650 ms of animation,
                    // and the move to the next question after 1850 ms.
                    val animTime = star_anim_duration + stayTime    //动画时间
                    startStarAnimation(newStar)
                    // Cleared at once, so a later submit on a resubmitted question cannot award
                    // the same points again.
                    lessonAddPoint = 0
                    mDataBinding.root.postDelayed({
                        onNextQuestion()
                    }, animTime + 200)
                } else onNextQuestion()
            }
        }
    }

    /*
    * 开始播放积分动画
    * 1500 + 50 * 星星个数
    * */
    private fun startStarAnimation(newStar: Int) {
        // Recomputes the same 50 ms per awarded point as the observer, from the difference between
        // newStar and the shown count.
        val stayTime = 50 * (newStar - mDataBinding.vTitleBar.nowLessonPoint).toLong()  //停留时间
        mDataBinding.vAnswerSuccess.visibility = View.VISIBLE
        // The title bar count changes only when the flight ends at 1500 ms; the overlay then stays
        // for the per-point time.
        mDataBinding.vAnswerSuccess.postDelayed({
            mDataBinding.vTitleBar.setLessonPoint(newStar, true)
            mDataBinding.vAnswerSuccess.postDelayed({
                mDataBinding.vAnswerSuccess.visibility = View.GONE
            }, stayTime)
        }, star_anim_duration)
        // The icon shrinks to 13% of its size while moving by the offsets from
        // initIvSuccessTranslation, all four animators sharing one accelerating 1500 ms run.
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(mDataBinding.ivAnswerSuccess, "scaleX", 1.0f, 0.13f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(mDataBinding.ivAnswerSuccess, "scaleY", 1.0f, 0.13f)
        val transX: ObjectAnimator =
            ObjectAnimator.ofFloat(mDataBinding.ivAnswerSuccess, "translationX", 0f, translationX)
        val transY: ObjectAnimator =
            ObjectAnimator.ofFloat(mDataBinding.ivAnswerSuccess, "translationY", 0f, translationY)
        AnimatorSet().apply {
            duration = star_anim_duration
            interpolator = AccelerateInterpolator(1.5f)
            playTogether(scaleX, scaleY, transX, transY)
            start()
        }
        PlayerUtil.getInstance().playSoundEffect(this, SOUND_EFFECT_ADD_POINT)
    }

    /**
     * Marks the question answered and, only if no answer for it exists yet, appends one to the
     * current note's answer_list. Existing entries are never replaced, so getUserAnswer keeps
     * returning the first saved value.
     */
    private fun setAnswerToData() {
        val q = question
        q.is_answer = 2
        // Entries with a null question_id never match.
        val answerModel = lessonDayDetail.note_list[noteStep].answer_list.find { it.question_id != null && it.question_id == q.id }

        if (answerModel == null) {
            // The stored answer carries the answerSet values (the upload URL for media types,
            // empty for processAnswer questions) and a flag of 1 when points were awarded.
            val answer = QuestionUserAnswer(
                q.id,
                Answer(q.type, answerSet.toList()),
                if (lessonAddPoint > 0) 1 else 0,
                q.point,
                0
            )
            val listAnswer = lessonDayDetail.note_list[noteStep].answer_list.toMutableList()
            listAnswer.add(answer)
            // The list is copied and reassigned, since answer_list is replaced rather than changed
            // in place.
            lessonDayDetail.note_list[noteStep].answer_list = listAnswer
        }
    }

    private fun initIvSuccessTranslation() {
        // Delayed 100 ms so the root has been measured. The icon is moved by minus half the root
        // size plus 67 dp and 39 dp; for example, a 1080 px wide root gives translationX = -540 +
        // dp(67).
        mDataBinding.vRootView.postDelayed({
            val w = mDataBinding.vRootView.width
            val h = mDataBinding.vRootView.height
            translationX = -w / 2f + Utils.dpF(67)
            translationY = -h / 2f + Utils.dpF(39)
        }, 100)
    }

    /*
    * 初始化开始位置
    *
    * 未指定主题时，从第一道未作答的题目开始，找不到则从头开始
    * */
    private fun initStartPosition() {
        // Only runs for the default -1 from start(); an explicit noteStep is used as given.
        if (noteStep == -1) {
            var lessonNoteIndex = -1
            var lessonQuestionIndex = -1
            val list = lessonDayDetail.note_list
            run loop@{
                // Scans notes and then questions in order, and stops at the first question with
                // is_answer 1. For example, if note 0 is fully answered and note 1's second
                // question is not, the start is (1, 1).
                list.forEachIndexed { noteIndex, lessonNoteModel ->
                    lessonNoteModel.question_list.forEachIndexed { index, questionModel ->
                        if (questionModel.is_answer == 1) {
                            lessonNoteIndex = noteIndex
                            lessonQuestionIndex = index
                            // Leaves the whole run block, not just the inner loop, so the first
                            // match wins.
                            return@loop
                        }
                    }
                }
            }
            // When every question is answered, or the lesson has none, it starts at (0, 0).
            if (lessonNoteIndex >= 0 && lessonQuestionIndex >= 0) {
                noteStep = lessonNoteIndex
                questionIndex = lessonQuestionIndex
            } else {
                noteStep = 0
                questionIndex = 0
            }
        }
    }

    /**
     * noteStep must be a valid index into note_list here; questionList is replaced before the
     * question is drawn.
     */
    fun onStudyStart() {
        questionList = lessonDayDetail.note_list[noteStep].question_list
        showQuestionViews()
    }

    private fun showQuestionViews() {
        val qList = questionList
        // Covers an empty note or an index past the end by moving straight on to the next question
        // or note.
        if (questionIndex >= qList.size) {
            onNextQuestion()
            return
        }
        question = qList[questionIndex]
        // A fresh answerSet per question, so selections or URLs never carry over.
        answerSet = mutableSetOf()
        mDataBinding.tvName.text = question.title

        val hasTipsMsg = !question.tips_content.isNullOrEmpty()
        // The tips button is shown only for category-1 questions that have tips.
        mDataBinding.btnMessage.visibility = if (question.category == 1 && hasTipsMsg) View.VISIBLE else View.GONE
        // Runs before new content is added, so old views are destroyed and the previous recording
        // file is deleted.
        clearQuestionViews()
        question.content?.let {
            // Each content item becomes its own view, in order; unknown types add nothing.
            it.forEach { content ->
                when (content.type) {
                    "img" -> {
                        StudyViewPhoto(this).apply {
                            this.setSource(content.value ?: "")
                            mDataBinding.containerQuestions.addView(this)
                        }
                    }
                    "text" -> {
                        StudyViewText(this).apply {
                            this.setSource(content.value ?: "")
                            mDataBinding.containerQuestions.addView(this)
                        }
                    }
                    "audio" -> {
                        StudyViewAudio(this).apply {
                            setSource(content.value ?: "")
                            // Starting the question audio ends any recording in progress.
                            onStartMediaPlay = {
                                if (isRecordingAudio) onStopRecordAudio()
                            }
                            mDataBinding.containerQuestions.addView(this)
                        }
                    }
                    "video" -> {
                        StudyViewVideo(this).apply {
                            // A missing start becomes 0 and a missing end becomes Int.MAX_VALUE.
                            this.setPlayTimes(content.start ?: 0, content.end ?: Int.MAX_VALUE, true)
                            this.setSource(content.value ?: "")
                            // When recording for a follow-read, question video playback ends the
                            // take as soon as it starts. In the audio-recording type, the take
                            // ends only when the video finishes.
                            findViewById<LTEMediaPlayer>(R.id.player_video).onStartMediaPlay = {
                                if (isRecordingAudio && !isVideoAnswer) onStopRecordAudio()
                            }
                            findViewById<LTEMediaPlayer>(R.id.player_video).onEndMediaPlay = {
                                if (isRecordingAudio && isVideoAnswer) onStopRecordAudio()
                            }
                            mDataBinding.containerQuestions.addView(this)
                        }
                    }
                    else -> {  //未适配

                    }
                }
            }
        }
        // Decides whether submit starts enabled; saved media answers turn it off.
        var btnEnable = true
        isFollowUp = false
        isVideoAnswer = false

        // Same split as the submit handler, so each question's panel matches the branch that will
        // handle its submit.
        if ((question.category == 1 && question.type == 4) || question.category != 1) {
            when (question.type) {
                1 -> { //选择题
                    mDataBinding.answerSelector.visibility = View.VISIBLE
                    mDataBinding.answerVideo.visibility = View.GONE
                    mDataBinding.answerAudio.visibility = View.GONE
                    mDataBinding.answerFollow.visibility = View.GONE
                    setSelectorAnswer(question.options)
                }
                2 -> { //视频
                    mDataBinding.answerSelector.visibility = View.GONE
                    mDataBinding.answerVideo.visibility = View.VISIBLE
                    mDataBinding.answerAudio.visibility = View.GONE
                    mDataBinding.answerFollow.visibility = View.GONE
                    mDataBinding.btnVideoClear.isEnabled = true
                    mDataBinding.btnVideoClear.setImageResource(R.mipmap.ic_btn_clear)
                    // A saved video answer is shown read-only: the preview plays the stored URL,
                    // and clear and submit are disabled.
                    if (question.is_answer == 2) {
                        val path = getUserAnswer(question.id)
                        if (path.isNotEmpty()) {
                            mDataBinding.tvVideoAnswer.text = "您的作品，点击播放"
                            mDataBinding.videoOverview.visibility = View.VISIBLE
                            mDataBinding.videoOverview.setSource(path)
                            mDataBinding.btnVideoUpload.visibility = View.GONE
                            mDataBinding.btnVideoClear.visibility = View.VISIBLE
                            mDataBinding.btnVideoClear.isEnabled = false
                            mDataBinding.btnVideoClear.setImageResource(R.mipmap.ic_btn_clear_enabled)
                            btnEnable = false
                        }
                    }
                }
                3 -> { //录音
                    // The audio-recording type sets isVideoAnswer, which makes the question video
                    // stop a take only when the video ends.
                    isVideoAnswer = true
                    mDataBinding.answerSelector.visibility = View.GONE
                    mDataBinding.answerVideo.visibility = View.GONE
                    mDataBinding.answerAudio.visibility = View.VISIBLE
                    mDataBinding.answerFollow.visibility = View.GONE
                    mDataBinding.btnAudioClear.isEnabled = true
                    mDataBinding.btnAudioClear.setImageResource(R.mipmap.ic_btn_clear)
                    // A saved recording is shown read-only, with only play visible and clear
                    // disabled.
                    if (question.is_answer == 2) {
                        val path = getUserAnswer(question.id)
                        if (path.isNotEmpty()) {
                            mDataBinding.tvAudioAnswer.text = "您的作品，点击播放"
                            mDataBinding.btnAudioStartRecord.visibility = View.GONE
                            mDataBinding.btnAudioStopRecord.visibility = View.GONE
                            mDataBinding.btnAudioStartPlay.visibility = View.VISIBLE
                            mDataBinding.btnAudioStopPlay.visibility = View.GONE
                            mDataBinding.ivAudioRecording.visibility = View.GONE
                            mDataBinding.btnAudioClear.visibility = View.VISIBLE
                            mDataBinding.btnAudioClear.isEnabled = false
                            mDataBinding.btnAudioClear.setImageResource(R.mipmap.ic_btn_clear_enabled)
                            btnEnable = false
                        }
                    }
                }
                4 -> {  //跟读

                    // Each follow-read question starts with a take count of 0.
                    isFollowUp = true
                    followCount = 0
                    mDataBinding.answerSelector.visibility = View.GONE
                    mDataBinding.answerVideo.visibility = View.GONE
                    mDataBinding.answerAudio.visibility = View.GONE
                    mDataBinding.answerFollow.visibility = View.VISIBLE
                    mDataBinding.btnFollowStartRecord.visibility = View.VISIBLE
                    mDataBinding.btnFollowStopRecord.visibility = View.GONE
                    mDataBinding.btnFollowStartPlay.visibility = View.GONE
                    mDataBinding.btnFollowStopPlay.visibility = View.GONE
                    mDataBinding.btnFollowStartRecord.isEnabled = true
                    // Once answered, recording is disabled; if a saved URL exists, only the play
                    // button is shown.
                    if (question.is_answer == 2) {
                        mDataBinding.btnFollowStartRecord.isEnabled = false
                        // This value only picks the branch below; submit stays disabled either way
                        // until onStopRecordAudio enables it.
                        btnEnable = getUserAnswer(question.id).isNotEmpty()
                        if (btnEnable) {
                            mDataBinding.tvFollowAnswer.text = "点击播放"
                            mDataBinding.btnFollowStartRecord.visibility = View.GONE
                            mDataBinding.btnFollowStopRecord.visibility = View.GONE
                            mDataBinding.btnFollowStartPlay.visibility = View.VISIBLE
                            mDataBinding.btnFollowStopPlay.visibility = View.GONE
                        }
                    }
                    // 跟读需录音结束后才可提交
                    btnEnable = false
                }
            }
            // Then, if the content is a single audio or video, it is played automatically.
            setBottomButtonStatus(btnEnable)
            autoPlayMediaWithOnlyOneSource()
        } else {
            // No answer panel is needed here, so submit is enabled at once.
            mDataBinding.answerSelector.visibility = View.GONE
            mDataBinding.answerVideo.visibility = View.GONE
            mDataBinding.answerAudio.visibility = View.GONE
            mDataBinding.answerFollow.visibility = View.GONE
            setBottomButtonStatus(true)
            autoPlayMediaWithOnlyOneSource()
        }
    }

    /**
     * Sets the submit label and its enabled colour, and enables next only when the current
     * question is already answered.
     */
    private fun setBottomButtonStatus(btnEnable: Boolean) {
        // The last question of the note gets the finish label. Otherwise a category-2 question
        // gets confirm, and the one before a category-2 question gets the start-answering label.
        // For example, index 2 of 4 with question 3 in category 2 shows the start-answering label.
        mDataBinding.btnSubmit.text =
            if (questionIndex == questionList.size - 1) "完    成"
            else {
                if (question.category == 2) "确    定"
                else if (questionList[questionIndex + 1].category == 2) "开始答题"
                else "确    定"
            }
        mDataBinding.btnSubmit.isEnabled = btnEnable
        mDataBinding.btnSubmit.background = DrawableCreator.Builder()
            .setCornersRadius(Utils.dpF(10))
            .setSolidColor(
                ContextCompat.getColor(
                    this,
                    if (btnEnable) R.color.color_button else R.color.color_button_gray
                )
            )
            .build()
        // Re-reads the question list from the lesson data; an index past the end disables next.
        val list = lessonDayDetail.note_list?.get(noteStep)?.question_list ?: emptyList()
        val nextEnable = questionIndex < list.size && list[questionIndex].is_answer == 2
        mDataBinding.btnNext.isEnabled = nextEnable
        mDataBinding.ivNext.isEnabled = nextEnable
    }

    /**
     * Stops recording and players at once, then moves after 200 ms: next question in the note,
     * else the first question of the next note, else the completion screen.
     */
    private fun onNextQuestion() {
        releaseMediaPlayer()
        mDataBinding.root.postDelayed({
            if (questionIndex < questionList.size - 1) {
                questionIndex++
                showQuestionViews()
            } else if (noteStep < lessonDayDetail.note_list.size - 1) {
                noteStep++
                questionIndex = 0
                onStudyStart()
            } else onStudyCompleted()
        }, 200)
    }

    private fun autoPlayMediaWithOnlyOneSource() {
        // Autoplay only happens when the question has exactly one content view.
        if (mDataBinding.containerQuestions.children.count() == 1) {
            mDataBinding.containerQuestions.getChildAt(0).run {
                if (this is StudyViewVideo) autoPlay()
                else if (this is StudyViewAudio) autoPlay()
            }
        }
    }

    private fun checkSelectedAllRightAnswer(): Boolean {
        // Right only when the selection equals the correct set. For example, correct {A, C} with
        // selected {A} is false, and so is {A, B, C}.
        return (this.answerList.size == answerSet.size && this.answerList.containsAll(answerSet))
    }

    /**
     * Acts only when the content is one video with an end time above 0; it is used when an
     * audio-recording take starts.
     */
    private fun rePlayQuestionMedia() {
        question.content?.let {
            if (it.size == 1 && it[0].type == "video" && (it[0].end ?: 0) > 0) mDataBinding.containerQuestions.getChildAt(0)?.run {
                if (this is StudyViewVideo) rePlay()
            }
        }
    }

    /**
     * Same single clipped-video condition, used when that take stops.
     */
    private fun reSetPlayerVolume() {
        question.content?.let {
            if (it.size == 1 && it[0].type == "video" && (it[0].end ?: 0) > 0) mDataBinding.containerQuestions.getChildAt(0)?.run {
                if (this is StudyViewVideo) resetVolume()
            }
        }
    }

    private fun setSelectorAnswer(options: Options?) {
        // With no options, nothing is rebuilt and the earlier answerList and adapter stay in
        // place.
        options ?: return
        this.answerList = mutableListOf<String>()
        val optionsList = options.content.toMutableList()
        optionsList.forEach {
            // A correct option with a null value counts as an empty string.
            if (it.is_answer == true) this.answerList.add(it.value ?: "")
        }

        selectedIndex = -1
        isMultipleAnswer = this.answerList.size > 1
        mDataBinding.tvSelectorAnswer.text = "你的选择是（${if (isMultipleAnswer) "多选" else "单选"}）："

        val layoutId: Int
        val spanCount: Int
        // option_type 1 (text) uses 1 column when is_line_block is 2, else 2. Type 2 (images) uses
        // the large layout in 1 column or the small one in 2. Any other type uses the audio layout
        // in 3 columns.
        when (options.option_type) {
            1 -> {
                layoutId = R.layout.viewholder_option_text
                spanCount = if (options.is_line_block == 2) 1 else 2
            }
            2 -> {
                if (options.is_line_block == 2) {
                    layoutId = R.layout.viewholder_option_img_large
                    spanCount = 1
                } else {
                    layoutId = R.layout.viewholder_option_img_small
                    spanCount = 2
                }
            }
            else -> {
                layoutId = R.layout.viewholder_option_audio
                spanCount = 3
            }
        }
        optionAdapter = CourseStudyActivitySelectorAdapter(this, optionsList, layoutId, options)
        // The spacing decoration is told the new column count before the layout manager is
        // swapped.
        itemDecoration.setGridNum(spanCount)
        mDataBinding.rvAnswer.setGridLayoutManager(spanCount).adapter = optionAdapter
    }

    private fun startRecordAudio() {
        // Recording starts only when the microphone is granted; the take goes to the app's own
        // folder, which needs no storage permission. A refused request leaves the recording UI
        // unchanged.
        if (XXPermissions.isGranted(
                this, Permission.RECORD_AUDIO
            )
        ) {
            onAudioRecordStart()
        } else {
            XXPermissions.with(this).permission(
                mutableListOf(
                    Permission.RECORD_AUDIO
                )
            ).request { _, allGranted ->
                if (allGranted) {
                    onAudioRecordStart()
                }
            }
        }
    }

    private fun onAudioRecordStart() {
        // Nothing happens if the app's external files directory is unavailable.
        getExternalFilesDir("/Audio")?.run {
            isRecordingAudio = true
            // Each recording gets a new file named by the current time in milliseconds; the
            // earlier take, which nothing uses any more, is deleted.
            MediaUtils.deleteFile(audioFilePath)
            audioFilePath = File(this, "${System.currentTimeMillis()}.mp3").absolutePath
            if (isFollowUp) {
                // Each started take counts, including takes that are stopped early or time out.
                followCount++
                mDataBinding.tvFollowAnswer.text = "请点击结束录音"
                mDataBinding.btnFollowStartRecord.visibility = View.GONE
                mDataBinding.btnFollowStopRecord.visibility = View.VISIBLE
                mDataBinding.btnFollowStartPlay.visibility = View.GONE
                mDataBinding.btnFollowStopPlay.visibility = View.GONE
                mDataBinding.ivFollowRecording.visibility = View.VISIBLE
                // The timeout is posted on the active panel's text view, and the stop path removes
                // it from that same view.
                mDataBinding.tvFollowAnswer.postDelayed(recordTimeOutTask, MEDIA_MAX_DURATION)
            } else {
                mDataBinding.tvAudioAnswer.text = "请点击结束录音"
                mDataBinding.btnAudioStartRecord.visibility = View.GONE
                mDataBinding.btnAudioStopRecord.visibility = View.VISIBLE
                mDataBinding.ivAudioRecording.visibility = View.VISIBLE
                mDataBinding.btnAudioStartPlay.visibility = View.GONE
                mDataBinding.btnAudioStopPlay.visibility = View.GONE
                mDataBinding.tvAudioAnswer.postDelayed(recordTimeOutTask, MEDIA_MAX_DURATION)
                // In the audio-recording type, a single clipped question video is replayed as the
                // take starts.
                rePlayQuestionMedia()
            }
            audioRecordUtil.startRecordAudio(audioFilePath)
            // Switches the recording image to its animated form.
            onReorderStatusChanges(true)
        }
    }

    /**
     * Safe to reach from several paths (button, timeout, player callbacks, navigation); it always
     * clears the flag and stops the recorder before updating the panel.
     */
    private fun onStopRecordAudio() {
        isRecordingAudio = false
        audioRecordUtil.stopRecordAudio()
        if (isFollowUp) {
            // Up to 5 takes are allowed. After the fifth stop, followCount is 5 and recording is
            // disabled.
            if (followCount < 5) {
                mDataBinding.tvFollowAnswer.text = "再跟读1次"
                mDataBinding.btnFollowStartRecord.isEnabled = true
                mDataBinding.btnFollowStartRecord.setImageResource(R.mipmap.ic_btn_start_record)
                mDataBinding.btnFollowStartRecord.visibility = View.VISIBLE
                mDataBinding.btnFollowStopRecord.visibility = View.GONE
            } else {
                mDataBinding.tvFollowAnswer.text = ""
                mDataBinding.btnFollowStartRecord.isEnabled = false
                mDataBinding.btnFollowStartRecord.setImageResource(R.mipmap.ic_btn_start_record_enable)
                mDataBinding.btnFollowStartRecord.visibility = View.VISIBLE
                mDataBinding.btnFollowStopRecord.visibility = View.GONE
            }
            mDataBinding.btnFollowStartPlay.visibility = View.VISIBLE
            mDataBinding.btnFollowStopPlay.visibility = View.GONE
            mDataBinding.ivFollowRecording.visibility = View.GONE
            mDataBinding.tvFollowAnswer.removeCallbacks(recordTimeOutTask)
            // A follow-read can be submitted only after a take has ended.
            setBottomButtonStatus(true)
        } else {
            mDataBinding.tvAudioAnswer.text = "清除后可以重新录制"
            mDataBinding.btnAudioStopRecord.visibility = View.GONE
            mDataBinding.btnAudioStartPlay.visibility = View.VISIBLE
            mDataBinding.btnAudioStopPlay.visibility = View.GONE
            mDataBinding.btnAudioClear.visibility = View.VISIBLE
            mDataBinding.ivAudioRecording.visibility = View.GONE
            mDataBinding.tvAudioAnswer.removeCallbacks(recordTimeOutTask)
            // In the audio-recording type, the single clipped question video gets its volume
            // reset.
            reSetPlayerVolume()
        }
        onReorderStatusChanges(false)
    }

    /**
     * While recording, Glide loads the GIF so it animates; on stop, the same resource is set
     * directly as a still image.
     */
    private fun onReorderStatusChanges(status: Boolean) {
        val imageRes = R.mipmap.gif_audio_record
        if (isFollowUp) {
            if (status) {
                Glide.with(this).load(imageRes).into(mDataBinding.ivFollowRecording)
            } else {
                mDataBinding.ivFollowRecording.setImageResource(imageRes)
            }
        } else {
            if (status) {
                Glide.with(this).load(imageRes).into(mDataBinding.ivAudioRecording)
            } else {
                mDataBinding.ivAudioRecording.setImageResource(imageRes)
            }
        }
    }

    private fun clearQuestionViews() {
        // Each StudyView is destroyed before removal so its player is released.
        mDataBinding.containerQuestions.children.forEach {
            if (it is StudyView) it.onDestroy()
        }
        mDataBinding.containerQuestions.removeAllViews()
        // All three media panels are reset regardless of question type, and each reset deletes the
        // current recording file.
        onResetVideoAnswer()
        onResetAudioAnswer()
        onResetFollowAnswer()
        stopPlayer()
    }

    /**
     * Returns the first value of this question's saved answer in the current note, or an empty
     * string when there is none.
     */
    private fun getUserAnswer(questionId: Int): String {
        val list = lessonDayDetail.note_list[noteStep].answer_list
        return if (list.isEmpty()) ""
        else {
            list.firstOrNull { it.question_id != null && it.question_id == questionId }
                ?.answer?.value?.firstOrNull() ?: ""
        }
    }

    /**
     * Plays the completion sound, then 300 ms later shows the result panel with the title bar's
     * final point count.
     */
    private fun onStudyCompleted() {
        stopPlayer()
        PlayerUtil.getInstance().playSoundEffect(this, SOUND_EFFECT_ANSWER_COMPLETE)
        mDataBinding.root.postDelayed({
            mDataBinding.vComplete.visibility = View.VISIBLE
            mDataBinding.tvResultTitle.text = lessonDayDetail.lesson_day_info.message?.title ?: ""
            mDataBinding.tvResultPoint.text = "+${mDataBinding.vTitleBar.nowLessonPoint}"
            mDataBinding.tvResultTips.text = lessonDayDetail.lesson_day_info.message?.desc ?: ""
        }, 300)
    }

    /*重置跟读作答*/
    private fun onResetFollowAnswer() {
        mDataBinding.tvFollowAnswer.text = "请跟读"
        mDataBinding.btnFollowStartRecord.isEnabled = true
        mDataBinding.btnFollowStartRecord.setImageResource(R.mipmap.ic_btn_start_record)
        mDataBinding.btnFollowStartRecord.visibility = View.VISIBLE
        mDataBinding.btnFollowStopRecord.visibility = View.GONE
        mDataBinding.btnFollowStartPlay.visibility = View.GONE
        mDataBinding.btnFollowStopPlay.visibility = View.GONE
        mDataBinding.ivFollowRecording.visibility = View.GONE
        // Deletes the last take before forgetting its path, so a reset leaves no orphaned file.
        MediaUtils.deleteFile(audioFilePath)
        audioFilePath = ""
    }

    /*重置视频作答*/
    private fun onResetVideoAnswer() {
        mDataBinding.tvVideoAnswer.text = "请点击上传视频"
        mDataBinding.videoOverview.visibility = View.GONE
        // Releases the preview player; the chosen video file is kept.
        mDataBinding.videoOverview.onDestroy()
        mDataBinding.btnVideoUpload.visibility = View.VISIBLE
        mDataBinding.btnVideoClear.visibility = View.GONE
        mDataBinding.ivAudioRecording.visibility = View.GONE
        videoFilePath = ""
    }

    /*重置录音作答*/
    private fun onResetAudioAnswer() {
        mDataBinding.tvAudioAnswer.text = "请点击开始录音"
        mDataBinding.btnAudioStartRecord.visibility = View.VISIBLE
        mDataBinding.btnAudioStopRecord.visibility = View.GONE
        mDataBinding.btnAudioStartPlay.visibility = View.GONE
        mDataBinding.btnAudioStopPlay.visibility = View.GONE
        mDataBinding.ivAudioRecording.visibility = View.GONE
        mDataBinding.btnAudioClear.visibility = View.GONE
        // The shared player is released before its file may be deleted.
        mDataBinding.normalPlayer.release()
        MediaUtils.deleteFile(audioFilePath)
        audioFilePath = ""
    }

    /**
     * A single lazily built lambda, so every wrong answer schedules the same reset: leave error
     * mode and redraw the options.
     */
    private val hideAnswerResultTask: () -> Unit by lazy<() -> Unit> {
        {
            showAnswerError = false
            optionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Fires MEDIA_MAX_DURATION after a take starts. It does nothing if the take already ended;
     * otherwise it shows a toast and stops the take.
     */
    private val recordTimeOutTask = Runnable {
        if (isRecordingAudio) {
            NToastUtil.showTopToast(false, "最大录音时长为10分钟，已为您自动结束录音")
            onStopRecordAudio()
        }
    }

    /**
     * Ends any recording first so its file is complete, then releases the shared player and the
     * video preview.
     */
    private fun releaseMediaPlayer() {
        if (isRecordingAudio) onStopRecordAudio()
        mDataBinding.normalPlayer.release()
        mDataBinding.videoOverview.onDestroy()
    }

    private fun stopPlayer() {
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Also releases players and the recorder when the screen is destroyed mid-question.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseMediaPlayer()
    }

    companion object {
        /**
         * Starts the screen for a result under action_study. The default noteStep of -1 makes it
         * resume at the first unanswered question.
         */
        fun start(
            context: Activity, lessonDayDetail: LessonDayDetail, lessonPoint: Int = 0, noteStep: Int = -1
        ) {
            val intent = Intent(context, CourseStudyActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable(str_data_lesson_day_detail, lessonDayDetail)
                putInt(str_data_lesson_point, lessonPoint)
                putInt(str_data_note_step, noteStep)
            }
            intent.putExtras(bundle)
            context.startActivityForResult(intent, action_study)
        }
    }


}
