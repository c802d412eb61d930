/*
 * Shows the seller's sold-goods orders as five swipeable tabs under a MagicIndicator title strip.
 * Each tab is a SalesCommodityOrderChildFragment given its own status string. initView fills two
 * paired lists at matching positions: mDataList holds the titles and mFragmentList holds the
 * pages. initData then hands the pages to the pager adapter and builds the indicator from the
 * titles, so initView must run first. An optional payStatus argument picks the tab to open, and
 * onDestroyView empties both lists so the next view starts from zero.
 */
package com.example.tanwanmaoproject.ui.fragment.my.salesorder

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.MyFragmentStateViewPager2Adapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentSalescommodityorderBinding
import com.example.tanwanmaoproject.ui.fragment.my.salesorder.salescommodityorderfgt.SalesCommodityOrderChildFragment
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

/**
 *
 * 我出售的订单
 */
class SalesCommodityOrderFragment : BaseVmFragment<FragmentSalescommodityorderBinding, BaseViewModel>() {


    /**
     * Tab titles. Position i here must match page i in mFragmentList, because the indicator takes
     * its count and labels from this list.
     */
    private var mDataList: MutableList<String> = mutableListOf()
    private var mFragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Tab position to open on start, read from the "payStatus" argument. An empty value leaves the
     * pager on its first tab.
     */
    private var payStatus: String = ""

    private lateinit var viewPagerAdapter: MyFragmentStateViewPager2Adapter

    companion object {
        /**
         * Stores payStatus in the arguments Bundle under "payStatus" so initView can read it back.
         * The default "" means no preselected tab.
         */
        fun newInstance(payStatus: String = ""): SalesCommodityOrderFragment {
            val fgt = SalesCommodityOrderFragment()
            val bundle = Bundle()
            bundle.putString("payStatus", payStatus)
            fgt.arguments = bundle
            return fgt
        }
    }

    override fun getViewBinding(): FragmentSalescommodityorderBinding =
        FragmentSalescommodityorderBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        payStatus = arguments?.getString("payStatus").toString()

        mDataList.add("全部")
        mDataList.add("待发货")
        mDataList.add("待收货")
        mDataList.add("已完成")
        mDataList.add("已取消")

        // Tabs 1 to 3 pass their own index as the status, so tab 2 (待收货) gets "2". Only the first
        // and last tabs are special-cased below.
        mDataList.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    // first tab lists all orders
                    mFragmentList.add(SalesCommodityOrderChildFragment.newInstance(""))
                }

                4 -> {
                    // cancelled tab queries status "0"
                    mFragmentList.add(SalesCommodityOrderChildFragment.newInstance("0"))
                }

                else -> {
                    mFragmentList.add(SalesCommodityOrderChildFragment.newInstance(index.toString()))
                }
            }
        }
    }

    override fun initData() {
        viewPagerAdapter = MyFragmentStateViewPager2Adapter(this@SalesCommodityOrderFragment)
        // The pages come from mFragmentList, so this depends on initView having filled it. Page i
        // pairs with title i in mDataList.
        viewPagerAdapter.setFragmentList(mFragmentList)
        mBinding.planViewPager.adapter = viewPagerAdapter

        initMagicIndicator()

        // jump to the requested tab once the pager is ready
        if (payStatus.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.Main) {
                // Waits one second on the main dispatcher before switching, which gives the pager
                // time to attach its pages.
                delay(1000L)
                // payStatus is used as a page position, not as a child status code. For example,
                // "4" opens the cancelled tab, even though that tab queries "0".
                mBinding.planViewPager.setCurrentItem((payStatus.toInt()))
            }
        }
    }

    /**
     * 初始化ViewPager指示器
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the titles across the full navigator width instead of laying them
        // out as a scrolling row.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = (object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(
                    context
                )

                // The first title gets 16dp of left padding so it is inset from the edge; the
                // others get 12dp. Right padding is 12dp for every title.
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
                // Tapping a title moves the pager to that tab. Keeping the indicator in step with
                // swipes is handled by the bind call at the end.
                simplePagerTitleView.setOnClickListener { mBinding.planViewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at a fixed width rather than stretching it to
                // the title; its ends are rounded with radius 10.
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

        // Pairs the indicator with planViewPager. This is done last, once the navigator is
        // attached to the indicator.
        ViewPagerHelperUtils.bind(mBinding.planMagicIndicator, mBinding.planViewPager)
    }

    override fun onDestroyView() {
        // Both lists are cleared because the fragment can outlive its view. On the next view
        // initView appends again, and without this the strip would show 10 titles for 5 real tabs.
        mFragmentList.clear()
        mDataList.clear()

        super.onDestroyView()
    }
}
