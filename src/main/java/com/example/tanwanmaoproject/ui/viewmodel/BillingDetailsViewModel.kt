/*
 * Fetches one page of wallet bill details through the shared API service and publishes either the
 * page bean or an error text on two LiveData fields. The caller tracks the page number and passes
 * it in each time.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryWalletDetailBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class BillingDetailsViewModel : BaseViewModel() {

    //服务仓库
    private val repository by lazy { RetrofitClient.getApiService() }

    //账单明细数据
    var postQryWalletDetailSuccess = MutableLiveData<QryWalletDetailBean>()
    var postQryWalletDetailFail = MutableLiveData<String>()

    //获取账单明细接口
    fun postQryWalletDetail(accType: String, current: Int) {
        val myMap: MutableMap<String, Any> = HashMap()
        // An empty accType is left out rather than sent blank, e.g. accType "" with current 2
        // sends only current=2 and size "15".
        if (accType.isNotEmpty()) myMap["accType"] = accType
        myMap["current"] = current
        // Page size is fixed at fifteen and sent as a string while current goes as an Int, which
        // is why the map holds Any values.
        myMap["size"] = "15"
        launch({
            val storeOrderData = repository.postQryWalletDetail(myMap)
            if (storeOrderData.code == 200) {
                postQryWalletDetailSuccess.postValue(storeOrderData.result())
            } else {
                postQryWalletDetailFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // Every failure path after the request posts the same fixed text, so observers cannot
            // tell these cases apart.
            postQryWalletDetailFail.postValue("访问错误")
        }, {
            postQryWalletDetailFail.postValue("访问错误")
        }, false)
    }

}
