/*
 * Builds the after-sales request screen for one purchased item, which arrives as a serialized
 * extra, and shows its merchant, cover image, title and price. Picked photos are kept in myList,
 * where a single null entry at the end stands for the "+" cell, and the list is capped at nine
 * photos. An STS token is requested at start and becomes an OssUtil. On submit, after checks, the
 * photos go to OSS and the returned paths, the description and the chosen reason are sent to the
 * view model. LiveData observers close the loading dialog and react to reason lists, token arrival
 * and submit results.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.ApplyForAfterSalesServiceImageAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.CommonQryReasonConfBean
import com.example.tanwanmaoproject.bean.EventMessageUp
import com.example.tanwanmaoproject.bean.OrderAfSaleSubmitBean
import com.example.tanwanmaoproject.bean.StsTokenBean
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsRecordBean
import com.example.tanwanmaoproject.databinding.ActivityApplyforaftersalesserviceBinding
import com.example.tanwanmaoproject.ui.pup.ReasonPopupView
import com.example.tanwanmaoproject.ui.viewmodel.ApplyForAfterSalesServiceViewModel
import com.example.tanwanmaoproject.utils.GlideEngine
import com.example.tanwanmaoproject.utils.GlideUtils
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
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 申请售后
 *     核心代码写在setListener方法的afterSalesServiceImageAdapter?.setOnItemChildClickListener里面了
 */
class ApplyForAfterSalesServiceActivity :
    BaseVmActivity<ActivityApplyforaftersalesserviceBinding, ApplyForAfterSalesServiceViewModel>() {
    /**
     * Adapter for the photo grid; it always receives myList, so every change to the list ends in a
     * setList call.
     */
    var afterSalesServiceImageAdapter: ApplyForAfterSalesServiceImageAdapter? = null
    private var itemBean: UserQryMyBuyProGoodsRecordBean? = null
    var commonQryReasonConfBean: CommonQryReasonConfBean? = null
    private var ossUtil: OssUtil? = null
    /**
     * Number of photos the picker may still return, computed just before the gallery opens.
     */
    private var max = 0
    var payId = ""
    /**
     * Photo paths with at most one null entry, always kept last, which the adapter renders as the
     * "+" cell.
     */
    val myList: MutableList<String?> = ArrayList()
    var stApplyDesc = ""
    var reasonId = "" //申请原因id
    override fun getViewBinding(): ActivityApplyforaftersalesserviceBinding {
        return ActivityApplyforaftersalesserviceBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<ApplyForAfterSalesServiceViewModel> {
        return ApplyForAfterSalesServiceViewModel::class.java
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "申请售后"
        // Read from the serializable extra written by startIntent under the same "itemBean" key.
        itemBean = intent.getSerializableExtra("itemBean") as UserQryMyBuyProGoodsRecordBean?
        afterSalesServiceImageAdapter = ApplyForAfterSalesServiceImageAdapter()
        mBinding.myImageRecyclerView.adapter = afterSalesServiceImageAdapter
        // When itemBean or its payId is null, Kotlin's nullable toString yields the text "null"
        // rather than an empty string.
        payId = itemBean?.payId.toString()
        Log.e("aa", "------------orderId==$payId")
    }

    override fun initData() {
        // Seeds the list with only the "+" placeholder, so the grid starts with one add cell and
        // no photos.
        myList.add(null)
        afterSalesServiceImageAdapter?.setList(myList)
        // An empty merchant head image is passed on as an empty string, so the non-null assertion
        // is reached only when the value is present.
        GlideUtils.loadFilletedCorner(
            mBinding.myHeader, if (itemBean?.merHeadImg.isNullOrEmpty())
                "" else itemBean?.merHeadImg!!, 1
        )
        // goodsImg holds comma-separated URLs and only the first one is shown as the cover.
        val strings = itemBean?.goodsImg?.split(",")
        if (!strings.isNullOrEmpty()) {
            GlideUtils.loadFilletedCorner(mBinding.itemImg, strings[0], 1)
        }
        mBinding.tvNickName.text = itemBean?.merName
        mBinding.tvGoodsTitle.text = itemBean?.goodsTitle
        mBinding.tvPrice.text = itemBean?.goodsAmt.toString()
        // Order type 5 hides tvHor and type 6 shows it; any other type leaves the layout's own
        // visibility.
        if (itemBean?.orderType == 5) {
            mBinding.tvHor.visibility = View.GONE
        } else if (itemBean?.orderType == 6) {
            mBinding.tvHor.visibility = View.VISIBLE
        }

        // Starts the token request whose result builds ossUtil in observe; until it arrives,
        // submitting is refused.
        mViewModel.postStsToken()
    }

    override fun setListener() {
        afterSalesServiceImageAdapter?.addChildClickViewIds(R.id.ivClose, R.id.myHeaderBg)
        // Handles both the delete icon and the cell body; each path mutates myList and then
        // refreshes the adapter.
        afterSalesServiceImageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivClose -> {
                    // With nine photos there is no null entry, so one is appended first; removing
                    // a photo then brings back the "+" cell. Example: nine paths, delete at
                    // position 2, size becomes 10, then 9 with null last.
                    if (!backIsNull()) { //之前没有差载图片 添加一个默认图片 绑定到控件上 保证数据能显示上控件上
                        myList.add(myList.size, null)
                    }
                    // Removes by value, which drops the first entry equal to that path; the null
                    // placeholder itself is never removed here.
                    if (myList[position] != null) {
                        myList.remove(myList[position]) //删除集合里面的数据
                    }
                    //刷新数据
                    afterSalesServiceImageAdapter?.setList(myList)
                }
                R.id.myHeaderBg ->                             //判断是否是那个item点击的是否是+号 如果是+号那么执行下面
                {
                    // A null entry is the "+" cell, so this branch opens the picker; any other
                    // entry is a photo to preview.
                    if (myList[position] == null) {
                        if (backIsNull()) {
                            // This branch is reached only from the null cell, so the check holds
                            // and max is nine minus the current photo count. Example: three photos
                            // plus null gives size 4 and max 9 - 3 = 6.
                            max = 9 - (myList.size - 1)
                        }
                        // Opens the image-only gallery with the computed limit, compression, Glide
                        // loading and the edit interceptor built from the sandbox path and crop
                        // options.
                        PictureSelector.create(this@ApplyForAfterSalesServiceActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(max) //最多选择图片数量
                            .isMaxSelectEnabledMask(true).setCompressEngine(ImageCompressEngine()) // 压缩
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setEditMediaInterceptListener(
                                MeOnMediaEditInterceptListener(
                                    PictureSelectionUtils.getSandboxPath(this@ApplyForAfterSalesServiceActivity),
                                    PictureSelectionUtils.buildOptions(
                                        this@ApplyForAfterSalesServiceActivity,
                                    )
                                )
                            )
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                // Each returned item adds its compressed path when compression
                                // ran, otherwise its real path, and an empty string when neither
                                // is available.
                                override fun onResult(result: ArrayList<LocalMedia?>?) { //回调
                                    var compressPath: String? = ""
                                    if (result != null) { //拿到选择的数据
                                        for (media in result) {
                                            compressPath = if (media != null && media.isCompressed) {
                                                media.compressPath ?: ""
                                            } else {
                                                media?.realPath ?: ""
                                            }
                                            // Inserting at index 0 keeps the null placeholder at
                                            // the end and places new photos at the head in reverse
                                            // of their return order.
                                            myList.add(0, compressPath)
                                        }
                                    }
                                    // Reaching ten entries means nine photos plus the placeholder,
                                    // so the "+" cell is dropped. Example: three photos plus null,
                                    // then six picked, gives 10 entries and 9 remain.
                                    if (myList.size > 9)  //当添加的图片数量大于9不在 + 号
                                    {
                                        myList.remove(null) //移除那个位置为null的图片 删除的指定的那个图片
                                    }
                                    afterSalesServiceImageAdapter?.setList(myList)
                                }

                                override fun onCancel() {

                                }
                            })
                    } else { //否则点击的是图片 那么执行下面的查看图片方法
                        // Nulls are filtered out, and because the placeholder is last, a photo's
                        // adapter position is also its index in this list.
                        val myImageList: MutableList<String> = ArrayList()
                        for (myString: String? in myList) {
                            if (myString != null) {
                                myImageList.add(myString)
                            }
                        }

                        // The clicked position is passed as a string for the viewer to open at
                        // that photo.
                        PhotoViewActivity.startIntent(
                            this@ApplyForAfterSalesServiceActivity,
                            myImageList,
                            position.toString()
                        )
                    }
                }
            }
        }
        mBinding.edExplain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current character count against the 200 limit, for example "37/200".
                mBinding.tvNumber.text = (mBinding.edExplain.text.toString().length.toString()
                        + "" + "/200")
            }
        })
        // Checks run in order: reason chosen, description entered, at least one photo, upload
        // client ready; the first failure shows a toast and stops.
        mBinding.tvCommit.setOnClickListener {
            stApplyDesc = mBinding.edExplain.text.toString()
            val upListImage: MutableList<String?> = ArrayList()
            for (myStr in myList) { //判断图片
                if (myStr != null) {
                    upListImage.add(myStr)
                }
            }
            // The check is on the selected reason bean, not reasonId; its message asks the user to
            // pick an application reason.
            if (commonQryReasonConfBean == null) {
                ToastUtil.show("请选择申请原因")
                return@setOnClickListener
            }
            if (stApplyDesc.isEmpty()) {
                ToastUtil.show("请输入申请原因")
                return@setOnClickListener
            }
            if (upListImage.size == 0) {
                ToastUtil.show("请选择一张图片")
                return@setOnClickListener
            }
            // ossUtil is set only when the token observer fires, so an early tap or failed token
            // request ends here.
            if (ossUtil == null) {
                ToastUtil.show("提交失败，请稍后重试")
                return@setOnClickListener
            }
            // The loading dialog stays open through the upload and is closed by the upload failure
            // callback or by the submit success or fail observers.
            YUtils.showLoading(this, "提交中...")
            ossUtil?.uploadMultipart(upListImage, object : OssUtil.OSSUploadHelperCallback {
                // The list form of the success callback is the one that submits; each returned
                // path is trimmed before being sent, and a null list submits with no images.
                override fun onSuccess(allPath: List<String>?) { //上传成功 返回一个List
                    val images: MutableList<String> = ArrayList()
                    if (allPath != null) {
                        for (imageFile in allPath) {
                            images.add(imageFile.trim())
                        }
                    }
                    //提交
                    mViewModel.postOrderAfSaleSubmit(
                        stApplyDesc, images, payId,
                        commonQryReasonConfBean?.reason ?: "",
                        commonQryReasonConfBean?.reasonId ?: ""
                    )

                }

                override fun onSuccess(allPathMap: Map<String, String>?) {
                }

                override fun onSuccessben(allossbean: List<OssAddBean>?) {
                }

                // Only the client exception message is logged; the service exception is ignored
                // and the user sees a generic failure toast.
                override fun onFailure(
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    Log.e("aa", "-----------onFailure==" + clientException?.message)
                    YUtils.hideLoading()
                    ToastUtil.show("提交图片失败")
                }

                override fun onProgres(progress: Int) {
                    Log.e("aa", "--------progress==$progress")
                }

            })
        }
        // Reasons are fetched on each tap; the loading dialog is closed by either the success or
        // the failure observer.
        mBinding.clReasonForApplication.setOnClickListener {
            YUtils.showLoading(this, "数据加载中...")
            mViewModel.postCommonQryReasonConf()
        }
    }

    /**
     * Reports whether any entry is null, which tells whether the "+" placeholder is currently in
     * the list.
     */
    private fun backIsNull(): Boolean {
        for (i in myList.indices) {
            if (myList[i] == null) {
                return true
            }
        }
        return false
    }

    //LiveData 观察者模式
    override fun observe() {
        // Builds the upload client from the token fields with the "app/user/" path prefix; a later
        // token replaces the earlier client.
        mViewModel.postStsTokenSuccess.observe(this@ApplyForAfterSalesServiceActivity) { stsTokenBean: StsTokenBean? ->
            ossUtil = OssUtil(
                this@ApplyForAfterSalesServiceActivity, "app/user/",
                stsTokenBean?.securityToken,
                stsTokenBean?.accessKeyId,
                stsTokenBean?.accessKeySecret,
                stsTokenBean?.endPoint,
                stsTokenBean?.bucketName
            )
            // Called right after construction, before any upload can use the client.
            ossUtil?.OSSStas()
        }

        // The current selection is passed to the popup, and a choice in it replaces both the bean
        // and the shown reason text.
        mViewModel.postCommonQryReasonConfSuccess.observe(this@ApplyForAfterSalesServiceActivity) { data: List<CommonQryReasonConfBean> ->
            YUtils.hideLoading()
            XPopup.Builder(this@ApplyForAfterSalesServiceActivity)
                .autoOpenSoftInput(false)
                .asCustom(
                    ReasonPopupView(
                        this@ApplyForAfterSalesServiceActivity,
                        data, commonQryReasonConfBean,
                        object : ReasonPopupView.OnClickBack {
                            // Stores the chosen bean that the commit checks and submit read, and
                            // copies its reasonId and reason text.
                            override fun backCenter(commonQryReasonConfBean: CommonQryReasonConfBean?) {
                                this@ApplyForAfterSalesServiceActivity.commonQryReasonConfBean =
                                    commonQryReasonConfBean
                                reasonId = commonQryReasonConfBean?.reasonId!!
                                mBinding.tvReasonForApplication.text =
                                    commonQryReasonConfBean.reason
                            }
                        }
                    )
                )
                .show()
        }
        mViewModel.postCommonQryReasonConfFail.observe(this@ApplyForAfterSalesServiceActivity) { msg: String ->
            YUtils.hideLoading()
            ToastUtil.show(msg)
        }

        // On success the loading dialog closes, listeners are told, and the detail screen opens
        // with the new record id; this screen stays open.
        mViewModel.postOrderAfSaleSubmitSuccess.observe(this@ApplyForAfterSalesServiceActivity) { orderAfSaleSubmitBean: OrderAfSaleSubmitBean ->
            YUtils.hideLoading()
            // EventBus subscribers elsewhere receive an EventMessageUp carrying 3.
            EventBus.getDefault().post(EventMessageUp(3))
            ToastUtil.show("提交成功")
            AfterSalesInformationActivity.startIntent(
                this@ApplyForAfterSalesServiceActivity,
                orderAfSaleSubmitBean.id
            )
        }
        // Submit failures show the server message and keep all entered data so the user can retry.
        mViewModel.postOrderAfSaleSubmitFail.observe(this@ApplyForAfterSalesServiceActivity) { msg: String ->
            YUtils.hideLoading()
            ToastUtil.show(msg)
        }
    }

    /*
    * 将选择的文件复制到沙盒目录
    * */
    private class MeSandboxFileEngine : SandboxFileEngine {
        /**
         * Copies content-URI media into the app sandbox, and when the original image is requested,
         * copies it again as the original path; the callback then returns the same media with its
         * index.
         */
        override fun onStartSandboxFileTransform(
            context: Context,
            isOriginalImage: Boolean,
            index: Int,
            media: LocalMedia,
            call: OnCallbackIndexListener<LocalMedia>,
        ) {
            // Only content-scheme paths are copied; file paths keep their existing location.
            if (PictureMimeType.isContent(media.availablePath)) {
                val sandboxPath = SandboxTransformUtils.copyPathToSandbox(
                    context,
                    media.path, media.mimeType
                )
                media.sandboxPath = sandboxPath
            }
            if (isOriginalImage) {
                val originPath = SandboxTransformUtils.copyPathToSandbox(
                    context,
                    media.path, media.mimeType
                )
                media.originalPath = originPath
                // isOriginal is true only when the copy produced a non-empty path.
                media.isOriginal = !TextUtils.isEmpty(originPath)
            }
            // Must be called in every case so the picker continues with this item.
            call.onCall(media, index)
        }
    }

    /**
     * Starts UCrop for the current picked item, with the other picked items passed as the batch
     * source and Glide used for loading.
     */
    private class ImageCropEngine(val mContext: Context) : CropEngine {

        override fun onStartCrop(
            fragment: Fragment?,
            currentLocalMedia: LocalMedia?,
            dataSource: ArrayList<LocalMedia>?,
            requestCode: Int,
        ) {
            // Content and http paths are parsed as URIs; anything else is treated as a local file
            // path.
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
            // The output goes to the sandbox folder under a "CROP_" name from DateUtils with a
            // .png extension.
            val fileName = DateUtils.getCreateFileName("CROP_") + ".png"
            val destinationUri = Uri.fromFile(
                File(
                    PictureSelectionUtils.getSandboxPath(mContext),
                    fileName
                )
            )
            val options = PictureSelectionUtils.buildOptions(mContext)
            // Collects the available path of every picked item so UCrop receives the whole batch.
            val dataCropSource = ArrayList<String?>()
            for (i in dataSource!!.indices) {
                val media = dataSource[i]
                dataCropSource.add(media.availablePath)
            }
            val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            // The first loader draws 180 by 180 thumbnails; the second decodes a bitmap bounded by
            // the requested size.
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    // Loading is skipped once the activity is destroyed, so Glide is not started
                    // on a dead context.
                    if (!ActivityCompatHelper.isDestroy(context as Activity?)) {
                        Glide.with(context).load(url).override(180, 180).into(imageView)
                    }
                }

                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?,
                ) {
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                call?.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            // A failed load still answers the callback, with null, so UCrop is not
                            // left waiting.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                call?.onCall(null)
                            }
                        })
                }
            })
            // Starts cropping from the given fragment with the given request code, so the result
            // returns to that fragment.
            uCrop.start(mContext, fragment!!, requestCode)
        }
    }

    companion object {
        /**
         * Puts the bean under the "itemBean" key that initView reads back.
         */
        fun startIntent(mContext: Context, itemBean: UserQryMyBuyProGoodsRecordBean) {
            val mIntent = Intent(mContext, ApplyForAfterSalesServiceActivity::class.java)
            mIntent.putExtra("itemBean", itemBean)
            mContext.startActivity(mIntent)
        }
    }
}
