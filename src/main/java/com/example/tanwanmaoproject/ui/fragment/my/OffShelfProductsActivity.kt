/*
 * Lists goods page by page through GoodsOnSaleViewModel, always querying with the status argument
 * "2", and lets the user delete or re-list each entry. Pull-to-refresh and load-more both set the
 * shared current page counter before querying. The single query observer reads that counter to
 * decide whether to replace or append. Item clicks store the tapped Record so the delete observer
 * knows which entry to drop.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.OffShelfProductsAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.Record
import com.example.tanwanmaoproject.databinding.ActivityOffsheifproductsBinding
import com.example.tanwanmaoproject.ui.viewmodel.GoodsOnSaleViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

class OffShelfProductsActivity : BaseVmActivity<ActivityOffsheifproductsBinding, GoodsOnSaleViewModel>() {


    private var offShelfProductsAdapter: OffShelfProductsAdapter? = null

    override fun getViewBinding() = ActivityOffsheifproductsBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<GoodsOnSaleViewModel> =
        GoodsOnSaleViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "下架商品"

        offShelfProductsAdapter = OffShelfProductsAdapter()
        mBinding.myRecyclerView.adapter = offShelfProductsAdapter

    }

    override fun initData() {
        // Starting at page 1 makes the first result replace the list instead of being appended.
        current = 1
        mViewModel.postUserQrySaleOrOffGoods(current.toString(), "2")
    }

    override fun setListener() {

        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postUserQrySaleOrOffGoods(current.toString(), "2")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter advances before the request, so the observer sees a value above 1
                // and appends.
                current++
                mViewModel.postUserQrySaleOrOffGoods(current.toString(), "2")
            }

        })

        // Only child views registered here trigger the child click listener below.
        offShelfProductsAdapter?.addChildClickViewIds(
            R.id.tvDelete, R.id.tvReshelf
        )

        //下架商品列表点击事件监听
        offShelfProductsAdapter?.setOnItemChildClickListener { _, view, i ->
            record = offShelfProductsAdapter?.data?.get(i)
            when (view.id) {
                R.id.tvDelete -> {
//                    删除
                    YUtils.showLoading(this, "商品删除中...")
                    // If the record or its goodsId is null, an empty id is sent.
                    mViewModel.postUserDelOffGoods(record?.goodsId ?: "")
                }
                R.id.tvReshelf -> {
//                    重新上架
                    YUtils.showLoading(this, "重新上架中...")
                    mViewModel.postUserReLineGoods(record?.goodsId ?: "")
                }
            }
        }
    }

    override fun observe() {

        mViewModel.postUserQrySaleOrOffGoodsSuccess.observe(this) {
            mBinding.tvAllType.text = "全部（${it?.total}）"

            // Page 1 comes from the initial load, a refresh or a re-list, so the list is replaced
            // and the refresh spinner stops. Later pages are appended and end the load-more
            // spinner.
            if (current == 1) {
                offShelfProductsAdapter?.setList(it?.record)
                mBinding.mySmartRefreshLayout.finishRefresh()
            } else {
                it?.record?.let { data ->
                    offShelfProductsAdapter?.addData(data)
                }
                mBinding.mySmartRefreshLayout.finishLoadMore()
            }
            // A page with fewer than 10 records disables further loading. For example, 7 records
            // stop it, while 10 leave it open. A null result counts as 0.
            if ((it?.record?.size ?: 0) < 10) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        mViewModel.postUserDelOffGoodsSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("删除成功")
            // Removes the record saved at click time and then recounts the header from the local
            // list size, not from the server total.
            offShelfProductsAdapter?.data?.remove(record)
            offShelfProductsAdapter?.notifyDataSetChanged()
            mBinding.tvAllType.text = "全部（${offShelfProductsAdapter?.data?.size}）"
        }

        mViewModel.postUserDelOffGoodsFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("删除失败")
        }

        mViewModel.postUserReLineGoodsSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("重新上架成功")
            // Re-listing reloads page 1, so the list and the total come fresh from the server.
            current = 1
            mViewModel.postUserQrySaleOrOffGoods(current.toString(), "2")
        }

        mViewModel.postUserReLineGoodsFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("重新上架失败")
        }
    }

    /**
     * Holds the item from the latest delete or re-list tap, which the delete success observer
     * reads.
     */
    private var record: Record? = null

    //当前是第几页
    private var current = 1

    companion object {
        /**
         * 跳转到下架商品界面
         */
        fun startIntent(mContext: Context) {
            // The screen needs no extras, so a plain intent is enough.
            val mIntent = Intent(mContext, OffShelfProductsActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }
}
