/*
 * Shows a paged, pull-to-refresh list of after-sales orders. newInstance stores oderType and
 * actType. initView maps oderType to qryState ("0" gives "1", "1" gives "2"), and getData uses
 * actType to pick the buy-side or sell-side view model request. current is the page number: it is
 * reset to 1 on resume and on refresh and increased on load-more. The observer reads current to
 * decide whether to replace or append rows and when to report no more data. Tapping a row opens
 * AfterSalesInformationActivity with that row's afSaleId.
 */
package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.aftersalesorders

import android.os.Bundle

import com.example.tanwanmaoproject.adapter.AfterSalesOrdersAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentAftersalesordersBinding
import com.example.tanwanmaoproject.ui.fragment.my.AfterSalesInformationActivity
import com.example.tanwanmaoproject.ui.viewmodel.AfterSalesOrdersViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AfterSalesOrdersFragment : BaseVmFragment<FragmentAftersalesordersBinding, AfterSalesOrdersViewModel>() {
    companion object {
        /**
         * Both values go into the arguments bundle so they survive fragment recreation. initView
         * reads them back under the same keys.
         */
        fun newInstance(oderType: String,actType:String): AfterSalesOrdersFragment {
            val myFragment = AfterSalesOrdersFragment()
            val args = Bundle()
            args.putString("oderType", oderType)
            args.putString("actType", actType)
            myFragment.arguments = args
            return myFragment
        }
    }

    override fun getViewBinding(): FragmentAftersalesordersBinding {
        return FragmentAftersalesordersBinding.inflate(layoutInflater)
    }

    private  var afterSalesOrdersAdapter:AfterSalesOrdersAdapter?=null

    override fun viewModelClass(): Class<AfterSalesOrdersViewModel> {
        return AfterSalesOrdersViewModel::class.java
    }

    private var oderType:String=""
    private var qryState:String=""
    /**
     * One-based page index shared by getData and the observer.
     */
    private var current:Int=1
    private var actType:String=""

    override fun initView() {
        // A missing argument becomes the text "null" through toString on null, and then matches no
        // branch below.
        oderType=arguments?.getString("oderType").toString()
        actType=arguments?.getString("actType").toString()

        afterSalesOrdersAdapter= AfterSalesOrdersAdapter()
        mBinding.myRecyclerView.adapter=afterSalesOrdersAdapter

        // Any oderType other than "0" or "1" leaves qryState unchanged.
        if (oderType=="0"){
            qryState="1"
        }else if (oderType=="1"){
            qryState="2"
        }
    }

    /**
     * Each return to this screen reloads page 1, so changes made elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        current=1
        getData()
    }

    private fun getData(){
        // An actType other than "1" or "2" sends no request.
        if (actType=="1"){
            mViewModel.postOrderQryBuyAfsaleList(current,qryState)
        }else if (actType=="2"){
            mViewModel.postOrderqrySellAfsaleList(current,qryState)
        }
    }

    override fun setListener() {
        afterSalesOrdersAdapter?.setOnItemClickListener { adapter, view, position ->
            AfterSalesInformationActivity.startIntent(requireContext(),afterSalesOrdersAdapter?.getItem(position)?.afSaleId.toString())
        }
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current=1
                getData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After page 1, load-more requests page 2, and the observer appends its records.
                current+=1
                getData()
            }
        })
    }

    override fun observe() {
        mViewModel.postOrderQryBuyAfsaleListSuccess.observe(this){
            // Page 1 replaces the whole list and ends the refresh. Later pages append and end the
            // load-more.
            if (current==1){
                afterSalesOrdersAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            }else{
                afterSalesOrdersAdapter?.addData(it?.record!!)
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // Example: with pages = 3, after page 3 arrives current is 3, which is at least 3, so
            // the footer switches to no-more-data.
            if (current>=it?.pages!!){
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
