/*
 * Shows the evaluation details of one paid order, identified by an id passed in the launching
 * Intent. initView stores the id and sets up the list with its empty view. initData sends the id
 * to the view model. observe fills the header, the price, the goods image, the labels and the
 * evaluation list from each result the view model emits.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.adapter.EvaluationDetailsAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityEvaluationdetailsBinding
import com.example.tanwanmaoproject.databinding.ViewStoreproductevaluationNodataBinding
import com.example.tanwanmaoproject.ui.viewmodel.EvaluationDetailsViewModel
import com.example.tanwanmaoproject.utils.GlideUtils

class EvaluationDetailsActivity :
    BaseVmActivity<ActivityEvaluationdetailsBinding, EvaluationDetailsViewModel>() {
    companion object {
        /**
         * The id is stored under the "id" key, which initView reads back.
         */
        fun startIntent(mContext: Context, id: String = "") {
            val mIntent = Intent(mContext, EvaluationDetailsActivity::class.java)
            mIntent.putExtra("id", id)
            mContext.startActivity(mIntent)
        }
    }

    private var evaluationDetailsAdapter: EvaluationDetailsAdapter? = null
    private var nodataBinding : ViewStoreproductevaluationNodataBinding?= null
    /**
     * Set in initView and sent to the view model in initData.
     */
    private var id = ""
    override fun viewModelClass(): Class<EvaluationDetailsViewModel> =
        EvaluationDetailsViewModel::class.java

    override fun getViewBinding() = ActivityEvaluationdetailsBinding.inflate(layoutInflater)

    override fun initView() {
        id = intent.getStringExtra("id").toString()
        mBinding.myTitleBar.tvTitle.text = "评价详情"
        evaluationDetailsAdapter = EvaluationDetailsAdapter()
        nodataBinding = ViewStoreproductevaluationNodataBinding.inflate(layoutInflater)
        mBinding.myRecyclerView.adapter = evaluationDetailsAdapter
        evaluationDetailsAdapter?.setEmptyView(nodataBinding!!.root)
    }

    override fun initData() {
        // The result is not returned here. It arrives through postOrderQryPayGoodsEvaSuccess,
        // which observe handles.
        mViewModel.postOrderQryPayGoodsEva(id)
    }

    override fun observe() {
        // Each emitted value rewrites the whole screen. A null value sets the nickname, price and
        // title text to null.
        mViewModel.postOrderQryPayGoodsEvaSuccess.observe(this) {
            GlideUtils.loadFilletedCorner(mBinding.ivHeaderImage, it?.saleUserHeadImg ?: "")
            mBinding.tvNickName.text = it?.saleUserNickName
            mBinding.tvPrice.text = it?.payAmt
            // goodsImgs holds comma-separated paths and only the first is shown. For example,
            // "x.png,y.png" loads x.png.
            it?.goodsImgs?.split(",")?.let {
                if (it.isNotEmpty())
                    GlideUtils.loadFilletedCorner(mBinding.goodsImage, it[0])
            }
            // Labels joined as "a | b | c"
            var gameLabels = ""
            it?.labels?.let {
                // A separator follows every element except the last. For ["a","b"], i=0 gives "a |
                // " and i=1 gives "a | b". Null labels leave the text empty.
                it.forEachIndexed { i, s ->
                    gameLabels = if (i == it.size - 1) {
                        "$gameLabels$s"
                    } else {
                        "$gameLabels$s | "
                    }
                }
            }
            mBinding.tvDes.text = gameLabels
            mBinding.tvGoodsName.text = it?.goodsTitle
            // Replaces all rows with evaluateList. An empty list shows the no-data view set in
            // initView.
            evaluationDetailsAdapter?.setList(it?.evaluateList)



        }

    }
}
