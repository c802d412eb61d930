/*
 * Queries game parameters for a given id through the shared API service and reports the outcome on
 * two LiveData fields: the parameter list when the response code is 200, otherwise a message
 * string. The success and failure observers are separate, so a screen has to watch both.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryGameParamBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class BasicParametersViewModel : BaseViewModel() {

    //服务仓库
    private val repository by lazy { RetrofitClient.getApiService() }

    //刷新列表数据
    var postQryGameParamSuccess = MutableLiveData<List<QryGameParamBean>>()
    var postQryGameParamFail = MutableLiveData<String>()

    //游戏参数查询
    fun postQryGameParam(id: String) {
        val myMap: MutableMap<String, String> = HashMap()
        myMap["id"] = id
        launch({
            val storeOrderData = repository.postQryGameParam(myMap)
            if (storeOrderData.code == 200) {
                postQryGameParamSuccess.postValue(storeOrderData.result())
            } else {
                // A non-200 response with a null message posts an empty string, so observers see
                // the same thing as a blank server message.
                postQryGameParamFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // Both callbacks after the request block post the same fixed text, so the fail
            // observer gets one message whatever went wrong there.
            postQryGameParamFail.postValue("访问错误")
        }, {
            postQryGameParamFail.postValue("访问错误")
        }, false)
    }

}
