/*
 * Opens a screen titled for automatic login authorization and keeps the optional
 * SubmitSellOrderBean passed through its launching intent in a field; the companion's startIntent
 * writes the extra and initView reads it back under the same key.
 */
package com.example.tanwanmaoproject.ui.fragment.main

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.SubmitSellOrderBean
import com.example.tanwanmaoproject.databinding.ActivityAutomaticregistrationauthorizationBinding

class AutomaticRegistrationAuthorizationActivity : BaseVmActivity<ActivityAutomaticregistrationauthorizationBinding, BaseViewModel>() {
    private var submitSellOrderBean: SubmitSellOrderBean? = null
    override fun getViewBinding(): ActivityAutomaticregistrationauthorizationBinding = ActivityAutomaticregistrationauthorizationBinding.inflate(layoutInflater)
    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    companion object {
        /**
         * The bean travels as a Serializable extra under "submitSellOrderBean", the same key
         * initView reads, so both strings must stay identical; passing null simply leaves the
         * field null after the nullable cast.
         */
        fun startIntent(mContext: Context, submitSellOrderBean: SubmitSellOrderBean? = null) {
            val mIntent = Intent(mContext, AutomaticRegistrationAuthorizationActivity::class.java)
            mIntent.putExtra("submitSellOrderBean", submitSellOrderBean)
            mContext.startActivity(mIntent)
        }
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "自动上号授权"
        submitSellOrderBean = intent.getSerializableExtra("submitSellOrderBean") as SubmitSellOrderBean?
    }

    override fun initData() {

    }

}
