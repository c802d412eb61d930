/*
 * Fetches four kinds of game and order data for a sale screen and exposes each outcome through a
 * pair of LiveData fields, one for success and one for failure. Every request method builds a
 * string map of parameters and passes it to the matching POST call on the Api service inside
 * BaseViewModel.launch. A response with code 200 posts its result() to the success field. Any
 * other code posts the server message, or an empty string when that message is null, to the
 * failure field. Observers of each pair therefore receive exactly one of the two values per
 * request.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryAllGameBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class RestrictedSaleViewModel : BaseViewModel() {
    /**
     * The Api service is obtained from RetrofitClient on first use and then reused for every
     * request made by this ViewModel.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }
    var postQryHireGameSuccess: MutableLiveData<QryAllGameBean?> = MutableLiveData()
    /**
     * This is the failure field that pairs with postQryHireGameSuccess, despite its doubled name.
     */
    var postQryHireGameGameFail: MutableLiveData<String> = MutableLiveData()
    var postQryHotGameSuccess: MutableLiveData<List<QryHotGameBean>> = MutableLiveData()
    var postQryHotGameFail: MutableLiveData<String> = MutableLiveData()
    var postQryIndexOrderSuccess: MutableLiveData<QryIndexOrderBean?> = MutableLiveData()
    var postQryIndexOrderFail: MutableLiveData<String> = MutableLiveData()
    var postQryGameSrvSuccess: MutableLiveData<List<QryGameSrvBean>> = MutableLiveData()
    var postQryGameSrvFail: MutableLiveData<String> = MutableLiveData()

    fun postQryHireGame(){
        val myMap = HashMap<String, String>()
        myMap["current"] = "1"
        // Page 1 with a size of 10000 asks for one page large enough to return the whole list in a
        // single call.
        myMap["size"] = "10000"
        launch({
            val storeOrderData = repository.postQryHireGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHireGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryHireGameGameFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // Both extra lambdas given to launch write the same fixed text, so the failure value
            // does not show which of the two paths ran.
            postQryHireGameGameFail.value = "访问错误"

        }, {
            postQryHireGameGameFail.value = "访问错误"
        }, false)
    }

    fun postQryHotGame(){
        // The map stays empty, so this request carries no parameters.
        val myMap = HashMap<String, String>()
        launch({
            val storeOrderData = repository.postQryHotGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHotGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryHotGameFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryHotGameFail.value = "访问错误"

        }, {
            postQryHotGameFail.value = "访问错误"

        }, false)
    }

    fun postQryIndexOrder(current:String,gameAreaId:String,gameId:String,priceSort:String,labelType:String,synthesizeSort:String){
        val myMap = HashMap<String, String>()
        myMap["current"] =current
        myMap["gameAreaId"] = gameAreaId
        myMap["gameId"] =gameId
        myMap["priceSort"] = priceSort
        // labelType is always sent as "1", whatever is passed in
        myMap["labelType"] = "1"
        // The page size is fixed at 10, and the caller's current value selects the page; for
        // example, current "3" requests items 21 to 30.
        myMap["size"] = "10"
        myMap["synthesizeSort"] = synthesizeSort
        launch({
            val storeOrderData = repository.postQryIndexOrder(myMap)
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

    fun postQryGameSrv(id:String){
        val myMap = HashMap<String, String>()
        // The id is the only parameter sent and is passed through unchanged.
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
}
