/*
 * Carries a question's option settings and content items through Android parcels. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class Options(
    var is_line_block: Int,
    var option_type: Int,
    var content: List<ContentModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<ContentModel>().apply {
            // The list is stored as a count followed by each item, so an empty list writes only 0
            // and reads back as an empty list.
            repeat(parcel.readInt()) {
                add(ContentModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_line_block)
        parcel.writeInt(option_type)
        parcel.writeInt(content.size)
        content.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            return Options(parcel)
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
