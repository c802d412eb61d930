/*
 * Fetches the evaluation details of one order by id and reports the outcome through two LiveData
 * fields: the parsed bean on success, a message string on failure. Observers need to watch both,
 * because a failed request never updates the success field.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.OrderQryPayGoodsEvaBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class EvaluationDetailsViewModel : BaseViewModel() {
    private val repository by lazy { RetrofitClient.getApiService() }
   //postOrderQryPayGoodsEva
    var postOrderQryPayGoodsEvaSuccess = MutableLiveData<OrderQryPayGoodsEvaBean>()
    var postOrderQryPayGoodsEvaFail = MutableLiveData<String>()
    /**
     * Sends a map holding only the id. A response with code 200 posts its result, and any other
     * code posts the server message, or an empty string when that message is null.
     */
    fun postOrderQryPayGoodsEva(id: String) {
        val myMap = HashMap<String, String>()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postOrderQryPayGoodsEva(myMap)
            if (storeOrderData.code == 200) {
                postOrderQryPayGoodsEvaSuccess.postValue(storeOrderData.result())
            } else {
                postOrderQryPayGoodsEvaFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postOrderQryPayGoodsEvaFail.setValue("访问错误")
        }, {
            postOrderQryPayGoodsEvaFail.setValue("访问错误")
        }, false)
    }
}
