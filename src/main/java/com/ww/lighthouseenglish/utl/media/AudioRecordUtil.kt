/*
 * Keeps at most one recorder: starting stops and releases any earlier one, and stopping twice does
 * nothing.
 */
package com.ww.lighthouseenglish.utl.media

import android.media.MediaRecorder
import java.io.File

/**
 * Records the microphone to a file (AAC in an MPEG-4 container).
 */
class AudioRecordUtil {
    private var recorder: MediaRecorder? = null

    fun startRecordAudio(path: String) {
        stopRecordAudio()
        File(path).parentFile?.mkdirs()
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(path)
            prepare()
            start()
        }
    }

    fun stopRecordAudio() {
        recorder?.let {
            // MediaRecorder.stop throws when nothing valid was recorded, for example when stopped
            // right after start. release still runs either way.
            runCatching { it.stop() }
            it.release()
        }
        recorder = null
    }
}
