package com.ww.lighthouseenglish.logic.model

/**
 * 未读消息数
 */
data class UnReadeCountModel(
    var count: Int
)
