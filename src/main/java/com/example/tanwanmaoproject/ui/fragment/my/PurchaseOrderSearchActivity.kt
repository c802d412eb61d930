/*
 * Searches the user's bought orders for one qryType from the intent. qryType also picks the
 * adapter: BuyRentOrderChildAdapter for "2", BuyCommodityOrderChildAdapter otherwise. The search
 * button sets keyWord and page 1; refresh and load-more repeat that keyWord. The observer uses
 * current to choose between replacing and appending. Tapping an order of either type opens the
 * same details screen with its payId.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletec.yutilskt.ToastUtil
import com.example.tanwanmaoproject.adapter.BuyCommodityOrderChildAdapter
import com.example.tanwanmaoproject.adapter.BuyRentOrderChildAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsRecordBean
import com.example.tanwanmaoproject.databinding.ActivityCommoditymanagementsearchBinding
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import com.example.tanwanmaoproject.ui.viewmodel.BuyCommodityOrderChildViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 搜索买到的订单 by goods title; qryType "1" goods orders, "2" rent orders.
 */
class PurchaseOrderSearchActivity :
    BaseVmActivity<ActivityCommoditymanagementsearchBinding, BuyCommodityOrderChildViewModel>() {

    private var qryType = "1"
    private var keyWord = ""
    private var current = 1
    /**
     * Typed as the common base so either order adapter fits, since both hold
     * UserQryMyBuyProGoodsRecordBean rows.
     */
    private var orderAdapter: BaseQuickAdapter<UserQryMyBuyProGoodsRecordBean, BaseViewHolder>? = null

    override fun getViewBinding() = ActivityCommoditymanagementsearchBinding.inflate(layoutInflater)

    override fun viewModelClass() = BuyCommodityOrderChildViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "搜索订单"
        // A missing extra falls back to goods orders.
        qryType = intent.getStringExtra("qryType") ?: "1"
        orderAdapter = if (qryType == "2") BuyRentOrderChildAdapter() else BuyCommodityOrderChildAdapter()
        mBinding.myRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.myRecyclerView.adapter = orderAdapter
    }

    override fun setListener() {
        mBinding.ivHomeSousuo.setOnClickListener {
            keyWord = mBinding.edContext.text.toString().trim()
            // Only the button rejects an empty keyword; a pull before any search sends the empty
            // keyWord.
            if (keyWord.isEmpty()) {
                ToastUtil.show("请输入搜索内容")
                return@setOnClickListener
            }
            current = 1
            mViewModel.postUserQryMyBuyProGoods(current, "", qryType, keyWord)
        }
        orderAdapter?.setOnItemClickListener { _, _, position ->
            BuyCommodityOrderChildDetailsActivity.startIntent(this, orderAdapter!!.getItem(position).payId)
        }
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postUserQryMyBuyProGoods(current, "", qryType, keyWord)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so the observer knows which page the result belongs
                // to.
                current++
                mViewModel.postUserQryMyBuyProGoods(current, "", qryType, keyWord)
            }
        })
    }

    override fun observe() {
        mViewModel.postUserQryMyBuyProGoodsSuccess.observe(this) {
            if (current == 1) {
                orderAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                // A null record appends nothing.
                orderAdapter?.addData(it?.record ?: mutableListOf())
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // A null pages counts as 0, which always ends load-more; with pages 2, load-more ends
            // once page 2 is shown.
            if (current >= (it?.pages ?: 0)) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.postUserQryMyBuyProGoodsFail.observe(this) {
            ToastUtil.show(it)
        }
    }

    companion object {
        fun startIntent(mContext: Context, qryType: String) {
            val mIntent = Intent(mContext, PurchaseOrderSearchActivity::class.java)
            mIntent.putExtra("qryType", qryType)
            mContext.startActivity(mIntent)
        }
    }
}
