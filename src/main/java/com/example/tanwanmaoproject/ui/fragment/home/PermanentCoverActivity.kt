/*
 * Shows a paged list of goods for one selected game, filtered by region/server, a comprehensive
 * sort and a price order. initData fills the fixed popup option lists and requests the hot games.
 * The hot-game observer selects the first game and queries page one. Every later filter change,
 * menu tap, refresh or EventBus message resets or advances the shared page counter `current` and
 * calls postQryIndexOrder with the same shared filter fields. The order observer uses `current` to
 * decide whether to replace or append rows. The region popup is built only after its server list
 * arrives, anchored on the view stored by the click.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.HomeSearchAdapter
import com.example.tanwanmaoproject.adapter.PermanentCoverAdapter
import com.example.tanwanmaoproject.adapter.PermanentCoverMenuAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.EventMessageUp
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.databinding.ActivityPermanentcoverBinding
import com.example.tanwanmaoproject.databinding.ViewNodataItem1Binding
import com.example.tanwanmaoproject.ui.pup.AllRegionalServicesPopupView
import com.example.tanwanmaoproject.ui.viewmodel.PermanentCoverViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PermanentCoverActivity :
    BaseVmActivity<ActivityPermanentcoverBinding, PermanentCoverViewModel>() {

    /**
     * Inflated in initView and used as the adapter's empty view, so it shows the no-data text when
     * a page-one result has no records.
     */
    private var viewNodataItem1Binding: ViewNodataItem1Binding? = null
    private var permanentCoverMenuAdapter: PermanentCoverMenuAdapter? = null
    private var permanentCoverAdapter: PermanentCoverAdapter? = null
    /**
     * The view that was clicked to request servers, kept so the region popup built later in the
     * postQryGameSrvSuccess observer can anchor on it.
     */
    private var atView: View? = null

    /**
     * Sent unchanged as the last argument of every order query on this screen.
     */
    val labelTable = "2"
    val myComprehensiveSortingList: MutableList<QryGameSrvBean> = ArrayList()
    val myPriceList: MutableList<QryGameSrvBean> = ArrayList()
    private val qressingByScreeningList: MutableList<QryGameSrvBean> = ArrayList()
    /**
     * One-based page number shared by every query path: filters, refresh and events set it to 1,
     * load-more increments it, and a failed load-more decrements it again.
     */
    var current = 1
    var gameAreaId = ""
    var gameId = ""
    var priceSort = ""
    var qryType = "1"
    var synthesizeSort = "1"
    /**
     * The three positions remember each popup's current choice and are passed back when a popup
     * opens. comprehensiveSortingPosition and allRegionalServicesPosition are also reset by other
     * handlers.
     */
    var comprehensiveSortingPosition = 0
    var pricePosition = 0
    var allRegionalServicesPosition = 0
    private var qressingByScreeningPosition = 0

    companion object {
        /**
         * Starts the screen with no extras; the game and filters always begin from the field
         * defaults above.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, PermanentCoverActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding(): ActivityPermanentcoverBinding =
        ActivityPermanentcoverBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<PermanentCoverViewModel> =
        PermanentCoverViewModel::class.java

    /**
     * Both adapters are created here, before setListener registers their click handlers on them.
     */
    override fun initView() {
        viewNodataItem1Binding = ViewNodataItem1Binding.inflate(layoutInflater)
        viewNodataItem1Binding!!.tvNotTitle.text = "暂无数据"
        permanentCoverMenuAdapter = PermanentCoverMenuAdapter()
        mBinding.myHomeMenuRecyclerView.adapter = permanentCoverMenuAdapter
        permanentCoverAdapter = PermanentCoverAdapter()
        mBinding.myRecyclerView.adapter = permanentCoverAdapter
        permanentCoverAdapter?.setEmptyView(viewNodataItem1Binding!!.root)
    }

    /**
     * The srvId values of these entries become the sort and price parameters: for example, picking
     * "由高到低" at position 2 sends priceSort "2".
     */
    override fun initData() {
        myComprehensiveSortingList.add(QryGameSrvBean(0, "不限"))
        myComprehensiveSortingList.add(QryGameSrvBean(1, "综合排序"))
        myComprehensiveSortingList.add(QryGameSrvBean(2, "最新发布"))
        myPriceList.add(QryGameSrvBean(0, "价格"))
        myPriceList.add(QryGameSrvBean(1, "由低到高"))
        myPriceList.add(QryGameSrvBean(2, "由高到低"))
        qressingByScreeningList.add(QryGameSrvBean(1, "筛选"))
        qressingByScreeningList.add(QryGameSrvBean(1, "成品号"))
        qressingByScreeningList.add(QryGameSrvBean(2, "租号"))
        // The first page is queried once the games arrive, for the first game.
        mViewModel.postQryHotGame()
    }

    override fun setListener() {
        mBinding.clEnd.setOnClickListener {
            HomeAllGamesActivity.startIntent(this@PermanentCoverActivity, "4", "1")
        }
        mBinding.llAllRegionalServices.setOnClickListener {
            atView = it
            // The server list depends on the selected game, so it is fetched on every click; the
            // popup is shown only when postQryGameSrvSuccess fires.
            mViewModel.postQryGameSrv(gameId)
        }
        mBinding.llComprehensiveSorting.setOnClickListener {
            XPopup.Builder(this@PermanentCoverActivity)
                .atView(it)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AllRegionalServicesPopupView(
                    this@PermanentCoverActivity,
                    comprehensiveSortingPosition,
                    myComprehensiveSortingList,
                    false,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        // Each choice returns to page one, because the earlier pages were loaded
                        // under the old sort.
                        override fun onItemClick(position: Int) {
                            current = 1
                            comprehensiveSortingPosition = position
                            mBinding.tvComprehensiveSorting.text =
                                myComprehensiveSortingList[comprehensiveSortingPosition]?.srvName
                            // The entry's id becomes the query value, so positions 0, 1 and 2 send
                            // "0", "1" and "2".
                            synthesizeSort = myComprehensiveSortingList[position]?.srvId.toString()
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                qryType,
                                synthesizeSort,
                                labelTable
                            )
                        }
                    }))
                .show()
        }
        mBinding.llPrice.setOnClickListener {
            XPopup.Builder(this@PermanentCoverActivity)
                .atView(it)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AllRegionalServicesPopupView(
                    this@PermanentCoverActivity,
                    pricePosition,
                    myPriceList,
                    false,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            current = 1
                            pricePosition = position
                            // Choosing a price order resets the comprehensive sort to its first entry
                            if (pricePosition != 0) {
                                synthesizeSort = "0"
                                comprehensiveSortingPosition = 0
                                mBinding.tvComprehensiveSorting.text =
                                    myComprehensiveSortingList[comprehensiveSortingPosition]?.srvName
                                synthesizeSort =
                                    myComprehensiveSortingList[comprehensiveSortingPosition]?.srvId.toString()
                            }
                            mBinding.tvPrice.text = myPriceList[position]?.srvName
                            // Position 0 sends an empty priceSort, meaning no price order.
                            // Positions 1 and 2 send "1" and "2".
                            priceSort =
                                if (position == 0) "" else myPriceList[position]?.srvId.toString()
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                qryType,
                                synthesizeSort,
                                labelTable
                            )
                        }
                    }
                ))
                .show()
        }
        // Marks only the tapped game as selected. The region filter is cleared and its label
        // reset, because the chosen server belonged to the previous game. Price and comprehensive
        // sort are kept.
        permanentCoverMenuAdapter?.setOnItemClickListener { adapter, view, position ->
            permanentCoverMenuAdapter?.data?.forEach {
                it?.myStatus = false
            }
            permanentCoverMenuAdapter?.data?.get(position)?.myStatus = true
            permanentCoverMenuAdapter?.notifyDataSetChanged()
            current = 1
            gameAreaId = ""
            allRegionalServicesPosition = 0
            mBinding.tvAllRegionalServices.text = "全部区服"
            gameId =
                permanentCoverMenuAdapter?.data?.get(position)?.gameId.toString()
            // The loading dialog is closed by either the order success observer or the order fail
            // observer.
            YUtils.showLoading(this, "数据筛选中...")
            mViewModel.postQryIndexOrder(
                current.toString(),

                gameAreaId,

                gameId,

                priceSort,

                qryType,

                synthesizeSort,
                labelTable
            )
        }
        // Opens the detail page for the tapped row's orderId.
        permanentCoverAdapter?.setOnItemClickListener { adapter, view, position ->
            GoodsDetailsActivity.startIntent(
                this@PermanentCoverActivity,
                permanentCoverAdapter?.getItem(position)?.orderId.toString()
            )
        }
        // The child listener below fires only for ids registered here, so the merchant link works
        // only on llBusiness.
        permanentCoverAdapter?.addChildClickViewIds(R.id.llBusiness)
        permanentCoverAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llBusiness) {
                MerchantHomepageActivity.startIntent(
                    this,
                    permanentCoverAdapter?.getItem(position)?.merId.toString()
                )
            }
        }
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // A pull-to-refresh reloads page one with the current filters.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    qryType,
                    synthesizeSort,
                    labelTable
                )
            }

            // Requests the next page. If it fails, postQryIndexOrderFail rolls `current` back so
            // the same page is requested again.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current++
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    qryType,
                    synthesizeSort,
                    labelTable
                )
            }
        })
    }


    /**
     * Delivered on the main thread. Only msgType 1 reloads page one; other types and a null event
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessageUp?) {
        if (event != null) {
            if (event.msgType == 1) {
                current = 1
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    qryType,
                    synthesizeSort,
                    labelTable
                )
            }
        }
    }

    override fun observe() {
        mViewModel.postQryHotGameSuccess.observe(this, Observer<List<QryHotGameBean?>?> {
            // The first game is chosen and its goods queried, as in RentingAreaActivity.
            it?.getOrNull(0)?.let { first ->
                first.myStatus = true
                gameId = first.gameId.toString()
                // `current` is still 1 here, so the first result replaces the list.
                mViewModel.postQryIndexOrder(current.toString(), gameAreaId, gameId, priceSort, qryType, synthesizeSort, labelTable)
            }
            permanentCoverMenuAdapter?.setList(it)
            // The same game list feeds the vertical banner; tapping an item opens the search page
            // with that item.
            mBinding.myVerticalBannerViews.setAdapter(HomeSearchAdapter(it) {
                HomeSearchPageActivity.startIntent(this, "1", "2", it)
            })
            mBinding.myVerticalBannerViews.start()
        })
        mViewModel.postQryIndexOrderSuccess.observe(this, Observer<QryIndexOrderBean?> {
            YUtils.hideLoading()
            // Page one replaces all rows and re-enables load-more. Later pages are appended
            // instead.
            if (current == 1) {
                permanentCoverAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
                mBinding.mySmartRefreshLayout.setNoMoreData(false)
            } else {
                it?.record?.let { record -> permanentCoverAdapter?.addData(record) }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // Stops load-more once the rows held equal the server total. For example, with total
            // 25, the page that brings the list to 25 rows shows the no-more state. A null total
            // never matches.
            if (permanentCoverAdapter?.data?.size == it?.total) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
        mViewModel.postQryIndexOrderFail.observe(this, Observer<String?> {
            YUtils.hideLoading()
            // A failed refresh keeps the old rows.
            if (current == 1) {
                mBinding.mySmartRefreshLayout.finishRefresh(false)
            } else {
                // A failed load-more gives back the page number. For example, if page 3 fails,
                // `current` returns to 2, so the next onLoadMore asks for 3 again.
                current--
                mBinding.mySmartRefreshLayout.finishLoadMore(false)
            }
        })
        // The popup is created fresh for each server list and opens at the stored atView.
        // allRegionalServicesPosition preselects the last choice.
        mViewModel.postQryGameSrvSuccess.observe(this, Observer<List<QryGameSrvBean>> { myList ->
            YUtils.hideLoading()
            XPopup.Builder(this@PermanentCoverActivity)
                .atView(atView)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AllRegionalServicesPopupView(
                    this@PermanentCoverActivity,
                    allRegionalServicesPosition,
                    myList,
                    true,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            current = 1
                            allRegionalServicesPosition = position
                            mBinding.tvAllRegionalServices.text =
                                myList[position]?.srvName
                            // Position 0 sends an empty gameAreaId, meaning all servers. Other
                            // positions send that server's srvId.
                            gameAreaId =
                                if (position == 0) "" else myList[position]?.srvId.toString()
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                qryType,
                                synthesizeSort,
                                labelTable
                            )
                        }
                    }
                ))
                .show()
        })
        // Shows the failure message as a toast; no popup opens.
        mViewModel.postQryGameSrvFail.observe(this, Observer<String> {
            YUtils.hideLoading()
            ToastUtil.show(it)
        })
    }
}
