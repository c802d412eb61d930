/*
 * Fetches renting-area data from the API and reports each outcome to observers through a pair of
 * LiveData fields per query. Each of the four request methods builds a string map of parameters
 * and runs the call through the base class launch helper. When the response code is 200, the
 * method posts the response's result() to its success field. Otherwise it posts the server message
 * to its fail field.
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

class RentingAreaViewModel : BaseViewModel() {
    /**
     * Built on first access, so the API service is only requested once a query actually runs.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }

    var postQryHireGameSuccess: MutableLiveData<QryAllGameBean> = MutableLiveData()
    var postQryHireGameGameFail: MutableLiveData<String> = MutableLiveData()

    fun postQryHireGame(  ) {
        val myMap = HashMap<String, String>()
        myMap["current"]="1"
        // Page one with a size of 10000 asks for what is in effect the whole list in a single
        // response.
        myMap["size"]="10000"

        launch(block = {
            val storeOrderData = repository.postQryHireGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHireGameSuccess.postValue(storeOrderData.result())
            } else {
                // A null message becomes an empty string, so fail observers receive a non-null
                // value even when the server gives no reason.
                postQryHireGameGameFail.postValue(storeOrderData.message?:"")
            }
        },{
            // Both error lambdas passed to launch report the same fixed message, so observers
            // cannot tell the two cases apart.
            postQryHireGameGameFail.setValue("访问错误")
        },{
            postQryHireGameGameFail.setValue("访问错误")
        },false)
    }

    var postQryHotGameSuccess: MutableLiveData<List<QryHotGameBean>> = MutableLiveData()
    var postQryHotGameFail: MutableLiveData<String> = MutableLiveData()
    fun postQryHotGame(  ) {
        // No parameters are added, so the call is sent with an empty map.
        val myMap = HashMap<String, String>()
        launch(block = {
            val storeOrderData = repository.postQryHotGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHotGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryHotGameFail.postValue(storeOrderData.message?:"")
            }
        },{
            postQryHotGameFail.setValue("访问错误")
        },{
            postQryHotGameFail.setValue("访问错误")
        },false)
    }

    var postQryIndexOrderSuccess: MutableLiveData<QryIndexOrderBean> = MutableLiveData()
    var postQryIndexOrderFail: MutableLiveData<String> = MutableLiveData()
    /**
     * All six arguments go into the map unchanged, including empty strings. The page size is fixed
     * at 10, so current selects a page of ten orders; for example, current "3" asks for the third
     * page.
     */
    fun postQryIndexOrder( current:String, gameAreaId:String, gameId:String,
                            priceSort:String, labelType:String, synthesizeSort:String ) {
        val myMap = HashMap<String, String>()
        myMap["current"]= current
        myMap["gameAreaId"]= gameAreaId
        myMap["gameId"]= gameId
        myMap["priceSort"]= priceSort
        myMap["labelType"]= labelType
        myMap["size"]= "10"
        myMap["synthesizeSort"]= synthesizeSort
        launch(block = {
            val storeOrderData = repository.postQryIndexOrder(myMap)
            if (storeOrderData.code == 200) {
                postQryIndexOrderSuccess.postValue(storeOrderData.result())
            } else {
                postQryIndexOrderFail.postValue(storeOrderData.message?:"")
            }
        },{
            postQryIndexOrderFail.postValue("访问错误")
        },{
            postQryIndexOrderFail.postValue("访问错误")
        },false)
    }

    var postQryGameSrvSuccess: MutableLiveData<List<QryGameSrvBean>> = MutableLiveData()
    var postQryGameSrvFail: MutableLiveData<String> = MutableLiveData()

    fun postQryGameSrv( id:String  ) {
        val myMap = HashMap<String, String>()
        // The id is the only parameter, and on success the matching list goes to
        // postQryGameSrvSuccess.
        myMap["id"]=id
        launch(block = {
            val storeOrderData = repository.postQryGameSrv(myMap)
            if (storeOrderData.code == 200) {
                postQryGameSrvSuccess.postValue(storeOrderData.result())
            } else {
                postQryGameSrvFail.postValue(storeOrderData.message?:"")
            }
        },{
            postQryGameSrvFail.setValue("访问错误")
        },{
            postQryGameSrvFail.setValue("访问错误")
        },false)
    }



}
