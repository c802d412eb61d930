/*
 * Shows the account's video certification status and lets the user start or retry certification.
 * The state comes from the view model: onResume asks for the user's info, and the observer stores
 * videoState and the rejection reason, then redraws the layout through showStateLayout. Failed
 * step codes arrive once as a JSON extra in initView. The submit button's action depends on the
 * stored state: states 0 and 3 request permissions and then open the agreement-signing screen with
 * the state and failed steps. The other states only show a toast.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityVideocertificationcenterBinding
import com.example.tanwanmaoproject.ui.pup.CompletePopUpView
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

/**
 * 视频认证中心
 */
class VideoCertificationCenterActivity  : BaseVmActivity<ActivityVideocertificationcenterBinding, MyViewModel>() {

    /**
     * Certification state: 0 not applied, 1 under review, 2 certified, 3 failed. It stays 0 until
     * the first server reply sets it, so an early tap behaves as state 0.
     */
    private var videoState:Int=0
    private var videoAuthFail:String=""
    private var videoFalseMessage:String=""
    /**
     * Step codes, where 1 to 3 are known, filled once from the launch intent and later forwarded
     * to the signing screen.
     */
    val failStepsList = mutableListOf<Int>()
    override fun getViewBinding(): ActivityVideocertificationcenterBinding {
        return ActivityVideocertificationcenterBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "视频认证中心"
        videoAuthFail=intent.getStringExtra("videoAuthFail").toString()
        // The extra must be a JSON int array. For example "[1, 3]" yields the list 1 and 3, which
        // is also the format List.toString produces when the list is passed on.
        failStepsList.addAll(
            Gson().fromJson(
                intent.getStringExtra("failSteps"),
                object : TypeToken<List<Int>>() {}.type
            )
        )


    }

    override fun setListener() {
        // Only states 0 and 3 lead to the permission request. States 1 and 2 just explain why
        // nothing happens.
        mBinding.tvCommit.setOnClickListener {
            when(videoState){
                0->{
                    startIntent()
                }
                1->{
                    ToastUtil.show("账号正在审核中")
                }
                2->{
                    ToastUtil.show("账号已认证成功")
                }
                3->{
                    startIntent()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The info is queried again each time the screen returns to the foreground, for example
        // after the signing screen closes, so the state and layout reflect the latest review
        // result.
        mViewModel.postQryMyInfo()
    }

    override fun observe() {

        mViewModel.postQryMyInfoSuccess.observe(this, Observer {
            YUtils.hideLoading()
            videoAuthFail = it?.videoAuthFail.toString()
            // A null state leaves the previous videoState and layout unchanged. videoAuthFail is
            // updated either way.
            it?.videoState?.let {
                videoState=it
                showStateLayout(videoState)
            }


        })
    }


    /**
     * Invoked by the dispatcher once all of its requested permissions are granted.
     */
    fun onCameraNeedsPermission() {
       startIntent()
    }

    /**
     * Invoked by the dispatcher when any requested permission is refused. It offers a shortcut to
     * the app settings page.
     */
    fun onCameraPermissionDenied() {


        XPopup.Builder(this)
            .asCustom(   CompletePopUpView(this,
                "请去设置页面开启相机、读取权限？",
                onConfirmButton = {
                    Utils.gotoAppSettingPage(this)
                }, onCancel = {

                }))
            .show()
    }

    fun onCameraShowRationale() {
        startIntent()
    }

    fun storeListOnNeverAskAgain() {

        XPopup.Builder(this)
            .asCustom(   CompletePopUpView(this,
                "请去设置页面开启相机、读取权限？",
                onConfirmButton = {
                    Utils.gotoAppSettingPage(this)
                }, onCancel = {

                }))
            .show()
    }

    /***
     * 申请录音、存储和相机权限，全部获取后进入协议签署页面
     */
    private fun startIntent() {

        // All three permissions are requested together, and the signing screen opens only when
        // every one is granted.
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant is treated like a refusal and sends the user to the
                    // permission settings. Only when all are granted does the code fall through to
                    // open the signing screen.
                    if (!all) {
                        //表示还有部分权限获取失败

                        //跳入到应用权限设置界面
                        XXPermissions.startPermissionActivity(
                            this@VideoCertificationCenterActivity,
                            permissions
                        )
                        return
                    }

                    //获取存储权限成功要做的操作
                    SigningOfAccountTransferAgreementActivity.startIntent(
                        this@VideoCertificationCenterActivity,
                        videoState,failStepsList.toString()
                    )
                }

                // never means the system will no longer show the prompt, so the settings page is
                // the only way left to grant it.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(
                            this@VideoCertificationCenterActivity,
                            permissions
                        )
                    } else {
                        ToastUtil.show("获取部分权限失败")
                    }
                }
            })



    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The raw result is forwarded to the dispatcher extension, which acts only on its own
        // request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("aa", "onRequestPermissionsResult:" + requestCode + " ")
        // NOTE: delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }


    fun showStateLayout(state:Int){
        // Default texts are rewritten on every call, so a screen that leaves state 3 loses the
        // failure details shown before.
        mBinding.tvContext.text="根据平台游戏成品号交易规则，交易过程中必须完成视频认证；您可通过此入口预先完成认证，交易过程中无需再次进行视频认证，提前完成视频认证有如下优势："
        mBinding.tvMsg1.text="1.商品权重增加，相比未认证的商品，曝光增加50%，\n获得商品置顶机会，更易卖出。"
        mBinding.tvMsg2.text="2.有效节约换绑时间，提升换绑体验。"
        mBinding.llTop.visibility=android.view.View.VISIBLE
        // The top block ends hidden, and only state 3 makes it visible again below.
        mBinding.llTop.visibility=android.view.View.GONE

        when(state){
            0->{//申请视频认证
                mBinding.tvCommit.text="申请视频认证"
            }
            1->{//审核中
                mBinding.tvCommit.text="审核中"
            }
            2->{//认证成功
                mBinding.tvCommit.text="认证成功"


            }
            3->{//认证失败
                videoFalseMessage=""
                // Each known code appends its label in list order, and unknown codes add nothing.
                // For example, [1, 3] gives the identity-check label followed by the video label.
                // An empty list leaves just the prefix.
                for (i in 0 until failStepsList.size){

                    when(failStepsList[i]){

                        1->{
                            videoFalseMessage +=" [校验身份] "
                        }
                        2->{
                            videoFalseMessage +=" [补充信息] "
                        }
                        3->{
                            videoFalseMessage +=" [视频认证] "
                        }
                    }
                }
                mBinding.tvContext.text="问题步骤 $videoFalseMessage"
                mBinding.tvMsg1.text="被拒原因"
                mBinding.tvMsg2.text=videoAuthFail
                mBinding.llTop.visibility=android.view.View.VISIBLE
                mBinding.tvCommit.text="认证失败，请重新认证"
            }
        }

    }


    companion object {

        //启动当前页面的方法
        fun startIntent(
            mContext: Context,
            videoAuthFail:String,
            videoState: Int,
            failSteps: String
        ) {
            // failSteps must be JSON that Gson can parse into a list of ints, because initView
            // reads it that way.
            val mIntent = Intent(mContext, VideoCertificationCenterActivity::class.java)
            mIntent.putExtra("videoAuthFail", videoAuthFail)
            mIntent.putExtra("videoState", videoState)
            mIntent.putExtra("failSteps", failSteps)
            mContext.startActivity(mIntent)
        }


    }

}
