/*
 * A bordered card that plays one audio source through an embedded player and swaps a play
 * indicator as playback changes. Both constructors inflate the layout, give the background a
 * rounded white shape with a theme-colored stroke, and then wire the listeners. setSource uses a
 * local file derived from the source when one exists, else the source as given. Player callbacks
 * and state changes both lead into onPlayStatusChanged, which also fires onStartMediaPlay when
 * playing begins. onDestroy releases the player.
 */
package com.ww.lighthouseenglish.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.noober.background.drawable.DrawableCreator
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.CustomViewStudyAudioBinding
import com.ww.lighthouseenglish.ui.customview.listener.PlayerAllCallback
import com.ww.lighthouseenglish.utl.Utils

import java.io.File

class StudyViewAudio : LinearLayout, StudyView {

    private val binding: CustomViewStudyAudioBinding

    /**
     * Invoked each time the state listener reports playing, so a resume after pause fires it
     * again, not only the first start.
     */
    var onStartMediaPlay: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding =
            CustomViewStudyAudioBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.custom_view_study_audio, this, true)
            )
        // 10 dp corner radius with a 1 dp stroke; this block is repeated in both constructors, so
        // a style change must be made in both.
        val drawable: Drawable = DrawableCreator.Builder()
            .setCornersRadius(Utils.dpF(10))
            .setStrokeWidth(Utils.dpF(1))
            .setStrokeColor(ContextCompat.getColor(context, R.color.color_app_theme))
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .build()
        binding.vBg.background = drawable
        setListener()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding =
            CustomViewStudyAudioBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.custom_view_study_audio, this, true)
            )
        val drawable: Drawable = DrawableCreator.Builder()
            .setCornersRadius(Utils.dpF(10))
            .setStrokeWidth(Utils.dpF(1))
            .setStrokeColor(ContextCompat.getColor(context, R.color.color_app_theme))
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .build()
        binding.vBg.background = drawable
        setListener()
    }

    override fun onDestroy() {
        binding.playerAudio.release()
    }

    /**
     * The local path is checked on disk first, and only a missing file falls back to handing the
     * raw source string to the player.
     */
    override fun setSource(source: String) {
        val url: String = Utils.getLocalUrl(context, source)
        if (File(url).exists()) {
            binding.playerAudio.setUp(Utils.getLocalUrl(context, source), true, "")
        } else {
            binding.playerAudio.setUp(source, true, "")
        }
    }

    private fun setListener() {
        binding.playerAudio.setGSYVideoProgressListener { _, _, _, _ -> }
        // Prepared, error and complete all reset the button icon and indicator to idle; the
        // playing state is reported only through the state listener below.
        binding.playerAudio.setVideoAllCallBack(object : PlayerAllCallback() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                binding.btnPlay.setImageResource(R.mipmap.ic_voice)
                onPlayStatusChanged(false)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                binding.btnPlay.setImageResource(R.mipmap.ic_voice)
                onPlayStatusChanged(false)
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                binding.btnPlay.setImageResource(R.mipmap.ic_voice)
                onPlayStatusChanged(false)
            }
        })
        // player state codes
        binding.playerAudio.setGSYStateUiListener {
            // Only playing counts as playing. Pause, completion and error reset to the idle icon.
            // Any other state changes nothing.
            when (it) {
                GSYVideoPlayer.CURRENT_STATE_PLAYING -> {
                    onPlayStatusChanged(true)
                }
                GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE -> {
                    binding.btnPlay.setImageResource(R.mipmap.ic_voice)
                    onPlayStatusChanged(false)
                }
                GSYVideoPlayer.CURRENT_STATE_ERROR -> {
                    binding.btnPlay.setImageResource(R.mipmap.ic_voice)
                    onPlayStatusChanged(false)
                }
                GSYVideoPlayer.CURRENT_STATE_PAUSE -> {
                    binding.btnPlay.setImageResource(R.mipmap.ic_voice)
                    onPlayStatusChanged(false)
                }
            }
        }

        // A tap anywhere on the root starts playback through the same call that autoPlay uses.
        binding.root.setOnClickListener {
            binding.playerAudio.startPlayLogic()
        }
    }

    /**
     * Playing hands the indicator resource to Glide and fires the start callback. Stopped sets the
     * same resource directly on the image view and fires nothing.
     */
    private fun onPlayStatusChanged(isPlaying: Boolean) {
        if (isPlaying) {
            onStartMediaPlay?.invoke()
            Glide.with(this@StudyViewAudio)
                .load(R.mipmap.gif_audio_play)
                .into(binding.ivPlayGif)
        } else {
            binding.ivPlayGif.setImageResource(R.mipmap.gif_audio_play)
        }
    }

    /**
     * Lets a host start playback without a tap, and it follows the same state path as a click.
     */
    fun autoPlay() {
        binding.playerAudio.startPlayLogic()
    }

    fun rePlay() {
        binding.playerAudio.rePlay()
    }

    fun resetVolume() {
        binding.playerAudio.resetVolume()
    }
}
