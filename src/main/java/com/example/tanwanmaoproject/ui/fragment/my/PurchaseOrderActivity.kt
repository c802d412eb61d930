/*
 * Shows the bought-orders screen as two ViewPager2 pages, a commodity-order fragment and a
 * rent-order fragment, switched by two icon tabs. startIntent passes a starting tab index and a
 * pay status as string extras, initView reads them, and initData then builds the pages and selects
 * the starting tab. setFragmentPosition only paints the tab highlight, so every tab change pairs
 * it with setCurrentItem. Each tab change also sets qryType, which the search icon hands to
 * PurchaseOrderSearchActivity.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.MyFragmentStateViewPager2Adapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityPurchaseorderBinding
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.BuyCommodityOrderFragment
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.BuyRentOrderFragment

class PurchaseOrderActivity : BaseVmActivity<ActivityPurchaseorderBinding, BaseViewModel>() {


    private var myFragmentStateAdapter: MyFragmentStateViewPager2Adapter? = null
    /**
     * Forwarded only to the commodity fragment; the rent fragment is built without it.
     */
    private var payStatus: String = ""
    private var itemChoseIndex = ""

    private val myFragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Search type for the current tab: "1" for commodity orders, "2" for rent orders; it must be
     * updated wherever the tab changes.
     */
    private var qryType = "1"

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(): ActivityPurchaseorderBinding {
        return ActivityPurchaseorderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "买到订单"
        // startIntent always puts both extras, defaulting to "", so an empty value means no tab
        // was requested; any other value must parse with toInt, as 0 or 1.
        itemChoseIndex = intent.getStringExtra("itemChoseIndex").toString()//可去页面的tab
        payStatus = intent.getStringExtra("payStatus").toString()//可选
    }

    override fun initData() {
        myFragmentList.add(BuyCommodityOrderFragment.newInstance(payStatus))//商品订单
        myFragmentList.add(BuyRentOrderFragment())//租赁订单
        myFragmentStateAdapter = MyFragmentStateViewPager2Adapter(this)
        myFragmentStateAdapter?.setFragmentList(myFragmentList)
        mBinding.myViewPager2.adapter = myFragmentStateAdapter
        // With swiping off, pages change only through the tab icons, so qryType and the highlight
        // stay in step with the shown page.
        mBinding.myViewPager2.isUserInputEnabled = false//禁止左右滑动
        mBinding.myTitleBar.ivRight.setImageResource(R.mipmap.ic_blck_sousuo)
        mBinding.myTitleBar.ivRight.visibility = View.VISIBLE
        if (itemChoseIndex.isNotEmpty()) {
            setFragmentPosition(itemChoseIndex.toInt())
            // Example: "1" highlights the rent tab, sets qryType to "2" and opens page 1 without
            // animation, while "0" keeps qryType at its initial "1".
            if (itemChoseIndex.toInt() == 1) qryType = "2"
            mBinding.myViewPager2.setCurrentItem(itemChoseIndex.toInt(), false)
        } else {
            qryType = "1"

            setFragmentPosition(0)


        }

    }

    override fun setListener() {
        mBinding.myTitleBar.ivRight.setOnClickListener {
            PurchaseOrderSearchActivity.startIntent(this, qryType)
        }
        mBinding.ivCommodityOrder.setOnClickListener {//商品订单
            setFragmentPosition(0)
            qryType = "1"
            mBinding.myViewPager2.setCurrentItem(0, false)
        }
        mBinding.ivRentOrder.setOnClickListener {//租赁订单
            setFragmentPosition(1)
            qryType = "2"
            mBinding.myViewPager2.setCurrentItem(1, false)
        }
    }


    /**
     * Sets the selected state of the icon-and-label pairs so one tab is highlighted; positions
     * other than 0 and 1 change nothing.
     */
    private fun setFragmentPosition(position: Int) {
        when (position) {
            0 -> {
                mBinding.ivCommodityOrder.isSelected = true
                mBinding.tvCommodityOrder.isSelected = true

                mBinding.ivRentOrder.isSelected = false
                mBinding.tvRentOrder.isSelected = false
            }
            1 -> {
                mBinding.ivCommodityOrder.isSelected = false
                mBinding.tvCommodityOrder.isSelected = false

                mBinding.ivRentOrder.isSelected = true
                mBinding.tvRentOrder.isSelected = true
            }
        }
    }

    companion object {
        fun startIntent(mContext: Context, itemChoseIndex: String = "", payStatus: String = "") {
            val mIntent = Intent(mContext, PurchaseOrderActivity::class.java)
            mIntent.putExtra("itemChoseIndex", itemChoseIndex)
            mIntent.putExtra("payStatus", payStatus)
            mContext.startActivity(mIntent)
        }
    }

}
