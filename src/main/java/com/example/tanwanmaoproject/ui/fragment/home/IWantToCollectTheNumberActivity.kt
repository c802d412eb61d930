/*
 * Shows the account-recovery list screen: the title bar gets fixed titles and a visible right-side
 * label, and the RecyclerView is filled in initData with placeholder rows. Tapping any row opens
 * IWantToCollectTheNumberDetailsActivity no matter which position was tapped. The plain
 * BaseViewModel is used because nothing here loads remote data.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.adapter.IWantToCollectTheNumberAdapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityIwanttocollectthenumberBinding

class IWantToCollectTheNumberActivity :
    BaseVmActivity<ActivityIwanttocollectthenumberBinding, BaseViewModel>() {
    private var iWantToCollectTheNumberAdapter: IWantToCollectTheNumberAdapter? = null
    override fun getViewBinding(): ActivityIwanttocollectthenumberBinding {
        return ActivityIwanttocollectthenumberBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "账号回收"
        mBinding.myTitleBar.tvTitleRight.visibility = View.VISIBLE
        mBinding.myTitleBar.tvTitleRight.text = "我的报价"

        iWantToCollectTheNumberAdapter = IWantToCollectTheNumberAdapter()
        // The adapter is created here so that initData and setListener can use it through the
        // nullable field.
        mBinding.myRecyclerView.adapter = iWantToCollectTheNumberAdapter
    }

    override fun initData() {
        val myList = mutableListOf<String>()
        // The range 0..20 is inclusive, so the adapter receives 21 empty strings, one per row.
        for (index in 0..20) {
            myList.add("")
        }
        iWantToCollectTheNumberAdapter?.setList(myList)
    }

    override fun setListener() {
        mBinding.myTitleBar.tvTitleRight.setOnClickListener {
        }

        // The lambda ignores adapter, view and position; every row leads to the same details
        // screen.
        iWantToCollectTheNumberAdapter?.setOnItemClickListener { adapter, view, position ->
            IWantToCollectTheNumberDetailsActivity.startIntent(this)
        }
    }

    companion object{
        /**
         * No extras are attached, so the details flow starts the same way from any caller.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, IWantToCollectTheNumberActivity::class.java)
            mContext.startActivity(mIntent)

        }
    }
}
