/*
 * Shows a paged list of the user's goods, filtered by the type passed to newInstance, and lets the
 * user take goods off sale, delete them, put them back on sale or reopen them in a publish screen.
 * Each action calls GoodsOnSaleViewModel, and the answer returns through a LiveData observer set
 * up in observe(), which updates the adapter, the refresh layout and the loading dialog. The click
 * handlers and the observers share the page counter current and the tapped row itemBean. A click
 * stores the row before it sends its request, and the matching observer reads that row when the
 * reply arrives. Paging assumes pages of 10 rows, so a shorter page ends loading more.
 */
package com.example.tanwanmaoproject.ui.fragment.my.commodityfgt

import android.annotation.SuppressLint
import android.os.Bundle
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.CommodityManagementAdapter
import com.example.tanwanmaoproject.adapter.ListenerManager
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.bean.MessageStatusBean
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.databinding.FragmentCommoditymanagementBinding
import com.example.tanwanmaoproject.ui.WebViewActivity
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity
import com.example.tanwanmaoproject.ui.fragment.main.HirePublishAccountActivity
import com.example.tanwanmaoproject.ui.fragment.main.SellPublishAccountActivity
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.example.tanwanmaoproject.ui.viewmodel.GoodsOnSaleViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.util.SpConstant
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import org.greenrobot.eventbus.Subscribe

/**
 *@Description: 我的--- 商品管理 --- 子界面
 */

class CommodityManagementFragment :
    BaseVmFragment<FragmentCommoditymanagementBinding, GoodsOnSaleViewModel>() {

    override fun viewModelClass(): Class<GoodsOnSaleViewModel> {
        return GoodsOnSaleViewModel::class.java
    }

    override fun getViewBinding(): FragmentCommoditymanagementBinding {
        return FragmentCommoditymanagementBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Stores the filter under the key "oderType", which initView reads back to set qryType.
         */
        fun newInstance(oderType: String): CommodityManagementFragment {
            val bundle = Bundle()
            bundle.putString("oderType", oderType)
            val fragment = CommodityManagementFragment()
            fragment.setArguments(bundle) // 设置参数
            return fragment
        }
    }

    private var commodityManagementAdapter: CommodityManagementAdapter? = null

    /**
     * Page number sent with each list request. At 1 the observer replaces the list; at any higher
     * value it appends the results.
     */
    private var current = 1

    /**
     * Filter sent with every list request. It stays empty when the fragment was created with "0".
     */
    private var qryType = ""

    /**
     * Row of the last child-view tap. The delete, re-shelve and my-info observers read it only
     * when their reply arrives, so a second tap before then changes which row they act on.
     */
    var itemBean: Record? = null

    private var clickType: String = ""//1  获取角色信息
    private var qryFeeConfBean: QryFeeConfBean? = null //费率

    override fun initView() {
        // toString on a missing argument gives the string "null", which is not "0" and so becomes
        // qryType.
        val oderType = arguments?.getString("oderType").toString()
        if (oderType != "0") {
            qryType = oderType
        }
        commodityManagementAdapter = CommodityManagementAdapter()
        mBinding.myRecyclerView.adapter = commodityManagementAdapter

    }

    /**
     * 当订单状态修改后就只需要刷新相应界面的数据
     */
    @Subscribe
    fun fragmenEvent(event: MessageStatusBean?) {
        // Reloads with the current page number, so when current is above 1 the observer's append
        // branch handles the result.
        if (event != null && event.messageStatus == 100) {
            mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType)
        }
    }

    /**
     * The fee config and page 1 are requested together, and their separate observers handle each
     * reply independently.
     */
    override fun initData() {
        mViewModel.postQryFeeConf()
        mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setListener() {
        // A row tap opens the goods details, passing an empty id if the row has no goodsId.
        commodityManagementAdapter?.setOnItemClickListener { adapter, view, position ->
            GoodsDetailsActivity.startIntent(
                requireContext(),
                commodityManagementAdapter?.getItem(position)?.goodsId ?: ""
            )
        }
        // Only these view ids reach the child click listener below.
        commodityManagementAdapter?.addChildClickViewIds(
            R.id.tvCancel,
            R.id.tvFaHuo,
            R.id.tvDelete,
            R.id.tvReshelf,
            R.id.llFengXian,
            R.id.llXuZhi
        )
        // The !! makes a position with no item throw before any branch runs.
        commodityManagementAdapter?.setOnItemChildClickListener { adapter, view, position ->
            itemBean = (commodityManagementAdapter?.getItem(position))!!

            when (view.id) {
                R.id.tvCancel -> {//下架
                    YUtils.showLoading(requireActivity(), "商品下架中...")
                    mViewModel.postOffAccRecv(itemBean!!.goodsId)

                }

                // Shipping first fetches the user's info. The postQryMyInfoSuccess observer then
                // opens a publish screen for itemBean.
                R.id.tvFaHuo -> {//发货
                    clickType = "1"
                    mViewModel.postQryMyInfo()
                }

                R.id.tvDelete -> {//删除
                    XPopup.Builder(requireContext())
                        .asCustom(
                            ConfirmPopupView(
                                requireContext(),
                                "提示",
                                "删除商品记录后将不可恢复，确认删除吗?",
                                "取消",
                                "删除",
                                object : ConfirmPopupView.OnClickListener {
                                    override fun onCancel() {

                                    }

                                    override fun onCenter() {
                                        YUtils.showLoading(requireActivity(), "商品删除中...")
                                        mViewModel.postUserDelOffGoods(itemBean!!.goodsId)
                                    }

                                }))
                        .show()
                }

                R.id.tvReshelf -> {//重新上架
                    // An offSubState of 1 or 2 blocks re-shelving, and the popup only informs,
                    // since both of its callbacks are empty. Any other value, including a null
                    // row, sends the re-shelve request.
                    if ((itemBean?.offSubState == 1) || (itemBean?.offSubState == 2)) {
                        XPopup.Builder(requireContext())
                            .asCustom(
                                ConfirmPopupView(
                                    requireContext(),
                                    "提示",
                                    "商品因违反规则被下架，不可再次上架",
                                    "我知道了",
                                    "", object : ConfirmPopupView.OnClickListener {
                                        override fun onCancel() {

                                        }

                                        override fun onCenter() {

                                        }
                                    }
                                )
                            )
                            .show()
                    } else {
                        YUtils.showLoading(requireActivity(), "重新上架中...")
                        mViewModel.postUserReLineGoods(itemBean?.goodsId ?: "")
                    }
                }

                R.id.llFengXian -> {
                    // 交易风险
                }

                R.id.llXuZhi -> {
                    //  交易须知
                    WebViewActivity.startIntent(
                        requireContext(),
                        SpConstant.Signed_Notice_URL, "交易须知"
                    )
                }

                else -> {}
            }
        }
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Pull-to-refresh resets to page 1, so the reply replaces the whole list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // current is advanced before the request, so the observer sees a value above 1 and
                // appends.
                current++
                mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType)
            }
        })

    }

    override fun observe() {
        mViewModel.postUserQrySaleOrOffGoodsSuccess.observe(this) {
            // For example, if page 2 returns 4 rows, they are appended, and then load-more is
            // closed because 4 < 10. A null record counts as 0 rows, which also closes it.
            if (current == 1) {
                commodityManagementAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                it?.record?.let { it1 -> commodityManagementAdapter?.addData(it1) }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            if ((it?.record?.size ?: 0) < 10) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        //费率
        mViewModel.postQryFeeConfSuccess.observe(this) {
            qryFeeConfBean = it
        }

        //用户基本信息
        mViewModel.postQryMyInfoSuccess.observe(this) {
            // 第二个参数取默认值
            if (itemBean?.goodsType == "1") {
                // A goodsType of "1" opens the sell screen and "3" opens the hire screen; any
                // other type opens nothing. stSelectPer is "0" only when permCoverMer is 1, and
                // both screens get upType "2" with the tapped record.
                SellPublishAccountActivity.startIntent(
                    mContext = requireContext(),
                    stSelectPer = if (it?.permCoverMer == 1) "0" else "",
                    upType = "2",
                    record = itemBean
                )
            } else if (itemBean?.goodsType == "3") {
                // 第二、三个参数取默认值
                HirePublishAccountActivity.startIntent(
                    mContext = requireContext(),
                    upType = "2",
                    record = itemBean
                )
            }


        }

        mViewModel.postOffAccRecvSuccess.observe(this) {
            YUtils.hideLoading()

            // This re-queries from page 1, so the observer replaces the list.
            current = 1
            mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType)
            // After the reload, code 102 with empty payloads is broadcast through ListenerManager
            // to its registered listeners.
            ListenerManager.getInstance()?.sendBroadCast(
                102,
                "",
                ""
            )
            ToastUtil.show("商品下架成功！")
        }

        // A failure only hides the loading dialog and shows a toast. The list, current and
        // itemBean stay as they were.
        mViewModel.postOffAccRecvFail.observe(this) {
            YUtils.hideLoading()

            ToastUtil.show("商品下架失败！")
        }


        mViewModel.postUserDelOffGoodsSuccess.observe(this) {
            YUtils.hideLoading()

            ToastUtil.show("删除成功")
            // Instead of reloading, the row object captured at tap time is removed from the
            // adapter's data, and the whole list is redrawn.
            commodityManagementAdapter?.data?.remove(itemBean)
            commodityManagementAdapter?.notifyDataSetChanged()
        }

        // As with taking goods off sale, a failed delete leaves the adapter untouched.
        mViewModel.postUserDelOffGoodsFail.observe(this) {
            YUtils.hideLoading()

            ToastUtil.show("删除失败")
        }

        mViewModel.postUserReLineGoodsSuccess.observe(this) {
            YUtils.hideLoading()

            ToastUtil.show("重新上架成功")
            // As after taking goods off sale, the list goes back to page 1, is reloaded and the
            // change is broadcast with code 102.
            current = 1
            mViewModel.postUserQrySaleOrOffGoods(current.toString(), qryType)
            ListenerManager.getInstance()?.sendBroadCast(
                102,
                "",
                ""
            )
        }

        // A failed re-shelve only hides the loading dialog and shows a toast, so the row keeps its
        // off-sale state in the list.
        mViewModel.postUserReLineGoodsFail.observe(this) {
            YUtils.hideLoading()

            ToastUtil.show("重新上架失败")
        }
    }

}
