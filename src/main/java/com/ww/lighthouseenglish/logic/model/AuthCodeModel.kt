/*
 * Mutable holder for one nullable message string.
 */
package com.ww.lighthouseenglish.logic.model

data class AuthCodeModel(
    var msg: String?
)
