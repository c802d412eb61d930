/*
 * Loads a merchant's profile, published orders and previously served games through the Retrofit
 * API, and exposes each outcome as a success and failure LiveData pair for the UI to observe. Each
 * method builds a parameter map and passes launch a request block and two fallback blocks. Code
 * 200 posts the unwrapped result, and any other code posts the server message.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseBean
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.bean.QryMerInfoBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class MerchantHomepageViewModel : BaseViewModel(){
    /**
     * Created on first access, so the API service is obtained only when the first request runs.
     */
    private val repository : Api by lazy {
        RetrofitClient.getApiService()
    }
    var postQryMerInfoSuccess = MutableLiveData<QryMerInfoBean>()
    var postQryMerInfoFail = MutableLiveData<String>()
    var postQryMerOrdersSuccess = MutableLiveData<QryIndexOrderBean>()
    var postQryMerOrdersFail = MutableLiveData<String>()
    var postMerQryMerHasGamesSuccess = MutableLiveData<MutableList<QryHotGameBean>>()
    var postMerQryMerHasGamesFail = MutableLiveData<String>()

    /**
     * 查询商家信息
     */
    fun postHirePubCheck(id: String) {
        val myMap = HashMap<String, Any>()
        myMap["id"] = id
        launch(
            {
                val storeOrderData = repository.postQryMerInfo(
                    myMap
                )
                // Only code 200 counts as success. For any other code, a null message becomes an
                // empty string so the failure observer still fires.
                if (storeOrderData.code == 200) {
                    postQryMerInfoSuccess.postValue(storeOrderData.result())
                } else {
                    postQryMerInfoFail.postValue(storeOrderData.message ?: "")
                }
            }, {
                // Both fallback blocks assign value directly, which LiveData allows only on the
                // main thread. The request block uses postValue, which works from any thread.
                postQryMerInfoFail.value = "访问错误"
            }, {
                postQryMerInfoFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * 商家发布的订单
     */
    fun postQryMerOrders(merId: String, current: Int, keyWord: String = "",gameId: String = "", qryType: String = "", ) {
        val myMap = HashMap<String, Any>()
        myMap["gameId"] = gameId
        myMap["merId"] = merId
        myMap["keyWord"] = keyWord
        myMap["current"] = current
        myMap["qryType"] = qryType
        // Page size is fixed at 10 and current picks the page. Empty-string defaults are still
        // sent: postQryMerOrders("m1", 2) sends gameId "", merId "m1", keyWord "", current 2,
        // qryType "", size 10.
        myMap["size"] = 10
        launch(
            {
                val storeOrderData = repository.postQryMerOrders(
                    myMap
                )
                if (storeOrderData.code == 200) {
                    postQryMerOrdersSuccess.postValue(storeOrderData.result())
                } else {
                    postQryMerOrdersFail.postValue(storeOrderData.message ?: "")
                }
            }, {
                postQryMerOrdersFail.value = "访问错误"
            }, {
                postQryMerOrdersFail.value = "访问错误"
            },
            false
        )
    }

    /**
     * 获取商家历史接单游戏
     */
    fun postQryHotGame(id: String) {
        val myMap = HashMap<String, String>()
        myMap["id"] = id
        launch(
            {
                val storeOrderData = repository.postMerQryMerHasGames(
                    myMap
                )
                if (storeOrderData.code == 200) {
                    postMerQryMerHasGamesSuccess.postValue(storeOrderData.result())
                } else {
                    postMerQryMerHasGamesFail.postValue(storeOrderData.message ?: "")
                }
            }, {
                postMerQryMerHasGamesFail.value = "访问错误"
            }, {
                postMerQryMerHasGamesFail.value = "访问错误"
            },
            false
        )
    }
}
