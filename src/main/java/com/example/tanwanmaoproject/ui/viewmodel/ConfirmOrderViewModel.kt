/*
 * Sends four order-confirmation requests to the server and reports each outcome through LiveData.
 * Each public method builds a small parameter map, calls one endpoint on the shared Retrofit API
 * inside the base class's launch, and posts the result to that request's own success or fail
 * LiveData pair. The requests share no state beyond the API instance, so they can be called in any
 * order. Observers should watch both LiveData of a pair, since every outcome lands in exactly one
 * of them.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.AccRecvConfirmBean
import com.example.tanwanmaoproject.bean.OrderConfirmOrderQryBean
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class ConfirmOrderViewModel : BaseViewModel() {

    /**
     * Created on first use, so no API client is built until a request method runs; all four
     * requests reuse it.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }

    /**
     * postValue is used throughout, so these can be set from any thread and observers get the
     * update on the main thread.
     */
    var postOrderConfirmOrderQrySuccess = MutableLiveData<OrderConfirmOrderQryBean>()
    var postOrderConfirmOrderQryFail = MutableLiveData<String>()

    fun postOrderConfirmOrderQry(id: String) {
        val myMap: HashMap<String, Any> = HashMap()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postOrderConfirmOrderQry(myMap)
            // Only code 200 counts as success; any other code sends the server message, or an
            // empty string when it is null, to the fail LiveData.
            if (storeOrderData.code == 200) {
                postOrderConfirmOrderQrySuccess.postValue(storeOrderData.result())
            } else {
                postOrderConfirmOrderQryFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postOrderConfirmOrderQryFail.postValue("访问错误")
        }, {
            // Both fallback lambdas post the same fixed text, so the fail observer cannot tell
            // which of them fired.
            postOrderConfirmOrderQryFail.postValue("访问错误")
        },false)

    }

    var postAccRecvConfirmSuccess = MutableLiveData<AccRecvConfirmBean>()
    var postAccRecvConfirmFail = MutableLiveData<String>()

    fun postAccRecvConfirm(goodsId: String) {
        val myMap: HashMap<String, Any> = HashMap()
        // The goods id is sent under the same "id" key the other requests use.
        myMap["id"] = goodsId
        launch({
            val storeOrderData = repository.postAccRecvConfirm(myMap)
            if (storeOrderData.code == 200) {
                postAccRecvConfirmSuccess.postValue(storeOrderData.result())
            } else {
                postAccRecvConfirmFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postAccRecvConfirmFail.postValue("访问错误")
        }, {
            postAccRecvConfirmFail.postValue("访问错误")
        },false)
    }

    var postQryFeeConfSuccess = MutableLiveData<QryFeeConfBean>()
    var postQryFeeConfFail = MutableLiveData<String>()



    fun postQryFeeConf(){
        val myMap : HashMap<String, String> = HashMap()
        // The query type is a fixed "2", and this map holds String values, unlike the Any-valued
        // maps of the other requests.
        myMap["qryType"]="2"
        launch({
            val storeOrderData = repository.postQryFeeConf(myMap)
            if (storeOrderData.code == 200) {
                postQryFeeConfSuccess.postValue(storeOrderData.result())
            } else {
                postQryFeeConfFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryFeeConfFail.postValue("访问错误")
        }, {
            postQryFeeConfFail.postValue("访问错误")
        },false)
    }


    /**
     * Typed as Any, so observers receive the result without a specific bean type.
     */
    var postAccRecvCancelAcceptQuoteSuccess = MutableLiveData<Any>()
    var postAccRecvCancelAcceptQuoteFail = MutableLiveData<String>()



    fun postAccRecvCancelAcceptQuote(id: String) {
        val myMap: HashMap<String, Any> = HashMap()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postAccRecvCancelAcceptQuote(myMap)
            if (storeOrderData.code == 200) {
                postAccRecvCancelAcceptQuoteSuccess.postValue(storeOrderData.result())
            } else {
                postAccRecvCancelAcceptQuoteFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postAccRecvCancelAcceptQuoteFail.postValue("访问错误")
        }, {
            postAccRecvCancelAcceptQuoteFail.postValue("访问错误")
        },false)
    }


}
