/*
 * Fetches one ten-item page of the user's sell-side goods records with query type "2" and reports
 * the outcome through two LiveData fields. Observers read the parsed result from the success field
 * and a message from the fail field.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

/**
 * 寄售租赁 订单
 */
class SalesRentOrderChildViewModel : BaseViewModel() {
    private val repository by lazy { RetrofitClient.getApiService() }
    var postUserQryMySellProGoodsSuccess = MutableLiveData<UserQryMyBuyProGoodsBean>()
    var postUserQryMySellProGoodsFail = MutableLiveData<String>()
    fun postUserQryMySellProGoods(current:Int,qryHireState:String) {
        val myMap = HashMap<String, Any>()
        myMap["current"] = current
        // An empty state leaves the key out of the request entirely rather than sending a blank
        // value.
        if(qryHireState.isNotEmpty()){
            myMap["qryHireState"] = qryHireState
        }
        myMap["qryType"] = "2"//租赁订单
        myMap["size"] = 10
        launch({
            val data = repository.postUserQryMySellProGoods(myMap)
            // Only code 200 counts as success; any other code posts the response message, or an
            // empty string when it is null.
            if (data.code == 200) {
                postUserQryMySellProGoodsSuccess.postValue(data.result())
            }else {
                postUserQryMySellProGoodsFail.postValue(data.message ?: "")
            }
        }, {
            // Both error callbacks set the same fixed text, so observers cannot tell which one
            // fired.
            postUserQryMySellProGoodsFail.value = "访问错误"
        }, {
            postUserQryMySellProGoodsFail.value = "访问错误"
        }, false)
    }

}
