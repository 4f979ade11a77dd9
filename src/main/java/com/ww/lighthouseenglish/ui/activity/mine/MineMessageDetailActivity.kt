/*
 * Shows a single message passed in as a Parcelable MessageModel. start puts the model into a
 * Bundle under str_data_message, and initData reads it back to fill the title, date and content
 * views.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityMineMessageDetailBinding
import com.ww.lighthouseenglish.extension.clearSecond
import com.ww.lighthouseenglish.logic.model.MessageModel
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity

const val str_data_message = "str_data_message"

class MineMessageDetailActivity :
    BaseVMActivity<MineMessageDetailViewModel, ActivityMineMessageDetailBinding>(R.layout.activity_mine_message_detail) {

    private var message: MessageModel? = null

    override fun initData() {
        // If no model was passed, message stays null and the views keep their layout defaults.
        message = intent.extras?.getParcelable(str_data_message)
        // Inside apply, title, dt_created and message resolve against the model receiver before
        // the activity's own message property.
        message?.apply {
            mDataBinding.tvMessageTitle.text = title
            mDataBinding.tvMessageDate.text = dt_created.clearSecond()
            mDataBinding.tvMessageContent.text = message
        }
    }

    companion object {

        fun start(context: Context, message: MessageModel) {
            val intent = Intent(context, MineMessageDetailActivity::class.java)
            // The Bundle key must match the one initData reads.
            var bundle = Bundle()
            bundle.putParcelable(str_data_message, message)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
