/*
 * Shows a web page in a WebView under a status-bar spacer and title bar, and registers the
 * activity itself as a JavaScript bridge named "android". Through the bridge the page can read the
 * login token, set the title, and open native screens, popups and chats. onPageStarted stores each
 * page's URL in pageUrl, and every bridge method first checks it with trustedPage; for other pages
 * it does nothing, or returns an empty token. When the page asks to upload a file, takePhoto opens
 * a gallery-or-camera chooser, and onActivityResult hands the chosen URI back to the callback the
 * WebView stored.
 */
package com.example.tanwanmaoproject.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityNewWebviewBinding
import com.example.tanwanmaoproject.ui.fragment.home.BusinessCertificationActivity
import com.example.tanwanmaoproject.ui.fragment.home.PurchaseNumberConfirmOrderActivity
import com.example.tanwanmaoproject.ui.fragment.home.WaitingForPaymentFromTheRecyclerActivity
import com.example.tanwanmaoproject.ui.fragment.my.PersonalDataActivity
import com.example.tanwanmaoproject.ui.pup.BindingPhoneDialog
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.example.tanwanmaoproject.ui.viewmodel.NewWebViewModel
import com.example.tanwanmaoproject.view.onScrollChangeCallback
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import java.io.File
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * NewWebViewModel is used only by the phone-binding dialog in goBindingPhone.
 */
class NewWebViewActivity : BaseVmActivity<ActivityNewWebviewBinding, NewWebViewModel>() {

    /**
     * Set from the "webUrl" extra in initData, then loaded once.
     */
    private var webUrl: String = ""
    /**
     * Upload callback for the single-URI chooser path. openFileChooser stores it, and chooseBelow
     * answers it once and clears it.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Upload callback from onShowFileChooser. chooseAbove answers it once per request and then
     * clears it.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Content URI of the file the camera is told to write into. It becomes the upload result
     * whenever the returned intent carries no data URI.
     */
    private var imageUri: Uri? = null

    /** The page shown; the bridge answers only pages of the app's own server. */
    @Volatile
    private var pageUrl = ""

    /**
     * A prefix check, so it depends on the full scheme and host exactly as written in
     * SpConstant.BASE_URL.
     */
    private fun trustedPage() = pageUrl.startsWith(SpConstant.BASE_URL)
    companion object {
        // No title extra is passed, so tvTitle stays empty until the page calls getTitle.
        fun startIntent(
            mContext: Context,
            webUrl: String
        ) {
            val mIntent = Intent(mContext, NewWebViewActivity::class.java)
                mIntent.putExtra("webUrl", webUrl)
            mContext.startActivity(mIntent)
        }

        // Like the overload above, but the title is shown in the header as soon as the view is set
        // up.
        fun startIntent(
            mContext: Context,
            webUrl: String,
            title:String
        ) {

            val mIntent = Intent(mContext, NewWebViewActivity::class.java)
            mIntent.putExtra("webUrl", webUrl)
            mIntent.putExtra("title", title)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding(): ActivityNewWebviewBinding =  ActivityNewWebviewBinding.inflate(layoutInflater)

    override fun viewModelClass() = NewWebViewModel::class.java

    @SuppressLint("ResourceType", "SetJavaScriptEnabled")
    override fun initView() {
        // Sizes the spacer view to the status bar so the header sits below it.
        mBinding.topHeight.layoutParams = mBinding.topHeight.layoutParams.apply {
            height = getStatusBarHeight(this@NewWebViewActivity)
        }
        mBinding.myWebView.settings.javaScriptEnabled = true
        // Page scripts reach this activity as window.android. Only the public methods marked
        // @JavascriptInterface below can be called.
        mBinding.myWebView .addJavascriptInterface(this@NewWebViewActivity,"android")

        mBinding.tvTitle.text = intent.getStringExtra("title") ?: ""

        mBinding.myWebView.webViewClient = object : WebViewClient() {


            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs at the start of every navigation, including redirects. So trustedPage
                // always judges the page now loading, not the one first opened.
                pageUrl = url ?: ""
                // Navigating to any URL that contains "closePage" closes the screen before that
                // page loads.
                if (url?.contains("closePage") == true){
                    finish()
                }
            }

        }
        // Track the accumulated scroll offset of the web page
        var scrollY = 0
        mBinding.myWebView.setScrollChangeCallback(object : onScrollChangeCallback {
            override fun onScroll(dx: Int, dy: Int) {
                scrollY += dy
            }
        })
        // Goes back through web history first, and closes the activity only from the first page.
        mBinding.ivBack.setOnClickListener {
            if (mBinding.myWebView.canGoBack()) {
                mBinding.myWebView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun initData() {
        webUrl = intent.getStringExtra("webUrl").toString()
        Log.e("aa","---------url==="+webUrl)
        // The page will run with JavaScript and the bridge already set up by initView.
        mBinding.myWebView.loadUrl(webUrl)
    }

    override fun setListener() {
        mBinding.myWebView.webChromeClient = object : WebChromeClient() {
            // Single-URI file-chooser entry points. Each stores the callback and opens the
            // chooser, and the result is routed through chooseBelow.
            fun openFileChooser(valueCallback: ValueCallback<Uri>, accept: String) {

                mUploadMessage = valueCallback
                takePhoto()
            }

            override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String, capture: String) {
                mUploadMessage = valueCallback
                takePhoto()
            }
        }
        mBinding.myWebView.webChromeClient = object : WebChromeClient() {
            // For Android >= 5.0
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells the WebView the app will answer through filePathCallback
                // later, which chooseAbove does after the chooser returns.
                mUploadCallbackAboveL = filePathCallback
                takePhoto()
                return true
            }
        }
    }


    /**
     * 状态栏高度
     */
    private fun getStatusBarHeight(context: Context): Int {
        // Stays 0 if the system has no "status_bar_height" dimension.
        var result = 0
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun takePhoto() {
        // The name comes from the current time; "hh" is the 12-hour field, so 14:05:09 gives a
        // name ending "_020509.jpg".
        val imageFileName = ("IMG_"
                + DateFormat.format(
            "yyyyMMdd_hhmmss",
            Calendar.getInstance(Locale.CHINA)
        ) + ".jpg")

        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName)
        // The authority must match a FileProvider declared in the manifest with that name;
        // otherwise getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(this, "$packageName.fileProvider", file)

        // 启动相机程序
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera writes the full photo to imageUri instead of returning
        // it in the result intent.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        val photo = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The gallery pick is the chooser's main intent, and the camera capture is added as an
        // extra option through EXTRA_INITIAL_INTENTS.
        val chooserIntent = Intent.createChooser(photo, "选择上传方式")
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(captureIntent)
        )
        startActivityForResult(chooserIntent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // API 21 and above use the array callback set by onShowFileChooser; older versions use the
        // single-URI callback.
        if (Build.VERSION.SDK_INT >= 21) {
            chooseAbove(resultCode, data)
        } else {
            chooseBelow(resultCode, data)
        }
    }

    /**
     * Same decision as chooseAbove, but answers mUploadMessage with a single URI.
     */
    fun chooseBelow(resultCode: Int, data: Intent?) {
        Log.e("Base","调用方法  chooseBelow")
        if (RESULT_OK == resultCode) {
            updatePhotos()

            if (data != null) {
                // 这里是针对从文件中选图片的
                val uri = data.data
                if (uri != null) {
                    Log.e("Base", "系统里取到的图片：$uri")
                    mUploadMessage!!.onReceiveValue(uri)
                } else {
                    mUploadMessage!!.onReceiveValue(imageUri)
                }
            } else {
                Log.e("Base", "自己命名的图片：$imageUri")
                mUploadMessage!!.onReceiveValue(imageUri)
            }
        } else {
            mUploadMessage!!.onReceiveValue(null)
        }
        mUploadMessage = null
    }

    //适配安卓5.0及以后版本
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        Log.e("Base","调用方法  chooseAbove   "+data)
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                // 这里是针对从文件中选图片的
                val uriData = data.data
                if (uriData != null) {
                    val results = arrayOf(uriData)
                    for (uri in results) {
                        Log.e("Base", "系统里取到的图片：$uri")
                    }
                    mUploadCallbackAboveL!!.onReceiveValue(results)
                } else {
                    mUploadCallbackAboveL!!.onReceiveValue(imageUri?.let { arrayOf(it) })
                }
            } else {
                Log.e("Base", "自己命名的图片：$imageUri")
                mUploadCallbackAboveL!!.onReceiveValue(
                    arrayOf(Uri.parse(imageUri.toString()))
                )
            }
        } else {
            mUploadCallbackAboveL!!.onReceiveValue(null)
        }
        // Cleared after answering, so each stored callback is answered only once.
        mUploadCallbackAboveL = null
    }

    //通知相册更新
    private fun updatePhotos() {
        // Asks the media scanner to index imageUri so a new camera photo shows up in the gallery.
        // It is sent on every successful result, gallery picks included.
        val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        intent.data = imageUri
        sendBroadcast(intent)
    }

    @JavascriptInterface
    fun goBack(){
        if (!trustedPage()) return
        Log.e("aa","------------goBack")
        GlobalScope.launch (Dispatchers.Main){
            finish()
        }
    }

    @JavascriptInterface
    fun getToken(): String {
        if (!trustedPage()) return ""
        Log.e("aa","------------获取token")
        return MySPUtils.getInstance().myUserInfo?.token ?: ""
    }

    @JavascriptInterface
    fun kaitongyewu(){
        if (!trustedPage()) return
        Log.e("aa","-----------------开通业务" )
        GlobalScope.launch (Dispatchers.Main){
            BusinessCertificationActivity.startIntent(this@NewWebViewActivity,"1")
        }
    }

    @JavascriptInterface
    fun getTitle(title:String){
        if (!trustedPage()) return
        GlobalScope.launch (Dispatchers.Main){
            mBinding.tvTitle.text = title
        }

    }

    @JavascriptInterface
    fun goToConfirmOrder(id:String,goodsId:String){
        if (!trustedPage()) return
        Log.e("aabbbbbb","-----------------进入交易" )
        Log.e("aa","--------------goToConfirmOrder=====id=="+id+"-------------goodsId=="+goodsId)
        GlobalScope.launch (Dispatchers.Main){
            PurchaseNumberConfirmOrderActivity.startIntent(this@NewWebViewActivity,id,goodsId,2)
        }
    }

    @JavascriptInterface
    fun qumaihao(){
        if (!trustedPage()) return
        GlobalScope.launch (Dispatchers.Main){
            MainActivity.startIntent(this@NewWebViewActivity,"1")
        }
    }

    @JavascriptInterface
    fun zhangHaoHuiShouDaMaiJia(mealType:String){
        if (!trustedPage()) return
        Log.e("aa","-----------------===mealType=="+mealType)
        GlobalScope.launch (Dispatchers.Main){
            BusinessCertificationActivity.startIntent(this@NewWebViewActivity,mealType)
        }
    }

    @JavascriptInterface
    fun zhuangrangxieyi(mealType:String){
        if (!trustedPage()) return
        Log.e("aa","-----------------===mealType=="+mealType)
        GlobalScope.launch (Dispatchers.Main){
            MyGgreementWebViewActivity.startIntent(this@NewWebViewActivity,"5")
        }
    }

    @JavascriptInterface
    fun onTransaction(payid:String,type:String){
        if (!trustedPage()) return
        Log.e("aa","-----------------===payid=="+payid+"====type=="+type)
        GlobalScope.launch (Dispatchers.Main){
            if (type == "1") {
                WaitingForPaymentFromTheRecyclerActivity.startIntent(this@NewWebViewActivity, payid, payid)
            }
        }
    }

    @JavascriptInterface
    fun goAuthentication(){
        if (!trustedPage()) return
        GlobalScope.launch (Dispatchers.Main){
            XPopup.Builder(this@NewWebViewActivity)
                .asCustom(ConfirmPopupView(
                    this@NewWebViewActivity
                    ,"实名认证"
                    ,"根据国家规定，实名认证后才可以进行下一步操作"
                    ,"去认证","",object : ConfirmPopupView.OnClickListener{
                        override fun onCancel() {
                            PersonalDataActivity.startIntent(this@NewWebViewActivity)
                        }

                        override fun onCenter() {
                        }
                    }
                ))
                .show()
        }
    }

    @JavascriptInterface
    fun goBindingPhone(){
        if (!trustedPage()) return
        GlobalScope.launch (Dispatchers.Main){
            var dialog = BindingPhoneDialog(this@NewWebViewActivity)
            dialog.setNoOnclickListener(object : BindingPhoneDialog.onNoOnclickListener {
                override fun onNoClick(phone: String, code: String) {
                    Log.e("点击了绑定", "点击了绑定")
                    mViewModel.postBindPhone(phone, code,dialog)
                }
            })
            dialog.setYesOnclickListener(object : BindingPhoneDialog.onYesOnclickListener {
                override fun onYesClick(phone: String) {
                    Log.e("点击了验证码", "点击了验证码")
                    mViewModel.postSendSms(phone)
                }
            })
            dialog.show()
        }
    }

    @JavascriptInterface
    fun chatWithOther(userId:String){
        if (!trustedPage()) return
        Log.e("aa","-----------------===userId=="+userId)
        var immineUserId: String
        if (MySPUtils.getInstance().myUserInfo == null) {//判断是否存在用户信息，否则提示登陆
            LoginActivity.startIntent(this@NewWebViewActivity)
            return
        } else {
            if (MySPUtils.getInstance().myUserInfo.realCheck == 0) {
                GlobalScope.launch (Dispatchers.Main){
                    XPopup.Builder(this@NewWebViewActivity)
                        .asCustom(
                            ConfirmPopupView(
                                this@NewWebViewActivity
                                , "实名认证"
                                , "根据国家规定，实名认证后才可以进行下一步操作"
                                , "去认证",
                                "",
                                object : ConfirmPopupView.OnClickListener {
                                    override fun onCancel() {
                                        PersonalDataActivity.startIntent(this@NewWebViewActivity)
                                    }

                                    override fun onCenter() {
                                    }
                                }
                            )
                        )
                        .show()
                }
                return
            } else {
                immineUserId = userId.toString()
            }
            val atRealUserIDList = java.util.ArrayList<String>()
            atRealUserIDList.add(immineUserId)
            // Fetches the profile of this one id to get a display name. The chat opens with the
            // first entry's nickname, or null when the list is empty or null. On error the result
            // is only logged and no chat opens.
            V2TIMManager.getInstance().getUsersInfo(atRealUserIDList, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo>?) {
                    ContactStartChatUtils.startChatActivity(immineUserId, 1, v2TIMUserFullInfos?.firstOrNull()?.nickName, "", "")
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("chatWithOther", "getUsersInfo error: $immineUserId $code $desc")
                }
            })
        }
    }

    @JavascriptInterface
    fun waitingForPaymentFromTheRecycler(goodsId:String,quotaid:String){
        if (!trustedPage()) return
        Log.e("aa","--------------等待回收商付款=====goodsId=="+goodsId+"-------------quotaid=="+quotaid)
        WaitingForPaymentFromTheRecyclerActivity.startIntent(this@NewWebViewActivity,goodsId,quotaid)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (event?.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.myWebView.canGoBack()) {
                mBinding.myWebView.goBack()
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
