/*
 * Screen showing the signed-in user's class statistics and a chart page in a WebView. The user
 * header comes from the user info cached in SharedUtil. The chart URL comes from
 * MineClassViewModel.requestUserAnalysis, whose analysis LiveData this activity observes and loads
 * into the WebView.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.content.Context
import android.content.Intent
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityMineClassBinding
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity
import com.ww.lighthouseenglish.ui.common.base.loadImage
import com.ww.lighthouseenglish.utl.SharedUtil

/**
 * Intent extra key shared by start, which writes it, and initView, which reads it.
 */
const val str_data_class_title = "str_data_class_title"

class MineClassActivity :
    BaseVMActivity<MineClassViewModel, ActivityMineClassBinding>(R.layout.activity_mine_class) {

    override fun initView() {
        mDataBinding.vm = mViewModel
        // If the extra is absent, the title bar keeps the title it already has.
        intent.getStringExtra(str_data_class_title)?.let {
            mDataBinding.titleBar.setTitleText(it)
        }
        mDataBinding.chartWebView.apply {
            settings.apply {
                // Wide viewport and overview mode let the WebView zoom out so the chart page fits
                // the screen width; JavaScript is enabled so the page's scripts run.
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
            }
        }
    }

    override fun initCompleted() {
        // With no cached user info, the header views keep their layout defaults.
        SharedUtil.getUserInfo()?.let {
            mDataBinding.ivAvatar.loadImage(it.avatar, R.mipmap.ic_default_avatar)
            mDataBinding.tvName.text = it.name
            mDataBinding.tvPhone.text = it.phone
        }
        mViewModel.requestUserAnalysis()
    }

    override fun createObserver() {
        // Each new analysis value reloads the WebView with its chart_url.
        mViewModel.analysis.observe(this) {
            mDataBinding.chartWebView.loadUrl(it.chart_url)
        }
    }

    companion object {

        fun start(context: Context, classTitle: String) {
            val intent = Intent(context, MineClassActivity::class.java)
            intent.putExtra(str_data_class_title, classTitle)
            context.startActivity(intent)
        }
    }
}
