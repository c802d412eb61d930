/*
 * Shows the user's bound phone number and links to the screen that changes it. On every resume it
 * asks MyViewModel for user-center data. The observer then fills the phone row, either with the
 * text from PhoneUtils.changPhoneNumber or with a fixed message when no mobile is present.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityAccountsecurityBinding
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.PhoneUtils

/**账号安全 */
class AccountSecurityActivity : BaseVmActivity<ActivityAccountsecurityBinding, MyViewModel>() {

    override fun getViewBinding(): ActivityAccountsecurityBinding {
        return ActivityAccountsecurityBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "账号安全"

    }

    override fun onResume() {
        super.onResume()
        // Refetching in onResume rather than once in initData lets the number update after
        // returning from ModifyMobilePhoneNumberActivity.
        mViewModel.postQryUserCenter()
    }

    override fun setListener() {

        mBinding.clPhone.setOnClickListener {
            ModifyMobilePhoneNumberActivity.startIntent(this)
        }

    }

    override fun observe() {

        //个人中心信息
        mViewModel.postQryUserCenterSuccess.observe(this) {
            Log.e("111", "it" + it?.mobile + "" + it?.bindPhone)
            // Only mobile decides which text is shown. A null response or a null mobile both show
            // the fixed "not bound" text, whatever bindPhone holds.
            if (it?.mobile != null) {
                mBinding.tvPhone.text = PhoneUtils.changPhoneNumber(it.mobile.toString())
            } else {
                mBinding.tvPhone.text = "暂未绑定手机号"
            }
        }

    }

    companion object {
        /**
         * Launches the activity with no extras, using the given context.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, AccountSecurityActivity::class.java)

            mContext.startActivity(mIntent)
        }
    }
}
