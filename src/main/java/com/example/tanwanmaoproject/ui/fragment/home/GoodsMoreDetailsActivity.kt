/*
 * Declares a screen that inflates its layout binding and pairs it with GoodsDetailsViewModel, plus
 * a companion helper that opens it from any Context. Its lifecycle hooks add nothing beyond
 * calling the base class.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityGoodsmoredetailsBinding
import com.example.tanwanmaoproject.ui.viewmodel.GoodsDetailsViewModel

class GoodsMoreDetailsActivity : BaseVmActivity<ActivityGoodsmoredetailsBinding, GoodsDetailsViewModel>() {


    companion object {
        fun startIntent(mContext: Context) {
            // The intent carries no extras, so the screen gets no input from its caller.
            val mIntent = Intent(mContext, GoodsMoreDetailsActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }


    override fun getViewBinding(): ActivityGoodsmoredetailsBinding {
        return ActivityGoodsmoredetailsBinding.inflate(layoutInflater)
    }

    override fun viewModelClass() = GoodsDetailsViewModel::class.java

    override fun initView() {


    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {

    }

    override fun setListener() {

    }

    override fun observe() {

    }
}
