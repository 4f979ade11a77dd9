/*
 * Base Activity that binds a data-binding layout and a ViewModel whose class is read by reflection
 * from the subclass's first type argument. During onCreate it creates the ViewModel, styles the
 * status bar and calls the subclass hooks in a fixed order. It then observes the base ViewModel's
 * LiveData to show or hide a loading popup, open the login screen on auth failure and show toasts.
 * It also hides the keyboard on taps outside the focused EditText, releases all videos on pause
 * and scales resources to a 750 design width.
 */
package com.ww.lighthouseenglish.ui.common.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.ww.lighthouseenglish.R
import com.ww.lighthouseenglish.ui.activity.login.LoginActivity
import com.ww.lighthouseenglish.utl.NToastUtil
import java.lang.reflect.ParameterizedType
import me.jessyan.autosize.AutoSizeCompat

/**
 * description ：带 ViewModel 与 DataBinding 的 Activity 基类
 * 只需在构造中传入你的布局资源文件即可
 */
abstract class BaseVMActivity<VM : BaseViewModel, DB : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : AppCompatActivity( ) {
    /**
     * 数据绑定DataBinding
     */
    val mDataBinding: DB by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.setContentView(this, layoutId) }

    /**
     * 数据绑定ViewModel
     */
    lateinit var mViewModel: VM

    /**
     * Built on the first show request and reused after that; stays null if loading is never shown.
     */
    private var dialogLoading: LoadingPopupView? = null

    // 日誌標籤，取自類名
    protected val TAG: String = this.javaClass.simpleName

    /**
     * The listener runs inside super.onCreate, and reading mDataBinding there triggers the lazy
     * setContentView, so the layout is set before any hook runs.
     */
    init {
        // Context 可用時設置 DataBinding 的 LifecycleOwner
        addOnContextAvailableListener {
            mDataBinding.lifecycleOwner = this
        }
    }

    /**
     * mViewModel is assigned before the hooks because subclass hooks may read it, and the base
     * observers are registered only after initCompleted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel( )
        setStatusBarBackground(statusBarColor = R.color.status_bar_color)
        initData( )
        initView( )
        initAdapter( )
        setListener( )
        createObserver( )
        initCompleted( )
        // The emitted value is ignored, so posting either true or false to showAppLoading shows
        // the popup; hideAppLoading behaves the same way.
        mViewModel.showAppLoading.observe(this, Observer { showLoading( ) })
        mViewModel.hideAppLoading.observe(this, Observer { hideLoading( ) })
        mViewModel.onAuthError.observe(this, Observer {
            if (it) {
                // The flag is reset before navigating so that a later observer, for example after
                // the Activity is recreated, does not open the login screen again.
                mViewModel.onAuthError.postValue(false)
                LoginActivity.start(this, true)
            }
        })
        mViewModel.hintMsg.observe(this, Observer {
            // Empty messages are skipped, so posting "" clears the value without showing a toast.
            if(it.isNotEmpty()){
                NToastUtil.showTopToast(false, it )
            }
        })

    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Only finger-up events are checked, and the event is always passed on to super, so the tap
     * still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 自訂攔截觸控事件 --> 觸碰隱藏鍵盤
        if (ev.action == MotionEvent.ACTION_UP) {
            val view = currentFocus
            if (view != null && shouldHideInput(view, ev)) {
                hideKeyboard(view)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns false only when the focused view is an EditText and the tap falls within its
     * on-screen bounds, edges included. For example, a field at left 100 with width 200 covers x
     * 100..300, so a tap at raw x 250 inside its height keeps the keyboard open. Any other focused
     * view always returns true.
     */
    protected open fun shouldHideInput(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + v.width
            val bottom = top + v.height
            // 点击的是输入框区域，保留点击事件
            return !(event.rawX.toInt() in left..right &&
                    event.rawY.toInt() in top..bottom)
        }
        return true
    }

    /**
     * 以 750 設計寬度進行 AutoSize 適配
     */
    override fun getResources(): Resources {
        // Density is converted on every call, taking 750 as the design size along the width, so
        // resources fetched by this Activity use the adapted density.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 750f, true)
        return super.getResources()
    }

    private fun hideKeyboard(v: View) {
        // Focus is cleared first so the EditText loses its cursor as well as its keyboard.
        v.clearFocus()
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    /**
     * 顯示隱藏Loading
     */
    private fun showLoading() {
        if(dialogLoading == null){
            // Touching outside the popup and pressing back are both disabled, so only a
            // hideAppLoading emission or onDestroy dismisses it.
            dialogLoading = XPopup.Builder(this) //強制點擊按返回鍵不可以關閉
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

    override fun onDestroy() {
        super.onDestroy()
        // unbind is called after super.onDestroy, and the popup is dismissed so it does not
        // outlive the Activity.
        mDataBinding.unbind() // 釋放DataBinding資源
        hideLoading( )
    }


    /**
     * 通过反射,动态创建ViewModel 方便在Activity中取值
     */
    open fun createViewModel(): VM {
        // The cast works only when the runtime class directly extends BaseVMActivity with explicit
        // type arguments; otherwise it throws. The factory builds the ViewModel with an
        // Application-taking constructor, and the provider returns the existing instance across
        // configuration changes.
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(
                application
            ), ).get(javaClass.genericSuperclass!!.let {
            it as ParameterizedType
            it.actualTypeArguments[0] as Class<VM>
        })
    }


    open fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * The colour is passed as a resource id. Dark status-bar text is switched automatically, and
     * fitsSystemWindows pads the root view below the status bar.
     */
    open fun setStatusBarBackground(statusBarColor: Int) {
        ImmersionBar.with(this, false)
            .statusBarColor(statusBarColor)
            .autoDarkModeEnable(true)  //true: 全局自動修改深色字體
            .fitsSystemWindows(true)   //true: Root View View編剧會整體下移與statusBar 0距非僅僅是Toolbar
            .init()
    }

    /**
     * 初始化view
     */
    protected open fun initView(){}
    /**
     * 初始化adapter
     */
    protected open fun initAdapter(){}
    /**
     * 初始化data
     */
    protected open fun initData(){}
    /**
     * 創建observe
     */
    protected open fun createObserver() {

    }
    /**
     * 設置監聽
     */
    protected open fun setListener(){}
    /**
     * 初始化完成
     */
    protected open fun initCompleted(){}

}
