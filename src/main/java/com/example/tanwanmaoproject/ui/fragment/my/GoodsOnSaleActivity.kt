/*
 * Lists the user's goods that are on sale, page by page, and lets them edit a row or take it off
 * the shelf. The fee configuration is fetched once at start. The list restarts from page 1 on each
 * resume and each pull-to-refresh, while load-more asks for the next page. One observer either
 * replaces or appends the rows, depending on `current`. Tapping a row button stores the row and
 * the action, then requests the user's info, and that reply decides what opens: the sell or hire
 * editor, or the price-breakdown popup, whose confirm leads to the payment screen.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.GoodsOnSaleAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.PermCover
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.databinding.ActivityGoodsonsaleBinding
import com.example.tanwanmaoproject.ui.fragment.main.HirePublishAccountActivity
import com.example.tanwanmaoproject.ui.fragment.main.SellPublishAccountActivity
import com.example.tanwanmaoproject.ui.pup.PriceBreakdownPopupView
import com.example.tanwanmaoproject.ui.viewmodel.GoodsOnSaleViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 在售商品
 */
class GoodsOnSaleActivity : BaseVmActivity<ActivityGoodsonsaleBinding, GoodsOnSaleViewModel>() {

    /**
     * Null until initView creates it, and every ?. call made on it before then does nothing.
     */
    private var goodsOnSaleAdapter: GoodsOnSaleAdapter? = null

    /**
     * Row whose button was tapped last. Both the info observer and the payment commit read it, so
     * a second tap before the info reply arrives replaces it.
     */
    private var itemBean: Record? = null

    /**
     * Stays null until postQryFeeConfSuccess fires, and is handed to the popup as it stands.
     */
    private var qryFeeConfBean: QryFeeConfBean? = null

    companion object {
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, GoodsOnSaleActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding() = ActivityGoodsonsaleBinding.inflate(layoutInflater)
    override fun viewModelClass() = GoodsOnSaleViewModel::class.java
    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "在售商品"

        goodsOnSaleAdapter = GoodsOnSaleAdapter()
        mBinding.myRecyclerView.adapter = goodsOnSaleAdapter
    }

    override fun initData() {
        mViewModel.postQryFeeConf()
    }

    /**
     * Page number sent with the list request. The list observer also uses it to decide whether to
     * replace or append, and 1 means the first page.
     */
    private var current = 1

    override fun onResume() {
        super.onResume()
        // Going back to page 1 on every resume reloads the whole list after the user returns from
        // the editor or payment screens.
        current = 1
        mViewModel.postUserQrySaleOrOffGoods(current.toString(), "1")
    }

    override fun setListener() {
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postUserQrySaleOrOffGoods(current.toString(), "1")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so after page 1 the next load asks for page 2.
                current++
                mViewModel.postUserQrySaleOrOffGoods(current.toString(), "1")
            }
        })

        // Only these two ids reach the listener, so clickType is always "1" or "2" by the time the
        // info request is sent.
        goodsOnSaleAdapter?.addChildClickViewIds(R.id.tvCancel, R.id.tvFaHuo)
        goodsOnSaleAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = goodsOnSaleAdapter?.getItem(position) as Record
            itemBean = item
            when (view.id) {
                R.id.tvCancel -> {
                    //商品下架
                    clickType = "2"
                }
                R.id.tvFaHuo -> {
                    //商品编辑
                    clickType = "1"
                }
            }
            // itemBean and clickType are set before this request because the reply observer reads
            // both of them to choose what to open.
            mViewModel.postQryMyInfo()
        }
    }

    /**
     * Empty until a button is tapped, and while it is empty the info observer opens nothing.
     */
    private var clickType = ""

    override fun observe() {
        mViewModel.postUserQrySaleOrOffGoodsSuccess.observe(this) {
            mBinding.tvAllType.text = "全部（${it?.total}）"
            // Page 1 replaces the adapter's rows and ends the refresh, while any later page
            // appends its rows and ends the load-more.
            if (current == 1) {
                goodsOnSaleAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                it?.record?.let { it1 -> goodsOnSaleAdapter?.addData(it1) }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // A page with fewer than 10 rows, or a reply with no data (counted as 0), is taken as
            // the last page. For example, 23 goods arrive as 10, 10 and 3, and the third page
            // turns off load-more.
            if ((it?.record?.size ?: 0) < 10) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        mViewModel.postQryFeeConfSuccess.observe(this) {
            qryFeeConfBean = it
        }

        mViewModel.postQryMyInfoSuccess.observe(this) {
            // goodsType "1" opens the sell editor and "3" opens the hire editor, while any other
            // type opens nothing.
            if (clickType == "1") {
                //商品编辑
                if (itemBean?.goodsType == "1") {//卖号
                    var stSelectPer: String = ""
                    if (it!=null) {
                        // Gives "0" only when permCoverMer is 1, and stays empty otherwise or when
                        // the reply is null.
                        if (it.permCoverMer == 1) {
                            stSelectPer = "0"
                        }
                    }
                    SellPublishAccountActivity.startIntent(
                        this, null, stSelectPer, "2", itemBean
                    )
                } else if (itemBean?.goodsType == "3") {
                    //出租
                    HirePublishAccountActivity.startIntent(
                        this, null, null, "2", itemBean
                    )

                }
            } else if (clickType == "2") {
                //下架
                var stSelectPer: String = ""
                if (it!=null) {
                    // Same check as in the edit branch, but it passes "1" to the popup instead.
                    if (it.permCoverMer == 1) {
                        stSelectPer = "1"
                    }
                }

                // A missing price reaches the popup as an empty string.
                val price: String = itemBean?.goodsPrice ?: ""

                showPriceBreakdown(price, stSelectPer)
            }
        }

    }

    //价格明细弹窗
    private fun showPriceBreakdown(price: String, stSelectPer: String) {
        // The fee configuration is passed as it stands, so it is null if that reply has not
        // arrived yet.
        XPopup.Builder(this).asCustom(
            PriceBreakdownPopupView(this, "", price, stSelectPer, qryFeeConfBean, false, false, GoodsOnSaleActivityOnClickCommit())
        ).show()
    }

    /**
     * Declared inner so that commit can reach itemBean and use the activity as the context.
     */
    internal inner class GoodsOnSaleActivityOnClickCommit : PriceBreakdownPopupView.OnClickCommit {
        //选择具体支付方式
        override fun commit(permCover: PermCover?, goodsPrice: String) {
            // The payment screen gets the row tapped last. The seller pays its sincere-sell fee
            // (order type "3") and picks the payment way there.
            UserShelfGoodsPaysActivity.startIntent(this@GoodsOnSaleActivity, itemBean, "3")
        }
    }

}
