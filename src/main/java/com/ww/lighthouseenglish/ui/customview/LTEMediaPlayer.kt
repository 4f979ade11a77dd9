/*
 * Plays a video clip limited to a start–end window and drives both its own layout controls and
 * optional external controls bound from outside. init wires every listener. The seek bar seeks
 * within the window. The progress listener mirrors percent progress and calls clickStartIcon once
 * the position passes maxPlayTimeMs. The state listener swaps the thumbnail, the start button and
 * the play/pause icons. setPlayTimes must come after bindControllerViews, because binding resets
 * the window to its defaults. The library's touch gestures, dialogs and changeUi hooks are
 * emptied, so all visible state comes from these listeners.
 */
package com.ww.lighthouseenglish.ui.customview

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.ui.customview.listener.PlayerAllCallback
import com.ww.lighthouseenglish.utl.Utils
import com.xw.repo.BubbleSeekBar

/**
 * Video player that plays only the window from minPlayTimeMs to maxPlayTimeMs, both in
 * milliseconds. Gesture seeking and the library's own dialogs and state UI are turned off.
 */
class LTEMediaPlayer : GSYVideoPlayer {
    private var thumbImg: ImageView? = null
    private var btnStart: ImageView? = null
    private var btnController: ImageView? = null
    private var vProgress: View? = null
    private var playProgress: BubbleSeekBar? = null
    private var btnShowProgress: View? = null
    private var tvTime: TextView? = null
    /**
     * Music-stream volume saved by rePlay before muting; resetVolume restores it only when it is
     * above 0.
     */
    private var oldVolume = 0
    private var bindBtnStart: ImageView? = null
    private var bindBtnStop: ImageView? = null
    /**
     * External controls given through bindControllerViews; they follow the same state changes as
     * the own controls and are reset on the next bind.
     */
    private var bindProgress: LinearProgressIndicator? = null
    /**
     * Start of the window; 10 is the default when no positive start is set, and it is where rePlay
     * and the start buttons rewind to.
     */
    private var minPlayTimeMs: Long = 10//毫秒
    /**
     * End of the window; 0 means unset, and onPrepared replaces any value of 10 or less, or beyond
     * the duration, with the full duration.
     */
    private var maxPlayTimeMs: Long = 0//毫秒

    /**
     * Invoked on every switch into the playing state, so also after a resume from pause.
     */
    var onStartMediaPlay: (() -> Unit)? = null
    /**
     * Invoked from the progress listener whenever a tick reports a position at or past
     * maxPlayTimeMs.
     */
    var onEndMediaPlay: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun init(context: Context?) {
        super.init(context)
        // Turns off the library's touch gestures in both normal and full-screen views.
        setIsTouchWiget(false)
        setIsTouchWigetFull(false)
        thumbImg = findViewById(R.id.iv_thumb)
        btnStart = findViewById(R.id.wd_start)
        btnController = findViewById(R.id.btn_controller)
        vProgress = findViewById(R.id.v_progress)
        playProgress = findViewById(R.id.wd_progress)
        btnShowProgress = findViewById(R.id.btn_show_progress)
        tvTime = findViewById(R.id.tv_time)
        // Both progress views start hidden; showProgressBar or the show-progress button reveals
        // them.
        btnShowProgress?.visibility = GONE
        vProgress?.visibility = GONE
        playProgress?.onProgressChangedListener =
            object : BubbleSeekBar.OnProgressChangedListener {
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    // Before the media is prepared the duration is 0 and there is nowhere to seek.
                    if (fromUser && gsyVideoManager.duration > 0) {
                        // Converts the bar percent to a position: duration 60000 with
                        // progressFloat 50 gives 30000, and with maxPlayTimeMs 20000 the seek is
                        // clamped to 20000.
                        val seek = (gsyVideoManager.duration * (progressFloat / 100)).toLong()
                        seekTo(if (seek >= maxPlayTimeMs) maxPlayTimeMs else seek)
                        // Sets the bar again from the computed position, e.g. 30000 * 100 / 60000
                        // = 50.
                        playProgress?.setProgress((seek * 100 / gsyVideoManager.duration).toFloat())
                    }
                }

                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float
                ) {}

                override fun getProgressOnFinally(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {}
            }
        // Shows the progress view for 5 seconds, then hides it and brings this button back.
        btnShowProgress?.setOnClickListener {
            btnShowProgress?.visibility = GONE
            vProgress?.visibility = VISIBLE
            vProgress?.postDelayed({
                btnShowProgress?.visibility = VISIBLE
                vProgress?.visibility = GONE
            }, 5000)
        }
        // The start overlay and the controller icon share the same logic, and clickStartIcon then
        // toggles playback.
        btnStart?.setOnClickListener {
            if (gsyVideoManager.currentPosition >= maxPlayTimeMs) {// restart from the start point once the end point is reached
                seekTo(minPlayTimeMs)
            }
            clickStartIcon()
        }
        btnController?.setOnClickListener {
            if (gsyVideoManager.currentPosition >= maxPlayTimeMs) {// restart from the start point once the end point is reached
                seekTo(minPlayTimeMs)
            }
            clickStartIcon()
        }
        // Called on playback ticks; progress is a percent of the full duration, not of the window,
        // so the bar and the bound indicator show the position in the whole file.
        setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            playProgress?.setProgress(progress.toFloat())
            bindProgress?.progress = progress.toInt()
            tvTime?.text =
                CommonUtil.stringForTime(gsyVideoManager.currentPosition) + "/" + CommonUtil.stringForTime(
                    gsyVideoManager.duration
                )

            // Past the end point, clickStartIcon toggles playback off and onEndMediaPlay is
            // notified.
            if (currentPosition >= maxPlayTimeMs) {
                clickStartIcon()
                onEndMediaPlay?.invoke()
            }
        }
        setVideoAllCallBack(object : PlayerAllCallback() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                thumbImg?.visibility = View.VISIBLE
                btnStart?.visibility = View.VISIBLE
                btnController?.setImageResource(R.mipmap.ic_controller_play)
                // The end point is settled on prepare: with duration 45000, a maxPlayTimeMs of 0
                // becomes 45000, 60000 becomes 45000, and 20000 stays 20000.
                maxPlayTimeMs =
                    if (maxPlayTimeMs <= 10 || maxPlayTimeMs > duration) duration else maxPlayTimeMs
                // Moves to the start point, so that the first position shown is inside the window.
                seekTo(minPlayTimeMs)
                tvTime?.text =
                    CommonUtil.stringForTime(gsyVideoManager.currentPosition) + "/" + CommonUtil.stringForTime(
                        gsyVideoManager.duration
                    )
            }

            // Error and completion reset the own controls and the bound controls to the play look.
            override fun onPlayError(url: String?, vararg objects: Any?) {
                thumbImg?.visibility = View.VISIBLE
                btnStart?.visibility = View.VISIBLE
                btnController?.setImageResource(R.mipmap.ic_controller_play)
                bindBtnStart?.visibility = View.VISIBLE
                bindBtnStop?.visibility = View.GONE
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                thumbImg?.visibility = View.VISIBLE
                btnStart?.visibility = View.VISIBLE
                btnController?.setImageResource(R.mipmap.ic_controller_play)
                bindBtnStart?.visibility = View.VISIBLE
                bindBtnStop?.visibility = View.GONE
            }
        })
        // Maps player states to control visibility; states with empty branches leave the controls
        // as they are.
        setGSYStateUiListener { state ->
            when (state) {
                CURRENT_STATE_PREPAREING -> {

                }
                // Auto completion sets both progress displays to full (100) and shows the play
                // controls.
                CURRENT_STATE_AUTO_COMPLETE -> {
                    playProgress?.setProgress(100f)
                    tvTime?.text =
                        CommonUtil.stringForTime(gsyVideoManager.currentPosition) + "/" + CommonUtil.stringForTime(
                            gsyVideoManager.duration
                        )
                    thumbImg?.visibility = VISIBLE
                    btnStart?.visibility = VISIBLE
                    btnController?.setImageResource(R.mipmap.ic_controller_play)
                    bindProgress?.progress = 100
                    bindBtnStart?.visibility = VISIBLE
                    bindBtnStop?.visibility = GONE
                }
                CURRENT_STATE_PLAYING -> {
                    thumbImg?.visibility = GONE
                    btnStart?.visibility = GONE
                    btnController?.setImageResource(R.mipmap.ic_controller_pause)
                    bindBtnStart?.visibility = GONE
                    bindBtnStop?.visibility = VISIBLE
                    onStartMediaPlay?.invoke()
                }
                CURRENT_STATE_PLAYING_BUFFERING_START -> {}
                CURRENT_STATE_PAUSE -> {
                    thumbImg?.visibility = VISIBLE
                    btnStart?.visibility = VISIBLE
                    btnController?.setImageResource(R.mipmap.ic_controller_play)
                    bindBtnStart?.visibility = VISIBLE
                    bindBtnStop?.visibility = GONE
                }
                CURRENT_STATE_NORMAL -> {}
                CURRENT_STATE_ERROR -> {
                    thumbImg?.visibility = VISIBLE
                    btnStart?.visibility = VISIBLE
                    btnController?.setImageResource(R.mipmap.ic_controller_play)
                    bindBtnStart?.visibility = VISIBLE
                    bindBtnStop?.visibility = GONE
                }
            }
        }
    }

    /**
     * Resizes the start button's layout params to Utils.dpI(40) in width and height; nothing
     * changes when the button is absent.
     */
    fun setSmallModel(){
        if (btnStart?.layoutParams is ViewGroup.LayoutParams){
            val layoutParams = btnStart?.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = Utils.dpI(40)
            layoutParams.height = Utils.dpI(40)
        }
    }

    /**
     * Old bound views are first reset to the play look and lose the stop listener. The buttons are
     * replaced only when mustBind is true; otherwise the earlier ones stay bound. The progress
     * indicator is always replaced, even by null.
     */
    fun bindControllerViews(
        btnStart: ImageView?,
        btnStop: ImageView?,
        progress: LinearProgressIndicator?,
        mustBind: Boolean = false
    ) {
        resetOldControllerViews()
        if (mustBind) {
            bindBtnStart = btnStart
            bindBtnStop = btnStop
        }

        bindProgress = progress
        // The bound stop button toggles playback; the bound start button gets no listener here.
        bindBtnStop?.setOnClickListener {
            clickStartIcon()
        }
    }

    /**
     * Takes whole seconds: (5, 20) gives 5000 to 20000 ms. A start of 0 falls back to 10 ms, and
     * an end not after the start, such as (30, 10), leaves 0, so onPrepared uses the whole
     * duration.
     */
    fun setPlayTimes(start: Int, end: Int){
        minPlayTimeMs = if (start > 0) start * 1000L else 10//毫秒
        maxPlayTimeMs = if (end > start) end * 1000L else 0//毫秒
        // Also hands the start to the library as the position to begin from on the next start.
        setSeekOnStart(minPlayTimeMs)
    }

    /**
     * Besides resetting the bound views, this restores the default window, clearing any earlier
     * setPlayTimes.
     */
    private fun resetOldControllerViews() {
        bindBtnStart?.visibility = View.VISIBLE
        bindBtnStop?.visibility = View.GONE
        bindProgress?.progress = 0
        bindBtnStop?.setOnClickListener(null)

        minPlayTimeMs = 10//毫秒
        maxPlayTimeMs = 0//毫秒
        setSeekOnStart(minPlayTimeMs)
    }

    override fun getLayoutId() = R.layout.custom_lte_media_player

    override fun onClickUiToggle(e: MotionEvent?) {

    }

    /**
     * Tap handling is empty and returning false leaves touch events unconsumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?) = false

    /**
     * These empty changeUi overrides keep the library from altering the layout; the state listener
     * in init does that instead.
     */
    override fun changeUiToNormal() {

    }

    // Called for a network source when not on Wi-Fi. No dialog is shown: it plays on mobile data too.
    override fun showWifiDialog() {
        // Both branches start playback, with or without a network.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic()
            return
        }
        startPlayLogic()
    }

    //触屏滑动状态下的显示节点
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Long,
        totalTime: String?,
        totalTimeDuration: Long
    ) {

    }

    //触屏滑动状态下的亮度显示
    override fun showBrightnessDialog(percent: Float) {

    }

    //触屏滑动状态下的声音
    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {

    }

    /**
     * Starting only calls prepareVideo; onPrepared then settles the window and seeks to the start.
     */
    override fun startPlayLogic() {
        prepareVideo()
    }

    override fun changeUiToPreparingShow() {

    }

    override fun changeUiToPlayingShow() {

    }

    override fun changeUiToPlayingBufferingShow() {

    }

    override fun changeUiToPauseShow() {

    }

    override fun changeUiToCompleteShow() {

    }

    override fun changeUiToError() {

    }

    override fun hideAllWidget() {

    }

    /**
     * Shows the thumbnail and the start button before each new source is set up, returning the
     * view to its idle look.
     */
    override fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        thumbImg?.visibility = View.VISIBLE
        btnStart?.visibility = View.VISIBLE
        return super.setUp(url, cacheWithPlay, title)
    }

    override fun dismissVolumeDialog() {

    }

    override fun dismissProgressDialog() {

    }

    override fun dismissBrightnessDialog() {

    }

    /**
     * Restarts from the start point with the music stream muted. If the video is playing, it is
     * toggled first, so the last clickStartIcon starts it rather than pausing it. Call resetVolume
     * afterwards to bring the sound back.
     */
    fun rePlay() {
        oldVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        if (mCurrentState == CURRENT_STATE_PLAYING){
            clickStartIcon()
        }
        seekTo(minPlayTimeMs)
        clickStartIcon()
    }

    /**
     * With true, shows the progress view for 5 seconds, then swaps it for the show-progress
     * button; false or null hides both.
     */
    fun showProgressBar(isShow: Boolean? = false) {
        if (isShow == true) {
            vProgress?.visibility = VISIBLE
            vProgress?.postDelayed({
                btnShowProgress?.visibility = VISIBLE
                vProgress?.visibility = GONE
            }, 5000)
        } else {
            btnShowProgress?.visibility = GONE
            vProgress?.visibility = GONE
        }
    }

    /**
     * Restores the volume saved by rePlay; a saved 0 leaves the stream as it is.
     */
    fun resetVolume() {
        if (oldVolume > 0)
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldVolume, 0)
    }
}
