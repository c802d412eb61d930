/*
 * Loads game lists for a hire screen through two independent requests, each with its own success
 * and failure LiveData pair. Both follow the same path: build a string map, call the API service
 * inside launch, then post result() when the code is 200 and the server message otherwise. The
 * service is created lazily on the first request.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryAllGameBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class HireAllGamesViewModel: BaseViewModel() {
    private val repository by lazy { RetrofitClient.getApiService() }
    var postQryHireGameSuccess = MutableLiveData<QryAllGameBean>()
    var postQryHireGameGameFail = MutableLiveData<String>()

    var postQryHotGameSuccess = MutableLiveData<List<QryHotGameBean>>()
    var postQryHotGameFail = MutableLiveData<String>()



    fun postQryHireGame(current: String) {
        val myMap = HashMap<String, String>()
        myMap["current"] = current
        // The page size is fixed, so one page can hold up to 10000 games; only the page number
        // comes from the caller.
        myMap["size"] = "10000"
        launch({
            val storeOrderData = repository.postQryHireGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHireGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryHireGameGameFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryHireGameGameFail.setValue("访问错误")
        }, {
            postQryHireGameGameFail.setValue("访问错误")
        }, false)
    }


    fun postQryHotGame() {
        // The hot-game request takes no parameters, so the map stays empty.
        val myMap = HashMap<String, String>()
        launch({
            val storeOrderData = repository.postQryHotGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHotGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryHotGameFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryHotGameFail.setValue("访问错误")
        }, {
            postQryHotGameFail.setValue("访问错误")
        }, false)
    }
}
