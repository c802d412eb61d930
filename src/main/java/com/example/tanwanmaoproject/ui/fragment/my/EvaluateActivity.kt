/*
 * Lets the user rate and review a purchased goods record passed in through startIntent. initView
 * reads the record from the Intent and shows the seller, the first image, the title, the price and
 * the joined labels. setListener resets the rating or submits it through EvaluateViewModel.
 * observe hides the loading dialog on either outcome, then closes the screen on success or shows
 * the failure message.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent

import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsRecordBean
import com.example.tanwanmaoproject.databinding.ActivityEvaluateBinding
import com.example.tanwanmaoproject.ui.viewmodel.EvaluateViewModel
import com.example.tanwanmaoproject.utils.GlideUtils
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

class EvaluateActivity : BaseVmActivity<ActivityEvaluateBinding, EvaluateViewModel>() {
    companion object {
        /**
         * The bean goes in as a Serializable extra under "iteBean", and initView reads it back
         * under the same key.
         */
        fun startIntent(mContext: Context, iteBean: UserQryMyBuyProGoodsRecordBean) {
            val mIntent = Intent(mContext, EvaluateActivity::class.java)
            mIntent.putExtra("iteBean", iteBean)
            mContext.startActivity(mIntent)
        }
    }

    private var iteBean: UserQryMyBuyProGoodsRecordBean? = null

    override fun viewModelClass(): Class<EvaluateViewModel> {
        return EvaluateViewModel::class.java
    }

    override fun getViewBinding(): ActivityEvaluateBinding {
        return ActivityEvaluateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "评价"
        // The nullable cast means a missing extra leaves iteBean null, and the safe calls below
        // then show empty text.
        iteBean = intent.getSerializableExtra("iteBean") as UserQryMyBuyProGoodsRecordBean?
        GlideUtils.loadFilletedCorner(mBinding.myHeader, iteBean?.merHeadImg ?: "", 1)
        // goodsImg holds comma-separated URLs and only the first is shown. For example,
        // "a.jpg,b.jpg" loads a.jpg.
        iteBean?.goodsImg?.split(",")?.let { list ->
            if (list.isNotEmpty()) {
                GlideUtils.loadFilletedCorner(mBinding.itemImg, list[0], 1)
            }
        }
        mBinding.tvNickName.text = iteBean?.merName
        mBinding.tvGoodsTitle.text = iteBean?.goodsTitle
        mBinding.tvPrice.text = "${iteBean?.goodsAmt}"
        var labs = ""
        iteBean?.gameLabels?.let {
            // Puts " | " between labels. For example, ["A", "B", "C"] becomes "A | B | C", and a
            // null or empty list leaves the text empty.
            it.forEachIndexed { index, s ->
                if (index == 0) {
                    labs += s
                } else {
                    labs += " | $s"
                }
            }
        }
        mBinding.tvShuoMin.text = labs
    }

    override fun setListener() {
        mBinding.apply {
            tvCXPF.setOnClickListener {
                // A zero rating is what the submit check below treats as no choice, so this reset
                // forces the user to choose again.
                mBinding.myRatingBar.rating = 0f
            }
            tvCoomit.setOnClickListener {
                val desc = mBinding.edContext.text.toString()
                val star = mBinding.myRatingBar.rating
                // Stops before the loading dialog opens, so no request is sent without a rating.
                if (star == 0f) {
                    ToastUtil.show("请选择评分")
                    return@setOnClickListener
                }
                YUtils.showLoading(this@EvaluateActivity, "评论中...")
                // The rating is truncated to an integer before sending. For example, 4.5 becomes
                // "4".
                mViewModel.postSubmitGoodsEvaluate(desc, iteBean?.payId.toString(), star.toInt().toString())
            }
        }
    }

    override fun observe() {
        // Hides the loading dialog shown on submit, then closes this screen.
        mViewModel.postSubmitGoodsEvaluateSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("评论成功")
            finish()
        }
        mViewModel.postSubmitGoodsEvaluatelFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }
}
