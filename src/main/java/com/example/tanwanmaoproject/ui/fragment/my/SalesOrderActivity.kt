/*
 * Shows the sold-orders screen as two ViewPager2 pages, a commodity-order fragment and a
 * rent-order fragment. The pages are switched only by two icon tabs, since swiping is turned off.
 * startIntent passes a starting tab index and a pay status as string extras, initView reads them,
 * and initData builds the pages, opens the starting page and highlights its tab. Every tab change
 * calls setFragmentPosition for the highlight and setCurrentItem for the page, because neither one
 * updates the other.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.example.tanwanmaoproject.adapter.MyFragmentStateViewPager2Adapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivitySalesorderBinding
import com.example.tanwanmaoproject.ui.fragment.my.salesorder.SalesCommodityOrderFragment
import com.example.tanwanmaoproject.ui.fragment.my.salesorder.SalesRentOrderFragment

class SalesOrderActivity : BaseVmActivity<ActivitySalesorderBinding, BaseViewModel>() {


    private var myFragmentStateAdapter: MyFragmentStateViewPager2Adapter? = null
    /**
     * Passed only to the commodity fragment's factory.
     */
    private var payStatus: String = ""
    private var itemChoseIndex = ""
    private val myFragmentList: MutableList<Fragment> = mutableListOf()

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(): ActivitySalesorderBinding {
        return ActivitySalesorderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "卖出订单"
        // Empty means no tab was requested, because startIntent always supplies this extra; a
        // non-empty value must parse with toInt, as 0 or 1 for a page that exists.
        itemChoseIndex = intent.getStringExtra("itemChoseIndex").toString()//可去页面的tab
        payStatus = intent.getStringExtra("payStatus").toString()//可选


    }

    override fun initData() {
        myFragmentList.add(SalesCommodityOrderFragment.newInstance(payStatus))//商品订单
        myFragmentList.add(SalesRentOrderFragment())//租赁订单
        myFragmentStateAdapter = MyFragmentStateViewPager2Adapter(this)
        myFragmentStateAdapter?.setFragmentList(myFragmentList)

        mBinding.myViewPager2.adapter = myFragmentStateAdapter
        mBinding.myViewPager2.isUserInputEnabled = false//禁止左右滑动

        if (itemChoseIndex.isNotEmpty()) {
            setFragmentPosition(itemChoseIndex.toInt())

            // Switches pages without the scroll animation; for example, "1" highlights the rent
            // tab and opens page 1 directly.
            mBinding.myViewPager2.setCurrentItem(itemChoseIndex.toInt(), false)
        } else {
            // ViewPager2 already starts at page 0, so only the highlight is needed here.
            setFragmentPosition(0)
        }
    }

    override fun setListener() {

        mBinding.ivCommodityOrder.setOnClickListener {//商品订单
            setFragmentPosition(0)
            mBinding.myViewPager2.setCurrentItem(0, false)
        }
        mBinding.ivRentOrder.setOnClickListener {//租赁订单
            setFragmentPosition(1)
            mBinding.myViewPager2.setCurrentItem(1, false)
        }
    }


    /**
     * Marks one icon-and-label pair as selected and clears the other; any other position leaves
     * the highlight as it was.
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
            val mIntent = Intent(mContext, SalesOrderActivity::class.java)
            mIntent.putExtra("itemChoseIndex", itemChoseIndex)
            mIntent.putExtra("payStatus", payStatus)
            mContext.startActivity(mIntent)
        }
    }

}
