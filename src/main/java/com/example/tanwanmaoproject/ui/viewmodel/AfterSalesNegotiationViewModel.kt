/*
 * Fetches the negotiation talk records for one after-sales id by posting a map with a single "id"
 * entry. Results come back through two LiveData fields: the list from result() on code 200, or the
 * server message (empty if null) on any other code. Both fallback handlers given to launch set the
 * same fixed error text.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.OrderQryAfsaleTalkRecordBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class AfterSalesNegotiationViewModel : BaseViewModel() {

    private val repository: Api by lazy { RetrofitClient.getApiService() }

    /**
     * Holds the whole list from the latest successful fetch; each call replaces it rather than
     * appending to it.
     */
    var postOrderQryAfsaleTalkRecordSuccess : MutableLiveData<MutableList<OrderQryAfsaleTalkRecordBean>>
        = MutableLiveData<MutableList<OrderQryAfsaleTalkRecordBean>>()
    var postOrderQryAfsaleTalkRecordFail : MutableLiveData<String> = MutableLiveData<String>()

    fun postOrderQryAfsaleTalkRecord(id: String){
        val myMap : HashMap<String, Any> = HashMap<String, Any>()
        myMap["id"] = id

        launch({
            val storeOrderData = repository.postOrderQryAfsaleTalkRecord(myMap)
            if (storeOrderData.code == 200){
                postOrderQryAfsaleTalkRecordSuccess.postValue(storeOrderData.result())
            }
            else{
                postOrderQryAfsaleTalkRecordFail.postValue(storeOrderData.message ?: "")
            }
        },{
            postOrderQryAfsaleTalkRecordFail.value = "访问错误"
        },{
            postOrderQryAfsaleTalkRecordFail.value = "访问错误"
        }, false)
    }
}
