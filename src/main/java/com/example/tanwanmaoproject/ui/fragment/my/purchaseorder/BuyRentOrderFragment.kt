/*
 * Builds an orders screen with three tabs over a ViewPager. initView fills mDataList with the tab
 * titles and mFragmentList with one BuyRentOrderChildFragment per title. initData then hands
 * mFragmentList to a FragmentStateAdapter and builds a MagicIndicator tab strip whose count and
 * titles come from mDataList. ViewPagerHelper links strip and pager so swiping and tapping stay in
 * step. Both lists must be filled before initData runs, and onDestroyView empties them so the next
 * view starts from empty lists.
 */
package com.example.tanwanmaoproject.ui.fragment.my.purchaseorder

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.FragmentStateAdapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentBuyrentorderBinding
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.buyrentorderfgt.BuyRentOrderChildFragment
import com.example.tanwanmaoproject.view.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BuyRentOrderFragment : BaseVmFragment<FragmentBuyrentorderBinding, BaseViewModel>() {

    override fun getViewBinding(): FragmentBuyrentorderBinding {
        return FragmentBuyrentorderBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Assigned only in initData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapter: FragmentStateAdapter

    //tab数据
    private val mDataList = mutableListOf<String>()

    /**
     * Kept in the same order as mDataList, so page i always sits under tab title i.
     */
    private val mFragmentList = mutableListOf<Fragment>()
    override fun initView() {

        mDataList.add("全部")
        mDataList.add("租用中")
        mDataList.add("已完成")

        // Each child receives its tab position as a string: "0" for the first tab, then "1" and
        // "2".
        mDataList.forEachIndexed { index, item ->
            mFragmentList.add(BuyRentOrderChildFragment.newInstance(index.toString()))
        }
    }

    override fun initData() {
        viewPagerAdapter = FragmentStateAdapter(childFragmentManager, mFragmentList)
        mBinding.planViewPager.adapter = viewPagerAdapter
        //tab
        initMagicIndicator()
    }

    /**
     * Without clearing, a later initView would append three more titles and fragments to these
     * lists, giving six of each.
     */
    override fun onDestroyView() {
        mFragmentList.clear()
        mDataList.clear()
        super.onDestroyView()
    }

    /**
     * 初始化Tab
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode makes the titles share the indicator's width evenly instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // The first tab gets 16dp of left padding and the others 12dp. Right padding is
                // 12dp for every tab.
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
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(requireContext(), R.color.color_666666)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(requireContext(), R.color.color_333333)
                // Tapping only changes the pager page. The indicator follows through the
                // ViewPagerHelper binding set up at the end of this method.
                simplePagerTitleView.setOnClickListener { mBinding.planViewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at a fixed lineWidth. lineWidth is not set
                // here, so the library default applies.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = 10f
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.color_F6534A))
                return indicator
            }
        }
        // The navigator's titleContainer is created when it is attached to the indicator, so it is
        // read only after this line.
        mBinding.planMagicIndicator.navigator = commonNavigator
        //设置间隔
        val titleContainer =
            commonNavigator.titleContainer
        // With dividers switched off, the 20dp divider drawable below is not drawn unless
        // showDividers is changed.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(requireContext(), 20.0)
            }
        }
        // Forwards pager scroll and selection events to the indicator so the underline moves with
        // swipes.
        ViewPagerHelper.bind(mBinding.planMagicIndicator, mBinding.planViewPager)
    }
}
