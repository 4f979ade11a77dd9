/*
 * Describes one message entry whose nine fields are all nullable, and makes it Parcelable so it
 * can be passed between Android components. A Parcel stores no field names, so writeToParcel and
 * createFromParcel must handle the fields in exactly the same order. Strings go through
 * writeString and readString, which carry null themselves. Nullable Ints instead use the flag
 * scheme described below.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class MessageModel(
    var id: Int?,
    var user_id: Int?,
    var teacher_id: Int?,
    var title: String?,
    var message: String?,
    var is_read: Int?,
    var dt_created: String?,
    var teacher_avatar: String?,
    var type: Int?
) : Parcelable {

    // Each nullable Int is written as a presence flag (0 = null, 1 = present) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id!!)
        }
        if (teacher_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teacher_id!!)
        }
        // Strings need no flag because writeString records null itself; they sit between
        // teacher_id and is_read and must be read back at this same point.
        parcel.writeString(title)
        parcel.writeString(message)
        if (is_read == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_read!!)
        }
        parcel.writeString(dt_created)
        parcel.writeString(teacher_avatar)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
    }

    /**
     * Zero means the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModel> {
        override fun createFromParcel(parcel: Parcel): MessageModel {
            return MessageModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<MessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
