/*
 * Fragment counterpart of the base Activity. It inflates the bound layout in onCreateView, then in
 * onViewCreated creates the ViewModel by reflection and calls the same hooks in the same order.
 * Loading and auth-error LiveData are observed with the view lifecycle, so observers are added
 * again each time the view is recreated. Unlike the Activity, it does not observe hintMsg.
 */
package com.ww.lighthouseenglish.ui.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.ww.lighthouseenglish.ui.activity.login.LoginActivity
import java.lang.reflect.ParameterizedType

/**
 * desc   :一个拥有ViewModel 的Fragment ,[VM]，[DB]
 *  只需传入你的布局文件即可
*/
abstract class BaseVMFragment<VM : BaseViewModel, DB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : Fragment( ){
    /**
     * 数据绑定类
     */
    open lateinit var mViewBinding: DB

    /**
     * 数据绑定ViewModel
     */
    open lateinit var mViewModal: VM

    /**
     * 是否第一次加载
     */
    private var isFirst: Boolean = true

    private var dialogLoading: LoadingPopupView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false, so the fragment manager attaches the
        // returned root itself.
        mViewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The binding's lifecycle owner is the fragment rather than viewLifecycleOwner.
        mViewBinding.lifecycleOwner = this@BaseVMFragment
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is looked up on every onViewCreated, and the provider returns the same
        // instance for as long as the fragment is not destroyed.
        mViewModal = createViewModel()
        initData()
        initView()
        initAdapter()
        setListener()
        createObserver()
        initCompleted()
        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and do
        // not pile up on the next onViewCreated.
        mViewModal.showAppLoading.observe(viewLifecycleOwner, Observer { showLoading( ) })
        mViewModal.hideAppLoading.observe(viewLifecycleOwner, Observer { hideLoading( ) })
        mViewModal.onAuthError.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The flag is reset before navigating so the login screen is not opened again when
                // observers re-register.
                mViewModal.onAuthError.postValue(false)
                LoginActivity.start(requireContext(), true)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading( )
    }

    /**
     * This needs the runtime class to directly extend BaseVMFragment with explicit type arguments,
     * otherwise the cast throws. The ViewModel is scoped to this fragment, not to its Activity.
     */
    open fun createViewModel(): VM {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(
                requireActivity().application
            ), ).get(javaClass.genericSuperclass!!.let {
            it as ParameterizedType
            it.actualTypeArguments[0] as Class<VM>
        })
    }

    /**
     * 顯示隱藏Loading
     */
    private fun showLoading() {
        if (dialogLoading == null) {
            // The popup is built once from requireContext, which throws if the fragment is not
            // attached.
            dialogLoading = XPopup.Builder(requireContext()) //強制點擊按返回鍵不可以關閉
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asLoading(
                    null, 0,
                    LoadingPopupView.Style.Spinner
                )
        }
        dialogLoading?.show()
    }


    private fun hideLoading() {
        dialogLoading?.dismiss()
    }


    protected open fun initView()  {

    }

    protected open fun initData()  {

    }

    protected open fun setListener() {

    }

    /**
     * 初始化一些操作
     */
    protected open fun initCompleted() {

    }

    protected open fun createObserver() {

    }

    protected open fun initAdapter()  {

    }
}
