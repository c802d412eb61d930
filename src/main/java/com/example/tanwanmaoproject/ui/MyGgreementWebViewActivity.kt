/*
 * Shows one of six agreement pages in a WebView, chosen by a string code passed in the launch
 * intent. startIntent stores the code under the "webType" extra. initView reads it into webType
 * and enables JavaScript, and initData then maps it to a title and one of the SpConstant URLs.
 * initView must run before initData, because initData branches on the field that initView fills.
 */
package com.example.tanwanmaoproject.ui

import android.content.Context
import android.content.Intent

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityMyggreementwebviewBinding
import com.tencent.qcloud.tuicore.util.SpConstant

class MyGgreementWebViewActivity : BaseVmActivity<ActivityMyggreementwebviewBinding, BaseViewModel>() {
    /**
     * Holds the page code and stays empty until initView reads the extra.
     */
    private var webType=""
    companion object {
        fun startIntent(mContext: Context,webType:String) {
            val mIntent = Intent(mContext, MyGgreementWebViewActivity::class.java)
            mIntent.putExtra("webType",webType)
            mContext.startActivity(mIntent)
        }
    }
    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(): ActivityMyggreementwebviewBinding {
        return ActivityMyggreementwebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra becomes the text "null" here, which matches no branch in initData.
        webType=intent.getStringExtra("webType").toString()
        mBinding.myWebView.settings.javaScriptEnabled = true
    }

    override fun initData() {

        // Codes "1" to "6" each set a title and load one URL; any other value leaves the title
        // unset and the WebView blank.
        when(webType){
            "1"->{
                mBinding.myTItleBar.tvTitle.text="隐私协议"
                mBinding.myWebView.loadUrl(SpConstant.Privacy_Agreement_URL)
            }
            "2"->{
                mBinding.myTItleBar.tvTitle.text="用户协议"
                mBinding.myWebView.loadUrl(SpConstant.Privacy_UserAgreement_URL)
            }
            "3"->{
                mBinding.myTItleBar.tvTitle.text="商家开通协议"
                mBinding.myWebView.loadUrl(SpConstant.Privacy_merchant_opening_agreement_URL)
            }
            "4"->{
                mBinding.myTItleBar.tvTitle.text="商家承诺函"
                mBinding.myWebView.loadUrl(SpConstant.Privacy_merchant_commitment_URL)
            }
            "5"->{
                mBinding.myTItleBar.tvTitle.text="账号转让协议"
                mBinding.myWebView.loadUrl(SpConstant.Privacy_account_transfer_agreement_URL)
            }
            "6"->{
                mBinding.myTItleBar.tvTitle.text="虚拟物品租赁协议"
                mBinding.myWebView.loadUrl(SpConstant.Virtual_item_rental_agreement_URL)
            }
        }

    }
}
