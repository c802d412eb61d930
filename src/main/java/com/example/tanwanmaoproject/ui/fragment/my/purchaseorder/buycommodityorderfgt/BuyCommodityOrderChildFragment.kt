/*
 * Lists the buyer's purchased-goods orders for one status tab, chosen by the payStatus argument
 * that newInstance stores. Paging shares the current field: onResume and pull-to-refresh reload
 * page 1, load-more asks for the next page, and the success observer uses current to replace or
 * append rows and stops load-more once current reaches the server's page count. Tapping a row
 * opens the order details by payId. Child views open the merchant's homepage, the goods page or
 * the details screen, or the after-sales and evaluation screens, depending on whether those
 * already exist for the order.
 */
package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt

import android.os.Bundle
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.BuyCommodityOrderChildAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentBuycommodityorderchildBinding
import com.example.tanwanmaoproject.ui.fragment.home.EvaluationDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.home.MerchantHomepageActivity
import com.example.tanwanmaoproject.ui.fragment.my.AfterSalesInformationActivity
import com.example.tanwanmaoproject.ui.fragment.my.ApplyForAfterSalesServiceActivity
import com.example.tanwanmaoproject.ui.fragment.my.EvaluateActivity
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.act.BuyCommodityOrderChildDetailsActivity
import com.example.tanwanmaoproject.ui.viewmodel.BuyCommodityOrderChildViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//买到的商品订单孩子页面
class BuyCommodityOrderChildFragment : BaseVmFragment<FragmentBuycommodityorderchildBinding, BuyCommodityOrderChildViewModel>() {
    private var buyCommodityOrderChildAdapter: BuyCommodityOrderChildAdapter? = null
    /**
     * Status filter sent with every page request; set once in initView from the arguments.
     */
    private var qryState = ""
    private var current = 1

    override fun getViewBinding(): FragmentBuycommodityorderchildBinding {
        return FragmentBuycommodityorderchildBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BuyCommodityOrderChildViewModel> {
        return BuyCommodityOrderChildViewModel::class.java
    }

    override fun initView() {
        // "" lists every order; "0" cancelled, "1" to be delivered, "2" to be received, "3" completed.
        qryState = arguments?.getString("payStatus") ?: ""
        buyCommodityOrderChildAdapter = BuyCommodityOrderChildAdapter()
        mBinding.myRecyclerView.adapter = buyCommodityOrderChildAdapter
    }

    /**
     * Every return to the page reloads page 1, so a state changed on the details screen shows.
     */
    override fun onResume() {
        super.onResume()
        current = 1
        mViewModel.postUserQryMyBuyProGoods(current, qryState)
    }

    override fun setListener() {
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postUserQryMyBuyProGoods(current, qryState)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current += 1
                mViewModel.postUserQryMyBuyProGoods(current, qryState)
            }
        })
        // The whole row opens the details screen keyed by payId, the same screen that tvFaHuo and
        // tvConfirmReceipt open below.
        buyCommodityOrderChildAdapter?.setOnItemClickListener { _, _, position ->
            BuyCommodityOrderChildDetailsActivity.startIntent(requireContext(), buyCommodityOrderChildAdapter!!.getItem(position).payId)
        }
        // Child clicks are delivered only for the ids registered here; a view id missing from this
        // list never reaches the when below.
        buyCommodityOrderChildAdapter?.addChildClickViewIds(
            R.id.myHeader,//头像
            R.id.tvNickName,//名字
            R.id.tvRepurchase,//重新购买
            R.id.tvFaHuo,//待发货
            R.id.tvConfirmReceipt,//确认收货
            R.id.tvAfterSales,//申请售后
            R.id.tvEvaluate,//评价
        )
        buyCommodityOrderChildAdapter?.setOnItemChildClickListener { _, view, position ->
            val item = buyCommodityOrderChildAdapter!!.getItem(position)
            when (view.id) {
                R.id.myHeader, R.id.tvNickName -> {
                    MerchantHomepageActivity.startIntent(requireContext(), item.merId)
                }

                // Repurchase opens the goods page by goodsId rather than creating an order
                // directly.
                R.id.tvRepurchase -> {
                    GoodsDetailsActivity.startIntent(requireContext(), item.goodsId)
                }

                // Reminding the seller and confirming receipt are not done from the list; both
                // open the details screen, which carries those actions.
                R.id.tvFaHuo, R.id.tvConfirmReceipt -> {
                    BuyCommodityOrderChildDetailsActivity.startIntent(requireContext(), item.payId)
                }

                R.id.tvAfterSales -> {
                    // hasAfSale == 1 opens the case already applied for.
                    if (item.hasAfSale == 1) {
                        AfterSalesInformationActivity.startIntent(requireContext(), item.afSaleId.toString())
                    } else {
                        ApplyForAfterSalesServiceActivity.startIntent(requireContext(), item)
                    }
                }

                // hasEvaluate == 1 shows the existing evaluation by payId; any other value opens
                // the form to write one.
                R.id.tvEvaluate -> {
                    if (item.hasEvaluate == 1) {
                        EvaluationDetailsActivity.startIntent(requireContext(), item.payId)
                    } else {
                        EvaluateActivity.startIntent(requireContext(), item)
                    }
                }
            }
        }
    }

    override fun observe() {
        mViewModel.postUserQryMyBuyProGoodsSuccess.observe(this) {
            // Page 1 replaces the list; later pages are appended.
            if (current == 1) {
                buyCommodityOrderChildAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                buyCommodityOrderChildAdapter?.addData(it?.record ?: mutableListOf())
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // pages is the server's page count. With pages 3, the result for current 3 disables
            // load-more. A null result counts as 0 pages, so load-more is disabled then too.
            if (current >= (it?.pages ?: 0)) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    companion object {
        /**
         * The payStatus passed here becomes qryState in initView; each status tab needs its own
         * instance.
         */
        fun newInstance(payStatus: String): BuyCommodityOrderChildFragment {
            val args = Bundle()
            args.putString("payStatus", payStatus)
            val fragment = BuyCommodityOrderChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
