/*
 * Shows a filterable, paged list of orders for one game at a time, with controls for game, server
 * area, comprehensive sort and price sort. initData requests hot games. When they arrive, the
 * first game is marked selected, its gameId is stored and the first page of orders is requested;
 * the same list also fills the banner, the title tabs and the game menu. Every filter change,
 * refresh, load-more and msgType 1 event calls postQryIndexOrder with the same six fields, so
 * those fields hold the whole query state. The order observer reads current to decide whether to
 * replace or append rows, and stops load-more once the row count equals the reported total.
 */
package com.example.tanwanmaoproject.ui.fragment

import android.view.View
import com.example.tanwanmaoproject.adapter.HomeMenuTitleAdapter
import com.example.tanwanmaoproject.adapter.HomeSearchAdapter
import com.example.tanwanmaoproject.adapter.PurchaseNoAdapter
import com.example.tanwanmaoproject.adapter.PurchaseNoMenuAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.bean.EventMessageUp
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.databinding.FragmentPurchasenoBinding
import com.example.tanwanmaoproject.databinding.ViewNodataItem1Binding
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeAllGamesActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchPageActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchResultsPageActivity
import com.example.tanwanmaoproject.ui.pup.AllRegionalServicesPopupView
import com.example.tanwanmaoproject.ui.viewmodel.PurchaseNoViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draletec.yutilskt.YUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseNoFragment : BaseVmFragment<FragmentPurchasenoBinding, PurchaseNoViewModel>() {

    /**
     * Inflated in initView and set as the order adapter's empty view, so "暂无数据" shows whenever the
     * order list has no rows.
     */
    private var viewNodataItem1Binding: ViewNodataItem1Binding? = null

    private var homeMenuTitleAdapter: HomeMenuTitleAdapter? = null

    private var purchaseNoAdapter: PurchaseNoAdapter? = null

    private var purchaseNoMenuAdapter: PurchaseNoMenuAdapter? = null

    /**
     * Backing lists for the two sort popups; each entry's srvId becomes the query value and its
     * srvName becomes the label.
     */
    val myComprehensiveSortingList: MutableList<QryGameSrvBean?> = arrayListOf()

    val myPriceList: MutableList<QryGameSrvBean?> = arrayListOf()

    private var qressingByScreeningPosition = 0

    /**
     * Index of the highlighted entry in the area popup. It is reset to 0 when another game is
     * picked, because the area list is fetched per gameId.
     */
    var allRegionalServicesPosition = 0

    var comprehensiveSortingPosition = 0

    var pricePosition = 0

    /**
     * Anchor for the area popup. It is saved on click because the popup is only shown later, in
     * the postQryGameSrvSuccess observer.
     */
    private var atView: View? = null

    /**
     * 1-based page number. It must be set before each request, since the order observer compares
     * it with 1 to choose between replacing and appending.
     */
    var current: Int = 1

    var gameAreaId = "" //游戏大区id

    var gameId = "" //游戏id

    /**
     * Empty means no price ordering; otherwise it holds "1" or "2" from myPriceList.
     */
    var priceSort = ""

    /**
     * Sent unchanged with every order request; nothing in this class reassigns it.
     */
    var qryType = "1"

    /**
     * Starts as "1", the srvId of the 综合排序 entry. Picking any price option sets it to "0" without
     * changing the comprehensive label or position.
     */
    var synthesizeSort = "1"

    override fun getViewBinding(): FragmentPurchasenoBinding {
        return FragmentPurchasenoBinding.inflate(
            layoutInflater
        )
    }

    override fun viewModelClass(): Class<PurchaseNoViewModel> {
        return PurchaseNoViewModel::class.java
    }

    /**
     * Creates the three adapters. setListener attaches listeners through these nullable fields, so
     * its adapter listeners take effect only if this ran first.
     */
    override fun initView() {
        viewNodataItem1Binding = ViewNodataItem1Binding.inflate(layoutInflater)
        purchaseNoMenuAdapter = PurchaseNoMenuAdapter()
        mBinding.myGameMenuRecyclerView.adapter = purchaseNoMenuAdapter

        homeMenuTitleAdapter = HomeMenuTitleAdapter()
        mBinding.myHomeMenuRecyclerView.adapter = homeMenuTitleAdapter

        purchaseNoAdapter = PurchaseNoAdapter()
        mBinding.myHomeRecyclerView.adapter = purchaseNoAdapter

        viewNodataItem1Binding?.tvNotTitle?.text = "暂无数据"
        // The binding was inflated two lines above, so the !! cannot fail here.
        purchaseNoAdapter?.setEmptyView(viewNodataItem1Binding!!.root)
    }

    /**
     * Index 0 of each list is the "no filter" entry. For comprehensive sort it yields
     * synthesizeSort "0"; for price the click handler maps it to an empty priceSort.
     */
    override fun initData() {
        myComprehensiveSortingList.add(QryGameSrvBean(0, "不限"))
        myComprehensiveSortingList.add(QryGameSrvBean(1, "综合排序"))
        myComprehensiveSortingList.add(QryGameSrvBean(2, "最新发布"))

        myPriceList.add(QryGameSrvBean(0, "价格"))
        myPriceList.add(QryGameSrvBean(1, "由低到高"))
        myPriceList.add(QryGameSrvBean(2, "由高到低"))

        // Starts the load chain: the hot-game result picks the first game and only then triggers
        // the first order request.
        mViewModel.postQryHotGame()
    }

    override fun setListener() {
        mBinding.clEnd.setOnClickListener {
            HomeAllGamesActivity.startIntent(requireContext(), "1")
        }
        // Single selection: every tab's myStatus is cleared before the clicked one is set, then
        // the whole list is redrawn. The area filter is reset because area ids come from the
        // previously selected game.
        homeMenuTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            homeMenuTitleAdapter?.data?.forEach {
                it?.myStatus = false
            }
            homeMenuTitleAdapter?.data?.get(position)?.myStatus = true
            homeMenuTitleAdapter?.notifyDataSetChanged()
            current = 1
            gameAreaId = ""
            allRegionalServicesPosition = 0
            mBinding.tvAllRegionalServices.text = "全部区服"
            // If the bean's gameId is null, toString() yields the string "null", and that value is
            // sent as the game filter.
            gameId = homeMenuTitleAdapter?.data?.get(position)?.gameId.toString()
            mViewModel.postQryIndexOrder(
                current.toString(),
                gameAreaId,
                gameId,
                priceSort,
                qryType,
                synthesizeSort
            )
        }
        // The area list is requested on every click with the current gameId; the popup itself
        // opens in the postQryGameSrvSuccess observer.
        mBinding.llAllRegionalServices.setOnClickListener {
            atView = it
            mViewModel.postQryGameSrv(gameId)
        }
        mBinding.llComprehensiveSorting.setOnClickListener {
            XPopup.Builder(requireContext()).atView(it).popupPosition(PopupPosition.Bottom)
                .asCustom(
                    AllRegionalServicesPopupView(
                        requireContext(),
                        comprehensiveSortingPosition,
                        myComprehensiveSortingList,
                        false,
                        object : AllRegionalServicesPopupView.OnClickItemPosition {
                            // Only synthesizeSort changes; priceSort keeps its value. For example,
                            // choosing position 2 (最新发布) sends synthesizeSort "2" with whatever
                            // price order is already set.
                            override fun onItemClick(position: Int) {
                                current = 1
                                comprehensiveSortingPosition = position
                                mBinding.tvComprehensiveSorting.text =
                                    myComprehensiveSortingList[position]?.srvName
                                synthesizeSort =
                                    myComprehensiveSortingList[position]?.srvId.toString()

                                mViewModel.postQryIndexOrder(
                                    current.toString(),
                                    gameAreaId,
                                    gameId,
                                    priceSort,
                                    qryType,
                                    synthesizeSort
                                )
                            }

                        })
                ).show()
        }
        mBinding.llPrice.setOnClickListener {
            XPopup.Builder(requireContext()).atView(it).popupPosition(PopupPosition.Bottom)
                .asCustom(
                    AllRegionalServicesPopupView(
                        requireContext(),
                        pricePosition,
                        myPriceList,
                        false,
                        object : AllRegionalServicesPopupView.OnClickItemPosition {
                            override fun onItemClick(position: Int) {
                                current = 1
                                pricePosition = position
                                mBinding.tvPrice.text = myPriceList[position]?.srvName
                                // A price choice overrides comprehensive sorting: synthesizeSort
                                // is forced to "0" on every price selection, including the neutral
                                // 价格 entry.
                                synthesizeSort = "0"
                                // Position 0 (价格) clears price ordering; position 1 sends "1"
                                // (由低到高) and position 2 sends "2" (由高到低).
                                priceSort = if (position == 0) {
                                    ""
                                } else {
                                    myPriceList[position]?.srvId.toString()
                                }
                                mViewModel.postQryIndexOrder(
                                    current.toString(),
                                    gameAreaId,
                                    gameId,
                                    priceSort,
                                    qryType,
                                    synthesizeSort
                                )
                            }

                        })
                ).show()
        }

        // Both checks use getItem. The null sentinel therefore only opens the all-games page, and
        // a real game only opens the search results.
        purchaseNoMenuAdapter?.setOnItemClickListener { adapter, view, position ->
            // The trailing null entry opens the full game list
            if (purchaseNoMenuAdapter?.getItem(position) == null) {
                HomeAllGamesActivity.startIntent(requireContext(), "1")
            }
            purchaseNoMenuAdapter?.getItem(position)?.let {
                HomeSearchResultsPageActivity.startIntent(
                    requireContext(),
                    null,
                    null,
                    null,
                    it
                )
            }
        }

        // A missing orderId reaches the details page as the string "null".
        purchaseNoAdapter?.setOnItemClickListener { adapter, view, position ->
            GoodsDetailsActivity.startIntent(
                requireContext(),
                purchaseNoAdapter?.getItem(position)?.orderId.toString()
            )
        }

        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Reloads page 1 with the current filters; the order observer then replaces the rows
            // and ends the refresh animation.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    qryType,
                    synthesizeSort
                )
            }

            // The page number is advanced before the request, so the observer sees current > 1 and
            // appends the returned records.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current += 1
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    qryType,
                    synthesizeSort
                )

            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessageUp?) {
        // A msgType 1 event reloads the first page and keeps every active filter; other message
        // types are ignored.
        if (event?.msgType == 1) {
            current = 1
            mViewModel.postQryIndexOrder(
                current.toString(),
                gameAreaId,
                gameId,
                priceSort,
                qryType,
                synthesizeSort
            )
        }
    }

    override fun observe() {
        // The hot-game list drives three views: the vertical banner, the title tabs and the game
        // menu. Banner items open the search page.
        mViewModel.postQryHotGameSuccess.observe(this) { it ->
            mBinding.myVerticalBannerView.setAdapter(
                HomeSearchAdapter(it) { it1 ->
                    HomeSearchPageActivity.startIntent(requireContext(), "", null, it1)
                }
            )
            mBinding.myVerticalBannerView.start()
            // The first game is flagged selected before setList, so its tab renders highlighted.
            // Its id becomes the filter for the initial order request, sent with current still at
            // its starting value.
            if (it.size > 0) {
                it[0]?.myStatus = true
                gameId = it[0]?.gameId.toString()
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    qryType,
                    synthesizeSort
                )
            }
            homeMenuTitleAdapter?.setList(it)

            val arrayList: MutableList<QryHotGameBean?> = arrayListOf()
            arrayList.addAll(it)
            // The null sentinel becomes the last menu cell, which the menu click handler maps to
            // the all-games page.
            arrayList.add(null)
            purchaseNoMenuAdapter?.setNewInstance(arrayList)
        }

        // On page 1 the rows are replaced and the refresh ends; on later pages new records are
        // appended and load-more ends. For example, with total 25 and pages of 10, 10 and 5
        // records, the row count reaches 25 after the third page and load-more is disabled.
        mViewModel.postQryIndexOrderSuccess.observe(this) {
            YUtils.hideLoading()
            if (current == 1) {
                purchaseNoAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                it?.record?.let { it1 ->
                    purchaseNoAdapter?.addData(it1)
                }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            if (purchaseNoAdapter?.data?.size == it?.total) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Opens the area popup at the saved anchor with the fetched list. Position 0 clears
        // gameAreaId; any other position sends that entry's srvId as the area filter.
        mViewModel.postQryGameSrvSuccess.observe(this) {
            YUtils.hideLoading()
            XPopup.Builder(requireContext()).atView(atView).popupPosition(PopupPosition.Bottom)
                .asCustom(
                    AllRegionalServicesPopupView(
                        requireContext(),
                        allRegionalServicesPosition,
                        it,
                        true,
                        object : AllRegionalServicesPopupView.OnClickItemPosition {
                            override fun onItemClick(position: Int) {
                                current = 1
                                allRegionalServicesPosition = position
                                mBinding.tvAllRegionalServices.text = it[position]?.srvName
                                gameAreaId = if (position == 0) {
                                    ""
                                } else {
                                    it[position]?.srvId.toString()
                                }
                                mViewModel.postQryIndexOrder(
                                    current.toString(),
                                    gameAreaId,
                                    gameId,
                                    priceSort,
                                    qryType,
                                    synthesizeSort
                                )
                            }

                        })
                ).show()
        }
    }
}
