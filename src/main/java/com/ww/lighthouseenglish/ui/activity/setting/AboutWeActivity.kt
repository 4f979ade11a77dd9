/*
 * Shows an about screen with a version label and two buttons, each opening AgreeViewActivity with
 * a title and an address from EnvConfig.config.
 */
package com.ww.lighthouseenglish.ui.activity.setting

import android.content.Context
import android.content.Intent
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityAboutWeBinding
import com.ww.lighthouseenglish.logic.EnvConfig
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity

class AboutWeActivity: BaseVMActivity<AboutWeViewModel,ActivityAboutWeBinding>(R.layout.activity_about_we) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutWeActivity::class.java))
        }
    }

    override fun setListener() {
        // Both buttons open the same screen and differ only in the title string and the EnvConfig
        // address they pass.
        mDataBinding.btnAboutLinkA.setOnClickListener {
            AgreeViewActivity.start(this@AboutWeActivity,"用户协议", EnvConfig.config.USER_SERVICE_URL)
        }
        mDataBinding.btnAboutLinkB.setOnClickListener {
            AgreeViewActivity.start(this@AboutWeActivity,"隐私条款与政策",EnvConfig.config.USER_PRIVACY_URL)
        }
    }

    override fun initView() {
        mDataBinding.tvVersion.text = "Version 1.0.3"
    }
}
