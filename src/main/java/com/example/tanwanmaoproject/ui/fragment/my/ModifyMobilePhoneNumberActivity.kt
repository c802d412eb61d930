/*
 * Takes a new mobile number, checks it, and passes it on to VerificationCodeActivity with "2". An
 * empty field and a bad format each show their own toast and stop there. The screen closes itself
 * only when a result comes back with both request code and result code equal to 101.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityModifymobilephonenumberBinding
import com.draletec.yutilskt.ToastUtil
import java.util.regex.Pattern

/**
 * 修改手机号码
 */
class ModifyMobilePhoneNumberActivity : BaseVmActivity<ActivityModifymobilephonenumberBinding, BaseViewModel>() {

    companion object {
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, ModifyMobilePhoneNumberActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    override fun getViewBinding() = ActivityModifymobilephonenumberBinding.inflate(layoutInflater)
    override fun viewModelClass() = BaseViewModel::class.java
    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "修改手机号码"
    }

    override fun setListener() {
        mBinding.tvCommit.setOnClickListener {
            val stPhone = mBinding.tvPhone.text.toString()
            if (stPhone.isEmpty()) {
                ToastUtil.show("请输入手机号")
                return@setOnClickListener
            }
            // Needs exactly 11 digits, starting with 1 and then 3 to 9. For example, 13812345678
            // passes, 12812345678 fails on the second digit, and 1381234567 fails because it has
            // only 10 digits.
            val matches = Pattern.matches("^1[3-9]\\d{9}\$", stPhone)
            if (!matches) {
                ToastUtil.show("手机号格式错误")
                return@setOnClickListener
            }

            VerificationCodeActivity.startIntent(this, "2", null, stPhone)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other code pair leaves the screen open, so the user can edit the number again.
        if (requestCode == 101 && resultCode == 101)
            finish()
    }

}
