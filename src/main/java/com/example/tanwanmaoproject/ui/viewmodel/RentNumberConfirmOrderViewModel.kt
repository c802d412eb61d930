/*
 * Fetches hire-order confirmation data for one order id through the Retrofit API service and
 * reports the outcome on two LiveData fields: the result bean on success and a message string on
 * failure. Observers should watch both fields before calling the fetch.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.OrderHireOrderConfirmQryBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class RentNumberConfirmOrderViewModel : BaseViewModel() {
    private val repository by lazy { RetrofitClient.getApiService() }
    var postOrderHireOrderConfirmQrySuccess = MutableLiveData<OrderHireOrderConfirmQryBean>()
    var postOrderHireOrderConfirmQryFail = MutableLiveData<String>()
    fun postOrderHireOrderConfirmQry(id: String) {
        val myMap = HashMap<String, Any>()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postOrderHireOrderConfirmQry(myMap)
            // Only code 200 counts as success; any other code posts the server message, or an
            // empty string when that message is null.
            if (storeOrderData.code == 200) {
                postOrderHireOrderConfirmQrySuccess.postValue(storeOrderData.result())
            } else postOrderHireOrderConfirmQryFail.postValue(storeOrderData.message ?: "")
        }, {
            postOrderHireOrderConfirmQryFail.postValue("访问错误")
        }, {
            postOrderHireOrderConfirmQryFail.postValue("访问错误")
        }, false)

    }
}
