/*
 * Fetches hot games, a filtered order listing and a game's areas through the API service, and
 * exposes each outcome as a pair of success and failure LiveData for screens to observe. Each
 * public method builds a string map of request parameters, then passes a suspend block to the
 * inherited launch along with error and cancel handlers. Inside the block, a response code of 200
 * posts the unwrapped result to the success LiveData, and any other code posts the server message
 * to the failure LiveData. Errors and cancellations both report the same fixed text to the failure
 * LiveData.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class PermanentCoverViewModel : BaseViewModel() {
    /**
     * Built on first access, which happens inside the first launched block, so getApiService runs
     * only once, on the first request.
     */
    private val repository: Api by lazy {
        RetrofitClient.getApiService()
    }

    /**
     * Success and failure LiveData are paired per request, and a single call sets only one of the
     * pair, so observers should watch both.
     */
    var postQryHotGameSuccess = MutableLiveData<List<QryHotGameBean>>()
    var postQryHotGameFail = MutableLiveData<String>()

    var postQryIndexOrderSuccess = MutableLiveData<QryIndexOrderBean>()
    var postQryIndexOrderFail = MutableLiveData<String>()

    var postQryGameSrvSuccess = MutableLiveData<List<QryGameSrvBean>>()
    var postQryGameSrvFail = MutableLiveData<String>()


    /**
     * 热门游戏
     */
    fun postQryHotGame() {
        // The map stays empty, so the hot-game request carries no parameters.
        val myMap = HashMap<String, String>()
        launch(
            block = {
                val storeOrderData = repository.postQryHotGame(myMap)
                if (storeOrderData.code == 200) {
                    postQryHotGameSuccess.postValue(storeOrderData.result())
                } else {
                    // A null server message becomes an empty string, so failure observers never
                    // receive null from this path.
                    postQryHotGameFail.postValue(
                        storeOrderData.message ?: ""
                    )
                }
            },
            error = {
                postQryHotGameFail.value = "访问错误"
            },
            cancel = {
                postQryHotGameFail.value = "访问错误"
            },
            false
        )
    }


    /**
     * 价格上架排列
     * @param priceSort 价格排序
     * @param synthesizeSort 综合排列
     */
    fun postQryIndexOrder(
        current: String,
        gameAreaId: String,
        gameId: String,
        priceSort: String,
        qryType: String,
        synthesizeSort: String,
        labelTable: String
    ) {
        val myMap = HashMap<String, String>()
        myMap["current"] = current
        myMap["gameAreaId"] = gameAreaId
        myMap["gameId"] = gameId
        myMap["priceSort"] = priceSort
        myMap["qryType"] = qryType
        myMap["labelTable"] = labelTable
        // Page size is fixed at 10 and qryPermMer at 1, and callers cannot change either.
        myMap["size"] = "10"
        myMap["synthesizeSort"] = synthesizeSort
        myMap["qryPermMer"] = "1"
        launch(
            block = {
                val storeOrderData = repository.postQryIndexOrder(myMap)
                if (storeOrderData.code == 200) {
                    postQryIndexOrderSuccess.postValue(storeOrderData.result())
                } else {
                    postQryIndexOrderFail.postValue(
                        storeOrderData.message ?: ""
                    )
                }
            },
            error = {
                postQryIndexOrderFail.postValue("访问错误")
            },
            cancel = {
                postQryIndexOrderFail.postValue("访问错误")
            },
            false
        )
    }

    /**
     * 游戏大区
     */
    fun postQryGameSrv(id: String) {
        val myMap = HashMap<String, String>()
        // The given id is sent unchanged, with no check for an empty value.
        myMap["id"] = id
        launch(
            block = {
                val storeOrderData = repository.postQryGameSrv(myMap)
                if (storeOrderData.code == 200) {
                    postQryGameSrvSuccess.postValue(storeOrderData.result())
                } else {
                    postQryGameSrvFail.postValue(
                        storeOrderData.message ?: ""
                    )
                }
            },
            error = {
                postQryGameSrvFail.value = "访问错误"
            },
            cancel = {
                postQryGameSrvFail.value = "访问错误"
            },
            false
        )
    }

}
