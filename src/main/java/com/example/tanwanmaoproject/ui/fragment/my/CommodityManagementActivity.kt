/*
 * Shows a tabbed goods-management screen in which four tab titles in mDataList back four
 * CommodityManagementFragment pages in a ViewPager2, kept in step with a MagicIndicator tab strip.
 * initData fills the titles and pages, builds the navigator and asks the view model for goods
 * counts. observe writes those counts into the first tab titles and rebuilds the navigator so the
 * new text shows. The activity registers with ListenerManager in initView and unregisters in
 * onDestroy, and a broadcast with flag 102 repeats the count query.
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
import com.example.tanwanmaoproject.adapter.IListener
import com.example.tanwanmaoproject.adapter.ListenerManager
import com.example.tanwanmaoproject.adapter.MyFragmentStateViewPager2Adapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityCommoditymanagementBinding
import com.example.tanwanmaoproject.ui.fragment.my.commodityfgt.CommodityManagementFragment
import com.example.tanwanmaoproject.ui.viewmodel.CommodityManagementViewModel
import com.example.tanwanmaoproject.utils.ViewPagerHelperUtils
import com.example.tanwanmaoproject.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CommodityManagementActivity : BaseVmActivity<ActivityCommoditymanagementBinding, CommodityManagementViewModel>(),
    IListener {
    private var viewPagerAdapter: MyFragmentStateViewPager2Adapter? = null
    /**
     * Tab titles by position; indices 0 to 3 must stay aligned with mFragmentList and with the
     * count fields written in observe.
     */
    private val mDataList = mutableListOf<String>()

    /**
     * Pages in tab order, handed to the pager adapter; cleared in onDestroy.
     */
    private val mFragmentList = arrayListOf<Fragment>()

    override fun viewModelClass(): Class<CommodityManagementViewModel> {
        return CommodityManagementViewModel::class.java
    }

    override fun getViewBinding(): ActivityCommoditymanagementBinding {
        return ActivityCommoditymanagementBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "商品管理"
        // Registration lets notifyAllActivity receive broadcasts until the matching unregister in
        // onDestroy.
        ListenerManager.getInstance()?.registerListtener(this@CommodityManagementActivity)
    }

    override fun initData() {
        mDataList.add("全部")
        mDataList.add("已上架")
        mDataList.add("已下架")
        mDataList.add("已售出")


        // Each page gets its tab position as a string argument, so the third tab's fragment is
        // created with "2"; the title text is not passed.
        for ((index,item) in mDataList.withIndex()) {
            mFragmentList.add(CommodityManagementFragment.newInstance(index.toString()))
        }
        viewPagerAdapter = MyFragmentStateViewPager2Adapter(this)
        viewPagerAdapter!!.setFragmentList(mFragmentList)
        mBinding.planViewPager.adapter = viewPagerAdapter

        // Must follow the title list setup, because the navigator adapter reads mDataList for its
        // count and text.
        initMagicIndicator()

        // Counts arrive later through postQrySaleOrOffGoodsCountSuccess, handled in observe.
        mViewModel.postQrySaleOrOffGoodsCount()
    }

    override fun setListener() {
        mBinding.clSearch.setOnClickListener {
            CommodityManagementSearchActivity.startIntent(this)
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width of the strip.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(this@CommodityManagementActivity, R.color.color_666666)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(this@CommodityManagementActivity, R.color.color_333333)
                // A tap on a title moves the pager; the opposite direction, from swipe to strip,
                // comes from the bind call below.
                simplePagerTitleView.setOnClickListener {
                    mBinding.planViewPager.currentItem = index
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Draws the indicator as a fixed-width line rather than one matched to the title
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = 10f
                indicator.setColors(ContextCompat.getColor(this@CommodityManagementActivity, R.color.color_F6534A))
                return indicator
            }
        }
        mBinding.planMagicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@CommodityManagementActivity, 40.0)
            }
        }
        // Connects pager scroll and selection events to the indicator so the highlight follows
        // swipes.
        ViewPagerHelperUtils.bind(mBinding.planMagicIndicator, mBinding.planViewPager)
    }

    override fun onDestroy() {
        mFragmentList.clear()
        ListenerManager.getInstance()?.unRegisterListener(this@CommodityManagementActivity)
        super.onDestroy()
    }

    override fun observe() {
        mViewModel.postQrySaleOrOffGoodsCountSuccess.observe(this) { its ->
            if (its.allNum > 0) {
                if (mDataList.size > 0) {
                    mDataList[0] = "全部(${its.allNum})"
                }
            } else {
                if (mDataList.size > 0) {
                    mDataList[0] = "全部"
                }
            }

            if (its.onLineGoodsNum > 0) {
                if (mDataList.size > 1) {
                    mDataList[1] = "已上架(${its.onLineGoodsNum})"
                }
            } else {
                mDataList[1] = "已上架"
            }

            if (its.offGoodsNum > 0) {
                if (mDataList.size > 2) {
                    mDataList[2] = "已下架(${its.offGoodsNum})"
                }
            } else {
                mDataList[2] = "已下架"
            }

            if (its.saleGoodsNum > 0) {
                if (mDataList.size > 3) {
                    mDataList[3] = "已售出(${its.saleGoodsNum})"
                }
            } else {
                if (mDataList.size > 3) {
                    mDataList[3] = "已售出"
                }
            }

            // Title views are made once when the navigator is set, so editing mDataList alone
            // changes nothing on screen; this builds a new navigator and binds it again.
            initMagicIndicator()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since initData builds everything it needs itself.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, CommodityManagementActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun notifyAllActivity(flag: Int, str: String?, message: String?) {
        // Posts the work to the main thread whatever thread the broadcast came from.
        runOnUiThread {
            when(flag){
                // Only flag 102 is acted on; any other flag is ignored.
                102-> mViewModel.postQrySaleOrOffGoodsCount()
            }
        }
    }
}
