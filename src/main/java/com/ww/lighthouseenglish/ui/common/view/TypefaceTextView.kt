/*
 * A TextView whose font is chosen by an integer typeface attribute in the layout. Both shorter
 * constructors feed the three-argument one, whose init reads the attribute and applies the mapping
 * kept in the companion, which other code can also call directly.
 */
package com.ww.lighthouseenglish.ui.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.utl.TypeFaceUtil

/**
 * <p class="note">自定义支持设置字体的TextView</p>
 */
class TypefaceTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {


        /**
         * Each TypeFaceUtil constant picks its matching typeface, and any other value, null
         * included, gives Typeface.DEFAULT; the !! throws if the chosen TypeFaceUtil typeface is
         * null.
         */
        fun getTypeface(typefaceType: Int?): Typeface {
            var typeface: Typeface?
            when (typefaceType) {
                TypeFaceUtil.FZLL_TYPEFACE -> typeface = TypeFaceUtil.fzlLTypeface
                TypeFaceUtil.FZDB1_TYPEFACE -> typeface = TypeFaceUtil.fzdb1Typeface
                TypeFaceUtil.FUTURA_TYPEFACE -> typeface = TypeFaceUtil.futuraTypeface
                TypeFaceUtil.DIN_TYPEFACE -> typeface = TypeFaceUtil.dinTypeface
                TypeFaceUtil.LOBSTER_TYPEFACE -> typeface = TypeFaceUtil.lobsterTypeface
                else -> typeface = Typeface.DEFAULT
            }
            return typeface!!
        }
    }

    /**
     * Both shorter constructors pass defStyleAttr 0; with null attrs, init reads nothing and the
     * inherited typeface stays.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    //构造方法
    init {

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView, 0, 0)
            // If unset, 0 gives Typeface.DEFAULT.
            val typefaceIndex = typedArray.getInt(R.styleable.TypefaceTextView_typeface, 0)
            typeface = getTypeface(typefaceIndex)
            typedArray.recycle()
        }
    }


}
