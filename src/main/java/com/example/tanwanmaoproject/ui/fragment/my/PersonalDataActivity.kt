/*
 * Shows and edits the user's profile. The STS token is requested once in initData, and the profile
 * is reloaded on every resume; each profile result fills the status labels and writes the
 * certification state into the stored user info. Avatar and background images go through a picker
 * popup, then crop, sandbox copy and compression, and are uploaded by myUpFile. That upload only
 * works once the token result has built ossUtil. Each uploaded path is sent through
 * postUpdateNickOrHead, whose success triggers another profile load. Nickname changes and
 * real-name checks follow the same save-then-reload path, and the fields itemType, msgType and
 * myStatus must be set before each action so the later callbacks know which field to send and
 * which toast to show.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.UserQryMyProfileBean
import com.example.tanwanmaoproject.databinding.ActivityPersonaldataBinding
import com.example.tanwanmaoproject.ui.pup.ModifyNicknamePopupView
import com.example.tanwanmaoproject.ui.pup.PhotographPopup
import com.example.tanwanmaoproject.ui.pup.RealNameAuthenticationPopupView
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.GlideEngine
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.ImageCompressEngine
import com.example.tanwanmaoproject.utils.MeOnMediaEditInterceptListener
import com.example.tanwanmaoproject.utils.MyUtils
import com.example.tanwanmaoproject.utils.PictureSelectionUtils
import com.example.tanwanmaoproject.utils.oss.OssAddBean
import com.example.tanwanmaoproject.utils.oss.OssUtil
import com.google.gson.Gson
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
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.tencent.qcloud.tuicore.util.User
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import java.io.File

/**
 * 个人资料
 */
class PersonalDataActivity : BaseVmActivity<ActivityPersonaldataBinding, MyViewModel>() {
    /**
     * Stays null until the STS token arrives, and myUpFile only shows a toast while it is null.
     */
    private var ossUtil: OssUtil? = null
    /**
     * Latest profile from postUserQryMyProfileSuccess. It is null until the first load; while it
     * is null the introduction clicks pass empty text and the real-name click does nothing.
     */
    private var qryUserCenterBean: UserQryMyProfileBean? = null
    /**
     * "1" means avatar and "2" means nickname. It picks which success toast the profile observer
     * shows when myStatus is true. The background click never sets it, so it keeps its previous
     * value.
     */
    private var itemType = ""
    /**
     * "1" means avatar and "2" means background. It is read only in myUpFile's upload callback to
     * choose how the uploaded path is sent.
     */
    private var msgType = ""
    /**
     * Set to true just before an avatar or nickname update is sent. The next profile result shows
     * at most one toast and then resets it to false.
     */
    private var myStatus = false
    override fun getViewBinding(): ActivityPersonaldataBinding {
        return ActivityPersonaldataBinding.inflate(layoutInflater)
    }

    override fun viewModelClass() = MyViewModel::class.java

    companion object {
        /**
         * Starts the screen with no extras; everything it shows is fetched by initData and
         * onResume.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, PersonalDataActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun initData() {
        mBinding.myTitleBar.tvTitle.setText("个人资料")
        // Fetched once per activity instance. The observer builds ossUtil from the result, and
        // myUpFile refuses uploads until then.
        mViewModel.postStsToken()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show and on each return from a screen opened here, so the labels are
        // refreshed every time.
        mViewModel.postUserQryMyProfile()
    }

    override fun setListener() {
        mBinding.clStoreIntroduction.setOnClickListener {
            // Sends the current store text, or an empty string if the profile hasn't loaded, with
            // flag "1". The owner click below opens the same activity with flag "2".
            BriefIntroductionActivity.startIntent(
                this,
                qryUserCenterBean?.storeIntrod ?: "",
                "1"
            )
        }

        mBinding.clStoreOwnerIntroduction.setOnClickListener {
            BriefIntroductionActivity.startIntent(
                this,
                qryUserCenterBean?.ownerIntrod ?: "",
                "2"
            )
        }
        mBinding.clStoreBackground.setOnClickListener {
            // Only msgType is set for the background; myStatus stays false, so the reload after
            // the upload shows no toast.
            msgType = "2"
            showBg()
        }
        //头像
        mBinding.clHeader.setOnClickListener {
            // Both flags are "1": msgType sends the upload result as headImg, and itemType picks
            // the avatar toast.
            itemType = "1"
            msgType = "1"
            showHeader()
        }
        //昵称
        mBinding.clNickName.setOnClickListener {
            // msgType is left alone because no upload happens on this path; only itemType matters
            // for the toast.
            itemType = "2"
            XPopup.Builder(this)
                .asCustom(ModifyNicknamePopupView(this,
                    object : ModifyNicknamePopupView.OnClickCenterListener {
                        override fun onNickName(nickName: String) {
                            // Set before the request so the reload that follows
                            // postUpdateNickOrHeadSuccess shows "修改昵称成功".
                            myStatus = true
                            YUtils.showLoading(this@PersonalDataActivity, "昵称修改中...")
                            mViewModel.postUpdateNickOrHead(nickName = nickName)
                        }
                    })
                )
                .show()
        }
        //实名认证
        mBinding.clRealNameAuthentication.setOnClickListener {
            // A certState of 0 opens the entry popup and 1 opens the details screen. Any other
            // value, or a profile that hasn't loaded yet, does nothing.
            if (qryUserCenterBean != null && qryUserCenterBean?.certState == 0) {
                XPopup.Builder(this)
                    .asCustom(
                        RealNameAuthenticationPopupView(this,
                            object : RealNameAuthenticationPopupView.OnClickIDNumberListener {
                                override fun onBackCardNumber(realName: String, iDNumber: String) {
                                    YUtils.showLoading(this@PersonalDataActivity, "实名认证中...")
                                    // On success the profile is reloaded, which updates the label
                                    // and the stored realState.
                                    mViewModel.postRealCheck(realName, iDNumber)
                                }
                            })
                    )
                    .show()
            } else {
                //已认证
                if (qryUserCenterBean != null && qryUserCenterBean?.certState == 1) {
                    RealNameAuthenticationActivity.startIntent( this,qryUserCenterBean)
                }
            }
        }
        mBinding.clCollectionAccount.setOnClickListener {
            CollectionAccountSettingsActivity.startIntent(this)
        }
    }

    override fun observe() {
        mViewModel.run {
            /**
             * /文件上传获取临时权限token
             */
            postStsTokenSuccess.observe(this@PersonalDataActivity) {
                // A new OssUtil is built on every token result. If the result is null, null
                // credentials are passed through.
                ossUtil = OssUtil(
                    this@PersonalDataActivity, "app/user/",
                    it?.securityToken, it?.accessKeyId, it?.accessKeySecret, it?.endPoint, it?.bucketName
                )
                // OSSStas is called right after construction, before any upload uses this
                // instance.
                ossUtil?.OSSStas()
            }
            postUserQryMyProfileSuccess.observe(this@PersonalDataActivity) {
                qryUserCenterBean = it
                // Closes any loading dialog still open, including one left from an upload or an
                // update.
                YUtils.hideLoading()
                // Example: after an avatar upload, itemType is "1" and myStatus is true, so
                // "修改头像成功" shows once and myStatus goes back to false. A plain reload on resume
                // has myStatus false and shows nothing.
                if (myStatus) {
                    when (itemType) {
                        "1" -> {
                            ToastUtil.show("修改头像成功")
                        }
                        "2" -> {
                            ToastUtil.show("修改昵称成功")
                        }
                    }
                }
                myStatus = false
                // An empty string is passed when headImg is missing.
                GlideUtils.loadFilletedCorner(mBinding.myHeader, it?.headImg ?: "", 1)
                mBinding.tvNickName.setText(it?.nickName)
                // certState is force-unwrapped here. realState is written both to the object from
                // getMyUserInfo and to the USER_INFO JSON, which is parsed, changed and stored
                // again.
                MySPUtils.getInstance().getMyUserInfo().realState = it?.certState!!
                val loginStr = MySPUtils.getInstance().getString(SpConstant.USER_INFO)
                val userInfo: User = Gson().fromJson(loginStr, User::class.java)
                userInfo.realState = it?.certState!!
                MySPUtils.getInstance().put(SpConstant.USER_INFO, Gson().toJson(userInfo))
                // certState 1 shows "已认证". recvState and the three state fields below show "已设置"
                // only for 1, and every other value shows "未设置".
                if (it.certState == 1) {
                    mBinding.tvRealNameAuthentication.setText("已认证")
                } else {
                    mBinding.tvRealNameAuthentication.setText("未设置")
                }
                if (it.recvState == 1) {
                    mBinding.tvCollectionAccount.setText("已设置")
                } else {
                    mBinding.tvCollectionAccount.setText("未设置")
                }
                //店铺介绍设置状态 0:未设置 1:已设置
                if (it?.storeIntrodState == 1) {
                    mBinding.tvStoreIntroduction.setText("已设置")
                } else {
                    mBinding.tvStoreIntroduction.setText("未设置")
                }
                //店主介绍设置状态 0:未设置 1:已设置
                if (it?.ownerIntrodState == 1) {
                    mBinding.tvStoreOwnerIntroduction.setText("已设置")
                } else {
                    mBinding.tvStoreOwnerIntroduction.setText("未设置")
                }
                //店铺背景图设置状态 0:未设置 1:已设置
                if (it?.storeBackImgState == 1) {
                    mBinding.tvStoreBackground.setText("已设置")
                } else {
                    mBinding.tvStoreBackground.setText("未设置")
                }
            }
            // Closes the dialog and shows the error message given by the view model.
            postUserQryMyProfileFail.observe(this@PersonalDataActivity) {
                YUtils.hideLoading()
                ToastUtil.show(it)
            }
            // No toast here; the success toast comes from the profile reload when myStatus is
            // true.
            postUpdateNickOrHeadSuccess.observe(this@PersonalDataActivity) {
                YUtils.hideLoading()
                //获取用户个人资料
                mViewModel.postUserQryMyProfile()
            }
            // Only the loading dialog is closed; no message is shown.
            postUpdateNickOrHeadFail.observe(this@PersonalDataActivity) {
                YUtils.hideLoading()
            }
            // The reload refreshes the real-name label and the stored realState.
            postRealCheckSuccess.observe(this@PersonalDataActivity) {
                YUtils.hideLoading()
                //获取用户个人资料
                mViewModel.postUserQryMyProfile()
            }
            // Shows the view model's message so the user sees why the check failed.
            postRealCheckFail.observe(this@PersonalDataActivity) {
                YUtils.hideLoading()
                ToastUtil.show(it)
            }
        }
    }


    /**
     * Avatar picker, either gallery or camera. It allows one image, cropped by ImageCropEngine,
     * copied into the sandbox and compressed. The processed copy is what gets uploaded.
     */
    private fun showHeader() {
        XPopup.Builder(this)
            .asCustom(PhotographPopup(this, object : PhotographPopup.OnCameraPhotoAlbumListener {
                override fun onPhotoAlbumSelection() {
                    // Only the gallery path sets the Glide image engine and the edit interceptor,
                    // which gets the default buildOptions. The camera path below sets neither.
                    PictureSelector
                        .create(this@PersonalDataActivity)
                        .openGallery(SelectMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setMaxSelectNum(1)
                        .isMaxSelectEnabledMask(true)
                        .setCropEngine(ImageCropEngine(this@PersonalDataActivity)) //裁剪
                        .setSandboxFileEngine(MeSandboxFileEngine()) //开启沙盒
                        .setCompressEngine(ImageCompressEngine())//压缩
                        .setImageEngine(GlideEngine.createGlideEngine()) //// glide 加载图片
                        .setEditMediaInterceptListener(
                            MeOnMediaEditInterceptListener(
                                PictureSelectionUtils.getSandboxPath(this@PersonalDataActivity),
                                PictureSelectionUtils.buildOptions(this@PersonalDataActivity)
                            )
                        )
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // With an empty list nothing happens and no loading dialog is
                                // opened.
                                if (result?.size!! > 0) {
                                    YUtils.showLoading(
                                        this@PersonalDataActivity,
                                        "头像上传中..."
                                    )
                                    // The available path is used so the cropped and compressed
                                    // file is uploaded. An empty string is passed when there is
                                    // none.
                                    myUpFile(result.get(0)?.availablePath ?: "")
                                }
                            }

                            override fun onCancel() {
                                // Shows "取消" when the user backs out of the picker.
                                ToastUtil.show("取消")
                            }
                        })
                }

                // Uses forResultActivity instead of forResult; only cropping, the sandbox copy and
                // compression are configured.
                override fun onCameraShooting() {
                    PictureSelector
                        .create(this@PersonalDataActivity)
                        .openCamera(SelectMimeType.ofImage())            // 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                        .setCropEngine(ImageCropEngine(this@PersonalDataActivity)) //裁剪
                        .setSandboxFileEngine(MeSandboxFileEngine()) //开启沙盒
                        .setCompressEngine(ImageCompressEngine())//压缩
                        .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result?.size!! > 0) {
                                    YUtils.showLoading(
                                        this@PersonalDataActivity,
                                        "头像上传中..."
                                    )
                                    myUpFile(result.get(0)?.availablePath ?: "")
                                }
                            }

                            override fun onCancel() {
                                ToastUtil.show("取消")
                            }
                        })
                }
            })).show()
    }

    /**
     * Uploads one local file and sends the returned path to the update chosen by msgType. Callers
     * show the loading dialog first, and the missing-ossUtil exit and onFailure both close it. If
     * ossUtil is still null because no token has arrived, a toast is shown and nothing is
     * uploaded.
     */
    fun myUpFile(path: String) {
        if (ossUtil == null) {
            YUtils.hideLoading()
            ToastUtil.show("图片处理失败,请重试")
            return
        }
        ossUtil?.uploadImage(path, object : OssUtil.OSSUploadHelperCallback {
            // The path list is turned into one string by MyUtils.getBackArrSt. For "1", myStatus
            // is set and the string is passed as headImg by name. For "2", it is passed as the
            // first positional argument.
            override fun onSuccess(allPath: List<String>) {
                if (msgType.equals("1")) {
                    myStatus = true
                    mViewModel.postUpdateNickOrHead(headImg = MyUtils.getBackArrSt(allPath))
                } else if (msgType.equals("2")) {
                    mViewModel.postUpdateNickOrHead(MyUtils.getBackArrSt(allPath))
                }
            }

            // The map and bean callbacks only log; the list callback above is the one that drives
            // the update.
            override fun onSuccess(allPathMap: Map<String, String>) {
                Log.e("aa", "-----------onSuccess==")
            }

            override fun onSuccessben(allossbean: List<OssAddBean>) {
                Log.e("aa", "-----------onSuccessben==")
            }

            // Logs the client error message, closes the dialog and asks the user to retry.
            override fun onFailure(clientException: ClientException?, serviceException: ServiceException?) {
                Log.e("aa", "-----------onFailure==" + clientException?.message)
                YUtils.hideLoading()
                ToastUtil.show("图片处理失败,请重试")
            }

            // Progress is only logged; the dialog text does not change.
            override fun onProgres(progress: Int) {
                Log.e("aa", "--------progress==" + progress)
            }
        })
    }

    /**
     * Background picker, set up like showHeader. The differences are that it uses
     * BackgroundCropEngine, passes 3F and 2F to buildOptions for the edit step, and stays silent on
     * cancel.
     */
    private fun showBg() {
        XPopup.Builder(this)
            .asCustom(PhotographPopup(this, object : PhotographPopup.OnCameraPhotoAlbumListener {
                override fun onPhotoAlbumSelection() {
                    PictureSelector
                        .create(this@PersonalDataActivity)
                        .openGallery(SelectMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .setMaxSelectNum(1)
                        .isMaxSelectEnabledMask(true)
                        .setCropEngine(BackgroundCropEngine(this@PersonalDataActivity)) //裁剪
                        .setSandboxFileEngine(MeSandboxFileEngine()) //开启沙盒
                        .setCompressEngine(ImageCompressEngine())//压缩
                        .setImageEngine(GlideEngine.createGlideEngine()) //// glide 加载图片
                        .setEditMediaInterceptListener(
                            MeOnMediaEditInterceptListener(
                                PictureSelectionUtils.getSandboxPath(this@PersonalDataActivity),
                                PictureSelectionUtils.buildOptions(this@PersonalDataActivity, 3F, 2F)
                            )
                        )
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // There is no size check here as there is in showHeader. A null result
                            // passes an empty path to myUpFile.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                YUtils.showLoading(this@PersonalDataActivity, "背景上传中...")
                                myUpFile(result?.get(0)?.availablePath ?: "")
                            }

                            override fun onCancel() {
                            }
                        })
                }

                override fun onCameraShooting() {
                    PictureSelector
                        .create(this@PersonalDataActivity)
                        .openCamera(SelectMimeType.ofImage())            // 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                        .setCropEngine(BackgroundCropEngine(this@PersonalDataActivity)) //裁剪
                        .setSandboxFileEngine(MeSandboxFileEngine()) //开启沙盒
                        .setCompressEngine(ImageCompressEngine())//压缩
                        .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                            // Same handling as the gallery result: the loading dialog is shown,
                            // then the first item's available path is uploaded.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                YUtils.showLoading(this@PersonalDataActivity, "背景上传中...")
                                myUpFile(result?.get(0)?.availablePath ?: "")
                            }

                            override fun onCancel() {
                            }
                        })
                }
            })
            )
            .show()
    }

    //==============================内部类
    class ImageCropEngine(val mContext: Context) : CropEngine {
        /**
         * PictureSelector calls this to crop one image. It builds the source URI and a new sandbox
         * PNG as the destination, and passes UCrop the paths of every item in dataSource before
         * starting it from the given fragment.
         */
        override fun onStartCrop(
            fragment: Fragment?, currentLocalMedia: LocalMedia?,
            dataSource: java.util.ArrayList<LocalMedia>?, requestCode: Int
        ) {
            val currentCropPath = currentLocalMedia!!.availablePath
            val inputUri =
                if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(
                        currentCropPath
                    )
                ) {
                    Uri.parse(currentCropPath)
                } else {
                    Uri.fromFile(File(currentCropPath))
                }
            // The name comes from DateUtils.getCreateFileName with the "CROP_" prefix and a ".png"
            // suffix, inside the sandbox directory.
            val fileName = DateUtils.getCreateFileName("CROP_") + ".png"
            val destinationUri = Uri.fromFile(
                File(
                    PictureSelectionUtils.getSandboxPath(mContext),
                    fileName
                )
            )
            // Default options; the gallery edit interceptor in showHeader also uses the default
            // buildOptions.
            val options: UCrop.Options = PictureSelectionUtils.buildOptions(
                mContext
            )
            // dataSource is force-unwrapped, and the path of every selected item is handed to
            // UCrop, not only the current one.
            val dataCropSource: java.util.ArrayList<String> = java.util.ArrayList()
            for (media in dataSource!!) {
                dataCropSource.add(media.availablePath)
            }
            val uCrop: UCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            // UCrop loads its images through Glide. The String form goes straight into the
            // ImageView. The Uri form is loaded as a bitmap limited to maxWidth by maxHeight and
            // delivered through CropLoadImageTarget.
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(
                    context: Context, url: Uri, maxWidth: Int, maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(CropLoadImageTarget(call))
                }
            })
            // fragment is force-unwrapped, and UCrop returns its result to that fragment under
            // requestCode.
            uCrop.start(mContext, fragment!!, requestCode)
        }
    }

    /**
     * 内部类
     */
    private class MeSandboxFileEngine : SandboxFileEngine {
        override fun onStartSandboxFileTransform(
            context: Context, isOriginalImage: Boolean, index: Int,
            media: LocalMedia, listener: OnCallbackIndexListener<LocalMedia>
        ) {
            if (PictureMimeType.isContent(media.availablePath)) {
                val sandboxPath = SandboxTransformUtils.copyPathToSandbox(
                    context, media.path,
                    media.mimeType
                )
                media.sandboxPath = sandboxPath
            }
            if (isOriginalImage) {
                val originalPath = SandboxTransformUtils.copyPathToSandbox(
                    context, media.path,
                    media.mimeType
                )
                media.originalPath = originalPath
                media.isOriginal = !TextUtils.isEmpty(originalPath)
            }
            listener.onCall(media, index)
        }
    }


    /**
     * Same steps as ImageCropEngine, for the store background; only the path list is typed
     * String?.
     */
    class BackgroundCropEngine(val mContext: Context) : CropEngine {
        override fun onStartCrop(
            fragment: Fragment?, currentLocalMedia: LocalMedia?,
            dataSource: java.util.ArrayList<LocalMedia>?, requestCode: Int
        ) {
            val currentCropPath = currentLocalMedia!!.availablePath
            val inputUri =
                if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(
                        currentCropPath
                    )
                ) {
                    Uri.parse(currentCropPath)
                } else {
                    Uri.fromFile(File(currentCropPath))
                }
            val fileName = DateUtils.getCreateFileName("CROP_") + ".png"
            val destinationUri = Uri.fromFile(
                File(
                    PictureSelectionUtils.getSandboxPath(mContext),
                    fileName
                )
            )
            // These are the default options here too; the 3F and 2F values apply only to the edit
            // interceptor set in showBg.
            val options: UCrop.Options = PictureSelectionUtils.buildOptions(
                mContext
            )
            // The only difference from ImageCropEngine is the String? element type; the paths are
            // collected the same way.
            val dataCropSource: java.util.ArrayList<String?> = java.util.ArrayList()
            for (media in dataSource!!) {
                dataCropSource.add(media.availablePath)
            }
            val uCrop: UCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(
                    context: Context, url: Uri, maxWidth: Int, maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(CropLoadImageTarget(call))
                }
            })
            // As in ImageCropEngine, fragment is force-unwrapped and the result goes back to it
            // under requestCode.
            uCrop.start(mContext, fragment!!, requestCode)
        }
    }
}
