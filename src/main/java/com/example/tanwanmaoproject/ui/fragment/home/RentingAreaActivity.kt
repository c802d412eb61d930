/*
 * Shows a paged list of rental orders for one game, narrowed by a row of game tabs, a
 * region/server popup, a combined-sort popup and a price-sort popup. initData fills the popup
 * option lists and asks the view model for the hire-game tabs and the hot-game banner. The
 * hire-game observer selects the first tab, sets gameId and sends the first order query. Every
 * filter change, refresh or load-more goes through postQryIndexOrder with the shared fields
 * current, gameAreaId, gameId, priceSort, labelType and synthesizeSort. The success and fail
 * observers then replace or append rows and settle the refresh layout's state.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer

import com.example.tanwanmaoproject.adapter.HomeMenuTitleAdapter
import com.example.tanwanmaoproject.adapter.HomeSearchAdapter
import com.example.tanwanmaoproject.adapter.NewHomeMenuTitleAdapter
import com.example.tanwanmaoproject.adapter.RentingAreaAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.databinding.ActivityRentingareaBinding
import com.example.tanwanmaoproject.databinding.ViewNodataItem1Binding
import com.example.tanwanmaoproject.ui.fragment.main.HireAllGamesActivity
import com.example.tanwanmaoproject.ui.pup.AllRegionalServicesPopupView
import com.example.tanwanmaoproject.ui.viewmodel.RentingAreaViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draletec.yutilskt.YUtils

/**
 * 租区
 */
class RentingAreaActivity :
    BaseVmActivity<ActivityRentingareaBinding, RentingAreaViewModel>() {

    override fun getViewBinding(): ActivityRentingareaBinding {
        return ActivityRentingareaBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<RentingAreaViewModel> {
        return RentingAreaViewModel::class.java
    }

    /**
     * Holds the hire-game tabs; each item's myStatus marks the selected tab, and the selected
     * item's gameId feeds every order query.
     */
    private var homeMenuTitleAdapter: HomeMenuTitleAdapter? = null

    private var rentingAreaAdapter: RentingAreaAdapter? = null

    private var rentingMenuTitleAdapter: NewHomeMenuTitleAdapter? = null

    //设置没有商品的布局
    private var viewNodataItem1Binding: ViewNodataItem1Binding? = null

    companion object {
        /**
         * Starts the screen with no extras, because everything it shows is loaded by its own
         * requests.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, RentingAreaActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun initView() {
        //设置没有商品的布局
        viewNodataItem1Binding = ViewNodataItem1Binding.inflate(layoutInflater)
        viewNodataItem1Binding?.tvNotTitle?.text = "暂无数据"

        //租区区头部
        homeMenuTitleAdapter = HomeMenuTitleAdapter()
        mBinding.myHomeMenuRecyclerView.adapter = homeMenuTitleAdapter
        rentingAreaAdapter = RentingAreaAdapter()
        mBinding.myRecyclerView.adapter = rentingAreaAdapter
        // The !! cannot fail here, since the binding was inflated a few lines above; the adapter
        // shows this view whenever its list is empty.
        rentingAreaAdapter?.setEmptyView(viewNodataItem1Binding?.root!!)
    }

    /**
     * Page number sent as a string: reset to 1 by every new filter or refresh, raised by load-more
     * and lowered again when a load-more fails.
     */
    var current = 1

    //点击区域
    var allRegionalServicesPosition: Int = 0
    /**
     * Each entry's srvId equals its index, so a popup position maps straight to the sort code sent
     * to the server.
     */
    val myComprehensiveSortingList = mutableListOf<QryGameSrvBean?>()

    //点击综合排序
    var comprehensiveSortingPosition: Int = 0

    //点击区域
    private var atView: View? = null

    //点击价格
    var pricePosition: Int = 0
    /**
     * Position 0, "价格", stands for no price sort and sends an empty priceSort.
     */
    val myPriceList = mutableListOf<QryGameSrvBean?>()

    //游戏区域id
    var gameAreaId = "";

    //热门游戏id
    var gameId = "";

    //价格排序 1由低到高  2由高到低
    var priceSort = "";

    //标签类型
    var labelType: String = "4";

    //综合排序 0 不限   1 综合排序   2 最新发布
    var synthesizeSort: String = "1";

    private val qressingByScreeningList = mutableListOf<QryGameSrvBean?>()
    override fun initData() {
        //综合排序
        myComprehensiveSortingList.add(QryGameSrvBean(0, "不限"))
        myComprehensiveSortingList.add(QryGameSrvBean(1, "综合排序"))
        myComprehensiveSortingList.add(QryGameSrvBean(2, "最新发布"))

        //价格
        myPriceList.add(QryGameSrvBean(0, "价格"))
        myPriceList.add(QryGameSrvBean(1, "由低到高"))
        myPriceList.add(QryGameSrvBean(2, "由高到低"))

        //筛选
        qressingByScreeningList.add(QryGameSrvBean(1, "筛选"))
        qressingByScreeningList.add(QryGameSrvBean(1, "成品号"))
        qressingByScreeningList.add(QryGameSrvBean(2, "租号"))

        // Both answers arrive through the observers in observe(); the first order query waits for
        // the hire-game answer.
        mViewModel.postQryHireGame()
        mViewModel.postQryHotGame()
    }

    override fun setListener() {
        //综合排序
        mBinding.llComprehensiveSorting.setOnClickListener {
            XPopup.Builder(this)
                .atView(it)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AllRegionalServicesPopupView(this,
                    comprehensiveSortingPosition,
                    myComprehensiveSortingList,
                    false) { position ->
                    mBinding.tvComprehensiveSorting.isSelected = position != 0
                    // Resetting current makes the success observer replace the list instead of
                    // appending to it.
                    current = 1
                    comprehensiveSortingPosition = position
                    mBinding.tvComprehensiveSorting.text =
                        myComprehensiveSortingList[position]?.srvName
                    // For example, position 2 (最新发布) sends synthesizeSort "2".
                    synthesizeSort = myComprehensiveSortingList[position]?.srvId.toString()
                    mViewModel.postQryIndexOrder(current.toString(),
                        gameAreaId,
                        gameId,
                        priceSort,
                        labelType,
                        synthesizeSort)
                })
                .show()
        }
        //价格
        mBinding.llPrice.setOnClickListener {
            XPopup.Builder(this)
                .atView(it)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AllRegionalServicesPopupView(this,
                    pricePosition,
                    myPriceList,
                    false) { position ->
                    mBinding.tvPrice.isSelected = position != 0
                    current = 1
                    pricePosition = position
                    mBinding.tvPrice.text = myPriceList[position]?.srvName
                    // Any price choice sets synthesizeSort to "0", so the price order takes the
                    // place of the combined sort in the query; comprehensiveSortingPosition and
                    // its label keep their old values.
                    synthesizeSort = "0";
                    // For example, position 1 sends "1" (low to high), and position 0 clears the
                    // price sort.
                    priceSort = if (position == 0) "" else myPriceList[position]?.srvId.toString()

                    mViewModel.postQryIndexOrder(current.toString(),
                        gameAreaId,
                        gameId,
                        priceSort,
                        labelType,
                        synthesizeSort)
                })
                .show()
        }
        //全部区服
        mBinding.llAllRegionalServices.setOnClickListener {
            // The anchor is kept because the region popup is only built once postQryGameSrvSuccess
            // answers.
            atView = it;
            // The regions are fetched for the game currently selected, so the list follows the
            // active tab.
            mViewModel.postQryGameSrv(gameId);
        }
        //点击到点击查看全部游戏
        mBinding.clEnd.setOnClickListener {
            //租区全部游戏界面 点击后
            HireAllGamesActivity.startIntent(this, "1");
        }

        //租区分类
        homeMenuTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            homeMenuTitleAdapter?.data?.forEach {
                it?.myStatus = false
            }
            // Clearing every flag first keeps exactly one tab marked as selected.
            homeMenuTitleAdapter?.data?.get(position)?.myStatus = true
            homeMenuTitleAdapter?.notifyDataSetChanged()
            current = 1;
            // A new game drops the region choice, since regions belong to the previous game; the
            // sort and price filters are kept.
            gameAreaId = ""
            allRegionalServicesPosition = 0
            mBinding.tvAllRegionalServices.isSelected = false
            mBinding.tvAllRegionalServices.text = "全部区服"
            gameId = homeMenuTitleAdapter?.data?.get(position)?.gameId.toString();
            mViewModel.postQryIndexOrder(current.toString(),
                gameAreaId,
                gameId,
                priceSort,
                labelType,
                synthesizeSort)
        }

        //租区
        rentingAreaAdapter?.setOnItemClickListener { adapter, view, position ->
            GoodsDetailsActivity.startIntent(this,
                rentingAreaAdapter?.getItem(position)?.orderId.toString())
        }


        // A pull-to-refresh reloads page 1, and a load-more requests the next page with the same
        // filters.
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1;
                mViewModel.postQryIndexOrder(current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    labelType,
                    synthesizeSort)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current += 1
                mViewModel.postQryIndexOrder(current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    labelType,
                    synthesizeSort)
            }
        })
    }

    override fun observe() {
        //租区热门游戏列表
        mViewModel.postQryHireGameSuccess.observe(this, Observer {
            // The let is not a safe call, so record can be null inside it, which is why it is
            // checked explicitly.
            it?.record.let { record ->
                if (record != null) {
                    if (record.size > 0) {
                        // The first tab is marked before setList below so that it renders as
                        // selected; an empty list sends no query.
                        record[0]?.myStatus = true;
                        gameId = record[0]?.gameId.toString();
                        mViewModel.postQryIndexOrder(current.toString(),
                            gameAreaId,
                            gameId,
                            priceSort,
                            labelType,
                            synthesizeSort)
                    }
                }

            }

            // The list is set even when record is null.
            homeMenuTitleAdapter?.setList(it?.record)
        })
        mViewModel.postQryIndexOrderSuccess.observe(this) {
            YUtils.hideLoading();
            // Page 1 replaces the rows and re-enables load-more, which an earlier full result may
            // have disabled.
            if (current == 1) {
                rentingAreaAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
                mBinding.mySmartRefreshLayout.setNoMoreData(false)
            } else {
                // Later pages are appended; a null record leaves the list as it was.
                it?.record?.let { record -> rentingAreaAdapter?.addData(record) }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // Paging stops once the loaded count equals the server's total, for example 23 rows of
            // total 23.
            if (rentingAreaAdapter?.data?.size == it?.total) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        //热门游戏
        mViewModel.postQryHotGameSuccess.observe(this, Observer {
            // The banner is rebuilt on each answer; tapping an entry opens the search page with
            // mode "3" and the tapped item.
            mBinding.myVerticalBannerViews
                .setAdapter(HomeSearchAdapter(it) {
                    HomeSearchPageActivity.startIntent(this, null, "3", it)
                })
            mBinding.myVerticalBannerViews.start()
            // This relies on the hot-game list itself being non-null, since size is read without a
            // null check.
            if (it.size>0 && rentingMenuTitleAdapter != null) {
                it[0]?.myStatus = true;
                // The hot-game response sets gameId from its first item and queries only when its
                // own tab adapter exists, so the hire-game tabs decide the gameId in use.
                gameId = it[0]?.gameId.toString();
                mViewModel.postQryIndexOrder(current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    labelType,
                    synthesizeSort)
            }
            rentingMenuTitleAdapter?.setList(it)
        })
        mViewModel.postQryIndexOrderFail.observe(this, Observer {
            YUtils.hideLoading();
            // Rolling the page back means the next load-more asks for the same page again.
            if (current > 1) {
                current -= 1
                mBinding.mySmartRefreshLayout.finishLoadMore(false)
            } else {
                // A failure on page 1 ends the refresh and leaves the current rows in place.
                mBinding.mySmartRefreshLayout.finishRefresh(false)
            }
        })

        //全部区域
        mViewModel.postQryGameSrvSuccess.observe(this, Observer {
            YUtils.hideLoading();
            // A new popup is built for each region answer, anchored at the view stored when the
            // region bar was tapped.
            XPopup.Builder(this)
                .atView(atView)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AllRegionalServicesPopupView(this,
                    allRegionalServicesPosition,
                    it, true) { position ->
                    mBinding.tvAllRegionalServices.isSelected = position != 0
                    current = 1
                    allRegionalServicesPosition = position
                    mBinding.tvAllRegionalServices.text = it[position]?.srvName
                    gameAreaId =
                        if (position == 0) "" else it[position]?.srvId.toString()
                    mViewModel.postQryIndexOrder(current.toString(),
                        gameAreaId,
                        gameId,
                        priceSort,
                        labelType,
                        synthesizeSort)

                })
                .show()
        })
    }


}
