/*
 * Shows one merchant's storefront: a header with profile, badges, stats and a row of game chips,
 * above a paged list of that merchant's orders. The merchant id comes from the intent. Every order
 * request sends it with three fields kept between calls: the chosen gameId, the qryType tab and
 * the page counter current. Game chips, the two type tabs, pull-to-refresh and load-more all
 * change those fields and call postQryMerOrders. The orders observer then replaces the list when
 * current is 1 and appends to it otherwise, and when a games list arrives its first game is
 * selected and page 1 is requested.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.example.tanwanmaoproject.adapter.MerchantHomepageAdapter
import com.example.tanwanmaoproject.adapter.NewHomeMenuTitleAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.bean.QryMerInfoBean
import com.example.tanwanmaoproject.databinding.ActivityMerchanthomepageBinding
import com.example.tanwanmaoproject.databinding.ViewMerchanthomepageHaderBinding
import com.example.tanwanmaoproject.ui.fragment.my.PersonalDataActivity
import com.example.tanwanmaoproject.ui.fragment.my.StoreProductEvaluationActivity
import com.example.tanwanmaoproject.ui.pup.DetailsContractedMerchantsPopupView
import com.example.tanwanmaoproject.ui.viewmodel.MerchantHomepageViewModel
import com.example.tanwanmaoproject.utils.GlideUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.util.MySPUtils
import java.math.BigDecimal

class MerchantHomepageActivity :
    BaseVmActivity<ActivityMerchanthomepageBinding, MerchantHomepageViewModel>() {
    private var merchantHomepageAdapter: MerchantHomepageAdapter? = null
    private var newHomeMenuTitleAdapter: NewHomeMenuTitleAdapter? = null
    private var qryMerInfoBean: QryMerInfoBean? = null
    private var viewHeaderBinding: ViewMerchanthomepageHaderBinding? = null
    private var id: String = ""
    // "1" lists finished accounts, "2" lists rental accounts
    private var qryType: String = "1"
    private var current = 1
    private var gameId: String = ""

    companion object {
        /**
         * The id defaults to an empty string and travels as the "id" extra that initView reads
         * back.
         */
        fun startIntent(mContext: Context, id: String = "") {
            val mIntent = Intent(mContext, MerchantHomepageActivity::class.java)
            mIntent.putExtra("id", id)
            mContext.startActivity(mIntent)
        }
    }
    override fun getViewBinding(): ActivityMerchanthomepageBinding {
        return ActivityMerchanthomepageBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MerchantHomepageViewModel> {
        return MerchantHomepageViewModel::class.java
    }

    override fun initView() {
        // A missing extra is null, and toString turns it into the text "null" rather than an empty
        // string.
        id = intent.getStringExtra("id").toString()
        // The header has its own binding, so every header view is reached through
        // viewHeaderBinding. If it were still null when setListener runs, the ?. calls would skip
        // attaching those listeners.
        viewHeaderBinding = ViewMerchanthomepageHaderBinding.inflate(layoutInflater)
        merchantHomepageAdapter = MerchantHomepageAdapter()
        mBinding.myRecyclerView.adapter = merchantHomepageAdapter
        newHomeMenuTitleAdapter = NewHomeMenuTitleAdapter()
        viewHeaderBinding?.merchatGameRecyclerView?.adapter = newHomeMenuTitleAdapter

        // Adding the header to the order adapter makes it scroll together with the orders. The !!
        // relies on the inflation just above.
        merchantHomepageAdapter?.addHeaderView(viewHeaderBinding?.root!!)
        // The "1" tab starts selected to match the initial qryType.
        viewHeaderBinding?.tvChenPinHao?.isSelected = true
        viewHeaderBinding?.tvZuHao?.isSelected = false

    }

    override fun setListener() {
        newHomeMenuTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            newHomeMenuTitleAdapter?.data?.forEach {
                it?.myStatus = false
            }
            val item = newHomeMenuTitleAdapter?.data?.get(position)
            item?.myStatus = true

            // A chip without a gameId sends an empty string as the game filter.
            gameId = newHomeMenuTitleAdapter?.getItem(position)?.gameId ?: ""
            newHomeMenuTitleAdapter?.notifyDataSetChanged()

            // Each type tab is shown only when its count is above zero, labelled with that count.
            // For example, a finishProCount of 3 shows the tab with 3 after its label.
            if (newHomeMenuTitleAdapter?.getItem(position)?.finishProCount!!.toInt() > 0) {
                viewHeaderBinding?.tvChenPinHao?.visibility = View.VISIBLE
                viewHeaderBinding?.tvChenPinHao?.text = "成品号 ${
                    newHomeMenuTitleAdapter?.getItem(position)?.finishProCount
                }"
            } else {
                viewHeaderBinding?.tvChenPinHao?.visibility = View.GONE
            }

            if (newHomeMenuTitleAdapter?.getItem(position)?.hireProCount!!.toInt() > 0) {
                viewHeaderBinding?.tvZuHao?.visibility = View.VISIBLE
                viewHeaderBinding?.tvZuHao?.text =
                    "租号 ${newHomeMenuTitleAdapter?.getItem(position)?.hireProCount}"
            } else {
                viewHeaderBinding?.tvZuHao?.visibility = View.GONE
            }

            // The list restarts at page 1 for the new game. qryType is left unchanged, so
            // whichever tab was chosen earlier still applies.
            current = 1
            mViewModel.postQryMerOrders(id, current, gameId = gameId,qryType = qryType)
        }



        mBinding.ivSouSuo.setOnClickListener {
            SearchMerchantHomepageActivity.startIntent(this, id)
        }
        viewHeaderBinding?.clEvaluateRate?.setOnClickListener {
            StoreProductEvaluationActivity.startIntent(this, id)
        }

        viewHeaderBinding?.tvBianJi?.setOnClickListener {
            PersonalDataActivity.startIntent(this)
        }

        // Refresh goes back to page 1, while load-more asks for the next page. For example,
        // current 2 becomes 3 and page 3 is requested with the same game and type.
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postQryMerOrders(id, current,gameId = gameId,qryType = qryType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current += 1
                mViewModel.postQryMerOrders(id, current,gameId = gameId,qryType = qryType)
            }

        })

        merchantHomepageAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = merchantHomepageAdapter?.getItem(position)
            val orderId = item?.orderId
            // A row with no orderId passes the text "null" as the order id.
            GoodsDetailsActivity.startIntent(this, orderId.toString())
        }
        viewHeaderBinding?.clShop?.setOnClickListener {
            // Taps before merchant info has arrived are ignored. The popup opens only when
            // permCoverMer is 1.
            if (qryMerInfoBean == null) return@setOnClickListener
            if (qryMerInfoBean!!.permCoverMer == 1) {
                XPopup.Builder(this).asCustom(
                    DetailsContractedMerchantsPopupView(
                        this,
                        qryMerInfoBean!!
                    )
                ).show()
            }

        }

        // Switching tabs flips both selected states, sets qryType and reloads from page 1 for the
        // current game.
        viewHeaderBinding?.tvChenPinHao?.setOnClickListener {
            viewHeaderBinding?.tvChenPinHao?.isSelected = true
            viewHeaderBinding?.tvZuHao?.isSelected = false

            current = 1
            qryType = "1"
            mViewModel.postQryMerOrders(id, current,gameId = gameId,qryType = qryType)
        }
        viewHeaderBinding?.tvZuHao?.setOnClickListener {
            viewHeaderBinding?.tvChenPinHao?.isSelected = false
            viewHeaderBinding?.tvZuHao?.isSelected = true

            current = 1
            qryType = "2"
            mViewModel.postQryMerOrders(id, current,gameId = gameId,qryType = qryType)
        }
    }

    override fun initData() {
        // The edit button appears only when a logged-in user's uid equals the merchant id, so only
        // on one's own page. Without stored user info it stays hidden.
        if (MySPUtils.getInstance().myUserInfo != null && MySPUtils.getInstance().myUserInfo.uid != null) {
            if (id == MySPUtils.getInstance().myUserInfo.uid) {
                viewHeaderBinding?.tvBianJi?.visibility = View.VISIBLE
            } else {
                viewHeaderBinding?.tvBianJi?.visibility = View.GONE
            }
        } else {
            viewHeaderBinding?.tvBianJi?.visibility = View.GONE
        }

    }


    @SuppressLint("SetTextI18n")
    override fun observe() {
        mViewModel.postQryMerInfoSuccess.observe(this) {
            // Kept so the shop panel's click handler can build its popup from the latest info.
            qryMerInfoBean = it
            // A missing image URL is passed as an empty string.
            GlideUtils.loadFilletedCorner(viewHeaderBinding?.myHeader!!, it?.headImg ?: "", 1)
            viewHeaderBinding?.tvNickName?.text = it?.nickName

            GlideUtils.loadFilletedCorner(mBinding.ivTopBg, it?.storeBackImg ?: "", 1)

            // The first label is used only when permCoverMer is exactly 0. Any other value, or a
            // null bean, gets the second label. Each badge after it ends with a space.
            var iDentity = ""
            if (it != null && it.permCoverMer == 0) {
                iDentity = "签约商家："
                viewHeaderBinding?.tvIdentity?.visibility = View.GONE
            } else {
                iDentity = "签约个人："
                viewHeaderBinding?.tvIdentity?.visibility = View.GONE
            }

            if (it != null && it.accBigSeller == 1) {
                iDentity += "账号回收大商家 "
            }

            if (it != null && it.hireBigSeller == 1) {
                iDentity += "租号大商家 "

            }
            if (it != null && it.permCoverMer == 1) {
                iDentity += "包赔大商家 "
            }
            viewHeaderBinding?.tvShopTitle?.text = iDentity


            // The title still equals a bare label only when no badge flag was 1. In that case both
            // the title and the shop panel are hidden; otherwise their visibility is left as it
            // was.
            if (iDentity == "签约商家：") {
                viewHeaderBinding?.tvShopTitle?.visibility = View.GONE
                viewHeaderBinding?.clShop?.visibility = View.GONE
            }
            if (iDentity == "签约个人："){
                viewHeaderBinding?.tvShopTitle?.visibility = View.GONE
                viewHeaderBinding?.clShop?.visibility = View.GONE
            }

            viewHeaderBinding?.tvTimeDesc?.visibility = View.GONE
            viewHeaderBinding?.tvLineState?.visibility = View.GONE

            // Each intro section, heading and text together, is shown only for a non-empty string
            // and hidden for null or empty.
            if (!it?.storeIntrod.isNullOrEmpty()) {
                viewHeaderBinding?.tvStoreIntrod?.visibility = View.VISIBLE
                viewHeaderBinding?.tvStoreIntrodContext?.visibility = View.VISIBLE
                viewHeaderBinding?.tvStoreIntrodContext?.text = it?.storeIntrod

            } else {
                viewHeaderBinding?.tvStoreIntrod?.visibility = View.GONE
                viewHeaderBinding?.tvStoreIntrodContext?.visibility = View.GONE
            }

            if (!it?.ownerIntrod.isNullOrEmpty()) {
                viewHeaderBinding?.tvOwnerIntrod?.visibility = View.VISIBLE
                viewHeaderBinding?.tvOwnerIntrodContext?.visibility = View.VISIBLE
                viewHeaderBinding?.tvOwnerIntrodContext?.text = it?.ownerIntrod

            } else {
                viewHeaderBinding?.tvOwnerIntrod?.visibility = View.GONE
                viewHeaderBinding?.tvOwnerIntrodContext?.visibility = View.GONE
            }

            Log.d("aaaaaaaaaaaaaaa",Gson().toJson(it))
            viewHeaderBinding?.tvSaleOrderNums?.text = "${it?.saleOrderNums}"
            // Going through toString into BigDecimal keeps the decimal digits as written. For
            // example, 0.953 times 100 is 95.3, and setScale(0, 0) rounds away from zero to 96. A
            // null bean shows the text "null".
            viewHeaderBinding?.tvSaleRate?.text =
                "${it?.let { bean -> BigDecimal(bean.saleRate.toString()).multiply(BigDecimal(100)).setScale(0,0) }}"
            viewHeaderBinding?.tvEvaluateRate?.text = it?.evaluateRate.toString()
        }

        mViewModel.postQryMerOrdersSuccess.observe(this) {
            // The first page replaces the list and clears the no-more-data flag, so load-more
            // works again after a refresh. Later pages append, and the !! needs record to be
            // non-null there.
            if (current == 1) {
                merchantHomepageAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
                mBinding.mySmartRefreshLayout.setNoMoreData(false)
            } else {
                merchantHomepageAdapter?.addData(it?.record!!)
                mBinding.mySmartRefreshLayout.finishLoadMore()

            }

            // Paging stops once the page just loaded is the last one. For example, with pages 3,
            // the third load marks no more data.
            if (it?.let { it1 -> current == it1.pages } == true) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Both spinners are closed and load-more is turned off. It stays off until a successful
        // page-1 response calls setNoMoreData(false).
        mViewModel.postQryMerOrdersFail.observe(this){
            mBinding.mySmartRefreshLayout.finishRefresh()
            mBinding.mySmartRefreshLayout.finishLoadMore()
            mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }

        mViewModel.postMerQryMerHasGamesSuccess.observe(this) {
            // An empty games list hides the chip row.
            if (it.size > 0) {
                viewHeaderBinding?.merchatGameRecyclerView?.visibility =View.VISIBLE
            } else {
                viewHeaderBinding?.merchatGameRecyclerView?.visibility =View.GONE
            }

            if (it.size > 0) {
                // The first game is preselected the same way a chip tap does it: its counts decide
                // which tabs show, and it becomes the game filter.
                val qryHotGameBean = it[0]
                qryHotGameBean?.myStatus = true

                if (qryHotGameBean?.finishProCount!!.toInt() > 0) {
                    viewHeaderBinding?.tvChenPinHao?.visibility = View.VISIBLE
                    viewHeaderBinding?.tvChenPinHao?.text = "成品号 ${qryHotGameBean?.finishProCount}"
                } else {
                    viewHeaderBinding?.tvChenPinHao?.visibility = View.GONE
                }

                if (qryHotGameBean?.hireProCount!!.toInt() > 0) {
                    viewHeaderBinding?.tvZuHao?.visibility = View.VISIBLE
                    viewHeaderBinding?.tvZuHao?.text = "租号 ${qryHotGameBean?.hireProCount}"
                } else {
                    viewHeaderBinding?.tvZuHao?.visibility = View.GONE
                }

                gameId = qryHotGameBean?.gameId?:""
                // The games come again on every resume, so the orders start again from page 1.
                current = 1
                mViewModel.postQryMerOrders(id, current, gameId = gameId,qryType = qryType)
            }
            // The list is set after the first item's flag is changed, so that chip draws as
            // selected.
            newHomeMenuTitleAdapter?.setList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // These requests run on every return to the screen, not only on the first start.
        mViewModel.postHirePubCheck(id)
        mViewModel.postQryHotGame(id)
    }

}
