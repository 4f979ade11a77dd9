/*
 * Shows the launch screen for two seconds, then opens login or the main screen depending on
 * whether a saved authorization token exists. Before the delay it forces light mode and stores
 * whether the device has a notch.
 */
package com.ww.lighthouseenglish.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.ww.lighthouseenglish.databinding.ActivityLauncherBinding
import com.ww.lighthouseenglish.ui.activity.login.LoginActivity
import com.ww.lighthouseenglish.utl.KEY_AUTHORIZATION_TOKEN
import com.ww.lighthouseenglish.utl.KEY_IS_NOTCH_SCREEN
import com.ww.lighthouseenglish.utl.SharedUtil
import com.ww.lighthouseenglish.utl.WDScreenUtils

class LauncherActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLauncherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 强制使用亮色模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Written on every launch, so the stored flag matches the current device.
        SharedUtil.putBoolean(KEY_IS_NOTCH_SCREEN, WDScreenUtils.hasNotch(this))

        binding.root.postDelayed({
            //检查登录态
            val token = SharedUtil.getString(KEY_AUTHORIZATION_TOKEN, null)
            // A missing, empty or whitespace-only token all count as logged out.
            if (token.isNullOrBlank()) {
                LoginActivity.start(this)
            } else {
                MainActivity.start(this)
            }
            // Finishing removes the launcher, so Back from the next screen does not return to it.
            finish()
        }, 2000)
    }
}
