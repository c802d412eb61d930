/*
 * Requests the case's talk record once in initData, using the intent's id or an empty string. The
 * result list goes straight to AfterSalesNegotiationAdapter, and a failure shows its message as a
 * toast. The list is not reloaded on resume, so it reflects the moment the screen opened.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import com.draletec.yutilskt.ToastUtil
import com.example.tanwanmaoproject.adapter.AfterSalesNegotiationAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityAftersalesnegotiationBinding
import com.example.tanwanmaoproject.ui.viewmodel.AfterSalesNegotiationViewModel

/**
 * 协商历史: what the buyer, the seller and customer service submitted on an after-sales case.
 */
class AfterSalesNegotiationActivity :
    BaseVmActivity<ActivityAftersalesnegotiationBinding, AfterSalesNegotiationViewModel>() {

    private var afterSalesNegotiationAdapter: AfterSalesNegotiationAdapter? = null

    override fun getViewBinding() = ActivityAftersalesnegotiationBinding.inflate(layoutInflater)

    override fun viewModelClass() = AfterSalesNegotiationViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "协商历史"
        afterSalesNegotiationAdapter = AfterSalesNegotiationAdapter()
        mBinding.myRecyclerView.adapter = afterSalesNegotiationAdapter
    }

    override fun initData() {
        mViewModel.postOrderQryAfsaleTalkRecord(intent.getStringExtra("id") ?: "")
    }

    override fun observe() {
        mViewModel.postOrderQryAfsaleTalkRecordSuccess.observe(this) {
            // Each result replaces the whole list.
            afterSalesNegotiationAdapter?.setList(it)
        }
        mViewModel.postOrderQryAfsaleTalkRecordFail.observe(this) {
            ToastUtil.show(it)
        }
    }

    companion object {
        fun startIntent(mContext: Context, id: String) {
            val mIntent = Intent(mContext, AfterSalesNegotiationActivity::class.java)
            mIntent.putExtra("id", id)
            mContext.startActivity(mIntent)
        }
    }
}
