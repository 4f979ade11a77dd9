/*
 * Collects a feedback category and text, then submits them through FeedbackViewModel. feedType
 * holds the chosen category, and the text watcher enables submit only while there is input. A
 * success value on the view model's feedback live data opens a confirmation dialog that finishes
 * the activity.
 */
package com.ww.lighthouseenglish.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.lxj.xpopup.XPopup
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivitySettingFeedbackBinding
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity
import com.ww.lighthouseenglish.ui.dialog.FeedBackSuccessDialog

class FeedbackActivity:
    BaseVMActivity<FeedbackViewModel, ActivitySettingFeedbackBinding>(R.layout.activity_setting_feedback) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

    /**
     * Category sent with the feedback: 1, 2 or 3, for tvTypeA, tvTypeB and tvTypeC.
     */
    private var feedType = 1

    /**
     * Matches feedType's starting value of 1. Submit stays disabled until text is typed.
     */
    override fun initCompleted() {
        mDataBinding.apply {
            tvTypeA.isSelected = true
            btnSubmit.isEnabled = false
        }
    }

    /**
     * Keeps exactly one category view selected for types 1 to 3; for example, type 2 selects only
     * tvTypeB.
     */
    private fun onTypeChange(type: Int) {
        feedType = type
        mDataBinding.apply {
            tvTypeA.isSelected = type == 1
            tvTypeB.isSelected = type == 2
            tvTypeC.isSelected = type == 3
        }
    }

    override fun setListener() {
        mDataBinding.apply {
            tvTypeA.setOnClickListener {
                onTypeChange(1)
            }
            tvTypeB.setOnClickListener {
                onTypeChange(2)
            }
            tvTypeC.setOnClickListener {
                onTypeChange(3)
            }
            etInput.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Null or empty text disables submit and shows 0/200. Otherwise the counter shows
                // the length, so 12 characters gives 12/200.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()){
                        btnSubmit.isEnabled = false
                        tvNum.text="0/200"
                    }else{
                        btnSubmit.isEnabled = true
                        tvNum.text="${s.length}/200"
                    }
                }
            })
            btnSubmit.setOnClickListener {
                mViewModel.feedBack(feedType,etInput.text.toString())
            }
        }
    }

    override fun createObserver() {
        // The dialog cannot be closed by touching outside it or pressing back, so leaving goes
        // through its callback, which finishes the activity.
        mViewModel.feedback.observe(this){
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(FeedBackSuccessDialog(this){
                    finish()
                }).show()
        }
    }
}
