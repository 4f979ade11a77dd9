/*
 * A header bar for study screens that shows the stored user's avatar and name, a star count, a
 * news badge and a right-hand button. The constructor inflates the bar, applies the st_is_home
 * styling and then loads user details from SharedUtil. initUserInfo is public and can be called
 * again to refresh them. setLessonPoint either sets the star count at once or counts up to it
 * through callbacks posted on the star text view. getNowLessonPoint reads back the number
 * currently shown, including a value partway through counting.
 */
package com.ww.lighthouseenglish.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.ww.lighthouseenglish.R;
import com.ww.lighthouseenglish.databinding.CustomViewTitleBarStudyBinding;
import com.ww.lighthouseenglish.extension.NumberFormatKt;
import com.ww.lighthouseenglish.logic.model.UserModel;
import com.ww.lighthouseenglish.utl.SharedUtil;

public class StudyTitleView extends LinearLayout {

    /**
     * Delay in milliseconds between counting steps, passed to postDelayed.
     */
    public static final long ANIM_INTERVAL = 50L;

    private CustomViewTitleBarStudyBinding binding;

    public StudyTitleView(Context context) {
        this(context, null);
    }

    public StudyTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StudyTitleView(Context context,
                          AttributeSet attrs,
                          int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = CustomViewTitleBarStudyBinding.inflate(LayoutInflater.from(context));
        // Added full width with wrapped height, the same way for every constructor.
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initViewWithAttrs(attrs);
        // Runs after the attribute styling, so the user's name is set on a text view whose color
        // is already chosen.
        initUserInfo();
    }

    private void initViewWithAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StudyTitleView);

        // st_is_home set to true selects white text, the news icon and a hidden divider. Set to
        // false, it selects dark text, the home icon and a visible divider.
        boolean showNewsIcon = typedArray.getBoolean(R.styleable.StudyTitleView_st_is_home, false);
        binding.tvUserName.setTextColor(showNewsIcon ? Color.WHITE : getResources().getColor(R.color.color_0C0C0C));
        binding.tvStar.setTextColor(!showNewsIcon ? getResources().getColor(R.color.color_A8A8A8) : Color.WHITE);
        binding.ivRight.setImageResource(showNewsIcon ? R.mipmap.ic_news : R.mipmap.ic_home);
        binding.vDiver.setVisibility(showNewsIcon ? GONE : VISIBLE);
        typedArray.recycle();
    }

    public void setRightClickListener(OnClickListener listener) {
        binding.btnRight.setOnClickListener(listener);
    }

    /**
     * A count of 0 or less hides the badge, but the text is set either way.
     */
    public void setNewSize(int count) {
        binding.tvNews.setText(String.valueOf(count));
        binding.tvNews.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void initUserInfo() {
        UserModel userInfo = SharedUtil.INSTANCE.getUserInfo();
        // With no stored user info, the avatar and name keep whatever the layout gave them.
        if (userInfo != null) {
            // A null or empty avatar loads the default image directly. Otherwise the default image
            // is shown as a placeholder until the URL finishes loading.
            if (TextUtils.isEmpty(userInfo.getAvatar())) {
                Picasso.get().load(R.mipmap.ic_default_avatar).into(binding.ivAvatar);
            } else {
                Picasso.get()
                        .load(userInfo.getAvatar())
                        .placeholder(R.mipmap.ic_default_avatar)
                        .into(binding.ivAvatar);
            }
            binding.tvUserName.setText(userInfo.getName());
        }
    }

    public int getNowLessonPoint(){
        // Reads the number from the text on screen rather than from a stored field, so during
        // counting it returns the current step.
        return NumberFormatKt.strToInt(binding.tvStar.getText().toString());
    }

    public void setLessonPoint(int lessonPoint, boolean isAnim) {
        // Example: with 5 shown and lessonPoint 8, counting starts at 6, then shows 7 and 8 at 50
        // ms steps.
        if (isAnim) {
            // The animation begins one above the number currently shown and counts up by one every
            // ANIM_INTERVAL until it reaches lessonPoint; a lessonPoint not above it is shown at once.
            setStarTextWithAnim(Math.min(NumberFormatKt.strToInt(binding.tvStar.getText().toString()) + 1, lessonPoint), lessonPoint);
        } else {
            binding.tvStar.setText(String.valueOf(lessonPoint));
        }
    }

    /**
     * Shows value and, while it is below target, posts itself on the text view's queue with value
     * + 1. Each step therefore runs later on the main thread, and the chain stops once value
     * reaches target.
     */
    private void setStarTextWithAnim(int value, int target) {
        binding.tvStar.setText(String.valueOf(value));
        if (value < target) {
            binding.tvStar.postDelayed(() -> setStarTextWithAnim(value + 1, target), ANIM_INTERVAL);
        }
    }

}
