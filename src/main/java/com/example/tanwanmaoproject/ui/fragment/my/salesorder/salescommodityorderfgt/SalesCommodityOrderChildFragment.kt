/*
 * Lists the seller's sold-goods orders for one status tab, using the same paging as the buyer's
 * list. onResume and pull-to-refresh request page 1, load-more requests the next page, and the
 * success observer replaces or appends rows based on current and stops load-more at the server's
 * page count. Tapping a row or its deliver button opens the seller's order details by payId, and
 * the evaluate button opens the evaluation by payId.
 */
package com.example.tanwanmaoproject.ui.fragment.my.salesorder.salescommodityorderfgt

import android.os.Bundle
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.SalesCommodityOrderChildAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentBuycommodityorderchildBinding
import com.example.tanwanmaoproject.ui.fragment.home.EvaluationDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.my.salesorder.salesrentorderfgt.SalesRentOrderChildDetailsActivity
import com.example.tanwanmaoproject.ui.viewmodel.SalesCommodityOrderChildViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//我出售的商品订单孩子页面
class SalesCommodityOrderChildFragment :
    BaseVmFragment<FragmentBuycommodityorderchildBinding, SalesCommodityOrderChildViewModel>() {

    companion object {
        /**
         * The status string is stored under the same "payStatus" key that initView reads back.
         */
        fun newInstance(payStatus: String) = SalesCommodityOrderChildFragment().apply {
            arguments = Bundle().apply {
                putString("payStatus", payStatus)
            }
        }
    }

    private var salesCommodityOrderChildAdapter: SalesCommodityOrderChildAdapter? = null
    private var qryState: String = ""
    private var current: Int = 1

    override fun getViewBinding() = FragmentBuycommodityorderchildBinding.inflate(layoutInflater)

    override fun viewModelClass() = SalesCommodityOrderChildViewModel::class.java

    override fun initView() {
        // "" lists every order; "0" cancelled, "1" to be delivered, "2" to be received, "3" completed.
        qryState = arguments?.getString("payStatus") ?: ""
        salesCommodityOrderChildAdapter = SalesCommodityOrderChildAdapter()
        mBinding.myRecyclerView.adapter = salesCommodityOrderChildAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reset to page 1 on every resume, so the list reflects changes made on the details
        // screen.
        current = 1
        mViewModel.postUserQryMySellProGoods(current, qryState)
    }

    override fun setListener() {
        // The whole row and tvImmediateDelivery open the same details screen, with the row's payId
        // as its id.
        salesCommodityOrderChildAdapter?.setOnItemClickListener { _, _, position ->
            SalesRentOrderChildDetailsActivity.startIntent(
                requireContext(),
                salesCommodityOrderChildAdapter?.getItem(position)?.payId.toString()
            )
        }
        // Only these two child ids produce clicks for the when below.
        salesCommodityOrderChildAdapter?.addChildClickViewIds(R.id.tvImmediateDelivery, R.id.tvEvaluate)
        salesCommodityOrderChildAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //立即发货: the details screen leads to confirming the account and password
                R.id.tvImmediateDelivery -> {
                    SalesRentOrderChildDetailsActivity.startIntent(
                        requireContext(),
                        salesCommodityOrderChildAdapter?.getItem(position)?.payId.toString()
                    )
                }
                // Opens the evaluation details keyed by the row's payId.
                R.id.tvEvaluate -> {
                    EvaluationDetailsActivity.startIntent(
                        requireContext(),
                        salesCommodityOrderChildAdapter?.getItem(position)?.payId.toString()
                    )
                }
            }
        }
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postUserQryMySellProGoods(current, qryState)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so the observer sees the new page number when
                // the result arrives.
                current++
                mViewModel.postUserQryMySellProGoods(current, qryState)
            }
        })
    }

    override fun observe() {
        mViewModel.postUserQryMySellProGoodsSuccess.observe(this) {
            // Page 1 replaces the rows, so a refresh drops pages that were appended earlier.
            if (current == 1) {
                salesCommodityOrderChildAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                salesCommodityOrderChildAdapter?.addData(it?.record ?: mutableListOf())
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // For example, with pages 2 the result for current 2 disables load-more; a null result
            // counts as 0 pages and disables it too.
            if (current >= (it?.pages ?: 0)) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
