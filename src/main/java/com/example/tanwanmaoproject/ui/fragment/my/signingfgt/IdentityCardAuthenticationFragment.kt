/*
 * Runs a two-sided ID card upload screen. The user picks or shoots a photo for the front or back,
 * the file is uploaded through OssUtil, and the returned address goes to the view model, whose
 * postCardImageSuccess result fills the matching preview. initView asks for an STS token first,
 * and its observer builds the OssUtil that myUpFile needs. The shared field item records which
 * side was tapped and decides where the next result lands. Once both addresses are set, tvCommit
 * becomes selected and submits them for a cert check; on success the apply number is stored and
 * the host activity is asked to move on.
 */
package com.example.tanwanmaoproject.ui.fragment.my.signingfgt

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentIdentitycardauthenticationBinding
import com.example.tanwanmaoproject.ui.fragment.my.SigningOfAccountTransferAgreementActivity
import com.example.tanwanmaoproject.ui.pup.PhotographPopup
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.GlideEngine
import com.example.tanwanmaoproject.utils.GlideUtils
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
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import java.io.File

class IdentityCardAuthenticationFragment :
    BaseVmFragment<FragmentIdentitycardauthenticationBinding, MyViewModel>() {
    /**
     * Which card side the pending pick is for: 1 is the front (ivAvatarFace), 2 is the back
     * (ivNationalEmblemFace), and 0 means no tap yet. The result observer fills no preview for 0,
     * but still re-evaluates tvCommit.
     */
    private var item = 0
    /**
     * Built in the postStsTokenSuccess observer from the token fields, then reused for every later
     * upload.
     */
    private var ossUtil: OssUtil? = null

    /**
     * Uploaded front and back addresses. Both must be non-empty before tvCommit is selected, and
     * both are sent together to postUserCertCheck.
     */
    private var certFrontImg: String = ""
    private var certBackImg: String = ""

    override fun getViewBinding(): FragmentIdentitycardauthenticationBinding {
        return FragmentIdentitycardauthenticationBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    override fun initView() {
        // ossUtil stays null until postStsTokenSuccess builds it, so myUpFile only shows a toast
        // if called before the token arrives.
        mViewModel.postStsToken()
    }

    /**
     * Resets the host title on every resume. The host must be a
     * SigningOfAccountTransferAgreementActivity, or the cast fails.
     */
    override fun onResume() {
        super.onResume()
        (activity as SigningOfAccountTransferAgreementActivity?)!!.setTitle("上传身份证信息")
    }

    override fun setListener() {
        mBinding.apply {
            // Each card tap stores its side in item before opening the picker, because the upload
            // result observer reads item later to decide which preview and field to fill.
            clAvatarFaceClick.setOnClickListener {
                item = 1
                showCard()
            }
            clNationalEmblemFace.setOnClickListener {
                item = 2
                showCard()
            }
            tvCommit.setOnClickListener {
                // isSelected serves as the "both sides uploaded" flag and is set by the
                // postCardImageSuccess observer.
                if (!tvCommit.isSelected) {
                    ToastUtil.show("请上传身份证正面或反面")
                    return@setOnClickListener
                }
                // This loading dialog is closed by either the success observer or the fail
                // observer of the cert check.
                YUtils.showLoading(requireActivity(), "身份效验中...")
                mViewModel.postUserCertCheck(certFrontImg, certBackImg)
            }
        }
    }

    /**
     * Offers gallery or camera in a popup. Both branches end by passing one local file path to
     * myUpFile.
     */
    private fun showCard() {
        XPopup.Builder(requireContext())
            .asCustom(
                PhotographPopup(
                    requireContext(),
                    object : PhotographPopup.OnCameraPhotoAlbumListener {
                        override fun onPhotoAlbumSelection() {
                            // Gallery pick is capped at one image and compressed. Its edit
                            // interceptor uses the sandbox path and crop options from
                            // PictureSelectionUtils.
                            PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .isMaxSelectEnabledMask(true)
                                .setCompressEngine(ImageCompressEngine())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setEditMediaInterceptListener(
                                    MeOnMediaEditInterceptListener(
                                        PictureSelectionUtils.getSandboxPath(requireContext()),
                                        PictureSelectionUtils.buildOptions(requireContext())
                                    )
                                )
                                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                        if (result != null) {
                                            // The loading dialog opened here is closed by
                                            // myUpFile's failure paths or by postCardImageSuccess.
                                            YUtils.showLoading(requireActivity(), "图片上传中...")
                                        }
                                        // Picks the first item's compressPath when isCompressed is
                                        // true, and its realPath otherwise. A missing entry or
                                        // path becomes the empty string.
                                        myUpFile(
                                            if ((result?.get(0)?.isCompressed == true) == true) result?.get(
                                                0
                                            )?.compressPath ?: "" else result?.get(0)?.realPath ?: ""
                                        )
                                    }

                                    // Cancelling leaves item and any earlier upload as they were.
                                    override fun onCancel() {
                                    }
                                })
                        }

                        override fun onCameraShooting() {
                            // The camera branch sets only compression, with no edit interceptor or
                            // count limit, and returns through forResultActivity.
                            PictureSelector.create(requireActivity())
                                .openCamera(
                                    SelectMimeType.ofImage()
                                ) //支持 图片video视频 音频  全部传入ofAll() 图片则ofImage() 视频则ofVideo() 音频则ofAudio()
                                .setCompressEngine(ImageCompressEngine()) //设置压缩引擎
                                .forResultActivity(object : OnResultCallbackListener<LocalMedia?> {
                                    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {

                                        if (result != null) {
                                            YUtils.showLoading(requireActivity(), "图片上传中...")
                                        }
                                        // Same compressed-or-real path choice as the gallery
                                        // branch.
                                        myUpFile(
                                            if ((result?.get(0)?.isCompressed == true) == true) result?.get(
                                                0
                                            )?.compressPath ?: "" else result?.get(0)?.realPath ?: ""
                                        )

                                    }

                                    // Cancelling the camera only logs.
                                    override fun onCancel() {
                                        Log.e("测试一下", "圣诞节爱看手机都好说")
                                    }
                                })
                        }
                    })
            )
            .show()
    }

    /**
     * 单文件上传
     */
    internal fun myUpFile(path: String) {
        // Covers uploads that start before postStsTokenSuccess has built ossUtil. It closes the
        // loading dialog opened by the picker callback and reports failure.
        if (ossUtil == null) {
            YUtils.hideLoading()
            ToastUtil.show("图片处理失败,请重试")
            return
        }
        // uploadImage reports through several callbacks. Only the list-based onSuccess continues
        // the flow, and onFailure is the one that closes the loading dialog.
        ossUtil?.uploadImage(path, object : OssUtil.OSSUploadHelperCallback {
            // The uploaded paths are turned by MyUtils.getBackArrSt into the value sent to
            // postCardImager. The loading dialog stays open until postCardImageSuccess fires.
            override fun onSuccess(allPath: List<String>) {
                //返回路径字符串信息
                mViewModel.postCardImager(
                    MyUtils.getBackArrSt(
                        allPath
                    )
                )

            }

            // The map and bean success variants only log here.
            override fun onSuccess(allPathMap: Map<String, String>) {
                Log.e("aa", "-----------onSuccess==")
            }

            override fun onSuccessben(allossbean: List<OssAddBean>) {
                Log.e("aa", "-----------onSuccessben==")
            }

            override fun onFailure(
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                Log.e("aa", "-----------onFailure==" + clientException?.message)
                YUtils.hideLoading()
                ToastUtil.show("图片处理失败,请重试")
            }

            // Progress is only logged.
            override fun onProgres(progress: Int) {
                Log.e("aa", "--------progress==" + progress)
            }
        })
    }


    override fun observe() {
        mViewModel.apply {
            // Fills the side picked last: item 1 stores certFrontImg and shows the front preview
            // and its marker, and item 2 does the same for the back. For example, uploading the
            // front and then the back leaves both fields non-empty, which selects tvCommit.
            postCardImageSuccess.observe(this@IdentityCardAuthenticationFragment) {
                YUtils.hideLoading()
                if (item == 1) {
                    certFrontImg = it
                    GlideUtils.loadFilletedCorner(mBinding.ivAvatarFace, it, 1)
                    mBinding.ivAvatarFaceCarme.visibility = View.VISIBLE
                } else if (item == 2) {
                    certBackImg = it
                    GlideUtils.loadFilletedCorner(mBinding.ivNationalEmblemFace, it, 1)
                    mBinding.ivNationalEmblemFaceCarme.visibility = View.VISIBLE
                }
                // Recomputed on every result, so the button stays unselected until both sides hold
                // an address.
                mBinding.tvCommit.isSelected = certFrontImg.isNotEmpty() && certBackImg.isNotEmpty()
            }
            // Builds ossUtil from the STS credentials with the "app/user/" argument. Any null
            // field in the token is passed on as null.
            postStsTokenSuccess.observe(this@IdentityCardAuthenticationFragment) {
                //初始化 OSS参数
                ossUtil = OssUtil(
                    requireContext(),
                    "app/user/",
                    it?.securityToken,
                    it?.accessKeyId,
                    it?.accessKeySecret,
                    it?.endPoint,
                    it?.bucketName
                )
                // OSSStas runs once, right after construction and before myUpFile can use the
                // client.
                ossUtil?.OSSStas()
            }

            // Saves applyNo under SpConstant.APPLY_NO through MySPUtils, then has the host
            // activity advance with setPage.
            postUserCertCheckSuccess.observe(this@IdentityCardAuthenticationFragment) {
                YUtils.hideLoading()
                MySPUtils.getInstance().put(SpConstant.APPLY_NO, it.applyNo)
                ToastUtil.show("效验成功")
                (activity as SigningOfAccountTransferAgreementActivity?)!!.setPage()
            }

            // Shows the view model's failure message as it is.
            postUserCertCheckFail.observe(this@IdentityCardAuthenticationFragment) {
                YUtils.hideLoading()
                ToastUtil.show(it)
            }
        }
    }

    /**
     * Sandbox engine for the picture selector. It copies content-URI media into the app sandbox;
     * in original-image mode it also records a sandbox copy as the original path. Then it hands
     * the media back with its index.
     */
    private class MeSandboxFileEngine : SandboxFileEngine {
        override fun onStartSandboxFileTransform(
            context: Context,
            isOriginalImage: Boolean,
            index: Int,
            media: LocalMedia,
            call: OnCallbackIndexListener<LocalMedia>?) {
            // Only content-scheme paths are copied; other paths are left as they are.
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                val path = SandboxTransformUtils.copyPathToSandbox(
                    context,
                    media.getPath(),
                    media.getMimeType()
                )
                media.setSandboxPath(path)
            }
            // 非原图功能下，不要给原路径设置任何值，也不要给 OriginalPath 设置任何值
            if (isOriginalImage) {
                val path = SandboxTransformUtils.copyPathToSandbox(
                    context,
                    media.getPath(),
                    media.getMimeType()
                )
                media.setOriginalPath(path)
                // The original flag is set only when the copy produced a non-empty path.
                media.setOriginal(!TextUtils.isEmpty(path))
            }
            // The callback fires for every media, copied or not, with the index it was given.
            call?.onCall(media, index)
        }
    }


    /**
     * Crop engine that opens uCrop on the current media. It writes a PNG into the sandbox and
     * passes uCrop the available path of every item in dataSource.
     */
    internal class ImageCropEngine constructor(val mContext: Context) :
        CropEngine {
        override fun onStartCrop(
            fragment: Fragment?, currentLocalMedia: LocalMedia?, dataSource: java.util.ArrayList<LocalMedia>?, requestCode: Int
        ) {
            // currentLocalMedia and dataSource must be non-null, or the !! throws.
            val currentCropPath = currentLocalMedia!!.getAvailablePath()
            val inputUri =
                if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) Uri.parse(
                    currentCropPath
                ) else Uri.fromFile(
                    File(currentCropPath)
                )
            // The output name is "CROP_" plus DateUtils.getCreateFileName plus ".png", inside the
            // sandbox directory.
            val destinationUri = Uri.fromFile(
                File(
                    PictureSelectionUtils.getSandboxPath(mContext), DateUtils.getCreateFileName(
                        "CROP_"
                    ) + ".png"
                )
            )
            val options = PictureSelectionUtils.buildOptions(mContext)
            val dataCropSource = java.util.ArrayList<String>()
            for (i in dataSource!!.indices) {
                val media = dataSource[i]
                dataCropSource.add(media.getAvailablePath())
            }
            val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            // uCrop loads images through Glide. The bitmap variant goes through
            // BitmapCallbackTarget, so a failed load reaches uCrop's callback as null.
            uCrop.setImageEngine(
                object : UCropImageEngine {
                    override fun loadImage(context: Context, url: String, imageView: ImageView) {
                        Glide.with(context).load(url).into(imageView)
                    }

                    override fun loadImage(
                        context: Context,
                        url: Uri,
                        maxWidth: Int,
                        maxHeight: Int,
                        call: UCropImageEngine.OnCallbackListener<Bitmap>?
                    ) {
                        // 按裁剪所需尺寸加载位图，结果交回回调
                        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                            .into(BitmapCallbackTarget(call))
                    }
                }
            )
            // Starts uCrop with the fragment as result receiver under requestCode, so the crop
            // result returns to that fragment.
            uCrop.start(mContext!!, fragment!!, requestCode)
        }


    }

}
