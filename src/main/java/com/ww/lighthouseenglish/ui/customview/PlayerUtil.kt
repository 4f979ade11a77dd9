/*
 * Plays short sound effects from raw resources through one shared MediaPlayer, reached via
 * getInstance. Each new clip releases the previous player first, so only one effect sounds at a
 * time.
 */
package com.ww.lighthouseenglish.ui.customview

import android.content.Context
import android.media.MediaPlayer

import com.ww.lighthouseenglish.R

// 音效类型
const val SOUND_EFFECT_ANSWER_SUCCESS = 1
const val SOUND_EFFECT_ANSWER_FAILED = 2
const val SOUND_EFFECT_ADD_POINT = 3
const val SOUND_EFFECT_ANSWER_COMPLETE = 4

class PlayerUtil : PlayerUtilImpl {
    /**
     * Holds the single instance, created the first time getInstance reads it.
     */
    object InstanceHelper {
        val playerUtil = PlayerUtil()
    }

    companion object {
        fun getInstance() = InstanceHelper.playerUtil
    }

    private var player: MediaPlayer? = null

    override fun startPlay(context: Context, rawResId: Int) {
        // A player that is still playing is stopped; the old player is released before the new
        // clip, finished or not.
        if (player?.isPlaying == true) player?.stop()
        player?.release()
        player = null
        try {
            // MediaPlayer.create returns null when the resource cannot be prepared, and the safe
            // calls below then do nothing.
            player = MediaPlayer.create(context, rawResId)
            player?.isLooping = false
            player?.start()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun stopPlay() {
        if (player?.isPlaying == true) player?.stop()
        player?.release()
        player = null
    }

    fun playSoundEffect(context: Context, effect: Int) {
        // Unknown effect codes fall back to R.raw.audio.
        val raw: Int = when (effect) {
            SOUND_EFFECT_ANSWER_SUCCESS -> {
                R.raw.audio_success
            }
            SOUND_EFFECT_ANSWER_FAILED -> {
                R.raw.audio_error
            }
            SOUND_EFFECT_ADD_POINT -> {
                R.raw.audio_add_star
            }
            SOUND_EFFECT_ANSWER_COMPLETE -> {
                R.raw.audio_completed
            }
            else -> {
                R.raw.audio
            }
        }
        startPlay(context, raw)
    }
}
