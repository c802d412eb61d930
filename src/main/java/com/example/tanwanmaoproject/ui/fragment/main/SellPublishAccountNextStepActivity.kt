/*
 * Runs the second step of listing a game account for sale: it collects contact details, a trading
 * time window, a price and agreement consent, then either creates a new listing or updates an
 * existing one. The submit tap checks location permission and GPS, reverse-geocodes the last known
 * position into pushAddress, and then runs commit(). commit() validates the inputs and opens the
 * price breakdown popup; if the fee config has not arrived yet, the qryFeeConfStatus flag makes
 * the fee-config observer open the popup later. Confirming the popup uploads any local images
 * through ossUtil, writes the returned paths back into myImageList and sends the submit or update
 * request. ossUtil and qryFeeConfBean stay null until the token and fee requests fired in initData
 * succeed.
 */
package com.example.tanwanmaoproject.ui.fragment.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.core.app.ActivityCompat
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.ConfirmOrderBean
import com.example.tanwanmaoproject.bean.MessageStatusBean
import com.example.tanwanmaoproject.bean.PermCover
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.bean.SellPublishAccountNextStepBean
import com.example.tanwanmaoproject.databinding.ActivitySellpublishaccountnextstepBinding
import com.example.tanwanmaoproject.ui.MyGgreementWebViewActivity
import com.example.tanwanmaoproject.ui.fragment.home.CashierActivity
import com.example.tanwanmaoproject.ui.pup.ConfirmMatterPopupView
import com.example.tanwanmaoproject.ui.pup.PriceBreakdownPopupView
import com.example.tanwanmaoproject.ui.pup.StyemGpsDelinePopupView
import com.example.tanwanmaoproject.ui.viewmodel.PublishAccountViewModel
import com.example.tanwanmaoproject.utils.ContactUtils
import com.example.tanwanmaoproject.utils.MyUtils
import com.example.tanwanmaoproject.utils.NoDoubleClickUtils
import com.example.tanwanmaoproject.utils.oss.OssAddBean
import com.example.tanwanmaoproject.utils.oss.OssUtil
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.lxj.xpopup.XPopup
import com.m7.imkfsdk.utils.ToastUtils
import com.tencent.qcloud.tuicore.util.SPUtils
import com.tencent.qcloud.tuikit.tuichat.util.StringColorUtil
import com.umeng.analytics.MobclickAgent
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import java.io.IOException
import java.io.Serializable
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

/**
 * upType picks the mode: "1" creates a listing and restores saved contact and time values, "2"
 * edits the goods in record. Any value other than "1" goes down the update path at submit time.
 */
class SellPublishAccountNextStepActivity :
    BaseVmActivity<ActivitySellpublishaccountnextstepBinding, PublishAccountViewModel>() {

    /**
     * Listing data from the previous step, read from the intent; its confs are force-unwrapped on
     * submit, so a null bean or null confs throws there.
     */
    var sellPublishAccountNextStepBean: SellPublishAccountNextStepBean? = null
    var upType = ""
    /**
     * When non-empty, this forces selectPer to "0" whatever cover the popup returns.
     */
    private var stSelectPer = ""
    private var record: Record? = null
    var connectMobile = ""
    var connectQq = ""
    var connectWx = ""
    var pushAddress = ""
    /**
     * Sent as the start time even if the user never picks one; the picker treats startTimeNumber 0
     * as "not chosen", so this default does not unlock the end picker.
     */
    var tradeStartTime = "00:00"
    /**
     * Empty means no valid end time, and commit() refuses to proceed; a rejected end pick also
     * resets it to empty.
     */
    private var tradeEndTime = ""
    var price = ""
    var permCoverId = ""
    /**
     * "1" only when the chosen PermCover has foreverState 1 and stSelectPer is empty; otherwise
     * "0".
     */
    var selectPer = "0"
    /**
     * Holds both remote URLs (containing "http") and local file paths; after upload, local entries
     * are replaced in place by their returned paths.
     */
    val myImageList: MutableList<String> = ArrayList()
    /**
     * Null until postQryFeeConf succeeds; commit() waits for it before it shows the price
     * breakdown.
     */
    private var qryFeeConfBean: QryFeeConfBean? = null
    /**
     * Start and end times as hour*100+minute, e.g. "9:05" becomes 905 and "14:30" becomes 1430, so
     * plain integer order matches clock order; 0 means unset.
     */
    private var startTimeNumber: Int = 0
    private var endTimeNumber: Int = 0
    /**
     * false means the picker writes the start time, true the end time.
     */
    private var showTimeStatus: Boolean = false
    /**
     * Built only after the STS token arrives; while it is null, image upload is refused and a new
     * token is requested.
     */
    private var ossUtil: OssUtil? = null
    /**
     * Set by commit() when it has to wait for the fee config, so the fee observers know to
     * continue with the breakdown or show the error.
     */
    private var qryFeeConfStatus: Boolean = false
    /**
     * Cursor into the upload result list while local paths are being swapped for uploaded ones.
     */
    var indexXiaBiao: Int = 0
    /**
     * Stays empty when creating; in edit mode it holds record.goodsId as text, which is "null" if
     * record or goodsId is null.
     */
    var goodsId = ""

    companion object {
        /**
         * The extra keys written here must match those read in initView and initData; record is
         * read only when upType is "2".
         */
        fun startIntent(
            mContext: Context,
            sellPublishAccountNextStepBean: SellPublishAccountNextStepBean? = null,
            stSelectPer: String = "",
            upType: String = "1",
            record: Record? = null
        ) {
            val mIntent = Intent(mContext, SellPublishAccountNextStepActivity::class.java)
            // The cast selects the Serializable overload of putExtra, so the bean class must be
            // Serializable.
            mIntent.putExtra("sellPublishAccountNextStepBean", sellPublishAccountNextStepBean as Serializable?)
            mIntent.putExtra("stSelectPer", stSelectPer)
            mIntent.putExtra("upType", upType)
            mIntent.putExtra("record", record as Serializable?)
            mContext.startActivity(mIntent)
        }
    }

    override fun viewModelClass(): Class<PublishAccountViewModel> {
        return PublishAccountViewModel::class.java
    }

    override fun getViewBinding(): ActivitySellpublishaccountnextstepBinding {
        return ActivitySellpublishaccountnextstepBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "出售账号"
        // Read here because setListener and showPriceBreakdown use this bean.
        sellPublishAccountNextStepBean =
            intent.getSerializableExtra("sellPublishAccountNextStepBean") as SellPublishAccountNextStepBean?
        val stringColorUtil = StringColorUtil(this)
        // Colours the service-notice title inside tvMst's current text with color_F6534A.
        val keyStrMap: MutableMap<String, Int> = HashMap()
        keyStrMap["《诚心卖服务说明》"] =
            R.color.color_F6534A
        stringColorUtil.fillColorByStr(mBinding.tvMst.text.toString(), keyStrMap)
        mBinding.tvMst.text = stringColorUtil.result
    }

    override fun initData() {
        // getStringExtra returns null for a missing extra, and toString() turns that into "null",
        // which is non-empty and would force selectPer to "0".
        stSelectPer = intent.getStringExtra("stSelectPer").toString()
        upType = intent.getStringExtra("upType").toString()

        // Copies the images so that uploads can rewrite entries without touching the bean's list.
        sellPublishAccountNextStepBean?.also {
            it.upListImage?.also {
                myImageList.addAll(it)
            }
        }

        // Create mode preselects the sincere-sell option and restores the values the picker and
        // text watchers saved in SPUtils last time.
        if (upType == "1") {
            mBinding.ivRadeo.isSelected = true

            val savedStartTime = SPUtils.getInstance().getString("tradeStartTime")
            if (savedStartTime.isNotEmpty()) {
                tradeStartTime = savedStartTime
                // Saved times were written by the picker as "H:MM", so removing the colon gives
                // the same hour*100+minute number, e.g. "8:30" gives 830.
                startTimeNumber = savedStartTime.replace(":", "").toInt()
                mBinding.tvStartTime.text = tradeStartTime
            }
            val savedEndTime = SPUtils.getInstance().getString("tradeEndTime")
            if (savedEndTime.isNotEmpty()) {
                tradeEndTime = savedEndTime
                endTimeNumber = savedEndTime.replace(":", "").toInt()
                mBinding.tvEndTime.text = tradeEndTime
            }
            val savedPhone = SPUtils.getInstance().getString("phone")
            if (savedPhone.isNotEmpty()) {
                // Each restore reads the key a second time; the watchers in setListener write it
                // back on every edit.
                mBinding.edPhone.setText(SPUtils.getInstance().getString("phone"))
            }
            val savedQQ = SPUtils.getInstance().getString("edQQ")
            if (savedQQ.isNotEmpty()) {
                mBinding.edQQ.setText(SPUtils.getInstance().getString("edQQ"))
            }
            val savedWX = SPUtils.getInstance().getString("edWX")
            if (savedWX.isNotEmpty()) {
                mBinding.edWX.setText(SPUtils.getInstance().getString("edWX"))
            }
        } else if (upType == "2") {
            // Edit mode loads the existing listing; the postUserQryPubGoodsDetailSuccess observer
            // fills the form from it.
            record = intent.getSerializableExtra("record") as Record?
            mBinding.tvCommit.text = "确认修改"
            goodsId = record?.goodsId.toString()
            mViewModel.postUserQryPubGoodsDetail(record?.goodsId.toString())
        }
        // Both requests start early so that ossUtil and qryFeeConfBean are usually ready when the
        // user submits.
        mViewModel.postStsToken()
        mViewModel.postQryFeeConf()
    }

    override fun setListener() {
        mBinding.edCommodityPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The pattern matches digits followed by exactly one final character, e.g. "12.".
                // The filter then rejects an insertion that leaves more than two characters after
                // the first ".", such as "12.345". It stays until a later match replaces it.
                val patrn = "^\\d+.$" // 带1个小数点并且小数点在最后一位
                // The filter is installed on the first "digits plus one character" match and is
                // not removed when the text changes back.
                val r = Pattern.compile(patrn)
                val m = r.matcher(s)
                if (m.matches()) {
                    mBinding.edCommodityPrice.filters = arrayOf(MyUtils.twoDecimalsFilter())
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        //账号转让协议
        mBinding.tvZhangHaoZhuanRang.setOnClickListener {
            MyGgreementWebViewActivity.startIntent(this, "5")
        }
        //同意协议
        mBinding.llTongYi.setOnClickListener {
            // The agreement flag is this view's selected state; commit() rejects the submission
            // while it is off.
            mBinding.ivChose.isSelected = !mBinding.ivChose.isSelected
        }
        //安心卖
        mBinding.clAXM.setOnClickListener {
            // In edit mode the sincere-sell choice is locked to the value loaded from the server.
            if (upType == "2") {
                return@setOnClickListener
            }
            mBinding.ivRadeo.isSelected = !mBinding.ivRadeo.isSelected
        }
        //诚心卖服务说明
        mBinding.tvMst.setOnClickListener {
            // The empty map means no part of the popup text is highlighted.
            val keyStrMap: MutableMap<String, Int> = HashMap()
            val confirmMatterPopupView: ConfirmMatterPopupView = ConfirmMatterPopupView(
                this,
                "诚心卖服务说明",
                "1.诚心卖商品，上架页面显示专属“诚心卖”标签；诚心卖商品在页面展示、搜索排序时，系统将自动增加曝光展示机会，更快卖出，解燃眉之急。\n" +
                        "2.卖家上架并购买“诚心卖”服务的商品，未完成交易而下架的，平台将会在2小时内退回“诚心卖”服务费。但该商品在买家下单后，因卖家无法完成交付而导致成交订单被取消的除外。\n" +
                        "3.购买“诚心卖”服务的产品，如成功完成交易，“诚心卖服务”归平台所得。",
                keyStrMap
            )
            XPopup.Builder(this).asCustom(confirmMatterPopupView)
                .show()
        }
        //提交
        mBinding.tvCommit.setOnClickListener {
            // Guards against a fast second tap firing a second submission.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Without coarse location permission the tap only requests it (code 100, handled
                // in onRequestPermissionsResult); commit() is not run, so the user has to tap
                // again after granting.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) { // Android6.0需要动态获取权限
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                        100
                    )
                } else {
                    // The GPS provider only has to be enabled, but the position comes from the
                    // passive provider's last fix, so it can be stale or null.
                    if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // 从passive获取位置
                        location = locationManager!!.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                        // A null fix leaves pushAddress as it was (empty at first) and the
                        // submission still goes ahead.
                        if (location != null) {
                            //获取地址信息：城市，街道等信息
                            pushAddress = getAddress(
                                location!!.latitude,
                                location!!.longitude,
                                this
                            )
                            Log.e("GPS: ", "location：$pushAddress")
                        } else {
                            Log.e("GPS: ", "获取位置信息失败，请检查是否开启GPS,是否授权")
                        }
                        commit()
                    } else {
                        // With GPS off nothing is submitted; the location settings screen opens
                        // with request code 1001 and the user has to tap submit again afterwards.
                        ToastUtils.showShort(this, "请先打开GPS定位")
                        val intent = Intent()
                        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        startActivityForResult(intent, 1001)
                    }
                }
            }
        }
        //方便交易时间
        //开始时间
        mBinding.tvStartTime.setOnClickListener {
            // The flag set just before showTime() decides which field the picked time goes into.
            showTimeStatus = false
            showTime()
        }
        //结束时间
        mBinding.tvEndTime.setOnClickListener {
            showTimeStatus = true
            showTime()
        }
        mBinding.edPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Saves every edit so that the next create session starts with the same contact
                // values; setText during edit-mode prefill also fires this.
                SPUtils.getInstance().put("phone", mBinding.edPhone.text.toString())
            }

        })
        mBinding.edQQ.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                SPUtils.getInstance().put("edQQ", mBinding.edQQ.text.toString())
            }

        })
        mBinding.edWX.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                SPUtils.getInstance().put("edWX", mBinding.edWX.text.toString())
            }

        })
    }

    /**
     * Checks run in order and the first failure shows a toast and stops. Phone must be exactly 11
     * characters, with no digit check. Price only has to be non-empty, and the agreement must be
     * ticked.
     */
    private fun commit() {
        // A missing end time is the only check on the trading window, since the start time always
        // has a value.
        if (tradeEndTime.isEmpty()) {
            ToastUtil.show("请选择方便交易时间")
            return
        }
        connectMobile = mBinding.edPhone.text.toString()
        if (connectMobile.isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }
        if (connectMobile.length != 11) {
            ToastUtil.show("您输入的手机号位数不对")
            return
        }
        connectQq = mBinding.edQQ.text.toString()
        if (connectQq.isEmpty()) {
            ToastUtil.show("请输入联系QQ")
            return
        }
        connectWx = mBinding.edWX.text.toString()
        if (connectWx.isEmpty()) {
            ToastUtil.show("请输入联系微信")
            return
        }
        price = mBinding.edCommodityPrice.text.toString()
        if (price.isEmpty()) {
            ToastUtil.show("请输入商品价格")
            return
        }
        if (!mBinding.ivChose.isSelected) {
            ToastUtil.show("请同意账号转让协议")
            return
        }

        // If the fee config is not loaded yet, a loading dialog is shown and the config is
        // requested again; the success observer then sees qryFeeConfStatus and opens the
        // breakdown.
        if (qryFeeConfBean != null) {
            showPriceBreakdown()
        } else {
            qryFeeConfStatus = true
            YUtils.showLoading(this, "数据加载中...")
            mViewModel.postQryFeeConf()
        }
    }

    override fun observe() {
        mViewModel.apply {
            // Each token response builds a new OssUtil for the "app/user/" prefix from the STS
            // credentials, replacing any earlier instance, and then calls OSSStas on it.
            postStsTokenSuccess.observe(this@SellPublishAccountNextStepActivity) {
                ossUtil = OssUtil(
                    this@SellPublishAccountNextStepActivity,
                    "app/user/",
                    it?.securityToken,
                    it?.accessKeyId,
                    it?.accessKeySecret,
                    it?.endPoint,
                    it?.bucketName
                )
                ossUtil?.OSSStas()
            }
            // The loading dialog is hidden even for the early fetch from initData. The flag is
            // cleared before showing the popup, so later fee responses do not reopen it.
            postQryFeeConfSuccess.observe(this@SellPublishAccountNextStepActivity) {
                YUtils.hideLoading()
                qryFeeConfBean = it
                if (qryFeeConfStatus) {
                    qryFeeConfStatus = false
                    showPriceBreakdown()
                }
            }
            // Failures of the fee request made in initData stay silent; a toast appears only while
            // commit() is waiting.
            postQryFeeConfFail.observe(this@SellPublishAccountNextStepActivity) {
                YUtils.hideLoading()
                if (qryFeeConfStatus) {
                    ToastUtil.show(it)
                }
            }
            // A listing without sincere sell goes to the success screen. With sincere sell, the
            // new id goes to the cashier as a ConfirmOrderBean with type "3" and the fixed amount
            // "10.00".
            postSubmitSellOrderSuccess.observe(this@SellPublishAccountNextStepActivity) {
                YUtils.hideLoading()
                if (!mBinding.ivRadeo.isSelected) {
                    SuccessfullyPublishedActivity.startIntent(
                        this@SellPublishAccountNextStepActivity,
                        it?.id
                    )
                } else {
                    CashierActivity.startIntent(
                        this@SellPublishAccountNextStepActivity,
                        ConfirmOrderBean(
                            "3",
                            it?.id ?: "",
                            "10.00"
                        )
                    )
                }
            }
            postSubmitSellOrderFail.observe(this@SellPublishAccountNextStepActivity) {
                YUtils.hideLoading()
                ToastUtil.show(it)
            }
            postUserUpdatePubGoodsSuccess.observe(this@SellPublishAccountNextStepActivity) {
                YUtils.hideLoading()
                // The sticky MessageStatusBean(100) also reaches subscribers that register after
                // this screen finishes.
                EventBus.getDefault().postSticky(MessageStatusBean(100))
                ToastUtil.show("修改成功")
                finish()
            }
            postUserUpdatePubGoodsFail.observe(this@SellPublishAccountNextStepActivity) {
                YUtils.hideLoading()
                ToastUtil.show(it)
            }
            // Fills the edit form from the server; these setText calls also pass through the
            // watchers in setListener.
            postUserQryPubGoodsDetailSuccess.observe(this@SellPublishAccountNextStepActivity) {
                mBinding.edPhone.setText(it?.connectMobile ?: "")
                mBinding.edQQ.setText(it?.connectQq ?: "")
                mBinding.edWX.setText(it?.connectWx ?: "")
                mBinding.edCommodityPrice.setText(it?.price ?: "")
                // When there is no start time, only the label and startTimeNumber are cleared;
                // tradeStartTime keeps its previous value, "00:00" on a fresh screen.
                if (it?.tradeStartTime != null && it.tradeStartTime.isNotEmpty() && it.tradeStartTime.length > 0) {
                    tradeStartTime = it.tradeStartTime
                    mBinding.tvStartTime.text = tradeStartTime
                    startTimeNumber = tradeStartTime.replace(":", "").toInt()
                } else {
                    mBinding.tvStartTime.text = ""
                    startTimeNumber = 0
                }

                // A missing end time leaves tradeEndTime empty, so commit() asks the user to pick
                // one.
                if (it?.tradeEndTime != null && it.tradeEndTime.isNotEmpty() && it.tradeEndTime.length > 0) {
                    tradeEndTime = it.tradeEndTime
                    mBinding.tvEndTime.text = tradeEndTime
                    endTimeNumber = tradeEndTime.replace(":", "").toInt()
                }
                // sincereSell 1 selects the sincere-sell option; any other value or a null detail
                // clears it.
                mBinding.ivRadeo.isSelected = it?.sincereSell == 1
            }
        }
    }

    /**
     * 选择时间
     */
    private fun showTime() {
        val picker = TimePicker(this@SellPublishAccountNextStepActivity)

        picker.topLineView.setBackgroundResource(R.color.color_E6E6E6)
        picker.footerView.setBackgroundResource(R.color.color_E6E6E6)
        picker.cancelView.setTextSize(15f)
        picker.cancelView.setTextColor(resources.getColor(R.color.color_999999))
        picker.okView.setTextSize(15f)
        picker.okView.setTextColor(resources.getColor(R.color.color_FF2A2A))


        picker.setBackgroundResource(R.drawable.bg_ffffff_top_r12)
        // Hours are not zero-padded but minutes are, so 9:05 gives "9:05" and 905, and 0:00 gives
        // "0:00" and 0.
        picker.setOnTimePickedListener { hour, minute, second ->
            if (!showTimeStatus) {
                val pickedStartTime = if (minute < 10) {
                    "$hour:0$minute"
                } else {
                    "$hour:$minute"
                }
                val pickedStartNumber = pickedStartTime.replace(":", "").toInt()

                // A start later than the chosen end is rejected only while an end exists
                // (non-zero); a start equal to the end is accepted.
                if (pickedStartNumber > endTimeNumber && endTimeNumber != 0) {
                    ToastUtil.show("选择的时间必须小于结束时间")
                    return@setOnTimePickedListener
                }
                // The start is saved to SPUtils only after it passes the check.
                tradeStartTime = pickedStartTime
                startTimeNumber = pickedStartNumber

                mBinding.tvStartTime.text = tradeStartTime
                SPUtils.getInstance().put("tradeStartTime", tradeStartTime)

            } else {
                // A start of 0:00 gives startTimeNumber 0 and so still counts as "no start chosen"
                // here.
                if (startTimeNumber == 0) {
                    ToastUtil.show("请先选择开始时间")
                    return@setOnTimePickedListener
                }
                tradeEndTime = if (minute < 10) {
                    "$hour:0$minute"
                } else {
                    "$hour:$minute"
                }
                // endTimeNumber is set before the range check, so a rejected pick leaves its value
                // here for the next start-time comparison.
                endTimeNumber = tradeEndTime.replace(":", "").toInt()
                Log.e("aa", "---------startTimeNumber==${startTimeNumber}=====endTimeNumber==${endTimeNumber}")

                if (startTimeNumber == 0) {
                    ToastUtil.show("请先选择开始时间")
                    return@setOnTimePickedListener
                }
                // Example: start 1430 and end pick 13:00 (1300) is rejected and tradeEndTime is
                // cleared, but tvEndTime keeps its earlier text. An end equal to the start passes.
                if (endTimeNumber < startTimeNumber) {
                    tradeEndTime = ""
                    ToastUtil.show("选择的时间必须大于开始时间")
                    return@setOnTimePickedListener
                }
                mBinding.tvEndTime.text = tradeEndTime
                SPUtils.getInstance().put("tradeEndTime", tradeEndTime)
            }
        }

        val wheelLayout: TimeWheelLayout = picker.wheelLayout
        // Sizes, curtain radius and padding are converted from dp to pixels before being passed to
        // the wheel.
        wheelLayout.setTextSize(MyUtils.dip2px(this@SellPublishAccountNextStepActivity, 13f).toFloat())
        wheelLayout.setSelectedTextSize(MyUtils.dip2px(this@SellPublishAccountNextStepActivity, 14f).toFloat())
        wheelLayout.setSelectedTextBold(true)
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setCurtainColor(resources.getColor(R.color.white))
        wheelLayout.setCurtainRadius(MyUtils.dip2px(this@SellPublishAccountNextStepActivity, 10f).toFloat())
        wheelLayout.setPadding(MyUtils.dip2px(this@SellPublishAccountNextStepActivity, 30f).toInt(), 0, MyUtils.dip2px(this@SellPublishAccountNextStepActivity, 30f).toInt(), 0)
        wheelLayout.setTimeMode(0)
        wheelLayout.setTimeFormatter(UnitTimeFormatter())
        // The wheel opens at the current time, not at the value already chosen.
        wheelLayout.setDefaultValue(TimeEntity.now())
        wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    //价格明细
    private fun showPriceBreakdown() {
        // Resets the cover id from the bean each time the popup opens; the popup's callback may
        // then replace it.
        permCoverId = sellPublishAccountNextStepBean?.permCoverId ?: ""
        val it = XPopup.Builder(this).asCustom(
            PriceBreakdownPopupView(
                this@SellPublishAccountNextStepActivity,
                upType,
                price,
                stSelectPer,
                qryFeeConfBean,
                false,
                mBinding.ivRadeo.isSelected,
                object : PriceBreakdownPopupView.OnClickCommit {
                    // goodsPrice is the price confirmed in the popup; it is copied back into the
                    // price field so that the submitted price and the displayed price match.
                    override fun commit(it: PermCover?, goodsPrice: String) {
                        price = goodsPrice
                        mBinding.edCommodityPrice.setText(price)
                        // A null cover gives the text "null" here, not an empty id.
                        permCoverId = it?.id.toString()
                        // Example: empty stSelectPer and a cover with id 7 and foreverState 1 give
                        // permCoverId "7" and selectPer "1"; a non-empty stSelectPer would give
                        // "0".
                        selectPer = if (stSelectPer.isNotEmpty() && stSelectPer.length > 0) {
                            "0"
                        } else if (it != null && it.foreverState == 1) {
                            "1"
                        } else {
                            "0"
                        }
                        // id -1 marks the choice of no cover, so the id is cleared and selectPer
                        // goes back to "0".
                        if (it != null&&it.id==-1) {
                            selectPer = "0"
                            permCoverId=""
                        }

                        YUtils.showLoading(this@SellPublishAccountNextStepActivity, "发布中...")
                        MobclickAgent.onEvent(this@SellPublishAccountNextStepActivity, "Release_product_publish")
                        // Any non-empty entry without "http" is treated as a local file that has
                        // to be uploaded first.
                        val upListImage = mutableListOf<String>()
                        myImageList.forEachIndexed { index, imgPath ->
                            if (imgPath.isNotEmpty() && imgPath.length > 0 && !imgPath.contains("http")) {
                                upListImage.add(imgPath)
                                Log.e("aa", "------index==${index}")
                            }
                        }
                        // With no local files, the non-empty entries are submitted as they are;
                        // the same argument list goes to create (upType "1") or update.
                        if (upListImage.size == 0) {
                            //全部是远程媒体文件 直接发布
                            val wuKongBaiList = mutableListOf<String>()
                            for (item in myImageList) {
                                if (item.isNotEmpty() && item.length > 0) {
                                    wuKongBaiList.add(item)
                                }
                            }
                            if (upType == "1") {
                                mViewModel.postSubmitSellOrder(
                                    sellPublishAccountNextStepBean?.goodsTitle ?: "",
                                    sellPublishAccountNextStepBean?.goodsContent ?: "",
                                    sellPublishAccountNextStepBean?.gameId ?: "",
                                    sellPublishAccountNextStepBean?.gameAreaId ?: "",
                                    sellPublishAccountNextStepBean?.confs!!,
                                    sellPublishAccountNextStepBean?.gameAcc ?: "",
                                    sellPublishAccountNextStepBean?.gamePwd ?: "",
                                    price,
                                    pushAddress,
                                    MyUtils.getBackArrSt(wuKongBaiList),
                                    permCoverId,
                                    selectPer,
                                    goodsId,
                                    connectMobile,
                                    connectQq,
                                    connectWx,
                                    tradeStartTime,
                                    mBinding.tvEndTime.text.toString(),
                                    mBinding.ivRadeo.isSelected
                                )
                            } else {
                                mViewModel.postUserUpdatePubGoods(
                                    sellPublishAccountNextStepBean?.goodsTitle ?: "",
                                    sellPublishAccountNextStepBean?.goodsContent ?: "",
                                    sellPublishAccountNextStepBean?.gameId ?: "",
                                    sellPublishAccountNextStepBean?.gameAreaId ?: "",
                                    sellPublishAccountNextStepBean?.confs!!,
                                    sellPublishAccountNextStepBean?.gameAcc ?: "",
                                    sellPublishAccountNextStepBean?.gamePwd ?: "",
                                    price,
                                    pushAddress,
                                    MyUtils.getBackArrSt(wuKongBaiList),
                                    permCoverId,
                                    selectPer,
                                    goodsId,
                                    connectMobile,
                                    connectQq,
                                    connectWx,
                                    tradeStartTime,
                                    mBinding.tvEndTime.text.toString(),
                                    mBinding.ivRadeo.isSelected
                                )
                            }

                        } else {
                            // Without STS credentials the upload cannot start: the loading dialog
                            // is hidden, a new token is requested and the user must confirm again.
                            if (ossUtil == null) {
                                YUtils.hideLoading()
                                ToastUtil.show("图片处理失败,请重试")
                                mViewModel.postStsToken()
                                return
                            }
                            // Returned paths are matched to local entries by order. Example: [R,
                            // L1, L2] with results [U1, U2] becomes [R, U1, U2]; if fewer results
                            // come back, the extra local paths are kept.
                            ossUtil?.uploadMultipart(upListImage, object : OssUtil.OSSUploadHelperCallback {
                                override fun onSuccess(allPath: MutableList<String>?) {
                                    indexXiaBiao = 0
                                    myImageList.forEachIndexed { index, imgPath ->
                                        if (imgPath.isNotEmpty() && imgPath.length > 0 && !imgPath.contains("http")) {
                                            // allPath is force-unwrapped, so a null result list
                                            // throws on the first local entry.
                                            if (allPath!!.size > indexXiaBiao) {
                                                myImageList[index] = allPath[indexXiaBiao].trim()
                                            }
                                            indexXiaBiao++
                                        }
                                    }

                                    //全部是远程媒体文件 直接发布
                                    val wuKongBaiList = mutableListOf<String>()
                                    for (item in myImageList) {
                                        if (item.isNotEmpty() && item.length > 0) {
                                            wuKongBaiList.add(item)
                                        }
                                    }

                                    if (upType == "1") {
                                        mViewModel.postSubmitSellOrder(
                                            sellPublishAccountNextStepBean?.goodsTitle ?: "",
                                            sellPublishAccountNextStepBean?.goodsContent ?: "",
                                            sellPublishAccountNextStepBean?.gameId ?: "",
                                            sellPublishAccountNextStepBean?.gameAreaId ?: "",
                                            sellPublishAccountNextStepBean?.confs!!,
                                            sellPublishAccountNextStepBean?.gameAcc ?: "",
                                            sellPublishAccountNextStepBean?.gamePwd ?: "",
                                            price,
                                            pushAddress,
                                            MyUtils.getBackArrSt(wuKongBaiList),
                                            permCoverId,
                                            selectPer,
                                            goodsId,
                                            connectMobile,
                                            connectQq,
                                            connectWx,
                                            tradeStartTime,
                                            mBinding.tvEndTime.text.toString(),
                                            mBinding.ivRadeo.isSelected
                                        )
                                    } else {
                                        mViewModel.postUserUpdatePubGoods(
                                            sellPublishAccountNextStepBean?.goodsTitle ?: "",
                                            sellPublishAccountNextStepBean?.goodsContent ?: "",
                                            sellPublishAccountNextStepBean?.gameId ?: "",
                                            sellPublishAccountNextStepBean?.gameAreaId ?: "",
                                            sellPublishAccountNextStepBean?.confs!!,
                                            sellPublishAccountNextStepBean?.gameAcc ?: "",
                                            sellPublishAccountNextStepBean?.gamePwd ?: "",
                                            price,
                                            pushAddress,
                                            MyUtils.getBackArrSt(wuKongBaiList),
                                            permCoverId,
                                            selectPer,
                                            goodsId,
                                            connectMobile,
                                            connectQq,
                                            connectWx,
                                            tradeStartTime,
                                            mBinding.tvEndTime.text.toString(),
                                            mBinding.ivRadeo.isSelected
                                        )
                                    }
                                }

                                override fun onSuccess(allPathMap: MutableMap<String, String>?) {

                                }

                                override fun onSuccessben(allossbean: MutableList<OssAddBean>?) {

                                }

                                // The loading dialog is hidden and nothing is submitted; entries
                                // already replaced stay in myImageList.
                                override fun onFailure(clientException: ClientException?, serviceException: ServiceException?) {
                                    YUtils.hideLoading()
                                    ToastUtil.show("图片处理失败,请重试")
                                }

                                override fun onProgres(progress: Int) {

                                }
                            })
                        }
                    }
                })
        )
        it.show()
    }



    //GPS定位
    private var locationManager //位置管理
            : LocationManager? = null
    var location //位置信息
            : Location? = null

    /**
     * Reverse-geocodes one result into "country adminArea locality thoroughfare" joined by spaces.
     * Missing parts appear as the text "null", and an IOException or no result gives an empty
     * string.
     */
    fun getAddress(latitude: Double, longitude: Double, context: Context): String {
        val ge = Geocoder(context)
        var addList: List<Address?>? = null
        var cityName = ""
        try {
            // Geocoder's getFromLocation here is the blocking overload, so it runs on the calling
            // (UI) thread.
            addList = ge.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (addList != null && addList.size > 0) {
            for (i in addList.indices) {
                val ad = addList[i]
                cityName += ad!!.countryName + " " + ad.adminArea + " " + ad.locality + " " + ad.thoroughfare
            }
        }
        return cityName
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request (code 100) is handled. A grant just logs and the user taps
        // submit again; a denial shows a popup whose button opens this app's settings page through
        // ContactUtils.
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("权限已获取", "权限已获取")
            } else {
                XPopup.Builder(this).asCustom(StyemGpsDelinePopupView(this, object : StyemGpsDelinePopupView.OnAuthenticateNowClick {
                    override fun onAuthenticateNow() {
                        ContactUtils.getAppDetailSettingIntent(this@SellPublishAccountNextStepActivity)
                    }

                })).show()
            }
        }
    }
}
