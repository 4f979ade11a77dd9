/*
 * Holds one question's data and moves it through Android parcels. Each nullable list or object is
 * written as an int flag, 0 for null and 1 for present, and its data follows only when the flag is
 * 1. The parcel constructor reads each flag to decide whether to read the value after it, so field
 * order here must match writeToParcel exactly.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class Question(
    var id: Int,
    var question_node_id: Int,
    var lesson_day_id: Int,
    var point: Int,
    var category: Int,
    var type: Int,
    var title: String,
    var content: List<ContentModel>?,
    var tips_content: List<TipContent>?,
    var options: Options?,
    var answer: List<String>?,
    var is_answer: Int
) : Parcelable {
    /**
     * The title is read with !!, which relies on writeToParcel always writing the non-null title
     * string in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else mutableListOf<ContentModel>()
            .apply {
                // This runs only after a flag of 1, and the next int is the item count: flag 1,
                // count 2, then two ContentModel records.
                repeat(parcel.readInt()) {
                    add(
                        ContentModel.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            },
        if (parcel.readInt() == 0) null else mutableListOf<TipContent>().apply {
            repeat((parcel.readInt())) {
                add(
                    TipContent.CREATOR.createFromParcel(parcel)
                )
            }
        },
        if (parcel.readInt() == 0) null else Options.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(question_node_id)
        parcel.writeInt(lesson_day_id)
        parcel.writeInt(point)
        parcel.writeInt(category)
        parcel.writeInt(type)
        parcel.writeString(title)
        // A null content writes only the flag 0, while an empty list writes 1 and then 0, so null
        // and empty stay distinct after a round trip.
        content.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        tips_content.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt((size))
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        options.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }

        // The answer list uses the platform's own string-list encoding, which records null itself,
        // so it needs no separate flag and is read back by createStringArrayList.
        parcel.writeStringList(answer)
        parcel.writeInt(is_answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
