/*
 * Makes an answer's integer type and optional string list parcelable, so the list is written and
 * read back in a fixed field order.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class Answer(
    var type: Int,
    var value: List<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
            override fun createFromParcel(parcel: Parcel): Answer = with(parcel) {
                return@with Answer(
                    readInt(),
                    createStringArrayList()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Answer?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel: type first, then the list; writeStringList accepts
     * null, and createStringArrayList returns null for it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(type)
            writeStringList(value)
        }
    }
}
