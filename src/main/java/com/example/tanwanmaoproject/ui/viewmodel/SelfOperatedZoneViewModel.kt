/*
 * Fetches hot games, paged index orders and a game's services through the lazily created Retrofit
 * service, and reports each outcome through a pair of LiveData fields. Each method builds a string
 * map, runs the call inside BaseViewModel's launch, and checks the response code. A code of 200
 * posts result() to the success field, while any other code posts the server message to the fail
 * field. Observers must watch both fields of a pair.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class SelfOperatedZoneViewModel : BaseViewModel(){
    private val repository by lazy { RetrofitClient.getApiService() }

    var postQryHotGameSuccess = MutableLiveData<List<QryHotGameBean>>()
    var postQryHotGameFail = MutableLiveData<String>()

    /**
     * Sends an empty parameter map, so the request carries no filters or paging.
     */
    fun postQryHotGame(){
        val myMap = HashMap<String, String>()
        launch({
            val storeOrderData = repository.postQryHotGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHotGameSuccess.postValue(storeOrderData.result())
            }else{
                // A null server message becomes an empty string, so observers can tell a
                // server-side failure without text from the fixed error text below.
                postQryHotGameFail.postValue(storeOrderData.message ?:"")
            }
        },{
            // Both fallback lambdas post the same fixed text, so the fail observer cannot tell
            // which path produced it.
            postQryHotGameFail.value = "访问错误"
        },{
            postQryHotGameFail.value = "访问错误"
        },false)
    }

    var postQryIndexOrderSuccess = MutableLiveData<QryIndexOrderBean>()
    var postQryIndexOrderFail = MutableLiveData<String>()

     /**
      * All six arguments go into the map unchanged, with page size fixed at 10 and selfQry fixed
      * at "1".
      */
     fun postQryIndexOrder(current:String,gameAreaId:String,gameId:String,
                     priceSort:String,qryType:String,synthesizeSort:String){
        val myMap = HashMap<String, String>()
        myMap["current"] = current
        myMap["gameAreaId"] = gameAreaId
        myMap["gameId"] = gameId
        myMap["priceSort"] = priceSort
        myMap["qryType"] = qryType
        myMap["size"] = "10"
        myMap["synthesizeSort"] = synthesizeSort
        myMap["selfQry"] = "1"
        launch({
            val storeOrderData = repository.postQryIndexOrder(myMap)
            if (storeOrderData.code == 200){
                postQryIndexOrderSuccess.postValue(storeOrderData.result())
            }else{
                postQryIndexOrderFail.postValue(storeOrderData.message ?:"")
            }
        },{
            postQryIndexOrderFail.postValue("访问错误")
        },{
            postQryIndexOrderFail.postValue("访问错误")
        },false)

    }

    var postQryGameSrvSuccess = MutableLiveData<List<QryGameSrvBean>>()
    var postQryGameSrvFail = MutableLiveData<String>()

    fun postQryGameSrv(id:String){
        val myMap = HashMap<String, String>()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postQryGameSrv(myMap)
            if (storeOrderData.code == 200) {
                postQryGameSrvSuccess.postValue(storeOrderData.result())
            }else{
                postQryGameSrvFail.postValue(storeOrderData.message ?:"")
            }
        },{
            postQryGameSrvFail.value = "访问错误"
        },{
            postQryGameSrvFail.value = "访问错误"
        },false)
    }
}
