/*
 * ViewModel that sends order, chat, SMS and phone-binding requests through the Retrofit API
 * service and reports each outcome through a pair of LiveData fields. Each method builds a
 * parameter map, runs the call inside BaseViewModel's launch, and checks the response code. On 200
 * it posts the result to the success field. Otherwise it posts the server message, or an empty
 * string, to the matching fail field. The other two lambdas given to launch set a fixed error
 * text. postQryOrderDetail also fills two string flags, and postBindPhone reports success through
 * side effects instead of LiveData.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.bean.QryOrderDetailBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient
import com.example.tanwanmaoproject.ui.pup.BindingPhoneDialog
import com.example.tanwanmaoproject.utils.SpUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.draletec.yutilskt.YUtils

class GoodsDetailsViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by every request method below.
     */
    private val repository by lazy { RetrofitClient.getApiService() }

    var postQryOrderDetailSuccess = MutableLiveData<QryOrderDetailBean>()
    var postQryOrderDetailFail = MutableLiveData<String>()
    var stSelectPer : String=""
    var goodsType : String=""
    fun postQryOrderDetail(id: String){
        val myMap  = HashMap<String,String>()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postQryOrderDetail(myMap)
            if(storeOrderData.code == 200){
                postQryOrderDetailSuccess.postValue(storeOrderData.result())
                // Set to "0" only when merInfo exists and permCoverMer equals 1. A null result
                // makes the safe-call chain yield null, which is not 1, so the field becomes "".
                stSelectPer = if(storeOrderData.result()?.merInfo!=null &&storeOrderData.result()?.merInfo?.permCoverMer == 1) {
                    "0"
                }else{
                    ""
                }
                // Set to "0" only for goodsType 1. Any other value, including a null result,
                // leaves it "".
                goodsType = if (storeOrderData.result()?.goodsType == 1){
                    "0"
                }else{
                    ""
                }
            }else{
                // A null server message becomes "", so observers of the fail field always get a
                // non-null string.
                postQryOrderDetailFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // These lambdas use setValue, which LiveData allows only on the main thread. The
            // request branches use postValue instead.
            postQryOrderDetailFail.setValue("访问错误")
        }, {
            postQryOrderDetailFail.setValue("访问错误")
        }, false)
    }

    var postChatAddWantSuccess = MutableLiveData<Any>()
    var postChatAddWantFail = MutableLiveData<String>()

    fun postChatAddWant(id: String){
        val myMap  = HashMap<String,String>()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postChatAddWant(myMap)
            if(storeOrderData.code == 200){
                // The result is posted as returned and may be null.
                postChatAddWantSuccess.postValue(storeOrderData.result())
            }else{
                postChatAddWantFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postChatAddWantFail.setValue("访问错误")
        }, {
            postChatAddWantFail.setValue("访问错误")
        }, false)
    }
    var postOffAccRecvSuccess = MutableLiveData<Any>()
    var postOffAccRecvFail = MutableLiveData<String>()

    fun postOffAccRecv(id: String){
        val myMap  = HashMap<String,String>()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postOffAccRecv(myMap)
            if(storeOrderData.code == 200){
                postOffAccRecvSuccess.postValue(storeOrderData.result())
            }else{
                postOffAccRecvFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postOffAccRecvFail.setValue("访问错误")
        }, {
            postOffAccRecvFail.setValue("访问错误")
        }, false)
    }

    var postSearchOrderSuccess = MutableLiveData<QryIndexOrderBean>()
    var postSearchOrderFail = MutableLiveData<String>()

    /**
     * The page number is sent as text, with a fixed page size of 15 and goodsType "2". For
     * example, current = 3 and gameId "g" send {gameId: "g", current: "3", size: "15", goodsType:
     * "2"}.
     */
    fun postSearchOrder(current: Int,gameId: String){
        val myMap  = HashMap<String,Any>()
        myMap["gameId"] = gameId
        myMap["current"] = current.toString()
        myMap["size"] = "15"
        myMap["goodsType"] = "2"
        launch({
            val storeOrderData = repository.postSearchOrder(myMap)
            if(storeOrderData.code == 200){
                postSearchOrderSuccess.postValue(storeOrderData.result())
            }else{
                postSearchOrderFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postSearchOrderFail.setValue("访问错误")
        }, {
            postSearchOrderFail.setValue("访问错误")
        }, false)
    }

    var postSendSmsSuccess = MutableLiveData<String>()
    var postSendSmsFail = MutableLiveData<String>()


    fun postSendSms(phone: String){
        val myMap = HashMap<String,String>()
        myMap["phone"] = phone
        // The SMS type is always "1" for this request.
        myMap["type"] = "1"

        launch({
            val storeOrderData = repository.postSendSms(myMap)
            if(storeOrderData.code == 200){
                ToastUtil.toastShortMessage("验证码获取成功")
                // On success the server message is posted, not the result body.
                postSendSmsSuccess.postValue(storeOrderData.message ?: "")
            }else{
                postSendSmsFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postSendSmsFail.setValue("访问错误")
        }, {
            postSendSmsFail.setValue("访问错误")
        }, false)
    }

    var postBindPhoneSuccess = MutableLiveData<Any>()
    var postBindPhoneFail = MutableLiveData<String>()

    /**
     * The dialog is dismissed on both response branches. The two launch error lambdas only set the
     * fail text; they do not dismiss the dialog, hide loading or show a toast.
     */
    fun postBindPhone(phone: String,smsCode:String,dialog: BindingPhoneDialog){
        val myMap  = HashMap<String,Any>()
        myMap["phone"] = phone
        myMap["smsCode"] = smsCode

        launch({
            val storeOrderData = repository.postBindPhone(myMap)
            if(storeOrderData.code == 200){
                ToastUtil.toastShortMessage("绑定成功")
                YUtils.hideLoading()
                // Stores 1 under "isBindPhone" before the dialog closes.
                SpUtil.writeInt("isBindPhone",1)
                dialog.dismiss()
            }else{
                val msg = storeOrderData.message
                ToastUtil.toastShortMessage(msg?:"")
                dialog.dismiss()
                // The message is shown as a toast and also posted, so observers should not toast
                // it again.
                postBindPhoneFail.postValue(msg ?: "")
            }
        }, {
            postBindPhoneFail.setValue("访问错误")
        }, {
            postBindPhoneFail.setValue("访问错误")
        }, false)
    }
}
