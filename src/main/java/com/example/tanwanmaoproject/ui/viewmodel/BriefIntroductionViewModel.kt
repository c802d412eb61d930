/*
 * Sends the owner and store introduction texts through the shared API service and reports success
 * or an error text on two LiveData fields. Either text may be sent alone, since each is optional.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class BriefIntroductionViewModel : BaseViewModel() {

    //服务仓库
    private val repository by lazy { RetrofitClient.getApiService() }

    //信息修改结果
    var postUpdateNickOrHeadSuccess = MutableLiveData<Any>()
    var postUpdateNickOrHeadFail = MutableLiveData<String>()

    //信息修改
    fun postUpdateNickOrHead(ownerIntrod: String = "", storeIntrod: String = "") {
        val myMap: MutableMap<String, String> = HashMap()
        // Each text is added only when non-empty, so a call with both defaults sends an empty map,
        // and passing only storeIntrod leaves ownerIntrod out.
        if (ownerIntrod.isNotEmpty()) myMap["ownerIntrod"] = ownerIntrod
        if (storeIntrod.isNotEmpty()) myMap["storeIntrod"] = storeIntrod
        launch({
            val storeOrderData = repository.postUpdateNickOrHead(myMap)
            if (storeOrderData.code == 200) {
                postUpdateNickOrHeadSuccess.postValue(storeOrderData.result())
            } else {
                postUpdateNickOrHeadFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // These branches set value directly, which LiveData allows only on the main thread,
            // while postValue in the request block can be called from any thread.
            postUpdateNickOrHeadFail.value = "访问错误"
        }, {
            postUpdateNickOrHeadFail.value = "访问错误"
        }, false)
    }

}
