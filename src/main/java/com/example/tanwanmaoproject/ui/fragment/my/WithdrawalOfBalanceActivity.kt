/*
 * Lets the user withdraw account balance to a chosen receiving account. initView and onResume fire
 * MyViewModel requests, and the observers in observe store the system config, user-center data and
 * withdraw config in the three bean fields, which every later check reads. Pressing confirm either
 * sends the user to video certification, carrying videoCheck state, fail reason and failed steps,
 * or validates the account choice and amount and posts the withdrawal. Camera-permission outcomes
 * come back through PermissionsDispatcher to the annotated callbacks.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.util.Log
import android.view.View
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.CommonQrySysConfigBean
import com.example.tanwanmaoproject.bean.QryUserCenterBean
import com.example.tanwanmaoproject.bean.UserQryWithdrawConfBean
import com.example.tanwanmaoproject.databinding.ActivityWithdrawalofbalanceBinding
import com.example.tanwanmaoproject.ui.pup.ChooseReceivingAccountPopupView
import com.example.tanwanmaoproject.ui.pup.CompletePopUpView
import com.example.tanwanmaoproject.ui.pup.ConfirmPopupView
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.Utils
import com.example.tanwanmaoproject.view.OnlyOneEditText
import com.lxj.xpopup.XPopup
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
//提现余额
class WithdrawalOfBalanceActivity :
    BaseVmActivity<ActivityWithdrawalofbalanceBinding, MyViewModel>() {

    /**
     * Filled by postCommonQrySysConfigSuccess and supplies withdrawMinAmt and withdrawFee; until
     * it arrives the minimum check falls back to 0.0.
     */
    private var qryMyInfoBean: CommonQrySysConfigBean? = null
    private var qryUserCenterBean: QryUserCenterBean? = null
    private var userCenterBean: UserQryWithdrawConfBean? = null

    /**
     * Both requests run on every resume, so balance, receiving-account data and videoCheck are
     * fresh again after returning from account settings or video certification.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.postQryUserCenter()
        mViewModel.postUserQryWithdrawConf()
    }

    override fun getViewBinding() = ActivityWithdrawalofbalanceBinding.inflate(layoutInflater)
    override fun viewModelClass() = MyViewModel::class.java

    override fun initView() {
        //余额提现
        mBinding.myTitleBar.tvTitle.text = "余额提现"
        mBinding.myTitleBar.tvTitleRight.setTextColor(resources.getColor(R.color.color_666666))
        mBinding.myTitleBar.tvTitleRight.text = "提现记录"
        // The system config is fetched only once, here, unlike the two requests in onResume.
        mViewModel.postCommonQrySysConfig()
        mBinding.edMoney.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun setListener() {
        //一键全额
        mBinding.tvAllMoney.setOnClickListener {
            // Copies the balance as its string form; with no user-center data yet this writes
            // "0.0".
            mBinding.edMoney.setText((qryUserCenterBean?.balance ?: 0.0).toString())
        }
        //提现记录
        mBinding.myTitleBar.tvTitleRight.setOnClickListener {
            WithdrawalRecordsActivity.startIntent(this@WithdrawalOfBalanceActivity)
        }
        //选择收款账户的方法
        mBinding.clZFBlayout.setOnClickListener {
            showAccount()
        }
        mBinding.tvPleaseSelectACollectionAccount.setOnClickListener {
            showAccount()
        }
        //申请提现
        mBinding.tvConfirmWithdrawal.setOnClickListener {
            // Certification is demanded only when the withdraw config has saleRecord == 1,
            // user-center data is loaded and videoCheck is not 2. If the withdraw config has not
            // arrived, the comparison is false and the normal withdrawal checks run instead.
            if (userCenterBean?.saleRecord == 1 && qryUserCenterBean != null && qryUserCenterBean!!.videoCheck != 2) {
                // Snapshots the state passed to VideoCertificationCenterActivity; a missing
                // videoCheck becomes 10 and a missing reason becomes an empty string.
                videoState = qryUserCenterBean?.videoCheck ?: 10
                videoAuthFail = qryUserCenterBean?.videoCheckFailReason ?: ""
                // Cleared first so failed steps from an earlier press are not carried over.
                failSteps.clear()
                qryUserCenterBean?.failSteps?.let {
                    failSteps.addAll(it)
                }
                XPopup.Builder(this@WithdrawalOfBalanceActivity).asCustom(
                    ConfirmPopupView(
                        this@WithdrawalOfBalanceActivity,
                        "提醒",
                        "根据平台交易规则，申请提现必须完成视频认证。您还未完成视频认证，请先进行视频认证。",
                        "去认证",
                        "暂不认证",
                        object : ConfirmPopupView.OnClickListener {
                            override fun onCenter() {}

                            override fun onCancel() {
                                // The onCancel callback opens certification by calling the
                                // annotated method itself.
                                onCameraNeedsPermission()
                            }

                        })
                ).show()
            } else {
                // Checks run in order and stop at the first failure: account chosen, amount
                // entered, amount within balance, amount at least the configured minimum.
                if (!accountStatus) {
                    ToastUtil.show("请先选择账号")
                    return@setOnClickListener
                }
                val money = mBinding.edMoney.text.toString()
                if (money.isEmpty()) {
                    ToastUtil.show("请先输入提现金额")
                    return@setOnClickListener
                }
                // Balance 50.00 with input 60 shows the insufficient-funds toast; with no
                // user-center data the limit is 0.00, so any positive amount is refused.
                if (money.toDouble() > (qryUserCenterBean?.balance ?: "0.00").toDouble()) {
                    ToastUtil.show("您提现的金额不足")
                    return@setOnClickListener
                }
                if (money.toDouble() < (qryMyInfoBean?.withdrawMinAmt ?: 0.0)) {
                    ToastUtil.show("最低单次金额为¥10.00")
                    return@setOnClickListener
                }

                // The loading dialog stays up until postUserWithdrawSuccess or
                // postUserWithdrawFail hides it.
                YUtils.showLoading(this@WithdrawalOfBalanceActivity, "提现中...")
                mViewModel.postUserWithdraw(money)
            }

        }
    }

    override fun observe() {
        mViewModel.postCommonQrySysConfigSuccess.observe(this) {
            Log.e("测试一下", it.toString())
            qryMyInfoBean = it
            qryMyInfoBean?.let {
                // The watcher is attached inside this observer, so the hint below the amount field
                // depends on the config having loaded at least once.
                mBinding.edMoney.addTextChangedListener(OnlyOneEditText(
                    mBinding.edMoney
                ) {
                    if (mBinding.edMoney.text.toString().isEmpty()) return@OnlyOneEditText
                    Log.e("测试一下", "？？？")
                    val number =
                        if (mBinding.edMoney.text.toString().isNotEmpty()) mBinding.edMoney.text.toString()
                            .toDouble() else 0.0
                    // With withdrawMinAmt 10.0, input 5 shows only the minimum notice; input 20
                    // also shows the fee, where withdrawFee 0.01 is shown as 1.0%.
                    if (number < (qryMyInfoBean?.withdrawMinAmt ?: 0.0)) {
                        mBinding.tvBalanceShowText.visibility = View.VISIBLE
                        mBinding.tvBalanceShowText.text =
                            "最低单次金额为¥${qryMyInfoBean?.withdrawMinAmt ?: ""}"
                    } else if (mBinding.edMoney.text.toString().isNotEmpty()) {
                        mBinding.tvBalanceShowText.visibility = View.VISIBLE
                        mBinding.tvBalanceShowText.text =
                            "最低单次金额为¥${qryMyInfoBean?.withdrawMinAmt ?: ""}需要收取${
                                qryMyInfoBean?.withdrawFee!! * 100
                            }%的手续费"
                    } else {
                        mBinding.tvBalanceShowText.visibility = View.GONE
                    }
                }.setInputNum(2))
            }
        }

        mViewModel.postQryUserCenterSuccess.observe(this) {
            //个人中心数据
            qryUserCenterBean = it
            // A null balance is displayed as "0".
            val balances =
                (if (qryUserCenterBean?.balance != null) qryUserCenterBean?.balance else "0") ?: "0"
            mBinding.tvBalance.text = "可提现余额 $balances"
        }

        // The records screen is opened on top of this one; this activity stays in the back stack.
        mViewModel.postUserWithdrawSuccess.observe(this) {
            YUtils.hideLoading()
            ToastUtil.show("提现申请已提交，24小时内会出审核结果")
            WithdrawalRecordsActivity.startIntent(this@WithdrawalOfBalanceActivity)
        }
        mViewModel.postUserWithdrawFail.observe(this){
            YUtils.hideLoading()
            // The observed value is shown directly as the toast text.
            ToastUtil.show(it)
        }
        // Supplies saleRecord, which decides whether video certification is required before
        // withdrawing.
        mViewModel.postUserQryWithdrawConfSuccess.observe(this){ itQryWithdrawConfSuccess ->
            userCenterBean = itQryWithdrawConfSuccess
        }
    }

    //是否已选择收款账号
    private var accountStatus = false

    /**
     * The popup gets the current user-center data, which may still be null if the request has not
     * answered yet.
     */
    private fun showAccount() {
        XPopup.Builder(this@WithdrawalOfBalanceActivity).asCustom(
            ChooseReceivingAccountPopupView(this@WithdrawalOfBalanceActivity,
                qryUserCenterBean,
                object : ChooseReceivingAccountPopupView.OnClickItem {
                    override fun onItem1() {
                        // Opens account settings; coming back triggers onResume, which reloads the
                        // account data shown here.
                        CollectionAccountSettingsActivity.startIntent(this@WithdrawalOfBalanceActivity)
                    }

                    override fun onItem2(myAccountChoseStatus: Boolean) {
                        if (!myAccountChoseStatus) {
                            accountStatus = false
                            mBinding.tvPleaseSelectACollectionAccount.visibility = View.VISIBLE
                            mBinding.clZFBlayout.visibility = View.GONE
                        } else {
                            accountStatus = true
                            mBinding.tvPleaseSelectACollectionAccount.visibility = View.GONE
                            mBinding.clZFBlayout.visibility = View.VISIBLE
                            // Name and account number come from the user-center data, separated by
                            // three spaces.
                            mBinding.tvZhiFuBaoTitle.text =
                                "${qryUserCenterBean?.recvAccName}   ${qryUserCenterBean?.recvAccNo}"
                        }
                    }
                },
                accountStatus
            )
        ).show()
    }

    private var videoAuthFail = ""
    private var videoState = 1
    /**
     * Passed on as its toString form, so steps 1 and 3 arrive as "[1, 3]".
     */
    val failSteps = mutableListOf<Int>()
    /**
     * PermissionsDispatcher routes a granted CAMERA request to this method.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun onCameraNeedsPermission() {
        //你有权获取相机的权限，调用需要相机的方法
        VideoCertificationCenterActivity.startIntent(
            this@WithdrawalOfBalanceActivity,
            videoAuthFail,
            videoState,
            failSteps.toString()
        )
    }

    /**
     * Runs when the camera request is denied; the popup's confirm button opens this app's settings
     * page.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    //被拒绝使用相机的回调
    fun onCameraPermissionDenied() {
        XPopup.Builder(this@WithdrawalOfBalanceActivity)
            .asCustom(
                CompletePopUpView(
                    this@WithdrawalOfBalanceActivity,
                    "请去设置页面开启相机权限？",
                    onCancel = {
                    },
                    onConfirmButton = {
                        Utils.gotoAppSettingPage(this@WithdrawalOfBalanceActivity)
                    }
                )
            )
            .show()
    }

    /**
     * Instead of explaining the permission, this starts certification with the same arguments as
     * the granted case.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    //需要向用户说明权限用途时的回调
    fun onCameraShowRationale() {
        VideoCertificationCenterActivity.startIntent(
            this@WithdrawalOfBalanceActivity,
            videoAuthFail,
            videoState,
            failSteps.toString()
        )
    }

    /**
     * Runs after "never ask again"; the only remaining way to grant the camera is the app settings
     * page opened from the popup.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    //永久真的不给了
    fun storeListOnNeverAskAgain() {
        //如果需要用到需要手动去设置的，可以弹个拒绝授权的页面
        XPopup.Builder(this@WithdrawalOfBalanceActivity)
            .asCustom(
                CompletePopUpView(
                    this@WithdrawalOfBalanceActivity,
                    "请去设置页面开启相机权限？",
                    onCancel = {
                    },
                    onConfirmButton = {
                        Utils.gotoAppSettingPage(this@WithdrawalOfBalanceActivity)
                    }
                )
            )
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("aa", "onRequestPermissionsResult:$requestCode ")
        // Forwards the result to the PermissionsDispatcher handler, which calls whichever
        // annotated camera callback matches the grant outcome.
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    companion object {
        /**
         * No FLAG_ACTIVITY_NEW_TASK is added, so callers are expected to pass an Activity context.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, WithdrawalOfBalanceActivity::class.java)
            mContext.startActivity(mIntent)
        }
    }

}
