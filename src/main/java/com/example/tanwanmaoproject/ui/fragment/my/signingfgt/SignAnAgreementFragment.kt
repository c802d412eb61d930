/*
 * Gates agreement consent behind a ten-second countdown while the agreement page loads in a
 * JavaScript-enabled WebView. initData starts the timer, and onFinish marks the commit button
 * selected. The click handler reads that flag to choose between a toast and asking the host
 * activity to advance via setPage.
 */
package com.example.tanwanmaoproject.ui.fragment.my.signingfgt

import android.os.CountDownTimer

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentSignanagreementBinding
import com.example.tanwanmaoproject.ui.fragment.my.SigningOfAccountTransferAgreementActivity
import com.tencent.qcloud.tuicore.util.SpConstant
import com.draletec.yutilskt.ToastUtil

class SignAnAgreementFragment : BaseVmFragment<FragmentSignanagreementBinding, BaseViewModel>() {

    override fun getViewBinding()=  FragmentSignanagreementBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<BaseViewModel> =BaseViewModel::class.java
    override fun initView() {
        with(mBinding){
            myWebView.settings.javaScriptEnabled = true
        }
    }

    /**
     * The cast needs this fragment to be hosted by SigningOfAccountTransferAgreementActivity; any
     * other host throws ClassCastException here and again on commit.
     */
    override fun onResume() {
        super.onResume()
        (activity as SigningOfAccountTransferAgreementActivity).setTitle("账号转让协议签署")
    }

    override fun initData() {
        timer?.start()
        mBinding.myWebView.loadUrl(SpConstant.Seller_default_compensation_clause_URL)
    }

    fun cancelTimer() {
        timer?.cancel()
    }

    override fun setListener() {
        with(mBinding){
            tvCommit.setOnClickListener {
                if (mBinding.tvCommit.isSelected){
                    (activity as SigningOfAccountTransferAgreementActivity).setPage()
                }else{
                    ToastUtil.show("请阅读协议后重试",)
                }
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when initData starts it. It
     * ticks every 1000 ms for 10000 ms, and integer division truncates: with 9400 ms left the
     * label shows "9S".
     */
    private var timer: CountDownTimer? =
        object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvCommit.text = "我已阅读并同意协议 ${millisUntilFinished / 1000}S"
            }

            override fun onFinish() {
                mBinding.tvCommit.isEnabled = true
                mBinding.tvCommit.isSelected = true
                mBinding.tvCommit.text = "我已阅读并同意协议"
                cancelTimer()
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }
}
