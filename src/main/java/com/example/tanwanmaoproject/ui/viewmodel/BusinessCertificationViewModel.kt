/*
 * Fetches meal info, game lists and system config through the Retrofit Api and publishes each
 * outcome to paired success and failure LiveData fields for the UI to observe. Each public method
 * builds a request map and runs the call through the base class's launch. The code then branches
 * on 200: the result goes to the success field, otherwise the server message or an empty string
 * goes to the failure field. The two other blocks passed to launch post a fixed error text.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.CommonQrySysConfigBean
import com.example.tanwanmaoproject.bean.QryAllGameBean
import com.example.tanwanmaoproject.bean.QryMealInfoBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

import java.util.HashMap

class BusinessCertificationViewModel : BaseViewModel() {
    /**
     * Created on first use, so constructing the view model does no network setup.
     */
    private val repository: Api by lazy { RetrofitClient.getApiService() }
    var postQryMealInfoSuccess: MutableLiveData<QryMealInfoBean> = MutableLiveData()
    var postQryMealInfoFail: MutableLiveData<String> = MutableLiveData()
    /**
     * Shared by postQryAllAccGame, postQryAllGame and postQryHireGame, so an observer cannot tell
     * which of the three queries produced a value.
     */
    var postQryHireGameSuccess: MutableLiveData<QryAllGameBean> = MutableLiveData()
    var postQryHireGameGameFail: MutableLiveData<String> = MutableLiveData()
    var postCommonQrySysConfigSuccess: MutableLiveData<CommonQrySysConfigBean> = MutableLiveData()
    var postCommonQrySysConfigFail: MutableLiveData<String> = MutableLiveData()

    /**
     * The mealType value is sent unchanged under the key "mealType", with no check for an empty
     * value.
     */
    fun postQryMealInfo(mealType: String) {
        val myMap = HashMap<String, Any>()
        myMap["mealType"] = mealType
        launch({
            val storeOrderData = repository.postQryMealInfo(myMap)
            // Only code 200 counts as success; any other code, even with a body, is routed to the
            // failure field.
            if (storeOrderData.code == 200) {
                postQryMealInfoSuccess.postValue(storeOrderData.result())
            } else {
                // A null server message becomes an empty string, so observers of the failure field
                // never receive null from this branch.
                postQryMealInfoFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryMealInfoFail.postValue("访问错误")
        }, {
            postQryMealInfoFail.postValue("访问错误")
        }, false)
    }

    fun postQryAllAccGame() {
        val myMap = HashMap<String, String>()
        myMap["current"] = "1"
        // Asks for page 1 with size 10000 so the whole list comes back in one request.
        myMap["size"] = "10000"
        launch({
            val storeOrderData = repository.postQryAllAccGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHireGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryHireGameGameFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            // Unlike postValue, setValue delivers the value at once and must run on the main
            // thread.
            postQryHireGameGameFail.setValue("访问错误")
        }, {
            postQryHireGameGameFail.setValue("访问错误")
        }, false)
    }
    fun postQryAllGame() {
        val myMap = HashMap<String, String>()
        myMap["current"] = "1"
        myMap["size"] = "10000"
        launch({
            val storeOrderData = repository.postQryAllGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHireGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryHireGameGameFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryHireGameGameFail.setValue("访问错误")
        }, {
            postQryHireGameGameFail.setValue("访问错误")
        }, false)
    }

    fun postQryHireGame() {
        val myMap = HashMap<String, String>()
        myMap["current"] = "1"
        myMap["size"] = "10000"
        launch({
            val storeOrderData = repository.postQryHireGame(myMap)
            if (storeOrderData.code == 200) {
                postQryHireGameSuccess.postValue(storeOrderData.result())
            } else {
                postQryHireGameGameFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postQryHireGameGameFail.setValue("访问错误")
        }, {
            postQryHireGameGameFail.setValue("访问错误")
        }, false)
    }

    fun postCommonQrySysConfig() {
        // Left empty, so the config request carries no parameters.
        val myMap = HashMap<String, Any>()
        launch({
            val storeOrderData = repository.postCommonQrySysConfig(myMap)
            if (storeOrderData.code == 200) {
                postCommonQrySysConfigSuccess.postValue(storeOrderData.result())
            } else {
                postCommonQrySysConfigFail.postValue(storeOrderData.message ?: "")
            }
        }, {
            postCommonQrySysConfigFail.setValue("访问错误")
        }, {
            postCommonQrySysConfigFail.setValue("访问错误")
        }, false)
    }
}
