/*
 * Handles the server calls behind publishing or editing a game-account listing, and reports each
 * outcome through a pair of LiveData fields: one for success and one for failure. Each public
 * method builds a string-keyed parameter map and passes a repository call to the base class's
 * launch helper, along with error and cancel handlers. A response code of 200 sends result() to
 * the success field. Any other code sends the server message to the failure field, or an empty
 * string when that message is null. No method needs another to have run first; the screen just
 * observes the pairs it cares about.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.ConFsBean
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.bean.QryGameParamBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.StsTokenBean
import com.example.tanwanmaoproject.bean.SubmitSellOrderBean
import com.example.tanwanmaoproject.bean.UserQryPubGoodsDetailBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient
import com.google.gson.Gson

class PublishAccountViewModel : BaseViewModel() {
    /**
     * The lazy delegate fetches the API service only when a post method first runs, and every
     * later call reuses that same instance.
     */
    private val repository by lazy { RetrofitClient.getApiService() }

    /**
     * Only the matching post method writes to each success/fail pair below. The fail side carries
     * the server message, an empty string, or error text from the error and cancel handlers.
     */
    var postStsTokenSuccess = MutableLiveData<StsTokenBean>()  //获取sts成功
    var postStsTokenFail = MutableLiveData<String>()   // 失败

    var postQryGameSrvSuccess = MutableLiveData<List<QryGameSrvBean>>()  //游戏服务列表成功      list<QryGameSrvBean>
    var postQryGameSrvFail = MutableLiveData<String>()   // 失败

    var postQryGameParamSuccess = MutableLiveData<List<QryGameParamBean>>()  //服务器参数列表成功      list<QryGameParamBean>
    var postQryGameParamFail = MutableLiveData<String>()   // 失败

    var postSubmitSellOrderSuccess = MutableLiveData<SubmitSellOrderBean>()  // 下单成功
    var postSubmitSellOrderFail = MutableLiveData<String>()   // 失败

    var postUserUpdatePubGoodsSuccess = MutableLiveData<String>()  //商品更新成功    str
    var postUserUpdatePubGoodsFail = MutableLiveData<String>()   // 失败

    var postQryFeeConfSuccess = MutableLiveData<QryFeeConfBean>()  //获取手续费成功
    var postQryFeeConfFail = MutableLiveData<String>()   // 失败

    var postUserQryPubGoodsDetailSuccess = MutableLiveData<UserQryPubGoodsDetailBean>()  // 更改时拿开始 的成功数据
    var postUserQryPubGoodsDetailFail = MutableLiveData<String>()   // 更改时拿开始 的失败数据

    /**
     * Sends an empty parameter map. The error and cancel paths both post the same fixed text, so
     * an observer cannot tell them apart by value.
     */
    fun postStsToken() {
        val myMap: HashMap<String, String> = hashMapOf(

        )
        launch(
            block = {
                val storeOrderData = repository.postStsToken(myMap)
                if (storeOrderData.code == 200)
                    postStsTokenSuccess.postValue(storeOrderData.result())
                else
                    postStsTokenFail.postValue(storeOrderData.message ?: "")
            },
            error = {
                postStsTokenFail.postValue("访问错误")
            },
            cancel = {
                postStsTokenFail.postValue("访问错误")
            }, false  //是否显示进度条
        )
    }

    /**
     * The caller's id goes under the key "id". On code 200 the whole list of server entries is
     * posted at once.
     */
    fun postQryGameSrv(id: String) {
        val myMap: HashMap<String, String> = hashMapOf(
            "id" to id
        )
        launch(
            block = {
                val storeOrderData = repository.postQryGameSrv(myMap)
                if (storeOrderData.code == 200)
                    postQryGameSrvSuccess.postValue(storeOrderData.result())
                else
                    postQryGameSrvFail.postValue(storeOrderData.message ?: "")
            },
            error = {
                postQryGameSrvFail.value = "访问错误"
            },
            cancel = {
                postQryGameSrvFail.value = "访问错误"
            }, false  //是否显示进度条
        )
    }


    /**
     * Same request shape as postQryGameSrv, with the id under "id". The result here is a list of
     * parameter entries for the chosen id.
     */
    fun postQryGameParam(id: String) {
        val myMap: HashMap<String, String> = hashMapOf(
            "id" to id
        )
        launch(
            block = {
                val storeOrderData = repository.postQryGameParam(myMap)
                if (storeOrderData.code == 200)
                    postQryGameParamSuccess.postValue(storeOrderData.result())
                else
                    postQryGameParamFail.postValue(storeOrderData.message ?: "")
            },
            error = {
                postQryGameParamFail.postValue("访问错误")
            },
            cancel = {
                postQryGameParamFail.postValue("访问错误")
            }, false  //是否显示进度条
        )
    }

    /**
     * Builds the full sell-order body from the form values and posts the created order on code
     * 200. goodsId defaults to empty, and sincereSell defaults to false.
     */
    fun postSubmitSellOrder(
        goodsTitle: String,
        goodsContent: String,
        gameId: String,
        gameAreaId: String,
        confs: List<ConFsBean>,
        gameAcc: String,
        gamePwd: String,
        price: String,
        pushAddress: String,
        imgs: String,
        permCoverId: String,
        selectPer: String,
        goodsId: String = "",
        connectMobile: String,
        connectQq: String,
        connectWx: String,
        tradeStartTime: String,
        tradeEndTime: String,
        sincereSell: Boolean = false
    ) {
        // These twelve keys are sent on every call. confs is stored as the list object itself, not
        // as a string.
        val myMap: HashMap<String, Any> = hashMapOf(
            "goodsTitle" to goodsTitle,
            "goodsContent" to goodsContent,
            "gameId" to gameId,
            "gameAreaId" to gameAreaId,
            "confs" to confs,
            "gameAcc" to gameAcc,
            "gamePwd" to gamePwd,
            "price" to price,
            "pushAddress" to pushAddress,
            "imgs" to imgs,
            "permCoverId" to permCoverId,
            "selectPer" to selectPer
        )
        // An empty goodsId leaves the key out entirely rather than sending "". With the default
        // argument, no goodsId key is sent.
        if (goodsId.isNotEmpty()) {
            myMap["goodsId"] = goodsId
        }
        // The three contact fields are always present, even when empty.
        myMap["connectMobile"] = connectMobile
        myMap["connectQq"] = connectQq
        myMap["connectWx"] = connectWx
        // Only tradeEndTime decides whether the trade window is sent. For example, tradeStartTime
        // "" with tradeEndTime "22:00" sends both keys, with an empty start. An empty end with any
        // start sends neither key.
        if (tradeEndTime.isNotEmpty()) {
            myMap["tradeStartTime"] = tradeStartTime
            myMap["tradeEndTime"] = tradeEndTime
        }

        // The flag always goes out as the string "1" or "0", so the key is never missing.
        if (sincereSell) {
            myMap["sincereSell"] = "1"
        } else {
            myMap["sincereSell"] = "0"
        }


        // The error and cancel handlers post the throwable's message, which can be null, instead
        // of a fixed text as the query methods do.
        launch(
            block = {
                val storeOrderData = repository.postSubmitSellOrder(myMap)
                if (storeOrderData.code == 200)
                    postSubmitSellOrderSuccess.postValue(storeOrderData.result())
                else
                    postSubmitSellOrderFail.postValue(storeOrderData.message ?: "")
            },
            error = {
                postSubmitSellOrderFail.postValue(it.message)
                Log.e("aa", "--------" + it.message)
            },
            cancel = {
                postSubmitSellOrderFail.postValue(it.message)
                Log.e("aa", "--------" + it.message)
            }, false  //是否显示进度条
        )
    }

    /**
     * Builds exactly the same map as postSubmitSellOrder, with the same optional goodsId and
     * trade-window rules, but sends it to the update call. On success the payload is a plain
     * string, not an order bean.
     */
    fun postUserUpdatePubGoods(
        goodsTitle: String,
        goodsContent: String,
        gameId: String,
        gameAreaId: String,
        confs: List<ConFsBean>,
        gameAcc: String,
        gamePwd: String,
        price: String,
        pushAddress: String,
        imgs: String,
        permCoverId: String,
        selectPer: String,
        goodsId: String = "",
        connectMobile: String,
        connectQq: String,
        connectWx: String,
        tradeStartTime: String,
        tradeEndTime: String,
        sincereSell: Boolean = false
    ) {
        val myMap: HashMap<String, Any> = hashMapOf(
            "goodsTitle" to goodsTitle,
            "goodsContent" to goodsContent,
            "gameId" to gameId,
            "gameAreaId" to gameAreaId,
            "confs" to confs,
            "gameAcc" to gameAcc,
            "gamePwd" to gamePwd,
            "price" to price,
            "pushAddress" to pushAddress,
            "imgs" to imgs,
            "permCoverId" to permCoverId,
            "selectPer" to selectPer
        )
        if (goodsId.isNotEmpty()) {
            myMap["goodsId"] = goodsId
        }
        myMap["connectMobile"] = connectMobile
        myMap["connectQq"] = connectQq
        myMap["connectWx"] = connectWx
        if (tradeEndTime.isNotEmpty()) {
            myMap["tradeStartTime"] = tradeStartTime
            myMap["tradeEndTime"] = tradeEndTime
        }
        if (sincereSell) {
            myMap["sincereSell"] = "1"
        } else {
            myMap["sincereSell"] = "0"
        }
        // the game password is kept out of the log
        Log.e("aa", "-----------gosn==" + Gson().toJson(myMap - "gamePwd"))
        // Like the submit path, the failure field here receives the throwable's possibly null
        // message.
        launch(
            block = {
                val storeOrderData = repository.postUserUpdatePubGoods(myMap)
                if (storeOrderData.code == 200)
                    postUserUpdatePubGoodsSuccess.postValue(storeOrderData.result())
                else
                    postUserUpdatePubGoodsFail.postValue(storeOrderData.message ?: "")
            },
            error = {
                postUserUpdatePubGoodsFail.postValue(it.message)
                Log.e("aaaaaaa", "--------" + it.message)
            },
            cancel = {
                postUserUpdatePubGoodsFail.postValue(it.message)
                Log.e("aaaaaaa", "--------" + it.message)
            }, false  //是否显示进度条
        )
    }

    /**
     * Takes no arguments. The query type is fixed at "1", and the fee configuration comes back as
     * one bean.
     */
    fun postQryFeeConf() {
        val myMap: HashMap<String, String> = hashMapOf(
            "qryType" to "1"
        )
        launch(
            block = {
                val storeOrderData = repository.postQryFeeConf(myMap)
                if (storeOrderData.code == 200)
                    postQryFeeConfSuccess.postValue(storeOrderData.result())
                else
                    postQryFeeConfFail.postValue(storeOrderData.message ?: "")
            },
            error = {
                postQryFeeConfFail.postValue("访问错误")
            },
            cancel = {
                postQryFeeConfFail.postValue("访问错误")
            }, false  //是否显示进度条
        )
    }

    /**
     * Loads an existing listing by id, to fill the form before editing. Its result feeds the
     * values later passed to postUserUpdatePubGoods.
     */
    fun postUserQryPubGoodsDetail(id: String) {
        val myMap: HashMap<String, String> = hashMapOf(
            "id" to id
        )
        launch(
            block = {
                val storeOrderData = repository.postUserQryPubGoodsDetail(myMap)
                if (storeOrderData.code == 200) {
                    postUserQryPubGoodsDetailSuccess.postValue(storeOrderData.result())
                    // Calls result() a second time only to log it. The posted value comes from the
                    // call on the line above.
                    Log.d("aaaaaaaaaaaaaaaaa", storeOrderData.result().toString())
                } else
                    postUserQryPubGoodsDetailFail.postValue(storeOrderData.message ?: "")
            },
            error = {
                postUserQryPubGoodsDetailFail.postValue("访问错误")
            },
            cancel = {
                postUserQryPubGoodsDetailFail.postValue("访问错误")
            }, false  //是否显示进度条
        )
    }
}
