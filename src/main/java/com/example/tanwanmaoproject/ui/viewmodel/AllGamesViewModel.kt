/*
 * Fetches game lists through the API service and exposes the results to observers as LiveData
 * pairs, one for success and one for failure messages. Each request method builds a string map,
 * runs the call through the inherited launch helper, and checks the response code: 200 publishes
 * the result, and anything else publishes the server message. The all-games and sell-games
 * requests share one LiveData pair, so an observer sees whichever response arrived last without
 * knowing which request produced it.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseBean
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryAllGameBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class AllGamesViewModel : BaseViewModel() {

    /**
     * Obtained on first use, so no service is requested until a query runs.
     */
    private val repository by lazy { RetrofitClient.getApiService() }

    /**
     * Filled by both postQryAllGame and postSellQrySellGame.
     */
    var postQryAllGameSuccess = MutableLiveData<QryAllGameBean>()

    var postQryAllGameFail = MutableLiveData<String>()

    var postQryHotGameSuccess = MutableLiveData<List<QryHotGameBean>>()

    var postQryHotGameFail = MutableLiveData<String>()

    //获取所有游戏列表接口
    fun postQryAllGame(
        current: String
    ) {
        val myMap =HashMap<String,String>()
        myMap.put("current",current)
        // A page size of 10000 asks for the whole list in one page, while current selects the
        // page.
        myMap.put("size","10000")

        launch(
            {
                val storeOrderData: BaseBean<QryAllGameBean> =
                    repository.postQryAllGame(
                        myMap
                    )
                // Only code 200 counts as success; a null message becomes an empty string, so
                // observers still receive a fail event.
                if (storeOrderData.code == 200) {
                    // postValue is used because it may be called from a background thread.
                    postQryAllGameSuccess.postValue(storeOrderData.result())
                } else {
                    postQryAllGameFail.postValue(storeOrderData.message ?: "")
                }


            },
            { error ->
                postQryAllGameFail.value="访问错误"
            },
            { throwable ->
                postQryAllGameFail.value="访问错误"
            }, false)
    }

    //获取出售游戏列表接口
    fun postSellQrySellGame(
       current: String
    ) {
        // Uses the same parameters as postQryAllGame but a different endpoint, and feeds the same
        // LiveData.
        val myMap =HashMap<String,String>()
        myMap.put("current",current)
        myMap.put("size","10000")

        launch(
            {
                val storeOrderData: BaseBean<QryAllGameBean> =
                    repository.postSellQrySellGame(
                        myMap
                    )
                if (storeOrderData.code == 200) {
                    postQryAllGameSuccess.postValue(storeOrderData.result())
                } else {
                    postQryAllGameFail.postValue(storeOrderData.message ?: "")
                }


            },
            { error ->
                postQryAllGameFail.value="访问错误"
            },
            { throwable ->
                postQryAllGameFail.value="访问错误"
            }, false)
    }


    //获取热门游戏列表接口
    fun postQryHotGame( ) {
        // The hot-game request sends an empty map, with no paging parameters.
        val myMap =HashMap<String,String>()

        launch(
            {
                val storeOrderData: BaseBean<List<QryHotGameBean>> =
                    repository.postQryHotGame(
                        myMap
                    )
                if (storeOrderData.code == 200) {
                    postQryHotGameSuccess.postValue(storeOrderData.result())
                } else {
                    postQryHotGameFail.postValue(storeOrderData.message ?: "")
                }


            },
            { error ->
                postQryHotGameFail.value="访问错误"
            },
            { throwable ->
                postQryHotGameFail.value="访问错误"
            }, false)
    }

}
