/*
 * Wraps a single MineInfo under the field name item.
 */
package com.ww.lighthouseenglish.logic.model

data class MineInfoModel(
    var item: MineInfo
)
