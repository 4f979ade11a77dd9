package com.ww.lighthouseenglish.extension

/**
 * The number in the text, or 0 for empty or non-numeric text.
 */
fun strToInt(s: String): Int {
    return s.trim().toIntOrNull() ?: 0
}
