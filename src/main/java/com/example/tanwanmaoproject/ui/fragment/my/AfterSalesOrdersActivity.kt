/*
 * Shows after-sales orders as two tabbed pages ("处理中" and "已完成"), each backed by an
 * AfterSalesOrdersFragment. Callers enter through startIntent, which passes actType as an intent
 * extra. initView reads actType and fills mDataList with the tab titles. initData then turns each
 * title into a fragment, attaches the pager adapter and builds the tab strip. initData depends on
 * initView having run first, since both the fragment list and the tab count come from mDataList.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.FragmentStateAdapter
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityAftersalesordersBinding
import com.example.tanwanmaoproject.ui.fragment.my.purchaseorder.aftersalesorders.AfterSalesOrdersFragment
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
 * 描述 售后订单
 *
 **/
class AfterSalesOrdersActivity :
    BaseVmActivity<ActivityAftersalesordersBinding, BaseViewModel>() {

    private lateinit var viewPagerAdapter: FragmentStateAdapter
    /**
     * Tab titles; its size sets both the number of fragments and the number of tabs, so index i in
     * both lists refers to the same page.
     */
    private val mDataList = mutableListOf<String>()
    private val mFragmentList = mutableListOf<Fragment>()
    /**
     * Passed unchanged to every page fragment.
     */
    private var actType = ""
    companion object {
        /**
         * 启动
         */
        fun startIntent(mContext: Context, actType: String) {
            // actType is stored under the key "actType", which initView reads back.
            val mIntent = Intent(mContext, AfterSalesOrdersActivity::class.java)
            mIntent.putExtra("actType", actType)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding() = ActivityAftersalesordersBinding.inflate(layoutInflater)

    override fun viewModelClass() = BaseViewModel::class.java

    /**
     * 初始化view
     */
    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "售后订单"

        // If the extra is absent, the nullable toString produces the text "null" rather than an
        // empty string.
        actType = intent.getStringExtra("actType").toString()

        mDataList.add("处理中")
        mDataList.add("已完成")
    }

    /**
     * 初始化data
     */
    override fun initData() {
        // Each tab's position becomes the fragment's first argument as text: "0" for the first
        // tab, "1" for the second.
        mDataList.forEachIndexed { index, _ ->
            mFragmentList.add(AfterSalesOrdersFragment.newInstance(index.toString(), actType))
        }
        // Fragments are created once here, so mFragmentList must already be complete before the
        // adapter is built.
        viewPagerAdapter = FragmentStateAdapter(supportFragmentManager, mFragmentList)
        mBinding.planViewPager.adapter = viewPagerAdapter

        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // With adjustMode on, the two titles share the navigator's width instead of scrolling.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // The first tab gets a wider left inset (16dp versus 12dp) so it lines up with the
                // screen edge; the right inset is 12dp on every tab.
                if (index == 0) {
                    simplePagerTitleView.setPadding(
                        UIUtil.dip2px(this@AfterSalesOrdersActivity, 16.0),
                        0,
                        UIUtil.dip2px(this@AfterSalesOrdersActivity, 12.0),
                        0
                    )
                } else {
                    simplePagerTitleView.setPadding(
                        UIUtil.dip2px(this@AfterSalesOrdersActivity, 12.0),
                        0,
                        UIUtil.dip2px(this@AfterSalesOrdersActivity, 12.0),
                        0
                    )
                }
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(this@AfterSalesOrdersActivity, R.color.color_666666)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(this@AfterSalesOrdersActivity, R.color.color_333333)
                // Tapping a title only moves the pager; the highlight follows through the
                // ViewPagerHelper binding.
                simplePagerTitleView.setOnClickListener {
                    mBinding.planViewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses a fixed line length instead of matching the title width;
                // roundRadius rounds the line ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = 10f
                indicator.setColors(
                    ContextCompat.getColor(
                        this@AfterSalesOrdersActivity,
                        R.color.color_F6534A
                    )
                )
                return indicator
            }
        }

        mBinding.planMagicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        // Dividers are turned off, so the 20dp divider drawable below has no visible effect unless
        // showDividers is changed.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@AfterSalesOrdersActivity, 20.0)
            }
        }

        // Keeps the indicator's selection and scroll offset in step with pager swipes.
        ViewPagerHelper.bind(mBinding.planMagicIndicator, mBinding.planViewPager)
    }

    override fun onDestroy() {
        // Drops this activity's references to the page fragments before the base class tears down.
        mFragmentList.clear()
        super.onDestroy()
    }
}
