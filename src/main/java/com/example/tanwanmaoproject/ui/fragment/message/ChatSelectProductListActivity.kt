/*
 * Shows a paged list of the current user's orders, lets the user toggle items, and sends the
 * chosen order ids to the chat given by chatInfoId. Refresh, load-more and the success observer
 * share the page counter current: refresh resets it to 1 and the observer replaces the list, while
 * load-more raises it and the observer appends. The item click listener is attached only if
 * initView has already created the adapter. Sending shows a loading dialog that either send
 * observer hides; success closes the screen.
 */
package com.example.tanwanmaoproject.ui.fragment.message

import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.ChatSelectProductListAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityChatselectproductlistBinding
import com.example.tanwanmaoproject.ui.viewmodel.ChatSelectProductListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/**
 * 聊天选择商品列表
 */
class ChatSelectProductListActivity : BaseVmActivity<ActivityChatselectproductlistBinding, ChatSelectProductListViewModel>() {

    /**
     * Created in initView; the safe calls in setListener and observe do nothing while it is still
     * null.
     */
    private var chatSelectProductListAdapter: ChatSelectProductListAdapter? = null

    /**
     * Passed unchanged both to the search screen and to the send request.
     */
    private var chatInfoId: String = ""

    /**
     * 当前页码
     */
    private var current = 1

    override fun viewModelClass(): Class<ChatSelectProductListViewModel> = ChatSelectProductListViewModel::class.java

    override fun getViewBinding(): ActivityChatselectproductlistBinding {
        return ActivityChatselectproductlistBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // If the extra is missing, toString on null stores the text "null" instead of an empty
        // string.
        chatInfoId = intent.getStringExtra("chatInfoId").toString()
        mBinding.myTitleBar.ivRight.visibility = View.VISIBLE
        mBinding.myTitleBar.ivRight.setImageResource(R.mipmap.ic_goods_topsousuo)

        chatSelectProductListAdapter = ChatSelectProductListAdapter()
        mBinding.myRecyclerView.adapter = chatSelectProductListAdapter
        mBinding.myTitleBar.tvTitle.text = "选择商品"
    }

    override fun initData() {
        // The first load always asks for page 1, using the uid of the stored user info.
        mViewModel.postMerQryMerOrders(current, MySPUtils.getInstance().myUserInfo.uid)
    }

    override fun setListener() {
        mBinding.myTitleBar.ivRight.setOnClickListener {
            // This screen closes itself in onActivityResult when the search screen returns request
            // and result code 102.
            ChatSearchSelectProductListActivity.startIntent(
                this,
                chatInfoId
            )
        }

        mBinding.tvCommit.setOnClickListener {
            val choseGoodsList = arrayListOf<Int>()
            if (chatSelectProductListAdapter != null) {
                chatSelectProductListAdapter?.data?.forEach {
                    if (it?.choseStatus == true) {
                        // Each selected item contributes its orderId converted with toInt, in
                        // adapter order.
                        choseGoodsList.add(it.orderId.toInt())
                    }
                }
            }
            // With nothing selected the handler returns before the loading dialog appears, so no
            // request is sent.
            if (choseGoodsList.size == 0) {
                ToastUtil.show("请选择一个商品")
                return@setOnClickListener
            }
            YUtils.showLoading(this, "商品发送中...")
            mViewModel.postMerSendGoodsMsg(
                choseGoodsList,
                chatInfoId
            )
        }

        //点击事件
        chatSelectProductListAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = if (chatSelectProductListAdapter != null && chatSelectProductListAdapter?.data != null)
                chatSelectProductListAdapter!!.data[position]
            else null

            // Flips the tapped item's flag, for example from false to true, and then redraws every
            // row so the selection is shown.
            bean?.choseStatus =
                chatSelectProductListAdapter?.data?.get(position)?.choseStatus!!.not()

            chatSelectProductListAdapter?.notifyDataSetChanged()
        }

        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the success observer replace the list instead of appending
                // to it.
                current = 1
                mViewModel.postMerQryMerOrders(current, MySPUtils.getInstance().myUserInfo.uid)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, so the observer already sees a
                // value above 1 and appends.
                current += 1
                mViewModel.postMerQryMerOrders(current, MySPUtils.getInstance().myUserInfo.uid)
            }

        })
    }

    override fun observe() {
        mViewModel.postMerQryMerOrdersSuccess.observe(this) {
            // Page 1 replaces the adapter data, and any later page is added after the existing
            // rows.
            if (current == 1) {
                chatSelectProductListAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                chatSelectProductListAdapter?.addData(it?.record!!)
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }

            // A page with fewer than 10 records, for example 7, or a null result counted as 0,
            // turns off further load-more.
            if ((it?.record?.size ?: 0) < 10) mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        mViewModel.postMerQryMerOrdersFail.observe(this) {
            // Both indicators are stopped because the failure does not say whether a refresh or a
            // load-more was running.
            mBinding.mySmartRefreshLayout.finishRefresh()
            mBinding.mySmartRefreshLayout.finishLoadMore()
        }

        mViewModel.postMerSendGoodsMsgSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("商品发送成功")
            finish()
        }
        mViewModel.postMerSendGoodsMsgFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the combination of request code 102 and result code 102 closes this screen.
        if (requestCode == 102 && resultCode == 102) {
            finish()
        }
    }
}
