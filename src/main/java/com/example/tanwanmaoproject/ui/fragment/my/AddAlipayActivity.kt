/*
 * Collects an Alipay payee's name, account and payment QR image, then hands them to a verification
 * screen rather than submitting them itself. initData requests an STS token, and observe turns
 * each token into the OssUtil that uploads need. Until that has happened, a picked image is not
 * uploaded. Tapping the QR slot offers gallery or camera through PictureSelector, with cropping, a
 * sandbox copy and compression. The chosen path goes to myUpFile, and a successful upload fills
 * qrImg and shows a preview. Commit checks the three values, packs them into an AddAlipayBean and
 * opens VerificationCodeActivity; a 101/101 result closes this screen.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.AddAlipayBean
import com.example.tanwanmaoproject.databinding.ActivityAddalipayBinding
import com.example.tanwanmaoproject.ui.pup.PhotographPopup
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.GlideEngine
import com.example.tanwanmaoproject.utils.ImageCompressEngine
import com.example.tanwanmaoproject.utils.MeOnMediaEditInterceptListener
import com.example.tanwanmaoproject.utils.MyUtils
import com.example.tanwanmaoproject.utils.PictureSelectionUtils
import com.example.tanwanmaoproject.utils.oss.OssAddBean
import com.example.tanwanmaoproject.utils.oss.OssUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackIndexListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddAlipayActivity : BaseVmActivity<ActivityAddalipayBinding, MyViewModel>() {

    companion object {
        /**
         * Starts the screen with an explicit intent that carries no extras, because every value is
         * gathered on the screen itself.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, AddAlipayActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding(): ActivityAddalipayBinding = ActivityAddalipayBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<MyViewModel> = MyViewModel::class.java

    override fun initView() {
        super.initView()
        mBinding.myTitleBar.tvTitle.text = "添加支付宝"
        // This placeholder stays in the QR slot until a successful upload replaces it with the
        // uploaded image in onSuccess.
        Glide.with(this@AddAlipayActivity).load(R.mipmap.ic_photp_src)
            .into(mBinding.myHeaderBg)
    }

    override fun initData() {
        super.initData()
        // The token response comes back through postStsTokenSuccess in observe, which is the only
        // place ossUtil gets built.
        mViewModel.postStsToken()
    }

    /**
     * Null until the first token arrives; every later emission replaces it with a new instance.
     */
    private var ossUtil: OssUtil? = null
    override fun setListener() {
        mBinding.myHeaderBg.setOnClickListener {
            showHeader()
        }


        mBinding.tvCommit.setOnClickListener {
            // Only emptiness is checked here, so text made only of spaces passes this check and
            // the account check below.
            if (mBinding.edName.text.toString().length == 0) {
                ToastUtil.show("请添加支付宝姓名")
                return@setOnClickListener
            }
            if (mBinding.edAccountNumber.text.toString().length == 0) {
                ToastUtil.show("请添加支付宝账号")
                return@setOnClickListener
            }
            // qrImg stays empty until an upload's list callback sets it, so committing is blocked
            // until a QR image has uploaded.
            if (qrImg.length == 0) {
                ToastUtil.show("请添加支付二维码")
                return@setOnClickListener
            }

            // Keys realName, aliRecvAcc and qrImg carry the form values; the map travels inside
            // AddAlipayBean together with the "1" argument.
            var mHashMap: HashMap<String, String> = HashMap<String, String>()
            mHashMap.put("realName", mBinding.edName.text.toString())
            mHashMap.put("aliRecvAcc", mBinding.edAccountNumber.text.toString())
            mHashMap.put("qrImg", qrImg)
            var mAddBea = AddAlipayBean(mHashMap)
            VerificationCodeActivity.startIntent(
                this@AddAlipayActivity, "1", mAddBea
            )


        }

        mBinding.zfbDemo.setOnClickListener {
            // Uses a full-screen theme with no title; tapping anywhere on the sample image
            // dismisses the dialog.
            var mDialog=Dialog(this@AddAlipayActivity,android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            var myView=getView()
            mDialog.setContentView(myView)
            mDialog.show()
            myView.setOnClickListener {
                mDialog.dismiss()
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen closes only when both the request code and the result code are 101; any other
        // result leaves it open.
        if (requestCode == 101 && resultCode == 101) {
            finish()
        }
    }

    private fun showHeader() {//选择收款二维码图片
        XPopup.Builder(this@AddAlipayActivity).asCustom(PhotographPopup(
            this@AddAlipayActivity,
            object : PhotographPopup.OnCameraPhotoAlbumListener {
                override fun onPhotoAlbumSelection() {

                    // Gallery path: one image at most, then crop, sandbox copy and compression.
                    // The edit interceptor gets the same sandbox directory and crop options that
                    // ImageCropEngine uses.
                    PictureSelector.create(this@AddAlipayActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .isMaxSelectEnabledMask(true)
                        .setCropEngine(ImageCropEngine(this@AddAlipayActivity))
                        .setSandboxFileEngine(MeSandboxFileEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setEditMediaInterceptListener(
                            MeOnMediaEditInterceptListener(
                                PictureSelectionUtils.getSandboxPath(
                                    this@AddAlipayActivity
                                ), PictureSelectionUtils.buildOptions(this@AddAlipayActivity)
                            )
                        )
                        .forResult(object : OnResultCallbackListener<LocalMedia>{
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                YUtils.showLoading(this@AddAlipayActivity,"二维码上传中...")
                               // Uses the compressed file when compression ran and the real path
                               // otherwise; a null path reaches myUpFile as an empty string.
                               val myAvatarImg =
                                  if (result?.get(0)?.isCompressed == true)
                                      result?.get(0)?.compressPath
                                  else
                                      result?.get(0)?.realPath

                                myUpFile(myAvatarImg?:"")
                            }
                            override fun onCancel() {

                            }

                        })

                }

                override fun onCameraShooting() {
                    // The camera path reuses the crop, sandbox and compress engines but sets no
                    // image engine or edit interceptor. It returns through forResultActivity.
                    PictureSelector.create(this@AddAlipayActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(ImageCropEngine(this@AddAlipayActivity))
                        .setSandboxFileEngine(MeSandboxFileEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .forResultActivity(object : OnResultCallbackListener<LocalMedia>{
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                YUtils.showLoading(this@AddAlipayActivity,"图片上传中...")

                                val myAvatarImg =
                                  if (result?.get(0)?.isCompressed == true)
                                      result?.get(0)?.compressPath
                                  else
                                      result?.get(0)?.realPath

                                myUpFile(myAvatarImg?:"")
                            }

                            override fun onCancel() {
                            }

                        })

                }
            }
            )).show()
    }

    /**
     * Written only by a successful upload. A later failed upload leaves the earlier value in
     * place, so that image is still what gets committed.
     */
    private var qrImg: String = ""
    fun myUpFile(path: String) {
        // Nothing is uploaded until observe() has built ossUtil from the STS token; until then
        // this call only shows a toast.
        if (ossUtil == null) {
            YUtils.hideLoading()
            ToastUtil.show("图片处理失败,请重试")
            return
        }
        // Only the list-of-paths onSuccess and onFailure change state or hide the loading dialog.
        // The map and bean variants just log.
        ossUtil?.uploadImage(path, object : OssUtil.OSSUploadHelperCallback {
            override fun onProgres(progress: Int) {
            }

            override fun onSuccess(allPathMap: MutableMap<String, String>?) {
                Log.e("aa","-----------onSuccess==")
            }

            override fun onSuccessben(allossbean: MutableList<OssAddBean>?) {
                Log.e("aa","-----------onSuccessben==")
            }

            override fun onSuccess(allPath: MutableList<String>) {
                YUtils.hideLoading()
                // Commit sends this derived string, while the preview below loads allPath[0]
                // directly.
                qrImg = MyUtils.getBackArrSt(allPath)
                Log.e("aa","---------------qrImg=="+qrImg)
                // View work is posted to the main dispatcher. Bailing out when the activity is
                // finishing or destroyed keeps Glide.with from receiving a dead activity.
                GlobalScope.launch(Dispatchers.Main) {
                    if (isDestroyed || isFinishing) return@launch
                    Glide.with(this@AddAlipayActivity).load(allPath[0])
                        .into(mBinding.myHeaderBg)
                }

            }

            override fun onFailure(
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                Log.e("aa","-----------onFailure=="+clientException?.message)
                // Hides the loading dialog that the picker callback showed, so the user can try
                // again.
                YUtils.hideLoading()
                ToastUtil.show("图片处理失败,请重试")
            }

        })
    }


    override fun observe() {
        mViewModel.postStsTokenSuccess.observe(this) {
            // Every credential is read null-safely from the response, so a null emission still
            // builds an OssUtil, but with null credentials.
            ossUtil = OssUtil(
                this,
                "app/user/",
                it?.SecurityToken,
                it?.AccessKeyId,
                it?.AccessKeySecret,
                it?.EndPoint,
                it?.BucketName
            )
            ossUtil?.OSSStas()
        }
    }


    /**
     * Crop engine shared by both picker paths. It crops into a new PNG in the sandbox directory
     * and passes every selected item's path to UCrop as the batch list.
     */
    class ImageCropEngine(val mContext: Context) : CropEngine {

        override fun onStartCrop(
            fragment: Fragment?,
            currentLocalMedia: LocalMedia?,
            dataSource: java.util.ArrayList<LocalMedia>?,
            requestCode: Int
        ) {
            val currentCropPath = currentLocalMedia!!.availablePath
            val inputUri = if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(
                    currentCropPath
                )
            ) {
                Uri.parse(currentCropPath)
            } else {
                Uri.fromFile(File(currentCropPath))
            }
            // The CROP_ prefix plus a generated name keeps each crop output a separate file, so
            // earlier crops are not overwritten.
            val fileName = DateUtils.getCreateFileName("CROP_") + ".png"
            val destinationUri = Uri.fromFile(
                File(PictureSelectionUtils.getSandboxPath(mContext), fileName)
            )
            val options = PictureSelectionUtils.buildOptions(mContext)
            val dataCropSource = java.util.ArrayList<String>()
            for (i in dataSource!!.indices) {
                val media = dataSource[i]
                dataCropSource.add(media.availablePath)
            }
            val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            // The string loader draws straight into the view. The Uri loader caps the bitmap at
            // UCrop's requested size and returns it through ImageCropLoadImageTarget.
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context).load(url).into(imageView)
                }

                // 裁剪页按指定尺寸加载位图并回调给 UCrop
                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap?>?
                ) {
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(ImageCropLoadImageTarget(call))
                }
            })
            // The crop result returns to the picker through this fragment and request code.
            uCrop.start(mContext, fragment!!, requestCode)
        }
    }

    /**
     * 自定义沙盒文件处理
     */
    private class MeSandboxFileEngine : SandboxFileEngine {
        override fun onStartSandboxFileTransform(
            context: Context,
            isOriginalImage: Boolean,
            index: Int,
            media: LocalMedia,
            listener: OnCallbackIndexListener<LocalMedia>
        ) {
            if (PictureMimeType.isContent(media.availablePath)) {
                val sandboxPath = SandboxTransformUtils.copyPathToSandbox(
                    context, media.path, media.mimeType
                )
                media.sandboxPath = sandboxPath
            }
            // 如果有开启原图，需要拷贝原图
            if (isOriginalImage) {
                val originalPath = SandboxTransformUtils.copyPathToSandbox(
                    context, media.path, media.mimeType
                )
                media.originalPath = originalPath
                media.isOriginal = !TextUtils.isEmpty(originalPath)
            }
            // Called in every case, with the untouched index, so the picker can match the result
            // to its item and carry on.
            listener.onCall(media, index)
        }
    }

    //显示图片
    private fun getView(): ImageView {
        // The sample image is read as a raw stream and decoded into a drawable, instead of being
        // loaded through Glide.
        val imgData = getResources().openRawResource(R.mipmap.img_zfb_demo)
        val img =  ImageView(this)
        // Both -1 values are MATCH_PARENT, so the image fills the full-screen dialog.
        img.layoutParams = ViewGroup.LayoutParams(-1, -1)
        val drawable = BitmapDrawable.createFromStream(imgData, null);
        img.setImageDrawable(drawable)
        return img
    }
}
