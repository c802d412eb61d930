/*
 * Calls the goods-on-sale endpoints and reports each result through a pair of LiveData fields, one
 * for success and one for failure. Each public method builds a parameter map and runs the call
 * inside the base class's launch block, with the loading dialog turned off. A response code of 200
 * sends result() to the success field. Any other code sends the server message to the failure
 * field. The error and cancel callbacks send a fixed text to that same failure field.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.bean.QryMyInfoBean
import com.example.tanwanmaoproject.bean.UserQrySaleOrOffGoodsBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class GoodsOnSaleViewModel : BaseViewModel() {

    /**
     * Built on first use; every request method in this class shares this one API service instance.
     */
    private val repository by lazy {
        RetrofitClient.getApiService()
    }


    /**
     * Each request has a success field and a fail field, so screens should observe both. These are
     * vars, so assigning a new instance would leave existing observers on the old object.
     */
    var postUserQrySaleOrOffGoodsSuccess: MutableLiveData<UserQrySaleOrOffGoodsBean> =
        MutableLiveData()
    var postUserQrySaleOrOffGoodsFail: MutableLiveData<String> = MutableLiveData()

    var postQryFeeConfSuccess: MutableLiveData<QryFeeConfBean> =
        MutableLiveData()
    var postQryFeeConfFail: MutableLiveData<String> = MutableLiveData()

    var postQryMyInfoSuccess: MutableLiveData<QryMyInfoBean> =
        MutableLiveData()
    var postQryMyInfoFail: MutableLiveData<String> = MutableLiveData()

    var postUserDelOffGoodsSuccess: MutableLiveData<Any> =
        MutableLiveData()
    var postUserDelOffGoodsFail: MutableLiveData<String> = MutableLiveData()

    var postUserReLineGoodsSuccess: MutableLiveData<Any> =
        MutableLiveData()
    var postUserReLineGoodsFail: MutableLiveData<String> = MutableLiveData()

    var postOffAccRecvSuccess: MutableLiveData<Any> =
        MutableLiveData()
    var postOffAccRecvFail: MutableLiveData<String> = MutableLiveData()


    /**
     * qryType and keywords go into the map only when non-empty, while current is always sent and
     * page size is fixed at 10. For example, current "2" with blank qryType and keywords sends
     * only current=2 and size=10.
     */
    fun postUserQrySaleOrOffGoods(current: String, qryType: String, keywords: String = "") {
        val myMap = HashMap<String, Any>()
        if (qryType.length > 0) {
            myMap.put("qryType", qryType)
        }
        if (keywords.length > 0) {
            myMap.put("keywords", keywords)
        }
        myMap.put("current", current)
        myMap.put("size", "10")

        launch({
            val storeOrderData = repository.postUserQrySaleOrOffGoods(myMap)
            // Only code 200 counts as success; every other code, including other 2xx values, goes
            // to the fail field.
            if (storeOrderData.code == 200) {
                postUserQrySaleOrOffGoodsSuccess.postValue(storeOrderData.result())
            } else {
                // A null server message becomes an empty string, so fail observers never receive
                // null from this branch.
                postUserQrySaleOrOffGoodsFail.postValue(storeOrderData.message
                    ?: "")
            }
        }, error = {
            postUserQrySaleOrOffGoodsFail.value = "访问错误"
        }, cancel = {
            postUserQrySaleOrOffGoodsFail.value = "访问错误"
        }, isShowDialog = false
        )
    }

    /**
     * Sends an empty map. Unlike the other methods, its error and cancel callbacks use postValue,
     * which LiveData hands to the main thread, rather than assigning value directly, which must
     * happen on the main thread.
     */
    fun postQryFeeConf() {
        val myMap = HashMap<String, String>()
        launch({
            val storeOrderData = repository.postQryFeeConf(myMap)
            if (storeOrderData.code == 200) {
                postQryFeeConfSuccess.postValue(storeOrderData.result())
            } else {
                postQryFeeConfFail.postValue(storeOrderData.message ?: "")
            }
        }, error = {
            postQryFeeConfFail.postValue("访问错误")
        }, cancel = {
            postQryFeeConfFail.postValue("访问错误")
        }, isShowDialog = false
        )
    }

    /**
     * Sends an empty map and follows the same 200-or-message routing as the listing query.
     */
    fun postQryMyInfo() {
        val myMap = HashMap<String, Any>()
        launch({
            val storeOrderData = repository.postQryMyInfo(myMap)
            if (storeOrderData.code == 200) {
                postQryMyInfoSuccess.postValue(storeOrderData.result())
            } else {
                postQryMyInfoFail.postValue(storeOrderData.message ?: "")
            }
        }, error = {
            postQryMyInfoFail.value = "访问错误"
        }, cancel = {
            postQryMyInfoFail.value = "访问错误"
        }, isShowDialog = false
        )
    }

    /**
     * The id is the only parameter. On a non-200 code, the message is also written to the debug
     * log before it is posted.
     */
    fun postUserDelOffGoods(id: String) {
        val myMap = HashMap<String, Any>()
        myMap.put("id", id)
        launch({
            val storeOrderData = repository.postUserDelOffGoods(myMap)
            if (storeOrderData.code == 200) {
                postUserDelOffGoodsSuccess.postValue(storeOrderData.result())
            } else {
                Log.d("hhhhhhhhhhhhhhhhh", storeOrderData.message ?: "")
                postUserDelOffGoodsFail.postValue(storeOrderData.message ?: "")
            }
        }, error = {
            postUserDelOffGoodsFail.value = "访问错误"
        }, cancel = {
            postUserDelOffGoodsFail.value = "访问错误"
        }, isShowDialog = false
        )
    }


    /**
     * Takes the same single-id map as the delete call. The outcome goes to the ReLine success or
     * fail field.
     */
    fun postUserReLineGoods(id: String) {
        val myMap = HashMap<String, Any>()
        myMap.put("id", id)
        launch({
            val storeOrderData = repository.postUserReLineGoods(myMap)
            if (storeOrderData.code == 200) {
                postUserReLineGoodsSuccess.postValue(storeOrderData.result())
            } else {
                postUserReLineGoodsFail.postValue(storeOrderData.message ?: "")
            }
        }, error = {
            postUserReLineGoodsFail.value = "访问错误"
        }, cancel = {
            postUserReLineGoodsFail.value = "访问错误"
        }, isShowDialog = false
        )
    }

    /**
     * The map is typed String to String here, not String to Any, and still carries only the id.
     */
    fun postOffAccRecv(id: String) {
        val myMap = HashMap<String, String>()
        myMap.put("id", id)
        launch({
            val storeOrderData = repository.postOffAccRecv(myMap)
            if (storeOrderData.code == 200) {
                postOffAccRecvSuccess.postValue(storeOrderData.result())
            } else {
                postOffAccRecvFail.postValue(storeOrderData.message ?: "")
            }
        }, error = {
            postOffAccRecvFail.value = "访问错误"
        }, cancel = {
            postOffAccRecvFail.value = "访问错误"
        }, isShowDialog = false
        )
    }
}
