/*
 * Lets the user answer one question again, either by picking a video (type 2) or by recording
 * audio (type 3). showQuestion turns the question's content items into study views. Submit uploads
 * the local file with COSUploadTask, and the upload callback passes the uploaded value to the view
 * model. When answerResult turns true, the local file path goes back to the caller as the result
 * and the screen finishes. The isRecordingAudio flag is shared by the record buttons, the question
 * media callbacks and a timeout runnable, so that playing question media, a timeout or the stop
 * button each end the recording through onStopRecordAudio.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.bumptech.glide.Glide
import com.devil.library.media.MediaSelectorManager
import com.devil.library.media.enumtype.DVMediaType
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityTaskRetryBinding
import com.ww.lighthouseenglish.extension.getMediaDuration
import com.ww.lighthouseenglish.logic.model.Question
import com.ww.lighthouseenglish.ui.activity.course.MEDIA_MAX_DURATION
import com.ww.lighthouseenglish.ui.activity.course.MEDIA_VIDEO_MAX_DURATION
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity
import com.ww.lighthouseenglish.ui.customview.LTEMediaPlayer
import com.ww.lighthouseenglish.ui.customview.StudyViewAudio
import com.ww.lighthouseenglish.ui.customview.StudyViewPhoto
import com.ww.lighthouseenglish.ui.customview.StudyViewText
import com.ww.lighthouseenglish.ui.customview.StudyViewVideo
import com.ww.lighthouseenglish.utl.NToastUtil
import com.ww.lighthouseenglish.utl.cos.COSUploadTask
import com.ww.lighthouseenglish.utl.media.AudioRecordUtil
import com.ww.lighthouseenglish.utl.media.MediaUtils

import java.io.File

/**
 * Intent extra keys: the Parcelable question, the page title, and the answer path returned in the
 * result.
 */
const val str_data_task_question: String = "str_data_task_question"
const val str_data_page_title: String = "str_data_page_title"
const val str_data_retry_answer: String = "str_data_retry_answer"

/**
 * This value serves both as the request code in start and as the result code in setResult.
 */
const val ACTION_TASK_RETRY = 10007

class MineTaskRetryActivity : BaseVMActivity<MineTaskRetryViewModel, ActivityTaskRetryBinding>(R.layout.activity_task_retry) {

    private lateinit var question: Question

    private var isRecordingAudio = false //是否正在录音
    private var isVideoAnswer = false //是否视频题目答案

    private val audioRecordUtil by lazy { AudioRecordUtil() }

    private var audioFilePath : String = ""
    private var videoFilePath : String = ""

    override fun initView() {
        setStatusBarBackground(R.color.color_F9FCFD)

        // The question is set only when the extra is present; without it, the title and content
        // are never shown.
        intent.extras?.getParcelable<Question>(str_data_task_question)?.let {
            question = it
        }

        if (::question.isInitialized) {
            showQuestion()
            mDataBinding.titleBar.setTitleText(intent.getStringExtra(str_data_page_title))
        }

        mDataBinding.videoOverview.setSmallModel()
    }

    override fun setListener() {
        mDataBinding.btnAudioStartRecord.setOnClickListener {
            startRecordAudio()
        }

        mDataBinding.btnAudioStopRecord.setOnClickListener {
            onStopRecordAudio()
        }

        mDataBinding.btnAudioStartPlay.setOnClickListener {
            // The player is bound to the play and stop buttons on each tap and then plays whatever
            // audioFilePath holds at that moment.
            mDataBinding.normalAudioPlayer.bindControllerViews(mDataBinding.btnAudioStartPlay, mDataBinding.btnAudioStopPlay, null, true)
            mDataBinding.normalAudioPlayer.setUp(audioFilePath, true, "")
            mDataBinding.normalAudioPlayer.startPlayLogic()
        }

        // Puts the audio section back to its pre-recording state and deletes the recorded file.
        // The empty path then makes submit refuse until a new recording exists.
        mDataBinding.btnAudioClear.setOnClickListener {
            mDataBinding.normalAudioPlayer.release()

            mDataBinding.tvAudioAnswer.text = "请点击开始录音"
            mDataBinding.btnAudioStartRecord.visibility = View.VISIBLE
            mDataBinding.btnAudioStartPlay.visibility = View.GONE
            mDataBinding.btnAudioStopPlay.visibility = View.GONE
            mDataBinding.vAudioPlayer.visibility = View.GONE
            mDataBinding.btnAudioClear.visibility = View.GONE
            MediaUtils.deleteFile(audioFilePath)
            audioFilePath = ""
        }

        mDataBinding.btnVideoUpload.setOnClickListener {
            // The selector is set up for a single video from the library, with no cropping and no
            // camera.
            val builder = MediaSelectorManager.getDefaultListConfigBuilder()
            builder.needCrop(false)//是否裁剪
            builder.needCamera(false)//使用相机
            builder.multiSelect(false)
            builder.mediaType(DVMediaType.VIDEO)
            builder.titleBgColor(ContextCompat.getColor(this, R.color.color_app_theme))
            builder.statusBarColor(ContextCompat.getColor(this, R.color.color_app_theme))

            val config = builder.build()
            MediaSelectorManager.openSelectMediaWithConfig(this, config) { result ->
                result[0]?.let {
                    // Only the first selected item is used. A video longer than
                    // MEDIA_VIDEO_MAX_DURATION is refused with a toast, and any earlier chosen
                    // path is kept.
                    if (it.getMediaDuration() > MEDIA_VIDEO_MAX_DURATION) {
                        NToastUtil.showTopToast(false, "请上传时长不超过10分钟的视频")
                        return@let
                    } else {
                        videoFilePath = it
                        mDataBinding.tvVideoAnswer.text = "清除后可以重新上传"
                        mDataBinding.videoOverview.visibility = View.VISIBLE
                        mDataBinding.videoOverview.setSource(videoFilePath)
                        mDataBinding.btnVideoUpload.visibility = View.GONE
                        mDataBinding.btnVideoClear.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Clearing only forgets the path and resets the preview; the picked video file stays on
        // disk, unlike the recorded audio.
        mDataBinding.btnVideoClear.setOnClickListener {
            mDataBinding.tvVideoAnswer.text = "请点击上传视频"
            mDataBinding.videoOverview.visibility = View.GONE
            mDataBinding.videoOverview.onDestroy()
            mDataBinding.btnVideoUpload.visibility = View.VISIBLE
            mDataBinding.btnVideoClear.visibility = View.GONE
            videoFilePath = ""
        }

        mDataBinding.btnSubmit.setOnClickListener {
            // Only types 2 and 3 submit anything; any other type ignores the tap.
            when (question.type) {
                2 -> {
                    if (videoFilePath.isEmpty()) {
                        NToastUtil.showTopToast(false, "请上传视频文件")
                        return@setOnClickListener
                    }
                    // Once the upload finishes, the callback marks the local question as answered
                    // (is_answer 2) and sends the uploaded value as a one-element list with no
                    // star added.
                    val task = COSUploadTask(this@MineTaskRetryActivity, COSUploadTask.SourceType.LESSON_VIDEO, question.id, question.lesson_day_id, videoFilePath) {
                        question.is_answer = 2
                        mViewModel.lessonAnswer(question.id, question.type, mutableListOf(it), 0)
                    }
                    task.start()
                }
                3 -> {
                    // Submit is refused while recording, so a file that is still being written is
                    // never uploaded.
                    if (isRecordingAudio) {
                        NToastUtil.showTopToast(false, "正在录音，请停止录音后再操作")
                        return@setOnClickListener
                    }
                    if (audioFilePath.isEmpty()) {
                        NToastUtil.showTopToast(false, "请上传音频文件")
                        return@setOnClickListener
                    }

                    val task = COSUploadTask(this@MineTaskRetryActivity, COSUploadTask.SourceType.LESSON_AUDIO, question.id, question.lesson_day_id, audioFilePath) {
                        question.is_answer = 2
                        mViewModel.lessonAnswer(question.id, question.type, mutableListOf(it), 0)
                    }
                    task.start()
                }
            }
        }
    }

    override fun createObserver() {
        // Only a true value returns. Because only one answer section is shown, only one path is
        // set, so ifEmpty picks it; for example, a video question returns the video path.
        mViewModel.answerResult.observe(this) { submit ->
            if (submit) {
                val intent = Intent()
                intent.putExtra(str_data_retry_answer, videoFilePath.ifEmpty { audioFilePath })
                setResult(ACTION_TASK_RETRY, intent)
                finish()
            }
        }
    }

    private fun showQuestion() {
        mDataBinding.tvName.text = question.title
        // Views are added in content order, one per item of a known type; items of other types are
        // skipped, and null values become empty sources.
        question.content?.forEach {
            when(it.type) {
                "text" -> {
                    val view = StudyViewText(this)
                    view.setSource(it.value ?: "")
                    mDataBinding.containerQuestions.addView(view)
                }
                "img" -> {
                    val view = StudyViewPhoto(this)
                    view.setSource(it.value ?: "")
                    mDataBinding.containerQuestions.addView(view)
                }
                "video" -> {
                    val view = StudyViewVideo(this)
                    // A missing start plays from 0, and a missing end becomes Int.MAX_VALUE, which
                    // plays to the end.
                    view.setPlayTimes(it.start ?: 0, it.end ?: Int.MAX_VALUE)
                    view.setSource(it.value ?: "")
                    // With isVideoAnswer false, starting the question video stops a running
                    // recording. With it true, recording continues during playback and stops when
                    // the video ends (see onEndMediaPlay below).
                    view.findViewById<LTEMediaPlayer>(R.id.player_video).onStartMediaPlay = {
                        if (isRecordingAudio && !isVideoAnswer) {
                            onStopRecordAudio()
                        }
                    }
                    view.findViewById<LTEMediaPlayer>(R.id.player_video).onEndMediaPlay = {
                        if (isRecordingAudio && isVideoAnswer) {
                            onStopRecordAudio()
                        }
                    }
                    mDataBinding.containerQuestions.addView(view)
                }
                "audio" -> {
                    val view = StudyViewAudio(this)
                    view.setSource(it.value ?: "")
                    // Playing question audio always stops a running recording.
                    view.onStartMediaPlay = {
                        if (isRecordingAudio) {
                            onStopRecordAudio()
                        }
                    }
                    mDataBinding.containerQuestions.addView(view)
                }
            }
        }

        // The flag is reset first and then set to true only in the type 3 branch.
        isVideoAnswer = false
        when (question.type) {
            2 -> { // 视频题
                mDataBinding.answerSelector.visibility = View.GONE
                mDataBinding.answerVideo.visibility = View.VISIBLE
                mDataBinding.answerAudio.visibility = View.GONE

                mDataBinding.btnVideoClear.isEnabled = true
                mDataBinding.btnVideoClear.setImageResource(R.mipmap.ic_btn_clear)
            }
            3 -> { // 音频题
                isVideoAnswer = true
                mDataBinding.answerSelector.visibility = View.GONE
                mDataBinding.answerVideo.visibility = View.GONE
                mDataBinding.answerAudio.visibility = View.VISIBLE

                mDataBinding.btnAudioClear.isEnabled = true
                mDataBinding.btnAudioClear.setImageResource(R.mipmap.ic_btn_clear)
            }
        }
        // Runs after all views are added, because it relies on the child count.
        autoPlayMediaWithOnlyOneSource()
    }

    /********************************** 录音相关 ***************************************************/
    private fun startRecordAudio() {
        // Only the microphone is needed: the recording goes to the app's own folder. If the user
        // declines it, nothing starts.
        if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
            onAudioRecordStart()
        } else {
            XXPermissions.with(this)
                .permission(mutableListOf(Permission.RECORD_AUDIO))
                .request { _, allGranted ->
                    if (allGranted) onAudioRecordStart()
                }
        }
    }

    private fun onAudioRecordStart() {
        // If the app's external files folder is unavailable, nothing starts and the flag stays
        // false.
        getExternalFilesDir("/Audio")?.let { dir ->
            isRecordingAudio = true
            // The file is named by the current time in milliseconds, so each recording gets a new
            // file; for example, 1700000000000.mp3.
            val fileName = File(dir, "${System.currentTimeMillis()}.mp3").absolutePath
            audioFilePath = fileName
            audioRecordUtil.startRecordAudio(audioFilePath)

            mDataBinding.tvAudioAnswer.text = "请点击结束录音"
            mDataBinding.btnAudioStartRecord.visibility = View.GONE
            mDataBinding.btnAudioStopRecord.visibility = View.VISIBLE
            mDataBinding.ivAudioRecording.visibility = View.VISIBLE
            mDataBinding.btnAudioStartPlay.visibility = View.GONE
            mDataBinding.btnAudioStopPlay.visibility = View.GONE

            //重新播放题目里的视频
            rePlayQuestionMedia()
            onReorderStatusChanges(true)

            //10 * 60 * 1000 超时未操作自动结束录音
            mDataBinding.tvAudioAnswer.postDelayed(recordTimeOutTask, MEDIA_MAX_DURATION)
        }
    }

    /**
     * Reached from the stop button, the timeout and the question media callbacks; each of these
     * checks isRecordingAudio first, except the button, which is only visible while recording.
     */
    private fun onStopRecordAudio() {
        isRecordingAudio = false
        audioRecordUtil.stopRecordAudio()
        mDataBinding.tvAudioAnswer.text = "清除后可以重新录制"
        mDataBinding.btnAudioStopRecord.visibility = View.GONE
        mDataBinding.btnAudioStartPlay.visibility = View.VISIBLE
        mDataBinding.btnAudioStopPlay.visibility = View.GONE
        mDataBinding.vAudioPlayer.visibility = View.VISIBLE
        mDataBinding.btnAudioClear.visibility = View.VISIBLE
        mDataBinding.ivAudioRecording.visibility = View.GONE
        // Removing the pending timeout keeps an old timer from cutting short a later recording.
        mDataBinding.tvAudioAnswer.removeCallbacks(recordTimeOutTask)


        //重新设置播放器音量
        reSetPlayerVolume()
        //停止录音，重新设置GIF
        onReorderStatusChanges(false)
    }

    //超时未操作自动结束录音
    private val recordTimeOutTask = Runnable {
        // Does nothing if the recording already ended some other way.
        if (isRecordingAudio) {
            onStopRecordAudio()
        }
    }

    //自动播放题目中，如果只有一条视频和音频
    private fun autoPlayMediaWithOnlyOneSource() {
        // Auto-play happens only when the question has exactly one shown item and that item is a
        // video or audio view.
        if (mDataBinding.containerQuestions.children.count() == 1) {
            val childView = mDataBinding.containerQuestions.getChildAt(0)
            when (childView) {
                is StudyViewVideo -> childView.autoPlay()
                is StudyViewAudio -> childView.autoPlay()
            }
        }
    }

    private fun rePlayQuestionMedia() {
        // Replays only when the sole content item is a video with an end greater than 0.
        if (question.content?.size == 1) {
            val content = question.content?.get(0)
            if (content?.type == "video" && (content.end?:0 > 0)) {
                // Child 0 is the view for content[0], because showQuestion adds views in content
                // order; the type check guards that.
                val childView = mDataBinding.containerQuestions.getChildAt(0)
                if (childView is StudyViewVideo) {
                    childView.rePlay()
                }
            }
        }
    }

    private fun reSetPlayerVolume() {
        // Uses the same single-video-with-end rule as rePlayQuestionMedia, so the volume is reset
        // only where a replay may have started.
        if (question.content?.size == 1) {
            val content = question.content?.get(0)
            if (content?.type == "video" && (content.end?:0 > 0)) {
                val childView = mDataBinding.containerQuestions.getChildAt(0)
                if (childView is StudyViewVideo) {
                    childView.resetVolume()
                }
            }
        }
    }

    private fun onReorderStatusChanges(isRecording: Boolean) {
        if (isRecording) {
            // While recording, Glide loads the animated indicator; when recording stops, the same
            // resource is set directly on the view.
            Glide.with(this)
                .load(R.mipmap.gif_audio_record)
                .into(mDataBinding.ivAudioRecording)
        } else {
            mDataBinding.ivAudioRecording.setImageResource(R.mipmap.gif_audio_record)
        }
    }
    /********************************** 录音相关 ***************************************************/

    override fun onDestroy() {
        super.onDestroy()
        // Releases the answer audio player that the play button set up.
        releaseMediaPlayer()
    }

    private fun releaseMediaPlayer() {
        mDataBinding.normalAudioPlayer.release()
    }

    private fun stopPlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    companion object {
        /**
         * Needs an Activity because the result comes back through startActivityForResult. The
         * question travels as a Parcelable in a Bundle and the title as a string extra.
         */
        fun start(context: Activity, pageTitle: String, question: Question) {
            val intent = Intent(context, MineTaskRetryActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable(str_data_task_question, question)
            }
            intent.putExtras(bundle)
            intent.putExtra(str_data_page_title, pageTitle)
            context.startActivityForResult(intent, ACTION_TASK_RETRY)
        }
    }
}
