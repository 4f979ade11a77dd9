/*
 * Records a user's answer to one question, with its point and best flags, and passes it through
 * Android parcels. question_id and answer are nullable, so each is written as a 0 or 1 flag,
 * followed by the value only when the flag is 1.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionUserAnswer(
    var question_id: Int?,
    var answer: Answer?,
    var is_add_point: Int,
    var point: Int,
    var is_best: Int
) : Parcelable {
    /**
     * Each flag is read before its value, so a null question_id uses one int and a present one
     * uses two: id 7 is read from the ints 1 and 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Answer.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        question_id.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        answer.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(is_add_point)
        parcel.writeInt(point)
        parcel.writeInt(is_best)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionUserAnswer> {
        override fun createFromParcel(parcel: Parcel): QuestionUserAnswer {
            return QuestionUserAnswer(parcel)
        }

        override fun newArray(size: Int): Array<QuestionUserAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
