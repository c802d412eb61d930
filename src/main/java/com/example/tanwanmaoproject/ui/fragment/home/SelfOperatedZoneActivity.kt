/*
 * Shows a paged list of orders that can be filtered by game tab, region or server, overall sort
 * and price sort, backed by a view model whose LiveData results arrive in observe(). Every filter
 * change, pull-to-refresh, load-more and matching EventBus message goes through the same
 * postQryIndexOrder call. That call always gets the shared state: the page counter current plus
 * gameAreaId, gameId, priceSort, qryType and synthesizeSort. The result observer decides between
 * replacing and appending by looking at current when the response arrives, and the failure
 * observer rolls current back. The region popup takes two steps: a click only asks for the server
 * list, and the popup opens once postQryGameSrvSuccess fires.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.adapter.SelfOperatedZoneAdapter
import com.example.tanwanmaoproject.adapter.SelfOperatedZoneTitleAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.EventMessageUp
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.databinding.ActivitySelfoperatedzoneBinding
import com.example.tanwanmaoproject.databinding.ViewNodataItem1Binding
import com.example.tanwanmaoproject.ui.pup.AllRegionalServicesPopupView
import com.example.tanwanmaoproject.ui.viewmodel.SelfOperatedZoneViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自营专区
 */
class SelfOperatedZoneActivity : BaseVmActivity<ActivitySelfoperatedzoneBinding, SelfOperatedZoneViewModel>() {
    private var selfOperatedZoneTitleAdapter: SelfOperatedZoneTitleAdapter? = null
    private var selfOperatedZoneAdapter: SelfOperatedZoneAdapter? = null
    private var allRegionalServicesPosition = 0 //全部区服
    private var comprehensiveSortingPosition = 0//综合排序
    private var pricePosition = 0 //价格
    private var qressingByScreeningPosition = 0//筛选
    /**
     * Page number sent as a string with each order query; it starts at 1, and any new filter or
     * refresh sets it back to 1.
     */
    private var current = 1
    private var viewNodataItem1Binding: ViewNodataItem1Binding? = null
    /**
     * Holds the clicked region row, because the region popup is built later in the observer and
     * needs an anchor.
     */
    private var atView: View? = null

    /**
     * Option lists for the sort popups; each entry's srvId becomes the value sent to the server
     * and its srvName becomes the label shown.
     */
    private val myComprehensiveSortingList = arrayListOf<QryGameSrvBean>()
    private val myPriceList = arrayListOf<QryGameSrvBean>()
    private val qressingByScreeningList = arrayListOf<QryGameSrvBean>()

    var gameId = ""//游戏Id
    /**
     * An empty string means no region filter; the same applies to priceSort.
     */
    var gameAreaId = ""
    var priceSort = ""
    var qryType = "1"
    var synthesizeSort = "1"//1综合排序

    override fun getViewBinding(): ActivitySelfoperatedzoneBinding =
        ActivitySelfoperatedzoneBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<SelfOperatedZoneViewModel> =
        SelfOperatedZoneViewModel::class.java

    /**
     * The no-data view is handed to the order adapter, which shows it whenever the list is empty.
     */
    override fun initView() {
        //暂无数据
        viewNodataItem1Binding = ViewNodataItem1Binding.inflate(layoutInflater)
        viewNodataItem1Binding?.tvNotTitle?.text = "暂无数据"

        selfOperatedZoneTitleAdapter = SelfOperatedZoneTitleAdapter()
        mBinding.myHomeMenuRecyclerView.adapter = selfOperatedZoneTitleAdapter

        selfOperatedZoneAdapter = SelfOperatedZoneAdapter()
        mBinding.myRecyclerView.adapter = selfOperatedZoneAdapter
        // This must run after the binding above is inflated, or root would still be null here.
        selfOperatedZoneAdapter?.setEmptyView(viewNodataItem1Binding?.root!!)
    }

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

        // The hot-game list fills the tabs, and the first order page loads at once with the
        // default filters.
        mViewModel.postQryHotGame()
        mViewModel.postQryIndexOrder(current.toString(), gameAreaId, gameId, priceSort, qryType, synthesizeSort)
    }

    override fun setListener() {
        //全部区服
        mBinding.llAllRegionalServices.setOnClickListener {
            atView = it
            // No popup opens here; the server list for the current gameId is requested, and the
            // popup is shown by the postQryGameSrvSuccess observer.
            mViewModel.postQryGameSrv(gameId)
        }
        //综合排序
        mBinding.llComprehensiveSorting.setOnClickListener {
            // The popup gets the index of the last choice and this activity's list; the chosen
            // index is written back in the callback so the next opening starts from it.
            XPopup.Builder(this@SelfOperatedZoneActivity)
                .atView(it)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AllRegionalServicesPopupView(
                    this@SelfOperatedZoneActivity,
                    comprehensiveSortingPosition,
                    myComprehensiveSortingList,
                    false,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            // A new filter means a fresh first page, so the observer replaces the
                            // list instead of appending to it.
                            current = 1
                            comprehensiveSortingPosition = position
                            val bean = myComprehensiveSortingList[position]
                            mBinding.tvComprehensiveSorting.text = bean.srvName
                            // For example, picking position 2 gives srvId 2, so synthesizeSort
                            // becomes "2"; position 0 gives "0". priceSort is left as it was.
                            synthesizeSort = bean.srvId.toString()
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
                )).show()
        }
        //价格
        mBinding.llPrice.setOnClickListener {
            XPopup.Builder(this@SelfOperatedZoneActivity)
                .atView(it)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AllRegionalServicesPopupView(
                    this@SelfOperatedZoneActivity,
                    pricePosition,
                    myPriceList,
                    false,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            current = 1
                            pricePosition = position
                            val bean = myPriceList[position]
                            mBinding.tvPrice.text = bean.srvName
                            // Any price choice sets synthesizeSort to "0", and the comprehensive
                            // label is left unchanged.
                            synthesizeSort = "0"
                            // Position 0 is the plain heading and clears the price filter; for
                            // example, position 2 sends priceSort "2".
                            priceSort = if (position == 0) {
                                ""
                            } else {
                                myPriceList[position].srvId.toString()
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
                    }
                )).show()
        }

        // Tabs are single-choice: every myStatus flag is cleared, then only the tapped one is set,
        // and a full redraw shows the change.
        selfOperatedZoneTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            selfOperatedZoneTitleAdapter?.data?.forEach {
                it?.myStatus = false
            }
            selfOperatedZoneTitleAdapter?.data?.get(position)?.myStatus = true
            selfOperatedZoneTitleAdapter?.notifyDataSetChanged()

            current = 1
            // The region choice is cleared because server ids belong to the previous game; price
            // and overall sort are kept.
            gameAreaId = ""
            allRegionalServicesPosition = 0
            mBinding.tvAllRegionalServices.text = "全部区服"
            gameId = selfOperatedZoneTitleAdapter?.data?.get(position)?.gameId.toString()
            // The loading dialog is closed by whichever order observer fires next.
            YUtils.showLoading(this@SelfOperatedZoneActivity, "数据筛选中...")
            mViewModel.postQryIndexOrder(current.toString(), gameAreaId, gameId, priceSort, qryType, synthesizeSort)
        }

        selfOperatedZoneAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = selfOperatedZoneAdapter?.getItem(position)
            // The tapped row's orderId is passed to the details screen as a string.
            GoodsDetailsActivity.startIntent(this@SelfOperatedZoneActivity, bean?.orderId.toString())
        }

        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postQryIndexOrder(current.toString(), gameAreaId, gameId, priceSort, qryType, synthesizeSort)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested at once; if the request fails, the failure observer
                // undoes this step.
                current += 1
                mViewModel.postQryIndexOrder(current.toString(), gameAreaId, gameId, priceSort, qryType, synthesizeSort)
            }
        })
    }

    /**
     * msgType为1时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessageUp?) {
        // Only msgType 1 triggers a reload, and it reloads page 1 with the current filters; other
        // events are ignored.
        if (event != null) {
            if (event.msgType == 1) {
                current = 1
                mViewModel.postQryIndexOrder(current.toString(), gameAreaId, gameId, priceSort, qryType, synthesizeSort)
            }
        }
    }


    override fun observe() {
        mViewModel.postQryHotGameSuccess.observe(this) {
            selfOperatedZoneTitleAdapter?.setList(it)
        }
        mViewModel.postQryIndexOrderSuccess.observe(this) {
            YUtils.hideLoading()
            // current being 1 means this response answers a reset, so the list is replaced and
            // load-more is turned back on; any higher page is appended.
            if (current == 1) {
                selfOperatedZoneAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
                mBinding.mySmartRefreshLayout.setNoMoreData(false)
            } else {
                it?.record?.let { it1 -> selfOperatedZoneAdapter?.addData(it1) }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }

            // When the rows held reach the server's total, load-more is switched off. A page 1
            // clears that state, which lets paging resume under a new filter. If the
            // response is null, the sizes never match and paging stays on.
            if (selfOperatedZoneAdapter?.data?.size == it?.total) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.postQryIndexOrderFail.observe(this) {
            YUtils.hideLoading()
            // After a failed load-more, the counter steps back, so retrying asks for the same page
            // again. For example, a failure on page 4 leaves current at 3.
            if (current > 1) {
                current -= 1
                mBinding.mySmartRefreshLayout.finishLoadMore()
            } else {
                mBinding.mySmartRefreshLayout.finishRefresh()
            }
        }
        // The popup is built here from the list the server sent and anchored to the row saved in
        // atView. allRegionalServicesPosition brings back the earlier choice.
        mViewModel.postQryGameSrvSuccess.observe(this) { myList ->
            YUtils.hideLoading()
            XPopup.Builder(this)
                .atView(atView)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(AllRegionalServicesPopupView(
                    this,
                    allRegionalServicesPosition,
                    myList,
                    true,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            current = 1
                            allRegionalServicesPosition = position
                            val bean = myList[position]
                            mBinding.tvAllRegionalServices.text = bean.srvName

                            // Position 0 means all servers and clears the filter; any other
                            // position sends that entry's srvId as gameAreaId.
                            gameAreaId = if (position == 0) {
                                ""
                            } else {
                                myList[position].srvId.toString()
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
                    }
                )).show()
        }
        mViewModel.postQryGameSrvFail.observe(this) {
            // Failure closes the loading dialog and shows the message; no popup opens.
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

    companion object {
        /**
         * The activity is started with no extras; its filters start from the field defaults.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, SelfOperatedZoneActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }
}
