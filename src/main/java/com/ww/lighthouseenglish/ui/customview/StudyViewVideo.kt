/*
 * Hosts a video player clipped to rounded corners and sized from w and h query parameters carried
 * in the source URL. onSizeChanged builds the clip path from bounds that leave out a 15 dp top
 * strip, and dispatchDraw applies it to the children. setSource queues the resize for after layout
 * and sets up the player with a local file when one exists. setSmallModel instead forces a fixed
 * 167×100 dp size, and setPlayTimes passes a start and end range to the player.
 */
package com.ww.lighthouseenglish.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.CustomViewStudyVideoBinding
import com.ww.lighthouseenglish.utl.Utils

import java.io.File

class StudyViewVideo: LinearLayout, StudyView {

    private val binding: CustomViewStudyVideoBinding

    constructor(context: Context) : super(context) {
        binding = CustomViewStudyVideoBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_view_study_video, this, true))
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = CustomViewStudyVideoBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_view_study_video, this, true))
    }

    override fun onDestroy() {
        binding.playerVideo.release()
    }

    private val mPath = Path()
    private val mRectF = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mPath.reset();
        // The rect starts 15 dp below the top, so child content in that strip is clipped away and
        // never drawn.
        mRectF.set(0f, Utils.dpF(15), w.toFloat(), h.toFloat());
        mPath.addRoundRect(mRectF, Utils.dpF(10), Utils.dpF(10), Path.Direction.CW);
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(mPath)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    /**
     * isStudy may be null; it goes to showProgressBar unchanged.
     */
    fun setPlayTimes(start: Int, end: Int, isStudy: Boolean? = false) {
        binding.playerVideo.setPlayTimes(start, end)
        binding.playerVideo.showProgressBar(isStudy)
    }

    override fun setSource(source: String) {
        // Deferred so the player's width is measured. With ?w=1920&h=1080 and width 1000 px, ratio
        // 0.5625 gives height 562 px after truncation. Both values must parse as floats. If either
        // is absent, the size is left alone.
        binding.playerVideo.post {
            val uri = Uri.parse(source)
            val w = uri.getQueryParameter("w") ?: ""
            val h = uri.getQueryParameter("h") ?: ""
            if (w.isNotEmpty() && h.isNotEmpty()) {
                val ratio = h.toFloat() / w.toFloat()
                val layoutParams = binding.playerVideo.layoutParams
                layoutParams.width = binding.playerVideo.width
                layoutParams.height = (layoutParams.width * ratio).toInt()
                binding.playerVideo.layoutParams = layoutParams
                invalidate()
            }
        }

        // The local path is checked on disk, and a missing file falls back to streaming the raw
        // source.
        val url: String = Utils.getLocalUrl(context, source)
        if (File(url).exists()) {
            binding.playerVideo.setUp(Utils.getLocalUrl(context, source), true, "")
        } else {
            binding.playerVideo.setUp(source, true, "")
        }
    }

    /**
     * If called right after setSource, that method's posted resize runs later and, when w and h
     * are present, overwrites the height set here.
     */
    fun setSmallModel() {
        binding.playerVideo.setSmallModel()
        val layoutParams = binding.playerVideo.layoutParams
        layoutParams.width = Utils.dpI(167)
        layoutParams.height = Utils.dpI(100)
        binding.playerVideo.layoutParams = layoutParams
    }

    fun autoPlay() {
        binding.playerVideo.startPlayLogic()
    }

    fun rePlay() {
        binding.playerVideo.rePlay()
    }

    fun resetVolume() {
        binding.playerVideo.resetVolume()
    }
}
