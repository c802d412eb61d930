/*
 * Sends the app's main-screen requests through a lazily created Retrofit API service and reports
 * each outcome through a pair of LiveData fields, one for success and one for failure. Most
 * methods build a parameter map and run the repository call inside BaseViewModel's launch. A
 * response code of 200 posts result() to the success field; any other code posts the server
 * message, or an empty string, to the failure field. The open-service and deposit-payment calls
 * share one LiveData pair. Some calls act directly instead: they store the phone-binding flag
 * through SpUtil, show toasts or dismiss the binding dialog.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.CommonQrySysConfigBean
import com.example.tanwanmaoproject.bean.HirePubCheckBean
import com.example.tanwanmaoproject.bean.OrderPayBean
import com.example.tanwanmaoproject.bean.PayChannelBean
import com.example.tanwanmaoproject.bean.QryMyInfoBean
import com.example.tanwanmaoproject.bean.QryUserCenterBean
import com.example.tanwanmaoproject.bean.UserQryMsgCountBean
import com.example.tanwanmaoproject.bean.VersionCheckVerBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient
import com.example.tanwanmaoproject.ui.pup.BindingPhoneDialog
import com.example.tanwanmaoproject.utils.SpUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.draletec.yutilskt.YUtils

class MainViewModel : BaseViewModel() {

    /**
     * Created on first use and then reused by every request method in this class.
     */
    private val repository by lazy { RetrofitClient.getApiService() }

    //雇主发单检查
    var postHirePubCheckSuccess = MutableLiveData<HirePubCheckBean>()
    var postHirePubCheckFail = MutableLiveData<String>()

    /**
     * Sends an empty parameter map, so the check relies only on whatever identifies the user
     * outside this map.
     */
    fun postHirePubCheck() {
        val myMap = hashMapOf<String, Any>()
        launch({
            val storeOrderData = repository.postHirePubCheck(myMap)
            if (storeOrderData.code == 200) {
                postHirePubCheckSuccess.postValue(storeOrderData.result())
            } else {
                postHirePubCheckFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // The second and third blocks given to launch write a fixed error text with setValue,
            // which LiveData allows only on the main thread; the success and server-error paths
            // use postValue, which may run from any thread.
            postHirePubCheckFail.setValue("访问错误")
        }, {
            postHirePubCheckFail.setValue("访问错误")
        }, false)
    }

    var postQryMyInfoSuccess = MutableLiveData<QryMyInfoBean>()
    var postQryMyInfoFail = MutableLiveData<String>()

    /**
     * 查询个人信息
     * flag为1时只保存绑定手机状态
     */
    fun postQryMyInfo(flag: Int) {
        val myMap = hashMapOf<String, Any>()
        launch({
            val storeOrderData = repository.postQryMyInfo(myMap)
            if (storeOrderData.code == 200) {
                // With flag 1 the call only stores bindPhone under "isBindPhone" through SpUtil
                // and posts nothing to postQryMyInfoSuccess. Any other flag posts the whole bean
                // and leaves the stored flag unchanged.
                if (flag==1){
                    SpUtil.writeInt("isBindPhone", storeOrderData.result()!!.bindPhone)
                }else{
                    postQryMyInfoSuccess.postValue(storeOrderData.result())
                }
            } else {
                postQryMyInfoFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryMyInfoFail.setValue("访问错误")
        }, {
            postQryMyInfoFail.setValue("访问错误")
        }, false)
    }

    var postUserOpenSrvSuccess = MutableLiveData<OrderPayBean>()
    var postUserOpenSrvFail = MutableLiveData<String>()

    /**
     * 开通服务
     * paySubType为"0"或空时不传
     */
    fun postUserOpenSrv(mealId: String, payType: String, paySubType: String, balancePay: String) {
        val myMap = hashMapOf<String, Any>()
        // paySubType is left out when it is "0" or empty. For example, ("m1", "2", "0", "1") sends
        // only balancePay, mealId and payType, while passing "3" as paySubType adds paySubType=3.
        if (paySubType != "0" && paySubType.isNotEmpty()) {
            myMap["paySubType"] = paySubType
        }
        myMap["balancePay"] = balancePay
        myMap["mealId"] = mealId
        myMap["payType"] = payType
        launch({
            val storeOrderData = repository.postUserOpenSrv(myMap)
            if (storeOrderData.code == 200) {
                postUserOpenSrvSuccess.postValue(storeOrderData.result())
            } else {
                postUserOpenSrvFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postUserOpenSrvFail.setValue("访问错误")
        }, {
            postUserOpenSrvFail.setValue("访问错误")
        }, false)
    }

    /**
     * 保障金支付，结果与开通服务共用LiveData
     * paySubType为"0"或空时不传
     */
    fun postOrderPayDepositAmt(
        mealType: String,
        payType: String,
        paySubType: String,
        balancePay: String
    ) {
        val myMap = hashMapOf<String, Any>()
        // Applies the same paySubType rule as postUserOpenSrv, but the map carries mealType
        // instead of mealId.
        if (paySubType != "0" && paySubType.isNotEmpty()) {
            myMap["paySubType"] = paySubType
        }
        myMap["balancePay"] = balancePay
        myMap["mealType"] = mealType
        myMap["payType"] = payType
        launch({
            val storeOrderData = repository.postOrderPayDepositAmt(myMap)
            if (storeOrderData.code == 200) {
                // Posts into the open-service LiveData pair, so one observer handles both payment
                // kinds and cannot tell from the value which call produced it.
                postUserOpenSrvSuccess.postValue(storeOrderData.result())
            } else {
                postUserOpenSrvFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postUserOpenSrvFail.setValue("访问错误")
        }, {
            postUserOpenSrvFail.setValue("访问错误")
        }, false)
    }

    /**
     * The success value is a nullable list, so observers must handle a null result as well as an
     * empty list.
     */
    var postQrySupportChannelSuccess = MutableLiveData<MutableList<PayChannelBean>?>()
    var postQrySupportChannelFail = MutableLiveData<String>()

    /**
     * 查询支持支付渠道列表
     */
    fun postQrySupportChannel() {
        // Sends an empty map typed String to String, unlike the Any-valued maps used by the
        // payment calls.
        val myMap = hashMapOf<String, String>()
        launch({
            val storeOrderData = repository.postQrySupportChannel(myMap)
            if (storeOrderData.code == 200) {
                postQrySupportChannelSuccess.postValue(storeOrderData.result())
            } else {
                postQrySupportChannelFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQrySupportChannelFail.setValue("访问错误")
        }, {
            postQrySupportChannelFail.setValue("访问错误")
        }, false)
    }

    var postQryPayResultSuccess = MutableLiveData<OrderPayBean>()
    var postQryPayResultFail = MutableLiveData<String>()

    /**
     * 查询支付结果
     */
    fun postQryPayResult(id: String) {
        // An empty id returns before any request, so neither LiveData of this pair changes and an
        // observer waiting on the result gets no callback.
        if (id.isEmpty()) {
            return
        }
        val myMap = hashMapOf<String, String>()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postQryPayResult(myMap)
            if (storeOrderData.code == 200) {
                postQryPayResultSuccess.postValue(storeOrderData.result())
            } else {
                postQryPayResultFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryPayResultFail.setValue("访问错误")
        }, {
            postQryPayResultFail.setValue("访问错误")
        }, false)
    }

    var postQryUserCenterSuccess = MutableLiveData<QryUserCenterBean?>()
    var postQryUserCenterFail = MutableLiveData<String>()

    fun postQryUserCenter() {
        val myMap = hashMapOf<String, String>()
        launch({
            val storeOrderData = repository.postQryUserCenter(myMap)
            if (storeOrderData.code == 200) {
                postQryUserCenterSuccess.postValue(storeOrderData.result())
                // After posting, logs the result's toString at error level under the MainViewModel
                // tag.
                Log.e("MainViewModel","bingPhone:${storeOrderData.result().toString()}")
            } else {
                postQryUserCenterFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryUserCenterFail.setValue("访问错误")
        }, {
            postQryUserCenterFail.setValue("访问错误")
        }, false)
    }

    var postVersionCheckVerSuccess = MutableLiveData<VersionCheckVerBean?>()
    var postVersionCheckVerFail = MutableLiveData<String>()

    fun postVersionCheckVer() {
        val myMap = hashMapOf<String, String>()
        launch({
            val storeOrderData = repository.postVersionCheckVer(myMap)
            if (storeOrderData.code == 200) {
                postVersionCheckVerSuccess.postValue(storeOrderData.result())
            } else {
                postVersionCheckVerFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postVersionCheckVerFail.setValue("访问错误")
        }, {
            postVersionCheckVerFail.setValue("访问错误")
        }, false)
    }

    var postUserQryMsgCountSuccess = MutableLiveData<UserQryMsgCountBean?>()
    var postUserQryMsgCountFail = MutableLiveData<String>()

    fun postUserQryMsgList() {
        val myMap = hashMapOf<String, Any>()
        // Always asks for a size of 10. The request goes to postUserQryMsgCount and fills the
        // message-count LiveData pair.
        myMap["size"] = 10
        launch({
            val storeOrderData = repository.postUserQryMsgCount(myMap)
            if (storeOrderData.code == 200) {
                postUserQryMsgCountSuccess.postValue(storeOrderData.result())
            } else {
                postUserQryMsgCountFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // The error blocks here use postValue rather than setValue, so this failure path does
            // not depend on which thread launch calls them from.
            postUserQryMsgCountFail.postValue("访问错误")
        }, {
            postUserQryMsgCountFail.postValue("访问错误")
        }, false)
    }


    /**
     * 系统配置
     */
    var postCommonQrySysConfigSuccess = MutableLiveData<CommonQrySysConfigBean>()
    var postCommonQrySysConfigFail = MutableLiveData<String>()

   /**
    * Sends an empty map; the returned configuration bean reaches observers only through
    * postCommonQrySysConfigSuccess.
    */
   fun postCommonQrySysConfig() {
        val myMap = hashMapOf<String, Any>()
        launch({
            val storeOrderData = repository.postCommonQrySysConfig(myMap)
            if (storeOrderData.code == 200) {
                postCommonQrySysConfigSuccess.postValue(storeOrderData.result())
            } else {
                postCommonQrySysConfigFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postCommonQrySysConfigFail.setValue("访问错误")
        }, {
            postCommonQrySysConfigFail.setValue("访问错误")
        }, false)
    }


    /**
     * 发送验证码
     */
    var postSendSmsSuccess = MutableLiveData<String>()
    var postSendSmsFail = MutableLiveData<String>()

    fun postSendSms(phone:String) {
        val myMap = hashMapOf<String, String>()
        myMap["phone"] = phone
        // The type is fixed at "1" for every code sent through this method.
        myMap["type"] = "1"
        launch({
            val storeOrderData = repository.postSendSms(myMap)
            if (storeOrderData.code == 200) {
                // The toast appears before the success value is posted, and that value is the
                // server message rather than result(), since the response is used only for its
                // status.
                ToastUtil.toastShortMessage("验证码获取成功")
                postSendSmsSuccess.postValue(storeOrderData.message ?: "")
            } else {
                postSendSmsFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postSendSmsFail.setValue("访问错误")
        }, {
            postSendSmsFail.setValue("访问错误")
        }, false)
    }

    /**
     * 绑定手机号
     */
    var postBindPhoneSuccess = MutableLiveData<Any>()
    var postBindPhoneFail = MutableLiveData<String>()

    fun postBindPhone(phone:String,smsCode:String,dialog:BindingPhoneDialog) {
        val myMap = hashMapOf<String, Any>()
        myMap["phone"] = phone
        myMap["smsCode"] = smsCode
        launch({
            val storeOrderData = repository.postBindPhone(myMap)
            // On success the method hides the YUtils loading indicator, writes 1 under the same
            // "isBindPhone" key that postQryMyInfo(1) writes, and dismisses the dialog passed in,
            // instead of posting to a LiveData.
            if (storeOrderData.code == 200) {
                ToastUtil.toastShortMessage("绑定成功")
                YUtils.hideLoading()
                SpUtil.writeInt("isBindPhone",1)
                dialog.dismiss()
            } else {
                // A server-side failure is shown as a toast and also posted to postBindPhoneFail,
                // so the dialog stays open for another attempt.
                ToastUtil.toastShortMessage(storeOrderData.message ?: "")
                postBindPhoneFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postBindPhoneFail.setValue("访问错误")
        }, {
            postBindPhoneFail.setValue("访问错误")
        }, false)
    }
}
