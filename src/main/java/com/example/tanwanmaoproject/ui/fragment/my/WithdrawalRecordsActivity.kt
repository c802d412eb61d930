/*
 * Shows the user's withdrawal records as a paged list. The field current is shared state: initData
 * and the refresh listener request page 1, load-more increments it first, and the success observer
 * reads it when the result arrives to replace or append rows, so each result is treated as the
 * page last asked for. A failure ends both the refresh and load-more animations and toasts the
 * message.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.adapter.WithdrawalRecordsAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityWithdrawalrecordsBinding
import com.example.tanwanmaoproject.ui.viewmodel.WithdrawalRecordsViewModel
import com.draletec.yutilskt.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 提现记录
 */
class WithdrawalRecordsActivity :
    BaseVmActivity<ActivityWithdrawalrecordsBinding, WithdrawalRecordsViewModel>() {

    companion object {
        /**
         * Needs only a Context; no extras are passed, so the screen always opens at page 1.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, WithdrawalRecordsActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    private var withdrawalRecordsAdapter: WithdrawalRecordsAdapter? = null
    /**
     * Page number of the latest request, starting at 1; the success observer also reads it to
     * choose between replacing and appending.
     */
    private var current = 1

    override fun getViewBinding() = ActivityWithdrawalrecordsBinding.inflate(layoutInflater)
    override fun viewModelClass() = WithdrawalRecordsViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "提现记录"
        withdrawalRecordsAdapter = WithdrawalRecordsAdapter()
        mBinding.myRecyclerView.adapter = withdrawalRecordsAdapter
    }

    override fun initData() {
        mViewModel.postUserQryWithdrawRecord(current)
    }

    override fun setListener() {
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh starts again at page 1, which replaces the list.
                current = 1
                mViewModel.postUserQryWithdrawRecord(current)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No upper bound is checked here; load-more is stopped only by
                // finishLoadMoreWithNoMoreData in the observer.
                current += 1
                mViewModel.postUserQryWithdrawRecord(current)
            }
        })
    }

    override fun observe() {
        mViewModel.postUserQryWithdrawRecordSuccess.observe(this) {
            // Page 1 replaces the rows and later pages append to them.
            if (current == 1) {
                withdrawalRecordsAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                withdrawalRecordsAdapter?.addData(it?.record ?: mutableListOf())
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // Load-more stops once every record is shown.
            if ((withdrawalRecordsAdapter?.data?.size ?: 0) >= (it?.total ?: 0)) {
                // For example, 25 rows shown with total 25 gives 25 >= 25 and reaches this line; a
                // missing total counts as 0, so any row count passes and load-more stops.
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.postUserQryWithdrawRecordFail.observe(this) {
            mBinding.mySmartRefreshLayout.finishRefresh()
            mBinding.mySmartRefreshLayout.finishLoadMore()
            ToastUtil.show(it)
        }
    }
}
