/*
 * Fetches a merchant's evaluation counts and a page of its goods evaluations through the Retrofit
 * API service, and reports each outcome on its own pair of success and fail LiveData. Each request
 * builds a string-keyed map, runs inside BaseViewModel's launch, and treats only code 200 as
 * success. Thrown errors and cancellation both put the same fixed message on the fail LiveData.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryMerEvaluateCountBean
import com.example.tanwanmaoproject.bean.QryMerGoodsEvaluateBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class StoreProductEvaluationViewModel : BaseViewModel() {

    /**
     * Created lazily, so the service is looked up on the first request rather than at
     * construction.
     */
    private val repository by lazy { RetrofitClient.getApiService() }

    var postQryMerEvaluateCountSuccess: MutableLiveData<QryMerEvaluateCountBean> = MutableLiveData()
    var postQryMerEvaluateCountFail: MutableLiveData<String> = MutableLiveData()

    fun postQryMerEvaluateCount(id: String) {
        val myMap = HashMap<String, Any>().apply {
            put("id", id)
        }
        launch(block = {
            val storeOrderData = repository.postQryMerEvaluateCount(myMap)
            if (storeOrderData.code == 200) {
                postQryMerEvaluateCountSuccess.postValue(storeOrderData.result())
            } else {
                // A non-200 response with no message is reported as an empty string.
                postQryMerEvaluateCountFail.postValue(storeOrderData.message ?: "")
            }
        }, error = {
            postQryMerEvaluateCountFail.value = "访问错误"
        }, cancel = {
            postQryMerEvaluateCountFail.value = "访问错误"
        }, false)
    }

    var postQryMerGoodsEvaluateSuccess: MutableLiveData<QryMerGoodsEvaluateBean> = MutableLiveData()
    var postQryMerGoodsEvaluateFail: MutableLiveData<String> = MutableLiveData()

    fun postQryMerGoodsEvaluate(
        current: Int,
        merId: String,
        qryType: String,
    ) {
        // All paging values are sent as strings, so current 3 goes out as "3" alongside the fixed
        // size "10".
        val myMap = HashMap<String, Any>().apply {
            put("current", current.toString())
            put("merId", merId)
            put("qryType", qryType)
            put("size", "10")
        }
        launch(block = {
            val storeOrderData = repository.postQryMerGoodsEvaluate(myMap)
            if (storeOrderData.code == 200) {
                postQryMerGoodsEvaluateSuccess.postValue(storeOrderData.result())
            } else {
                // A null message becomes an empty string here as well.
                postQryMerGoodsEvaluateFail.postValue(storeOrderData.message ?: "")
            }
        }, error = {
            postQryMerGoodsEvaluateFail.value = "访问错误"
        }, cancel = {
            postQryMerGoodsEvaluateFail.value = "访问错误"
        }, false)
    }
}
