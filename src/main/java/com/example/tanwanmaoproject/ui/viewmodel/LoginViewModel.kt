/*
 * Drives the login flows (SMS code sending, SMS login, third-party authorization login, one-tap
 * login, phone binding) and the follow-up profile queries against the shared Api service. Each
 * public method builds a string-keyed parameter map and hands a request block to the inherited
 * launch helper. The response is then split into a paired success or failure LiveData for the
 * screen to observe. The user-center query chains into the bind-phone query, whose result is
 * stored in SpUtil rather than posted.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryMyInfoBean
import com.example.tanwanmaoproject.bean.QryUserCenterBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient
import com.example.tanwanmaoproject.utils.SpUtil
import com.tencent.qcloud.tuicore.util.User

class LoginViewModel : BaseViewModel() {
    /**
     * Created on first access, so no Retrofit service is requested until one of the request
     * methods actually runs.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }
    /**
     * Each operation exposes a Success/Fail LiveData pair. A caller observes both, since exactly
     * one of them is updated per completed request.
     */
    var postSendSmsSuccess: MutableLiveData<String> = MutableLiveData()
    var postSendSmsFail: MutableLiveData<String> = MutableLiveData()

    var postLoginSuccess: MutableLiveData<User> = MutableLiveData()
    var postLoginFail: MutableLiveData<String> = MutableLiveData()
    var postAuthThirdLoginSuccess: MutableLiveData<User> = MutableLiveData()
    var postAuthThirdLoginFail: MutableLiveData<String> = MutableLiveData()
    var postUserFastLoginSuccess: MutableLiveData<User> = MutableLiveData()
    var postUserFastLoginFail: MutableLiveData<String> = MutableLiveData()

    var postUserQryUserCenterFileSuccess: MutableLiveData<QryUserCenterBean> = MutableLiveData()
    var postUserQryUserCenterFileFail: MutableLiveData<String> = MutableLiveData()
    var postQryMyInfoSuccess: MutableLiveData<QryMyInfoBean> = MutableLiveData()
    var postQryMyInfoFail: MutableLiveData<String> = MutableLiveData()


    var postBindPhoneSuccess: MutableLiveData<Any> = MutableLiveData()
    var postBindPhoneFail: MutableLiveData<String> = MutableLiveData()

    /**
     * 发送验证码
     */
    fun postSendSms(phone: String) {
        val myMap: MutableMap<String, String> = HashMap()
        myMap["phone"] = phone
        myMap["type"] = "1"
        // The first block performs the request. The next two only set the failure LiveData with a
        // fixed message. The trailing false is passed through to launch unchanged.
        launch(
            {
                val storeOrderData = repository.postSendSms(myMap)
                // Only code 200 counts as success. Any other code forwards the server message, or
                // an empty string when the message is null, to the failure LiveData.
                if (storeOrderData.code == 200) {
                    postSendSmsSuccess.postValue(storeOrderData.message ?: "")
                } else {
                    postSendSmsFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                // Assigning value directly is only allowed on the main thread for LiveData, unlike
                // postValue used inside the request block.
                postSendSmsFail.value = "访问错误"
            },
            {
                postSendSmsFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * 使用短信验证登录
     */
    fun postLogin(mobile: String, smsCode: String, thirdInfoToken: String = "") {
        val myMap: MutableMap<String, String> = HashMap()
        myMap["mobile"] = mobile
        myMap["smsCode"] = smsCode
        // The default empty token keeps the key out of the map entirely, so a plain SMS login
        // sends only mobile and smsCode. A non-empty token, for example after a third-party
        // sign-in, adds thirdInfoToken.
        if (thirdInfoToken.isNotEmpty()) {
            myMap["thirdInfoToken"] = thirdInfoToken
        }
        launch(
            {
                val storeOrderData = repository.postLogin(myMap)
                if (storeOrderData.code == 200) {
                    // result() is posted as-is, so observers of postLoginSuccess can receive
                    // whatever value it yields, including null.
                    postLoginSuccess.postValue(storeOrderData.result())
                } else {
                    postLoginFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postLoginFail.value = "访问错误"
            },
            {
                postLoginFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * 第三方授权登录
     */
    fun postAuthThirdLogin(param: String, type: String) {
        val myMap: MutableMap<String, String> = HashMap()
        myMap["param"] = param
        myMap["type"] = type
        launch(
            {
                // param and type are forwarded verbatim; this method does not validate either
                // value.
                val storeOrderData = repository.postAuthThirdLogin(myMap)
                if (storeOrderData.code == 200) {
                    postAuthThirdLoginSuccess.postValue(storeOrderData.result())
                } else {
                    postAuthThirdLoginFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postAuthThirdLoginFail.value = "访问错误"
            },
            {
                postAuthThirdLoginFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * 一键登录
     */
    fun postUserFastLogin() {
        // The request is sent with an empty map, so the call carries no login parameters of its
        // own.
        val myMap: MutableMap<String, String> = HashMap()
        launch(
            {
                val storeOrderData = repository.postUserFastLogin(myMap)
                if (storeOrderData.code == 200) {
                    postUserFastLoginSuccess.postValue(storeOrderData.result())
                } else {
                    postUserFastLoginFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUserFastLoginFail.value = "访问错误"
            },
            {
                postUserFastLoginFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * qryUserCenter查询用户中心用户信息
     */
    fun postUserCenterProfile(
    ) {
        val myMap: MutableMap<String, String> = HashMap()
        launch(
            {
                val storeOrderData = repository.postQryUserCenter(myMap)
                if (storeOrderData.code == 200) {
                    // This starts a separate launch rather than awaiting it. The bind-phone flag
                    // may therefore be written before or after observers see the user-center
                    // success value.
                    postQryMyInfo()
                    postUserQryUserCenterFileSuccess.postValue(storeOrderData.result())
                } else {
                    postUserQryUserCenterFileFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUserQryUserCenterFileFail.value = "访问错误"
            },
            {
                postUserQryUserCenterFileFail.value = "访问错误"
            },
            false
        )
    }


    /**
     * 查看是否绑定手机号
     */
    fun postQryMyInfo() {
        val myMap: MutableMap<String, Any> = HashMap()

        launch(
            {
                val storeOrderData = repository.postQryMyInfo(myMap)
                if (storeOrderData.code == 200) {
                    // Success is recorded only as the bindPhone value under the "isBindPhone" key.
                    // postQryMyInfoSuccess is not updated here, so later screens read the flag
                    // from SpUtil.
                    SpUtil.writeInt("isBindPhone", storeOrderData.result()!!.bindPhone)
                } else {
                    postQryMyInfoFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postQryMyInfoFail.value = "访问错误"
            },
            {
                postQryMyInfoFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * 绑定手机号
     */
    fun postBindPhone(phone: String, smsCode: String) {
        val myMap: MutableMap<String, Any> = HashMap()
        myMap["phone"] = phone
        myMap["smsCode"] = smsCode
        launch(
            {
                val storeOrderData = repository.postBindPhone(myMap)
                if (storeOrderData.code == 200) {
                    Log.e("绑定成功", "绑定成功")
                    // An empty string is posted only as a signal. Observers of this Any-typed
                    // LiveData should react to the event, not to its content.
                    postBindPhoneSuccess.postValue("")
                } else {
                    postBindPhoneFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postBindPhoneFail.value = "访问错误"
            },
            {
                postBindPhoneFail.value = "访问错误"
            },
            false
        )
    }
}
