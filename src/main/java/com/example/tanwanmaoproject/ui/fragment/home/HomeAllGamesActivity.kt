/*
 * Shows a game picker: a hot-games group on top, then the full game list split into groups by the
 * first pinyin letter of each game name, with a letter side bar for jumping and a tap handler that
 * opens another screen chosen by itemType. startIntent packs the two extras, and initView reads
 * them, attaches the adapter and seeds myList with the hot-games entry at index 0. initData fires
 * the requests, and observe fills entry 0 and then appends the letter groups. myList is shared by
 * the adapter, the side bar handler and the scroll listener, so its indexes are the list
 * positions.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.adapter.NewPurchaseNoAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.NewPurchaseNoBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.databinding.ActivityHomeallgamesBinding
import com.example.tanwanmaoproject.ui.fragment.main.SellPublishAccountActivity
import com.example.tanwanmaoproject.ui.viewmodel.AllGamesViewModel
import com.example.tanwanmaoproject.utils.PinYinStringHelper
import com.lzj.sidebar.SideBarSortView

class HomeAllGamesActivity : BaseVmActivity<ActivityHomeallgamesBinding, AllGamesViewModel>() {
    companion object {
        /**
         * @param itemType 决定点击游戏后跳转到哪个页面
         *
         * 1: 跳转搜索结果页（itemType = "2"）
         * 2: 跳转我要上架界面
         * 3: 跳转搜索结果页（itemType = "1"）
         * 4: 跳转搜索结果页（itemType = "4"，携带 stSelectPer）
         * @param stSelectPer 选中项，跳转时一并传递
         */
        fun startIntent(
            mContext: Context, itemType: String = "", stSelectPer: String = ""
        ) {
            // Both extras are always put, with empty-string defaults, so initView reads non-null
            // values when the screen is opened through this method.
            val mIntent = Intent(mContext, HomeAllGamesActivity::class.java)
            mIntent.putExtra("itemType", itemType)
            mIntent.putExtra("stSelectPer", stSelectPer)
            mContext.startActivity(mIntent)
        }
    }

    /**
     * Created in initView. setListener reaches it through ?., so the click handler is attached
     * only if initView has already run.
     */
    private var newPurchaseNoAdapter: NewPurchaseNoAdapter? = null

    //记录我们的是从哪个界面来到这个页面的
    private var itemType = ""

    //游戏卖区分是不是在卖游戏里
    private var stSelectPer = ""

    override fun getViewBinding() = ActivityHomeallgamesBinding.inflate(layoutInflater)

    override fun viewModelClass() = AllGamesViewModel::class.java


    //第一项
    private val myList: MutableList<NewPurchaseNoBean> = mutableListOf()

    //我们需要的全部字母排序
    private val ziMuPaiXuArray: ArrayList<String> = arrayListOf(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "W",
        "X",
        "Y",
        "Z",
        "#"
    )

    //请求的页码
    private var current = 1

    override fun initView() {

        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null", which matches no branch in the click handler.
        stSelectPer = intent.getStringExtra("stSelectPer").toString()
        itemType = intent.getStringExtra("itemType").toString()
        mBinding.myTitleBar.tvTitle.text = "选择游戏"

        newPurchaseNoAdapter = NewPurchaseNoAdapter()
        mBinding.myRecyclerView.adapter = newPurchaseNoAdapter

        //第一项为热门游戏
        myList.add(NewPurchaseNoBean("热门游戏"))

    }

    override fun initData() {
        // Hot games are requested for every itemType, and only the main list depends on it.
        // current is never changed in this class, so page 1 is always asked for.
        mViewModel.postQryHotGame()
        if (itemType == "1") {
            mViewModel.postSellQrySellGame(current.toString())
        } else {
            mViewModel.postQryAllGame(current.toString())
        }
    }

    override fun setListener() {
        newPurchaseNoAdapter?.onClickItemClick = (object : NewPurchaseNoAdapter.OnClickItemClick {
            // Any itemType other than "1" to "4", including the default empty string, makes a tap
            // do nothing.
            override fun onItemClick(
                position: Int,
                item: NewPurchaseNoBean,
                positionChild: Int,
                itemChildBean: QryHotGameBean
            ) {
                //点击完成需要分情况进行相关操作
                when (itemType) {
                    "1" -> {
                        //直接跳转到游戏商品列表
                        HomeSearchResultsPageActivity.startIntent(
                            this@HomeAllGamesActivity,
                            bean = itemChildBean,
                            actType = "2"
                        )
                    }
                    "2" -> {
                        //携带选中的游戏跳转到我要上架界面
                        SellPublishAccountActivity.startIntent(
                            this@HomeAllGamesActivity, gameBean = itemChildBean,
                            stSelectPer = stSelectPer
                        )
                    }
                    "4" -> {
                        // Only this branch passes stSelectPer on as permCoverQry.
                        HomeSearchResultsPageActivity.startIntent(
                            this@HomeAllGamesActivity, permCoverQry = stSelectPer,
                            actType = "4",
                            bean = itemChildBean
                        )
                    }
                    "3" -> {
                        HomeSearchResultsPageActivity.startIntent(
                            this@HomeAllGamesActivity,
                            bean = itemChildBean,
                            actType = "1"
                        )
                    }
                }
            }
        })


        /**
         * 侧边栏点击
         */
        mBinding.sortView.setIndexChangedListener(object : SideBarSortView.OnIndexChangedListener {
            override fun onSideBarScrollUpdateItem(word: String) {
                // The hot entry is reached by scrolling to 0. The loop below still runs and
                // scrolls to the first entry whose ziMu equals word, if one exists.
                if (word == "热") {
                    mBinding.myRecyclerView.scrollToPosition(0)
                }
                var size = myList.size
                for (i in 0 until size) {
                    // With the full list, the index is the letter's place in ziMuPaiXuArray plus
                    // one, because entry 0 is hot games, so "C" lands on index 3.
                    if (myList[i].ziMu == word) {//match item
                        Log.e("点击侧边滑动栏", "myList[i].ziMu---${myList[i].ziMu}---word---:$word---第${i}个")
                        mBinding.myRecyclerView.scrollToPosition(i)
                        break
                    }
                }
            }

            override fun onSideBarScrollEndHideText() {

            }
        })

        /**
         * 列表滚动监听
         */
        mBinding.myRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Recorded so onScrolled can tell a scroll that follows a reported state change
                // from one that does not.
                mScrollState = newState
                /**
                 * mScrollState
                 * 0：RecyclerView 处于静止状态（停止滚动）。
                 * 1：RecyclerView 处于正在被拖动状态，意味着手指在屏幕上滑动导致 RecyclerView 进行滚动。
                 * 2：RecyclerView 处于惯性滚动状态，表示用户已经松开手指之后，RecyclerView 仍然会继续滚动一段距离，类似于惯性滚动。
                 */
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //未记录滚动状态时不处理
                if (mScrollState == -1) {
                    return
                }
                // A layout manager other than LinearLayoutManager falls back to position 0, so the
                // side bar then shows the ziMu of entry 0.
                val firstItemPosition: Int =
                    if (recyclerView.getLayoutManager() is LinearLayoutManager) {
                        (recyclerView.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
                    } else {
                        0
                    }
                Log.e("aa", "---------------firstItemPosition==$firstItemPosition")
                //根据首个可见项更新侧边栏文字
                mBinding.sortView.onUpdateSideBarText(myList[firstItemPosition].ziMu)
                // After the idle callback the state goes back to -1. Later onScrolled calls that
                // no new state change precedes, such as those after a programmatic jump, then
                // leave the side bar text alone.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollState = -1
                }
            }
        })
    }

    /**
     * -1 means no scroll state has been reported since the last idle. The field starts there, so
     * scroll callbacks before any reported state change are ignored.
     */
    private var mScrollState = -1
    override fun observe() {
        //热门游戏
        mViewModel.postQryHotGameSuccess.observe(this) {
            // Entry 0 is the hot-games bean seeded in initView, and its record is replaced with
            // the result. The guard only skips this when myList is empty.
            if (myList.size > 0) {
                val bean = myList[0]
                bean.record = it
            }
            newPurchaseNoAdapter?.notifyDataSetChanged()
        }
        //全部游戏
        mViewModel.postQryAllGameSuccess.observe(this) {
            // Each of the 25 letters gets one group, even an empty one, by scanning every game
            // once per letter. The match is an exact, case-sensitive comparison with the first
            // character of the pinyin string, so a game whose first character is not in
            // ziMuPaiXuArray is put in no group.
            ziMuPaiXuArray.forEach { item ->
                val record = mutableListOf<QryHotGameBean>()
                it?.record?.forEach { games ->
                    val firstPingYin = PinYinStringHelper.getFirstPingYin(games?.gameName)
                    val firstPinyinA = firstPingYin.substring(0, 1)
                    if (item == firstPinyinA) {
                        record.add(games)
                    }
                }
                //按首字母分组
                myList.add(
                    NewPurchaseNoBean(
                        ziMu = item, record = record
                    )
                )
            }
            // The adapter is given myList itself, with entry 0 still the hot-games group, and is
            // then fully redrawn.
            newPurchaseNoAdapter?.setList(myList)
            newPurchaseNoAdapter?.notifyDataSetChanged()
        }
    }
}
