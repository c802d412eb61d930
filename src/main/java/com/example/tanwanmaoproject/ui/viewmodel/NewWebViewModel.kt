/*
 * Sends verification-code and phone-binding requests through the Retrofit service and reports the
 * results. postSendSms reports both success and failure only through its two LiveData fields.
 * postBindPhone handles success itself: it shows a toast, hides the loading indicator, stores
 * isBindPhone as 1 in SpUtil and dismisses the dialog it was given; only failures reach LiveData.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseBean
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient
import com.example.tanwanmaoproject.ui.pup.BindingPhoneDialog
import com.example.tanwanmaoproject.utils.SpUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.draletec.yutilskt.YUtils

class NewWebViewModel:BaseViewModel() {
    /**
     * Created on first use and then reused for every request from this view model.
     */
    private val repository by lazy { RetrofitClient.getApiService() }
    //成功
    var  postSendSmsSuccess = MutableLiveData<String>()
    //失败
    var  postSendSmsFail = MutableLiveData<String>()
    /**获取验证码*/
    fun  postSendSms(phone:String){
        val myMap = HashMap<String,String>()
        myMap["phone"] = phone
        myMap["type"] = "1"
        launch({
            val storeOrderData =repository.postSendSms(myMap)
            // Only a response code of 200 counts as success; any other code forwards the server
            // message, or an empty string when the message is null.
            if (200 == storeOrderData.code) {
                ToastUtil.toastShortMessage("验证码获取成功")
                postSendSmsSuccess.postValue(storeOrderData.message?:"")
            } else {
                postSendSmsFail.postValue(storeOrderData.message?:"")
            }
        },{
            // Both trailing handlers passed to launch post the same fixed error text, so observers
            // cannot tell them apart.
            postSendSmsFail.setValue("访问错误")
        },{
            postSendSmsFail.setValue("访问错误")
        }, false)
    }

    //成功
    var  postBindPhoneSuccess = MutableLiveData<Any>()
    //失败
    var  postBindPhoneFail = MutableLiveData<String>()
    /**绑定手机号*/
    fun  postBindPhone(phone:String,smsCode:String,dialog: BindingPhoneDialog){
        val myMap = HashMap<String,Any>()
        myMap["phone"] = phone
        myMap["smsCode"] = smsCode
        launch({
            val storeOrderData =repository.postBindPhone(myMap)
            if (200 == storeOrderData.code) {
                ToastUtil.toastShortMessage("绑定成功")
                YUtils.hideLoading()
                SpUtil.writeInt("isBindPhone",1)
                dialog.dismiss()
            } else {
                ToastUtil.toastShortMessage(storeOrderData.message?:"")
                postBindPhoneFail.postValue(storeOrderData.message?:"")
            }
        },{
            postBindPhoneFail.setValue("访问错误")
        },{
            postBindPhoneFail.setValue("访问错误")
        }, false)
    }

}
