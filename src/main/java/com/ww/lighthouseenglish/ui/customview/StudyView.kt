/*
 * Contract for study views: take a source string and clean up on destroy.
 */
package com.ww.lighthouseenglish.ui.customview

interface StudyView {
    fun onDestroy()
    fun setSource(source: String)
}
