/*
 * Fetches one page of bought-goods records and reports the outcome through two LiveData fields for
 * observers. postQryUserCenter builds the query map, calls the API inside the base class's launch,
 * then posts the result when the code is 200 and a message otherwise; the other launch callbacks
 * post a fixed error text to the failure field.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class BuyRentOrderChildViewModel : BaseViewModel() {
    private val repository: Api by lazy { RetrofitClient.getApiService() }
    var postUserQryMyBuyProGoodsSuccess = MutableLiveData<UserQryMyBuyProGoodsBean>()
    var postUserQryMyBuyProGoodsFail = MutableLiveData<String>()
    fun postQryUserCenter(current: Int, qryHireState: String) {
        val myMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
        myMap["current"] = current
        // An empty state leaves the key out entirely rather than sending a blank value.
        if (qryHireState.isNotEmpty()) {
            myMap["qryHireState"] = qryHireState
        }
        myMap["qryType"] = "2"
        // Page size is fixed at 10 for every call.
        myMap["size"] = 10

        launch({
            val storeOrderData = repository.postUserQryMyBuyProGoods(myMap as MutableMap<String, Any>)
            if (storeOrderData.code == 200) {
                postUserQryMyBuyProGoodsSuccess.postValue(storeOrderData.result())
            } else {
                // A null server message posts an empty string, so the failure value is never null.
                postUserQryMyBuyProGoodsFail.postValue(storeOrderData.message ?: "")
            }
        }, { postUserQryMyBuyProGoodsFail.setValue("访问错误") }, { postUserQryMyBuyProGoodsFail.setValue("访问错误") }, false)
    }
}
