/*
 * Runs the home screen's server requests and hands each outcome to a pair of LiveData fields, one
 * for success and one for failure. Each public method builds a parameter map, calls the matching
 * endpoint on the shared API service inside BaseViewModel's launch, and returns nothing. A
 * response with code 200 posts result() to the Success field. Any other code posts the server
 * message, or an empty string when it is null, to the Fail field. Both error lambdas given to
 * launch publish the fixed text 访问错误, so callers learn results only by observing the fields.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.ConFsBean
import com.example.tanwanmaoproject.bean.QryBannerBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.bean.QryMyInfoBean
import com.example.tanwanmaoproject.bean.QryRealTimeDataBean
import com.example.tanwanmaoproject.bean.screen.ScreenBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient
import com.example.tanwanmaoproject.utils.SpUtil

/**
 * 首页 viewModel
 */
class HomeViewModel : BaseViewModel() {
    /**
     * The API service is created on the first request made through this view model and is then
     * reused by every method below.
     */
    private val repository by lazy { RetrofitClient.getApiService() }

    /**
     * 热门游戏 请求返回数据
     */
    var postQryHotGameSuccess = MutableLiveData<List<QryHotGameBean>>()   // 请求成功
    /**
     * A Fail field can receive the server's message, an empty string, or 访问错误, so an observer
     * cannot tell from an empty string why the request failed.
     */
    var postQryHotGameFail = MutableLiveData<String>()             //请求失败

    /**
     * 历史游戏 请求返回数据
     */
    var postQryRecoryGameSuccess = MutableLiveData<List<QryHotGameBean>>()   // 请求成功
    var postQryRecoryGameFail = MutableLiveData<String>()             //请求失败

    /**
     * 游戏区服 请求返回数据
     */
    var postQryGameSrvSuccess = MutableLiveData<List<QryGameSrvBean>>()   // 请求成功
    var postQryGameSrvFail = MutableLiveData<String>()             //请求失败

    /**
     * 游戏选号器请求返回数据
     */
    var postQryGameSelectorSuccess = MutableLiveData<ScreenBean>()   // 请求成功
    var postQryGameSelectorFail = MutableLiveData<String>()             //请求失败

    /**
     * 请求商品列表
     */
    var postQryIndexOrderSuccess = MutableLiveData<QryIndexOrderBean>()   // 请求成功
    var postQryIndexOrderFail = MutableLiveData<String>()             //请求失败

    /**
     * banner 请求返回数据
     */
    var postQryBannerSuccess = MutableLiveData<List<QryBannerBean>>()   // 请求成功
    var postQryBannerFail = MutableLiveData<String>()             //请求失败

    /**
     * 实时数据 请求返回数据
     */
    var postQryRealTimeDataSuccess = MutableLiveData<List<QryRealTimeDataBean>>()   // 请求成功
    var postQryRealTimeDataFail = MutableLiveData<String>()             //请求失败

    /**
     * 获取用户信息返回数据
     */
    var postQryMyInfoSuccess = MutableLiveData<QryMyInfoBean>()   // 请求成功
    var postQryMyInfoFail = MutableLiveData<String>()             //请求失败

    /**
     * 获取热门游戏
     */
    fun postQryHotGame() {
        // The map stays empty, so the hot-game request carries no parameters.
        val myMap = hashMapOf<String, String>()
        launch({
            val storeOrderData = repository.postQryHotGame(myMap)
            // Only code 200 counts as success. For example, code 500 with a null message posts ""
            // to the Fail field.
            if (storeOrderData.code == 200) {
                postQryHotGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryHotGameFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // Both trailing lambdas publish the same text, so observers see one message whichever
            // one launch invokes. Assigning value directly, unlike postValue, only works when the
            // lambda runs on the main thread.
            postQryHotGameFail.value = "访问错误"
        }, {
            postQryHotGameFail.value = "访问错误"
        }, false)
    }
    /**
     * 获取历史游戏
     */
    fun postQryRecoryGame() {
        val myMap = hashMapOf<String, String>()
        launch({
            val storeOrderData = repository.postQryRecoryGame(myMap)
            if (storeOrderData.code == 200) {
                postQryRecoryGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryRecoryGameFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryRecoryGameFail.value = "访问错误"
        }, {
            postQryRecoryGameFail.value = "访问错误"
        }, false)
    }
    /**
     * 获取游戏区服
     */
    fun postQryGameSrv(id:String) {
        val myMap = hashMapOf<String, String>()
        // The id is sent unchanged under the key "id". An empty string is sent as is.
        myMap["id"] =id
        launch({
            val storeOrderData = repository.postQryGameSrv(myMap)
            if (storeOrderData.code == 200) {
                postQryGameSrvSuccess.postValue(storeOrderData.result())
            } else {
                postQryGameSrvFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryGameSrvFail.value = "访问错误"
        }, {
            postQryGameSrvFail.value = "访问错误"
        }, false)
    }
    /**
     * 获取游戏选号器
     */
    fun postQryGameSelector(id:String) {
        val myMap = hashMapOf<String, String>()
        myMap["id"] =id
        launch({
            val storeOrderData = repository.postQryGameSelector(myMap)
            if (storeOrderData.code == 200) {
                postQryGameSelectorSuccess.postValue(storeOrderData.result())
            } else {
                postQryGameSelectorFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // These handlers use postValue, so they may run on any thread, unlike the direct
            // assignments in the other methods.
            postQryGameSelectorFail.postValue("访问错误")
        }, {
            postQryGameSelectorFail.postValue("访问错误")
        }, false)
    }
    /**
     * 获取首页商品列表
     */
    fun postQryIndexOrder(
        current: String,
        gameAreaId: String,
        gameId: String,
        priceSort: String,
        qryType: String,
        synthesizeSort: String,
        labelType: String, screenCon: List<ConFsBean>?
    ) {
        // The map is typed Any because screenCon is a list of ConFsBean while every other entry is
        // a String.
        val myMap = hashMapOf<String, Any>()
        myMap["current"] = current
        myMap["gameAreaId"] = gameAreaId
        myMap["gameId"] = gameId
        myMap["priceSort"] = priceSort
        myMap["qryType"] = qryType
        myMap["labelType"] = labelType
        // When screenCon is null the key is left out entirely rather than sent with a null value.
        if (screenCon != null) {
            myMap["screenCon"] = screenCon
        }
        // The page size is always "10" and cannot be set by the caller.
        myMap["size"] = "10"
        myMap["synthesizeSort"] = synthesizeSort
        launch({
            // The page-and-filter map goes to postQryIndexOrderScreen, and the result is published
            // as one QryIndexOrderBean rather than a list.
            val storeOrderData = repository.postQryIndexOrderScreen(myMap)
            if (storeOrderData.code == 200) {
                postQryIndexOrderSuccess.postValue(storeOrderData.result())
            } else {
                postQryIndexOrderFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryIndexOrderFail.postValue("访问错误")
        }, {
            postQryIndexOrderFail.postValue("访问错误")
        }, false)
    }

    /**
     * 获取 banner
     */
    fun postQryBanner(
        pos: String
    ) {
        val myMap = hashMapOf<String, String>()
        // The banner position is the only parameter and is passed through unchecked.
        myMap["pos"] = pos
        launch({
            val storeOrderData = repository.postQryBanner(myMap)
            if (storeOrderData.code == 200) {
                postQryBannerSuccess.postValue(storeOrderData.result())
            } else {
                postQryBannerFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryBannerFail.value = "访问错误"
        }, {
            postQryBannerFail.value = "访问错误"
        }, false)
    }
    /**
     * 获取实时数据
     */
    fun postQryRealTimeData() {
        // The real-time data request, like the hot-game and history requests, sends an empty map.
        val myMap = hashMapOf<String, String>()
        launch({
            val storeOrderData = repository.postQryRealTimeData(myMap)
            if (storeOrderData.code == 200) {
                postQryRealTimeDataSuccess.postValue(storeOrderData.result())
            } else {
                postQryRealTimeDataFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryRealTimeDataFail.value = "访问错误"
        }, {
            postQryRealTimeDataFail.value = "访问错误"
        }, false)
    }
    /**
     * 获取用户信息
     */
    fun postQryMyInfo(flag: Int) {
        val myMap = hashMapOf<String, Any>()
        launch({
            val storeOrderData = repository.postQryMyInfo(myMap)
            if (storeOrderData.code == 200) {
                // bindPhone is stored under "isBindPhone" before the success value is posted, so
                // an observer reading SpUtil in its callback sees the new value. If result() is
                // null, the !! throws here and nothing is posted from this branch.
                SpUtil.writeInt("isBindPhone", storeOrderData.result()!!.bindPhone)
                Log.e("HomeViewModel", "HomeViewModel"+storeOrderData.result()!!.bindPhone )
                postQryMyInfoSuccess.postValue(storeOrderData.result())
            } else {
                postQryMyInfoFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryMyInfoFail.value = "访问错误"
        }, {
            postQryMyInfoFail.value = "访问错误"
        }, false)
    }

}
