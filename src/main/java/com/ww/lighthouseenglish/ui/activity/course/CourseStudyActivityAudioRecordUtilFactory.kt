/*
 * Builds a new AudioRecordUtil each time it is invoked, so every caller gets its own recorder
 * instance.
 */
package com.ww.lighthouseenglish.ui.activity.course

import com.ww.lighthouseenglish.utl.media.AudioRecordUtil

private object CourseStudyActivityAudioRecordUtilFactory : () -> AudioRecordUtil {
    override fun invoke(): AudioRecordUtil {
        return AudioRecordUtil()
    }

}
