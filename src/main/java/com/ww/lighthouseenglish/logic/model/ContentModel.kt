/*
 * Makes a content fragment parcelable: two nullable strings, nullable start and end integers, and
 * a nullable answer flag. Strings are written directly, while each nullable Int or Boolean goes
 * out as a presence int followed by its value.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class ContentModel(
    var type: String?,
    var value: String?,
    var start: Int?,
    var end: Int?,
    var is_answer: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentModel> = object : Parcelable.Creator<ContentModel> {
            // Each nullable field is preceded by a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel): ContentModel = with(parcel) {
                return@with ContentModel(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else (readInt() != 0)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ContentModel?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, or each later field is read from
     * the wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(type)
            writeString(value)
            // For example, start = 5 writes 1 then 5, while start = null writes a single 0 and no
            // value.
            if (start == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(start!!)
            }
            if (end == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(end!!)
            }
            if (is_answer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (is_answer!!) 1 else 0)
            }
        }
    }

}
