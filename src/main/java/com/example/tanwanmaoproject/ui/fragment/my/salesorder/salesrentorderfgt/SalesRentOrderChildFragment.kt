/*
 * Shows one tab of the user's sales rental orders as a paged list. The tab's "oderType" argument
 * becomes a hire-state filter, and each request sends that filter with the page number held in
 * current. A refresh resets the page to 1 and a load-more advances it. The observer replaces the
 * list for page 1, appends for later pages, and closes the refresh or load-more animation. Tapping
 * a row or its buttons opens details, after-sales or evaluation screens for that order.
 */
package com.example.tanwanmaoproject.ui.fragment.my.salesorder.salesrentorderfgt

import android.os.Bundle
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.BuyRentOrderChildAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentBuycommodityorderchildBinding
import com.example.tanwanmaoproject.ui.fragment.home.EvaluationDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.my.ApplyForAfterSalesServiceActivity
import com.example.tanwanmaoproject.ui.viewmodel.SalesRentOrderChildViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//销售租赁订单
class SalesRentOrderChildFragment :
    BaseVmFragment<FragmentBuycommodityorderchildBinding, SalesRentOrderChildViewModel>() {

    // 参数传递与碎片生成
    companion object {

        /**
         * 只携带一个参数的Fragment
         * @return SalesRentOrderChildFragment
         */
        fun newInstance(oderType: String) = SalesRentOrderChildFragment().apply {
            arguments = Bundle().apply {
                this.putString("oderType", oderType)
            }
        }
    }

    /**
     * Created in initView; the listeners in setListener are attached only if initView has already
     * run, because the safe calls skip a null adapter.
     */
    private var rentOrderChildAdapter: BuyRentOrderChildAdapter? = null
    private var qryHireState: String = ""
    /**
     * Page number starting at 1; observe reads it to choose between replacing and appending.
     */
    private var current: Int = 1

    override fun getViewBinding() = FragmentBuycommodityorderchildBinding.inflate(layoutInflater)

    override fun viewModelClass() = SalesRentOrderChildViewModel::class.java

    override fun initView() {
        // A missing argument becomes the text "null", which matches no branch, so the filter stays
        // "" and the request is unfiltered, as for "0".
        val oderType = arguments?.getString("oderType").toString()
        when (oderType) {
            "0" -> {
                qryHireState = ""
            }
            "1" -> {
                qryHireState = "4"
            }
            "2" -> {
                qryHireState = "3"

            }
        }
        rentOrderChildAdapter = BuyRentOrderChildAdapter()
        mBinding.myRecyclerView.adapter = rentOrderChildAdapter
    }

    override fun initData() {
        mViewModel.postUserQryMySellProGoods(current, qryHireState)
    }

    override fun setListener() {
        rentOrderChildAdapter?.setOnItemClickListener { _, _, position ->
            SalesRentOrderChildDetailsActivity.startIntent(
                requireContext(),
                rentOrderChildAdapter?.getItem(position)?.payId.toString()
            )
        }
        // Child click callbacks fire only for these two registered view ids.
        rentOrderChildAdapter?.addChildClickViewIds(
            R.id.tvApplyForAfterSalesService, R.id.tvEvaluate
        )
        rentOrderChildAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvApplyForAfterSalesService -> {
                    ApplyForAfterSalesServiceActivity.startIntent(
                        requireContext(),
                        rentOrderChildAdapter?.getItem(position)!!
                    )
                }
                R.id.tvEvaluate -> {
                    EvaluationDetailsActivity.startIntent(
                        requireContext(),
                        rentOrderChildAdapter?.getItem(position)?.payId.toString()
                    )
                }
            }
        }

        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postUserQryMySellProGoods(current, qryHireState)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request, so a second load-more after page 1 asks for page 3.
                current++
                mViewModel.postUserQryMySellProGoods(current, qryHireState)
            }

        })

    }

    override fun observe() {
        mViewModel.postUserQryMySellProGoodsSuccess.observe(this) {
            // A response that arrives while current is 1 replaces the whole list, which clears any
            // stale rows left after a refresh.
            if (current == 1) {
                rentOrderChildAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                rentOrderChildAdapter?.addData(it?.record!!)
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }

            // With pages = 3, the response for page 3 stops further load-more; that page's rows
            // are still appended above.
            if (current >= it?.pages!!) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

}
