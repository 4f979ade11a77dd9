/*
 * Shows one image inside a frame clipped to rounded corners, sized to the image's aspect ratio
 * when a local copy can be read. onSizeChanged rebuilds the rounded path from the current bounds,
 * and dispatchDraw clips the children to it. setSource resizes the image view once layout has run
 * and loads the local file a moment later. Otherwise it loads the source string directly.
 */
package com.ww.lighthouseenglish.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.CustomViewStudyPhotoBinding
import com.ww.lighthouseenglish.ui.common.base.loadImage
import com.ww.lighthouseenglish.utl.Utils
import com.ww.lighthouseenglish.utl.media.MediaUtils

import java.io.File

class StudyViewPhoto: LinearLayout, StudyView {

    private val binding: CustomViewStudyPhotoBinding

    constructor(context: Context) : super(context) {
        binding = CustomViewStudyPhotoBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_view_study_photo, this, true))
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = CustomViewStudyPhotoBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_view_study_photo, this, true))
    }

    /**
     * Rebuilt on every size change and read on every draw, so it always matches the current
     * bounds.
     */
    private val mPath = Path()
    private val mRectF = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mPath.reset();
        mRectF.set(0f, 0f, w.toFloat(), h.toFloat());
        // 10 dp corners on all four sides.
        mPath.addRoundRect(mRectF, Utils.dpF(10), Utils.dpF(10), Path.Direction.CW);
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Clipping here affects only child views; the view's own background is drawn before
        // dispatchDraw and is not clipped.
        canvas.clipPath(mPath)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun onDestroy() {
    }

    override fun setSource(source: String) {
        val url: String = Utils.getLocalUrl(context, source)
        val file = File(url)
        if (file.exists()) {
            val rect = MediaUtils.getBitmapRect(Utils.getLocalUrl(context, source))
            if (rect != null) {
                // Posting defers the resize until the image view has a measured width; for
                // example, width 1000 px and an 800×600 image give height 1000 × 0.75 = 750 px.
                binding.playerPhoto.post {
                    val imageW = rect.width
                    val imageH = rect.height
                    if (imageW > 0 && imageH > 0) {
                        val layoutParams = binding.playerPhoto.layoutParams
                        layoutParams.width = binding.playerPhoto.width
                        layoutParams.height = (layoutParams.width * (imageH.toFloat() / imageW)).toInt()
                        binding.playerPhoto.layoutParams = layoutParams
                        invalidate()
                    }
                }
                // The 100 ms delay makes the load run after the posted resize above.
                binding.playerPhoto.postDelayed({
                    binding.playerPhoto.loadImage(file.absolutePath)
                }, 100)
            } else {
                // Image bounds could not be read, so no resize is done and the source string is
                // loaded as given.
                binding.playerPhoto.loadImage(source)
            }
        } else {
            binding.playerPhoto.loadImage(source)
        }
    }

}
