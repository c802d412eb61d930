/*
 * Lets a user attach up to nine images and a written reason to an after-sales record, uploads the
 * images to OSS and then submits them with the record id. myList backs the image grid, and a
 * single null entry in it stands for the add-picture button. The close handler, the picker
 * callback and the commit handler all edit or read that list. Commit depends on ossUtil, which is
 * built only after the view model returns the STS token requested in initData. The nested engines
 * plug cropping and sandbox copying into the picture selector.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.ApplyForAfterSalesServiceImageAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivitySupplementaryvouchersBinding
import com.example.tanwanmaoproject.ui.viewmodel.ApplyForAfterSalesServiceViewModel
import com.example.tanwanmaoproject.utils.GlideEngine
import com.example.tanwanmaoproject.utils.ImageCompressEngine
import com.example.tanwanmaoproject.utils.MeOnMediaEditInterceptListener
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
import com.yalantis.ucrop.UCrop
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import android.util.Log
import java.io.File

//补充凭证
class SupplementaryVouchersActivity :
    BaseVmActivity<ActivitySupplementaryvouchersBinding, ApplyForAfterSalesServiceViewModel>() {

    var afterSalesServiceImageAdapter: ApplyForAfterSalesServiceImageAdapter? = null
    /**
     * Selection limit handed to the picker; it is recomputed just before the gallery opens as nine
     * minus the images already held.
     */
    private var max = 0
    /**
     * Stays null until the STS token arrives, and commit refuses to upload while it is null.
     */
    private var ossUtil: OssUtil? = null

    var afSaleId: String = ""
    var myList =
        java.util.ArrayList<String?>()//图片   点击添加之后添加  点击关闭之后删除添加图片  点击图片放大查看图片 点击完成获取所有值
    var applyDesc: String = ""

    companion object {
        /**
         * Passes the record id as the afSaleId extra, which initView reads back.
         */
        fun startIntent(mContext: Context, afSaleId: String) {
            val mIntent = Intent(mContext, SupplementaryVouchersActivity::class.java)
            mIntent.putExtra("afSaleId", afSaleId)
            mContext.startActivity(mIntent)
        }
    }

    override fun viewModelClass() = ApplyForAfterSalesServiceViewModel::class.java

    override fun getViewBinding() = ActivitySupplementaryvouchersBinding.inflate(layoutInflater)

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "补充凭证"
        // If the extra is absent, toString on the null result gives the text "null" rather than an
        // empty string.
        afSaleId = intent.getStringExtra("afSaleId").toString()
    }

    override fun initData() {
        afterSalesServiceImageAdapter = ApplyForAfterSalesServiceImageAdapter()
        mBinding.myImageRecyclerView.adapter = afterSalesServiceImageAdapter

        // The null goes at the end and is the only null the list holds, so image positions in the
        // grid match their indices among the non-null entries.
        myList.add(null)//添加一个空值进行添加图片按钮的展示
        afterSalesServiceImageAdapter?.setList(myList)


        // The token is requested up front so the uploader can exist before the user presses
        // commit.
        mViewModel.postStsToken()
    }

    override fun setListener() {

        mBinding.edExplain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.tvNumber.text = "${mBinding.edExplain.text.toString().length}/200"
            }

        })

        afterSalesServiceImageAdapter?.addChildClickViewIds(R.id.ivClose, R.id.myHeaderBg)
        afterSalesServiceImageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivClose -> {
                    // When the grid is full at nine images and has no add button, a null is
                    // appended first, so removing one image brings the button back. Appending at
                    // the end leaves position pointing at the same entry.
                    if (!backIsNull()) //如果列表中没有null进行添加
                        myList.add(myList.size, null)
                    if (myList[position] != null)//该位置是图片就直接进行删除
                        // remove(Object) drops the first entry equal to this path, so if the same
                        // path was added twice, the earlier copy goes.
                        myList.remove(myList[position])
                    afterSalesServiceImageAdapter?.setList(myList)
                }
                R.id.myHeaderBg -> {
                    if (myList[position] == null) {
                        // Example: two images plus the button give a size of 3, so max = 9 - (3 -
                        // 1) = 7.
                        if (backIsNull())//列表中有添加按钮时  可选数量为9-(list.size-1)
                            max=9-(myList.size-1)
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage()).setMaxSelectNum(max)
                            .isMaxSelectEnabledMask(true)
                            .setCropEngine(ImageCropEngine(this))
                            .setSandboxFileEngine(MeSandboxFileEngine())
                            .setCompressEngine(ImageCompressEngine())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setEditMediaInterceptListener(
                                MeOnMediaEditInterceptListener(
                                    PictureSelectionUtils.getSandboxPath(this),
                                    PictureSelectionUtils.buildOptions(this)
                                )
                            ).forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: ArrayList<LocalMedia?>?) {
                                    if (result != null) {
                                        for (i in result.indices) {
                                            val media = result[i]
                                            // Each pick is inserted at the front, so the null
                                            // stays last, and a missing real path becomes an empty
                                            // string.
                                            myList.add(0, media?.realPath?:"")
                                        }
                                    }

                                    // Example: two images plus the null, with seven more picked,
                                    // make 10 entries; dropping the null leaves nine images and
                                    // hides the add button.
                                    if (myList.size > 9) {
                                        myList.remove(null)
                                    }


                                    afterSalesServiceImageAdapter?.setList(myList)

                                }

                                override fun onCancel() {
                                }
                            })


                    } else {
                        //点击图片放大查看
                        val myImageList = ArrayList<String>()
                        for (i in myList.indices) {
                            if (myList[i] != null) {
                                myImageList.add(myList[i]!!)
                            }
                        }
                        // The tapped position doubles as the start index in the viewer, which
                        // works because the null sits after every image.
                        PhotoViewActivity.startIntent(this, myImageList, position.toString())
                    }
                }
            }
        }

        //完成
        mBinding.tvCommit.setOnClickListener {
            //说明原因
            applyDesc = mBinding.edExplain.text.toString()
            // The order of checks is reason, then at least one image, then a ready uploader; each
            // failure shows a toast and stops before the loading dialog opens.
            if (applyDesc.isEmpty()) {
                ToastUtil.show("请填写说明原因")
                return@setOnClickListener
            }
            //图片
            var upListImage: MutableList<String> = mutableListOf()
            myList.forEach {
                if (it != null) {
                    upListImage.add(it)
                }
            }
            if (upListImage.size == 0) {
                ToastUtil.show("请选择一张图片")
                return@setOnClickListener
            }

            if (ossUtil == null) {
                ToastUtil.show("提交图片失败")
                return@setOnClickListener
            }

            // The loading dialog is closed either by the upload failure callback or by the submit
            // success or failure observers.
            YUtils.showLoading(this, "提交中...")

            //上传图片
            ossUtil?.uploadMultipart(upListImage, object : OssUtil.OSSUploadHelperCallback {
                override fun onSuccess(allPath: MutableList<String>?) {
                    // Uploaded paths are trimmed before they are sent to the submit call along
                    // with the record id and reason.
                    val filteredImages = mutableListOf<String>()
                    allPath?.forEach {
                        filteredImages.add(it.trim())
                    }
                    mViewModel.postOrderSubmitAfsaleSupple(afSaleId,applyDesc,filteredImages)
                }

                override fun onSuccess(allPathMap: MutableMap<String, String>?) {
                }

                override fun onSuccessben(allossbean: MutableList<OssAddBean>?) {
                }

                override fun onFailure(
                    clientException: ClientException?, serviceException: ServiceException?
                ) {
                    Log.e("aa", "-----------onFailure==" + clientException?.message)
                    // An upload failure ends the flow here; nothing is submitted.
                    YUtils.hideLoading()
                    ToastUtil.show("提交图片失败")
                }

                override fun onProgres(progress: Int) {
                    Log.e("aa", "--------progress==" + progress)
                }
            })
        }

    }

    /**
     * Reports whether the add-button placeholder is present, which is true if the list holds any
     * null.
     */
    private fun backIsNull(): Boolean {
        myList.forEach {
            if (it == null) {
                return true
            }
        }
        return false
    }

    override fun observe() {
        // Each token delivery replaces the uploader with one built from the returned credentials
        // under the "app/user/" prefix.
        mViewModel.postStsTokenSuccess.observe(this) {
            ossUtil = OssUtil(
                this,
                "app/user/",
                it?.securityToken,
                it?.accessKeyId,
                it?.accessKeySecret,
                it?.endPoint,
                it?.bucketName
            )
            ossUtil?.OSSStas()
        }

        mViewModel.postOrderSubmitAfsaleSuppleSuccess.observe(this){
            // On a successful submit the screen closes.
            YUtils.hideLoading()
            ToastUtil.show("补充说明成功")
            finish()
        }

        mViewModel.postOrderSubmitAfsaleSuppleFail.observe(this){
            YUtils.hideLoading()
            // The failure text from the view model is shown as the toast message.
            ToastUtil.show(it)
        }

    }

    class ImageCropEngine(val mContext: Context) : CropEngine {
        override fun onStartCrop(
            fragment: Fragment?,
            currentLocalMedia: LocalMedia?,
            dataSource: ArrayList<LocalMedia>?,
            requestCode: Int
        ) {
            // Content and http paths are parsed as URIs, and any other path is treated as a local
            // file.
            val currentCropPath = currentLocalMedia!!.availablePath
            val inputUri = if (PictureMimeType.isContent(currentCropPath)
                || PictureMimeType.isHasHttp(currentCropPath)
            ) Uri.parse(currentCropPath) else Uri.fromFile(File(currentCropPath))
            // The crop output goes to the picker sandbox directory with a generated CROP_ name and
            // a .png extension.
            val fileName = DateUtils.getCreateFileName("CROP_") + ".png"
            val destinationUri = Uri.fromFile(
                File(
                    PictureSelectionUtils.getSandboxPath(mContext),
                    fileName
                )
            )
            val options: UCrop.Options = PictureSelectionUtils.buildOptions(mContext)

            val dataCropSource = ArrayList<String>()
            // Every selected item's path is passed to uCrop along with the current one, so a
            // multi-image selection can be cropped in one session.
            for (i in dataSource!!.indices) {
                val media = dataSource[i]
                dataCropSource.add(media.availablePath)
            }
            val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(CropImageLoader())
            // The result comes back through the given fragment under requestCode, which the picker
            // uses to match it to this crop.
            uCrop.start(mContext, fragment!!, requestCode)
        }
    }

    /**
     * 沙盒文件转换
     */
    private class MeSandboxFileEngine : SandboxFileEngine {
        override fun onStartSandboxFileTransform(
            context: Context,
            isOriginalImage: Boolean,
            index: Int,
            media: LocalMedia,
            listener: OnCallbackIndexListener<LocalMedia?>
        ) {
            // Only content URIs are copied into the sandbox, so the media gains a file path under
            // the app's own storage.
            if (PictureMimeType.isContent(media.availablePath)) {
                val sandboxPath =
                    SandboxTransformUtils.copyPathToSandbox(
                        context,
                        media.path,
                        media.mimeType
                    )
                media.sandboxPath = sandboxPath
            }
            // 原图功能
            if (isOriginalImage) {
                // When the original-image option is on, a second copy goes to originalPath, and
                // isOriginal is set only if that copy produced a non-empty path.
                val originalPath = SandboxTransformUtils.copyPathToSandbox(
                    context,
                    media.path,
                    media.mimeType
                )
                media.originalPath = originalPath
                media.isOriginal = !TextUtils.isEmpty(originalPath)
            }
            // The index is passed back so the picker can match this result to its place in the
            // batch.
            listener.onCall(media, index)
        }
    }
}
