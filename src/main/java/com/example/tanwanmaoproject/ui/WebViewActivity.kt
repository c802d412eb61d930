/*
 * Shows a web page in a WebView and exposes the activity itself to that page's script as the
 * "android" object. Callers start it with a URL and an optional title. initView clears cookies and
 * WebView cache, turns on JavaScript and records the URL of each page start. Every bridge method
 * checks that URL against the base URL before acting, and posts UI work to the main thread. A file
 * input on the page opens a gallery-or-camera chooser, and onActivityResult sends the picked or
 * captured URI back to the saved callback. The back key walks web history before closing.
 */
package com.example.tanwanmaoproject.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.FileProvider
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityWebviewBinding
import com.example.tanwanmaoproject.ui.fragment.home.BusinessCertificationActivity
import com.example.tanwanmaoproject.ui.fragment.home.PurchaseNumberConfirmOrderActivity
import com.example.tanwanmaoproject.utils.DonwloadSaveImg
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import java.io.File
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebViewActivity : BaseVmActivity<ActivityWebviewBinding, BaseViewModel>() {


    /**
     * Set from the "webUrl" extra in initData; toString() on a missing extra yields the text
     * "null", which is then loaded.
     */
    private var webUrl = ""
    var textView: TextView? = null
    private var title = ""

    /** The page shown; the bridge answers only pages of the app's own server. */
    @Volatile
    private var pageUrl = ""

    /**
     * A prefix match on the URL recorded at the most recent page start, so the gate follows
     * whatever page is loading now, not the first URL opened.
     */
    private fun trustedPage() = pageUrl.startsWith(SpConstant.BASE_URL)

    companion object {
        // Both overloads build the same explicit intent; the second adds the "title" extra, which
        // initData reads with an empty default.
        fun startIntent(mContext: Context, webUrl: String) {
            val mIntent = Intent(mContext, WebViewActivity::class.java)
            mIntent.putExtra("webUrl", webUrl)
            mContext.startActivity(mIntent)
        }

        fun startIntent(mContext: Context, webUrl: String, title: String) {
            val mIntent = Intent(mContext, WebViewActivity::class.java)
            mIntent.putExtra("webUrl", webUrl)
            mIntent.putExtra("title", title)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        //清空缓存
        clearCache(this)
        mBinding.myWebView.settings.javaScriptEnabled = true
        // The bridge object is the activity itself, so every @JavascriptInterface method below can
        // be called from page script as android.<name>.
        mBinding.myWebView.addJavascriptInterface(this, "android")
        mBinding.myWebView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs on every page start, including navigation to other hosts, so leaving the
                // base URL makes the bridge refuse calls until the app's own page loads again.
                pageUrl = url ?: ""
            }
        })
    }

    override fun initData() {
        title = intent.getStringExtra("title") ?: ""
        webUrl = intent.getStringExtra("webUrl").toString()
        Log.e("aa", "---------url===" + webUrl);
        mBinding.myWebView.loadUrl(webUrl)
    }

    override fun setListener() {
        mBinding.myWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {

            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                mBinding.myTitleBar.tvTitle.setText(title)

                super.onReceivedTitle(view, title)
            }
        })

        mBinding.myWebView.setWebChromeClient(object : WebChromeClient() {
            // Returning true tells the WebView the app will answer, so the callback is kept and
            // chooseAbove must later call onReceiveValue once, even with null on cancel, or the
            // page's file input stays waiting.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                mUploadCallbackAboveL = filePathCallback
                takePhoto()
                return true
            }
        })
    }

    private fun takePhoto() {
        // getExternalFilesDir can return null when external storage is unavailable, and !! then
        // throws before any chooser opens.
        val SDCARD = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!//应用的图片目录
        val filePath = SDCARD.path + File.separator //图片路径
        // The hh pattern is a 12-hour clock: a capture at 15:07:09 gets the suffix _030709, and
        // two captures in the same second get the same name.
        val fileName = "IMG_" + DateFormat.format(
            "yyyyMMdd_hhmmss",
            Calendar.getInstance(Locale.CHINA)
        ) + ".jpg"//图片名
        // getUriForFile throws unless a FileProvider with this authority is declared; the URI is
        // made before the camera runs so it can be returned when the camera sends no data back.
        imageUri = FileProvider.getUriForFile(this, "$packageName.fileProvider", File(filePath + fileName))
        //相机
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)//将拍取的照片保存到指定URI
        //相册
        val Photo = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val chooserIntent = Intent.createChooser(Photo, "选择上传方式")
        // The gallery pick is the chooser's main target; the camera intent is added as an initial
        // intent so both appear in one list.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
        startActivityForResult(chooserIntent, 1)

    }

    private var imageUri //图片的URI
            : Uri? = null
    private var mUploadCallbackAboveL //5.0以上的返回值
            : ValueCallback<Array<Uri>>? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handled here whatever its request code; API 21 and up goes to
        // chooseAbove, which answers mUploadCallbackAboveL.
        if (Build.VERSION.SDK_INT >= 21) {
            chooseAbove(resultCode, data)
        } else { //5.0以下
            chooseBelow(resultCode, data)
        }
    }

    /**
     * 5.0以下的处理方法
     */
    private var mUploadMessage: ValueCallback<Uri>? = null //5.0以下的返回值
    /**
     * Prefers the URI the picker returned, falls back to imageUri, sends null when the result is
     * not OK, and then drops the callback.
     */
    fun chooseBelow(resultCode: Int, data: Intent?) {
        Log.e("Base", "调用方法  chooseBelow")
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                val result = data.data
                if (result != null) {
                    Log.e("Base", "系统里取到的图片：" + result)
                    mUploadMessage!!.onReceiveValue(result)
                } else {
                    mUploadMessage!!.onReceiveValue(imageUri)
                }
            } else {
                Log.e("Base", "自己命名的图片：" + imageUri)
                mUploadMessage!!.onReceiveValue(imageUri)
            }
        } else {
            mUploadMessage!!.onReceiveValue(null)
        }
        mUploadMessage = null
    }

    /**
     * 5.0以上的处理方法
     *
     * @param resultCode
     * @param data
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        // A gallery pick returns its URI in data.data and is sent as a one-element array; a camera
        // capture written to EXTRA_OUTPUT returns no URI there, so imageUri is sent instead.
        Log.e("Base", "调用方法  chooseAbove   " + data)
        if (RESULT_OK == resultCode) {
            // Runs for every OK result, including gallery picks, and always scans imageUri, not
            // the picked file.
            updatePhotos()
            if (data != null) {
                //从相册选取的图片
                val uriData = data.data
                if (uriData != null) {
                    val results = arrayOf(uriData)
                    for (item in results) {
                        Log.e("Base", "系统里取到的图片：$item")
                    }
                    mUploadCallbackAboveL!!.onReceiveValue(results)
                } else {
                    // If imageUri is null, null is passed, which the page sees the same way as a
                    // cancel.
                    mUploadCallbackAboveL!!.onReceiveValue(imageUri?.let { arrayOf(it) })
                }
            } else {
                Log.e("Base", "自己命名的图片：$imageUri")
                mUploadCallbackAboveL!!.onReceiveValue(
                    arrayOf(
                        Uri.parse(imageUri.toString())
                    )
                )
            }
        } else {
            mUploadCallbackAboveL!!.onReceiveValue(null)
        }
        // Cleared so the next onShowFileChooser stores a fresh callback.
        mUploadCallbackAboveL = null
    }

    /**
     * 更新信息到相册
     */
    private fun updatePhotos() {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = imageUri
        // Asks the media scanner to index the file at imageUri.
        sendBroadcast(intent)
    }

    /**
     * CookieManager is shared by every WebView in the app, so this drops web sessions app-wide; on
     * Lollipop and up removal is asynchronous with no callback. Any exception is printed and
     * swallowed, so loading still goes ahead.
     */
    fun clearCache(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(null)
            } else {
                CookieSyncManager.createInstance(context)
                CookieManager.getInstance().removeAllCookie()
                CookieSyncManager.getInstance().sync()
            }
            // A throwaway WebView is enough because clearCache(true) clears the cache shared by
            // all WebViews, disk files included.
            val temp = WebView(context)
            temp.clearCache(true)
            // cacheDir's parent is the app data directory, so this targets its app_webview folder.
            val webviewCacheDir = File(context.cacheDir.parent + "/app_webview")
            clearCacheFolder(webviewCacheDir, System.currentTimeMillis())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * numDays is compared directly with lastModified, so passing the current time removes every
     * entry older than the call. Child folders are emptied first so their own delete can succeed.
     * For example, a folder holding two old files returns 2 from recursion, then 3 once the folder
     * goes. A null listFiles throws, is caught, and the count so far is returned.
     */
    private fun clearCacheFolder(dir: File?, numDays: Long): Int {
        var deletedFiles = 0
        if (dir != null && dir.isDirectory) {
            try {
                for (child in dir.listFiles()) {
                    if (child.isDirectory) {
                        deletedFiles += clearCacheFolder(child, numDays)
                    }
                    if (child.lastModified() < numDays) {
                        if (child.delete()) {
                            deletedFiles++
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return deletedFiles
    }


    /**
     * Bridge methods run on a WebView background thread, so finish and all view or activity work
     * below are posted to Dispatchers.Main.
     */
    @JavascriptInterface
    fun goBack() {
        if (!trustedPage()) return
        //返回
        Log.e("aa", "------------goBack")
        GlobalScope.launch(Dispatchers.Main) {
            finish()
        }
    }

    @JavascriptInterface
    fun getToken(): String {
        if (!trustedPage()) return ""
        //回传token
        Log.e("aa", "------------获取token")
        return MySPUtils.getInstance().myUserInfo?.token ?: ""
    }

    @JavascriptInterface
    fun getTitle(title: String) {
        if (!trustedPage()) return
        //设置标题
        GlobalScope.launch(Dispatchers.Main) {
            mBinding.myTitleBar.tvTitle.setText(title)
        }
    }

    @JavascriptInterface
    fun kaitongyewu() {
        if (!trustedPage()) return
        //开通业务
        Log.e("aa", "-----------------开通业务")
        GlobalScope.launch(Dispatchers.Main) {
            // Always passes "1", while zhangHaoHuiShouDaMaiJia forwards the page's mealType to the
            // same screen.
            BusinessCertificationActivity.startIntent(this@WebViewActivity, "1")
        }
    }

    @JavascriptInterface
    fun qumaihao() {
        if (!trustedPage()) return
        //去逛逛
        GlobalScope.launch(Dispatchers.Main) {
            MainActivity.startIntent(this@WebViewActivity, "1")
        }
    }


    @JavascriptInterface
    fun zhangHaoHuiShouDaMaiJia(mealType: String) {
        if (!trustedPage()) return
        Log.e("aa", "-----------------===mealType==" + mealType)
        //进入业务认证
        GlobalScope.launch(Dispatchers.Main) {
            BusinessCertificationActivity.startIntent(this@WebViewActivity, mealType)
        }
    }

    @JavascriptInterface
    fun zhuangrangxieyi(mealType: String) {
        if (!trustedPage()) return
        Log.e("aa", "-----------------===mealType==" + mealType)
        //打开协议页面
        GlobalScope.launch(Dispatchers.Main) {
            // mealType is only logged; the agreement screen always opens with "5".
            MyGgreementWebViewActivity.startIntent(this@WebViewActivity, "5")
        }
    }

    @JavascriptInterface
    fun SavePicture(url: String) {
        if (!trustedPage()) return
        //保存图片
        GlobalScope.launch(Dispatchers.Main) {
            // The page's url is passed on unchanged.
            DonwloadSaveImg.donwloadImg(this@WebViewActivity, url)
        }
    }

    @JavascriptInterface
    fun makingPhoneCalls(phone: String) {
        if (!trustedPage()) return
        //拨打电话
        GlobalScope.launch(Dispatchers.Main) {
            // ACTION_DIAL only fills in the dialer and needs no call permission; the number goes
            // into the tel: URI as given.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            this@WebViewActivity.startActivity(callIntent)
        }
    }

    @JavascriptInterface
    fun goToConfirmOrder(id: String, goodsId: String) {
        if (!trustedPage()) return
        //去确认订单
        Log.e("aa", "-----------------进入交易")
        GlobalScope.launch(Dispatchers.Main) {
            // The last argument is always 2 for orders started from this page.
            PurchaseNumberConfirmOrderActivity.startIntent(
                this@WebViewActivity,
                id,
                goodsId,
                2
            )
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through WebView history and finishes only when there is none; other
        // keys fall through to super.
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.myWebView.canGoBack()) {
                mBinding.myWebView.goBack()
                return true
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
