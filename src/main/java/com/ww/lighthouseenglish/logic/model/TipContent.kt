/*
 * A tip is written to a Parcel as two strings, type then value, and read back in that same order.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A tip of a question: type (audio, text, img...) and its value.
 */
data class TipContent(
    var type: String?,
    var value: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TipContent> {
        /**
         * Reads in the order writeToParcel writes; swapping either side would mix up type and
         * value.
         */
        override fun createFromParcel(parcel: Parcel): TipContent =
            TipContent(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<TipContent?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(value)
    }
}
