/*
 * Hosts five order child pages in a ViewPager2, with a MagicIndicator tab bar above it. `initView`
 * builds the title list and a child fragment for each title in the same order. `initData` then
 * attaches the pager adapter, builds the tab bar, and passes both views to
 * `ViewPagerHelperUtils.bind`. When a payStatus argument is given, the pager jumps to that index
 * one second later. Clearing the fragment list in `onDestroyView` keeps `initView` from adding a
 * second set of five fragments when the view is recreated.
 */
package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.MyFragmentStateViewPager2Adapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentBuycommodityorderBinding
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buycommodityorderfgt.BuyCommodityOrderChildFragment
import com.example.tanwanmaoproject.utils.ViewPagerHelperUtils
import com.example.tanwanmaoproject.view.ScaleTransitionPagerTitleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BuyCommodityOrderFragment : BaseVmFragment<FragmentBuycommodityorderBinding, BaseViewModel>() {


    companion object {
        fun newInstance(payStatus: String = ""): BuyCommodityOrderFragment {
            val fragment = BuyCommodityOrderFragment()
            val args = Bundle()
            args.putString("payStatus", payStatus)
            fragment.arguments = args
            return fragment
        }
    }

    private var viewPagerAdapter: MyFragmentStateViewPager2Adapter? = null

    /**
     * Titles and child fragments are parallel lists: title i labels fragment i, and `getCount`
     * uses the title count.
     */
    private val mDataList = mutableListOf<String>()
    private val mFragmentList = mutableListOf<Fragment>()
    /**
     * Used as a page index: "2" opens the third tab, and an empty string leaves the first tab
     * selected.
     */
    private var payStatus = ""

    override fun getViewBinding(): FragmentBuycommodityorderBinding {
        return FragmentBuycommodityorderBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // The default `newInstance` argument is an empty string, which skips the delayed jump in
        // `initData`.
        payStatus = arguments?.getString("payStatus").toString()
        mDataList.apply {
            clear()
            add("全部")
            add("待发货")
            add("待收货")
            add("已完成")
            add("已取消")
        }
        // Maps tab index to the child status argument: index 0 gets "", indexes 1 to 3 get "1",
        // "2" and "3", and index 4 gets "0".
        mDataList.forEachIndexed { index, _ ->
            when (index) {
                0 -> mFragmentList.add(BuyCommodityOrderChildFragment.newInstance(""))
                4 -> mFragmentList.add(BuyCommodityOrderChildFragment.newInstance("0"))
                else -> mFragmentList.add(BuyCommodityOrderChildFragment.newInstance(index.toString()))
            }
        }
    }

    override fun initData() {
        // The adapter is created with this fragment as host and is given the fragment list built
        // in `initView`.
        viewPagerAdapter = MyFragmentStateViewPager2Adapter(this).apply {
            setFragmentList(mFragmentList)
        }
        mBinding.planViewPager.adapter = viewPagerAdapter
        // The pager adapter is already set at this point, so the indicator built here is bound to
        // a pager that has its five pages.
        initMagicIndicator()
        if (payStatus.isNotEmpty()) {
            Log.e("aa", "--------------page==" + payStatus)
            // Waits one second before changing the page, then parses payStatus with toInt; for
            // example, "3" selects the fourth tab.
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                mBinding.planViewPager.setCurrentItem(payStatus.toInt())
            }

        }
    }

    private fun initMagicIndicator() {
        val mCommonNavigator = CommonNavigator(requireContext())
        mCommonNavigator.adjustMode = true
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // The first title gets 16dp of left padding, while every other title gets 12dp on
                // both sides.
                if (index == 0) {
                    simplePagerTitleView.setPadding(
                        UIUtil.dip2px(requireContext(), 16.0), 0,
                        UIUtil.dip2px(requireContext(), 12.0), 0
                    )
                } else {
                    simplePagerTitleView.setPadding(
                        UIUtil.dip2px(requireContext(), 12.0), 0,
                        UIUtil.dip2px(requireContext(), 12.0), 0
                    )
                }

                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // The index comes from the navigator and is used directly on mDataList, so it
                // relies on `getCount` returning that list's size.
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(requireContext(), R.color.color_666666)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(requireContext(), R.color.color_333333)
                // Tapping a title moves the pager to the same index.
                simplePagerTitleView.setOnClickListener {
                    mBinding.planViewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = 10f
                // Only one color is passed, so the line under the selected tab always uses it.
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.color_F6534A))
                return indicator
            }
        }

        mBinding.planMagicIndicator.navigator = mCommonNavigator
        val titleContainer = mCommonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = 0   // 间隔样式
        titleContainer.dividerDrawable = object : ColorDrawable() {
            // Reports a fixed 20dp width for the divider drawable.
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(requireContext(), 20.0)
            }
        }
        // Called only after the navigator is attached, so the indicator passed here already holds
        // its titles and line.
        ViewPagerHelperUtils.bind(mBinding.planMagicIndicator, mBinding.planViewPager)
    }

    override fun onDestroyView() {
        // `initView` clears and refills mDataList but only appends to mFragmentList, so this clear
        // keeps the list at five fragments when the view is created again.
        mFragmentList.clear()
        super.onDestroyView()
    }

}
