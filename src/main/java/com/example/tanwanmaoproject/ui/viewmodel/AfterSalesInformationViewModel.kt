/*
 * Loads the detail of one after-sales record and cancels an after-sales request, each by sending a
 * map with a single "id" entry to the API. Both calls run inside launch and report only through
 * their own pair of LiveData fields. On code 200 the success field gets result(); on any other
 * code the fail field gets the server message. Both operations share only the lazily created Api
 * instance and can be called in any order.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.OrderQryAfSaleDetailBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class AfterSalesInformationViewModel : BaseViewModel() {

    /**
     * RetrofitClient.getApiService() runs only on first use, not when the ViewModel is constructed.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }

    /**
     * Observers get the unwrapped result of a 200 response, and the value stays set, so an
     * observer attached later still sees the last detail loaded.
     */
    var postOrderQryAfSaleDetailSuccess : MutableLiveData<OrderQryAfSaleDetailBean>
        = MutableLiveData<OrderQryAfSaleDetailBean>()
    var postOrderQryAfSaleDetailFail : MutableLiveData<String> = MutableLiveData<String>()

    fun postOrderQryAfSaleDetail(id: String){
        val myMap : HashMap<String, Any> = HashMap<String, Any>()
        myMap["id"] = id

        launch({
            val storeOrderData = repository.postOrderQryAfSaleDetail(myMap)
            if (storeOrderData.code == 200){
                postOrderQryAfSaleDetailSuccess.postValue(storeOrderData.result())
            }
            else{
                // A null server message becomes an empty string, so fail observers may get "" for
                // a non-200 code.
                postOrderQryAfSaleDetailFail.postValue(storeOrderData.message ?: "")
            }
        },{
            // Both fallback handlers post the same fixed text, so observers cannot tell which one
            // ran.
            postOrderQryAfSaleDetailFail.value = "访问错误"
        },{
            postOrderQryAfSaleDetailFail.value = "访问错误"
        }, false)
    }

    var postOrderCancelAfSaleSuccess : MutableLiveData<Any> = MutableLiveData<Any>()
    var postOrderCancelAfSaleFail : MutableLiveData<String> = MutableLiveData<String>()

    fun postOrderCancelAfSale(id: String){
        val myMap : HashMap<String, Any> = HashMap<String, Any>()
        myMap["id"] = id

        launch({
            val storeOrderData = repository.postOrderCancelAfSale(myMap)
            if (storeOrderData.code == 200){
                postOrderCancelAfSaleSuccess.postValue(storeOrderData.result())
            }
            else{
                postOrderCancelAfSaleFail.postValue(storeOrderData.message ?: "")
            }
        },{
            postOrderCancelAfSaleFail.value = "访问错误"
        },{
            postOrderCancelAfSaleFail.value = "访问错误"
        }, false)
    }
}
