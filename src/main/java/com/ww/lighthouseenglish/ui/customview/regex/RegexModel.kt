package com.ww.lighthouseenglish.ui.customview.regex

/**
 * One marked range of a text: [start, end) and how it is shown.
 */
data class RegexModel(val regexType: RegexType, val start: Int, val end: Int) {
    enum class RegexType { UNDER_LINE, HIGH_LIGHT }
}
