/*
 * Shows the detail page for one listed goods item and offers the actions that fit it: buying,
 * renting, chatting with the seller, editing or taking down one's own listing. The goods id
 * arrives in the launching intent, and onResume asks the view model for the detail each time the
 * page comes back to the front. The detail observer keeps the result in qryOrderDetailBean and
 * then builds the whole page from it: bottom buttons, service rows, banner, configuration list,
 * shop card and badges. The click handlers in setListener read that stored bean and the button
 * states the observer set, so most of them do nothing useful until the first detail has arrived.
 * Actions that go to the server (adding a want before chat, taking a listing down, loading
 * same-game goods) report back through further LiveData observers. Those observers open the chat,
 * broadcast a change over EventBus, or trigger a fresh detail query.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.AccountScreenshotAdapter
import com.example.tanwanmaoproject.adapter.GoodsDetailsBusinessAdapter
import com.example.tanwanmaoproject.adapter.GoodsDetailsConfValsAdapter
import com.example.tanwanmaoproject.adapter.ImageAdapter
import com.example.tanwanmaoproject.adapter.NewHomeGoodsAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.ConfVal
import com.example.tanwanmaoproject.bean.EventMessageUp
import com.example.tanwanmaoproject.bean.QryOrderDetailBean
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.databinding.ActivityGoodsdetailsBinding
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.NewWebViewActivity
import com.example.tanwanmaoproject.ui.WebViewActivity
import com.example.tanwanmaoproject.ui.fragment.main.HirePublishAccountActivity
import com.example.tanwanmaoproject.ui.fragment.main.SellPublishAccountActivity
import com.example.tanwanmaoproject.ui.fragment.my.PersonalDataActivity
import com.example.tanwanmaoproject.ui.fragment.my.PhotoViewActivity
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.example.tanwanmaoproject.ui.pup.EnsurePopupView
import com.example.tanwanmaoproject.ui.pup.FlowPopupView
import com.example.tanwanmaoproject.ui.viewmodel.GoodsDetailsViewModel
import com.example.tanwanmaoproject.utils.ExpandTextView
import com.example.tanwanmaoproject.utils.GlideUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.umeng.analytics.MobclickAgent
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus

/**
 * Binding and view model are created by BaseVmActivity through getViewBinding and viewModelClass.
 * The base class then calls initView, initData, setListener and observe, which this class
 * overrides.
 */
class GoodsDetailsActivity : BaseVmActivity<ActivityGoodsdetailsBinding, GoodsDetailsViewModel>() {

    private var goodsDetailsConfValsAdapter: GoodsDetailsConfValsAdapter? = null //配置 Adapter
    private var goodsDetailsBusinessAdapter: GoodsDetailsBusinessAdapter? = null //店铺配置 Adapter
    private var goodsDetailsBottomAdapter: NewHomeGoodsAdapter? = null //底部界面 Adapter
    private var accountScreenshotAdapter: AccountScreenshotAdapter? = null //图片 Adapter

    /**
     * Holds the latest detail from postQryOrderDetailSuccess. It is null until the first response,
     * and it is replaced on every refresh. The click handlers read it with safe calls, so before
     * loading they see null fields.
     */
    private var qryOrderDetailBean: QryOrderDetailBean? = null
    /**
     * Set once in initView from the launching intent. It is sent unchanged with every request this
     * page makes: detail, want, take-down and the order screens.
     */
    private var goodsId = ""//订单号
    /**
     * Rebuilt on every click of the edit button. It carries only the goods id and the label list;
     * the other fields are blank or zero.
     */
    private var record: Record? = null
    private val lable: MutableList<String> = ArrayList()//标签

    override fun getViewBinding(): ActivityGoodsdetailsBinding {
        return ActivityGoodsdetailsBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<GoodsDetailsViewModel> {
        return GoodsDetailsViewModel::class.java
    }

    companion object {

        /**
         * The only way this page is opened in the shown code. The goodsId extra is always put,
         * even when it is the default empty string. The bottom and shop adapters also use this to
         * open another detail page for a different item.
         */
        fun startIntent(mContext: Context, goodsId: String = "") {
            val mIntent = Intent(mContext, GoodsDetailsActivity::class.java)
            mIntent.putExtra("goodsId", goodsId)
            mContext.startActivity(mIntent)

        }
    }

    override fun initView() {

        // The extra is always present when the page is launched through startIntent, so this holds
        // the id or an empty string.
        goodsId = intent.getStringExtra("goodsId").toString()

        // The title text starts blank. The scroll listener only recolours it and never sets any
        // text.
        mBinding.tvTitle.text = ""

        goodsDetailsConfValsAdapter = GoodsDetailsConfValsAdapter()
        goodsDetailsBusinessAdapter = GoodsDetailsBusinessAdapter()
        mBinding.myConfValsRecyclerView.adapter = goodsDetailsConfValsAdapter
        mBinding.reSelectedShops.adapter = goodsDetailsBusinessAdapter

        goodsDetailsBottomAdapter = NewHomeGoodsAdapter()
        mBinding.reSameList.adapter = goodsDetailsBottomAdapter

        accountScreenshotAdapter = AccountScreenshotAdapter()
        mBinding.AccountScreenshotRecyclerView.adapter = accountScreenshotAdapter

        // The banner advances every 2000 ms once it has an adapter, which the detail observer
        // sets.
        mBinding.myBanner.setLoopTime(2000)

        //滚动时切换标题栏颜色
        mBinding.scrollView.setOnScrollChangeListener { _, _, y, _, _ ->
            if (y > 400) {
                // The title bar switches at a scroll offset of 400. At y = 401 it shows black text
                // on white; at y = 400 or less it goes back to white text on the noColor
                // background, so the header over the banner stays see-through at the top.
                mBinding.run { tvTitle.setTextColor(Color.BLACK) }
                mBinding.run { clTitleBar.setBackgroundColor(Color.WHITE) }
            } else {
                mBinding.run { tvTitle.setTextColor(Color.WHITE) }
                mBinding.run { clTitleBar.setBackgroundColor(getColor(R.color.noColor)) }
            }
        }

        //图片点击
        accountScreenshotAdapter?.setOnItemClickListener { _, _, position ->
            val data = accountScreenshotAdapter?.data
            // Passes the whole screenshot list and the tapped index, as a string, so the photo
            // viewer can open at that picture. The list is the same mDatas the observer put into
            // the adapter.
            PhotoViewActivity.startIntent(this, data!!, position.toString())
        }
    }

    override fun initData() {
        // Records one analytics event each time the page is created. Rental pages record a second
        // event later, in the observer.
        MobclickAgent.onEvent(this@GoodsDetailsActivity, "Detail_page")
    }

    override fun onResume() {
        super.onResume()
        // Re-querying on every resume refreshes buttons and states after the user comes back from
        // login, real-name checks, ordering or editing.
        mViewModel.postQryOrderDetail(goodsId)
    }

    override fun setListener() {

        //页面 白底的 点击事件
        mBinding.run {

            //确保 点击事件
            clEnsure.setOnClickListener {
                // The popup is built from the stored detail bean. It has no content to show until
                // the first detail has loaded.
                XPopup.Builder(this@GoodsDetailsActivity)
                    .asCustom(qryOrderDetailBean?.let { EnsurePopupView(this@GoodsDetailsActivity, it) })
                    .show()
            }

            //包赔 点击事件
            clSerViceItem3.setOnClickListener {
                // The escrow flow popup opens only for goodsType 1. For other types a tap on this
                // row does nothing.
                if (qryOrderDetailBean?.goodsType == 1) {
                    XPopup.Builder(this@GoodsDetailsActivity)
                        .asCustom(FlowPopupView(this@GoodsDetailsActivity))
                        .show()
                }
            }

            //理赔 点击事件
            clLiPei.setOnClickListener {
                // Any missing user in MySPUtils is treated as logged out. The login screen opens
                // instead of the compensation page.
                if (MySPUtils.getInstance().myUserInfo == null) {
                    LoginActivity.startIntent(this@GoodsDetailsActivity)
                    return@setOnClickListener
                }
                NewWebViewActivity.startIntent(
                    this@GoodsDetailsActivity,
                    SpConstant.Account_Compensation_URL
                )
            }


            //-------------------------底部购买按钮处-----------------------------
            //购买-立即购买
            tvBuyNow.setOnClickListener {
                if (MySPUtils.getInstance().myUserInfo == null) {
                    LoginActivity.startIntent(this@GoodsDetailsActivity)
                    return@setOnClickListener
                }

                // A realCheck of 0 stops the purchase and shows the real-name dialog. Because of
                // this order, a logged-in but unverified user never reaches the sold check or the
                // order screen.
                if (MySPUtils.getInstance().myUserInfo.realCheck == 0) {
                    XPopup.Builder(this@GoodsDetailsActivity)
                        .asCustom(ConfirmPopupView(this@GoodsDetailsActivity, "实名认证", "根据国家规定，实名认证后才可以进行下一步操作", "去认证", "",
                            object : ConfirmPopupView.OnClickListener {
                                // The centre callback is left empty, so only the onCancel path
                                // leads anywhere.
                                override fun onCenter() {

                                }

                                // The profile screen, where verification is done, is opened from
                                // the popup's onCancel callback.
                                override fun onCancel() {
                                    PersonalDataActivity.startIntent(this@GoodsDetailsActivity)
                                }
                            })).show()
                    return@setOnClickListener
                }
                // tvBuyNow is selected by the observer when canBuy is not 1. A selected button
                // therefore means the item can't be bought, and only the toast is shown.
                if (tvBuyNow.isSelected) {
                    ToastUtil.show("商家已卖出")
                    return@setOnClickListener
                }

                MobclickAgent.onEvent(this@GoodsDetailsActivity, "Detail_buy")

                // The goods id is passed for both parameters of the order confirmation screen.
                PurchaseNumberConfirmOrderActivity.startIntent(this@GoodsDetailsActivity, goodsId, goodsId)
            }

            //购买-私聊
            tvChat.setOnClickListener {
                if (MySPUtils.getInstance().myUserInfo == null) {
                    LoginActivity.startIntent(this@GoodsDetailsActivity)
                    return@setOnClickListener
                }

                if (MySPUtils.getInstance().myUserInfo.realCheck == 0) {
                    XPopup.Builder(this@GoodsDetailsActivity)
                        .asCustom(ConfirmPopupView(this@GoodsDetailsActivity, "实名认证", "根据国家规定，实名认证后才可以进行下一步操作", "去认证", "",
                            object : ConfirmPopupView.OnClickListener {
                                override fun onCenter() {

                                }

                                override fun onCancel() {
                                    PersonalDataActivity.startIntent(this@GoodsDetailsActivity)
                                }
                            })).show()
                    return@setOnClickListener
                }

                // The analytics event name depends on goodsType: 1 and 3 each have their own
                // event, and type 2 logs none. All types still go on to the want request.
                if (qryOrderDetailBean?.goodsType == 1) {
                    MobclickAgent.onEvent(this@GoodsDetailsActivity, "Detail_chat")
                } else if (qryOrderDetailBean?.goodsType == 3) {
                    MobclickAgent.onEvent(this@GoodsDetailsActivity, "Rent_chat")
                }

                // The chat does not open here. It opens in postChatAddWantSuccess after the server
                // has accepted the want.
                mViewModel.postChatAddWant(goodsId)
            }

            //购买-编辑 代表自己起的号
            tvUndercarriage.setOnClickListener {

                //处理 服务 详情数据
                record = Record(
                    goodsId, "", "", "", "", 0.0, "",
                    "", "", "", "", 0, 0, lable
                )
                // The observer sets the text to 编辑 only for the user's own goods whose goodsState
                // is neither 0 nor 2, so only those can be edited from here.
                if (tvUndercarriage.text == "编辑") {
                    // An empty goodsType in the view model sends the user to the hire publish
                    // screen. Any other value sends them to the sell publish screen with the view
                    // model's stSelectPer. Both get the same "2" argument and the skeleton record.
                    if (mViewModel.goodsType.isEmpty()) {
                        HirePublishAccountActivity.startIntent(
                            this@GoodsDetailsActivity,
                            null,
                            null,
                            "2",
                            record
                        )
                    } else {
                        SellPublishAccountActivity.startIntent(
                            this@GoodsDetailsActivity,
                            null,
                            mViewModel.stSelectPer,
                            "2",
                            record
                        )
                    }
                }

            }


            //租赁-立即租赁
            tvRentNo.setOnClickListener {
                if (MySPUtils.getInstance().myUserInfo == null) {
                    LoginActivity.startIntent(this@GoodsDetailsActivity)
                    return@setOnClickListener
                }

                if (MySPUtils.getInstance().myUserInfo.realCheck == 0) {
                    XPopup.Builder(this@GoodsDetailsActivity)
                        .asCustom(ConfirmPopupView(this@GoodsDetailsActivity, "实名认证", "根据国家规定，实名认证后才可以进行下一步操作", "去认证", "",
                            object : ConfirmPopupView.OnClickListener {
                                override fun onCenter() {

                                }

                                override fun onCancel() {
                                    PersonalDataActivity.startIntent(this@GoodsDetailsActivity)
                                }
                            })).show()
                    return@setOnClickListener
                }
                if (tvRentNo.isSelected) {
                    ToastUtil.show("商品正在租用中")
                    return@setOnClickListener
                }
                MobclickAgent.onEvent(this@GoodsDetailsActivity, "Rent_buy")
                RentNumberConfirmOrderActivity.startIntent(
                    this@GoodsDetailsActivity,
                    goodsId
                )
            }

            //进店或店铺
            tvJinDian.setOnClickListener {
                if (MySPUtils.getInstance().myUserInfo == null) {
                    LoginActivity.startIntent(this@GoodsDetailsActivity)
                    return@setOnClickListener
                }
                MerchantHomepageActivity.startIntent(
                    this@GoodsDetailsActivity,
                    qryOrderDetailBean?.merInfo?.merId.toString()
                )
            }

            //点击下架
            llStore.setOnClickListener {
                // The same view shows the shop entry or the take-down action, depending on the
                // text the observer gave it. The two text checks are separate ifs, and at most one
                // of them matches.
                if (llStore.text == "店铺") {
                    MerchantHomepageActivity.startIntent(
                        this@GoodsDetailsActivity,
                        qryOrderDetailBean?.merInfo?.merId.toString()
                    )
                }
                if (llStore.text == "下架") {
                    // tvUndercarriage is selected when goodsState is 0, which the observer shows
                    // as 已下架. In that case no second take-down request is sent.
                    if (tvUndercarriage.isSelected) {
                        return@setOnClickListener
                    }
                    // The loading dialog shown here is hidden by the success or failure observer
                    // of postOffAccRecv.
                    YUtils.showLoading(this@GoodsDetailsActivity, "下架中...")
                    mViewModel.postOffAccRecv(goodsId)
                }
            }
            //查看详情
            tvMoreDetails.setOnClickListener {
                Log.e("GoodsDetailsActivity", "点击事件")
                // The web page address is the configured base URL with the goods id appended. For
                // rentals with a non-zero source, this entry is made invisible by the observer.
                WebViewActivity.startIntent(
                    this@GoodsDetailsActivity,
                    SpConstant.Game_details_URL + goodsId,
                    "商品详情"
                )
            }
        }

        //底部自动以Adapter 点击事件
        goodsDetailsBottomAdapter?.setOnItemClickListener { _, _, position ->
            val orderId = goodsDetailsBottomAdapter?.getItem(position)?.orderId
            // Opens a fresh detail page for the tapped same-game item. Its orderId is used as the
            // goods id.
            Companion.startIntent(this@GoodsDetailsActivity, orderId.toString())
        }

        goodsDetailsBusinessAdapter?.setOnItemClickListener { adapter, view, position ->
            val goodsId = goodsDetailsBusinessAdapter?.getItem(position)?.goodsId
            // Tapping a goods item from the seller's other listings also opens a new detail page,
            // keyed by that item's goodsId.
            Companion.startIntent(this@GoodsDetailsActivity, goodsId.toString())
        }
    }

    override fun observe() {
        //观察详情
        mViewModel.postQryOrderDetailSuccess.observe(this) {

            // Stored first so the click handlers see the newest detail. All view updates below
            // read either this field or the observer argument, and both refer to the same
            // response.
            qryOrderDetailBean = it
            Log.d("ooooooooooo", Gson().toJson(it))

            //自己的商品 或店铺
            if (qryOrderDetailBean != null && qryOrderDetailBean?.selfGoods == 1) {
                // selfGoods == 1 marks the viewer's own listing. The buy, chat, rent and shop
                // buttons are hidden, and only the edit or take-down controls may show.
                mBinding.tvUndercarriage.visibility = View.VISIBLE
                mBinding.tvBuyNow.visibility = View.GONE
                mBinding.tvChat.visibility = View.GONE
                mBinding.tvRentNo.visibility = View.GONE
                mBinding.llStore.visibility = View.GONE
                // goodsState drives the own-goods bottom bar. With 0 the button reads 已下架 and is
                // selected, which blocks a new take-down. With 2 the button and the whole clBut
                // bar are hidden. Any other state shows 编辑 plus a 下架 action on llStore.
                when (qryOrderDetailBean?.goodsState) {
                    0 -> {
                        mBinding.tvUndercarriage.text = "已下架"
                        mBinding.tvUndercarriage.isSelected = true
                    }
                    2 -> {
                        mBinding.tvUndercarriage.visibility = View.GONE
                        mBinding.clBut.visibility = View.GONE
                    }
                    else -> {
                        mBinding.tvUndercarriage.text = "编辑"
                        mBinding.tvUndercarriage.isSelected = false
                        mBinding.llStore.visibility = View.VISIBLE
                        mBinding.llStore.text = "下架"
                        // A drawable from getDrawable has no bounds of its own. Bounds are set to
                        // its minimum size here, because setCompoundDrawables only draws drawables
                        // that already have bounds. The icon is placed above the text.
                        val drawable1 = resources.getDrawable(R.mipmap.icon_off_shelf)
                        drawable1.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                        mBinding.llStore.setCompoundDrawables(null, drawable1, null, null)
                    }
                }
                // The claims message is hidden for own goods. The rental branch below shows it
                // again for goodsType 3.
                mBinding.tvClaimsMessage.visibility = View.GONE


                when (it?.goodsType) {

                    // Types 1 and 2 get the selling layout for own goods: flow row, compensation,
                    // selling steps and no hourly price. Type 3 gets the rental layout. Any other
                    // type changes none of these views.
                    1, 2 -> {
                        mBinding.clFlow.visibility = View.VISIBLE
                        mBinding.clFlowTwo.visibility = View.GONE
                        mBinding.clLiPei.visibility = View.VISIBLE
                        mBinding.clSerViceItem2.visibility = View.VISIBLE
                        mBinding.tvLease.visibility = View.GONE
                        mBinding.llClaims.visibility = View.VISIBLE
                        mBinding.tvClaimsMessage.visibility = View.GONE
                        mBinding.ivClaimsRight.visibility = View.GONE
                        mBinding.ivRentingSteps.visibility = View.GONE
                        mBinding.ivSellingSteps.visibility = View.VISIBLE
                        mBinding.everyHour.visibility = View.GONE

                        //想要 字段
                        if (!(qryOrderDetailBean?.viewNum.isNullOrEmpty())) {
                            // viewNum is joined to the text as it comes, so a value of "12" shows
                            // as 12人想要. A null or empty count leaves the view as it was.
                            mBinding.tvUserWants.visibility = View.VISIBLE
                            mBinding.tvUserWants.text = it?.viewNum + "人想要"
                        }

                        // The trade time row is shown only when the end time is neither empty nor
                        // the literal text "null". The start and end times are then joined with a
                        // dash.
                        if (it?.tradeEndTime != "null" && !qryOrderDetailBean?.tradeEndTime.isNullOrEmpty()) {
                            mBinding.llTime.visibility = View.VISIBLE
                            mBinding.llTimeStartEnd.visibility = View.VISIBLE
                            mBinding.tvTimeStartEnd.text =
                                qryOrderDetailBean?.tradeStartTime + "-" + qryOrderDetailBean?.tradeEndTime
                        }
                        // sincereSell == 1 shows the llCXM badge inside the same time row. So
                        // llTime may become visible even without a trade time.
                        if (qryOrderDetailBean != null && qryOrderDetailBean?.sincereSell == 1) {
                            mBinding.llTime.visibility = View.VISIBLE
                            mBinding.llCXM.visibility = View.VISIBLE
                        }
                    }
                    // Rental layout for own goods: hourly pricing, rental flow and claims message,
                    // with the ensure row and selling-only items hidden. It also logs the rental
                    // page event.
                    3 -> {
                        MobclickAgent.onEvent(this@GoodsDetailsActivity, "Rent_page")
                        mBinding.clSerViceItem2.visibility = View.GONE
                        mBinding.clRentNumberItem1.visibility = View.VISIBLE
                        mBinding.tvLease.visibility = View.VISIBLE

                        mBinding.ivArrowRight.visibility = View.GONE
                        mBinding.clFlow.visibility = View.GONE
                        mBinding.clFlowTwo.visibility = View.VISIBLE
                        mBinding.ivClaimsRight.visibility = View.VISIBLE
                        mBinding.clEnsure.visibility = View.GONE
                        mBinding.llClaims.visibility = View.GONE
                        mBinding.tvClaimsMessage.visibility = View.VISIBLE
                        mBinding.everyHour.visibility = View.VISIBLE

                        // For rentals, any source other than 0 hides both more-details entries,
                        // using INVISIBLE so their space is kept.
                        if (qryOrderDetailBean?.source != 0) {
                            mBinding.tvMoreDetails.visibility = View.INVISIBLE
                            mBinding.tvMoreDetailss.visibility = View.INVISIBLE
                        }

                        // Builds the minimum and total rental hour labels from the raw numbers. A
                        // null value would show as null in the text.
                        mBinding.tvStartHireLen.text = it?.startHireLen.toString() + "小时起租"

                        mBinding.tvLease.text = "出租" + it?.allHireLen.toString() + "小时"
                        mBinding.tvClaims.text = "保障"
                    }
                }
            } else {
                // Someone else's listing: the edit button is hidden and each goods type sets its
                // own bottom buttons.
                mBinding.tvUndercarriage.visibility = View.GONE

                // Only types 1, 2 and 3 are handled. Type 2 sets the buttons and info rows but
                // leaves the flow, compensation and steps views as they were.
                when (it?.goodsType) {
                    1 -> {
                        mBinding.clFlow.visibility = View.VISIBLE
                        mBinding.clFlowTwo.visibility = View.GONE
                        mBinding.clLiPei.visibility = View.VISIBLE
                        mBinding.clSerViceItem2.visibility = View.VISIBLE
                        mBinding.tvLease.visibility = View.GONE
                        mBinding.llClaims.visibility = View.VISIBLE
                        mBinding.tvClaimsMessage.visibility = View.GONE
                        mBinding.ivClaimsRight.visibility = View.GONE
                        mBinding.ivRentingSteps.visibility = View.GONE
                        mBinding.ivSellingSteps.visibility = View.VISIBLE
                        mBinding.everyHour.visibility = View.GONE

                        mBinding.llStore.visibility = View.VISIBLE
                        mBinding.tvChat.visibility = View.VISIBLE
                        mBinding.tvBuyNow.visibility = View.VISIBLE
                        mBinding.tvRentNo.visibility = View.GONE
                        //判断购买状态
                        if (it?.canBuy == 1) {
                            // canBuy == 1 makes the buy button active. Any other value selects it
                            // and changes its text to the sold label, which the buy click handler
                            // checks through isSelected.
                            mBinding.tvBuyNow.isSelected = false
                            mBinding.tvBuyNow.text = "立即购买"
                        } else {
                            mBinding.tvBuyNow.isSelected = true
                            mBinding.tvBuyNow.text = "商家已卖出"
                        }
                        //想要 字段
                        if (!(it?.viewNum.isNullOrEmpty())) {
                            mBinding.tvUserWants.visibility = View.VISIBLE
                            mBinding.tvUserWants.text = it?.viewNum + "人想要"
                        }

                        // Uses the same rule as the own-goods branch: the row is shown only for a
                        // real end time, not for an empty one or the text "null".
                        if (qryOrderDetailBean?.tradeEndTime != "null" && !qryOrderDetailBean?.tradeEndTime.isNullOrEmpty()) {
                            mBinding.llTime.visibility = View.VISIBLE
                            mBinding.llTimeStartEnd.visibility = View.VISIBLE
                            mBinding.tvTimeStartEnd.text =
                                qryOrderDetailBean?.tradeStartTime + "-" + qryOrderDetailBean?.tradeEndTime
                        }
                        if (qryOrderDetailBean != null && qryOrderDetailBean?.sincereSell == 1) {
                            mBinding.llTime.visibility = View.VISIBLE
                            mBinding.llCXM.visibility = View.VISIBLE
                        }
                    }

                    // Type 2 only switches the bottom buttons and fills the want count, trade time
                    // and sincere-sell rows. No shop button is shown for it here.
                    2 -> {
                        mBinding.tvChat.visibility = View.VISIBLE
                        mBinding.tvBuyNow.visibility = View.VISIBLE
                        mBinding.tvRentNo.visibility = View.GONE
                        //判断购买状态
                        if (it?.canBuy == 1) {
                            mBinding.tvBuyNow.isSelected = false
                            mBinding.tvBuyNow.text = "立即购买"
                        } else {
                            mBinding.tvBuyNow.isSelected = true
                            mBinding.tvBuyNow.text = "商家已卖出"
                        }
                        //想要 字段
                        if (!(it?.viewNum.isNullOrEmpty())) {
                            mBinding.tvUserWants.visibility = View.VISIBLE
                            mBinding.tvUserWants.text = it?.viewNum + "人想要"
                        }
                        if (qryOrderDetailBean?.tradeEndTime != "null" && !qryOrderDetailBean?.tradeEndTime.isNullOrEmpty()) {
                            mBinding.llTime.visibility = View.VISIBLE
                            mBinding.llTimeStartEnd.visibility = View.VISIBLE
                            mBinding.tvTimeStartEnd.text =
                                qryOrderDetailBean?.tradeStartTime + "-" + qryOrderDetailBean?.tradeEndTime
                        }
                        if (qryOrderDetailBean?.sincereSell == 1) {
                            mBinding.llTime.visibility = View.VISIBLE
                            mBinding.llCXM.visibility = View.VISIBLE
                        }
                    }

                    //租赁
                    3 -> {
                        // Rental layout for other people's goods. It matches the own-goods rental
                        // branch but adds the shop, chat and rent buttons.
                        MobclickAgent.onEvent(this@GoodsDetailsActivity, "Rent_page")
                        mBinding.clSerViceItem2.visibility = View.GONE
                        mBinding.clRentNumberItem1.visibility = View.VISIBLE
                        mBinding.tvLease.visibility = View.VISIBLE

                        mBinding.ivArrowRight.visibility = View.GONE
                        mBinding.clFlow.visibility = View.GONE
                        mBinding.clFlowTwo.visibility = View.VISIBLE
                        mBinding.clEnsure.visibility = View.GONE
                        mBinding.llClaims.visibility = View.GONE
                        mBinding.tvClaimsMessage.visibility = View.VISIBLE
                        mBinding.everyHour.visibility = View.VISIBLE
                        mBinding.ivClaimsRight.visibility = View.VISIBLE

                        mBinding.llStore.visibility = View.VISIBLE

                        if (it?.source != 0) {
                            mBinding.tvMoreDetails.visibility = View.INVISIBLE
                            mBinding.tvMoreDetailss.visibility = View.INVISIBLE
                        }
                        mBinding.tvChat.visibility = View.VISIBLE
                        mBinding.tvBuyNow.visibility = View.GONE
                        // The rent button is selected when canHire is not 1. The rent click
                        // handler treats a selected button as already rented out and only shows a
                        // toast.
                        mBinding.tvRentNo.visibility = View.VISIBLE
                        //判断租赁状态
                        mBinding.tvRentNo.isSelected = it?.canHire != 1
                        mBinding.tvStartHireLen.text = it?.startHireLen.toString() + "小时起租"

                        mBinding.tvLease.text = "出租" + it?.allHireLen.toString() + "小时"
                        mBinding.tvClaims.text = "保障"
                    }
                }
            }
            //Banner图
            val mBannerData = it?.imgs?.split(",")
            // Banner images come from the comma-separated imgs string. Each entry is trimmed and
            // kept only if it is non-empty and contains http. With an entry list of two blanks and
            // one http address, only that one address is kept.
            val mDatas: MutableList<String> = ArrayList()
            if (mBannerData != null) {
                for (item in mBannerData) {
                    if (item.trim().isNotEmpty() && item.trim()
                            .contains("http")) {
                        mDatas.add(item.trim())
                    }
                }
            }

            Log.e("banner 图片", mDatas.toString())

            // A new adapter is set on every detail refresh, so the banner always matches the
            // latest imgs. It is tied to this activity's lifecycle for auto-play.
            mBinding.myBanner.setAdapter(ImageAdapter(mDatas))
                .addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(this))
            // Opens the photo viewer on the whole filtered list at the tapped index, the same way
            // the screenshot list does.
            mBinding.myBanner.setOnBannerListener { _, position ->
                PhotoViewActivity.startIntent(
                    this@GoodsDetailsActivity,
                    mDatas,
                    position.toString()
                )
            }

            //价格
            mBinding.tvPrice.text = it?.orderPrice ?: "0.0"
            //标题
            mBinding.tvGoodName.text = it?.goodsTitle

            //配置
            val confVals: MutableList<ConfVal> = ArrayList()
            // Configuration entries with an empty value are dropped, so the list shows only
            // filled-in fields. A null confVals gives an empty list.
            it?.confVals?.let { it1 ->
                for (item in it1) {
                    //只保留有值的配置
                    if (item.value.isNotEmpty()) confVals.add(item)
                }
            }
            // Replaces the whole list, so old entries from an earlier refresh don't remain.
            goodsDetailsConfValsAdapter?.setList(confVals)

            //店铺配置
            if (it?.merGoods != null && it?.merGoods?.size == 0) {
                // The shop goods list is hidden only when merGoods is present and empty. A null
                // list is handed to the adapter instead, and the view's visibility is left as it
                // is.
                mBinding.reSelectedShops.visibility = View.GONE
            } else {
                goodsDetailsBusinessAdapter?.setList(it?.merGoods)
            }

            //账号描述
            if (!(it?.goodsDesc.isNullOrEmpty())) {
                // A non-empty description shows its block with a foldable text view. The text
                // folds to 2 lines and offers expand (展开) and collapse (收起) labels. An empty or
                // null description hides the block and its divider.
                mBinding.viewLiner1.visibility = View.VISIBLE
                mBinding.clAccountDescription.visibility = View.VISIBLE
                ExpandTextView(this@GoodsDetailsActivity)
                    .setMaxLine(2)
                    .setMargin(R.dimen.dip_30)
                    .setFoldStr("收起")
                    .setExpandStr("展开")
                    .show(mBinding.tvAccountDescriptionContext, it?.goodsDesc)
            } else {
                mBinding.viewLiner1.visibility = View.GONE
                mBinding.clAccountDescription.visibility = View.GONE
            }

            //账号截图
            if (mDatas.isNotEmpty()) {
                // The screenshot list reuses the filtered banner images. The section and its
                // divider show only when at least one image passed the http filter.
                mBinding.viewLiner2.visibility = View.VISIBLE
                mBinding.clAccountScreenshot.visibility = View.VISIBLE
                accountScreenshotAdapter?.setList(mDatas)
            } else {
                mBinding.clAccountScreenshot.visibility = View.GONE
                mBinding.viewLiner2.visibility = View.GONE
            }

            //店铺设置
            val headImg = it?.merInfo?.headImg ?: ""
            // A missing avatar is passed as an empty string, so the loader is always called.
            GlideUtils.loadFilletedCorner(mBinding.myShopHeader, headImg, 1)
            mBinding.tvShopName.text = it?.merInfo?.nickName

            // Missing counts fall back to 0, so the shop card shows 0笔 and 0个 rather than null.
            mBinding.tvOrderNumber.text = (it?.merInfo?.saleOrderNums ?: 0).toString() + "笔"
            // The rate is multiplied by 100 before the percent sign, so a rate of 0.5 shows as
            // fifty percent. A missing rate shows 0.
            mBinding.tvTransaction.text = "成交率" + (it?.merInfo?.saleRate?.times(100) ?: 0) + "%"
            mBinding.tvGoodsSale.text = (it?.merInfo?.saleGoods ?: 0).toString() + "个"

            // A missing safe-trade day count shows as 0 days.
            mBinding.tvReply.text = "已安全交易" + (it?.merInfo?.safeTransDay ?: 0).toString() + "天"

            // A missing evaluation rate becomes an empty string, so only the unit 分 is shown.
            val string = (it?.merInfo?.evaluateRate ?: "").toString()

            mBinding.tvEvaluate.text = "$string" + "分"
            mBinding.tvCommitNumber.text = "共" + (it?.merInfo?.evaluateCount ?: 0) + "条评价"

            //签字标识
            if (it?.merInfo?.accBigSeller == 1) {
                // ivSigned is only ever made visible in this observer, never hidden. Once any
                // badge condition is met, it stays visible through later refreshes of this page.
                mBinding.llOpenBigAccSell.visibility = View.VISIBLE
                mBinding.ivSigned.visibility = View.VISIBLE
            } else {
                mBinding.llOpenBigAccSell.visibility = View.GONE
            }
            // buyPerm chooses the compensation text for non-rental goods: 1 gives the permanent
            // text and the signed icon, 0 gives the insurable text. Rentals skip both, so their
            // ensure row stays hidden.
            if (it?.buyPerm == 1) {
                if (it?.goodsType != 3) {
                    mBinding.clEnsure.visibility = View.VISIBLE
                    mBinding.ivSigned.visibility = View.VISIBLE
                    mBinding.tvCompensation.text = "永久包赔·人脸验证·协议保障·账号找回平台先赔"
                }
            } else if (it?.buyPerm == 0) {
                if (it.goodsType != 3) {
                    mBinding.clEnsure.visibility = View.VISIBLE
                    mBinding.tvCompensation.text = "可投保·人脸验证·协议保障·账号找回平台先赔"
                }
            }
            // This check comes after buyPerm. For non-rental goods with permCoverMer == 1, its
            // merchant-permanent text replaces whichever text buyPerm chose.
            if (it?.merInfo?.permCoverMer == 1) {
                if (it?.goodsType != 3) {
                    mBinding.clEnsure.visibility = View.VISIBLE
                    mBinding.ivSigned.visibility = View.VISIBLE
                    mBinding.tvCompensation.text = "商家永久包赔·人脸验证·协议保障·账号找回平台先赔"
                }
            }

            // openMerPerm controls the llOpenMerPerm row directly, showing it for 1 and hiding it
            // otherwise.
            if (it?.openMerPerm == 1) {
                mBinding.ivSigned.visibility = View.VISIBLE
                mBinding.llOpenMerPerm.visibility = View.VISIBLE
            } else {
                mBinding.llOpenMerPerm.visibility = View.GONE
            }
            // This sets llRent from hireBigSeller, but the openHireSell check right after sets it
            // again. In the end llRent shows only when openHireSell is 1, while ivSigned can still
            // be turned on by either check.
            if (it?.merInfo?.hireBigSeller == 1) {
                mBinding.llRent.visibility = View.VISIBLE
                mBinding.ivSigned.visibility = View.VISIBLE
            } else {
                mBinding.llRent.visibility = View.GONE
            }
            if (it?.openHireSell == 1) {
                mBinding.llRent.visibility = View.VISIBLE
                mBinding.ivSigned.visibility = View.VISIBLE
            } else {
                mBinding.llRent.visibility = View.GONE
            }

            // A source of 0 shows the boutique and hot sections.
            val source = it?.source
            if (source == 0) {
                mBinding.llBoutique.visibility = View.VISIBLE
                mBinding.llHeatBottom.visibility = View.VISIBLE

                // Requests the first page of goods for the same game. The result fills the bottom
                // list through postSearchOrderSuccess.
                mViewModel.postSearchOrder(1, qryOrderDetailBean?.gameId.toString())
            }
            // goodsState 2 shows the sold marker; any other state hides it again.
            if (it?.goodsState == 2) {
                mBinding.tvSold.visibility = View.VISIBLE
                mBinding.tvSold.isSelected = true
            } else {
                mBinding.tvSold.visibility = View.GONE
            }

        }
        //观察详情失败
        mViewModel.postQryOrderDetailFail.observe(this) { ToastUtil.show(it) }


        //热门
        mViewModel.postSearchOrderSuccess.observe(this) {
            // Also closes any loading dialog that is still showing, then replaces the bottom list
            // with the returned records.
            YUtils.hideLoading()
            goodsDetailsBottomAdapter?.setList(it?.record)
        }

        //加入想要
        mViewModel.postChatAddWantSuccess.observe(this) {
            // The chat opens only if a detail has loaded. It is addressed to the merchant id and
            // nickname, with the goods id passed along.
            if (qryOrderDetailBean != null) {
                ContactStartChatUtils.startChatActivity(
                    qryOrderDetailBean?.merInfo?.merId.toString(),
                    1,
                    qryOrderDetailBean?.merInfo?.nickName,
                    "",
                    goodsId
                )
            }
        }

        //加入想要失败
        mViewModel.postChatAddWantFail.observe(this) { ToastUtil.show(it) }

        //我的商品的下架按钮
        mViewModel.postOffAccRecvSuccess.observe(this) {
            // After a take-down: the loading dialog closes, a toast appears, and an
            // EventMessageUp(1) goes out over EventBus to other pages.
            YUtils.hideLoading()
            ToastUtil.show("下架成功")
            //通过 EventBus 通知其他页面
            EventBus.getDefault().post(EventMessageUp(1))

            // The detail is queried again so goodsState and the buttons show the taken-down state.
            mViewModel.postQryOrderDetail(goodsId)
        }

        //我的商品的下架按钮
        mViewModel.postOffAccRecvFail.observe(this) {
            // On failure the loading dialog is closed and the server message is shown. Page state
            // is left unchanged.
            YUtils.hideLoading()
            ToastUtil.show(it)
        }

    }
}
