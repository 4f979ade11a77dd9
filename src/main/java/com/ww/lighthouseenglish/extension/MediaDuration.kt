package com.ww.lighthouseenglish.extension

import android.media.MediaMetadataRetriever

/**
 * Duration in ms of the media file at this path, 0 when it cannot be read.
 */
fun String.getMediaDuration(): Long {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(this)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } catch (e: Exception) {
        0L
    } finally {
        retriever.release()
    }
}

val String.mediaDuration: Long
    @JvmName("mediaDurationOf") get() = getMediaDuration()
