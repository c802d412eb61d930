/*
 * Drives the SMS-code login screen through four server requests: send a code, log in, fetch the
 * user's own info and fetch the user-centre profile. Each method builds a string map, passes it to
 * the Api from RetrofitClient inside BaseViewModel's launch, and reports the outcome to a success
 * or fail LiveData. The one chained step is a successful profile fetch, which then starts the info
 * request.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryMyInfoBean
import com.example.tanwanmaoproject.bean.QryUserCenterBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient
import com.example.tanwanmaoproject.utils.SpUtil
import com.tencent.qcloud.tuicore.util.User

class InputMsgCodeViewModel : BaseViewModel() {

    private val repository: Api by lazy { RetrofitClient.getApiService() }
    /**
     * Each request has a success/fail LiveData pair. A fail value is the server message, an empty
     * string when that message is null, or the fixed text "访问错误" when the call errors or is
     * cancelled.
     */
    var postSendSmsSuccess = MutableLiveData<String>()
    var postSendSmsFail = MutableLiveData<String>()
    var postLoginSuccess = MutableLiveData<User>()
    var postLoginFail = MutableLiveData<String>()
    var postQryMyInfoSuccess = MutableLiveData<QryMyInfoBean>()
    var postQryMyInfoFail = MutableLiveData<String>()
    var postUserQryUserCenterFileSuccess = MutableLiveData<QryUserCenterBean>()
    var postUserQryUserCenterFileFail = MutableLiveData<String>()

    /**
     * 发送短信验证码
     */
    fun postSendSms(phone: String) {
        var myMap = HashMap<String, String>()
        myMap["phone"] = phone
        // The type is always "1" here; only the phone number comes from the caller.
        myMap["type"] = "1"
        launch(
            block = {
                val storeOrderData = repository.postSendSms(myMap)
                when (storeOrderData.code) {
                    // Only code 200 counts as success; any other code, for example 401, goes to
                    // postSendSmsFail with the server's message.
                    200 -> {
                        postSendSmsSuccess.postValue(storeOrderData.message ?: "")
                    }
                    else -> {
                        postSendSmsFail.postValue(storeOrderData.message ?: "")
                    }
                }
            },
            error = {
                postSendSmsFail.value = "访问错误"
            },
            cancel = {
                postSendSmsFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * 登录
     */
    fun postLogin(mobile: String, smsCode: String,thirdInfoToken:String="") {
        var myMap = HashMap<String, String>()
        myMap["mobile"] = mobile
        myMap["smsCode"] = smsCode
        // With the default empty token the key is left out, so a plain SMS login sends only mobile
        // and smsCode.
        if (thirdInfoToken.isNotEmpty()){
            myMap["thirdInfoToken"] = thirdInfoToken
        }
        launch(
            block = {
                val storeOrderData = repository.postLogin(myMap)
                when (storeOrderData.code) {
                    200 -> {
                        postLoginSuccess.postValue(storeOrderData.result())
                    }
                    else -> {
                        postLoginFail.postValue(storeOrderData.message ?: "")
                    }
                }
            },
            error = {
                postLoginFail.value = "访问错误"
            },
            cancel = {
                postLoginFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * 获取个人信息
     */
    fun postQryMyInfo() {
        // The request body is an empty map.
        var myMap = HashMap<String, Any>()
        launch(
            block = {
                val storeOrderData = repository.postQryMyInfo(myMap)
                when (storeOrderData.code) {
                    200 -> {
                        // Success posts nothing to LiveData; bindPhone is stored under
                        // "isBindPhone" instead, and the !! throws if result() is null.
                        SpUtil.writeInt("isBindPhone", storeOrderData.result()!!.bindPhone)
                    }
                    else -> {
                        postQryMyInfoFail.postValue(storeOrderData.message ?: "")
                    }
                }
            },
            error = {
                postQryMyInfoFail.value = "访问错误"
            },
            cancel = {
                postQryMyInfoFail.value = "访问错误"
            },
            false
        )
    }


    /**
     * 获取用户档案信息
     */
    fun postUserCenterProfile() {
        var myMap = HashMap<String, String>()
        launch(
            block = {
                val storeOrderData = repository.postQryUserCenter(myMap)
                when (storeOrderData.code) {
                    200 -> {
                        // A successful profile fetch also starts postQryMyInfo, so the stored
                        // isBindPhone flag is refreshed each time the profile loads. Failures of
                        // that follow-up go to postQryMyInfoFail, not to the profile's LiveData.
                        postQryMyInfo()
                        postUserQryUserCenterFileSuccess.postValue(storeOrderData.result())
                    }
                    else -> {
                        postUserQryUserCenterFileFail.postValue(storeOrderData.message ?: "")
                    }
                }
            },
            error = {
                postUserQryUserCenterFileFail.value = "访问错误"
            },
            cancel = {
                postUserQryUserCenterFileFail.value = "访问错误"
            },
            false
        )
    }
}
