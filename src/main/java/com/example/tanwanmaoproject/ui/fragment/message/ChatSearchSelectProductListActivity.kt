/*
 * Lets the user search their own orders page by page, tick some of them, and send the ticked ones
 * into a chat. The caller opens it through startIntent with a chat id, which initView reads before
 * initData runs the first query. Every query sends the shared current page and keyWord plus the
 * logged-in uid. Typing, pull-to-refresh and load-more only change those two fields and query
 * again. observe uses current to decide whether a response replaces or extends the list, and the
 * send result either closes the screen with result 102 or shows the error.
 */
package com.example.tanwanmaoproject.ui.fragment.message

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.example.tanwanmaoproject.adapter.ChatSelectProductListAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityChatsearchselectproductlistBinding
import com.example.tanwanmaoproject.ui.viewmodel.ChatSelectProductListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

//增加下单宝贝
class ChatSearchSelectProductListActivity :BaseVmActivity<ActivityChatsearchselectproductlistBinding,ChatSelectProductListViewModel>(){

    private var chatSelectProductListAdapter:ChatSelectProductListAdapter?=null

    private var chatInfoId:String="" //聊天室id

    private var keyWord:String=""

    /**
     * Page number sent with each query; 1 means the response replaces the list, and any higher
     * value appends to it.
     */
    private var current=1

    override fun viewModelClass(): Class<ChatSelectProductListViewModel> = ChatSelectProductListViewModel::class.java

    //去订单选择页
    companion object{
        fun startIntent(mActivity:Activity, chatInfoId:String){
            val mIntent=Intent(mActivity,ChatSearchSelectProductListActivity::class.java)
            mIntent.putExtra("chatInfoId",chatInfoId)
            // Request code 102 is the same number set as the result code after a successful send.
            mActivity.startActivityForResult(mIntent,102)
        }
    }

    override fun getViewBinding(): ActivityChatsearchselectproductlistBinding = ActivityChatsearchselectproductlistBinding.inflate(layoutInflater)

    override fun initView() {
        chatInfoId=intent.getStringExtra("chatInfoId").toString()

        chatSelectProductListAdapter = ChatSelectProductListAdapter()
        mBinding.myRecyclerView.adapter = chatSelectProductListAdapter

    }

    override fun initData() {
        mViewModel.postMerQryMerOrders(current,keyWord,MySPUtils.getInstance().getMyUserInfo().uid)
    }

    override fun setListener() {
        mBinding.etInput.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                //搜索
                current=1
                // Each edit restarts from page 1 and uses the whole field text as the keyword, so
                // the next response replaces the list.
                keyWord=mBinding.etInput.text.toString()
                mViewModel.postMerQryMerOrders(current,keyWord,MySPUtils.getInstance().getMyUserInfo().uid)
            }
        })

        mBinding.tvCommit.setOnClickListener {
            val choseGoodsList = mutableListOf<Int>()
            chatSelectProductListAdapter?.data?.forEach {
                if (it?.choseStatus == true) {
                    // Only entries whose choseStatus is true are collected, and orderId is
                    // converted to Int for the send call.
                    choseGoodsList.add(it.orderId.toInt())
                }
            }
            //选中的商品进行发送
            if (choseGoodsList.size == 0) {
                ToastUtil.show("请选择一个商品")
                return@setOnClickListener
            } else {
                //发送选中的商品
                YUtils.showLoading(this, "商品发送中...")
                // The loading dialog opened here is hidden by both the success observer and the
                // failure observer.
                mViewModel.postMerSendGoodsMsg(choseGoodsList, chatInfoId)
            }
        }

        chatSelectProductListAdapter?.setOnItemClickListener { adapter, view, position ->
            chatSelectProductListAdapter?.data?.get(position)?.choseStatus =
                !(chatSelectProductListAdapter?.data?.get(position)?.choseStatus ?: false)
            chatSelectProductListAdapter?.notifyDataSetChanged()

        }

        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current=1
                mViewModel.postMerQryMerOrders(current,keyWord, MySPUtils.getInstance().getMyUserInfo().uid)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // current is raised before the query, so observe appends the response instead of
                // replacing the list.
                current++
                mViewModel.postMerQryMerOrders(current,keyWord, MySPUtils.getInstance().getMyUserInfo().uid)
            }
        })
    }


    override fun observe() {
        mViewModel.postMerQryMerOrdersSuccess.observe(this){
            // Reads current as it stands when the response arrives: page 1 replaces the list and
            // ends the refresh spinner, while later pages append and end the load-more footer.
            if(current==1){
                chatSelectProductListAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            }else{
                chatSelectProductListAdapter?.addData(it?.record!!)
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // Fewer than 10 records counts as the last page: a page of 7 stops further load-more,
            // while exactly 10 leaves it on.
            if ((it?.record?.size ?: 0) < 10) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.postMerQryMerOrdersFail.observe(this){
            // Both finish calls are made because the failed request could have come from either a
            // refresh or a load-more.
            mBinding.mySmartRefreshLayout.finishRefresh()
            mBinding.mySmartRefreshLayout.finishLoadMore()
        }
        mViewModel.postMerSendGoodsMsgSuccess.observe(this){
            YUtils.hideLoading()
            ToastUtil.show("商品发送成功")
            // Gives the caller that used startIntent a result to react to after the goods were
            // sent.
            setResult(102)
            finish()
        }
        mViewModel.postMerSendGoodsMsgFail.observe(this){
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

}
