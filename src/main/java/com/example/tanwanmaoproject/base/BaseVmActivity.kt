/*
 * Base activity that wraps a view-binding screen with a ViewModel, EventBus, an immersive status
 * bar and the AppManager activity list. onCreate runs the subclass hooks in a fixed order: the
 * ViewModel is created first, then observe, initView, initData and setListener. Account-status
 * events posted on EventBus show one re-login popup, but only while the activity is between
 * onResume and onStop. onDestroy unregisters from EventBus, resets the paging counters and removes
 * the activity from AppManager.
 */
package com.example.tanwanmaoproject.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.MessageStatusBean
import com.example.tanwanmaoproject.ext.showAuthenticationPopup
import com.example.tanwanmaoproject.ui.SplashActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseVmActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    /**
     * Obtained in onCreate for viewModelClass(), scoped to this activity, so it can be used from
     * observe onward.
     */
    lateinit var mViewModel: VM
        protected set

    /**
     * Paging values for subclasses; the two counters below are reset to 0 in onDestroy.
     */
    protected val mTotalCount = 20

    protected var mCurrentPage = 0

    protected var mCurrentSize = 0

    protected abstract fun viewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state means the activity is being recreated. The task is cleared and restarted
        // from SplashActivity, but the rest of onCreate still runs.
        if (savedInstanceState!=null){
            val intent = Intent(this, SplashActivity::class.java )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent);
        }
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ImmersionBar.with(this)
            .fullScreen(false)
            .statusBarDarkFont(statusBarDark())
            .keyboardEnable(keyboardImmersionBarEnable())
            .navigationBarColor(R.color.white)
            .init()
        AppManager.getInstance()?.addActivity(this)

        initViewModel()
        observe()
        initView()
        initData()
        setListener()
    }

    fun onBack(view: View) {
        finish()
    }

    override fun statusBarDark(): Boolean = true

    protected open fun keyboardImmersionBarEnable() = true

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    open fun observe() {}

    open fun initView() {}

    open fun initData() {}

    open fun setListener() {}

    /**
     * True only between onResume and onStop, so the popup appears only on a visible screen.
     */
    private var actStatus = false

    override fun onResume() {
        super.onResume()
        actStatus = true
    }

    override fun onStop() {
        super.onStop()
        actStatus = false
    }

    @Subscribe
    fun fragmenEvent(event: MessageStatusBean?) {
            // Statuses 401, 100 and 101 each choose a message; any other status, or a null event,
            // is ignored. Setting actStatus to false before showing the popup means repeated
            // events produce only one popup until the next onResume.
            if (event?.messageStatus == 401) {
                if (actStatus) {
                    actStatus = false
                    showAuthenticationPopup("您已被封禁")
                }
            } else if (event?.messageStatus == 100) {
                if (actStatus) {
                    actStatus = false
                    showAuthenticationPopup("账号已在其它设备上登录")

                }
            } else if (event?.messageStatus == 101) {
                if (actStatus) {
                    actStatus = false
                    showAuthenticationPopup("账号异常请重新登录")
                }
            }
        }

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        mCurrentSize=0
        mCurrentPage=0
        AppManager.getInstance()?.finishActivity(this)
    }
}
