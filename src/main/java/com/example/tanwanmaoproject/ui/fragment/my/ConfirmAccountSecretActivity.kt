/*
 * Lets a user confirm the account credentials tied to a payment. The bean passed in the intent
 * carries a JSON string whose "account" and "accountPwd" values prefill two fields, and the user
 * adds a phone number. Submitting sends the bean's payId with the three values to the view model.
 * A loading dialog shown on submit is closed by both the success and the failure observer, and
 * only success finishes the activity.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.util.Log
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityConfirmaccountsecretBinding
import com.example.tanwanmaoproject.ui.viewmodel.ConfirmAccountSecretViewModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.MaiJiaQueRenZhangMiBean
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import org.json.JSONObject

class ConfirmAccountSecretActivity : BaseVmActivity<ActivityConfirmaccountsecretBinding, ConfirmAccountSecretViewModel>() {
    private var maiJiaQueRenZhangMiBean: MaiJiaQueRenZhangMiBean? = null

    override fun getViewBinding(): ActivityConfirmaccountsecretBinding {
        return ActivityConfirmaccountsecretBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<ConfirmAccountSecretViewModel> {
        return ConfirmAccountSecretViewModel::class.java
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "确认账密"
        // The unchecked cast throws if the extra is missing or of another type, so callers must
        // always supply this key.
        maiJiaQueRenZhangMiBean = intent.getSerializableExtra("maiJiaQueRenZhangMiBean") as MaiJiaQueRenZhangMiBean
        try {
            // A null jsonContent becomes the text "null", which JSONObject rejects; that case, a
            // missing key and bad JSON all land in the catch and leave the fields unfilled.
            val json = JSONObject(maiJiaQueRenZhangMiBean?.jsonContent.toString())
            mBinding.tvZhangHao.setText(json.get("account").toString())
            mBinding.tvMiMa.setText(json.get("accountPwd").toString())
        } catch (e: Exception) {
            Log.e("aa", "--------" + e.message)
        }
    }

    override fun setListener() {
        mBinding.tvCommit.setOnClickListener {
            // Checks run in order phone, account, password, and the first empty one shows its
            // toast and stops the submit.
            val stPhone = mBinding.edPhone.text.toString()
            if (stPhone.isEmpty()) {
                ToastUtil.show("请输入手机号")
                return@setOnClickListener
            }

            val stGameAccount = mBinding.tvZhangHao.text.toString()
            if (stGameAccount.isEmpty()) {
                ToastUtil.show("请输入账号")
                return@setOnClickListener
            }

            val stGamePwd = mBinding.tvMiMa.text.toString()
            if (stGamePwd.isEmpty()) {
                ToastUtil.show("请输入密码")
                return@setOnClickListener
            }
            YUtils.showLoading(this, "确认账密中...")
            // payId falls back to an empty string when the bean or its payId is null.
            mViewModel.postOrderConfirmOrderQry(maiJiaQueRenZhangMiBean?.payId ?: "", stPhone, stGameAccount, stGamePwd)
        }
    }

    override fun observe() {
        mViewModel.postOrderSellUserConfirmAccSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("确认成功")
            finish()
        }
        mViewModel.postOrderSellUserConfirmAccFail.observe(this) {
            YUtils.hideLoading()
            // Shows the failure text emitted by the view model and keeps the screen open for
            // another try.
            ToastUtil.show(it)
        }
    }
}
