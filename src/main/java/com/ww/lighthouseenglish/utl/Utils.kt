/*
 * Small helpers built on the application context: dp-to-pixel conversion, phone-number masking,
 * resource lookups, and cache paths for files named after a url.
 */
package com.ww.lighthouseenglish.utl

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.ww.lighthouseenglish.LTEApplication

object Utils {

    /**
     * Returns the raw product without rounding, so 10 at density 2.75 gives 27.5.
     */
    fun dpF(v: Int): Float {
        return v * LTEApplication.context.resources.displayMetrics.density
    }

    fun dpI(v: Int): Int {
        // The +0.5 rounds to nearest. For example, 10 at density 2.75 gives 27.5 + 0.5, which is 28.
        return (v * LTEApplication.context.resources.displayMetrics.density + 0.5f).toInt()
    }

    // 手机号脱敏
    fun phoneNumberFormat(phoneNumber: String): String {
        var format = phoneNumber
        // Only exactly 11 characters are masked. For example, 12345678901 becomes 123****8901, and
        // any other length is returned unchanged.
        if (phoneNumber.isNotEmpty() && phoneNumber.length == 11) {
            format =
                phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length)
        }
        return format
    }

    fun getStringRes (strId: Int): String {
        return LTEApplication.context.resources.getString(strId)
    }

    fun getColorRes(colorId: Int): Int {
        return ResourcesCompat.getColor(LTEApplication.context.resources, colorId, null)
    }

    fun getDrawableRes(drawableId: Int): Drawable? {
        return ResourcesCompat.getDrawable(LTEApplication.context.resources, drawableId, null)
    }

    fun getCacheFile(context: Context): String {
        return context.cacheDir.absolutePath
    }

    fun getFileName(url: String): String {
        // Keeps the text after the last slash. A url ending in a slash gives an empty name, and
        // any query string stays attached.
        return url.split("/").last()
    }

    /**
     * Two urls with the same last segment map to the same cache path.
     */
    fun getLocalUrl(context: Context, url: String): String {
        return "${getCacheFile(context)}/${getFileName(url)}"
    }

}
