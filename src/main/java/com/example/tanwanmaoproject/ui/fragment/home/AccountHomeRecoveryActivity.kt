/*
 * Shows an account-recovery screen with two lists, each driven by its own adapter, plus buttons
 * and row taps that open other screens. initView creates both adapters and attaches them to their
 * RecyclerViews. initData then fills both lists with eight default-constructed beans each.
 * setListener wires the two buttons and the row taps of the second list.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.adapter.AccountRecoveryAdapter
import com.example.tanwanmaoproject.adapter.ServiceChargeAdapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.AccountRecoveryBean
import com.example.tanwanmaoproject.bean.ServiceChargeBean
import com.example.tanwanmaoproject.databinding.ActivityHomeaccountrecoveryBinding
import com.example.tanwanmaoproject.databinding.ViewRecoveryOrderNodataBinding

class AccountHomeRecoveryActivity :
    BaseVmActivity<ActivityHomeaccountrecoveryBinding, BaseViewModel>() {

    companion object {
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, AccountHomeRecoveryActivity::class.java)

            mContext.startActivity(mIntent)
        }
    }

    /**
     * Rows for myAccountRecoveryRecyclerView. It stays null until initView runs, and the safe
     * calls elsewhere do nothing while it is null.
     */
    private var serviceChargeAdapter: ServiceChargeAdapter? = null

    /**
     * Rows for myMyRecycleSlipRecyclerView, the only list here that has an empty view.
     */
    private var accountRecoveryAdapter: AccountRecoveryAdapter? = null
    /**
     * Inflated once in initView and passed to accountRecoveryAdapter, which shows it while its
     * list has no rows.
     */
    private var viewRecoveryOrderNodataBinding : ViewRecoveryOrderNodataBinding?= null

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getViewBinding() = ActivityHomeaccountrecoveryBinding.inflate(layoutInflater)

    override fun initView() {
        viewRecoveryOrderNodataBinding = ViewRecoveryOrderNodataBinding.inflate(layoutInflater)
        serviceChargeAdapter = ServiceChargeAdapter()
        mBinding.myAccountRecoveryRecyclerView.adapter = serviceChargeAdapter

        accountRecoveryAdapter = AccountRecoveryAdapter()
        mBinding.myMyRecycleSlipRecyclerView.adapter = accountRecoveryAdapter
        // The `!!` holds because the binding is assigned at the start of this method.
        accountRecoveryAdapter?.setEmptyView(viewRecoveryOrderNodataBinding!!.root)
    }

    override fun initData() {
        val myList = arrayListOf<ServiceChargeBean>()
        val myList1 = arrayListOf<AccountRecoveryBean>()
        // Each pass adds one bean to each list, so both adapters end up with 8 rows.
        repeat(8){
            myList.add(ServiceChargeBean())
            myList1.add(AccountRecoveryBean())
        }
        serviceChargeAdapter?.setList(myList)
        accountRecoveryAdapter?.setList(myList1)
    }

    override fun setListener() {
        mBinding.tvIWantToCollectTheNumber.setOnClickListener {
            IWantToCollectTheNumberActivity.startIntent(this)
        }
        mBinding.tvGetQuote.setOnClickListener {
            GetQuoteActivity.startIntent(this)
        }

        // The position is ignored, so every row opens the same details screen with no extras.
        accountRecoveryAdapter?.setOnItemClickListener { adapter, view, position ->
            IWantToCollectTheNumberDetailsActivity.startIntent(this)
        }
    }


}
