/*
 * Shows one system message whose title, time and body arrive as intent extras. startIntent writes
 * the extras under three string keys, and initView reads them back under the same keys into fields
 * and then into the three text views. A BaseViewModel is used because the screen makes no
 * requests.
 */
package com.example.tanwanmaoproject.ui.fragment.message

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivitySystemBinding

class SystemActivity  : BaseVmActivity<ActivitySystemBinding, BaseViewModel>() {

    companion object {
        /**
         * 跳转此页面
         */
        fun startIntent(mContext: Context,stTitle: String,stTime: String,stContext: String) {
            val mIntent = Intent(mContext, SystemActivity::class.java)
            // These keys must match the ones read in initView, or the views show the text "null".
            mIntent.putExtra("stTitle", stTitle)
            mIntent.putExtra("stTime", stTime)
            mIntent.putExtra("stContext", stContext)
            mContext.startActivity(mIntent)
        }
    }

    private var stTitle:String=""
    private var stTime:String=""
    private var stContext:String=""

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getViewBinding(): ActivitySystemBinding {
        return ActivitySystemBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "系统消息"
        // A missing extra becomes the literal text "null" through toString.
        stTitle=intent.getStringExtra("stTitle").toString()
        stTime=intent.getStringExtra("stTime").toString()
        stContext=intent.getStringExtra("stContext").toString()
        mBinding.tvTopTitle.text=stTitle
        mBinding.tvTime.text=stTime
        mBinding.tvContext.text=stContext

    }


}
