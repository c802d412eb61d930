/*
 * Fetches help-center data for an online service screen: a title list, a problem list for one id,
 * and a keyword search. Each request builds a string map, calls the shared Api through
 * BaseViewModel's launch, and reports back through a paired success and fail LiveData. Screens
 * observe those fields rather than reading any return value.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.OnlineServiceTitleBean
import com.example.tanwanmaoproject.bean.QryProblemInfoBean
import com.example.tanwanmaoproject.bean.QryProblemListBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class OnlineServiceViewModel : BaseViewModel() {

    /**
     * Created on first use from RetrofitClient and reused by all three requests.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }

    /**
     * Each request writes to exactly one of its success/fail pair per outcome, so observers should
     * watch both.
     */
    var postQryProblemTitleSuccess = MutableLiveData<List<OnlineServiceTitleBean>>()
    var postQryProblemTitleFail = MutableLiveData<String>()
    var postQryProblemListSuccess = MutableLiveData<List<QryProblemListBean>>()
    var postQryProblemListFail = MutableLiveData<String>()
    var postQryProblemInfoSuccess = MutableLiveData<QryProblemInfoBean>()
    var postQryProblemInfoFail = MutableLiveData<String>()

    /**
     * Sends an empty map, so the call carries no parameters.
     */
    fun postQryProblemTitle() {
        val myMap = HashMap<String, String>()
        launch({
            val storeOrderData = repository.postQryProblemTitle(myMap)
            // Only code 200 counts as success; any other code posts the server message, or an
            // empty string when that message is null.
            when (storeOrderData.code) {
                200 -> {
                    // postValue hands the value to the main thread, so it can be set from inside
                    // the launched block.
                    postQryProblemTitleSuccess.postValue(storeOrderData.result())
                }
                else -> {
                    postQryProblemTitleFail.postValue(storeOrderData.message ?: "")
                }
            }
        }, {
            // Both trailing blocks given to launch report the same fixed text.
            postQryProblemTitleFail.value = "访问错误"
        }, {
            postQryProblemTitleFail.value = "访问错误"
        }, false)
    }

    fun postQryProblemList(id: String) {
        val myMap = HashMap<String, String>()
        // The caller's id is the only parameter.
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postQryProblemList(myMap)
            when (storeOrderData.code) {
                200 -> {
                    postQryProblemListSuccess.postValue(storeOrderData.result())
                }
                else -> {
                    postQryProblemListFail.postValue(storeOrderData.message ?: "")
                }
            }
        }, {
            postQryProblemListFail.value = "访问错误"
        }, {
            postQryProblemListFail.value = "访问错误"
        }, false)
    }

    fun postQryProblemInfo(current: String, keywords: String) {
        val myMap = HashMap<String, String>()
        myMap["current"] = current
        myMap["keywords"] = keywords
        // The size is always sent as "10", while current and keywords come from the caller.
        myMap["size"] = "10"
        launch({
            val storeOrderData = repository.postQryProblemInfo(myMap)
            when (storeOrderData.code) {
                200 -> {
                    postQryProblemInfoSuccess.postValue(storeOrderData.result())
                }
                else -> {
                    postQryProblemInfoFail.postValue(storeOrderData.message ?: "")
                }
            }
        }, {
            postQryProblemInfoFail.value = "访问错误"
        }, {
            postQryProblemInfoFail.value = "访问错误"
        }, false)
    }

}
