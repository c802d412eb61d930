/*
 * Shows a billing-details screen with three titled tabs, each backed by a BillingDetailsFragment
 * in a view pager and headed by a MagicIndicator tab strip. initView fills mDataList with the tab
 * titles and builds one fragment per title. Both lists must be filled before initData hands
 * mFragmentList to the pager adapter and the navigator reads mDataList for its tab count and
 * labels. Tapping a title sets the pager's current item, and ViewPagerHelper.bind carries page
 * scrolls back to the indicator, keeping the two in step.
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
import com.example.tanwanmaoproject.databinding.ActivityBillingdetailsBinding
import com.example.tanwanmaoproject.ui.fragment.my.billingdetails.BillingDetailsFragment
import com.example.tanwanmaoproject.view.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BillingDetailsActivity : BaseVmActivity<ActivityBillingdetailsBinding, BaseViewModel>() {
    companion object {

        /**
         * Starts the screen with no extras, since the tabs are fixed in initView.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, BillingDetailsActivity::class.java)
            mContext.startActivity(mIntent)
        }

    }

    /**
     * Tab titles, in display order; a title's position is its tab index and is also the argument
     * passed to the matching fragment.
     */
    private val mDataList: MutableList<String> = ArrayList()
    private var viewPagerAdapter: FragmentStateAdapter? = null
    /**
     * Fragments kept in the same order as mDataList, so tab i and page i describe the same item.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    override fun getViewBinding() = ActivityBillingdetailsBinding.inflate(layoutInflater)

    override fun viewModelClass() = BaseViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text="账单明细"
        mDataList.add("资产明细");
        mDataList.add("余额明细");
        mDataList.add("冻结明细");

        // Each title gets a fragment keyed by its position as a string, so the three tabs pass
        // "0", "1" and "2".
        mDataList.forEachIndexed { index, s ->
            mFragmentList.add(BillingDetailsFragment.newInstance(index.toString()))
        }

    }

    override fun initData() {
        // Uses the fragments built in initView, so the page count equals the number of titles.
        viewPagerAdapter = FragmentStateAdapter(supportFragmentManager, mFragmentList)
        mBinding.planViewPager.adapter = viewPagerAdapter

        //magic indicator
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // The first tab gets 16dp on its left instead of 12dp, which gives the row a wider
                // leading margin; every tab gets 12dp on its right.
                if (index == 0) {
                    simplePagerTitleView.setPadding(UIUtil.dip2px(this@BillingDetailsActivity, 16.0), 0, UIUtil.dip2px(this@BillingDetailsActivity, 12.0), 0)
                } else {
                    simplePagerTitleView.setPadding(UIUtil.dip2px(this@BillingDetailsActivity, 12.0), 0, UIUtil.dip2px(this@BillingDetailsActivity, 12.0), 0)
                }

                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = ContextCompat.getColor(this@BillingDetailsActivity, R.color.color_333333)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(this@BillingDetailsActivity, R.color.color_F6534A)
                // A tap only moves the pager; the selected color and the indicator line follow
                // through the binding made at the end of this method.
                simplePagerTitleView.setOnClickListener { mBinding.planViewPager.currentItem = index }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at a set width rather than stretching it to the
                // title, and roundRadius rounds its ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = 10f
                indicator.setColors(ContextCompat.getColor(this@BillingDetailsActivity, R.color.color_F6534A))
                return indicator
            }
        }

        mBinding.planMagicIndicator.navigator = commonNavigator

        val titleContainer: LinearLayout = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@BillingDetailsActivity, 20.0)
            }
        }

        // Without this binding the titles and indicator line would not follow swipes on the pager.
        ViewPagerHelper.bind(mBinding.planMagicIndicator, mBinding.planViewPager)
    }

    override fun onDestroy() {
        // Drops the activity's references to its fragments before the base teardown runs.
        mFragmentList.clear()
        super.onDestroy()
    }
}
