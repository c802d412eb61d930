/*
 * Shows the user's available balance, frozen amount and deposit, and links to the asset details,
 * recharge, withdrawal and collection-account screens. It requests user-centre data on every
 * resume, and a single observer writes the three amounts into their text views. A tap on the
 * exclamation icon opens a popup that only explains the freezing rule.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityMywalletBinding
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.lxj.xpopup.XPopup

/**
 * 我的钱包
 */
class MyWalletActivity : BaseVmActivity<ActivityMywalletBinding, MyViewModel>() {

    companion object {
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, MyWalletActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding() = ActivityMywalletBinding.inflate(layoutInflater)
    override fun viewModelClass() = MyViewModel::class.java
    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "我的钱包"
        mBinding.myTitleBar.tvTitleRight.setTextColor(resources.getColor(R.color.color_666666))
        mBinding.myTitleBar.tvTitleRight.text = "资产明细"
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume rather than once, so returning from the recharge or withdrawal
        // screens shows freshly fetched amounts.
        mViewModel.postQryUserCenter()
    }

    override fun setListener() {
        mBinding.ivTanHao.setOnClickListener {
            // Both callbacks are empty, so the popup only shows the rule and changes nothing.
            XPopup.Builder(this).asCustom(
                ConfirmPopupView(this, "冻结规则", "冻结金额包含以下金额：商品订单处于确认收货签的状态，订单金额将冻结",
                    "我知道了", "", object : ConfirmPopupView.OnClickListener {
                        override fun onCancel() {
                        }
                        override fun onCenter() {}
                    })
            ).show()
        }
        mBinding.myTitleBar.tvTitleRight.setOnClickListener {
            BillingDetailsActivity.startIntent(this)
        }
        mBinding.tvRecharge.setOnClickListener {
            BalanceRechargeActivity.startIntent(this)
        }
        mBinding.tvWithdrawalOfBalance.setOnClickListener {
            WithdrawalOfBalanceActivity.startIntent(this)
        }
        mBinding.tvCollectionAccount.setOnClickListener {
            CollectionAccountSettingsActivity.startIntent(this)
        }
    }

    override fun observe() {
        mViewModel.postQryUserCenterSuccess.observe(this) {
            // A missing reply or field shows "0" for balance and frozen amount but "0.00" for
            // deposit, so the defaults differ in format.
            mBinding.tvAvailableAmountMoney.text = it?.balance ?: "0"
            mBinding.tvToBeThawedMoney.text = it?.freezeAmt ?: "0"
            mBinding.tvBondMoney.text = it?.depositAmt ?: "0.00"
        }
    }

}
