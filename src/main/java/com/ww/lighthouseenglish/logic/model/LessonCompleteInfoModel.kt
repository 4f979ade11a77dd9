/*
 * Wraps a single LessonCompleteInfo under the property name item.
 */
package com.ww.lighthouseenglish.logic.model

data class LessonCompleteInfoModel(
    var item: LessonCompleteInfo
)
