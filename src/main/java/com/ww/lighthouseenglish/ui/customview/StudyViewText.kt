/*
 * Shows a text item whose source string is parsed by RegexUtils into underline and highlight
 * spans. setSource replaces the whole text each time, and onDestroy clears it.
 */
package com.ww.lighthouseenglish.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.CustomViewStudyTextBinding
import com.ww.lighthouseenglish.ui.customview.regex.RegexUtils

class StudyViewText : LinearLayout, StudyView{

    private val binding: CustomViewStudyTextBinding

    constructor(context: Context) : super(context) {
        binding = CustomViewStudyTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_view_study_text, this, true))
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = CustomViewStudyTextBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_view_study_text, this, true))
    }

    /**
     * Markup in the source is turned into spans, so the raw string is never shown as is.
     */
    override fun setSource(source: String) {
        val span = RegexUtils.spanForUnderLineAndHighLight(source)
        binding.tvText.text = span
    }

    override fun onDestroy() {
        // Dropping the text also drops the spans built by setSource.
        binding.tvText.text = null
    }

}
