package com.ww.lighthouseenglish.extension

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lower-case hex MD5 of the text.
 */
fun md5(s: String): String {
    return MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}

/**
 * Option label of a 0-based position: 0 -> A, 1 -> B ...
 */
fun Int.englishFormat(): CharSequence {
    return ('A' + this).toString()
}

private fun String?.reformat(pattern: String): String {
    if (this.isNullOrBlank()) return ""
    val date = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(this) }.getOrNull() ?: return this
    return SimpleDateFormat(pattern, Locale.CHINA).format(date)
}

/**
 * "yyyy-MM-dd HH:mm:ss" as its date "yyyy-MM-dd"; null is "", other text stays as it is.
 */
fun String?.timeFormat(): String = reformat("yyyy-MM-dd")

/**
 * "yyyy-MM-dd HH:mm:ss" without its seconds; null is "", other text stays as it is.
 */
fun String?.clearSecond(): String = reformat("yyyy-MM-dd HH:mm")
