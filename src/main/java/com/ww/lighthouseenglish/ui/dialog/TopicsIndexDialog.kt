/*
 * A bottom popup that flattens the questions of every lesson note into one numbered index,
 * highlights the current question and lets the user jump to a question whose isAnswer is 2.
 * onCreate first builds the flat data list from noteList, then wires the close button, then binds
 * that list to the recycler view, so initData must run before initAdapter, which hands data to the
 * adapter. Each entry keeps its note position and its question position, so a tap can report both
 * through callback just before the popup dismisses.
 */
package com.ww.lighthouseenglish.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.logic.model.LessonDayNoteModel
import com.ww.lighthouseenglish.recycler.BaseRecyclerAdapter
import com.ww.lighthouseenglish.recycler.BaseRecyclerHolder
import com.ww.lighthouseenglish.recycler.MyRecyclerView

/**
 * nowNoteIndex and nowQuestionIndex together mark the current question, and callback receives the
 * note and question positions of a tapped entry.
 */
@SuppressLint("ViewConstructor")
class TopicsIndexDialog(activity: Activity, private val noteList: List<LessonDayNoteModel>, private var nowNoteIndex: Int, private var nowQuestionIndex: Int, val callback: ((noteIndex: Int, questionIndex: Int) -> Unit)) :
    BottomPopupView(activity) {
    /**
     * Entries are in note order and then question order; an entry's position in this list, not its
     * question index, sets the number it shows.
     */
    private lateinit var data: MutableList<IndexClass>
    private lateinit var adapter: BaseRecyclerAdapter<IndexClass>

    override fun onCreate() {
        super.onCreate()
        initData()
        setListener()
        initAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_topics_index
    }

    private fun initData() {
        data = arrayListOf()
        // Notes or question lists that are null are skipped. With two notes holding 3 and 2
        // questions, data gets 5 entries, and the second note's first question lands at position 3
        // with noteIndex 1 and index 0. isNow is true only where both indices match, so at most
        // one entry is marked current.
        noteList.forEachIndexed { noteIndex, lessonDayNoteModel ->
            lessonDayNoteModel?.question_list?.forEachIndexed { questionIndex, questionModel ->
                data.add(IndexClass(questionModel.category == 1, noteIndex, questionIndex, questionModel.is_answer, questionModel.title, nowNoteIndex == noteIndex && nowQuestionIndex == questionIndex))
            }
        }
    }


    private fun initAdapter() {
        adapter = object : BaseRecyclerAdapter<IndexClass>(context as Activity, data, R.layout.viewholder_topics_index) {
            override fun convert(holder: BaseRecyclerHolder, item: IndexClass, pos: Int) {
                // The numbering continues across notes and is zero-padded to two digits, so
                // position 8 shows "09." and position 11 shows "12.".
                holder.itemView.findViewById<TextView>(R.id.tv_number).text = String.format("%02d.", pos + 1)
                holder.itemView.findViewById<TextView>(R.id.tv_content).text = item.title
                // There are three styles. The current entry always gets background type 1,
                // whatever its answer state. Other entries get type 0 when isAnswer is 2 and the
                // greyed type 2 with "off" icons for any other value. In every branch the icon
                // pair is chosen by isProcess.
                if (item.isNow) {
                    holder.itemView.findViewById<LinearLayout>(R.id.v_back_view).background = getBackground(1)
                    holder.itemView.findViewById<TextView>(R.id.tv_number).setTextColor(Color.parseColor("#03B9E6"))
                    holder.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(Color.parseColor("#202020"))
                    holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(if (item.isProcess) R.mipmap.ic_index_a_on else R.mipmap.ic_index_b_on)
                } else {
                    if (item.isAnswer == 2) {  //已经答题
                        holder.itemView.findViewById<LinearLayout>(R.id.v_back_view).background = getBackground(0)
                        holder.itemView.findViewById<TextView>(R.id.tv_number).setTextColor(Color.parseColor("#03B9E6"))
                        holder.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(Color.parseColor("#202020"))
                        holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(if (item.isProcess) R.mipmap.ic_index_a_on else R.mipmap.ic_index_b_on)
                    } else {
                        holder.itemView.findViewById<LinearLayout>(R.id.v_back_view).background = getBackground(2)
                        holder.itemView.findViewById<TextView>(R.id.tv_number).setTextColor(Color.parseColor("#A8A8A8"))
                        holder.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(Color.parseColor("#A8A8A8"))
                        holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(if (item.isProcess) R.mipmap.ic_index_a_off else R.mipmap.ic_index_b_off)
                    }
                }
                // Tapping the current entry only closes the popup, and tapping an entry whose
                // isAnswer is 2 reports its positions and then closes. Any other entry ignores the
                // tap and the popup stays open.
                holder.itemView.setOnClickListener {
                    if (item.isNow || item.isAnswer == 2) {
                        if (!item.isNow) {
                            callback(item.noteIndex, item.index)
                        }
                        dismiss()
                    }
                }
            }

            //0=已经作答  1=当前答题  2=未答题
            private fun getBackground(type: Int): Drawable {
                // A new drawable is built on every bind. All three share a corner radius of 20 and
                // a stroke width of 2 and differ only in their stroke and fill colors, and any
                // type other than 0 or 1 gets the style for unanswered questions.
                return when (type) {
                    1 -> {
                        DrawableCreator.Builder().setCornersRadius(20.toFloat())
                            .setStrokeColor(Color.parseColor("#03B9E6"))
                            .setStrokeWidth(2.toFloat())
                            .setSolidColor(Color.parseColor("#EDFBFF"))
                            .build()
                    }
                    0 -> {
                        DrawableCreator.Builder().setCornersRadius(20.toFloat())
                            .setStrokeColor(Color.parseColor("#8A8B92"))
                            .setStrokeWidth(2.toFloat())
                            .setSolidColor(Color.WHITE)
                            .build()
                    }
                    else -> {
                        DrawableCreator.Builder().setCornersRadius(20.toFloat())
                            .setStrokeColor(Color.parseColor("#D7D9DF"))
                            .setStrokeWidth(2.toFloat())
                            .setSolidColor(Color.parseColor("#F1F5F6"))
                            .build()
                    }
                }
            }
        }
        // This lookup needs the layout inflated by super.onCreate, which is why it runs from
        // onCreate.
        findViewById<MyRecyclerView>(R.id.rv).setLinearLayoutManager(RecyclerView.VERTICAL).adapter = adapter
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.btn_close).setOnClickListener { dismiss() }
    }

    /**
     * index is the question's position inside its note. isAnswer is only ever compared with 2, and
     * isProcess comes from category being 1.
     */
    data class IndexClass(val isProcess: Boolean, var noteIndex: Int, val index: Int, val isAnswer: Int, val title: String, val isNow: Boolean = false)
}
