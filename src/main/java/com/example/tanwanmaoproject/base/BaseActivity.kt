/*
 * Gives subclasses a base activity that sets a subclass-built view binding as the content view,
 * styles the system bars with ImmersionBar, then calls initialize() as a setup hook;
 * statusBarDark() picks the status bar font and getResources() fixes text scaling at 0.9.
 */
package com.example.tanwanmaoproject.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.example.tanwanmaoproject.R
import com.gyf.immersionbar.ImmersionBar
import com.draletec.yutilskt.ToastUtil

abstract class BaseActivity<VB: ViewBinding> :AppCompatActivity(){
    open lateinit var mBinding :VB
        protected set
    var savedInstanceState: Bundle? = null
    abstract fun getViewBinding() :VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        // Assigned before setContentView and initialize(), so subclass setup can reach views
        // through mBinding.
        mBinding =  getViewBinding()
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fullScreen(true)
            .statusBarDarkFont(statusBarDark())
            .keyboardEnable(true)
            .navigationBarColor(R.color.white)
            .init()
        initialize()
    }
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        // Each call builds a new configuration context and sets fontScale to 0.9 whatever the
        // system setting is; a density of 3.0 gives a scaledDensity of 2.7.
        val configContext = createConfigurationContext(res.configuration)
        val newResources = configContext.resources
        newResources.configuration.fontScale = 0.9f // 需要修改字体大小系数
        newResources.displayMetrics.scaledDensity =
            newResources.displayMetrics.density * newResources.configuration.fontScale
        return newResources
    }
    protected open fun statusBarDark(): Boolean {
        return true
    }

    open fun initialize() {

    }

    override fun onDestroy() {
        super.onDestroy()
        ToastUtil.release()
    }
}
