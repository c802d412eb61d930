/*
 * Pages through a merchant's goods evaluations, using the id from the intent. initData requests
 * page 1, refresh resets current to 1 and load-more raises it; every request passes "0" as the
 * third argument. The observer reads current to tell a first page, which replaces the list, from a
 * later one, which is appended. Failure only stops the spinners.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.adapter.StoreProductEvaluationAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityStoreproductevaluationBinding
import com.example.tanwanmaoproject.databinding.ViewStoreproductevaluationNodataBinding
import com.example.tanwanmaoproject.ui.viewmodel.StoreProductEvaluationViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * A merchant's goods evaluations, ten a page: pulling down reloads the first page, pulling up
 * appends the next.
 */
class StoreProductEvaluationActivity :
    BaseVmActivity<ActivityStoreproductevaluationBinding, StoreProductEvaluationViewModel>() {
    private var storeProductEvaluationAdapter: StoreProductEvaluationAdapter? = null
    private var id = ""
    private var current = 1

    companion object {
        fun startIntent(mContext: Context, id: String) {
            val mIntent = Intent(mContext, StoreProductEvaluationActivity::class.java)
            mIntent.putExtra("id", id)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding() = ActivityStoreproductevaluationBinding.inflate(layoutInflater)

    override fun viewModelClass() = StoreProductEvaluationViewModel::class.java

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        mBinding.myTitleBar.tvTitle.text = "店铺评价"
        storeProductEvaluationAdapter = StoreProductEvaluationAdapter()
        mBinding.myRecyclerView.adapter = storeProductEvaluationAdapter
        // The adapter shows this view in place of rows whenever its list is empty, for example
        // after a page-1 result with no records.
        storeProductEvaluationAdapter?.setEmptyView(ViewStoreproductevaluationNodataBinding.inflate(layoutInflater).root)
    }

    override fun setListener() {
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postQryMerGoodsEvaluate(current, id, "0")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so the observer knows the result is a later page.
                current += 1
                mViewModel.postQryMerGoodsEvaluate(current, id, "0")
            }
        })
    }

    override fun initData() {
        mViewModel.postQryMerGoodsEvaluate(current, id, "0")
    }

    override fun observe() {
        mViewModel.postQryMerGoodsEvaluateSuccess.observe(this) {
            if (current == 1) {
                storeProductEvaluationAdapter?.setList(it.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                storeProductEvaluationAdapter?.addData(it.record)
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // With pages 4, load-more ends once page 4 is shown.
            if (current >= it.pages) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.postQryMerGoodsEvaluateFail.observe(this) {
            // Either spinner may be running, so both are stopped.
            mBinding.mySmartRefreshLayout.finishRefresh()
            mBinding.mySmartRefreshLayout.finishLoadMore()
        }
    }
}
