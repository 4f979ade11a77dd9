package com.ww.lighthouseenglish

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ww.lighthouseenglish.ui.activity.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The host's part only: starts the app at LauncherActivity, follows the screens it opens and prints
 * the one reached with its texts. Not a test (surefire skips the name); run it with
 * `mvn test -Dtest=AppStart -Dlte.baseUrl=http://127.0.0.1:8090/`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // Installs Picasso's provider by hand so Picasso.get() has a context when a screen loads
        // an image.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Runs the main-looper tasks due within two seconds, so delayed work posted by the
        // launcher fires before its started activity is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        while (true) {
            // The walk ends at the first screen that started no other activity.
            val next = shadowOf(activity).nextStartedActivity ?: break
            // The started intent is passed in so its extras reach the new activity. Only one
            // second of that screen's delayed work is run.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        println("Screen reached: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        // Prints only the latest dialog, and only while it is showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog on top:")
            printTexts(it.window!!.decorView)
        }
    }

    private fun printTexts(view: View) {
        // Walks the views depth first. A shown TextView prints its text, or its hint when the text
        // is blank.
        if (view is TextView && view.isShown && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            println("  ${view.text.ifBlank { view.hint }}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
