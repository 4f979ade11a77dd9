/*
 * At startup, stores the application context in a static field and registers an Android log
 * adapter with Logger.
 */
package com.ww.lighthouseenglish

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class LTEApplication : Application() {

    companion object {
        // Read from Java as the static field LTEApplication.context.
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        // The field is lateinit, so reading context before this assignment throws.
        context = applicationContext
        Logger.addLogAdapter(AndroidLogAdapter())
    }
}
