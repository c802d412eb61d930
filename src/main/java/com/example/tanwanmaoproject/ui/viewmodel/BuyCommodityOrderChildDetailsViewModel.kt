/*
 * Serves the order detail screen with four backend calls: loading an order, confirming receipt,
 * reminding the seller and cancelling. Each call builds a one-entry request map, runs through
 * BaseViewModel.launch, and publishes its outcome on its own pair of LiveData. The success
 * LiveData carries the result when the code is 200. The fail LiveData carries the server message
 * otherwise, or a fixed error text from either failure block given to launch.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.OrderPayDetailBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

/**
 * 订单详情: the order, confirming receipt, reminding the seller, cancelling.
 */
class BuyCommodityOrderChildDetailsViewModel : BaseViewModel() {
    /**
     * The API service is fetched on first use and then shared by all four requests.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }

    /**
     * Screens observe each Success/Fail pair. postValue may be called from any thread, but several
     * posts made before the main thread runs deliver only the last one.
     */
    var postOrderPayDetailSuccess = MutableLiveData<OrderPayDetailBean>()
    var postOrderPayDetailFail = MutableLiveData<String>()

    fun postOrderPayDetail(id: String) {
        val myMap = HashMap<String, Any>()
        myMap["id"] = id
        launch({
            val data = repository.postOrderPayDetail(myMap)
            // Only code 200 counts as success. Any other code goes to the fail LiveData, even when
            // a body was returned.
            if (data.code == 200) {
                postOrderPayDetailSuccess.postValue(data.result())
            } else {
                // A missing message becomes an empty string, so the fail observer still fires and
                // receives a non-null text.
                postOrderPayDetailFail.postValue(data.message ?: "")
            }
        }, {
            // Both failure blocks given to launch report the same fixed text, so observers cannot
            // tell them apart.
            postOrderPayDetailFail.value = "访问错误"
        }, {
            postOrderPayDetailFail.value = "访问错误"
        }, false)
    }

    //确认收货
    var postOrderConFirmRecvSuccess = MutableLiveData<Any>()
    var postOrderConFirmRecvFail = MutableLiveData<String>()

    fun postOrderConFirmRecv(payId: String) {
        val myMap = HashMap<String, Any>()
        // This request is keyed by the payment id under "payId", unlike the others, which send
        // "id".
        myMap["payId"] = payId
        launch({
            val data = repository.postOrderConFirmRecv(myMap)
            if (data.code == 200) {
                // A null result is replaced by an empty string, so the success observer receives a
                // non-null Any even when the server returns no data.
                postOrderConFirmRecvSuccess.postValue(data.result() ?: "")
            } else {
                postOrderConFirmRecvFail.postValue(data.message ?: "")
            }
        }, {
            postOrderConFirmRecvFail.value = "访问错误"
        }, {
            postOrderConFirmRecvFail.value = "访问错误"
        }, false)
    }

    //提醒卖家
    var postOrderBuyRemindSellSendSuccess = MutableLiveData<Any>()
    var postOrderBuyRemindSellSendFail = MutableLiveData<String>()

    fun postOrderBuyRemindSellSend(id: String) {
        val myMap = HashMap<String, Any>()
        myMap["id"] = id
        launch({
            // Reminding the seller follows the same 200 check and the same null-to-empty rules as
            // confirming receipt.
            val data = repository.postOrderBuyRemindSellSend(myMap)
            if (data.code == 200) {
                postOrderBuyRemindSellSendSuccess.postValue(data.result() ?: "")
            } else {
                postOrderBuyRemindSellSendFail.postValue(data.message ?: "")
            }
        }, {
            postOrderBuyRemindSellSendFail.value = "访问错误"
        }, {
            postOrderBuyRemindSellSendFail.value = "访问错误"
        }, false)
    }

    //取消订单
    var postOrderCancenOrderSuccess = MutableLiveData<Any>()
    var postOrderCancenOrderFail = MutableLiveData<String>()

    fun postOrderCancenOrder(id: String) {
        val myMap = HashMap<String, Any>()
        myMap["id"] = id
        launch({
            // Cancelling reports through its own pair, so its observers never see outcomes from
            // the other requests.
            val data = repository.postOrderCancenOrder(myMap)
            if (data.code == 200) {
                postOrderCancenOrderSuccess.postValue(data.result() ?: "")
            } else {
                postOrderCancenOrderFail.postValue(data.message ?: "")
            }
        }, {
            postOrderCancenOrderFail.value = "访问错误"
        }, {
            postOrderCancenOrderFail.value = "访问错误"
        }, false)
    }
}
