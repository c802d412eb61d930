/*
 * Collects two uploaded images and a phone number, then stores them in MyConfig and moves the host
 * activity to its next page. On start it requests an STS token, and when that arrives, observe
 * builds the OssUtil that later uploads use. Tapping either image area records its slot and opens
 * a camera-or-album popup. The picked image is cropped, sandboxed and compressed by the picture
 * selector, then uploaded to OSS and passed to the view model. When the view model reports
 * success, the returned string fills the active slot, and commit is enabled only once both slots
 * are filled.
 */
package com.example.tanwanmaoproject.ui.fragment.my.signingfgt

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentAuthenticationBinding
import com.example.tanwanmaoproject.net.http.MyConfig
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
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import java.io.File

class AuthenticationFragment : BaseVmFragment<FragmentAuthenticationBinding, MyViewModel>() {

    /**
     * Which slot the current pick targets: 1 for the avatar-face area, 2 for the national-emblem
     * area, and 0 before any tap. observe reads it later to route the asynchronous upload result.
     */
    private var videoAc_item=0

    /**
     * Stays null until postStsTokenSuccess emits, and while it is null myUpFile refuses to upload.
     */
    private var ossUtil: OssUtil? = null
    /**
     * Both start empty, and tvCommit becomes selected only when both are non-empty.
     */
    private var certFrontImg = ""//正面照
    private var certBackImg = "" //反面照

    override fun viewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    override fun getViewBinding(): FragmentAuthenticationBinding {
        return FragmentAuthenticationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The token must arrive before any upload can work, because observe builds ossUtil from
        // it.
        mViewModel.postStsToken()
    }


    /**
     * The cast requires the host to be SigningOfAccountTransferAgreementActivity, and any other
     * host throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (activity as SigningOfAccountTransferAgreementActivity).setTitle("上传信息截图" )
    }

    override fun setListener() {
        mBinding.clAvatarFaceClick.setOnClickListener {
            // The slot is set before the popup opens because the result arrives asynchronously and
            // is routed by this value.
            videoAc_item =1
            showCard()
        }

        mBinding.clNationalEmblemFace.setOnClickListener {
            videoAc_item =2
            showCard()
        }

        mBinding.tvCommit.setOnClickListener {
            // isSelected serves as the flag for both images being uploaded; observe sets it, so
            // commit stays blocked until both slots hold a value.
            if(!mBinding.tvCommit.isSelected){
                ToastUtil.show("请上传外卖订单截图")
                return@setOnClickListener
            }

            val  stPhone= mBinding.edPhone.text.toString()
            if(stPhone.isEmpty()){
                ToastUtil.show("请输入手机号")
                return@setOnClickListener
            }
            // Only length is checked: a 10- or 12-character entry is rejected, while any 11
            // characters pass.
            if(stPhone.length!=11){
                ToastUtil.show("请输入正确手机号")
                return@setOnClickListener
            }

            // Saved comma-joined as "front,back" in shared MyConfig, and setPage then advances the
            // activity.
            MyConfig.videoExtraImg="$certFrontImg,$certBackImg"
            MyConfig.emergencyPhone=stPhone
            (activity as SigningOfAccountTransferAgreementActivity).setPage()

        }

    }

    /**
     * Both popup branches use the same crop, sandbox and compress engines. Each uploads only the
     * first result, using its compressed path when compression ran and its real path otherwise.
     */
    private fun showCard() {
        XPopup.Builder(requireContext()).asCustom(
            PhotographPopup(
                requireContext(),
                object : PhotographPopup.OnCameraPhotoAlbumListener {
                    override fun onCameraShooting() {
                        PictureSelector.create(this@AuthenticationFragment.requireActivity())
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(ImageCropEngine(requireContext()))
                            .setSandboxFileEngine(MeSandboxFileEngine())
                            .setCompressEngine(ImageCompressEngine())
                            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // The loading dialog is hidden later by myUpFile's null check,
                                    // by the upload failure callback, or by the
                                    // postCardImageSuccess observer.
                                    YUtils.showLoading(requireActivity(), "图片上传中...")
                                    // A null result gives an empty path, and myUpFile still
                                    // receives it.
                                    val path = if (result?.get(0)?.isCompressed == true) {
                                        result[0]?.compressPath ?: ""
                                    } else {
                                        result?.get(0)?.realPath ?: ""
                                    }
                                    myUpFile(path)
                                }

                                // Cancelling happens before any loading is shown, so nothing needs
                                // undoing and earlier uploads stay as they were.
                                override fun onCancel() {}
                            })
                    }

                    override fun onPhotoAlbumSelection() {

                        // The gallery branch also limits selection to one item and adds a Glide
                        // image engine. Its edit interceptor uses the same sandbox path and crop
                        // options as ImageCropEngine.
                        PictureSelector.create(this@AuthenticationFragment.requireActivity())
                            .openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)//最大图片选择数量
                            .isMaxSelectEnabledMask(true).setCropEngine(
                                ImageCropEngine(this@AuthenticationFragment.requireActivity())
                            )
                            .setSandboxFileEngine(MeSandboxFileEngine())
                            .setCompressEngine(ImageCompressEngine())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setEditMediaInterceptListener(
                                MeOnMediaEditInterceptListener(
                                    PictureSelectionUtils.getSandboxPath(requireContext()),
                                    PictureSelectionUtils.buildOptions(
                                        requireContext()
                                    )
                                )
                            )
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    YUtils.showLoading(
                                        this@AuthenticationFragment.requireActivity(),
                                        "图片上传中..."
                                    )
                                    val path = if (result?.get(0)?.isCompressed == true) {
                                        result[0]?.compressPath ?: ""
                                    } else {
                                        result?.get(0)?.realPath ?: ""
                                    }
                                    myUpFile(path)
                                }

                                override fun onCancel() {
                                }

                            })



                    }
                },
            )
        ).show()
    }

    /**
     * This is the upload step between picking and the view-model request. The list-form success
     * forwards MyUtils.getBackArrSt(allPath) to postCardImager, and observe finishes the flow when
     * that succeeds. The map and bean success forms only log, and failure hides loading and shows
     * a retry toast.
     */
    fun myUpFile(path: String) {
        if (ossUtil == null) {
            YUtils.hideLoading()
            ToastUtil.show("图片处理失败,请重试")
            return
        }
        ossUtil?.uploadImage(path, object : OssUtil.OSSUploadHelperCallback {
            override fun onSuccess(allPath: List<String>) {
                // Loading stays visible here and is hidden only when postCardImageSuccess emits.
                mViewModel.postCardImager(MyUtils.getBackArrSt(allPath))
            }

            override fun onSuccess(allPathMap: MutableMap<String?, String?>?) {
                Log.e("aa", "-----------onSuccess==")
            }

            override fun onSuccessben(allossbean: MutableList<OssAddBean?>?) {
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

            override fun onProgres(progress: Int) {
                Log.e("aa", "--------progress==$progress")
            }
        })
    }

    override fun observe() {
        // Each returned string goes to the slot named by videoAc_item and is shown with rounded
        // corners, with the camera icon for that slot made visible.
        mViewModel.postCardImageSuccess.observe(this) { strPhto ->
            YUtils.hideLoading()
            // With videoAc_item still 0, the string is dropped, but the commit state below is
            // still recomputed.
            if (videoAc_item == 1) {
                certFrontImg=strPhto
                GlideUtils.loadFilletedCorner(mBinding.ivAvatarFace, strPhto, 1)
                mBinding.ivAvatarFaceCarme.isVisible=true //是否可见
            } else if (videoAc_item == 2) {
                certBackImg=strPhto
                GlideUtils.loadFilletedCorner(mBinding.ivNationalEmblemFace, strPhto, 1)
                mBinding.ivNationalEmblemFaceCarme.isVisible=true
            }

            // For example, after only the front upload certBackImg is "" so this is false, and
            // after the back upload it becomes true.
            mBinding.tvCommit.isSelected=certFrontImg.isNotEmpty()&&certBackImg.isNotEmpty()

        }
        mViewModel.postStsTokenSuccess.observe(this) {
            // Each token emission replaces the uploader, and any field passed here is null when
            // the token result itself is null.
            ossUtil = OssUtil(
                requireContext(),
                "app/user/",
                it?.securityToken,
                it?.accessKeyId,
                it?.accessKeySecret,
                it?.endPoint,
                it?.bucketName
            )
            ossUtil?.OSSStas()
        }

    }

    /**
     * Starts UCrop for the current media, writing a "CROP_"-named .png into the sandbox directory
     * with options from PictureSelectionUtils. The paths of every item in dataSource are passed
     * along as the crop list. The !! operators mean a null currentLocalMedia, dataSource or
     * fragment throws NullPointerException.
     */
    class ImageCropEngine(val mContext: Context) : CropEngine {

        override fun onStartCrop(
            fragment: Fragment?,
            currentLocalMedia: LocalMedia?,
            dataSource: ArrayList<LocalMedia>?,
            requestCode: Int
        ) {
            val currentCropPath = currentLocalMedia!!.availablePath
            // Content and http(s) paths are parsed as URIs directly, and any other path is treated
            // as a local file.
            val inputUri =
                if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(
                        currentCropPath
                    )
                ) {
                    Uri.parse(currentCropPath)
                } else {
                    Uri.fromFile(File(currentCropPath))
                }
            // The file name comes from DateUtils with a "CROP_" prefix, which keeps each crop
            // output separate within the shared sandbox directory.
            val fileName = DateUtils.getCreateFileName("CROP_") + ".png"
            val destinationUri =
                Uri.fromFile(File(PictureSelectionUtils.getSandboxPath(mContext), fileName))
            val options: UCrop.Options = PictureSelectionUtils.buildOptions(mContext)
            val dataCropSource = ArrayList<String>()
            for (i in dataSource!!.indices) {
                val media = dataSource[i]
                dataCropSource.add(media.availablePath)
            }
            val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            // UCrop loads its images through Glide, either straight into a view or as a bitmap
            // returned through the callback.
            uCrop.setImageEngine(object : UCropImageEngine {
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
                    // Decode as a bitmap bounded by the requested size and hand it back to UCrop
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(CropLoadImageTarget(call))
                }
            })
            uCrop.start(mContext, fragment!!, requestCode)
        }

    }

    /**
     * Adapts picked media to the app sandbox before the selector uses it, copying when the
     * available path is a content URI or when the original image is requested.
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
                media.sandboxPath =
                    SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
            }

            // Copy original to sandbox
            if (isOriginalImage) {
                media.originalPath =
                    SandboxTransformUtils.copyPathToSandbox(context, media.path, media.mimeType)
                // isOriginal is true only when the copy produced a non-empty path.
                media.isOriginal = !TextUtils.isEmpty(media.originalPath)
            }
            // This runs in every case, including when nothing was copied, so the selector always
            // gets the media back with its index.
            listener.onCall(media, index)

        }

    }

}
