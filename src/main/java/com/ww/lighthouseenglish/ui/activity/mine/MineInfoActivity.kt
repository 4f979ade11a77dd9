/*
 * Profile screen whose layout routes clicks through a bound ClickProxy. The nickname action opens
 * MineNickEditActivity.
 */
package com.ww.lighthouseenglish.ui.activity.mine

import android.content.Context
import android.content.Intent
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ActivityUserInfoBinding
import com.ww.lighthouseenglish.ui.common.base.BaseVMActivity

class MineInfoActivity :
    BaseVMActivity<MineInfoViewModel, ActivityUserInfoBinding>(R.layout.activity_user_info) {

    override fun initData() {
        // The layout's click bindings call ClickProxy methods through this variable.
        mDataBinding.clickProxy = ClickProxy()
    }

    /**
     * Declared inner so its methods can use the enclosing activity as the Context.
     */
    inner class ClickProxy {

        fun onNickEdit() {
            MineNickEditActivity.start(this@MineInfoActivity)
        }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MineInfoActivity::class.java
                )
            )
        }
    }
}
