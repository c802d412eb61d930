/*
 * Search, pull-to-refresh and load-more share one paging state: current plus keyWord. The observer
 * reads current to decide whether a result replaces the list or is appended. search reads and
 * trims the input, then restarts from page 1; refresh and load-more reuse the last keyword.
 * Nothing loads until the first search or pull, and an empty keyword is sent as it is.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.example.tanwanmaoproject.adapter.MerchantHomepageAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivitySearchmerchanthomepageBinding
import com.example.tanwanmaoproject.ui.viewmodel.MerchantHomepageViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Searches one merchant's goods by keyword (the search icon or the keyboard's search key); a goods
 * opens its details.
 */
class SearchMerchantHomepageActivity :
    BaseVmActivity<ActivitySearchmerchanthomepageBinding, MerchantHomepageViewModel>() {
    private var merchantHomepageAdapter: MerchantHomepageAdapter? = null
    private var id = ""
    /**
     * Kept between calls, so paging continues the last search even after the input text has
     * changed.
     */
    private var keyWord = ""
    private var current = 1

    companion object {
        fun startIntent(mContext: Context, id: String) {
            val mIntent = Intent(mContext, SearchMerchantHomepageActivity::class.java)
            mIntent.putExtra("id", id)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding() = ActivitySearchmerchanthomepageBinding.inflate(layoutInflater)

    override fun viewModelClass() = MerchantHomepageViewModel::class.java

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        merchantHomepageAdapter = MerchantHomepageAdapter()
        mBinding.myRecyclerView.adapter = merchantHomepageAdapter
    }

    override fun setListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivSearch.setOnClickListener { search() }
        mBinding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning false leaves the keyboard's own handling of the action in place.
            false
        }
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postQryMerOrders(id, current, keyWord)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the observer sees the page that was
                // asked for.
                current += 1
                mViewModel.postQryMerOrders(id, current, keyWord)
            }
        })
        merchantHomepageAdapter?.setOnItemClickListener { _, _, position ->
            GoodsDetailsActivity.startIntent(this, merchantHomepageAdapter?.getItem(position)?.orderId.toString())
        }
    }

    private fun search() {
        keyWord = mBinding.etInput.text.toString().trim()
        current = 1
        mViewModel.postQryMerOrders(id, current, keyWord)
    }

    override fun observe() {
        mViewModel.postQryMerOrdersSuccess.observe(this) {
            // Page 1 replaces the list and re-enables load-more, which an earlier search may have
            // ended.
            if (current == 1) {
                merchantHomepageAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
                mBinding.mySmartRefreshLayout.setNoMoreData(false)
            } else {
                merchantHomepageAdapter?.addData(it?.record!!)
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // With pages 3, load-more is closed once page 3 has loaded.
            if (it?.let { bean -> current >= bean.pages } == true) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.postQryMerOrdersFail.observe(this) {
            // Either spinner may be running, so both are stopped.
            mBinding.mySmartRefreshLayout.finishRefresh()
            mBinding.mySmartRefreshLayout.finishLoadMore()
        }
    }
}
