/*
 * Loads one page of the buyer's purchased-goods orders and publishes the parsed page or an error
 * text. The request map holds only the filters that were given. The page size is fixed at 10, and
 * the call runs through BaseViewModel.launch with the same success and failure split as the other
 * view models.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

/**
 * 买到的商品订单
 */
class BuyCommodityOrderChildViewModel : BaseViewModel() {
    private val repository: Api by lazy { RetrofitClient.getApiService() }
    var postUserQryMyBuyProGoodsSuccess = MutableLiveData<UserQryMyBuyProGoodsBean>()
    var postUserQryMyBuyProGoodsFail = MutableLiveData<String>()

    /**
     * An empty qryState lists every state; qryType "1" is goods orders, "2" rent orders.
     */
    fun postUserQryMyBuyProGoods(current: Int, qryState: String, qryType: String = "1", keyWord: String = "") {
        val myMap = HashMap<String, Any>()
        myMap["current"] = current
        // Empty filters are left out of the map entirely. For example, (1, "", "2") sends only
        // current=1, qryType=2 and size=10.
        if (qryState.isNotEmpty()) {
            myMap["qryState"] = qryState
        }
        if (keyWord.isNotEmpty()) {
            myMap["keyWord"] = keyWord
        }
        myMap["qryType"] = qryType
        // The fixed size means current counts pages of ten: page 3 covers items 21 to 30 if the
        // server numbers from 1.
        myMap["size"] = 10
        launch({
            val data = repository.postUserQryMyBuyProGoods(myMap)
            if (data.code == 200) {
                postUserQryMyBuyProGoodsSuccess.postValue(data.result())
            } else {
                // A non-200 code with no message posts an empty string to the fail observer.
                postUserQryMyBuyProGoodsFail.postValue(data.message ?: "")
            }
        }, {
            postUserQryMyBuyProGoodsFail.value = "访问错误"
        }, {
            postUserQryMyBuyProGoodsFail.value = "访问错误"
        }, false)
    }
}
