/*
 * Carries one lesson day's current question node, its title and icon, optional learning process
 * steps, pending questions and the user's answers, and flattens them into an Android Parcel.
 * writeToParcel and the CREATOR's createFromParcel must touch the fields in exactly the same
 * order, with nested types written and read by their own parcel methods in between, so adding or
 * moving a field means changing both sides together.
 */
package com.ww.lighthouseenglish.logic.model

import android.os.Parcel
import android.os.Parcelable

data class LessonDayNoteModel(
    var lesson_day_id: Int,
    //下一个题目  有可能是 答案
    var question_node_id: Int,
    // 是否要进入下个学习节点
    var question_node_is_end: Int,
    // 是否是下一个题目  负不然是答案题目
    var question_node_is_learn_end: Int,
    // 问题title 或者是答案title
    var question_node_title: String,
    // 提示问题或者是答案icon
    var question_node_icon: NodeIcon,
    var learn_process_list: List<LessonProcess>?,
    // 为完成问题
    var question_list: MutableList<Question>,
    // 完成问题用户回答列表
    var answer_list: MutableList<QuestionUserAnswer>,

    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LessonDayNoteModel> {
        override fun createFromParcel(parcel: Parcel): LessonDayNoteModel {

            // Reads run in the order writeToParcel writes; any mismatch shifts every later value
            // and corrupts the rest of the object.
            val lesson_day_id = parcel.readInt()
            val question_node_id = parcel.readInt()
            val question_node_is_end = parcel.readInt()
            val question_node_is_learn_end = parcel.readInt()
            // The non-null assertion relies on the title property being non-null, so the writer
            // never emits a null string.
            val question_node_title = parcel.readString()!!
            val question_node_icon = NodeIcon.createFromParcel(parcel)

            // Any non-zero flag means a list follows and 0 means null, so a null list comes back
            // null and an empty list comes back empty (flag 1, size 0).
            val flagNull = parcel.readInt()
            var learn_process_list: List<LessonProcess>? = null
            if (flagNull != 0) {
                learn_process_list = mutableListOf()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    val l = LessonProcess.createFromParcel(parcel)
                    learn_process_list.add(l)
                }
            }

            // The count comes first so the loop knows how many records to read; a count of 0
            // yields an empty mutable list.
            val question_list_size = parcel.readInt()
            val question_list = mutableListOf<Question>()
            for (i in 0 until question_list_size) {
                val que = Question.createFromParcel(parcel)
                question_list.add(que)
            }

            val answer_list_size = parcel.readInt()
            val answer_list = mutableListOf<QuestionUserAnswer>()
            for (i in 0 until answer_list_size) {
                val answer = QuestionUserAnswer.createFromParcel(parcel)
                answer_list.add(answer)
            }

            return LessonDayNoteModel(
                lesson_day_id,
                question_node_id,
                question_node_is_end,
                question_node_is_learn_end,
                question_node_title,
                question_node_icon,
                learn_process_list,
                question_list,
                answer_list
            )
        }

        override fun newArray(size: Int): Array<LessonDayNoteModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lesson_day_id)
        parcel.writeInt(question_node_id)
        parcel.writeInt(question_node_is_end)
        parcel.writeInt(question_node_is_learn_end)
        parcel.writeString(question_node_title)
        question_node_icon.writeToParcel(parcel, flags)

//        LessonProcess 可以空可以不空
        if (learn_process_list == null) {
            parcel.writeInt(0)
        } else {
            // A present list writes flag 1, its size, then each record, so two processes give 1,
            // 2, record, record.
            parcel.writeInt(1)
            parcel.writeInt(learn_process_list!!.size)
            learn_process_list!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(question_list.size)
        question_list.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(answer_list.size)

        answer_list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
