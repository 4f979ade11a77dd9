package com.ww.lighthouseenglish.utl

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.ww.lighthouseenglish.LTEApplication
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.ToastXYBinding

object NToastUtil {

    /**
     * A toast at the top of the screen (toast_x_y), coloured as a success or a failure.
     */
    fun showTopToast(isSuccess: Boolean, msg: String) {
        val binding = ToastXYBinding.inflate(LayoutInflater.from(LTEApplication.context))
        binding.text.text = msg
        binding.rootLl.setBackgroundColor(
            Utils.getColorRes(if (isSuccess) R.color.color_result_success else R.color.color_result_failure)
        )
        show(binding.root, Gravity.TOP or Gravity.FILL_HORIZONTAL)
    }

    /**
     * A toast in the middle of the screen (center_toast).
     */
    fun showCenterToast(msg: String) {
        val view = LayoutInflater.from(LTEApplication.context).inflate(R.layout.center_toast, null)
        view.findViewById<TextView>(R.id.text).text = msg
        show(view, Gravity.CENTER)
    }

    /**
     * The system's plain toast.
     */
    fun showNormalToast(msg: String) {
        Toast.makeText(LTEApplication.context, msg, Toast.LENGTH_SHORT).show()
    }

    private fun show(view: android.view.View, gravity: Int) {
        Toast(LTEApplication.context).apply {
            this.view = view
            duration = Toast.LENGTH_SHORT
            setGravity(gravity, 0, 0)
            show()
        }
    }
}
