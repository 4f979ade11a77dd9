/*
 * Streams the body into a sibling file ending in .part and moves it to the target path only after
 * the whole body is read. The network and file work runs on Dispatchers.IO, and each progress step
 * is posted to Dispatchers.Main. Any exception, a failed HTTP status included, deletes the part
 * file and ends in onError. On success, a final full progress call comes first and then the file.
 */
package com.ww.lighthouseenglish.logic.network.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a file to a local path. The callbacks run on the main thread: onProgress gets the bytes
 * read, the total and the fraction done (0 to 1), onSuccess the saved file.
 */
object KCHttpV2 {
    /**
     * A single client for all downloads, built on first use.
     */
    private val client by lazy { OkHttpClient() }

    suspend fun download(
        url: String,
        savePath: String,
        onError: (Throwable) -> Unit,
        onProgress: (Long, Long, Float) -> Unit,
        onSuccess: (File) -> Unit
    ) {
        val file = File(savePath)
        val part = File("$savePath.part")
        try {
            withContext(Dispatchers.IO) {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    // A non-2xx status or a missing body becomes an IOException, so it ends in the
                    // same catch as network errors.
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()} $url")
                    val total = body.contentLength()
                    var read = 0L
                    part.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                // contentLength is -1 when unknown; then no progress is sent
                                // during the copy, which also avoids dividing by a non-positive
                                // total.
                                if (total > 0) {
                                    val done = read
                                    withContext(Dispatchers.Main) { onProgress(done, total, done.toFloat() / total) }
                                }
                            }
                        }
                    }
                    // renameTo reports failure by returning false rather than throwing; the check
                    // turns that into an IOException.
                    if (!part.renameTo(file)) throw IOException("cannot save $savePath")
                }
            }
        } catch (e: Exception) {
            part.delete()
            onError(e)
            return
        }
        // Runs in the caller's coroutine context; it uses the saved file's length, so a download
        // with unknown total still ends at 1f.
        onProgress(file.length(), file.length(), 1f)
        onSuccess(file)
    }
}
