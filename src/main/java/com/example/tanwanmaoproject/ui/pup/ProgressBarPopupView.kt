/*
 * Shows a centered popup that downloads an update package from upUrl as soon as its content is set
 * up, and moves the progress bar as DownloadUtil reports progress. The download callbacks never
 * dismiss or install directly: they post message codes to myHandler, which closes the popup and,
 * for success, passes the saved file path to installApk. Because the handler reads upDownPath
 * later, onDownloadSuccess must store the path before it sends message 1.
 */
package com.example.tanwanmaoproject.ui.pup

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.NonNull
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.utils.DownloadUtil
import com.lxj.xpopup.core.CenterPopupView
import com.maning.updatelibrary.InstallUtils

//升级下载进度弹窗
@SuppressLint("ViewConstructor")
class ProgressBarPopupView(@NonNull context: Activity, var upUrl: String = "") :
    CenterPopupView(context) {
    val mContext=context
    private var myProgressBar: ProgressBar? = null
    /**
     * Message codes: 1 means the download finished and upDownPath is ready, 2 means it failed. Any
     * other code is ignored.
     */
    private val myHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            when {
                msg.what == 1 -> {
                    this@ProgressBarPopupView.dismiss()
                    // Reads the path stored by onDownloadSuccess, which is an empty string if the
                    // listener received null.
                    installApk(upDownPath)
                }
                msg.what == 2 -> {
                    this@ProgressBarPopupView.dismiss()
                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_progressbar
    }

    //下载完成的文件路径
    private var upDownPath: String = ""
    /**
     * There is no separate start call: the download begins as soon as the popup content is
     * initialised.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        myProgressBar = findViewById(R.id.myProgressBar)
        DownloadUtil.download(
            upUrl,
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(path: String?) {
                    // A null path is turned into an empty string, so installApk always receives a
                    // non-null value.
                    upDownPath = path?:""
                    Log.e("aa", "---------upDownPath===$upDownPath")
                    val msg = Message()
                    msg.what = 1
                    myHandler.sendMessage(msg)
                }

                override fun onDownloading(progress: Int) {
                    myProgressBar?.progress = progress
                }

                override fun onDownloadFailed(msg: String?) {
                    val msggg = Message()
                    msggg.what = 2
                    myHandler.sendMessage(msggg)
                }
            })
    }

    /**
     * Installs with the Activity given to the constructor. Success only shows a toast, and failure
     * is only logged, so nothing reopens the popup.
     */
    fun installApk(path: String) {
        InstallUtils.installAPK(mContext,
            path,
            object : InstallUtils.InstallCallBack {
                override fun onSuccess() {
                    Toast.makeText(context, "正在安装程序", Toast.LENGTH_SHORT).show()
                }

                override fun onFail(e: java.lang.Exception) {
                    Log.e("aa", "---------安装失败:$e")
                }
            }
        )
    }

}
