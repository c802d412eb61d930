/*
 * Shows the profile tab from the stored user info and the user-center query. showUser runs on
 * resume and on unhide: it fills the name and avatar from MySPUtils, then calls postQryUserCenter.
 * The observer spreads that result over the wallet figures and the four order counts. Every entry
 * in setListener goes through setLoginClickListener, which reads the stored user info at tap time
 * rather than at setup, so logging in or out needs no rewiring. Logged out, showUser resets the
 * name and the two amounts and sends no request.
 */
package com.example.tanwanmaoproject.ui.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentMyBinding
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.fragment.home.BusinessCertificationActivity
import com.example.tanwanmaoproject.ui.fragment.my.AfterSalesOrdersActivity
import com.example.tanwanmaoproject.ui.fragment.my.CommodityManagementActivity
import com.example.tanwanmaoproject.ui.fragment.my.CustomerServicCenterActivity
import com.example.tanwanmaoproject.ui.fragment.my.MyWalletActivity
import com.example.tanwanmaoproject.ui.fragment.my.OffShelfProductsActivity
import com.example.tanwanmaoproject.ui.fragment.my.PersonalDataActivity
import com.example.tanwanmaoproject.ui.fragment.my.PurchaseOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.SalesOrderActivity
import com.example.tanwanmaoproject.ui.fragment.my.SettingActivity
import com.example.tanwanmaoproject.ui.fragment.my.WithdrawalOfBalanceActivity
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.tencent.qcloud.tuicore.util.MySPUtils
import java.math.BigDecimal

/**
 * 我的: the logged-in user's nickname, avatar, balances and order counts, and the entries to the wallet, orders,
 * goods, customer service, personal data and settings. Logged out, every entry opens login first.
 */
class MyFragment : BaseVmFragment<FragmentMyBinding, MyViewModel>() {

    override fun getViewBinding(): FragmentMyBinding {
        return FragmentMyBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    /**
     * Refreshed whenever the tab is shown again, so a login or a changed balance shows at once.
     */
    override fun onResume() {
        super.onResume()
        showUser()
    }

    /**
     * Covers hide and show tab switching, where onResume is not called.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            showUser()
        }
    }

    private fun showUser() {
        val myUserInfo = MySPUtils.getInstance().getMyUserInfo()
        // Only the name and the two amounts are reset here; the avatar and the order counts keep
        // whatever was last loaded.
        if (myUserInfo == null) {
            mBinding.tvNickName.text = "登录/注册"
            mBinding.tvMyWalletPrice.text = "0.00"
            mBinding.tvCashWithdrawalPrice.text = "0.00"
            return
        }
        mBinding.tvNickName.text = myUserInfo.nickName
        Glide.with(this).load(myUserInfo.headImg).into(mBinding.myHeader)
        // The amounts and counts arrive later through postQryUserCenterSuccess.
        mViewModel.postQryUserCenter()
    }

    /**
     * Runs onClick when a user is logged in; otherwise opens login.
     */
    private fun View.setLoginClickListener(onClick: () -> Unit) {
        // The login check runs on each tap, so a login made after setup is seen without
        // registering the listener again.
        setOnClickListener {
            if (MySPUtils.getInstance().getMyUserInfo() == null) {
                LoginActivity.startIntent(requireContext())
            } else {
                onClick()
            }
        }
    }

    override fun setListener() {
        // Logged out, the name reads 登录/注册 and opens login.
        mBinding.tvNickName.setLoginClickListener {}
        mBinding.clMyWallet.setLoginClickListener {
            MyWalletActivity.startIntent(requireContext())
        }
        mBinding.tvCashWithdrawal.setLoginClickListener {
            WithdrawalOfBalanceActivity.startIntent(requireContext())
        }
        mBinding.clCustomerServicCenter.setLoginClickListener {
            CustomerServicCenterActivity.startIntent(requireContext())
        }
        // Two views open the same purchase-order screen; the list gives them one shared handler.
        listOf(mBinding.clPurchaseOrder, mBinding.clIBoughtIt).forEach {
            it.setLoginClickListener { PurchaseOrderActivity.startIntent(requireContext()) }
        }
        listOf(mBinding.clSalesOrder, mBinding.clISold).forEach {
            it.setLoginClickListener { SalesOrderActivity.startIntent(requireContext()) }
        }
        mBinding.clAfterSaleRefund.setLoginClickListener {
            // The two after-sales entries open the same screen and differ only in the "1" or "2"
            // passed to it.
            AfterSalesOrdersActivity.startIntent(requireContext(), "1")
        }
        mBinding.clMaiChuShouHou.setLoginClickListener {
            AfterSalesOrdersActivity.startIntent(requireContext(), "2")
        }
        mBinding.clGoodsOnSale.setLoginClickListener {
            CommodityManagementActivity.startIntent(requireContext())
        }
        mBinding.clOffShelfGoods.setLoginClickListener {
            OffShelfProductsActivity.startIntent(requireContext())
        }
        mBinding.clPersonalInformation.setLoginClickListener {
            PersonalDataActivity.startIntent(requireContext())
        }
        mBinding.ivSetting.setLoginClickListener {
            SettingActivity.startIntent(requireContext())
        }
        mBinding.clInvestmentPromotionCenter.setLoginClickListener {
            // Opens the certification page with mealType "1".
            BusinessCertificationActivity.startIntent(requireContext(), "1")
        }
    }

    override fun observe() {
        mViewModel.postQryUserCenterSuccess.observe(viewLifecycleOwner) {
            // The wallet shows all the user's money, frozen included; only the balance can be
            // withdrawn.
            val balance = it?.balance ?: "0.00"
            // BigDecimal keeps the decimal text exact: balance "12.50" and freezeAmt "3.00" give
            // "15.50". A null field counts as "0.00".
            mBinding.tvMyWalletPrice.text =
                BigDecimal(balance).add(BigDecimal(it?.freezeAmt ?: "0.00")).toPlainString()
            mBinding.tvCashWithdrawalPrice.text = balance
            // A null result or a null count shows 0.
            mBinding.tvBuyOrderNums.text = "${it?.buyOrderNums ?: 0}"
            mBinding.tvBuyOrderAfNums.text = "${it?.buyOrderAfNums ?: 0}"
            mBinding.tvSaleOrderNums.text = "${it?.saleOrderNums ?: 0}"
            mBinding.tvSaleOrderAfNums.text = "${it?.saleOrderAfNums ?: 0}"
        }
    }
}
