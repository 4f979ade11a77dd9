/*
 * On creation, the dialog makes one study view for each tip of a supported type, gives it the
 * tip's value and adds it to the container in list order; tips of other types are skipped. The
 * close button only dismisses. onDismiss then calls onDestroy on each child study view before
 * invoking the callback.
 */
package com.ww.lighthouseenglish.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import com.lxj.xpopup.core.BottomPopupView
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.logic.model.TipContent
import com.ww.lighthouseenglish.ui.customview.StudyView
import com.ww.lighthouseenglish.ui.customview.StudyViewAudio
import com.ww.lighthouseenglish.ui.customview.StudyViewPhoto
import com.ww.lighthouseenglish.ui.customview.StudyViewText
import com.ww.lighthouseenglish.ui.customview.StudyViewVideo

/**
 * Bottom sheet showing a question's tips (text, image, audio or video), one study view each.
 * callback runs when it closes.
 */
@SuppressLint("ViewConstructor")
class TopicInfoDialog(activity: Activity, private val tips: List<TipContent>, private val callback: () -> Unit) :
    BottomPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_topic_info
    }

    override fun onCreate() {
        super.onCreate()
        val container = findViewById<LinearLayout>(R.id.container_tips)
        // An empty list leaves the container empty; a null or unknown type gives a null view, so
        // nothing is added for that tip.
        tips.forEach { tip ->
            val view: StudyView? = when (tip.type) {
                "text" -> StudyViewText(context)
                "img" -> StudyViewPhoto(context)
                "audio" -> StudyViewAudio(context)
                "video" -> StudyViewVideo(context)
                else -> null
            }
            // A null value is passed as an empty string.
            view?.setSource(tip.value ?: "")
            (view as? View)?.let { container.addView(it) }
        }
        findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        val container = findViewById<LinearLayout>(R.id.container_tips)
        // The safe cast skips any child that is not a StudyView.
        for (i in 0 until container.childCount) (container.getChildAt(i) as? StudyView)?.onDestroy()
        // Runs after the child views are released, however the sheet was dismissed.
        callback()
    }
}
