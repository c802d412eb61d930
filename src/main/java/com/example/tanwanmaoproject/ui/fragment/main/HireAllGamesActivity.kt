/*
 * Shows a game picker with a hot-games group on top followed by one group per initial letter, and
 * sends a tapped game to a different screen depending on the itemType extra. initView puts the
 * hot-games header at myList[0]. The view model's hot-game result fills that header, and the
 * all-game result appends the letter groups before handing the whole list to the adapter. A side
 * index bar jumps the list to a letter's group. Scrolling the list updates the bar's letter from
 * the first visible group.
 */
package com.example.tanwanmaoproject.ui.fragment.main

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.adapter.NewPurchaseNoAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.HirePubCheckBean
import com.example.tanwanmaoproject.bean.NewPurchaseNoBean
import com.example.tanwanmaoproject.bean.QryAllGameBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.databinding.ActivityHireallgamesBinding
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchResultsPageActivity
import com.example.tanwanmaoproject.ui.viewmodel.HireAllGamesViewModel
import com.example.tanwanmaoproject.utils.PinYinStringHelper
import com.lzj.sidebar.SideBarSortView

class HireAllGamesActivity : BaseVmActivity<ActivityHireallgamesBinding, HireAllGamesViewModel>() {
    override fun getViewBinding(): ActivityHireallgamesBinding = ActivityHireallgamesBinding.inflate(layoutInflater)
    override fun viewModelClass(): Class<HireAllGamesViewModel> = HireAllGamesViewModel::class.java
    private var hirePubCheckBean: HirePubCheckBean? = null
    private var newPurchaseNoAdapter: NewPurchaseNoAdapter? = null
    private var itemType: String = ""

    companion object {
        /**
         * itemType chooses where a tapped game leads; hirePubCheckBean is only read back when
         * itemType is "2".
         */
        fun startIntent(mContext: Context, itemType: String = "", hirePubCheckBean: HirePubCheckBean? = null) {
            val mIntent = Intent(mContext, HireAllGamesActivity::class.java)
            mIntent.putExtra("hirePubCheckBean", hirePubCheckBean)
            mIntent.putExtra("itemType", itemType)
            mContext.startActivity(mIntent)
        }
    }

    override fun initView() {
        // A missing extra becomes the string "null", which matches no branch here or in the click
        // handler, so taps then do nothing.
        itemType = intent.getStringExtra("itemType").toString()
        if (itemType == "1") {

        } else if (itemType == "2") {
            hirePubCheckBean = intent.getSerializableExtra("hirePubCheckBean") as HirePubCheckBean?
        }
        mBinding.myTitleBar.tvTitle.text = "选择游戏"
        newPurchaseNoAdapter = NewPurchaseNoAdapter()
        mBinding.myRecyclerView.adapter = newPurchaseNoAdapter
        // The header row starts without games and must sit at index 0, because the hot-game
        // observer writes only into myList[0].
        myList.add(NewPurchaseNoBean("热门游戏"))
    }

    override fun setListener() {
        newPurchaseNoAdapter?.onClickItemClick = (object : NewPurchaseNoAdapter.OnClickItemClick {
            override fun onItemClick(position: Int, item: NewPurchaseNoBean, positionChild: Int, itemChildBean: QryHotGameBean) {
                // Types "1" and "3" both open search results and differ only in actType ("3"
                // versus "1"); any other value ignores the tap.
                when (itemType) {//1租号订单  2 发布账号  3 全部游戏租号列表
                    "1" -> {
                        HomeSearchResultsPageActivity.startIntent(mContext = this@HireAllGamesActivity, actType = "3", bean = itemChildBean)
                    }
                    "2" -> {
                        HirePublishAccountActivity.startIntent(mContext = this@HireAllGamesActivity, gameBean = itemChildBean, hirePubCheckBean = hirePubCheckBean)
                    }
                    "3" -> {
                        HomeSearchResultsPageActivity.startIntent(mContext = this@HireAllGamesActivity, actType = "1", bean = itemChildBean)
                    }
                }
            }

        })

        mBinding.sortView.setIndexChangedListener(object : SideBarSortView.OnIndexChangedListener {
            override fun onSideBarScrollUpdateItem(word: String) {
                // Scrolls to the first group whose ziMu equals the touched letter; after one
                // all-game response the header is at 0 and the groups follow in ziMuPaiXuArray
                // order, so "C" lands at position 3 even when A and B are empty.
                for (j in 0 until myList.size) {
                    if (myList[j].ziMu == word) {
                        mBinding.myRecyclerView.scrollToPosition(j)
                        break
                    }
                }
            }

            override fun onSideBarScrollEndHideText() {

            }

        })



        // mScrollState stays -1 until a real scroll-state change arrives, so onScrolled calls
        // without one, such as those from scrollToPosition, leave the side bar alone.
        mBinding.myRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mScrollState != -1) {

                    var firstItemPosition = 0
                    val layoutManger = recyclerView.layoutManager
                    if (layoutManger is LinearLayoutManager) {
                        // With any layout manager other than LinearLayoutManager the position
                        // stays 0, so the bar shows the first group's letter.
                        firstItemPosition = layoutManger.findFirstVisibleItemPosition()
                    }

                    /**
                     * 说明：
                     *   当前屏幕显示的第一个Item数据的首字母
                     *    用来控制右侧滚动条文字显示的
                     */
                    Log.e("aa", "---------------firstItemPosition==" + firstItemPosition)
                    mBinding.sortView.onUpdateSideBarText(myList[firstItemPosition].ziMu)
                    // Resetting to -1 once the list is idle stops later onScrolled calls from
                    // updating the bar until the user scrolls again.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1
                    }
                }
            }
        })
    }

    override fun initData() {
        // Both requests go out together; the all-game request sends the page number as a string,
        // starting from current = 1.
        mViewModel.postQryHotGame()
        mViewModel.postQryHireGame(current.toString())
    }

    /**
     * Shared by the adapter, the index bar and the scroll listener, so list indexes match adapter
     * rows.
     */
    private val myList: MutableList<NewPurchaseNoBean> = mutableListOf()
    /**
     * Groups are built only for these 24 entries in this order, so a game whose first letter is
     * not listed (I, U or V, for example) falls into no group.
     */
    private val ziMuPaiXuArray: ArrayList<String> = arrayListOf("A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z", "#")
    private var current = 1
    private var mScrollState = -1

    override fun observe() {
        mViewModel.postQryHotGameSuccess.observe(this) { it: List<QryHotGameBean?> ->
            if (myList.size > 0) {
                // If the header has not been added yet, the hot-game result is dropped.
                myList[0].record = it
            }
        }
        mViewModel.postQryHireGameSuccess.observe(this) { it: QryAllGameBean? ->
            for (item1 in ziMuPaiXuArray) {
                val record = ArrayList<QryHotGameBean?>()
                it?.record?.forEach { item2 ->
                    val str = PinYinStringHelper.getFirstPingYin(item2?.gameName).substring(0, 1)
                    if (item1 == str) {
                        record.add(item2)
                    }
                }
                // Groups are appended after the header, so a second all-game response adds a
                // second set of groups.
                myList.add(NewPurchaseNoBean(item1, record))
            }
            newPurchaseNoAdapter?.setList(myList)
        }
    }

}
