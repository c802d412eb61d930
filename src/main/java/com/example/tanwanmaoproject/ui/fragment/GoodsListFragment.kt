/*
 * Lists purchasable items for one game and lets the user narrow them by server area, overall sort
 * and price order. Each filter popup writes its choice into the shared query fields, resets the
 * page to 1 and calls postQryIndexOrder with every current filter, so choices stack rather than
 * replace each other. Results come back through postQryIndexOrderSuccess and replace the adapter's
 * list. The server-area popup is opened only after postQryGameSrv answers, anchored to the view
 * saved when it was clicked.
 */
package com.example.tanwanmaoproject.ui.fragment

import android.os.Bundle
import android.view.View
import com.example.tanwanmaoproject.adapter.PurchaseNoAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.databinding.FragmentGoodsListBinding
import com.example.tanwanmaoproject.ui.pup.AllRegionalServicesPopupView
import com.example.tanwanmaoproject.ui.viewmodel.PurchaseNoViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.draletec.yutilskt.YUtils

class GoodsListFragment : BaseVmFragment<FragmentGoodsListBinding, PurchaseNoViewModel>() {

    /**
     * Created in initView; it is null before that, hence the safe calls in observe.
     */
    private var purchaseNoAdapter: PurchaseNoAdapter ?= null

    /**
     * 区服
     */
    var allRegionalServicesPosition: Int = 0

    /**
     * 综合排序
     */
    var comprehensiveSortingPosition: Int = 0

    /**
     * Index of the chosen price option, handed to the popup as its current selection.
     */
    var pricePosition: Int = 0

    private var qressingByScreeningPosition: Int = 0



    var gameId: String = ""
    /**
     * Sent as a string; every filter change sets it back to 1.
     */
    var current: Int = 1 // 分页用的
    /**
     * Holds the clicked area view between the click and the later server-list response, which has
     * no view of its own to anchor the popup to.
     */
    private var atView: View? = null


    /**
     * Empty means no area filter; choosing popup position 0 sets it back to empty.
     */
    var gameAreaId: String = ""      // srvId	服务Id	string字符串

    /**
     * Empty means no price ordering; choosing position 0 ("价格") sets it back to empty.
     */
    var priceSort: String = ""       // 价格区间类型	string字符串

    /**
     * Defaults used by the first query in initView and kept for every later one.
     */
    var qryType: String = "1"        // 	string字符串
    var synthesizeSort: String = "1" // 1	综合排序类型	string字符串

    companion object {
        /**
         * Stores gameId in the arguments, where initView reads it back.
         */
        fun startIntent(
            gameId:String
        ): GoodsListFragment{
            val fragment: GoodsListFragment = GoodsListFragment()
            val bundle = Bundle()
            bundle.putString("gameId", gameId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getViewBinding(): FragmentGoodsListBinding {
        return FragmentGoodsListBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<PurchaseNoViewModel> {
        return PurchaseNoViewModel::class.java
    }

    override fun initView() {
        // The cast needs a String under "gameId", so the fragment must be built through
        // startIntent.
        gameId = arguments?.get("gameId") as String
        purchaseNoAdapter = PurchaseNoAdapter()
        mBinding.myHomeRecyclerView.adapter = purchaseNoAdapter

        // First load uses the defaults: page "1", empty area and price, qryType "1",
        // synthesizeSort "1".
        mViewModel.postQryIndexOrder(current.toString(),gameAreaId, gameId, priceSort, qryType, synthesizeSort)


    }

    override fun setListener() {

        // 区服筛选
        mBinding.llAllRegionalServices.setOnClickListener {
            atView = it;
            // The popup is not shown here; it opens in observe once the server list arrives.
            mViewModel.postQryGameSrv(gameId);
        }

        // 综合排序
        mBinding.llComprehensiveSorting.setOnClickListener {
            XPopup.Builder(requireContext())
                .atView(it) // 依附于所点击的控件
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(AllRegionalServicesPopupView(requireContext(),
                    comprehensiveSortingPosition,
                    myComprehensiveSortingList,
                    false ,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            current = 1
                            comprehensiveSortingPosition = position
                            mBinding.tvComprehensiveSorting.text = myComprehensiveSortingList[position]?.srvName
                            // The code is the option's srvId, so "最新发布" at position 2 sends "2".
                            // Position 0 ("不限") sends "0", not an empty string.
                            synthesizeSort = myComprehensiveSortingList[position]?.srvId.toString()
                            mViewModel.postQryIndexOrder(current.toString(),gameAreaId, gameId, priceSort, qryType, synthesizeSort)
                        }

                    })
                )
                .show()
        }

        mBinding.llPrice.setOnClickListener {
            XPopup.Builder(requireContext())
                .atView(it) // 依附于所点击的控件
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(AllRegionalServicesPopupView(requireContext(),
                    pricePosition,
                    myPriceList,
                    false,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            current = 1
                            pricePosition = position
                            mBinding.tvPrice.text = myPriceList[position]?.srvName
                            // For example, position 1 ("由低到高") sends "1", while position 0 clears
                            // the price filter.
                            priceSort = if (position == 0){
                                ""
                            }else{
                                myPriceList[position]?.srvId.toString()
                            }

                            mViewModel.postQryIndexOrder(current.toString(),gameAreaId, gameId, priceSort, qryType, synthesizeSort)
                        }

                    })
                )
                .show()
        }


    }

    override fun observe() {
        // Each result replaces the whole list, so a new filter never appends to the old rows.
        mViewModel.postQryIndexOrderSuccess.observe(this) {
            YUtils.hideLoading();


            purchaseNoAdapter?.setList(it?.record)



        }

        // Every server-list response opens a new popup. It keeps the previous selection through
        // allRegionalServicesPosition.
        mViewModel.postQryGameSrvSuccess.observe(this) { myList->
            YUtils.hideLoading();
            XPopup.Builder(requireContext())
                .atView(atView) // 依附于所点击的控件
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .asCustom(AllRegionalServicesPopupView(requireContext(),
                    allRegionalServicesPosition,
                    myList,
                    true,
                    object : AllRegionalServicesPopupView.OnClickItemPosition {
                        override fun onItemClick(position: Int) {
                            current = 1
                            allRegionalServicesPosition = position
                            mBinding.tvAllRegionalServices.text = myList[position]?.srvName
                            // Position 0 of the returned list is treated as no area filter, so an
                            // empty id is sent.
                            gameAreaId = if (position == 0){
                                ""
                            }else{
                                myList[position]?.srvId.toString()
                            }
                            mViewModel.postQryIndexOrder(current.toString(),gameAreaId, gameId, priceSort, qryType, synthesizeSort)
                        }

                    })
                )
                .show()
        }
    }

    /**
     * The popup shows each srvName, and the chosen srvId becomes synthesizeSort.
     */
    val myComprehensiveSortingList = mutableListOf(
        QryGameSrvBean(0, "不限"), QryGameSrvBean(1, "综合排序"), QryGameSrvBean(2, "最新发布"))



    /**
     * The entry at position 0 is a label that clears the filter rather than a sort code.
     */
    val myPriceList = mutableListOf(
        QryGameSrvBean(0, "价格"), QryGameSrvBean(1, "由低到高"), QryGameSrvBean(2, "由高到低"))


}
