/*
 * Builds the account-recovery details screen from fixed local data. It shows a flex tag row of
 * eleven hard-coded labels and a RecyclerView of four empty placeholder rows, with a no-data view
 * registered as the adapter's empty view. As soon as initData runs it opens an
 * EnterAmountPopupView through XPopup. The commit button opens a BusinessCertificationPopupView.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.adapter.AccountRecoveryTagAdapter
import com.example.tanwanmaoproject.adapter.IWantToCollectTheNumberDetailsAdapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityIwanttocollectthenumberdetailsBinding
import com.example.tanwanmaoproject.databinding.ViewNodataItem1Binding
import com.example.tanwanmaoproject.ui.pup.BusinessCertificationPopupView
import com.example.tanwanmaoproject.ui.pup.EnterAmountPopupView
import com.lxj.xpopup.XPopup

class IWantToCollectTheNumberDetailsActivity :
    BaseVmActivity<ActivityIwanttocollectthenumberdetailsBinding, BaseViewModel>() {
    private var iWantToCollectTheNumberDetailsAdapter: IWantToCollectTheNumberDetailsAdapter? = null
    /**
     * Inflated in initView and dereferenced with !! in initData, so initView must run first or
     * that call throws.
     */
    private var viewNodataItem1Binding: ViewNodataItem1Binding? = null
    override fun getViewBinding(): ActivityIwanttocollectthenumberdetailsBinding {
        return ActivityIwanttocollectthenumberdetailsBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "账号回收"
        // Inflated without a parent; it is only used as the list adapter's empty view.
        viewNodataItem1Binding = ViewNodataItem1Binding.inflate(layoutInflater)
    }

    override fun initData() {
        val myList1 = mutableListOf<String>()
        myList1.add("王者荣耀")
        myList1.add("安卓QQ")
        myList1.add("ID：12633663")
        myList1.add("V5")
        myList1.add("可改实名")
        myList1.add("16个典藏皮肤数")
        myList1.add("3个星元传说")
        myList1.add("35个皮肤")
        myList1.add("25个英雄")
        myList1.add("自己注册")
        myList1.add("无防沉迷")

        // The eleven fixed labels above become the tag row through this adapter.
        val accountRecoveryTagAdapter = AccountRecoveryTagAdapter(myList1)
        mBinding.flexTags.setAdapter(accountRecoveryTagAdapter)

        iWantToCollectTheNumberDetailsAdapter = IWantToCollectTheNumberDetailsAdapter()
        mBinding.myRecyclerView.adapter = iWantToCollectTheNumberDetailsAdapter
        // Registered before setList so the empty view is already in place when the list is filled.
        iWantToCollectTheNumberDetailsAdapter?.setEmptyView(viewNodataItem1Binding!!.root)

        val myList = mutableListOf<String>()
        // The range 0..3 is inclusive, giving four placeholder rows.
        for (index in 0..3) {
            myList.add("")
        }
        iWantToCollectTheNumberDetailsAdapter?.setList(myList)

        // The amount popup opens on every initData call, without any user action.
        XPopup.Builder(this)
            .asCustom(
                EnterAmountPopupView(
                    this,
                    object : EnterAmountPopupView.OnClickListener {
                        override fun onClickCenterPrice(price: String) {
                        }
                    }
                )
            )
            .show()
    }

    override fun setListener() {
        // Each tap builds a new popup instance through a fresh XPopup.Builder.
        mBinding.tvCommit.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    BusinessCertificationPopupView(
                        this,
                        object : BusinessCertificationPopupView.OnClickListener {
                            override fun onClickCenter() {
                            }
                        }
                    )
                )
                .show()
        }
    }

    companion object{
        /**
         * Takes no extras; the details screen needs nothing from its caller.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, IWantToCollectTheNumberDetailsActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }
}
