/*
 * Shows a paged list of messages fetched through TransactionMessageViewModel and opens a detail
 * screen when one is tapped. Pull-to-refresh and load-more both call the same request, differing
 * only in the page number held in current. The observer reads that same counter to decide whether
 * a response replaces the list or is appended to it, so current must be set before each request
 * goes out. The target of a tap is chosen first by msgType and then by msgSubType.
 */
package com.example.tanwanmaoproject.ui.fragment.message

import com.example.tanwanmaoproject.adapter.TransactionMessageAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.UserQryMsgListRecordBean
import com.example.tanwanmaoproject.databinding.ActivityTransactionmessageBinding
import com.example.tanwanmaoproject.ui.fragment.home.PurchaseNumberConfirmOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.AfterSalesInformationActivity
import com.example.tanwanmaoproject.ui.fragment.my.StoreProductEvaluationActivity
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.my.salesorder.salesrentorderfgt.SalesRentOrderChildDetailsActivity
import com.example.tanwanmaoproject.ui.viewmodel.TransactionMessageViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** 交易消息 */
class TransactionMessageActivity : BaseVmActivity<ActivityTransactionmessageBinding, TransactionMessageViewModel>() {

    /**
     * Created in initView; it is nullable, so every use goes through safe calls.
     */
    private var transactionMessageAdapter: TransactionMessageAdapter? = null
    /**
     * Page number sent with each request, starting at 1. The observer also reads it, so it stands
     * for the page whose response is expected next.
     */
    private var current = 1

    override fun getViewBinding(): ActivityTransactionmessageBinding {
        return ActivityTransactionmessageBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<TransactionMessageViewModel> {
        return TransactionMessageViewModel::class.java
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "交易消息"
        transactionMessageAdapter = TransactionMessageAdapter()
        mBinding.myRecyclerView.adapter = transactionMessageAdapter
    }

    /**
     * Requests only the first page; every later request comes from the refresh layout callbacks
     * below.
     */
    override fun initData() {
        print("请求交易信息数据")
        mViewModel.postUserQryMsgList(current, "2")
    }

    override fun setListener() {

        // The item is cast to UserQryMsgListRecordBean, so the adapter's data is expected to hold
        // only that type.
        transactionMessageAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemBean = transactionMessageAdapter?.getItem(position) as UserQryMsgListRecordBean
            // msgType 1 opens SystemActivity with the item's title, time and content. Any other
            // type branches on msgSubType, and a subtype not listed here, such as 29, opens
            // nothing.
            when (itemBean.msgType) {
                1 -> SystemActivity.startIntent(
                    this,
                    itemBean.title,
                    itemBean.createTime,
                    itemBean.content
                )
                else ->
                    when (itemBean.msgSubType) {
                        20 -> SalesRentOrderChildDetailsActivity.startIntent(
                            this,
                            itemBean.thirdId
                        )
                        //售后信息
                        21, 22, 23 -> AfterSalesInformationActivity.startIntent(
                            this,
                            itemBean.thirdId
                        )
                        // Subtype 24 picks its screen by payId. A null or empty payId opens the
                        // confirm-order screen with thirdId passed twice plus 2. Otherwise the
                        // order detail screen opens, keyed by payId.
                        24 -> if (itemBean.payId.isNullOrEmpty()) {
                            PurchaseNumberConfirmOrderActivity.startIntent(this, itemBean.thirdId, itemBean.thirdId, 2)
                        } else {
                            BuyCommodityOrderChildDetailsActivity.startIntent(this, itemBean.payId)
                        }
                        // These subtypes open the same order detail screen as subtype 24, but they
                        // key it by thirdId.
                        25, 27, 28 -> BuyCommodityOrderChildDetailsActivity.startIntent(
                            this,
                            itemBean.thirdId
                        )
                        26 -> StoreProductEvaluationActivity.startIntent(this, itemBean.thirdId)
                    }
            }
        }

        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the observer replace the list instead of appending to
                // it.
                current = 1
                mViewModel.postUserQryMsgList(current, "2")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is raised before the request, so the response arrives with current
                // above 1 and its records are appended.
                current++
                mViewModel.postUserQryMsgList(current, "2")
            }
        })
    }

    override fun observe() {
        mViewModel.postUserQryMsgListSuccess.observe(this) {
            // On page 1 the records replace the list and the refresh spinner stops. On any later
            // page, for example page 3, they are added to the end and the load-more spinner stops.
            if (current == 1) {
                transactionMessageAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                transactionMessageAdapter?.addData(it?.record!!)
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // A response whose size is below 10 ends paging. For example, a size of 7 disables
            // further load-more, and a null response counts as 0.
            if ((it?.size ?: 0) < 10) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
