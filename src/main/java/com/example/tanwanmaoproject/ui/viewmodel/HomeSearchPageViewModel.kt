/*
 * Fetches the hot-search list through the Retrofit API and publishes either the list or a failure
 * message on LiveData.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryHotSearchBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class HomeSearchPageViewModel:BaseViewModel() {

    private val repository: Api by lazy { RetrofitClient.getApiService() }

    //热门搜索成功
    var postQryHotSearchSuccess = MutableLiveData<List<QryHotSearchBean>>()
    //热门搜索失败
    var postQryHotSearchFail = MutableLiveData<String>()

    fun postQryHotSearch(){
        // The request carries no parameters, so this map stays empty.
        val myMap = HashMap<String, String>()
        launch({

            val queryParams: MutableMap<String, String> = myMap
            val storeOrderData = repository.postQryHotSearch(queryParams)

            // Only code 200 counts as success; any other code sends the server message, or an
            // empty string when that is null.
            if (storeOrderData.code == 200){
                postQryHotSearchSuccess.postValue(storeOrderData.result())
            }else{
                postQryHotSearchFail.postValue(storeOrderData.message?:"" )
            }


        }, {
            // Both of the other launch callbacks use setValue, which LiveData allows only on the
            // main thread.
            postQryHotSearchFail.value= "访问错误"
        }, {
            postQryHotSearchFail.value= "访问错误"
        },false )

    }

}
