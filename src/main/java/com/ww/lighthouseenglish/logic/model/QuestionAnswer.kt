/*
 * Pairs an answer type with an optional list of string values.
 */
package com.ww.lighthouseenglish.logic.model

data class QuestionAnswer(
    var type: Int,
    var value: List<String>?
)
