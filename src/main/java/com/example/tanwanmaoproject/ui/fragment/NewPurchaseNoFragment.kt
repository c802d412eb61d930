/*
 * Shows a refreshable list of games grouped by the first pinyin letter of each name, with a side
 * index bar and a rotating banner of hot games. initView seeds myList with one fixed entry, and
 * initData requests the hot games and then all games. The all-games observer appends one group per
 * letter, and the hot-games observer fills the banner and the fixed entry's record. The side bar
 * and the list stay in step in both directions: picking a letter scrolls the list, and user
 * scrolling updates the bar.
 */
package com.example.tanwanmaoproject.ui.fragment

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.adapter.HomeSearchAdapter
import com.example.tanwanmaoproject.adapter.NewPurchaseNoAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.bean.NewPurchaseNoBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.databinding.FragmentNewPurchaseNoBinding
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchPageActivity
import com.example.tanwanmaoproject.ui.fragment.home.HomeSearchResultsPageActivity
import com.example.tanwanmaoproject.ui.viewmodel.PurchaseNoViewModel
import com.example.tanwanmaoproject.utils.PinYinStringHelper
import com.lzj.sidebar.SideBarSortView

class NewPurchaseNoFragment : BaseVmFragment<FragmentNewPurchaseNoBinding, PurchaseNoViewModel>() {
    private var mySearchAdapter: HomeSearchAdapter? = null

    private var newPurchaseNoAdapter: NewPurchaseNoAdapter? = null

    /**
     * Shared list behind the adapter: index 0 is the fixed entry for hot games, followed by the
     * letter groups in ziMuPaiXuArray order.
     */
    private var myList: MutableList<NewPurchaseNoBean> = ArrayList()

    /**
     * Order and set of the 24 groups; I, U and V are absent, so a game whose first pinyin
     * character matches no entry lands in no group.
     */
    private val ziMuPaiXuArray =
        arrayListOf("A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z", "#")

    /**
     * -1 means no user scroll is active, so onScrolled ignores scrolls caused by code such as the
     * side bar's scrollToPosition.
     */
    private var mScrollState: Int = -1

    override fun getViewBinding(): FragmentNewPurchaseNoBinding {
        return FragmentNewPurchaseNoBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<PurchaseNoViewModel> {
        return PurchaseNoViewModel::class.java
    }

    override fun initView() {
        mBinding.apply {
            mySmartRefreshLayout.setEnableLoadMore(false)

            newPurchaseNoAdapter = NewPurchaseNoAdapter()
            myRecyclerView.adapter = newPurchaseNoAdapter


            // Added before any response arrives, so the hot-games observer always finds index 0 to
            // fill.
            myList.add(NewPurchaseNoBean("热门游戏"))
        }
    }

    override fun initData() {
        mViewModel.postQryHotGame()

        mViewModel.postQryAllGame()
    }


    override fun setListener() {
        mBinding.apply {
            // Rebuilds from scratch: the clear drops the old letter groups, which would otherwise
            // be appended a second time when the all-games result returns.
            mySmartRefreshLayout.setOnRefreshListener {
                myList.clear()
                myList.add(NewPurchaseNoBean("热门游戏"))
                mViewModel.postQryHotGame()
                mViewModel.postQryAllGame()
            }

            newPurchaseNoAdapter?.onClickItemClick = (object : NewPurchaseNoAdapter.OnClickItemClick {
                override fun onItemClick(position: Int, item: NewPurchaseNoBean, positionChild: Int, itemChildBean: QryHotGameBean) {
                    HomeSearchResultsPageActivity.startIntent(requireContext(), actType = "2", bean = itemChildBean)

                }
            })


            sortView.setIndexChangedListener(object : SideBarSortView.OnIndexChangedListener {
                override fun onSideBarScrollEndHideText() {

                }

                // Linear search for the first entry whose letter equals the tapped one; if there
                // is no match, the list does not move.
                override fun onSideBarScrollUpdateItem(word: String?) {
                    for (index in myList.indices) {
                        if (myList[index].ziMu == word) {
                            myRecyclerView.scrollToPosition(index)
                            break
                        }
                    }
                }
            })


            myRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                    super.onScrollStateChanged(recyclerView, scrollState)
                    mScrollState = scrollState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Skips scroll callbacks that arrive without a scroll-state change.
                    if (mScrollState == -1) {
                        return
                    }

                    var firstItemPosition = 0

                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                    }
                    Log.e("aa", "---------------firstItemPosition==" + firstItemPosition)

                    // Highlights the letter of the topmost visible entry.
                    sortView.onUpdateSideBarText(myList[firstItemPosition].ziMu)

                    // On state 0 (idle), the flag resets, so this final callback is the last
                    // update until the user scrolls again.
                    if (mScrollState == 0 && mScrollState != -1) {
                        mScrollState = -1
                    }
                }
            })

        }
    }

    override fun observe() {


        mViewModel.postQryAllGameSuccess.observe(this) {

            mBinding.apply {
                mySmartRefreshLayout.finishRefresh()
            }
            //按首字母分组
            ziMuPaiXuArray.forEach { str ->
                val record: MutableList<QryHotGameBean?> = ArrayList()
                it.forEach { bean ->
                    val firstPingYin = PinYinStringHelper.getFirstPingYin(bean?.gameName)
                    val firstPinyinA = firstPingYin.substring(0, 1)
                    if (str == firstPinyinA) {
                        record.add(bean)
                    }
                }

                myList.add(
                    NewPurchaseNoBean(
                        str, record
                    )
                )
            }
            // Passes the same list instance, so later changes to myList[0].record are made to the
            // data the adapter holds.
            newPurchaseNoAdapter?.setList(myList)
        }

        // Ends the refresh spinner even on failure; only the all-games responses stop it.
        mViewModel.postQryAllGameFail.observe(this) {
            mBinding.apply {
                mySmartRefreshLayout.finishRefresh()
            }

            Log.d("aaaaaaaaa", it)
        }

        mViewModel.postQryHotGameSuccess.observe(this) {
            // Creates the banner adapter once, then only swaps its data on each later refresh.
            if (mySearchAdapter == null) {
                mySearchAdapter = HomeSearchAdapter(it) { dataBean ->
                    HomeSearchPageActivity.startIntent(requireContext(), "", qryHotGameBean = dataBean)
                }

                mBinding.myVerticalBannerView.adapter = mySearchAdapter
                mBinding.myVerticalBannerView.start()

            } else {
                mySearchAdapter?.setData(it)
            }

            if (myList.size > 0) {
                myList[0].record = it
            }
        }
    }

}
