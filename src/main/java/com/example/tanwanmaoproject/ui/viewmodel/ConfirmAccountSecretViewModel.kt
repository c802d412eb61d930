/*
 * Sends a payment id, phone, game account and game password to confirm a seller's account. The
 * outcome goes to a success LiveData holding the untyped result or to a failure LiveData holding
 * text. No value is checked before the request is made.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class ConfirmAccountSecretViewModel : BaseViewModel() {
    private val repository by lazy { RetrofitClient.getApiService() }

    var postOrderSellUserConfirmAccSuccess = MutableLiveData<Any>()
    var postOrderSellUserConfirmAccFail = MutableLiveData<String>()

    /**
     * ViewModel层写法
     */
    fun postOrderConfirmOrderQry(payId: String,phone:String,gameAccount:String,gamePwd:String) {
        // Each of the four keys is filled with its argument exactly as passed, with no trimming or
        // validation.
        var myMap=HashMap<String,Any>()
        myMap["payId"]=payId
        myMap["phone"]=phone
        myMap["gameAccount"]=gameAccount
        myMap["gamePwd"]=gamePwd
        launch({
            val orderData=repository.postOrderSellUserConfirmAcc(myMap)

            orderData.let {
                // On code 200 the result goes to the success field; otherwise the server message
                // goes to the failure field, with a null message replaced before posting.
                if (it.code==200){
                    //请求成功
                    postOrderSellUserConfirmAccSuccess.postValue(it.result())
                }else{
                    //请求失败
                    postOrderSellUserConfirmAccFail.postValue(it.message ?: "")
                }
            }
        }, {
            postOrderSellUserConfirmAccFail.postValue("访问错误")

        }, {
            // Posts the same fixed text as the previous block.
            postOrderSellUserConfirmAccFail.postValue("访问错误")

        },false)
    }

}
