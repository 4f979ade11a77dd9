/*
 * Binds each option of a question to its row, showing text, an image or an audio play button
 * depending on the option type. It also shows and edits the activity's shared answer state. That
 * state is activity.answerSet, keyed by item.value, together with activity.showAnswerError. Every
 * bind reads both, and a row click writes the set and then rebinds all rows. In multiple-answer
 * mode a click toggles one value; otherwise a click replaces the set with that one value and
 * records its position.
 */
package com.ww.lighthouseenglish.ui.activity.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.extension.englishFormat
import com.ww.lighthouseenglish.logic.model.ContentModel
import com.ww.lighthouseenglish.logic.model.Options
import com.ww.lighthouseenglish.recycler.BaseRecyclerAdapter
import com.ww.lighthouseenglish.recycler.BaseRecyclerHolder
import com.ww.lighthouseenglish.ui.common.base.loadImage

class CourseStudyActivitySelectorAdapter(
    val activity:CourseStudyActivity,
    list:MutableList<ContentModel>,
    layoutId:Int,
    private val options: Options?
):
        BaseRecyclerAdapter<ContentModel>(activity, list, layoutId) {

    override fun convert(holder: BaseRecyclerHolder, item: ContentModel, pos: Int) {
        // options must be non-null by the time a row is bound, or the !! throws. Type 1 is text, 2
        // is image, and any other value is treated as audio.
        when (options!!.option_type) {
            //文本
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.tv_content).text = item.value
            }
            //图片
            2 -> {
                holder.itemView.findViewById<RoundedImageView>(R.id.iv_img).loadImage(item.value?:"")
            }
            //音频
            else -> {
                // Audio rows show a label made from the row position, not from the content value.
                holder.itemView.findViewById<TextView>(R.id.tv_number).text = pos.englishFormat()
                holder.itemView.findViewById<ImageView>(R.id.iv_voice_play).setOnClickListener {
                    // All audio rows share the activity's one player. Each tap binds this row's
                    // play and stop icons to it, then sets item.value as the source and starts
                    // playback.
                    activity.mDataBinding.normalPlayer.bindControllerViews(
                        holder.itemView.findViewById<ImageView>(R.id.iv_voice_play),
                        holder.itemView.findViewById<ImageView>(R.id.iv_voice_stop), null, true
                    )
                    activity.mDataBinding.normalPlayer.setUp(item.value, true, "")
                    activity.mDataBinding.normalPlayer.startPlayLogic()
                }
            }
        }
        //如果添加选中了
        holder.itemView.isSelected = activity.answerSet.contains(item.value)
        //如果是图片则显示打勾
        if (options!!.option_type == 2) {
            if (activity.answerSet.contains(item.value)) {
                holder.itemView.findViewById<View>(R.id.rl_selected).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<View>(R.id.rl_selected).visibility = View.GONE
            }
        }
        //显示结果
        if (activity.showAnswerError && holder.itemView.isSelected) {
            if (options!!.option_type == 2) {//如果是图片则显示打勾
                holder.itemView.findViewById<View>(R.id.rl_selected).visibility = View.GONE
            }
            holder.itemView.findViewById<View>(R.id.rl_result).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.rl_result).visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // Clicks are ignored while results are shown, so the selection stays fixed until
            // showAnswerError is set back to false.
            if (activity.showAnswerError) return@setOnClickListener
            if (activity.isMultipleAnswer) {
                // The view's selected flag is flipped first, and its new state decides whether the
                // value is added or removed.
                it.isSelected = !it.isSelected
                if (it.isSelected) {//选中
                    // A null value is stored as an empty string.
                    activity.answerSet.add(item.value?:"")
                } else {
                    if (activity.answerSet.contains(item.value)) {
                        activity.answerSet.remove(item.value)
                    }
                }
            } else {
                // Afterwards the set holds only the tapped value; for example, tapping position 2
                // after position 0 leaves item 2's value and selectedIndex 2.
                activity.selectedIndex = pos
                activity.answerSet.clear()
                activity.answerSet.add(item.value?:"")
            }
            // Rebinds every row so previously selected rows lose their highlight and all markers
            // match answerSet.
            notifyDataSetChanged()
        }
    }
}
