/*
 * Shows the user's Alipay collection account, switching between an empty card that opens
 * AddAlipayActivity and a bound card that offers unbinding through a confirmation popup. Each
 * onResume asks the view model for the user-center data, so returning from the add screen
 * refreshes the card. A successful unbind queries that data again, and its observer then decides
 * which card is visible.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.view.View

import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityCollectionaccountsettingsBinding
import com.example.tanwanmaoproject.ui.pup.UnbindingPopupView
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.lxj.xpopup.XPopup
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

class CollectionAccountSettingsActivity : BaseVmActivity<ActivityCollectionaccountsettingsBinding, MyViewModel>() {
    companion object {

        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, CollectionAccountSettingsActivity::class.java)
            mContext.startActivity(mIntent)
        }

    }

    override fun getViewBinding() = ActivityCollectionaccountsettingsBinding.inflate(layoutInflater)
    override fun viewModelClass() = MyViewModel::class.java
    override fun initView() {
        super.initView()
        mBinding.myTitleBar.tvTitle.text = "收款账号"
    }

    /**
     * Runs on first show and on every return, for example after AddAlipayActivity finishes, so the
     * card reflects the latest account data.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.postQryUserCenter()
    }

    override fun setListener() {
        mBinding.clNoDataZFB.setOnClickListener {
            AddAlipayActivity.startIntent(this)
        }
        mBinding.clZFB.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(UnbindingPopupView(this, object : UnbindingPopupView.OnAuthenticateNowClick {

                    // Called by the popup once the user confirms; the loading dialog stays up
                    // until one of the unbind observers hides it.
                    override fun onUnbinding() {
                        YUtils.showLoading(this@CollectionAccountSettingsActivity, "解绑中...")
                        mViewModel.postUserUnBindAliAcc()
                    }
                }))
                .show()
        }

    }

    override fun observe() {
        mViewModel.postQryUserCenterSuccess.observe(this) {
            // The bound card needs all three: non-null data, recvAccSet equal to 1 and a non-empty
            // recvAccName. If any check fails, for example recvAccSet 0 with a name present, the
            // empty card is shown.
            if (it != null && it.recvAccSet == 1 && !it.recvAccName.isNullOrEmpty()) {
                mBinding.clNoDataZFB.visibility = View.GONE
                mBinding.clZFB.visibility = View.VISIBLE
                mBinding.tvZhiFuBaoTitle.text = "${it.recvAccName}   ${it.recvAccNo}"

            } else {
                mBinding.clNoDataZFB.visibility = View.VISIBLE
                mBinding.clZFB.visibility = View.GONE


            }
        }
        mViewModel.postUserUnBindAliAccSuccess.observe(this) {
            YUtils.hideLoading()
            // Re-querying rather than hiding the card directly lets the observer above pick the
            // view from fresh data.
            mViewModel.postQryUserCenter()
            ToastUtil.show("解绑成功")
        }
        mViewModel.postUserUnBindAliAccFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }
}
