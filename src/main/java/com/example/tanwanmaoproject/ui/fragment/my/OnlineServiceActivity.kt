/*
 * Runs the online customer-service screen: a title bar, a list of problem categories and a list of
 * help entries for the selected category. Loading starts with the category request in initData.
 * Its observer marks the first category selected and requests that category's help list, and
 * tapping a category repeats that request for the tapped one. Help entries and the two notice rows
 * open pages in WebViewActivity. The commit button sends logged-out users to login and otherwise
 * initializes the IM SDK, and the permission callbacks either initialize the SDK or offer a jump
 * to the app settings page.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.tanwanmaoproject.adapter.OnlineServiceAdapter
import com.example.tanwanmaoproject.adapter.OnlineServiceTitleAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityOnlineserviceBinding
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.WebViewActivity
import com.example.tanwanmaoproject.ui.pup.CompletePopUpView
import com.example.tanwanmaoproject.ui.viewmodel.OnlineServiceViewModel
import com.example.tanwanmaoproject.utils.Utils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.tencent.qcloud.tuikit.tuichat.util.ImUtils
import com.draletec.yutilskt.YUtils

class OnlineServiceActivity : BaseVmActivity<ActivityOnlineserviceBinding, OnlineServiceViewModel>() {


    companion object {
        fun startIntent(
            mContext: Context
        ) {
            val mIntent = Intent(mContext, OnlineServiceActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

    /**
     * Created in initView and used through ?. in setListener and observe, so click listeners are
     * attached only if initView has already run.
     */
    private var onlineServiceTitleAdapter: OnlineServiceTitleAdapter? = null//头部类型
    private var onlineServiceAdapter: OnlineServiceAdapter? = null//数据

    override fun viewModelClass(): Class<OnlineServiceViewModel> = OnlineServiceViewModel::class.java
    override fun getViewBinding(): ActivityOnlineserviceBinding =
        ActivityOnlineserviceBinding.inflate(layoutInflater)

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "在线客服"
        onlineServiceTitleAdapter = OnlineServiceTitleAdapter()
        mBinding.myTitleRecyclerView.adapter = onlineServiceTitleAdapter

        onlineServiceAdapter = OnlineServiceAdapter()
        mBinding.myRecyclerView.adapter = onlineServiceAdapter

    }

    override fun initData() {
        // Only categories are requested here; the first help list is requested from the category
        // observer once categories arrive.
        mViewModel.postQryProblemTitle()
    }

    override fun setListener() {
        mBinding.clSearchTop.setOnClickListener {
            OnlineServiceSearchActivity.startIntent(this@OnlineServiceActivity)
        }

        //交易须知
        mBinding.clJiaoYiXuZhi.setOnClickListener {
            WebViewActivity.startIntent(
                this@OnlineServiceActivity,
                SpConstant.Signed_Notice_URL,
                "交易须知"
            )
        }

        //防骗指南
        mBinding.clFangPianZhiNan.setOnClickListener {
            WebViewActivity.startIntent(
                this@OnlineServiceActivity,
                SpConstant.Signed_Guide_URL,
                "防骗提醒"
            )
        }

        mBinding.tvCommit.setOnClickListener {
            //判断是否登录
            val myUserInfo = MySPUtils.getInstance().getMyUserInfo()
            // A null stored user counts as logged out, so the user goes to login and the SDK is
            // not initialized.
            if (myUserInfo == null) {
                //未登录
                LoginActivity.startIntent(this@OnlineServiceActivity)
                return@setOnClickListener
            }
            ImUtils.initSdk()
        }

        //类型列表
        onlineServiceTitleAdapter?.setOnItemClickListener { _, _, position ->
            onlineServiceTitleAdapter?.data?.forEach { it.status = false }
            // Keeps a single selection: every status was cleared just above, so only the tapped
            // category is marked, and notifyDataSetChanged redraws all rows because the old
            // selection can be anywhere.
            onlineServiceTitleAdapter?.data?.get(position)?.status = true
            onlineServiceTitleAdapter?.notifyDataSetChanged()
            // Fetches help entries for the tapped category; the list is replaced when the response
            // arrives.
            mViewModel.postQryProblemList(onlineServiceTitleAdapter?.data?.get(position)?.id.toString())
        }

        //帮助列表
        onlineServiceAdapter?.setOnItemClickListener { _, _, position ->
            WebViewActivity.startIntent(
                this@OnlineServiceActivity,
                onlineServiceAdapter?.getItem(position)?.url ?: ""
            )
        }

    }

    override fun observe() {
        //问题分类列表
        mViewModel.postQryProblemTitleSuccess.observe(this) {
            // On an empty category list nothing is selected and no help list is requested, but the
            // empty list still goes to the adapter.
            if (it.size > 0) {
                // Status is set before setList so the first category is drawn selected.
                it[0].status = true
                //获取第一个帮助列表
                mViewModel.postQryProblemList(it[0].id)
            }
            onlineServiceTitleAdapter?.setList(it)
        }

        //帮助列表数据
        mViewModel.postQryProblemListSuccess.observe(this) {
            // Loading is hidden on both success and failure, so a failed request does not leave
            // the indicator up.
            YUtils.hideLoading()
            onlineServiceAdapter?.setList(it)
        }
        //帮助列表请求失败
        mViewModel.postQryProblemListFail.observe(this) {
            YUtils.hideLoading()
        }

    }

    /**
     * Called by the dispatcher when all three permissions are granted.
     */
    fun onCameraNeedsPermission() {
        ImUtils.initSdk()
    }

    fun onCameraPermissionDenied() {
        XPopup.Builder(this@OnlineServiceActivity)
            .asCustom(
                CompletePopUpView(this@OnlineServiceActivity,
                    "请去设置页面开启相机、读取权限？",
                    { Utils.gotoAppSettingPage(this@OnlineServiceActivity) },
                    {}
                )
            )
            .show()
    }

    fun onCameraShowRationale() {
        ImUtils.initSdk()
    }

    /**
     * Called when the request is denied and the system no longer shows a rationale, and offers a
     * jump to the app settings.
     */
    fun storeListOnNeverAskAgain() {
        XPopup.Builder(this@OnlineServiceActivity)
            .asCustom(
                CompletePopUpView(this@OnlineServiceActivity,
                    "请去设置页面开启相机、读取权限？",
                    { Utils.gotoAppSettingPage(this@OnlineServiceActivity) },
                    {}
                )
            )
            .show()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("aa", "onRequestPermissionsResult:$requestCode ")
        // Routes the result by request code to the granted, denied or never-ask-again callbacks.
        onRequestPermissionsResult(requestCode, grantResults)

    }
}
