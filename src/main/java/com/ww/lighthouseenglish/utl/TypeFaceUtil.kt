/*
 * Holds five typefaces read from the app's assets. Each one is loaded by lazy on first access and
 * then reused, so LTEApplication.context must be ready before any of them is touched.
 */
package com.ww.lighthouseenglish.utl

import android.graphics.Typeface
import com.ww.lighthouseenglish.LTEApplication

object TypeFaceUtil {

    val fzlLTypeface by lazy {
        Typeface.createFromAsset(
            LTEApplication.context.assets,
            "fonts/FZLanTingHeiS-L-GB-Regular.TTF"
        )
    }

    val fzdb1Typeface by lazy {
        Typeface.createFromAsset(
            LTEApplication.context.assets,
            "fonts/FZLanTingHeiS-DB1-GB-Regular.TTF"
        )
    }

    val futuraTypeface by lazy {
        Typeface.createFromAsset(
            LTEApplication.context.assets,
            "fonts/Futura-CondensedMedium.ttf"
        )
    }

    val dinTypeface by lazy {
        Typeface.createFromAsset(
            LTEApplication.context.assets,
            "fonts/DIN-Condensed-Bold.ttf"
        )
    }

    val lobsterTypeface by lazy {
        Typeface.createFromAsset(
            LTEApplication.context.assets,
            "fonts/Lobster-1.4.otf"
        )
    }

    /**
     * These numbers label the five fonts 1 to 5 in declaration order. Nothing in this object maps
     * a number to its typeface.
     */
    const val FZLL_TYPEFACE = 1
    const val FZDB1_TYPEFACE = 2
    const val FUTURA_TYPEFACE = 3
    const val DIN_TYPEFACE = 4
    const val LOBSTER_TYPEFACE = 5

}
