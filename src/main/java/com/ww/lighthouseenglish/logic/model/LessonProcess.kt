/*
 * Describes one process step of a lesson day, tied to a question node, with its content items and
 * tips, and lets it travel in an Android Parcel. The private constructor reads the fields back in
 * the exact order writeToParcel writes them, each list stored as a count followed by its records,
 * and the CREATOR companion calls that constructor.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class LessonProcess(
    var id: Int,
    var question_node_id: Int,
    var lesson_day_id: Int,
    var point: Int,
    var category: Int,
    var type: Int,
    var title: String,
    var content: MutableList<ContentModel>,
    var tips_content: MutableList<TipContent>,
    var is_answer: Int
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads follow the declaration order,
     * which matches writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<ContentModel>().apply {
            // This count was written just before the content records, so a count of 0 gives an
            // empty list.
            val contentCount = parcel.readInt()
            for (i in 0 until contentCount) {
                val con = ContentModel.CREATOR.createFromParcel(parcel)
                add(con)
            }
        },
        mutableListOf<TipContent>().apply {
            val tipCount = parcel.readInt()
            for (i in 0 until tipCount) {
                val pt = TipContent.createFromParcel(parcel)
                add(pt)
            }
        },
        parcel.readInt(),
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(question_node_id)
        parcel.writeInt(lesson_day_id)
        parcel.writeInt(point)
        parcel.writeInt(category)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeInt(content.size)
        content.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(tips_content.size)
        tips_content.forEach {
            it.writeToParcel(parcel, flags)
        }
        // is_answer is written after both lists and the constructor reads it last, so the two must
        // stay in step.
        parcel.writeInt(is_answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LessonProcess> {
        override fun createFromParcel(parcel: Parcel): LessonProcess {
            return LessonProcess(parcel)
        }

        override fun newArray(size: Int): Array<LessonProcess?> {
            return arrayOfNulls(size)
        }
    }


}
