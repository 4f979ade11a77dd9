/*
 * Displays a titled web page whose title and address arrive as intent extras, written by start
 * under the two companion keys.
 */
package com.ww.lighthouseenglish.ui.activity.setting

import android.content.Context
import android.content.Intent
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityAgreeViewBinding
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity

class AgreeViewActivity : BaseVMActivity<AgreeViewModel, ActivityAgreeViewBinding>(R.layout.activity_agree_view) {
    companion object {
        const val str_title = "str_title"
        const val str_url = "str_url"
        /**
         * These keys must match the ones read back by titleText and url.
         */
        fun start(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, AgreeViewActivity::class.java).apply {
                putExtra(str_title, title)
                putExtra(str_url, url)
            })
        }
    }

    /**
     * Read from the intent once, on first use. The value is null when the extra is absent.
     */
    private val titleText: String? by lazy {
        intent.getStringExtra(str_title)
    }
    private val url: String? by lazy {
        intent.getStringExtra(str_url)
    }

    override fun initView() {
        // Settings are applied before loadUrl so that they hold for the first page.
        initWebSetting()
        mDataBinding.apply {
            baseTitle.setTitleText(titleText)
            // When no address was supplied, the web view is left empty.
            url?.let { weBview.loadUrl(it) }
        }
    }

    private fun initWebSetting() {
        mDataBinding.apply {
            weBview
                .settings.apply {
                    javaScriptEnabled = true
                }
        }
    }
}
