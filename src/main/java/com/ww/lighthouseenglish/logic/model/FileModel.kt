/*
 * Makes a pair of nullable strings, uid and previewUrl, parcelable so they can be written to a
 * Parcel and rebuilt from it.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class FileModel(
    var uid: String?,
    var previewUrl: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileModel> = object : Parcelable.Creator<FileModel> {
            override fun createFromParcel(parcel: Parcel): FileModel = with(parcel) {
                return@with FileModel(
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FileModel?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so both fields round-trip without presence flags; uid must come
     * before previewUrl to match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(uid)
            writeString(previewUrl)
        }
    }
}
