/*
 * Shows a confirmation screen after publishing and keeps the id passed to startIntent. One button
 * opens GoodsDetailsActivity for that id, and the other calls AppManager's finishOtherActivity
 * with MainActivity's class.
 */
package com.example.tanwanmaoproject.ui.fragment.main

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.base.AppManager
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivitySuccessfullypublishedBinding
import com.example.tanwanmaoproject.ui.MainActivity
import com.example.tanwanmaoproject.ui.fragment.home.GoodsDetailsActivity

class SuccessfullyPublishedActivity :
    BaseVmActivity<ActivitySuccessfullypublishedBinding, BaseViewModel>() {
    private var oderId: String = ""

    override fun getViewBinding(): ActivitySuccessfullypublishedBinding {
        return ActivitySuccessfullypublishedBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // The id is read once here and reused by the details button.
        oderId = intent.getStringExtra("oderId").toString()
    }

    override fun setListener() {
        mBinding.tvHomePage.setOnClickListener {
            //首页
            AppManager.instance?.finishOtherActivity(MainActivity::class.java)
        }

        mBinding.tvGoodsDetails.setOnClickListener {
            //商品详情
            GoodsDetailsActivity.startIntent(this@SuccessfullyPublishedActivity, oderId)
        }
    }

    companion object {
        /**
         * This uses plain startActivity, so no result comes back to the caller, and a null id is
         * still put as the extra.
         */
        fun startIntent(mContext: Context, oderId: String? = null) {
            val mIntent = Intent(mContext, SuccessfullyPublishedActivity::class.java)
            mIntent.putExtra("oderId", oderId)
            mContext.startActivity(mIntent)
        }
    }
}
