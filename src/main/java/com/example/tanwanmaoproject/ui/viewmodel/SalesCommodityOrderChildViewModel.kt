/*
 * Loads one page of the goods orders the user sold, always as goods orders and ten per page. The
 * parsed page has the same bean type as the buyer's list, so both lists can share display code.
 * The outcome goes to a success or fail LiveData, following the same code-200 rule as the other
 * view models.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

/**
 * 我出售的商品订单
 */
class SalesCommodityOrderChildViewModel : BaseViewModel() {
    private val repository: Api by lazy { RetrofitClient.getApiService() }
    var postUserQryMySellProGoodsSuccess = MutableLiveData<UserQryMyBuyProGoodsBean>()
    var postUserQryMySellProGoodsFail = MutableLiveData<String>()

    /**
     * An empty qryState lists every state.
     */
    fun postUserQryMySellProGoods(current: Int, qryState: String) {
        val myMap = HashMap<String, Any>()
        myMap["current"] = current
        // Leaving qryState out of the map asks for every state. A non-empty value is sent
        // unchanged.
        if (qryState.isNotEmpty()) {
            myMap["qryState"] = qryState
        }
        myMap["qryType"] = "1"//商品订单
        myMap["size"] = 10
        launch({
            val data = repository.postUserQryMySellProGoods(myMap)
            if (data.code == 200) {
                // The result is posted as returned, so a null result reaches observers as null.
                postUserQryMySellProGoodsSuccess.postValue(data.result())
            } else {
                postUserQryMySellProGoodsFail.postValue(data.message ?: "")
            }
        }, {
            // Both failure blocks given to launch post the same fixed text.
            postUserQryMySellProGoodsFail.value = "访问错误"
        }, {
            postUserQryMySellProGoodsFail.value = "访问错误"
        }, false)
    }
}
