/*
 * Wraps the app's account calls (profile, name and ID checks, SMS, account binding, phone change,
 * withdrawal, recharge and payment status, banners, pay channels, video review and config queries)
 * as methods that return nothing. Most of them build a string-keyed map, send it through the
 * lazily created Api inside BaseViewModel's launch, and report through a pair of LiveData fields.
 * A reply whose code is 200 goes to the Success field, either as result() or as its message text.
 * Any other code posts the message, or an empty string, to the Fail field, and the two handler
 * lambdas post a fixed error string there. Screens call a method and then observe its pair; the
 * store-background overload and postQryUserCenter also write to pairs declared for other calls.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.CommonQrySysConfigBean
import com.example.tanwanmaoproject.bean.OrderPayBean
import com.example.tanwanmaoproject.bean.PayChannelBean
import com.example.tanwanmaoproject.bean.QryBannerBean
import com.example.tanwanmaoproject.bean.QryMyInfoBean
import com.example.tanwanmaoproject.bean.QryUserCenterBean
import com.example.tanwanmaoproject.bean.StsTokenBean
import com.example.tanwanmaoproject.bean.UserCertCheckBean
import com.example.tanwanmaoproject.bean.UserQryMyProfileBean
import com.example.tanwanmaoproject.bean.UserQryWithdrawConfBean
import com.example.tanwanmaoproject.bean.UserRechargeBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient
import com.example.tanwanmaoproject.net.http.MyConfig
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant

/**
 * Extends BaseViewModel only for its launch helper, which every method below uses; the class keeps
 * no state besides the repository and the LiveData fields.
 */
class MyViewModel : BaseViewModel() {

    /**
     * RetrofitClient.getApiService() runs on the first request only, and every later call reuses the same instance.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }

    //供应商 token
    var postStsTokenSuccess = MutableLiveData<StsTokenBean>()
    /**
     * Each Success/Fail pair is a public var holding a MutableLiveData with no initial value, so
     * an observer sees nothing until the first post. Because LiveData keeps its last value, an
     * observer attached later at once receives the previous outcome again.
     */
    var postStsTokenFail = MutableLiveData<String>()

    //供应商 token
    fun postStsToken() {
        // The map stays empty, so the request carries no form fields.
        val myMap = HashMap<String, String>()
        // launch receives the request block, two handler lambdas and false; every launch in this
        // class passes the same false, except postCardImager's, which passes only the block.
        launch(
            {
                val storeOrderData = repository.postStsToken(myMap)
                // Only code 200 counts as success; any other code, including other 2xx values,
                // takes the Fail branch.
                if (storeOrderData.code == 200) {
                    // postValue is used inside the request block because it may run off the main
                    // thread; if several posts land before the main thread runs, observers see
                    // only the last one.
                    postStsTokenSuccess.postValue(storeOrderData.result())
                } else {
                    // A null message becomes an empty string, so Fail observers must cope with ""
                    // as well as real text.
                    postStsTokenFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                // Unlike the later methods, these handlers use postValue, so they work from any
                // thread.
                postStsTokenFail.postValue("访问错误")
            }, {
                postStsTokenFail.postValue("访问错误")
            },
            false
        )
    }

    //个人简历
    var postUserQryMyProfileSuccess = MutableLiveData<UserQryMyProfileBean>()
    var postUserQryMyProfileFail = MutableLiveData<String>()

    fun postUserQryMyProfile() {
        val myMap = HashMap<String, String>()
        launch(
            {
                val storeOrderData = repository.postUserQryMyProfile(myMap)
                if (storeOrderData.code == 200) {
                    postUserQryMyProfileSuccess.postValue(storeOrderData.result())
                } else {
                    postUserQryMyProfileFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                // Assigning .value is LiveData's setValue, which throws unless it is called on the
                // main thread, so these handlers depend on launch invoking them there.
                postUserQryMyProfileFail.value = "访问错误"
            }, {
                postUserQryMyProfileFail.value = "访问错误"
            },
            false
        )
    }

    //修改用户信息
    var postUpdateNickOrHeadSuccess = MutableLiveData<Any>()
    var postUpdateNickOrHeadFail = MutableLiveData<String>()

    fun postUpdateNickOrHead(headImg: String = "", nickName: String = "") {
        val myMap = HashMap<String, String>()
        // Empty arguments are left out of the map, so either field can be updated alone; with both
        // empty the request still goes out with no fields.
        if (headImg.length > 0) {
            myMap["headImg"] = headImg
        }
        if (nickName.length > 0) {
            myMap["nickName"] = nickName
        }

        launch(
            {
                val storeOrderData = repository.postUpdateNickOrHead(myMap)
                if (storeOrderData.code == 200) {
                    postUpdateNickOrHeadSuccess.postValue(storeOrderData.result())
                } else {
                    postUpdateNickOrHeadFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUpdateNickOrHeadFail.value = "访问错误"
            }, {
                postUpdateNickOrHeadFail.value = "访问错误"
            },
            false
        )
    }


    //实名认证
    var postRealCheckSuccess = MutableLiveData<Any>()
    var postRealCheckFail = MutableLiveData<String>()

    fun postRealCheck(realName: String = "", certNo: String = "") {
        val myMap = HashMap<String, String>()
        // Same omission rule as postUpdateNickOrHead: an empty realName or certNo is not sent, and
        // two empty arguments still send an empty request.
        if (realName.length > 0) {
            myMap["realName"] = realName
        }
        if (certNo.length > 0) {
            myMap["certNo"] = certNo
        }

        launch(
            {
                val storeOrderData = repository.postRealCheck(myMap)
                if (storeOrderData.code == 200) {
                    postRealCheckSuccess.postValue(storeOrderData.result())
                } else {
                    postRealCheckFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postRealCheckFail.value = "访问错误"
            }, {
                postRealCheckFail.value = "访问错误"
            },
            false
        )
    }

    //手机短信验证码
    var postSendSmsSuccess = MutableLiveData<String>()
    var postSendSmsFail = MutableLiveData<String>()
    fun postSendSms(phone: String, smsType: String) {
        val myMap = HashMap<String, String>()

        // Both keys are always sent, even when empty; smsType travels under the key "type".
        myMap["phone"] = phone
        myMap["type"] = smsType
        launch(
            {
                val storeOrderData = repository.postSendSms(myMap)
                if (storeOrderData.code == 200) {
                    // Success here carries the server's message text, not result(), so the
                    // observer gets a String and possibly "".
                    postSendSmsSuccess.postValue(storeOrderData.message ?: "")
                } else {
                    // The prefixes "11", "12" and "13" mark which branch logged: server rejection,
                    // then the first and second handler.
                    Log.d("iiiiiiiiiii", "11" + storeOrderData.message)
                    postSendSmsFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                // These two lambdas write the error text to the failure LiveData, and they log the
                // message of their argument under the same tag as the server failure above.
                Log.d("iiiiiiiiiii", "12" + it.message)
                postSendSmsFail.value = "访问错误"
            }, {
                Log.d("iiiiiiiiiii", "13" + it.message)
                postSendSmsFail.value = "访问错误"
            },
            false
        )
    }


    //添加支付宝账户
    var postAddAliAccSuccess = MutableLiveData<String>()
    var postAddAliAccFail = MutableLiveData<String>()

    /**
     * The caller supplies the whole map; no keys are added or checked here, and the same map
     * object is handed to the repository.
     */
    fun postAddAliAcc(myMap: HashMap<String, String>) {

        launch(
            {
                val storeOrderData = repository.postAddAliAcc(myMap)
                if (storeOrderData.code == 200) {
                    postAddAliAccSuccess.postValue(storeOrderData.message ?: "")
                } else {
                    postAddAliAccFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postAddAliAccFail.value = "访问错误"
            }, {
                postAddAliAccFail.value = "访问错误"
            },
            false
        )
    }

    //更换手机号
    var postChangeMobileSuccess = MutableLiveData<String>()
    var postChangeMobileFail = MutableLiveData<String>()

    fun postChangeMobile(newPhone: String, smsCode: String) {
        val myMap = HashMap<String, String>()
        // Both values are sent as given; the SMS code is expected to come from an earlier
        // postSendSms call.
        myMap["newPhone"] = newPhone
        myMap["smsCode"] = smsCode

        launch(
            {
                val storeOrderData = repository.postChangeMobile(myMap)
                if (storeOrderData.code == 200) {
                    postChangeMobileSuccess.postValue(storeOrderData.message ?: "")
                } else {
                    postChangeMobileFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postChangeMobileFail.value = "访问错误"
            }, {
                postChangeMobileFail.value = "访问错误"
            },
            false
        )
    }

    //提现
    var postUserWithdrawSuccess = MutableLiveData<String>()
    var postUserWithdrawFail = MutableLiveData<String>()

    fun postUserWithdraw(withdrawAmt: String) {
        // The map allows Any, but the amount is put in as the caller's String, so its formatting
        // is up to the caller.
        val myMap = HashMap<String, Any>()
        myMap["withdrawAmt"] = withdrawAmt

        launch(
            {
                val storeOrderData = repository.postUserWithdraw(myMap)
                if (storeOrderData.code == 200) {
                    postUserWithdrawSuccess.postValue(storeOrderData.message ?: "")
                } else {
                    postUserWithdrawFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUserWithdrawFail.value = "访问错误"
            }, {
                postUserWithdrawFail.value = "访问错误"
            },
            false
        )
    }

    //解绑（支付宝）
    var postUserUnBindAliAccSuccess = MutableLiveData<String>()
    var postUserUnBindAliAccFail = MutableLiveData<String>()

    fun postUserUnBindAliAcc() {
        // An empty map is sent; the request names no account.
        val myMap = HashMap<String, Any>()

        launch(
            {
                val storeOrderData = repository.postUserUnBindAliAcc(myMap)
                if (storeOrderData.code == 200) {
                    postUserUnBindAliAccSuccess.postValue(storeOrderData.message ?: "")
                } else {
                    postUserUnBindAliAccFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUserUnBindAliAccFail.value = "访问错误"
            }, {
                postUserUnBindAliAccFail.value = "访问错误"
            },
            false
        )
    }


    //充值下单
    var postUserRechargeSuccess = MutableLiveData<UserRechargeBean>()
    var postUserRechargeFail = MutableLiveData<String>()

    fun postUserRecharge(
        payType: String,
        rechargeAmt: String,
        balancePay: String,
        paySubType: String
    ) {
        // All four values are sent unchanged as strings; balancePay and paySubType are not checked
        // against payType here.
        val myMap = HashMap<String, Any>()
        myMap["payType"] = payType
        myMap["rechargeAmt"] = rechargeAmt
        myMap["balancePay"] = balancePay
        myMap["paySubType"] = paySubType

        launch(
            {
                val storeOrderData = repository.postUserRecharge(myMap)
                if (storeOrderData.code == 200) {
                    postUserRechargeSuccess.postValue(storeOrderData.result())
                } else {
                    postUserRechargeFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUserRechargeFail.value = "访问错误"
            }, {
                postUserRechargeFail.value = "访问错误"
            },
            false
        )
    }

    //支付结果查询
    var postQryPayResultSuccess = MutableLiveData<OrderPayBean>()
    var postQryPayResultFail = MutableLiveData<String>()

    fun postQryPayResult(id: String) {
        // An empty id returns before anything is posted, so neither LiveData fires and a screen
        // waiting on this result gets no callback.
        if (id.length == 0)
            return
        val myMap = HashMap<String, String>()
        // The id is expected to come from an earlier order, such as the one postUserRecharge
        // returns.
        myMap["id"] = id

        launch(
            {
                val storeOrderData = repository.postQryPayResult(myMap)
                if (storeOrderData.code == 200) {
                    postQryPayResultSuccess.postValue(storeOrderData.result())
                } else {
                    postQryPayResultFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postQryPayResultFail.value = "访问错误"
            }, {
                postQryPayResultFail.value = "访问错误"
            },
            false
        )
    }

    //身份证照片审核
    var postUserCertCheckSuccess = MutableLiveData<UserCertCheckBean>()
    var postUserCertCheckFail = MutableLiveData<String>()

    fun postUserCertCheck(certFrontImg: String, certBackImg: String) {
        val myMap = HashMap<String, Any>()
        // Both image values are sent unchanged, even when empty.
        myMap["certFrontImg"] = certFrontImg
        myMap["certBackImg"] = certBackImg

        launch(
            {
                val storeOrderData = repository.postUserCertCheck(myMap)
                if (storeOrderData.code == 200) {
                    postUserCertCheckSuccess.postValue(storeOrderData.result())
                } else {
                    postUserCertCheckFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUserCertCheckFail.value = "访问错误"
            }, {
                postUserCertCheckFail.value = "访问错误"
            },
            false
        )
    }

    //banner查询
    var postQryBannerSuccess = MutableLiveData<List<QryBannerBean>>()
    var postQryBannerFail = MutableLiveData<String>()

    fun postQryBanner(pos: String) {
        val myMap = HashMap<String, String>()
        // pos picks the banner placement; the reply's result() is posted as a list.
        myMap["pos"] = pos


        launch(
            {
                val storeOrderData = repository.postQryBanner(myMap)
                if (storeOrderData.code == 200) {
                    postQryBannerSuccess.postValue(storeOrderData.result())
                } else {
                    postQryBannerFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postQryBannerFail.value = "访问错误"
            }, {
                postQryBannerFail.value = "访问错误"
            },
            false
        )
    }

    //直接回传图片地址
    var postCardImageSuccess = MutableLiveData<String>()

    /**
     * Makes no network call: launch gets only the block, and the url is posted unchanged to
     * postCardImageSuccess, so it reaches observers like a server result would.
     */
    fun postCardImager(url: String) {
        launch(
            {
                postCardImageSuccess.postValue(url)
            }
        )
    }

    //查询充值支持的充值方式
    var postQrySupportChannelSuccess = MutableLiveData<List<PayChannelBean>>()
    var postQrySupportChannelFail = MutableLiveData<String>()

    fun postQrySupportChannel() {
        // An empty map is sent; the reply's result() is posted as the list of channels.
        val myMap = HashMap<String, String>()


        launch(
            {
                val storeOrderData = repository.postQrySupportChannel(myMap)
                if (storeOrderData.code == 200) {
                    postQrySupportChannelSuccess.postValue(storeOrderData.result())
                } else {
                    postQrySupportChannelFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postQrySupportChannelFail.value = "访问错误"
            }, {
                postQrySupportChannelFail.value = "访问错误"
            },
            false
        )
    }

    //查询用户信息
    var postQryUserCenterSuccess = MutableLiveData<QryUserCenterBean>()
    var postQryUserCenterFail = MutableLiveData<String>()

    fun postQryUserCenter() {
        val myMap = HashMap<String, String>()


        launch(
            {
                val storeOrderData = repository.postQryUserCenter(myMap)
                if (storeOrderData.code == 200) {
                    postQryUserCenterSuccess.postValue(storeOrderData.result())
                } else {
                    postQryUserCenterFail.postValue(storeOrderData.message ?: "")
                    // A non-200 reply also posts the same message to postUserQryMyProfileFail, so
                    // observers of the profile pair see user-center rejections too. Failures from
                    // the handler lambdas reach only postQryUserCenterFail.
                    postUserQryMyProfileFail.postValue(storeOrderData.message ?: "")

                }
            },
            {
                postQryUserCenterFail.value = "访问错误"
            }, {
                postQryUserCenterFail.value = "访问错误"
            },
            false
        )
    }

    //更新店铺背景
    fun postUpdateNickOrHead(storeBackImg: String = "") {
        // Overloads postUpdateNickOrHead and reports through its Success/Fail pair, so an observer
        // cannot tell a background update from a nickname or avatar update. A call with one
        // positional string resolves to this overload, because Kotlin prefers the candidate that
        // fills no parameter with its default; pass headImg by name to reach the other overload.
        val myMap = HashMap<String, String>()
        // An empty value sends an empty map to the same endpoint the nickname and avatar update
        // uses.
        if (storeBackImg.length > 0) {
            myMap["storeBackImg"] = storeBackImg
        }

        launch(
            {
                val storeOrderData = repository.postUpdateNickOrHead(myMap)
                if (storeOrderData.code == 200) {
                    postUpdateNickOrHeadSuccess.postValue(storeOrderData.result())
                } else {
                    postUpdateNickOrHeadFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUpdateNickOrHeadFail.value = "访问错误"
            }, {
                postUpdateNickOrHeadFail.value = "访问错误"
            },
            false
        )
    }

    //提交审核
    var postSubmitVideoCheckSuccess = MutableLiveData<Any>()
    var postSubmitVideoCheckFail = MutableLiveData<String>()

    fun postSubmitVideoCheck() {
        val myMap = HashMap<String, String>()
        // All four values are read when this method is called, from MyConfig and from the stored
        // APPLY_NO. They must be filled before the call; nothing here checks that they are set or
        // non-empty.
        myMap["videoUrl"] = MyConfig.videoUrl
        myMap["applyNo"] = MySPUtils.getInstance().getString(SpConstant.APPLY_NO)
        myMap["emergencyPhone"] = MyConfig.emergencyPhone
        myMap["videoExtraImg"] = MyConfig.videoExtraImg

        launch(
            {
                val storeOrderData = repository.postSubmitVideoCheck(myMap)
                if (storeOrderData.code == 200) {
                    postSubmitVideoCheckSuccess.postValue(storeOrderData.result())
                } else {
                    postSubmitVideoCheckFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postSubmitVideoCheckFail.value = "访问错误"
            }, {
                postSubmitVideoCheckFail.value = "访问错误"
            },
            false
        )
    }

    //查询(我的）业务账号信息
    var postQryMyInfoSuccess = MutableLiveData<QryMyInfoBean>()
    var postQryMyInfoFail = MutableLiveData<String>()

    fun postQryMyInfo() {
        // Sends an empty map; the reply's result() is posted as the account info object.
        val myMap = HashMap<String, Any>()
        launch(
            {
                val storeOrderData = repository.postQryMyInfo(myMap)
                if (storeOrderData.code == 200) {
                    postQryMyInfoSuccess.postValue(storeOrderData.result())
                } else {
                    postQryMyInfoFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postQryMyInfoFail.value = "访问错误"
            }, {
                postQryMyInfoFail.value = "访问错误"
            },
            false
        )
    }

    //查询系统样板数据
    var postCommonQrySysConfigSuccess = MutableLiveData<CommonQrySysConfigBean>()
    var postCommonQrySysConfigFail = MutableLiveData<String>()

    fun postCommonQrySysConfig() {
        // Sends an empty map; the reply's result() is posted as the config object.
        val myMap = HashMap<String, Any>()
        launch(
            {
                val storeOrderData = repository.postCommonQrySysConfig(myMap)
                if (storeOrderData.code == 200) {
                    postCommonQrySysConfigSuccess.postValue(storeOrderData.result())
                } else {
                    postCommonQrySysConfigFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postCommonQrySysConfigFail.value = "访问错误"
            }, {
                postCommonQrySysConfigFail.value = "访问错误"
            },
            false
        )
    }

    //我的-查询提现控制配置
    var postUserQryWithdrawConfSuccess = MutableLiveData<UserQryWithdrawConfBean>()
    var postUserQryWithdrawConfFail = MutableLiveData<String>()

    fun postUserQryWithdrawConf() {
        // Sends an empty map; the reply's result() is posted to the withdrawal config pair, whose
        // values are meant to be read before postUserWithdraw is offered.
        val myMap = HashMap<String, Any>()
        launch(
            {
                val storeOrderData = repository.postUserQryWithdrawConf(myMap)
                if (storeOrderData.code == 200) {
                    postUserQryWithdrawConfSuccess.postValue(storeOrderData.result())
                } else {
                    postUserQryWithdrawConfFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUserQryWithdrawConfFail.value = "访问错误"
            }, {
                postUserQryWithdrawConfFail.value = "访问错误"
            },
            false
        )
    }
}
