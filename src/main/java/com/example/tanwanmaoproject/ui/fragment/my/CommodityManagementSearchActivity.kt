/*
 * Shows the user's goods filtered by the text typed into a search box, pages them into a
 * pull-to-refresh list, and lets each row be taken down, edited, deleted or relisted. Input
 * listeners only send view-model requests, and the observers in observe() apply the replies to the
 * adapter. The shared state is the page counter, the keywords and the tapped row in itemBean. A
 * row click must store itemBean, and set clickType where needed, before its request goes out,
 * because the reply observers read both fields later.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.CommodityManagementAdapter
import com.example.tanwanmaoproject.adapter.ListenerManager
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.PermCover
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.databinding.ActivityCommoditymanagementsearchBinding
import com.example.tanwanmaoproject.ui.fragment.main.HirePublishAccountActivity
import com.example.tanwanmaoproject.ui.fragment.main.SellPublishAccountActivity
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.example.tanwanmaoproject.ui.pup.PriceBreakdownPopupView
import com.example.tanwanmaoproject.ui.viewmodel.GoodsOnSaleViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

class CommodityManagementSearchActivity : BaseVmActivity<ActivityCommoditymanagementsearchBinding, GoodsOnSaleViewModel>() {
    private var commodityManagementAdapter: CommodityManagementAdapter? = null
    /**
     * The row last tapped in the list, stored by the child-click listener and read later by the
     * delete, edit and info-reply handlers, so each reply acts on the most recently tapped row.
     */
    var itemBean: Record? = null
    /**
     * Fee configuration kept from postQryFeeConfSuccess and passed to the price breakdown popup;
     * it is null until that reply arrives.
     */
    private var qryFeeConfBean: QryFeeConfBean? = null
    /**
     * Page number counted from 1; the list observer replaces the list when it is 1 and appends
     * otherwise.
     */
    private var current = 1
    /**
     * Sent as the query type with every list request and copied onto each returned record's
     * oderStatus.
     */
    private var qryType = ""
    /**
     * Picks what the info reply does: "1" opens an edit screen, "2" shows the price breakdown.
     */
    private var clickType = ""
    /**
     * Current search text, sent with every later list request so paging and refreshes stay
     * filtered.
     */
    private var keywords = ""

    override fun viewModelClass() = GoodsOnSaleViewModel::class.java

    override fun getViewBinding() = ActivityCommoditymanagementsearchBinding.inflate(layoutInflater)


    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "商品管理"
        commodityManagementAdapter = CommodityManagementAdapter()
        mBinding.myRecyclerView.adapter = commodityManagementAdapter
    }

    override fun initData() {
        // The fee configuration is requested together with the first page, and this first list
        // request carries no keywords.
        mViewModel.postQryFeeConf()
        mViewModel.postUserQrySaleOrOffGoods(current.toString(),qryType)
    }

    override fun setListener() {
        mBinding.edContext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Every edit restarts at page 1 with the whole text, so each reply replaces the list;
            // typing two letters sends two requests, one for the first letter and one for both.
            override fun afterTextChanged(editable: Editable?) {
                keywords = mBinding.edContext.text.toString()
                current = 1
                mViewModel.postUserQrySaleOrOffGoods(current.toString(),qryType,keywords)
            }
        })

        // Only the views listed here fire the child-click listener below.
        commodityManagementAdapter?.addChildClickViewIds(
            R.id.tvCancel,
            R.id.tvFaHuo,
            R.id.tvDelete,
            R.id.tvReshelf,
            R.id.llFengXian
        )
        commodityManagementAdapter?.setOnItemChildClickListener { adapter, view, position ->
            itemBean = commodityManagementAdapter?.getItem(position) as Record
            when (view.id) {
                R.id.tvCancel -> {
                    YUtils.showLoading(this, "商品下架中...")
                    // The loading dialog is hidden by either the success or the failure observer
                    // for this request.
                    mViewModel.postOffAccRecv(itemBean!!.goodsId)
                }
                R.id.tvFaHuo -> {
                    clickType = "1"
                    // Opening the edit screen happens only when the info reply arrives, in the
                    // postQryMyInfoSuccess observer.
                    mViewModel.postQryMyInfo()
                }
                R.id.tvDelete -> {
                    XPopup.Builder(this)
                        .asCustom(
                            ConfirmPopupView(
                                this@CommodityManagementSearchActivity,
                                "提示",
                                "删除商品记录后将不可恢复，确认删除吗?",
                                "取消",
                                "删除",
                                object : ConfirmPopupView.OnClickListener {
                                    override fun onCancel() {}
                                    override fun onCenter() {
                                        YUtils.showLoading(this@CommodityManagementSearchActivity, "商品删除中...")
                                        // On success the observer removes this row from the
                                        // adapter locally instead of reloading the list.
                                        mViewModel.postUserDelOffGoods(itemBean!!.goodsId)
                                    }
                                })
                        )
                        .show()
                }
                R.id.tvReshelf -> {
                    // When offSubState is 1 the row can't be relisted, so only a notice is shown:
                    // its confirm label is empty and both callbacks do nothing.
                    if (itemBean?.offSubState==1){
                        XPopup.Builder(this)
                            .asCustom(
                                ConfirmPopupView(
                                    this@CommodityManagementSearchActivity,
                                    "提示",
                                    "商品因违反规则被下架，不可再次上架",
                                    "我知道了",
                                    "",
                                    object : ConfirmPopupView.OnClickListener {
                                        override fun onCancel() {}
                                        override fun onCenter() {}
                                    })
                            )
                            .show()
                    }else{
                        YUtils.showLoading(this, "重新上架中...")
                        // A missing goodsId is sent as an empty string.
                        mViewModel.postUserReLineGoods(itemBean?.goodsId?:"")
                    }
                }
                R.id.llFengXian -> ToastUtil.show("跳转到下架通知对应页面")
            }
        }

        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType,keywords)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so the reply is appended instead of
                // replacing the list.
                current++
                mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType,keywords)
            }
        })
    }

    override fun observe() {
        // Each result replaces the list on page 1 and is appended otherwise. A response with a
        // null record list counts as zero rows. Fewer than 10 rows is taken to mean
        // the last page.
        mViewModel.postUserQrySaleOrOffGoodsSuccess.observe(this) {
            it?.record?.forEach { it1 ->
                it1.oderStatus = qryType
            }
            if (current == 1) {
                commodityManagementAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                it?.record?.let { it1 -> commodityManagementAdapter?.addData(it1) }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }

            // 不足一页，没有更多数据
            if ((it?.record?.size ?: 0) < 10) mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        mViewModel.postQryFeeConfSuccess.observe(this) {
            qryFeeConfBean = it
        }
        mViewModel.postOffAccRecvSuccess.observe(this) {
            YUtils.hideLoading()
            // Paging restarts so the list is rebuilt from page 1 instead of
            // appended to.
            current = 1
            mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType,keywords)
            // Notifies receivers registered with ListenerManager under code 102, with empty extra
            // arguments.
            ListenerManager.getInstance()?.sendBroadCast(102, "", "")
            ToastUtil.show("商品下架成功！")
        }
        mViewModel.postOffAccRecvFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("商品下架失败！")
        }
        mViewModel.postQryMyInfoSuccess.observe(this) {
            if (clickType == "1") {
                // goodsType "1" opens the sell screen and "3" the hire screen, both in mode "2"
                // with the tapped row; any other type opens nothing.
                if (itemBean?.goodsType == "1"){
                    // stSelectPer becomes "0" only when the reply's permCoverMer is 1; otherwise
                    // it is empty.
                    val stSelectPer = if (it?.permCoverMer == 1) "0" else ""
                    SellPublishAccountActivity.startIntent(this, null, stSelectPer, "2", itemBean)
                }else if (itemBean?.goodsType == "3"){
                    HirePublishAccountActivity.startIntent(this, null, null, "2", itemBean)
                }
            } else if (clickType == "2") {
                // Same permCoverMer rule as above, and a missing price is shown as an empty
                // string.
                val stSelectPer = if (it?.permCoverMer == 1) "0" else ""
                showPriceBreakdown(itemBean?.goodsPrice ?: "", stSelectPer)
            }
        }
        mViewModel.postUserDelOffGoodsSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("删除成功")
            // The row is removed by object equality from the adapter's data and the whole list is
            // redrawn; the page counter is left as it is.
            commodityManagementAdapter?.data?.remove(itemBean)
            commodityManagementAdapter?.notifyDataSetChanged()
        }
        mViewModel.postUserDelOffGoodsFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("删除失败")
        }
        mViewModel.postUserReLineGoodsSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("重新上架成功")
            // The list is reloaded from page 1 so the relisted row shows its new state.
            current = 1
            mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType,keywords)
        }
        mViewModel.postUserReLineGoodsFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("重新上架失败")
        }
    }

    /*
    * 费用详情
    * */
    private fun showPriceBreakdown(price: String,stSelectPer:String) {
        // Both flags are false and the commit callback ignores its arguments, so the popup only
        // displays the fee split for the given price.
        XPopup.Builder(this)
            .asCustom(PriceBreakdownPopupView(this,"",price,stSelectPer,qryFeeConfBean,
                false,false,
                object : PriceBreakdownPopupView.OnClickCommit {
                    override fun commit(permCover: PermCover?, goodsPrice: String) {}
                })
            )
            .show()
    }

    companion object {
        fun startIntent(mContext: Context) {
            // Starts the screen with no extras, so it always opens on page 1 with empty search
            // text.
            val mIntent = Intent(mContext, CommodityManagementSearchActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }
}
