package com.ww.lighthouseenglish.utl.media

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.util.Size

import java.io.File
import java.io.IOException

object MediaUtils {
    private fun isFileExist(filePath: String) = File(filePath).exists()

    fun deleteFile(filePath: String) {
        val file = File(filePath)
        // Only regular files are removed. Directories are left in place.
        if (file.exists() && file.isFile) {
            file.delete()
        }
    }

    /**
     * A file counts as playable only if its duration is over 100 ms. A missing duration, or a file
     * that cannot be read as media, counts as 0, and a failing file is deleted.
     */
    fun isPlayableMediaFile(filePath: String): Boolean {
        if (!isFileExist(filePath)) return false
        val retriever = MediaMetadataRetriever()
        val duration = try {
            retriever.setDataSource(filePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
        if (duration > 100) {
            return true
        }
        deleteFile(filePath)
        return false
    }

    fun getBitmapRect(filePath: String): Size? {
        if (!isFileExist(filePath)) return null
        try {
            val options = BitmapFactory.Options()
            // Only the bounds are read, so no pixels are decoded.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            options.inSampleSize = 1
            options.inJustDecodeBounds = false
            // A file that does not decode as an image leaves both at -1.
            if (options.outWidth > 0 && options.outHeight > 0) return Size(options.outWidth, options.outHeight)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Falls back to ORIENTATION_NORMAL when the tag is absent or the file cannot be read.
     */
    private fun getImageOrientation(imageLocalPath: String) =
        try {
            val exifInterface = ExifInterface(imageLocalPath)
            exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (e: IOException) {
            e.printStackTrace()
            ExifInterface.ORIENTATION_NORMAL
        }
}
