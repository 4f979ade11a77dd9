/*
 * Holds one page of MessageModel items together with its paging counters.
 */
package com.ww.lighthouseenglish.logic.model

data class MessageListModel(
    var total: Int,
    var page_size: Int,
    var current_page: Int,
    var last_page: Int,
    var items: List<MessageModel>
)
