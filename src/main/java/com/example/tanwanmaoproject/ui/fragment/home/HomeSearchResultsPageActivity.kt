/*
 * Shows a paged, sortable list of search results in a tab bar, for either a typed keyword or a
 * game passed in by the caller, and keeps a short search history in preferences as JSON. The
 * launch extras seed keyWord or gameId and actType; each control then changes one field, such as
 * gameAreaId, priceSort, synthesizeSort, actType or screenConBean, resets current to 1 and calls
 * postSearchOrder with every field. The observer for postSearchOrderSuccess replaces or extends
 * the adapter list, depending on current. The region and filter buttons first fetch their options
 * from the view model, and the popup opens only when that LiveData delivers.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.HomeAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.BasicParametersBean
import com.example.tanwanmaoproject.bean.ChoseBasicParametersBean
import com.example.tanwanmaoproject.bean.ConFsBean
import com.example.tanwanmaoproject.bean.EventMessageUp
import com.example.tanwanmaoproject.bean.HomeSearchResultsPageBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.databinding.ActivityHomesearchresultspageBinding
import com.example.tanwanmaoproject.databinding.ViewNodataItem1Binding
import com.example.tanwanmaoproject.ui.pup.AllRegionalServicesPopupView
import com.example.tanwanmaoproject.ui.pup.ScreenPopupView
import com.example.tanwanmaoproject.ui.viewmodel.HomeSearchResultsPageViewModel
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeSearchResultsPageActivity: BaseVmActivity<ActivityHomesearchresultspageBinding, HomeSearchResultsPageViewModel>() {

    /**
     * Anchor view saved by the region click and read later by the postQryGameSrvSuccess observer.
     * The popup can only attach after the server list arrives, so the view must be stored before
     * the request is sent.
     */
    private var atView: View? = null
    /**
     * Selected row indexes for the region, sort and price popups. Each is passed back into its
     * popup so that reopening it shows the current choice.
     */
    var allRegionalServicesPosition = 0
    var comprehensiveSortingPosition = 0
    var pricePosition = 0

    private var homeAdapter: HomeAdapter? = null
    private var viewNodataItem1Binding: ViewNodataItem1Binding? = null

    /**
     * Filter conditions chosen in ScreenPopupView. Refresh, load-more and the filter popup send
     * them with the request. Null means no filter is applied.
     */
    var screenConBean: MutableList<ConFsBean>? = null

    companion object {
        /**
         * The caller passes either stKey, to search by keyword, or bean, to search by that game's
         * gameId. initView checks stKey first. bean must be Serializable, because initView reads
         * it back with getSerializableExtra.
         */
        fun startIntent(
            mContext: Context,
            permCoverQry: String? = "0",
            actType: String? = "",
            stKey: String? = "",
            bean: QryHotGameBean? = null
        ) {
            val mIntent = Intent(mContext, HomeSearchResultsPageActivity::class.java)
            mIntent.putExtra("bean", bean)
            mIntent.putExtra("permCoverQry", permCoverQry)
            mIntent.putExtra("stKey", stKey)
            mIntent.putExtra("actType", actType)
            mContext.startActivity(mIntent)
        }
    }

    override fun viewModelClass(): Class<HomeSearchResultsPageViewModel> = HomeSearchResultsPageViewModel::class.java

    private var homeSearchResultsPageBean: HomeSearchResultsPageBean? = null

    private var stKey: String = ""

    private var bean: QryHotGameBean? = null

    var actType: String = ""

    var permCoverQry: String = ""

    override fun getViewBinding(): ActivityHomesearchresultspageBinding =
        ActivityHomesearchresultspageBinding.inflate(layoutInflater)

    override fun initView() {
        // String templates turn the extras into non-null Strings, so actType and permCoverQry can
        // be compared and sent without null checks.
        actType = "${intent.getStringExtra("actType")}"
        permCoverQry = "${intent.getStringExtra("permCoverQry")}"
        //读取本地保存的搜索历史
        if (MySPUtils.getInstance().getString("homeSearchResultsPageBean").isNotEmpty()) {
            // Loads the saved history here as well. initData parses the same key again, and that
            // second parse is the one that fills tagsHistoricalList.
            homeSearchResultsPageBean = Gson().fromJson(
                MySPUtils.getInstance().getString("homeSearchResultsPageBean"),
                HomeSearchResultsPageBean::class.java
            )
        }
        stKey = "${intent.getStringExtra("stKey")}"
        bean = intent.getSerializableExtra("bean") as QryHotGameBean?
        Log.e("aa", "----------------stKey===$stKey")
        // A non-empty keyword takes priority and gameId stays empty. Otherwise the game from the
        // bean drives the search and its name is only shown as a hint, so the edit box itself
        // stays empty.
        if (stKey.isNotEmpty()) {
            mBinding.edSearch.setText(stKey)
            keyWord = stKey
        } else {
            gameId = bean?.gameId ?: ""
            mBinding.edSearch.hint = bean?.gameName
        }

        // For actType "1" and "4" this code never sets the tab bar visible. For any other value
        // the tab bar is shown, and "3" preselects the second tab while everything else preselects
        // the first.
        if (actType != "1" && actType != "4") {
            mBinding.llTabView.visibility = View.VISIBLE
            if (actType == "3") {
                choseIndex(1)
            } else {
                choseIndex(0)
            }
        }
        Log.e("查看此处的gameId", "----------------gameId===$gameId")

        // The soft keyboard's search key restarts paging at page 1. Returning true consumes the
        // action, and other actions fall through to the default handling.
        mBinding.edSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                current = 1
                // Clearing the box and searching drops the keyword filter but leaves it out of the
                // history. Only non-empty text is recorded by addSava.
                if (mBinding.edSearch.text.toString().isEmpty()) {
                    keyWord = ""
                } else {
                    keyWord = mBinding.edSearch.text.toString()
                    addSava(keyWord)
                }
                // This call, like the sort, tab, event and region calls, passes no screenConBean
                // argument. Only refresh, load-more and the filter popup include the filter
                // conditions.
                mViewModel.postSearchOrder(
                    current,
                    gameAreaId,
                    gameId,
                    keyWord,
                    permCoverQry,
                    priceSort,
                    synthesizeSort,
                    actType

                )
                //这里是点击软键盘上搜索键的监听，用输入内容进行搜索
                true
            } else {
                false
            }
        }


        homeAdapter = HomeAdapter()
        mBinding.myHomeRecyclerView.adapter = homeAdapter
        viewNodataItem1Binding = ViewNodataItem1Binding.inflate(layoutInflater)
        viewNodataItem1Binding?.tvNotTitle?.text = "暂无数据"
        // The empty view is shown by the adapter whenever setList receives no records, for example
        // when a search matches nothing.
        homeAdapter?.setEmptyView(viewNodataItem1Binding?.root!!)
    }

    override fun initData() {
        // Each option's srvId becomes the request value, so choosing index 2 here sends
        // synthesizeSort "2". The labels are only for display.
        myComprehensiveSortingList.add(QryGameSrvBean(0, "不限"))
        myComprehensiveSortingList.add(QryGameSrvBean(1, "综合排序"))
        myComprehensiveSortingList.add(QryGameSrvBean(2, "最新发布"))

        // Index 0 of the price list means no price order. The price popup maps it to an empty
        // priceSort rather than to its srvId.
        myPriceList.add(QryGameSrvBean(0, "价格"))
        myPriceList.add(QryGameSrvBean(1, "由低到高"))
        myPriceList.add(QryGameSrvBean(2, "由高到低"))

        // First load, using page 1 and the values initView set from the intent.
        mViewModel.postSearchOrder(
            current,
            gameAreaId,
            gameId,
            keyWord,
            permCoverQry,
            priceSort,
            synthesizeSort,
            actType
        )

        // Rebuilds the in-memory history from preferences before addSava runs, so the new entry is
        // merged into the saved list and does not replace it.
        if (MySPUtils.getInstance().getString("homeSearchResultsPageBean").isNotEmpty()) {
            tagsHistoricalList.clear()
            homeSearchResultsPageBean = Gson().fromJson(
                MySPUtils.getInstance().getString("homeSearchResultsPageBean"),
                HomeSearchResultsPageBean::class.java
            )
            tagsHistoricalList.addAll(homeSearchResultsPageBean?.myDataList!!)
        }

        // Records the starting keyword as the newest history entry. When the page was opened for a
        // game, keyWord is still empty at this point.
        addSava(keyWord)
    }

    override fun setListener() {
        // Switching tabs changes actType, "2" for the first tab and "3" for the second, and
        // reloads page 1. The other filter fields are kept.
        mBinding.tvCPH.setOnClickListener {
            choseIndex(0)
            actType = "2"
            current = 1
            mViewModel.postSearchOrder(
                current,
                gameAreaId,
                gameId,
                keyWord,
                permCoverQry,
                priceSort,
                synthesizeSort,
                actType
            )
        }

        mBinding.tvZH.setOnClickListener {
            choseIndex(1)
            actType = "3"
            current = 1
            mViewModel.postSearchOrder(
                current,
                gameAreaId,
                gameId,
                keyWord,
                permCoverQry,
                priceSort,
                synthesizeSort,
                actType
            )
        }

        // The region list is fetched for the launch bean's game, not for gameId. The popup opens
        // later in the postQryGameSrvSuccess observer.
        mBinding.llAllRegionalServices.setOnClickListener {
            atView = it
            mViewModel.postQryGameSrv(bean?.gameId ?: "")
        }

        mBinding.llComprehensiveSorting.setOnClickListener {
            XPopup.Builder(this)
                .atView(it)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(
                    AllRegionalServicesPopupView(
                        this,
                        comprehensiveSortingPosition,
                        myComprehensiveSortingList,
                        false,
                        object : AllRegionalServicesPopupView.OnClickItemPosition {
                            // Picking a sort order changes only synthesizeSort. Tapping index 2,
                            // for example, sends "2" with priceSort left as it was.
                            override fun onItemClick(position: Int) {
                                current = 1
                                comprehensiveSortingPosition = position
                                mBinding.tvComprehensiveSorting.text = myComprehensiveSortingList[position]?.srvName
                                synthesizeSort = "${myComprehensiveSortingList[position]?.srvId}"
                                mViewModel.postSearchOrder(
                                    current,
                                    gameAreaId,
                                    gameId,
                                    keyWord,
                                    permCoverQry,
                                    priceSort,
                                    synthesizeSort,
                                    actType
                                )
                            }
                        }
                    )
                )
                .show()
        }

        mBinding.llPrice.setOnClickListener {
            XPopup.Builder(this)
                .atView(it)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(
                    AllRegionalServicesPopupView(
                        this,
                        pricePosition,
                        myPriceList,
                        false,
                        object : AllRegionalServicesPopupView.OnClickItemPosition {
                            override fun onItemClick(position: Int) {
                                current = 1
                                pricePosition = position
                                mBinding.tvPrice.text = myPriceList[position]?.srvName

                                // Choosing a price order sets synthesizeSort to "0". For a
                                // non-zero price row, the sort popup's selection and label are
                                // also moved back to index 0, whose srvId is 0. Example: tapping
                                // index 1 sends priceSort "1" with synthesizeSort "0". Tapping
                                // index 0 sends an empty priceSort, also with synthesizeSort "0",
                                // but leaves the sort label unchanged.
                                synthesizeSort = "0"
                                priceSort = if (position == 0) {
                                    ""
                                } else {
                                    "${myPriceList[position]?.srvId}"
                                }
                                if (pricePosition != 0) {
                                    comprehensiveSortingPosition = 0
                                    mBinding.tvComprehensiveSorting.text = myComprehensiveSortingList[comprehensiveSortingPosition]?.srvName
                                    synthesizeSort = "${myComprehensiveSortingList[comprehensiveSortingPosition]?.srvId}"
                                }
                                mViewModel.postSearchOrder(
                                    current,
                                    gameAreaId,
                                    gameId,
                                    keyWord,
                                    permCoverQry,
                                    priceSort,
                                    synthesizeSort,
                                    actType
                                )
                            }
                        }
                    )
                )
                .show()
        }

        //清空搜索框
        mBinding.ivClose.setOnClickListener {
            mBinding.edSearch.setText("")
        }

        //前往筛选
        mBinding.llScreen.setOnClickListener {
            atView = it
            mViewModel.postQryGameSelector(bean?.gameId ?: "")
        }

        // Pull-to-refresh resets to page 1 and load-more advances current by one. The success
        // observer reads current to decide whether to replace the list or append to it.
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postSearchOrder(
                    current,
                    gameAreaId,
                    gameId,
                    keyWord,
                    permCoverQry,
                    priceSort,
                    synthesizeSort,
                    actType,
                    screenConBean
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current += 1
                mViewModel.postSearchOrder(
                    current,
                    gameAreaId,
                    gameId,
                    keyWord,
                    permCoverQry,
                    priceSort,
                    synthesizeSort,
                    actType,
                    screenConBean
                )
            }

        })

        homeAdapter?.setOnItemClickListener { adapter, view, position ->
            val orderId = homeAdapter?.getItem(position)?.orderId ?: ""
            GoodsDetailsActivity.startIntent(this, orderId)
        }

        homeAdapter?.addChildClickViewIds(R.id.llBusiness)  //选中商家
        // The listener reacts only to the llBusiness child, the one registered above, and opens
        // that row's merchant page.
        homeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            /** 跳转商家主页  */
            if (view.id == R.id.llBusiness) {
                val merId = homeAdapter?.getItem(position)?.merId
                MerchantHomepageActivity.startIntent(this, "$merId")
            }
        }
    }

    /**
     * Runs on the main thread because it calls mViewModel and updates paging state. Message type 1
     * reloads page 1 with the current filters, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessageUp?) {
        event?.let {
            when (event.msgType) {
                1 -> {
                    current = 1
                    mViewModel.postSearchOrder(
                        current,
                        gameAreaId,
                        gameId,
                        keyWord,
                        permCoverQry,
                        priceSort,
                        synthesizeSort,
                        actType
                    )
                }

                else -> {
                }
            }
        }
    }

    override fun observe() {
        //请求搜索成功
        mViewModel.postSearchOrderSuccess.observe(this) {
            // Uses current at the moment the response arrives. A response that comes back after
            // current has been changed again is treated as belonging to the new page.
            YUtils.hideLoading()
            // Page 1 replaces the data and re-enables load-more. Later pages append their records
            // and end the load-more animation.
            if (current == 1) {
                homeAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
                mBinding.mySmartRefreshLayout.setNoMoreData(false)
            } else {
                it?.record?.let { it1 ->
                    homeAdapter?.addData(it1)
                }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }

            // Stops further paging once the adapter holds as many rows as the server's total.
            // Example: with total 25 and pages of 10, the third page brings the adapter to 25 and
            // no-more-data is shown.
            if (homeAdapter?.data?.size == it?.total) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        /** 获取游戏区服成功 */
        mViewModel.postQryGameSrvSuccess.observe(this) { myList ->
            YUtils.hideLoading()
            // Anchors the popup to the view saved by the region click. The true flag passed to the
            // popup is used only for this list.
            val builder = XPopup.Builder(this)
                .atView(atView)
                .popupPosition(PopupPosition.Bottom)
            builder.asCustom(
                AllRegionalServicesPopupView(
                    this,
                    allRegionalServicesPosition,
                    myList,
                    true,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            current = 1
                            allRegionalServicesPosition = position
                            mBinding.tvAllRegionalServices.text = myList[position]?.srvName
                            // Row 0 clears the region filter by sending an empty gameAreaId. Any
                            // other row sends that row's srvId.
                            gameAreaId = if (position == 0) {
                                ""
                            } else {
                                "${myList[position]?.srvId}"
                            }
                            mViewModel.postSearchOrder(
                                current,
                                gameAreaId,
                                gameId,
                                keyWord,
                                permCoverQry,
                                priceSort,
                                synthesizeSort,
                                actType
                            )
                        }
                    }
                )
            ).show()
        }

        /** 请求搜索筛选 */
        mViewModel.postQryGameSelectorSuccess.observe(this) { itemList ->
            YUtils.hideLoading()
            // Logs the raw selector options as JSON and opens the filter panel. The panel receives
            // the conditions chosen earlier, wrapped in the two bean types, so they show as
            // selected. When screenConBean is null it receives nulls instead.
            val labelType: String = "3"
            Log.e("aa", "--------------gson==${Gson().toJson(itemList)}")
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScrollAlphaFromRight) //右侧加个视差效果
                .hasStatusBarShadow(true)
                .asCustom(
                    ScreenPopupView(
                        this,
                        itemList,
                        true,
                        labelType,
                        object : ScreenPopupView.OnClickItemPosition {
                            override fun onItemClick(bean: ChoseBasicParametersBean, type: Int) {
                                current = 1
                                screenConBean = bean.confs
                                // Type 1 clears the filter, so screenConBean is reset to null even
                                // though it was just assigned from bean.confs. Any other type
                                // keeps the chosen conditions for later refresh and load-more
                                // calls.
                                if (type == 1) {
                                    //这里是清空时执行操作
                                    screenConBean = null
                                }
                                mViewModel.postSearchOrder(
                                    current,
                                    gameAreaId,
                                    gameId,
                                    keyWord,
                                    permCoverQry,
                                    priceSort,
                                    synthesizeSort,
                                    actType,
                                    screenConBean
                                )
                            }
                        },
                        screenConBean?.let { BasicParametersBean(it) },
                        screenConBean?.let { ChoseBasicParametersBean(it) }
                    )
                )
                .show()
        }

        // This is the only failure observer here, and it reports errors for the region list
        // request with a toast.
        mViewModel.postQryGameSrvFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

    /**
     * Current page, starting at 1. Every filter or sort change resets it to 1, and onLoadMore
     * increments it. Kotlin initializes these properties when the object is constructed, so they
     * hold their defaults before initView runs.
     */
    var current = 1

    /** 全部地区 */
    var gameAreaId = ""

    /** 游戏Id */
    var gameId = ""

    /** 关键字 */
    var keyWord = ""

    /** 价格排序：1 由低到高 2 由高到低 */
    var priceSort = ""

    /**
     * 综合排序：1 最新发布：2
     */
    var synthesizeSort = "1"

    /**
     * Filled once in initData and shared by the sort and price popups. Popup positions index
     * straight into these lists.
     */
    val myComprehensiveSortingList: MutableList<QryGameSrvBean?> = mutableListOf()
    val myPriceList: MutableList<QryGameSrvBean?> = mutableListOf()

    /**
     * Search history, newest first, persisted by addSava.
     */
    private val tagsHistoricalList: MutableList<String> = mutableListOf()

    /**
     * Moves stKey to the front of the history, capped at 10 entries, and saves the whole list as
     * JSON. Example: with 10 stored entries and a new key, the list briefly reaches 11 and the
     * oldest entry is dropped. A key already present is removed and re-added at index 0, so the
     * size stays the same.
     */
    private fun addSava(stKey: String) {

        if (tagsHistoricalList.contains(stKey)) {
            tagsHistoricalList.remove(stKey)
        }
        tagsHistoricalList.add(0, stKey)

        // At most one entry is ever added per call, so dropping a single item from the end keeps
        // the size at 10 or below.
        if (tagsHistoricalList.size > 10) {
            tagsHistoricalList.removeAt(tagsHistoricalList.size - 1)
        }
        homeSearchResultsPageBean = HomeSearchResultsPageBean(
            tagsHistoricalList
        )
        // Written under the same key that initView and initData read from.
        MySPUtils.getInstance().put("homeSearchResultsPageBean", Gson().toJson(homeSearchResultsPageBean))
    }

    /**
     * Index 0 highlights the first tab and its underline and hides the second tab's underline. Any
     * other index does the opposite.
     */
    private fun choseIndex(index: Int) {
        if (index == 0) {
            mBinding.tvCPH.isSelected = true
            mBinding.tvCPHView.visibility = View.VISIBLE
            mBinding.tvZH.isSelected = false
            mBinding.tvZHView.visibility = View.GONE
        } else {
            mBinding.tvCPH.isSelected = false
            mBinding.tvCPHView.visibility = View.GONE
            mBinding.tvZH.isSelected = true
            mBinding.tvZHView.visibility = View.VISIBLE
        }
    }

}
