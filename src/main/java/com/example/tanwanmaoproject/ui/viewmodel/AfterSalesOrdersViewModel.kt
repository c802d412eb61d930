/*
 * Fetches paged after-sales order lists for buyers or sellers and publishes each outcome to
 * observers through one shared pair of LiveData fields. Both request methods build a map with the
 * page number, a page size of 10 and a state filter, then run the call through the base class's
 * launch. A response with code 200 goes to the success field; any other code, error or cancel goes
 * to the fail field.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.OrderQryBuyAfsaleListBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class AfterSalesOrdersViewModel : BaseViewModel() {

    /**
     * Built lazily, so the API service is first obtained when a request runs.
     */
    private val repository: Api by lazy {
        RetrofitClient.getApiService()
    }

    /**
     * Both the buyer and seller requests post here, so observers cannot tell which one produced a
     * value.
     */
    var postOrderQryBuyAfsaleListSuccess = MutableLiveData<OrderQryBuyAfsaleListBean>()
    var postOrderQryBuyAfsaleListFail = MutableLiveData<String>()

    /**
     * 买家订单售后列表
     */
    fun postOrderQryBuyAfsaleList(current: Int, qryState: String) {
        val myMap: HashMap<String, Any> = hashMapOf()
        myMap["current"] = current
        myMap["size"] = "10"
        myMap["qryState"] = qryState

        launch(
            block = {
                val storeOrderData = repository.postOrderQryBuyAfsaleList(myMap)
                if (storeOrderData.code == 200) {
                    postOrderQryBuyAfsaleListSuccess.postValue(storeOrderData.result())
                } else {
                    // A response without a message reaches observers as an empty string.
                    postOrderQryBuyAfsaleListFail.postValue(storeOrderData.message ?: "")
                }
            },
            error = {
                postOrderQryBuyAfsaleListFail.value = "访问错误"
            }, cancel = {
                postOrderQryBuyAfsaleListFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * 卖家订单售后列表
     */
    fun postOrderqrySellAfsaleList(current: Int, qryState: String) {
        val myMap: HashMap<String, Any> = hashMapOf()
        myMap["current"] = current
        myMap["size"] = "10"
        myMap["qryState"] = qryState
        launch(
            block = {
                val storeOrderData = repository.postOrderqrySellAfsaleList(myMap)
                if (storeOrderData.code == 200) {
                    postOrderQryBuyAfsaleListSuccess.postValue(storeOrderData.result())
                } else {
                    postOrderQryBuyAfsaleListFail.postValue(storeOrderData.message ?: "")
                }
            },
            error = {
                postOrderQryBuyAfsaleListFail.value = "访问错误"
            }, cancel = {
                postOrderQryBuyAfsaleListFail.value = "访问错误"
            },
            false
        )
    }
}
