/*
 * Lets a merchant, from a chat screen, page through their orders (optionally filtered by keyword)
 * and send chosen goods to another user. Each request builds a parameter map and runs the call
 * through BaseViewModel's launch. Results come back through a success/fail LiveData pair. Code 200
 * posts the result to the success LiveData; any other code posts the server message to the fail
 * LiveData, and both error callbacks set a fixed failure text. Both order queries share one pair
 * of LiveData.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class ChatSelectProductListViewModel : BaseViewModel() {

    /**
     *Api对象
     */

    private val repository: Api by lazy { RetrofitClient.getApiService() }

    /**
     * 查询订单
     */
    var postMerQryMerOrdersSuccess: MutableLiveData<QryIndexOrderBean> = MutableLiveData()
    var postMerQryMerOrdersFail: MutableLiveData<String> = MutableLiveData()

    /**
     * Page size is fixed at 10, so current picks which block of ten orders is returned.
     */
    fun postMerQryMerOrders(current: Int, merId: String) {
        val myMap = HashMap<String, Any>()
        myMap.put("current", current)
        myMap.put("merId", merId)
        myMap.put("size", 10)
        launch(
            {
                val storeOrderData = repository.postQryMerOrders(myMap)
                if (storeOrderData.code == 200) {
                    postMerQryMerOrdersSuccess.postValue(storeOrderData.result())
                } else {
                    // A non-200 reply with no message posts an empty string, so observers get a
                    // blank failure text.
                    postMerQryMerOrdersFail.postValue(storeOrderData.message ?: "")
                }
            },
            { error -> postMerQryMerOrdersFail.value = "访问错误" },
            { error -> postMerQryMerOrdersFail.value = "访问错误" },
            false
        )
    }

    /**
     * Adds keyWord to the same request. Results land in the same LiveData as the unfiltered query,
     * so whichever response arrives last is what observers see.
     */
    fun postMerQryMerOrders(current: Int, keyWord: String, merId: String) {
        val myMap = HashMap<String, Any>()
        myMap.put("current", current)
        myMap.put("keyWord", keyWord)
        myMap.put("merId", merId)
        myMap.put("size", 10)
        launch(
            {
                val storeOrderData = repository.postQryMerOrders(myMap)
                if (storeOrderData.code == 200) {
                    postMerQryMerOrdersSuccess.postValue(storeOrderData.result())
                } else {
                    postMerQryMerOrdersFail.postValue(storeOrderData.message ?: "")
                }
            },
            { error -> postMerQryMerOrdersFail.value = "访问错误" },
            { error -> postMerQryMerOrdersFail.value = "访问错误" },
            false
        )
    }

    /**
     * 发送商品消息
     */
    var postMerSendGoodsMsgSuccess: MutableLiveData<Any> = MutableLiveData()
    var postMerSendGoodsMsgFail: MutableLiveData<String> = MutableLiveData()

    /**
     * The whole goodsId list goes into one map entry, so several goods are sent to toUserId in a
     * single request.
     */
    fun postMerSendGoodsMsg(goodsId: List<Int>,toUserId: String) {
        val myMap = HashMap<String, Any>()
        myMap.put("goodsId", goodsId)
        myMap.put("toUserId", toUserId)
        launch(
            {
                val storeOrderData = repository.postMerSendGoodsMsg(myMap)
                if (storeOrderData.code == 200) {
                    postMerSendGoodsMsgSuccess.postValue(storeOrderData.result())
                } else {
                    postMerSendGoodsMsgFail.postValue(storeOrderData.message ?: "")
                }
            },
            { error -> postMerSendGoodsMsgFail.value = "访问错误" },
            { error -> postMerSendGoodsMsgFail.value = "访问错误" },
            false
        )
    }
}
