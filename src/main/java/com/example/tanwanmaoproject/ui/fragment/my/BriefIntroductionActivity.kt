/*
 * Lets the user edit one text field and save it either as an introduction or as a shop-owner
 * introduction, chosen by the actTYpe extra. initView reads both extras, prefills the editor and
 * sets the title. The save button wired in setListener checks the text, shows a loading dialog and
 * calls the view model. observe closes the dialog on either result, finishing the screen on
 * success or toasting the error message on failure.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityBriefintroductionBinding
import com.example.tanwanmaoproject.ui.viewmodel.BriefIntroductionViewModel
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/**
 * 简介，店主介绍
 * @ActTYpe 1 简介 2 店主介绍
 */
class BriefIntroductionActivity : BaseVmActivity<ActivityBriefintroductionBinding, BriefIntroductionViewModel>() {
    companion object {

        /**
         * Both extras are always written, defaulting to empty strings, so a screen opened through
         * this method never reads a missing extra.
         */
        fun startIntent(mContext: Context, stContext: String = "", actTYpe: String = "") {
            val mIntent = Intent(mContext, BriefIntroductionActivity::class.java)
            mIntent.putExtra("actTYpe", actTYpe)
            mIntent.putExtra("stContext", stContext)
            mContext.startActivity(mIntent)
        }

    }

    /**
     * Holds "1" or "2" for the two screen types; any other value leaves the title unset.
     */
    private var actTYpe = ""
    private var stContext = ""
    override fun viewModelClass() = BriefIntroductionViewModel::class.java
    override fun getViewBinding() = ActivityBriefintroductionBinding.inflate(layoutInflater)
    override fun initView() {
        actTYpe = intent.getStringExtra("actTYpe").toString()
        stContext = intent.getStringExtra("stContext").toString()
        mBinding.myTitleBar.tvTitleRight.visibility = View.VISIBLE
        mBinding.myTitleBar.tvTitleRight.text = "保存"
        // An empty stContext leaves the editor blank; otherwise the current text is prefilled for
        // editing.
        if (stContext.isNotEmpty()) {
            mBinding.edContext.setText(stContext)
        }
        if (actTYpe == "1") {
            mBinding.myTitleBar.tvTitle.text = "简介"
        } else if (actTYpe == "2") {
            mBinding.myTitleBar.tvTitle.text = "店主介绍"
        }
    }

    override fun setListener() {
        mBinding.myTitleBar.tvTitleRight.setOnClickListener {
            val context = mBinding.edContext.text.toString()
            // Blank text stops here with a toast, before any loading dialog is shown.
            if (context.isEmpty()) {
                ToastUtil.show("请输入内容")
                return@setOnClickListener
            }
            YUtils.showLoading(this, "内容提交中...")
            // Type "1" sends the text through the named storeIntrod parameter, while type "2"
            // passes it as the first positional argument of the same call.
            if (actTYpe == "1") {
                mViewModel.postUpdateNickOrHead(storeIntrod = context)
            } else if (actTYpe == "2") {
                mViewModel.postUpdateNickOrHead(context)
            }
        }
        mBinding.edContext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Recounts the whole field after each edit, so 42 characters shows "42/100".
                mBinding.tvNumber.text = "${mBinding.edContext.text.toString().length}/100"
            }

        })
    }

    override fun observe() {
        // Success hides the loading dialog opened by the save button and closes the screen,
        // returning to the caller.
        mViewModel.postUpdateNickOrHeadSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("保存成功")
            finish()
        }
        mViewModel.postUpdateNickOrHeadFail.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

}
