/*
 * Holds a learning record's status, its evaluation status and text, and a rejection text that may
 * be null.
 */
package com.ww.lighthouseenglish.logic.model

data class Learning (
    var status:Int,
    var evaluate_status: Int,
    var evaluate_content: String,
    var reject_content: String?
)
