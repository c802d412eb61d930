/*
 * Shows a paged, searchable list of help questions. Typing in the search box, pull-to-refresh and
 * load-more all call the view model's postQryProblemInfo with the page in current and the text in
 * keywords. The one observer in observe then replaces or extends the list, depending on whether
 * current is 1. Tapping a row opens its url in WebViewActivity. When the list ends up empty, a
 * no-data view linking to CustomerServicCenterActivity is shown instead.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.tanwanmaoproject.adapter.OnlineServiceAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityOnlineservicesearchBinding
import com.example.tanwanmaoproject.databinding.ViewNlineservicesearchNodataBinding
import com.example.tanwanmaoproject.ui.WebViewActivity
import com.example.tanwanmaoproject.ui.viewmodel.OnlineServiceViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OnlineServiceSearchActivity : BaseVmActivity<ActivityOnlineservicesearchBinding, OnlineServiceViewModel>() {

    override fun viewModelClass() = OnlineServiceViewModel::class.java
    override fun getViewBinding(): ActivityOnlineservicesearchBinding {
        return ActivityOnlineservicesearchBinding.inflate(layoutInflater)
    }


    /**
     * Inflated in initView and used as the adapter's empty view; the llKeFu click in setListener
     * is attached only if this is already inflated by then.
     */
    private var viewHeaderBinding: ViewNlineservicesearchNodataBinding? = null
    private var onlineServiceAdapter: OnlineServiceAdapter? = null
    /**
     * One-based page number sent to the view model as a string; observe treats 1 as
     * replace-the-list and anything higher as append.
     */
    private var current = 1
    /**
     * Current search text, kept so refresh and load-more repeat the same query.
     */
    private var keywords = ""


    companion object {
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, OnlineServiceSearchActivity::class.java)
            mContext.startActivity(mIntent)
        }

    }

    override fun initView() {
        viewHeaderBinding = ViewNlineservicesearchNodataBinding.inflate(layoutInflater)
        onlineServiceAdapter = OnlineServiceAdapter()
        mBinding.myRecyclerView.adapter = onlineServiceAdapter
    }

    override fun initData() {
        mViewModel.postQryProblemInfo(current.toString(), keywords)
    }

    override fun setListener() {
        viewHeaderBinding?.llKeFu?.setOnClickListener {
            CustomerServicCenterActivity.startIntent(this)
        }

        mBinding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                print(start)
            }

            // Every edit, including clearing the box, restarts from page 1 with the new text, so
            // the next response replaces the list rather than appending to it.
            override fun afterTextChanged(s: Editable?) {
                keywords = mBinding.edSearch.text.toString()
                current = 1
                mViewModel.postQryProblemInfo(current.toString(), keywords)
            }
        })
        onlineServiceAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val onlineServiceDataRecord = onlineServiceAdapter?.getItem(position)
            // A missing record or null url opens the web view with an empty string.
            val url = onlineServiceDataRecord?.url ?: ""
            WebViewActivity.startIntent(this, url)
        }
        mBinding.mySmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                mViewModel.postQryProblemInfo(current.toString(), keywords)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is advanced before the request, e.g. after pages 1 and 2 are shown
                // current becomes 3, and observe appends that page's records.
                current++
                mViewModel.postQryProblemInfo(current.toString(), keywords)
            }

        })
    }

    override fun observe() {
        mViewModel.postQryProblemInfoSuccess.observe(this) {
            // Page 1 replaces the list and ends the refresh animation; any later page is appended
            // and ends the load-more animation.
            if (current == 1) {
                onlineServiceAdapter?.setList(it.record)
                mBinding.mySmartRefreshLayout.finishRefresh()

            } else {
                onlineServiceAdapter?.addData(it.record)
                mBinding.mySmartRefreshLayout.finishLoadMore()

            }
            // When the page just shown equals the reported page count, e.g. current 3 with pages
            // 3, the layout is told there is no more data to load.
            if (current == it.pages) {
                mBinding.mySmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The no-data view is attached once the list is empty after the response is applied,
            // e.g. for a search that matches nothing.
            if (onlineServiceAdapter != null && onlineServiceAdapter!!.data != null && onlineServiceAdapter!!.data.isEmpty()) {
                onlineServiceAdapter?.setEmptyView(viewHeaderBinding?.root!!)
            }
        }
    }

}
