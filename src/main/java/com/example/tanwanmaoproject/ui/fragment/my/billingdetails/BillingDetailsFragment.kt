/*
 * Shows a paged list of wallet detail records for the accType passed through newInstance, which
 * stores it in the fragment arguments for initView to read. `initData` requests page 1 through the
 * view model, and the refresh and load-more callbacks request further pages. `current` holds the
 * page number and is shared by those callbacks and the success observer. The observer uses it to
 * choose between replacing and appending records and to decide when paging ends.
 */
package com.example.tanwanmaoproject.ui.fragment.my.billingdetails

import android.os.Bundle
import com.example.tanwanmaoproject.adapter.BillingDetailsAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.bean.QryWalletDetailBean
import com.example.tanwanmaoproject.databinding.FragmentBillingdetailsBinding
import com.example.tanwanmaoproject.ui.viewmodel.BillingDetailsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BillingDetailsFragment :
    BaseVmFragment<FragmentBillingdetailsBinding, BillingDetailsViewModel>() {

    private var billingDetailsAdapter: BillingDetailsAdapter? = null
    private var accType = ""
    /**
     * Page number of the last request: reset to 1 on refresh and incremented on load-more.
     */
    private var current = 1


    companion object {
        fun newInstance(accType: String): BillingDetailsFragment {
            val myFragment = BillingDetailsFragment()
            val args = Bundle()
            args.putString("accType", accType)
            myFragment.arguments = args
            return myFragment
        }
    }

    override fun getViewBinding(): FragmentBillingdetailsBinding {
        return FragmentBillingdetailsBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BillingDetailsViewModel> {
        return BillingDetailsViewModel::class.java
    }

    override fun initView() {
        // If the argument is missing, the nullable toString yields the text "null", and that text
        // is what gets sent.
        accType = arguments?.getString("accType").toString()
        // A type of "0" is sent to the view model as an empty string.
        if (accType == "0") {
            accType = ""
        }
        billingDetailsAdapter = BillingDetailsAdapter()
        mBinding.myRecyclerView.adapter = billingDetailsAdapter
    }

    override fun initData() {
        mViewModel.postQryWalletDetail(accType, current)
    }

    override fun setListener() {
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postQryWalletDetail(accType, current)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current += 1
                mViewModel.postQryWalletDetail(accType, current)
            }
        })

    }

    override fun observe() {
        mViewModel.apply {
            postQryWalletDetailSuccess.observe(this@BillingDetailsFragment) {
                // Page 1 replaces the whole list, while later pages are appended; for example,
                // after two load-mores, page 3's records are added below pages 1 and 2.
                if (current == 1) {
                    billingDetailsAdapter?.setList(it?.record)
                    mBinding.mySmartRefreshLayout.finishRefresh()
                } else {
                    billingDetailsAdapter?.addData(it?.record!!)
                    mBinding.mySmartRefreshLayout.finishLoadMore()
                }
                // Compares the requested page with the response total; for example, with current 3
                // and total 3, the layout stops offering load-more.
                if (current >= it?.total!!){
                    mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // On failure, both pending indicators are closed and further load-more is switched
            // off.
            postQryWalletDetailFail.observe(this@BillingDetailsFragment) {
                mBinding.mySmartRefreshLayout.finishRefresh()
                mBinding.mySmartRefreshLayout.finishLoadMore()
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }

        }

    }
}
