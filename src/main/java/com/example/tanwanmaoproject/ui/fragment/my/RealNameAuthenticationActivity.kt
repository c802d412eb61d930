/*
 * Shows the user's real-name verification details, read from a profile bean that startIntent
 * passes as a Serializable extra; the screen only displays and has no listeners. The name keeps
 * its first character and the rest collapses into a single "*", so for example "ABCD" becomes
 * "A*", while the ID number goes through CodeUtils.idCardMask.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.UserQryMyProfileBean
import com.example.tanwanmaoproject.databinding.ActivityRealnameauthenticationBinding
import com.example.tanwanmaoproject.utils.CodeUtils

class RealNameAuthenticationActivity : BaseVmActivity<ActivityRealnameauthenticationBinding, BaseViewModel>() {


    private var qryUserCenterBean: UserQryMyProfileBean? = null

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(): ActivityRealnameauthenticationBinding {
        return ActivityRealnameauthenticationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "实名认证"
        // The cast yields null when the extra is absent, and every later access is null-safe, so
        // the views then receive null.
        qryUserCenterBean = intent.getSerializableExtra("qryUserCenterBean") as UserQryMyProfileBean?
        // keep the first character of the name and mask the rest
        mBinding.tvRealName.text =
            qryUserCenterBean?.realName?.substring(1)?.let { qryUserCenterBean?.realName?.replaceFirst(it, "*") }
        // certNo may be null here and is passed on as is.
        mBinding.tviDNumber.text = CodeUtils.idCardMask(qryUserCenterBean?.certNo)

    }


    companion object {

        fun startIntent(mContext: Context, qryUserCenterBean: UserQryMyProfileBean?) {
            val mIntent = Intent(mContext, RealNameAuthenticationActivity::class.java)
            mIntent.putExtra("qryUserCenterBean", qryUserCenterBean)
            mContext.startActivity(mIntent)
        }
    }

}
