/*
 * Shows the seller's rental orders as three tabs (全部, 租用中, 已完成) under a MagicIndicator title
 * strip. Each tab is a SalesRentOrderChildFragment given its tab index as a status string.
 * initView fills the paired lists mDataList (titles) and mFragmentList (pages). initData then
 * passes the pages to a FragmentStateAdapter on childFragmentManager and builds the indicator from
 * the titles, so initView has to run before initData. Nothing here selects a starting tab, and
 * onDestroyView empties both lists so a re-created view does not duplicate tabs.
 */
package com.example.tanwanmaoproject.ui.fragment.my.salesorder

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
import com.example.tanwanmaoproject.databinding.FragmentSalesrentorderBinding
import com.example.tanwanmaoproject.ui.fragment.my.salesorder.salesrentorderfgt.SalesRentOrderChildFragment
import com.example.tanwanmaoproject.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 *
 * 我出售的租赁订单
 */
class SalesRentOrderFragment : BaseVmFragment<FragmentSalesrentorderBinding, BaseViewModel>() {


    /**
     * Titles that the indicator reads for its count and labels. Title i names page i in
     * mFragmentList.
     */
    private var mDataList: MutableList<String> = mutableListOf()
    private var mFragmentList: MutableList<Fragment> = mutableListOf()
    private lateinit var viewPagerAdapter: FragmentStateAdapter

    override fun getViewBinding(): FragmentSalesrentorderBinding =
        FragmentSalesrentorderBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        mDataList.add("全部")
        mDataList.add("租用中")
        mDataList.add("已完成")

        // Every tab passes its own index as its status: "0" for 全部, "1" for 租用中 and "2" for 已完成.
        // Here the "all" tab sends "0", not "".
        mDataList.forEachIndexed { index, item ->
            mFragmentList.add(SalesRentOrderChildFragment.newInstance(index.toString()))
        }
    }

    override fun initData() {
        // childFragmentManager nests the pages under this fragment. The list must already have
        // been filled by initView.
        viewPagerAdapter = FragmentStateAdapter(childFragmentManager, mFragmentList)
        mBinding.planViewPager.adapter = viewPagerAdapter

        initMagicIndicator()
    }

    /**
     * 初始化ViewPager指示器
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the three titles across the full width instead of laying them out as
        // a scrolling row.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = (object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(
                    context
                )

                // The first title gets 16dp of left padding to inset it from the edge; the others
                // get 12dp. Right padding is 12dp for all titles.
                if (index == 0) {
                    simplePagerTitleView.setPadding(
                        UIUtil.dip2px(requireContext(), 16.0),
                        0,
                        UIUtil.dip2px(requireContext(), 12.0),
                        0
                    )
                } else {
                    simplePagerTitleView.setPadding(
                        UIUtil.dip2px(requireContext(), 12.0),
                        0,
                        UIUtil.dip2px(requireContext(), 12.0),
                        0
                    )
                }
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(requireContext(), R.color.color_666666)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(requireContext(), R.color.color_333333)
                // Tapping a title selects its page. Syncing from the pager back to the indicator
                // comes from ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener { mBinding.planViewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The underline is drawn at a fixed width rather than matching the title, with its
                // ends rounded at radius 10.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = 10F
                indicator.setColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_F6534A
                    )
                )
                return indicator
            }
        })
        mBinding.planMagicIndicator.navigator = commonNavigator

        val titleContainer: LinearLayout = commonNavigator.getTitleContainer() // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(requireContext(), 20.0)
            }
        }

        // MagicIndicator's ViewPagerHelper forwards the pager's scroll and page-selected callbacks
        // to the indicator, so swiping moves the underline and recolours the titles. It is called
        // last, after the navigator is attached.
        ViewPagerHelper.bind(mBinding.planMagicIndicator, mBinding.planViewPager)
    }

    override fun onDestroyView() {
        // Clears both lists so a re-created view starts empty. Otherwise initView would append
        // again and the strip would show 6 titles for 3 tabs.
        mFragmentList.clear()
        mDataList.clear()

        super.onDestroyView()
    }
}
