/*
 * Stores two nullable strings, general and active, and makes them Parcelable by writing and
 * reading them in the same order.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class NodeIcon(
    var general: String?,
    var active: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(general)
        parcel.writeString(active)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NodeIcon> {
        override fun createFromParcel(parcel: Parcel): NodeIcon {
            // Reads general before active, mirroring writeToParcel; null strings come back as
            // null.
            return NodeIcon(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NodeIcon?> {
            return arrayOfNulls(size)
        }
    }
}
