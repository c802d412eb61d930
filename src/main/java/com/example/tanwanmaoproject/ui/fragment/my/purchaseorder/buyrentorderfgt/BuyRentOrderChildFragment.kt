/*
 * Shows one tab of the user's rent orders as a paged list. newInstance stores an order-type string
 * in the arguments, and initView maps it to a hire-state filter. initData then asks the view model
 * for page 1 with that filter, and pull-to-refresh or load-more ask for further pages with the
 * same filter. observe takes each returned page, replacing the list on page 1 and appending
 * otherwise, and stops load-more once the last page is reached. Item and child-view taps open
 * detail, merchant, after-sales, rent, goods or evaluation screens using fields of the tapped
 * item.
 */
package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buyrentorderfgt

import android.os.Bundle
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.BuyRentOrderChildAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentBuycommodityorderchildBinding
import com.example.tanwanmaoproject.ui.fragment.home.EvaluationDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.home.MerchantHomepageActivity
import com.example.tanwanmaoproject.ui.fragment.home.RentNumberConfirmOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.ApplyForAfterSalesServiceActivity
import com.example.tanwanmaoproject.ui.fragment.my.EvaluateActivity
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import com.example.tanwanmaoproject.ui.viewmodel.BuyRentOrderChildViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//购买租订单孩子页面
class BuyRentOrderChildFragment : BaseVmFragment<FragmentBuycommodityorderchildBinding, BuyRentOrderChildViewModel>() {
    private var buyRentOrderChildAdapter: BuyRentOrderChildAdapter? = null

    override fun getViewBinding(): FragmentBuycommodityorderchildBinding {
        return FragmentBuycommodityorderchildBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BuyRentOrderChildViewModel> {
        return BuyRentOrderChildViewModel::class.java
    }

    override fun initView() {
        // If the argument is missing, toString on the null gives the string "null", which matches
        // no branch below, so qryHireState stays empty, the same as for "0".
        val oderType = arguments?.getString("oderType").toString()
        buyRentOrderChildAdapter = BuyRentOrderChildAdapter()
        mBinding.myRecyclerView.adapter = buyRentOrderChildAdapter
        // Example: "1" filters with state "4", "2" with state "3", and "0" sends an empty state.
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
    }

    override fun initData() {
        // Relies on initView having already set qryHireState, and current starts at 1.
        mViewModel.postQryUserCenter(current, qryHireState)
    }

    override fun setListener() {
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Setting the page back to 1 makes observe replace the list instead of appending
                // to it.
                current = 1
                mViewModel.postQryUserCenter(current, qryHireState)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is increased before the request, so observe sees a value above 1 and
                // appends.
                current += 1
                mViewModel.postQryUserCenter(current, qryHireState)
            }

        })
        // Passes the tapped item's order id as a string.
        buyRentOrderChildAdapter?.setOnItemClickListener { adapter, view, position ->
            BuyCommodityOrderChildDetailsActivity.startIntent(requireContext(), buyRentOrderChildAdapter?.getItem(position)?.orderId.toString())
        }
        // Only the ids registered here reach the child click listener below.
        buyRentOrderChildAdapter?.addChildClickViewIds(
            R.id.tvApplyForAfterSalesService,//申请售后
            R.id.myHeader,//头像
            R.id.tvFaHuo,//去发货
            R.id.tvRentingAgain,//再次租用
            R.id.tvNickName,//名字
            R.id.tvEvaluate,//评价

            )
        buyRentOrderChildAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvApplyForAfterSalesService -> {//申请售后
                    // Passes the whole item, and the !! throws if there is no item at that
                    // position.
                    ApplyForAfterSalesServiceActivity.startIntent(requireContext(), buyRentOrderChildAdapter?.getItem(position)!!)
                }

                R.id.myHeader -> {//头像
                    MerchantHomepageActivity.startIntent(requireContext(), buyRentOrderChildAdapter?.getItem(position)?.merId.toString())
                }

                R.id.tvFaHuo -> {//去发货
                    // Sends goodsId, not orderId, to the rent confirmation screen.
                    RentNumberConfirmOrderActivity.startIntent(requireContext(), buyRentOrderChildAdapter?.getItem(position)?.goodsId.toString())
                }

                R.id.tvRentingAgain -> {//再次租用
                    GoodsDetailsActivity.startIntent(requireContext(), buyRentOrderChildAdapter?.getItem(position)?.goodsId.toString())
                }

                R.id.tvNickName -> {//名字
                    MerchantHomepageActivity.startIntent(requireContext(), buyRentOrderChildAdapter?.getItem(position)?.merId.toString())

                }

                R.id.tvEvaluate -> {//评价
                    // A hasEvaluate of 1 opens the existing evaluation by payId, and any other
                    // value opens the evaluate screen.
                    if (buyRentOrderChildAdapter?.getItem(position) != null && buyRentOrderChildAdapter?.getItem(position)?.hasEvaluate == 1) {//判断是否评价了
                        EvaluationDetailsActivity.startIntent(requireContext(), buyRentOrderChildAdapter?.getItem(position)?.payId.toString())

                    } else {
                        EvaluateActivity.startIntent(requireContext(), buyRentOrderChildAdapter?.getItem(position)!!)

                    }
                }
            }
        }
    }

    override fun observe() {
        mViewModel.apply {
            // Each emission is one page, and the current page number decides whether it replaces
            // or extends the list.
            postUserQryMyBuyProGoodsSuccess.observe(this@BuyRentOrderChildFragment) {
                if (current == 1) {
                    buyRentOrderChildAdapter?.setList(it?.record)
                    mBinding.mySmartRefreshLayout.finishRefresh()
                } else {
                    buyRentOrderChildAdapter?.addData(it?.record!!)
                    mBinding.mySmartRefreshLayout.finishLoadMore()
                }
                // Example: with pages equal to 3, loading page 3 ends load-more with no more data.
                // The !! throws if the response or its pages value is null.
                if (current >= it?.pages!!) {
                    mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
                }

            }
        }
    }

    companion object {
        /**
         * The key "oderType" must match the one read in initView.
         */
        fun newInstance(oderType: String): BuyRentOrderChildFragment {
            val args = Bundle()
            args.putString("oderType", oderType)
            val fragment = BuyRentOrderChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The refresh listener, the load-more listener, initData and the observer all read and change
     * these two fields.
     */
    private var qryHireState = ""
    private var current = 1

}
