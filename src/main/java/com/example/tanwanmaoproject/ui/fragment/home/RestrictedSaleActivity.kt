/*
 * Shows a paged list of orders that can be narrowed by game, server region, general sort and
 * price, and opens an order's details when an item is tapped. Startup loads the game tabs and a
 * rolling list of hot games. Once the tabs arrive, the first game becomes the filter and the first
 * page is requested. Every filter popup, tab tap, pull-to-refresh and load-more sends the same
 * query, built from the shared fields current, gameAreaId, gameId, priceSort, labelType and
 * synthesizeSort, so changing one filter keeps the others. Results come back through ViewModel
 * LiveData watched in observe, where page 1 replaces the list and later pages are appended.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.adapter.HomeMenuTitleAdapter
import com.example.tanwanmaoproject.adapter.HomeSearchAdapter
import com.example.tanwanmaoproject.adapter.NewHomeMenuTitleAdapter
import com.example.tanwanmaoproject.adapter.RestrictedSaleAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.databinding.ActivityRestrictedsaleBinding
import com.example.tanwanmaoproject.databinding.ViewNodataItem1Binding
import com.example.tanwanmaoproject.ui.pup.AllRegionalServicesPopupView
import com.example.tanwanmaoproject.ui.viewmodel.RestrictedSaleViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draletec.yutilskt.YUtils

class RestrictedSaleActivity :
    BaseVmActivity<ActivityRestrictedsaleBinding, RestrictedSaleViewModel>() {

    companion object {
        /**
         * Launches the screen with no extras, so every filter starts from the field defaults
         * declared at the end of the class.
         */
        fun startIntent(
            mContext: Context
        ) {
            val mIntent = Intent(mContext, RestrictedSaleActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    private var viewNodataItem1Binding: ViewNodataItem1Binding? = null
    /**
     * Game tabs; the tapped tab's gameId becomes the query's game filter.
     */
    private var homeMenuTitleAdapter: HomeMenuTitleAdapter? = null
    /**
     * Order list, filled from postQryIndexOrderSuccess; tapping an item opens its details.
     */
    private var rentingAreaAdapter: RestrictedSaleAdapter? = null
    private var restrictedMenuTitleAdapter: NewHomeMenuTitleAdapter? = null

    override fun viewModelClass(): Class<RestrictedSaleViewModel> =
        RestrictedSaleViewModel::class.java

    override fun getViewBinding() = ActivityRestrictedsaleBinding.inflate(layoutInflater)

    override fun initView() {
        // The empty view is inflated once here and handed to the order adapter below, which shows
        // it whenever the list holds no records.
        viewNodataItem1Binding = ViewNodataItem1Binding.inflate(layoutInflater).apply {
            tvNotTitle.text = "暂无数据"
        }
        homeMenuTitleAdapter = HomeMenuTitleAdapter()
        mBinding.myHomeMenuRecyclerView.adapter = homeMenuTitleAdapter

        rentingAreaAdapter = RestrictedSaleAdapter()
        mBinding.myRecyclerView.adapter = rentingAreaAdapter
        // The `!!` cannot fail here because the binding was inflated just above.
        rentingAreaAdapter?.setEmptyView(viewNodataItem1Binding?.root!!)

    }

    /**
     * Options for the general sort popup; each srvId is sent as synthesizeSort, so index 0 "不限"
     * sends "0".
     */
    val myComprehensiveSortingList = mutableListOf<QryGameSrvBean>()
    /**
     * Options for the price popup; index 0 is only the label "价格" and clears priceSort, while
     * indexes 1 and 2 send "1" or "2".
     */
    val myPriceList = mutableListOf<QryGameSrvBean>()
    private val qressingByScreeningList = mutableListOf<QryGameSrvBean>()


    override fun initData() {
        myComprehensiveSortingList.add(QryGameSrvBean(0,"不限"))
        myComprehensiveSortingList.add(QryGameSrvBean(1,"综合排序"))
        myComprehensiveSortingList.add(QryGameSrvBean(2,"最新发布"))

        myPriceList.add(QryGameSrvBean(0,"价格"))
        myPriceList.add(QryGameSrvBean(1,"由低到高"))
        myPriceList.add(QryGameSrvBean(2,"由高到低"))

        qressingByScreeningList.add(QryGameSrvBean(1,"筛选"))
        qressingByScreeningList.add(QryGameSrvBean(1,"成品号"))
        qressingByScreeningList.add(QryGameSrvBean(2,"租号"))

        // The hire-game response triggers the first order query in observe, so no order request is
        // made here.
        mViewModel.postQryHireGame()
        mViewModel.postQryHotGame()
    }



    override fun setListener() {
        // Opens a dropdown under the tapped row and passes the remembered index so the current
        // choice is shown; picking an option goes back to page 1 and re-queries.
        mBinding.llComprehensiveSorting.setOnClickListener { view ->
            XPopup.Builder(this)
                .atView(view) // 绑定触发 Popup 的 View，用于定位 PopupView 显示的位置（MATCH_VIEW 模式用于和绑定的 View 一样宽，TRANSLATE_VIEW 模式表示移动到下方或上面），默认是和 View 的左侧对齐，如果超出屏幕自动全屏宽。
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(AllRegionalServicesPopupView(this,comprehensiveSortingPosition,myComprehensiveSortingList,false,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            // The label is highlighted only for a real choice, not for the first,
                            // unrestricted entry.
                            mBinding.tvComprehensiveSorting.isSelected = position != 0
                            current = 1
                            comprehensiveSortingPosition = position
                            mBinding.tvComprehensiveSorting.text =
                                myComprehensiveSortingList[position]?.srvName
                            // For example, choosing "最新发布" at index 2 sets synthesizeSort to "2";
                            // priceSort is left as it was, so both filters can be sent together.
                            synthesizeSort =
                                myComprehensiveSortingList[position]?.srvId.toString()
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                labelType,
                                synthesizeSort
                            )
                        }
                    }))
                .show()
        }
        mBinding.llPrice.setOnClickListener { view ->
            XPopup.Builder(this)
                .atView(view) // 绑定触发 Popup 的 View，用于定位 PopupView 显示的位置（MATCH_VIEW 模式用于和绑定的 View 一样宽，TRANSLATE_VIEW 模式表示移动到下方或上面），默认是和 View 的左侧对齐，如果超出屏幕自动全屏宽。
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(AllRegionalServicesPopupView(this,pricePosition,myPriceList,false,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            mBinding.tvPrice.isSelected = position != 0
                            current = 1
                            pricePosition = position
                            mBinding.tvPrice.text = myPriceList[position]?.srvName
                            // A price choice clears the general sort: "0" is stored and also sent
                            // directly. For example, "由高到低" at index 2 sends priceSort "2" with
                            // synthesizeSort "0", while index 0 sends an empty priceSort.
                            synthesizeSort = "0"
                            priceSort = if (position == 0)""else myPriceList[position]?.srvId.toString()
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                labelType,
                                "0"
                            )
                        }
                    }))
                .show()
        }


        // The server list depends on the chosen game, so it is fetched again on each tap. The row
        // is kept in atView so postQryGameSrvSuccess can anchor the popup to it.
        mBinding.llAllRegionalServices.setOnClickListener { view ->
            atView = view
            mViewModel.postQryGameSrv(gameId)
        }

        mBinding.clEnd.setOnClickListener {
            HomeAllGamesActivity.startIntent(
                this,
                "3"
            )
        }


        // Single selection: every tab is cleared, the tapped one is flagged, then the whole list
        // is redrawn.
        homeMenuTitleAdapter?.setOnItemClickListener { adapter, _, position ->
            homeMenuTitleAdapter?.data?.forEach {
                it?.myStatus = false
            }
            homeMenuTitleAdapter?.data?.get(position)?.myStatus = true
            homeMenuTitleAdapter?.notifyDataSetChanged()


            // Servers belong to the previous game, so the region filter, its remembered index and
            // its label are reset before the new game is queried from page 1.
            current = 1
            gameAreaId = ""
            allRegionalServicesPosition = 0
            mBinding.tvAllRegionalServices.isSelected = false
            mBinding.tvAllRegionalServices.text = "全部区服"
            gameId = homeMenuTitleAdapter?.data?.get(position)?.gameId.toString()
            mViewModel.postQryIndexOrder(current.toString(),gameAreaId,gameId,priceSort,labelType,synthesizeSort)
        }

        // Opens the details screen for the tapped order and passes its orderId as text.
        rentingAreaAdapter?.setOnItemClickListener { _, view, position ->
            val item = rentingAreaAdapter?.getItem(position)
            val orderId = item?.orderId
            GoodsDetailsActivity.startIntent(
                this,
                orderId.toString()
            )
        }

        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            // Refresh restarts at page 1 with all current filters, so the success observer
            // replaces the list instead of appending.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    labelType,
                    synthesizeSort
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request; the failure observer steps it
                // back, so the next load-more asks for the same page again.
                current++
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    labelType,
                    synthesizeSort
                )
            }

        })

    }

    override fun observe() {
        mViewModel.postQryHireGameSuccess.observe(this) {
            // A null record counts as size 0, so no tab is selected and no order query is made;
            // the tab list is still set below.
            if (it?.record?.size?:0 > 0){
                // The first game tab is marked selected and its id becomes the filter before the
                // first list query. postQryHotGameSuccess does the same only when its own tab
                // adapter exists.
                it?.record!![0]?.myStatus = true
                gameId = it?.record!![0]?.gameId.toString()
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    labelType,
                    synthesizeSort
                )
            }
            homeMenuTitleAdapter?.setList(it?.record)
        }

        mViewModel.postQryIndexOrderSuccess.observe(this){
            YUtils.hideLoading()
            // current is 1 after any refresh, filter change or tab tap, so those results replace
            // the list and turn load-more back on; any other page is appended.
            if (current == 1){
                rentingAreaAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
                mBinding.mySmartRefreshLayout.setNoMoreData(false)
            }else {
                it?.record?.let { it1 -> rentingAreaAdapter?.addData(it1) }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // Compares the loaded items with the server total. For example, with total 25 and
            // three loads bringing 10, 10 and 5 records, 25 items are loaded and load-more ends
            // with no more data. An empty first page with total 0 ends it too.
            if (rentingAreaAdapter?.data?.size == it?.total){
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.postQryIndexOrderFail.observe(this){
            YUtils.hideLoading()
            // Undoes the load-more increment; page 1 is never lowered. Refresh and load-more are
            // both finished as failed, since either one may have sent the request.
            if (current > 1) current--
            mBinding.mySmartRefreshLayout.finishRefresh(false)
            mBinding.mySmartRefreshLayout.finishLoadMore(false)
        }

        mViewModel.postQryHotGameSuccess.observe(this){
            // The rolling banner lists the hot games; tapping one opens the search page with that
            // item.
            mBinding.myVerticalBannerViews.setAdapter(HomeSearchAdapter(it){
                HomeSearchPageActivity.startIntent(this,null,"1",it)
            })
            mBinding.myVerticalBannerViews.start()

            if (it.size > 0 && restrictedMenuTitleAdapter != null){
                it[0]?.myStatus = true
                gameId = it[0]?.gameId.toString()
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    labelType,
                    synthesizeSort
                )
            }
            restrictedMenuTitleAdapter?.setList(it)
        }

        // The popup is built only after the server list arrives and is anchored to the row saved
        // in atView; index 0 is the "all" entry.
        mViewModel.postQryGameSrvSuccess.observe(this){
            YUtils.hideLoading()
            XPopup.Builder(this)
                .atView(atView) // 绑定触发 Popup 的 View，用于定位 PopupView 显示的位置（MATCH_VIEW 模式用于和绑定的 View 一样宽，TRANSLATE_VIEW 模式表示移动到下方或上面），默认是和 View 的左侧对齐，如果超出屏幕自动全屏宽。
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(AllRegionalServicesPopupView(this,allRegionalServicesPosition,it,true,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            mBinding.tvAllRegionalServices.isSelected = position != 0
                            current = 1
                            allRegionalServicesPosition = position
                            mBinding.tvAllRegionalServices.text =
                                it?.get(position)?.srvName
                            // Index 0 clears the region filter; for example, index 3 sends that
                            // server's srvId as gameAreaId.
                            gameAreaId = if (position == 0)"" else it?.get(position)?.srvId.toString()
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                labelType,
                                synthesizeSort
                            )
                        }
                    }))
                .show()
        }

    }

    /**
     * Page number shared by every query; 1 replaces the list and higher values append to it.
     */
    var current = 1
    var gameAreaId = ""
    var gameId = ""
    var priceSort = ""
    /**
     * labelType is sent with every query and stays "1" on this screen.
     */
    var labelType = "1"
    /**
     * General sort sent before any choice is made in the sort popup.
     */
    var synthesizeSort = "1"

    private var atView: View? = null

    /**
     * Remembered popup indexes, passed back in so each popup opens on the last choice; only the
     * region index is reset, when the game tab changes.
     */
    var allRegionalServicesPosition = 0
    var comprehensiveSortingPosition = 0
    var pricePosition = 0



}
