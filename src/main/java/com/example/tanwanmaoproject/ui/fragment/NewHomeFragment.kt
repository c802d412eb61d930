/*
 * Runs a home screen that shows banners, a broadcast ticker, a hot-search carousel, a game
 * category row and a paged goods list. initView builds the adapters, initData fills the sort and
 * price option lists and starts the hot game, real-time and banner requests, setListener wires the
 * clicks, and observe reacts to the ViewModel's LiveData. The goods query state lives in shared
 * fields: current, gameAreaId, gameId, priceSort, qryType, synthesizeSort, labelType and
 * screenConBean. Each control that changes one of them sets current back to 1 and sends
 * postQryIndexOrder again with all of them. The region and filter popups take two steps: a click
 * asks the ViewModel for options, and the popup opens only when the matching success LiveData
 * fires.
 */
package com.example.tanwanmaoproject.ui.fragment

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.BroadcastAdapter
import com.example.tanwanmaoproject.adapter.HomeSearchAdapter
import com.example.tanwanmaoproject.adapter.NewHomeBannerAdapter
import com.example.tanwanmaoproject.adapter.NewHomeGoodsAdapter
import com.example.tanwanmaoproject.adapter.NewHomeMenuTitleAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.bean.BasicParametersBean
import com.example.tanwanmaoproject.bean.ChoseBasicParametersBean
import com.example.tanwanmaoproject.bean.ConFsBean
import com.example.tanwanmaoproject.bean.QryBannerBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.databinding.FragmentNewhomeNewBinding
import com.example.tanwanmaoproject.databinding.ViewNodataItem1Binding
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.NewWebViewActivity
import com.example.tanwanmaoproject.ui.WebViewActivity
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeAllGamesActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchPageActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchResultsPageActivity
import com.example.tanwanmaoproject.ui.fragment.home.MerchantHomepageActivity
import com.example.tanwanmaoproject.ui.fragment.home.PermanentCoverActivity
import com.example.tanwanmaoproject.ui.fragment.home.RentingAreaActivity
import com.example.tanwanmaoproject.ui.fragment.home.RestrictedSaleActivity
import com.example.tanwanmaoproject.ui.fragment.my.OnlineServiceActivity
import com.example.tanwanmaoproject.ui.pup.AllRegionalServicesPopupView
import com.example.tanwanmaoproject.ui.pup.ScreenPopupView
import com.example.tanwanmaoproject.ui.viewmodel.HomeViewModel
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.umeng.analytics.MobclickAgent
import com.draletec.yutilskt.YUtils
import com.youth.banner.indicator.CircleIndicator

/**
 * Home fragment bound to FragmentNewhomeNewBinding and HomeViewModel; the two overrides below give
 * the base class the ViewModel type and the inflated binding.
 */
class NewHomeFragment : BaseVmFragment<FragmentNewhomeNewBinding, HomeViewModel>() {
    override fun viewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun getViewBinding(): FragmentNewhomeNewBinding {
        return FragmentNewhomeNewBinding.inflate(layoutInflater)
    }

    //垂直搜索栏
    private var homeSearchAdapter: HomeSearchAdapter? = null

    //分类标题
    private var newHomeMenuTitleAdapter: NewHomeMenuTitleAdapter? = null

    //游戏商品
    private var newHomeGoodsAdapter: NewHomeGoodsAdapter? = null

    /**
     * Inflated once in initView and given to the goods adapter as its empty view, so "暂无数据" shows
     * whenever the goods list has no rows.
     */
    private var viewNodataItem1Binding: ViewNodataItem1Binding? = null

    /**
     * Index of the hot-search entry the vertical banner is showing now. The banner's change
     * listener updates it, and the ivSearch click reads it to pick which QryHotGameBean to open.
     */
    private var choseVerticalPosition = 0

    /**
     * Pixel size read from displayMetrics in initView; the post block only uses the width, to size
     * the goods RecyclerView.
     */
    var screenHeight = 0//屏幕高度
    var screenWidth = 0//屏幕宽度

    override fun initView() {
        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels//屏幕宽度
        screenHeight = displayMetrics.heightPixels//屏幕高度

        viewNodataItem1Binding = ViewNodataItem1Binding.inflate(layoutInflater)
        viewNodataItem1Binding?.tvNotTitle?.text = "暂无数据"

        newHomeMenuTitleAdapter = NewHomeMenuTitleAdapter()
        mBinding.myHomeMenuRecyclerView.adapter = newHomeMenuTitleAdapter

        newHomeGoodsAdapter = NewHomeGoodsAdapter()
        mBinding.myHomeRecyclerView.adapter = newHomeGoodsAdapter
        newHomeGoodsAdapter?.setEmptyView(viewNodataItem1Binding!!.root)
        // Selects the second tab (labelType "2") and sends a first goods query. gameId is still
        // whatever it holds now, which is the empty string until the hot game result sets it.
        choseLabel(1)

        // Posted so it runs after layout, when heights are measured. The list height is the scroll
        // view height minus the tab layout height, for example 1800 − 120 = 1680 px, so the list
        // fills the space below the tabs.
        mBinding.coordinatorScrollView.post(Runnable {
            val layoutParams = mBinding.myHomeRecyclerView.layoutParams
            layoutParams.width = screenWidth
            layoutParams.height =
                (mBinding.coordinatorScrollView.height - mBinding.tabLayout.height)
            mBinding.myHomeRecyclerView.layoutParams = layoutParams
        })

        //获取view树状观察者
        val observer: ViewTreeObserver? = view?.viewTreeObserver
        //设置窗口焦点变化监听
        observer?.addOnWindowFocusChangeListener { hasFocus: Boolean ->
            mBinding.rlTest.post(Runnable {
                mBinding.coordinatorScrollView.setMaxScrollY(mBinding.rlTest.measuredHeight)
            })

        }

    }

    /**
     * Options for the sort popup. When one is picked, its srvId becomes synthesizeSort, so index 2
     * "最新发布" sends "2" and index 0 "不限" sends "0".
     */
    val myComprehensiveSortingList = mutableListOf<QryGameSrvBean>()
    /**
     * Options for the price popup. Index 0 maps to an empty priceSort; indexes 1 and 2 send their
     * srvId, "1" or "2".
     */
    val myPriceList = mutableListOf<QryGameSrvBean>()
    private val qressingByScreeningList = mutableListOf<QryGameSrvBean>()

    /**
     * One-based page number for postQryIndexOrder. Filter changes set it back to 1, load more
     * raises it, and a failed query lowers it again.
     */
    var current = 1//第几页
    /**
     * An empty string means every region. The region popup sets it to the chosen srvId, or back to
     * "" for index 0.
     */
    var gameAreaId = ""//游戏大区Id
    var gameId = ""//游戏ID
    /**
     * Stays "" until a price option other than index 0 is picked.
     */
    var priceSort = ""//价格排序(0:默认 1:由低到高 2:由高到低)
    var qryType = "1"//查询类型
    /**
     * The starting "1" matches comprehensiveSortingPosition = 1, so the popup opens with "综合排序"
     * preselected.
     */
    var synthesizeSort = "1"//综合排序

    override fun initData() {


        MobclickAgent.onEvent(requireContext(), "Home_page")
        myComprehensiveSortingList.add(QryGameSrvBean(0, "不限"))
        myComprehensiveSortingList.add(QryGameSrvBean(1, "综合排序"))
        myComprehensiveSortingList.add(QryGameSrvBean(2, "最新发布"))


        myPriceList.add(QryGameSrvBean(0, "价格"))
        myPriceList.add(QryGameSrvBean(1, "由低到高"))
        myPriceList.add(QryGameSrvBean(2, "由高到低"))

        qressingByScreeningList.add(QryGameSrvBean(1, "筛选"))
        qressingByScreeningList.add(QryGameSrvBean(1, "成品号"))
        qressingByScreeningList.add(QryGameSrvBean(2, "租号"))


        // The reply arrives in postQryHotGameSuccess. It fills the search carousel and the
        // category row, and it sets gameId for the first goods query.
        mViewModel.postQryHotGame()

        mViewModel.postQryRealTimeData()
        // The same "0" argument is sent again on pull-to-refresh.
        mViewModel.postQryBanner("0")

    }

    /**
     * Holds the last non-empty banner list so a banner click can look up its item by position; an
     * empty reply leaves the old value here.
     */
    private var qryBannerList: List<QryBannerBean>? = null
    /**
     * Filter conditions chosen in ScreenPopupView and sent with every goods query. null means no
     * filter, which also sets tvScreen back to grey.
     */
    var screenConBean: MutableList<ConFsBean>? = null
    override fun setListener() {
        //热搜轮播
        mBinding.myVerticalBannerView.setOnChangedListener { position ->
            choseVerticalPosition = position
        }
        // Opens the search page with the hot game on screen now. It does nothing before hot games
        // load, and the size check keeps the index inside the list.
        mBinding.ivSearch.setOnClickListener {
            if (qryHotGameList != null) {
                if (choseVerticalPosition < qryHotGameList!!.size) {
                    HomeSearchPageActivity.startIntent(
                        requireContext(),
                        null,
                        null,
                        qryHotGameList!![choseVerticalPosition]
                    )
                }
            }
        }

        //标签选择
        mBinding.tvTitleTyp1.setOnClickListener {
            choseLabel(0)
        }
        mBinding.tvTitleTyp2.setOnClickListener {
            choseLabel(1)
        }
        mBinding.tvTitleTyp3.setOnClickListener {
            choseLabel(2)
        }
        mBinding.tvTitleTyp4.setOnClickListener {
            choseLabel(3)
        }
        mBinding.tvTitleTyp5.setOnClickListener {
            choseLabel(4)
        }

        // Opens the goods detail page for the tapped row. A null orderId is passed as the text
        // "null", because toString works on a nullable value.
        newHomeGoodsAdapter?.setOnItemClickListener { _, _, position ->
            GoodsDetailsActivity.startIntent(
                requireContext(),
                newHomeGoodsAdapter?.getItem(position)?.orderId.toString()
            )
        }

        //在线客服
        mBinding.llKeFu.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "Home_service")
            OnlineServiceActivity.startIntent(requireContext())
        }
        //平台保护
        mBinding.llAnQuan.setOnClickListener {
            // Login gate: with no stored user info it opens login and returns early, so neither
            // the analytics event nor the page runs. llTouSu, llGame2, clAccountRecycling and
            // banner clicks use the same check.
            if (MySPUtils.getInstance().getMyUserInfo() == null) {
                LoginActivity.startIntent(requireContext())
                return@setOnClickListener
            }
            MobclickAgent.onEvent(requireContext(), "Home_secure")
            NewWebViewActivity.startIntent(requireContext(), SpConstant.Signed_Safety_URL)
        }
        //投诉通道
        mBinding.llTouSu.setOnClickListener {
            if (MySPUtils.getInstance().getMyUserInfo() == null) {
                LoginActivity.startIntent(requireContext())
                return@setOnClickListener
            }
            MobclickAgent.onEvent(requireContext(), "Home_complaint")
            WebViewActivity.startIntent(
                requireContext(),
                SpConstant.Signed_complain_URL,
                "投诉通道"
            )
        }

        // clEnd and llAllGame do the same thing: both open HomeAllGamesActivity with "1".
        mBinding.clEnd.setOnClickListener {
            HomeAllGamesActivity.startIntent(requireContext(), "1")
        }
        mBinding.llAllGame.setOnClickListener {
            HomeAllGamesActivity.startIntent(requireContext(), "1")
        }
        //永久覆盖
        mBinding.clPermanentCoverage.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "Home_permanent")
            PermanentCoverActivity.startIntent(requireContext())
        }
        // Same target and event as clPermanentCoverage; llGame3/llGame4 below likewise mirror
        // clRentingAccountPlay.
        mBinding.llGame1.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "Home_permanent")
            PermanentCoverActivity.startIntent(requireContext())
        }
        //账号回收
        mBinding.llGame2.setOnClickListener {
            if (MySPUtils.getInstance().getMyUserInfo() == null) {
                LoginActivity.startIntent(requireContext())
                return@setOnClickListener
            }
            MobclickAgent.onEvent(requireContext(), "Home_recovery")
            NewWebViewActivity.startIntent(
                requireContext(),
                SpConstant.Account_Recovery_URL,
                "账号回收"
            )
        }
        //租号区玩
        mBinding.llGame3.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "Home_hire")
            RentingAreaActivity.startIntent(requireContext())
        }
        mBinding.llGame4.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "Home_hire")
            RentingAreaActivity.startIntent(requireContext())
        }
        // Opens search results for a fixed game, passing its title both as the keyword and inside
        // a hand-built QryHotGameBean; llGameh does the same for another game.
        mBinding.llGamew.setOnClickListener {
            HomeSearchResultsPageActivity.startIntent(
                requireContext(),
                null,
                "2",
                "王者荣耀",
                QryHotGameBean("", "18", "王者荣耀", false, "", null, null, 101)
            )
        }
        mBinding.llGameh.setOnClickListener {
            HomeSearchResultsPageActivity.startIntent(
                requireContext(),
                null,
                "2",
                "和平精英",
                QryHotGameBean("", "17", "和平精英", false, "", null, null, 101)
            )
        }

        //账号回收
        mBinding.clAccountRecycling.setOnClickListener {
            if (MySPUtils.getInstance().getMyUserInfo() == null) {
                LoginActivity.startIntent(requireContext())
                return@setOnClickListener
            }
            MobclickAgent.onEvent(requireContext(), "Home_recovery")
            NewWebViewActivity.startIntent(
                requireContext(),
                SpConstant.Account_Recovery_URL,
                "账号回收"
            )
        }
        //租号区
        mBinding.clRentingAccountPlay.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "Home_hire")
            RentingAreaActivity.startIntent(requireContext())
        }
        //限售区
        mBinding.clRestrictedSale.setOnClickListener {
            MobclickAgent.onEvent(requireContext(), "Home_limit")
            RestrictedSaleActivity.startIntent(requireContext())
        }

        //所有大区服
        mBinding.llAllRegionalServices.setOnClickListener {
            // The clicked view is saved so the region popup, built later in postQryGameSrvSuccess,
            // can anchor under it. The request is for the game in gameId now.
            atView = it
            mViewModel.postQryGameSrv(gameId)
        }
        //综合排序
        mBinding.llComprehensiveSorting.setOnClickListener {
            // Built straight from the local list with no request. comprehensiveSortingPosition
            // preselects the current choice.
            XPopup.Builder(requireContext())
                .atView(it)
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(AllRegionalServicesPopupView(requireContext(),
                    comprehensiveSortingPosition,
                    myComprehensiveSortingList,
                    false,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            // The text turns selected for any pick except index 0. Choosing index
                            // 1 sets synthesizeSort to "1" and the label to "综合排序", then reloads
                            // page 1.
                            mBinding.tvComprehensiveSorting.isSelected = position != 0
                            current = 1
                            comprehensiveSortingPosition = position
                            mBinding.tvComprehensiveSorting.text =
                                myComprehensiveSortingList[position].srvName
                            synthesizeSort =
                                myComprehensiveSortingList[position].srvId.toString()

                            //查询主页模块各分类下游戏成品号列表
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                qryType,
                                synthesizeSort,
                                labelType,
                                screenConBean
                            )
                        }
                    })).show()
        }
        //价格
        mBinding.llPrice.setOnClickListener {
            XPopup.Builder(requireContext())
                .atView(it)
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(AllRegionalServicesPopupView(requireContext(),
                    pricePosition,
                    myPriceList,
                    false,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            // Picking a price also sets synthesizeSort to "0" and the stored sort
                            // index to 0, so the next time the sort popup opens it preselects
                            // "不限".
                            mBinding.tvPrice.isSelected = position != 0
                            current = 1
                            pricePosition = position
                            mBinding.tvPrice.text = myPriceList[position].srvName

                            synthesizeSort = "0"//选择价格排序时重置综合排序

                            comprehensiveSortingPosition = 0
                            //为0时是默认
                            priceSort =
                                if (position == 0) "" else myPriceList[position].srvId.toString()

                            //查询主页模块各分类下游戏成品号列表
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                qryType,
                                synthesizeSort,
                                labelType,
                                screenConBean
                            )
                        }
                    })).show()
        }

        //筛选
        mBinding.llScreen.setOnClickListener {
            atView = it
            // Asks for the filter options of the game in gameId now; ScreenPopupView opens in
            // postQryGameSelectorSuccess.
            mViewModel.postQryGameSelector(gameId)
        }


        //游戏分类点击
        newHomeMenuTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            screenConBean = null//筛选的条件置空
            mBinding.tvScreen.setTextColor(Color.parseColor("#333333"))
            newHomeMenuTitleAdapter?.data?.forEach {
                it.myStatus = false
            }
            newHomeMenuTitleAdapter?.data?.get(position)?.myStatus = true
            newHomeMenuTitleAdapter?.notifyDataSetChanged()
            current = 1
            gameAreaId = ""
            allRegionalServicesPosition = 0
            mBinding.tvAllRegionalServices.isSelected = false
            mBinding.tvAllRegionalServices.text = "全部区服"
            // A null gameId on the item becomes the text "null", because toString works on a
            // nullable value.
            gameId = newHomeMenuTitleAdapter?.data?.get(position)?.gameId.toString()

            mViewModel.postQryIndexOrder(
                current.toString(),
                gameAreaId,
                gameId,
                priceSort,
                qryType,
                synthesizeSort,
                labelType,
                screenConBean
            )
        }

        // Registers llBusiness inside each goods row so tapping it opens the merchant page by
        // merId instead of the item click.
        newHomeGoodsAdapter?.addChildClickViewIds(R.id.llBusiness)//添加点击事件
        newHomeGoodsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.llBusiness -> {//商家
                    MerchantHomepageActivity.startIntent(
                        requireContext(),
                        newHomeGoodsAdapter?.getItem(position)?.merId.toString()
                    )
                }
            }
        }


        // Refresh reloads the banners and page 1 with the same filters. Load more raises current
        // before asking, and the fail observer lowers it again so the same page is fetched on
        // retry.
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.postQryBanner("0")
                current = 1
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    qryType,
                    synthesizeSort,
                    labelType,
                    screenConBean
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current++
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    qryType,
                    synthesizeSort,
                    labelType,
                    screenConBean
                )
            }

        })


    }

    /**
     * Anchor for the region popup; the click sets it before the request, and the success observer
     * reads it.
     */
    private var atView: View? = null
    /**
     * Index of the chosen region, given to the popup as its preselection; a game category change
     * sets it back to 0.
     */
    var allRegionalServicesPosition = 0
    override fun observe() {
        mViewModel.postQryRealTimeDataSuccess.observe(this, {
            // The ticker is given a new adapter and started only for a non-empty list; an empty
            // reply leaves whatever it showed before.
            if (it.size > 0) {
                mBinding.myGuangBoView.setAdapter(BroadcastAdapter(it, onBackClickListener()))
                mBinding.myGuangBoView.start()
            }
        })

        mViewModel.postQryBannerSuccess.observe(this, { bannerList ->
            if (bannerList.size == 0) {
                // An empty banner list only hides the view, so qryBannerList keeps the previous
                // entries.
                mBinding.myBanner.visibility = View.GONE
            } else {
                qryBannerList = bannerList
                mBinding.myBanner.visibility = View.VISIBLE
                val homeBannerAdapter = NewHomeBannerAdapter(requireContext(), bannerList)
                /**
                 * 设置banner循环时间
                 */
                mBinding.myBanner.setLoopTime(5000)
                /**
                 * 设置适配器
                 * 设置生命周期监听器
                 */
                mBinding.myBanner.setAdapter(homeBannerAdapter)
                    .addBannerLifecycleObserver(this) //添加生命周期观察者
                    .setIndicator(CircleIndicator(requireContext()))
            }
            /**
             * 点击事件监听
             */
            mBinding.myBanner.setOnBannerListener { data, position ->
                if (MySPUtils.getInstance().getMyUserInfo() == null) {
                    LoginActivity.startIntent(requireContext())
                    return@setOnBannerListener
                }
                MobclickAgent.onEvent(requireContext(), "Home_banner")
                Log.e("aa", "--------------position==$position")
                val itemBean = qryBannerList?.get(position)
                // jumpType "1" opens jumpTarget in a web view, and "2" switches MainActivity to
                // fragment position 1. Any other value or a null item does nothing. The cast
                // throws if the host activity is not MainActivity.
                when (itemBean?.jumpType) {
                    "1" -> {
                        WebViewActivity.startIntent(requireContext(), itemBean!!.jumpTarget)
                    }
                    "2" -> (activity as MainActivity).setFragmentPosition(1)
                }
            }

        })

        mViewModel.postQryHotGameSuccess.observe(this, {
            qryHotGameList = it
            // Each emission builds a new carousel adapter, and tapping an entry opens the search
            // page with that game.
            homeSearchAdapter = HomeSearchAdapter(qryHotGameList) {
                MobclickAgent.onEvent(requireContext(), "Home_search")
                HomeSearchPageActivity.startIntent(requireContext(), null, null, it)
            }
            mBinding.myVerticalBannerView.setAdapter(homeSearchAdapter)
            mBinding.myVerticalBannerView.start()

            // For a non-empty list the first game is marked active and becomes gameId, then goods
            // are queried with the current page. The list goes to the category adapter only after
            // this, so the first title shows as highlighted.
            if (it.size > 0) {
                it[0].myStatus = true
                gameId = it[0].gameId.toString()
                mViewModel.postQryIndexOrder(
                    current.toString(),
                    gameAreaId,
                    gameId,
                    priceSort,
                    qryType,
                    synthesizeSort,
                    labelType,
                    screenConBean
                )
            }
            newHomeMenuTitleAdapter?.setList(it)
        })

        // Turns tvScreen blue while a filter is active. Page 1 replaces the list and turns load
        // more back on; later pages are appended to the end.
        mViewModel.postQryIndexOrderSuccess.observe(this, {
            YUtils.hideLoading()
            if (screenConBean != null) {//如果筛选不为null就不为初始值
                mBinding.tvScreen.setTextColor(Color.parseColor("#3E72EC"))
            } else {
                mBinding.tvScreen.setTextColor(Color.parseColor("#333333"))
            }
            if (current == 1) {
                newHomeGoodsAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
                mBinding.mySmartRefreshLayout.setNoMoreData(false)
            } else {
                it?.record?.let { it1 -> newHomeGoodsAdapter?.addData(it1) }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // When the rows held equal the server total, loading more stops. For example, 20 rows
            // plus a second page of 5 makes 25, which matches a total of 25.
            if (newHomeGoodsAdapter?.data?.size == it?.total) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
        mViewModel.postQryIndexOrderFail.observe(this, {
            // Rolls back the page that failed, then finishes both refresh and load more so
            // whichever indicator is spinning stops.
            if (current > 1) current--
            mBinding.mySmartRefreshLayout.finishRefresh()
            mBinding.mySmartRefreshLayout.finishLoadMore()
        })

        //查询游戏大区列表
        mViewModel.postQryGameSrvSuccess.observe(this, {
            YUtils.hideLoading()
            XPopup.Builder(requireContext())
                .atView(atView)
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(AllRegionalServicesPopupView(
                    requireContext(),
                    allRegionalServicesPosition,
                    it, true,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            mBinding.tvAllRegionalServices.isSelected = position != 0
                            current = 1
                            allRegionalServicesPosition = position
                            mBinding.tvAllRegionalServices.text = it[position].srvName

                            gameAreaId =
                                if (position == 0) "" else it[position].srvId.toString()

                            //查询主页模块各分类下游戏成品号列表
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                qryType,
                                synthesizeSort,
                                labelType,
                                screenConBean
                            )
                        }
                    })).show()
        })


        //查询游戏筛选条件列表
        mViewModel.postQryGameSelectorSuccess.observe(this, {
            YUtils.hideLoading()
            Log.e("aa", "--------------gson==" + Gson().toJson(it))
            XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.ScrollAlphaFromRight) //从右侧滑入
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(ScreenPopupView(requireContext(),
                    it, true, labelType,
                    object : ScreenPopupView.OnClickItemPosition {
                        override fun onItemClick(
                            bean: ChoseBasicParametersBean,
                            type: Int
                        ) {
                            // The panel's confs become the filter, and a callback with type 1
                            // clears it to null instead; in both cases page 1 is queried again and
                            // tvScreen's colour changes when the results arrive.
                            screenConBean = bean.confs//筛选传递
                            if (type == 1) {
                                screenConBean = null
                            }
                            current = 1

                            //查询主页模块各分类下游戏成品号列表
                            mViewModel.postQryIndexOrder(
                                current.toString(),
                                gameAreaId,
                                gameId,
                                priceSort,
                                qryType,
                                synthesizeSort,
                                labelType,
                                screenConBean
                            )
                        }
                    },
                    screenConBean?.let { it1 -> BasicParametersBean(it1) },
                    screenConBean?.let { it1 -> ChoseBasicParametersBean(it1) })).show()
        })


    }

    /**
     * Set by the hot game observer and read by the ivSearch click together with
     * choseVerticalPosition.
     */
    private var qryHotGameList: List<QryHotGameBean>? = null


    //综合排序
    var comprehensiveSortingPosition = 1

    //标签类型
    var labelType = "1";

    /**
     * Index the price popup preselects; 0 matches the empty priceSort.
     */
    var pricePosition = 0


    /**
     * Maps tab index 0–4 to labelType "1", "2", "3", "4" and "6", so index 4 sends "6", and marks
     * only that tab selected. Any other index changes nothing, but page 1 is still queried again.
     */
    private fun choseLabel(choseIndex: Int) {
        when (choseIndex) {
            0 -> {
                labelType = "1"
                mBinding.tvTitleTyp1.isSelected = true
                mBinding.tvTitleTyp2.isSelected = false
                mBinding.tvTitleTyp3.isSelected = false
                mBinding.tvTitleTyp4.isSelected = false
                mBinding.tvTitleTyp5.isSelected = false
            }
            1 -> {
                labelType = "2"
                mBinding.tvTitleTyp1.isSelected = false
                mBinding.tvTitleTyp2.isSelected = true
                mBinding.tvTitleTyp3.isSelected = false
                mBinding.tvTitleTyp4.isSelected = false
                mBinding.tvTitleTyp5.isSelected = false
            }
            2 -> {
                labelType = "3"
                mBinding.tvTitleTyp1.isSelected = false
                mBinding.tvTitleTyp2.isSelected = false
                mBinding.tvTitleTyp3.isSelected = true
                mBinding.tvTitleTyp4.isSelected = false
                mBinding.tvTitleTyp5.isSelected = false
            }
            3 -> {
                labelType = "4"
                mBinding.tvTitleTyp1.isSelected = false
                mBinding.tvTitleTyp2.isSelected = false
                mBinding.tvTitleTyp3.isSelected = false
                mBinding.tvTitleTyp4.isSelected = true
                mBinding.tvTitleTyp5.isSelected = false
            }
            4 -> {
                labelType = "6"
                mBinding.tvTitleTyp1.isSelected = false
                mBinding.tvTitleTyp2.isSelected = false
                mBinding.tvTitleTyp3.isSelected = false
                mBinding.tvTitleTyp4.isSelected = false
                mBinding.tvTitleTyp5.isSelected = true
            }
        }
        current = 1
        mViewModel.postQryIndexOrder(
            current.toString(),
            gameAreaId,
            gameId,
            priceSort,
            qryType,
            synthesizeSort,
            labelType,
            screenConBean
        )
    }


    /**
     * Gives the broadcast adapter a listener with an empty body, so tapping a ticker item has no
     * effect here.
     */
    private fun onBackClickListener(): BroadcastAdapter.OnBackClickListener {
        return BroadcastAdapter.OnBackClickListener { }
    }
}
