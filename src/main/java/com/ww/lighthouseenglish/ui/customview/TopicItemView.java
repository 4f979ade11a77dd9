/*
 * A compact item that shows a lesson node's title, its icon and a line whose colors switch between
 * a learned look and a not-yet-learned look. The constructor only inflates and adds the layout at
 * wrap-content size. setNoteInfo fills the item from a LessonDayNoteModel and can be called again
 * to restyle it for another node.
 */
package com.ww.lighthouseenglish.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.databinding.CustomViewTopicBinding;
import com.ww.lighthouseenglish.logic.model.LessonDayNoteModel;
import com.ww.lighthouseenglish.ui.common.base.ViewTopKt;

public class TopicItemView extends LinearLayout {


    private CustomViewTopicBinding binding;

    public TopicItemView(Context context) {
        this(context, null);
    }

    public TopicItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TopicItemView(Context context,
                         AttributeSet attrs,
                         int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = CustomViewTopicBinding.inflate(LayoutInflater.from(context));
        // Wrap-content in both directions, so the item takes only the size its content needs.
        addView(binding.getRoot(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }


    /**
     * noteModel and its question_node_icon must both be non-null, because they are dereferenced
     * without checks.
     */
    public void setNoteInfo(LessonDayNoteModel noteModel) {
        binding.tvName.setText(noteModel.getQuestion_node_title());
        // Only a learn-end value of exactly 2 selects the active icon, the #03B9E6 line and
        // color_202020 text. Every other value, such as 0 or 1, gets the general icon, the #F3F4F8
        // line and color_A9ADBA text.
        if (noteModel.getQuestion_node_is_learn_end() == 2) {
            ViewTopKt.loadImage(binding.ivImg, noteModel.getQuestion_node_icon().getActive(), 0);
            binding.vLine.setBackgroundColor(Color.parseColor("#03B9E6"));
            binding.tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_202020));
        } else {
            ViewTopKt.loadImage(binding.ivImg, noteModel.getQuestion_node_icon().getGeneral(), 0);
            binding.vLine.setBackgroundColor(Color.parseColor("#F3F4F8"));
            binding.tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A9ADBA));
        }
    }
}
