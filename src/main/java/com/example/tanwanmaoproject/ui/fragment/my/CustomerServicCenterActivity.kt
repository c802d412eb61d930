/*
 * Hosts a customer-service chat page in a WebView and connects its file uploads and downloads to
 * Android. initView sets up several parts. A chrome client stores the page's file callback and
 * opens a system chooser. A download listener sends http(s) URLs to DownloadManager and blob URLs
 * through a JavaScript interface. It also turns on JavaScript, DOM storage and cookies. initData
 * loads the page. The chooser result comes back through onActivityResult, which passes the URIs to
 * the stored callback and then clears it.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityCustomerserviccenterBinding
import com.example.tanwanmaoproject.view.DownloadBlobFileJSInterface

class CustomerServicCenterActivity : BaseVmActivity<ActivityCustomerserviccenterBinding, BaseViewModel>() {

    companion object {
        /**
         * Opens this screen without extras, so the page shown is always the one loaded in
         * initData.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, CustomerServicCenterActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    /**
     * Set by onShowFileChooser and used and cleared by onActivityResult. While it is null, chooser
     * results are ignored.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Lets onActivityResult tell the file chooser's result apart from other results.
     */
    private val REQUEST_SELECT_FILE = 100

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(): ActivityCustomerserviccenterBinding {
        return ActivityCustomerserviccenterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "客户中心"
        mBinding.myWebView.webViewClient = WebViewClient()
        mBinding.myWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Copies the page title into the Activity title. The title bar text set above
                // stays as it is.
                setTitle(title)
            }

            // 文件选择处理
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                // 保存回调对象，用于在选择文件后返回结果
                this@CustomerServicCenterActivity.filePathCallback = filePathCallback

                // 确定是否只允许选择图片
                val acceptTypes = fileChooserParams.acceptTypes
                // Only the first accept type is checked. For example, ["image/png",
                // "application/pdf"] takes the image-only branch, but ["application/pdf",
                // "image/png"] takes the generic branch.
                val acceptOnlyImages =
                    acceptTypes.isNotEmpty() && acceptTypes[0].startsWith("image/")

                // Both branches wrap the picker in a system chooser, and the chooser title differs
                // by branch.
                val intent = if (acceptOnlyImages) {
                    // 创建只选择图片的Intent
                    Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "image/*"
                        // 限制为常见图片格式
                        putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf(
                                "image/png", "image/jpeg", "image/gif",
                                "image/webp", "image/bmp"
                            )
                        )
                    }.let { Intent.createChooser(it, "选择图片") }
                } else {
                    // 使用原始的fileChooserParams创建Intent（可选择任何类型）
                    fileChooserParams.createIntent().let {
                        Intent.createChooser(it, "选择文件")
                    }
                }

                // 启动系统的文件选择UI
                startActivityForResult(intent, REQUEST_SELECT_FILE)

                // Returning true tells the WebView that the app owns filePathCallback and will
                // answer it later in onActivityResult.
                return true
            }
        }

        // 配置下载功能
        val webSettings = mBinding.myWebView.settings

        // 创建blob下载处理类
        val mDownloadBlobFileJSInterface = DownloadBlobFileJSInterface(this)

        // blob资源文件处理的注入
        mBinding.myWebView.addJavascriptInterface(mDownloadBlobFileJSInterface, "Android")

        // 设置下载监听
        mBinding.myWebView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            // http链接走这块下载
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Each http(s) download goes to the public Downloads folder under the fixed name
                // "download". userAgent, contentDisposition and mimetype are not used.
                val request = DownloadManager.Request(Uri.parse(url))
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "download")
                val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
            } else
            // blob链接走这块下载
                if (url.startsWith("blob:")) {
                    // 文件名从url的filename参数中截取
                    val filename = url.split("?filename=").toTypedArray()[1]

                    // 通过loadUrl执行js读取blob数据
                    mBinding.myWebView.loadUrl(
                        DownloadBlobFileJSInterface.getBase64StringFromBlobUrl(
                            url,
                            filename
                        )
                    )
                }
        }
        // 开启dom storage API 功能
        webSettings.domStorageEnabled = true

        // 开启JavaScript 支持
        webSettings.javaScriptEnabled = true

        // 允许 Cookie
        CookieManager.getInstance().apply {
            // Lets the page keep session cookies, including third-party cookies for this WebView.
            setAcceptCookie(true)
            // 允许第三方 Cookie
            setAcceptThirdPartyCookies(mBinding.myWebView, true)
        }
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowContentAccess = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
        }
    }

    override fun initData() {

        // Relies on the chrome client, download listener, JavaScript interface and settings from
        // initView already being applied to myWebView.
        mBinding.myWebView.loadUrl("https://tccc.qcloud.com/web/im/chat/?webAppId=YOUR_WEB_APP_ID&hideHeader=true")
    }

    // 处理文件选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE) {
            // If no callback is stored, the result is dropped.
            if (null == filePathCallback) return

            // 解析返回的结果
            val results = if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    arrayOf<Uri>()
                } else {
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                }
            } else {
                null
            }

            // The stored callback gets exactly one value and is then cleared, so a later result
            // cannot reach it again.
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        }
    }
}
