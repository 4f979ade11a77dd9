/*
 * A screen bound to the nickname edit layout and its view model, with no behaviour of its own.
 * start launches it from any Context with a plain Intent.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.content.Context
import android.content.Intent

import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityUserEditNickBinding
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity

class MineNickEditActivity : BaseVMActivity<MineNickEditViewModel, ActivityUserEditNickBinding>(R.layout.activity_user_edit_nick) {
    companion object{
        fun start(context: Context) {
            val intent = Intent(context, MineNickEditActivity::class.java)
            context.startActivity(intent)
        }
    }
}
