/*
 * Runs four POST requests for the purchase screen through one lazily created API service. Each
 * method builds a String-to-String form map and hands launch a request block plus two fallback
 * blocks. It then publishes either the result to its success LiveData or a message to its paired
 * fail LiveData. The methods share only the service, so they can be called in any order and any
 * number of times, each call overwriting the last posted value.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

//购买界面
class PurchaseNoViewModel : BaseViewModel() {
    /**
     * The service is created on the first request and reused by all four methods.
     */
    private val repository by lazy { RetrofitClient.getApiService() }

    //热门游戏
    var postQryHotGameSuccess = MutableLiveData<List<QryHotGameBean>>()
    /**
     * Receives the server message, an empty string when that message is null, or a fixed error
     * text when either fallback block runs.
     */
    var postQryHotGameFail = MutableLiveData<String>()

    //全部游戏
    var postQryAllGameSuccess = MutableLiveData<List<QryHotGameBean>>()
    var postQryAllGameFail = MutableLiveData<String>()

    //查询网游类目下的商品分页列表
    var postQryIndexOrderSuccess = MutableLiveData<QryIndexOrderBean>()
    var postQryIndexOrderFail = MutableLiveData<String>()

    //查询网游商品支持的区服
    var postQryGameSrvSuccess = MutableLiveData<List<QryGameSrvBean>>()
    var postQryGameSrvFail = MutableLiveData<String>()


    fun postQryHotGame() {
        // The map stays empty, so this request sends no parameters.
        val myMap = HashMap<String, String>()
        launch(
            {
                val storeOrderData = repository.postQryHotGame(myMap)
                // Only code 200 counts as success. Any other code sends the server message to the
                // fail LiveData and discards whatever result came back.
                if (storeOrderData.code == 200) {
                    postQryHotGameSuccess.postValue(storeOrderData.result())
                } else {
                    postQryHotGameFail.postValue(storeOrderData.message ?: "")
                }
            },
            {//失败
                postQryHotGameFail.value = "访问错误"
            },
            {//错误
                postQryHotGameFail.value = "访问错误"
            },
            false//是否显示进度
        )
    }

    fun postQryAllGame() {
        val myMap = HashMap<String, String>()
        // Asks for page 1 with a size of 10000 so the whole game list arrives in a single call; no
        // later pages are ever requested.
        myMap["current"] = "1"
        myMap["size"] = "10000"


        launch(
            {
                val storeOrderData = repository.postSellQrySellGame(myMap)
                if (storeOrderData.code == 200) {
                    // The response is paged, so only its record list is posted. A null result or
                    // null list becomes an empty list, which means observers never receive null
                    // here.
                    postQryAllGameSuccess.postValue(
                                storeOrderData.result()?.record ?: emptyList()
                    )
                } else {
                    postQryAllGameFail.postValue(storeOrderData.message ?: "")
                }
            },
            {//失败
                postQryAllGameFail.value = "访问错误"
            },
            {//错误
                postQryAllGameFail.value = "访问错误"
            },
            false//是否显示进度
        )
    }

    /**
     *  查询商品分页列表
     *  current 页数
     *  gameAreaId //区服id
     *  gameId //游戏id
     *  priceSort //价格正序倒叙
     *  qryType // 查询类型
     *  synthesizeSort //综合排序
     * */
    fun postQryIndexOrder(
        current: String,
        gameAreaId: String,
        gameId: String,
        priceSort: String,
        qryType: String,
        synthesizeSort: String
    ) {
        val myMap = HashMap<String, String>()
        myMap["current"] = current
        myMap["gameAreaId"] = gameAreaId
        myMap["gameId"] = gameId
        myMap["priceSort"] = priceSort
        myMap["qryType"] = qryType
        // The page size is fixed at 10, so each call returns one page of up to 10 items chosen by
        // current. All filters are sent exactly as given, including empty strings.
        myMap["size"] = "10"
        myMap["synthesizeSort"] = synthesizeSort

        launch(
            {
                val storeOrderData = repository.postQryIndexOrder(myMap)
                if (storeOrderData.code == 200) {
                    // Posts the whole paged bean so the screen can read paging data alongside the
                    // items.
                    postQryIndexOrderSuccess.postValue(storeOrderData.result())
                } else {
                    postQryIndexOrderFail.postValue(storeOrderData.message ?: "")
                }
            },
            {//失败
                postQryIndexOrderFail.postValue("访问错误")
            },
            {//错误
                postQryIndexOrderFail.postValue("访问错误")
            },
            false//是否显示进度
        )

    }

    //查询网游商品支持的区服
    fun postQryGameSrv(id: String) {
        val myMap = HashMap<String, String>()
        // The game id is the only parameter; the reply lists the areas and servers supported for
        // that game.
        myMap["id"] = id

        launch(
            {
                val storeOrderData = repository.postQryGameSrv(myMap)
                if (storeOrderData.code == 200) {
                    postQryGameSrvSuccess.postValue(storeOrderData.result())
                } else {
                    postQryGameSrvFail.postValue(storeOrderData.message ?: "")
                }
            },
            {//失败
                postQryGameSrvFail.value = "访问错误"
            },
            {//错误
                postQryGameSrvFail.value = "访问错误"
            },
            false//是否显示进度
        )

    }

}
