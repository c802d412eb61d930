/*
 * An Application class that stores itself as instance in onCreate, then initializes MyTeUtils and
 * MySPUtils on every start. instance stays null until onCreate runs.
 */
package com.example.tanwanmaoproject.base

import android.app.Application
import com.example.tanwanmaoproject.utils.MyTeUtils
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.umeng.commonsdk.UMConfigure

class MyApplication : Application() {

    companion object {
        @JvmField
        var instance: MyApplication? = null

        fun getInstance(): MyApplication? = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MyTeUtils.init(this)
        MySPUtils.init(this)
    }

    /**
     * The SDKs that may start only after the user agreed to the privacy policy.
     */
    fun initSDK() {
        // Runs only when initSDK is called, never from onCreate.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
