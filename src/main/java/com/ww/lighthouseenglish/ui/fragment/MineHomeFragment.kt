/*
 * Shows the signed-in user's profile, class and task entries and menu, and sends each tap to
 * another screen. Each onResume copies the stored user's name and phone into the view model,
 * reloads the avatar and requests the page data, which the layout reads through the bound vm. A
 * picked avatar is copied to a cache file and uploaded, and the uploaded value goes to
 * changeUserAvatar; the newAvatarUrl observer then draws it. When logoutResult turns true, the
 * fragment opens login and finishes its activity.
 */
package com.ww.lighthouseenglish.ui.fragment

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.databinding.FragmentMineHomeBinding
import com.ww.lighthouseenglish.ui.activity.login.LoginActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineClassActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineInfoActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineMessageListActivity
import com.ww.lighthouseenglish.ui.activity.mine.MineTaskListActivity
import com.ww.lighthouseenglish.ui.activity.setting.AboutWeActivity
import com.ww.lighthouseenglish.ui.activity.setting.FeedbackActivity
import com.ww.lighthouseenglish.ui.common.base.BaseVMFragment
import com.ww.lighthouseenglish.ui.common.base.loadImage
import com.ww.lighthouseenglish.utl.SharedUtil
import com.ww.lighthouseenglish.utl.cos.COSUploadTask
import java.io.File

/**
 * 我的: profile, class and task counts, the unread badge, the menu and log out.
 */
class MineHomeFragment :
    BaseVMFragment<MineHomeViewModel, FragmentMineHomeBinding>(R.layout.fragment_mine_home) {

    // 选择头像
    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadAvatar(it) }
    }

    /**
     * Gives the layout's data-binding expressions the view model to read from.
     */
    override fun initData() {
        mViewBinding.vm = mViewModal
    }

    override fun setListener() {
        mViewBinding.itemA.setOnClickListener {
            // Before the page data has loaded, mineInfo is null and the class screen gets an empty
            // title.
            MineClassActivity.start(requireContext(), mViewModal.mineInfo.value?.class_title ?: "")
        }
        mViewBinding.itemB.setOnClickListener { MineTaskListActivity.start(requireContext()) }
        mViewBinding.btnNotice.setOnClickListener { MineMessageListActivity.start(requireContext()) }
        mViewBinding.btnMenu1.setOnClickListener { FeedbackActivity.start(requireContext()) }
        mViewBinding.btnMenu2.setOnClickListener { AboutWeActivity.start(requireContext()) }
        mViewBinding.ivRight.setOnClickListener { MineInfoActivity.start(requireContext()) }
        // The picker is filtered to image MIME types. A cancelled pick returns a null uri, which
        // pickAvatar ignores.
        mViewBinding.ivAvatar.setOnClickListener { pickAvatar.launch("image/*") }
        mViewBinding.btnLogout.setOnClickListener { mViewModal.logout() }
    }

    override fun createObserver() {
        mViewModal.newAvatarUrl.observe(viewLifecycleOwner) {
            mViewBinding.ivAvatar.loadImage(it, R.mipmap.ic_default_avatar)
        }
        mViewModal.logoutResult.observe(viewLifecycleOwner) {
            if (it) {
                LoginActivity.start(requireContext())
                // Finishing the host keeps the logged-out screen from staying under the login
                // screen.
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With no stored user, the name, phone and avatar keep their values, but the page data is
        // still requested below.
        SharedUtil.getUserInfo()?.let {
            mViewModal.userName.value = it.name
            mViewModal.phoneNum.value = it.phone
            mViewBinding.ivAvatar.loadImage(it.avatar, R.mipmap.ic_default_avatar)
        }
        mViewModal.getMinPageInfo()
    }

    /**
     * The picked image is copied to the cache, uploaded, and its URL saved as the avatar.
     */
    private fun uploadAvatar(uri: Uri) {
        // The file name is fixed, so each pick overwrites the previous copy.
        val file = File(requireContext().cacheDir, "avatar.png")
        // Only a null input stream returns here. copyTo's byte count is never null, so a finished
        // copy always goes on to the upload.
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        COSUploadTask(requireActivity(), COSUploadTask.SourceType.USER_AVATAR, filePath = file.absolutePath) {
            mViewModal.changeUserAvatar(it)
        }.start()
    }
}
