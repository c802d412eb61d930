/*
 * Loads search results, game filter options and game server lists for the home search results
 * page, giving each request a success LiveData and a fail LiveData. Each public method builds a
 * parameter map and calls one endpoint on the shared API service inside the base class's launch. A
 * response with code 200 sends its result() to the success LiveData. Any other code sends its
 * message, or an empty string, to the fail LiveData. Observers need both LiveData of a pair to see
 * every outcome.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.ConFsBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.bean.screen.ScreenBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class HomeSearchResultsPageViewModel: BaseViewModel() {
    /**
     * Created on first use and shared by all three requests.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }

    /*搜索首页的模块类型*/
    var postSearchOrderSuccess = MutableLiveData<QryIndexOrderBean>()
    var postSearchOrderFail = MutableLiveData<String>()
    /*筛选游戏模块*/
    var postQryGameSelectorSuccess = MutableLiveData<ScreenBean>()
    var postQryGameSelectorFail = MutableLiveData<String>()
    /*区服*/
    var postQryGameSrvSuccess = MutableLiveData<List<QryGameSrvBean>>()
    var postQryGameSrvFail = MutableLiveData<String>()

    /**
     * A null screenCon is the default, so callers without filter conditions can leave it out.
     */
    fun postSearchOrder(
        current:Int,//当前页
        gameAreaId:String,//区id
        gameId:String,//游戏id
        keyWord:String,//关键词
        permCoverQry:String,//是否全局查询
        priceSort:String,//是否价格排序
        synthesizeSort:String,//是否综合排序
        actType:String,//点击标题要传的数据
        screenCon: List<ConFsBean>? =null,
    ){
        // Every value except screenCon goes in as a string through a template, so current 2 is
        // sent as "2". The page size is always "10".
        val myMap = HashMap<String, Any>()
        myMap["current"] = "$current"
        myMap["gameAreaId"] = "$gameAreaId"
        myMap["gameId"] = "$gameId"
        myMap["keyWord"] = "$keyWord"
        myMap["priceSort"] = "$priceSort"
        myMap["permCoverQry"] = "$permCoverQry"
        myMap["size"] = "10"
        myMap["synthesizeSort"] = "$synthesizeSort"
        // When screenCon is null, the key is left out of the map instead of being sent as null.
        if (screenCon != null){
            myMap["screenCon"] = screenCon
        }

        // actType "1" sets goodsType "1" and also adds speSale "1". "2" and "3" only set
        // goodsType. Any other value adds neither key.
        when (actType) {
            "1" -> {
                myMap["goodsType"]= "1"
                myMap["speSale"]= "1"
                Log.e("aa","----------限定特卖")
            }
            "2" -> {
                myMap["goodsType"]= "2"
            }
            "3" -> {
                myMap["goodsType"]= "3"
            }
        }
        launch({
            val storeOrderData = repository.postSearchOrder(myMap)
            // Only code 200 counts as success. Other codes pass the server message, or an empty
            // string if it is null.
            if (storeOrderData.code == 200) {
                postSearchOrderSuccess.postValue(storeOrderData.result())
            }else {
                postSearchOrderFail.postValue(storeOrderData.message?:"")
            }
        },{
            postSearchOrderFail.value = "访问错误"
        },{
            postSearchOrderFail.value = "访问错误"
        },isShowDialog = false)
    }

    /**
     * The selector id is sent under the single key "id".
     */
    fun postQryGameSelector(id: String) {//筛选游戏里面的种类
        val myMap = HashMap<String, String>()
        myMap["id"] = id
        launch({
            Log.e("测试一下4",this.toString())
            val storeOrderData = repository.postQryGameSelector(myMap)
            if (storeOrderData.code == 200) {
                Log.e("测试一下3",this.toString())
                postQryGameSelectorSuccess.postValue(storeOrderData.result())
            }else{
                Log.e("测试一下2",this.toString())
                postQryGameSelectorFail.postValue(storeOrderData.message?:"")
            }
        },{
            Log.e("测试一下1",it.toString())
            postQryGameSelectorFail.postValue("访问错误")
        }, {
            Log.e("测试一下4",it.toString())
            postQryGameSelectorFail.postValue("访问错误")
        },false)
    }
    /**
     * This follows the postQryGameSelector pattern but returns a list of server beans.
     */
    fun postQryGameSrv(id:String) {//区服
        val myMap = HashMap<String, String>()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postQryGameSrv(myMap)
            if (storeOrderData.code == 200) {
                postQryGameSrvSuccess.postValue(storeOrderData.result())
            }else{
                postQryGameSrvFail.postValue(storeOrderData.message?:"")
            }
        },{
            postQryGameSrvFail.value = "访问错误"
        },{
            postQryGameSrvFail.value = "访问错误"
        },isShowDialog = false)
    }
}
