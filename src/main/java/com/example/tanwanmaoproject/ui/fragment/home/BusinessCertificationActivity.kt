/*
 * Loads the packages for the mealType passed in the intent and shows them in SetMealAdapter, whose
 * selectPosition marks the chosen row. The openState field is set by each postQryMealInfo result.
 * It decides both the button text and whether a commit is refused. Commit reads the selected
 * package and opens BusinessPaymentActivity, either for the unpaid deposit or for the package
 * itself. A result with request code 101 reloads the package info.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.adapter.SetMealAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityBusinesscertificationBinding
import com.example.tanwanmaoproject.ui.pup.ScopeOfBusinessPopupView
import com.example.tanwanmaoproject.ui.viewmodel.BusinessCertificationViewModel
import com.draletec.yutilskt.ToastUtil
import com.lxj.xpopup.XPopup

/**
 * 业务认证: the packages of one merchant service (mealType 1 账号回收大卖家, 2 租号大卖家, 3 包赔商家)
 * and the games it covers; opening pays the deposit first, then the chosen package.
 */
class BusinessCertificationActivity : BaseVmActivity<ActivityBusinesscertificationBinding, BusinessCertificationViewModel>() {

    companion object {
        fun startIntent(mContext: Context, mealType: String) {
            val mIntent = Intent(mContext, BusinessCertificationActivity::class.java)
            mIntent.putExtra("mealType", mealType)
            mContext.startActivity(mIntent)
        }
    }

    /**
     * Read from the intent in initView; toString turns a missing extra into the text "null".
     */
    private var mealType = ""
    /**
     * Becomes 1 once the service is open; only the package-info result sets it.
     */
    private var openState = 0
    private var setMealAdapter: SetMealAdapter? = null

    override fun getViewBinding(): ActivityBusinesscertificationBinding =
        ActivityBusinesscertificationBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<BusinessCertificationViewModel> =
        BusinessCertificationViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "业务认证"
        mealType = intent.getStringExtra("mealType").toString()
        setMealAdapter = SetMealAdapter()
        mBinding.myRecyclerView.adapter = setMealAdapter
    }

    override fun initData() {
        mViewModel.postQryMealInfo(mealType)
    }

    override fun setListener() {
        setMealAdapter?.setOnItemClickListener { _, _, position ->
            setMealAdapter?.selectPosition = position
            setMealAdapter?.notifyDataSetChanged()
        }
        mBinding.tvScopeOfBusiness.setOnClickListener {
            //经营范围
            if (mealType == "2") mViewModel.postQryHireGame() else mViewModel.postQryAllAccGame()
        }
        mBinding.tvCommit.setOnClickListener {
            if (openState == 1) {
                ToastUtil.show("业务已开通")
                return@setOnClickListener
            }
            // If the list is empty or the selection is out of range, getOrNull returns null and
            // the tap does nothing. A null selectPosition falls back to row 0.
            val mealDataBean = setMealAdapter?.data?.getOrNull(setMealAdapter?.selectPosition ?: 0)
                ?: return@setOnClickListener
            // A deposit of "500" opens payment type "1" for that amount. "0", blank or non-numeric
            // text counts as 0.0 and goes straight to type "2" with the whole package.
            if ((mealDataBean.nonPayDepositAmt.toDoubleOrNull() ?: 0.0) > 0) {
                //先缴纳保证金
                BusinessPaymentActivity.startIntent(this, mealType, "1", mealDataBean.nonPayDepositAmt)
            } else {
                BusinessPaymentActivity.startIntent(this, mealType, "2", mealDataBean = mealDataBean)
            }
        }
    }

    override fun observe() {
        mViewModel.postQryMealInfoSuccess.observe(this) {
            openState = it.openState
            mBinding.tvCommit.text = if (openState == 1) "已开通" else "立即开通"
            setMealAdapter?.setList(it.mealData)
        }
        mViewModel.postQryMealInfoFail.observe(this) {
            ToastUtil.show(it)
        }
        mViewModel.postQryHireGameSuccess.observe(this) {
            // A null record shows the popup with an empty list.
            XPopup.Builder(this)
                .asCustom(ScopeOfBusinessPopupView(this, mealType, it.record ?: mutableListOf()))
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //缴费返回后刷新开通状态
        if (requestCode == 101) mViewModel.postQryMealInfo(mealType)
    }
}
