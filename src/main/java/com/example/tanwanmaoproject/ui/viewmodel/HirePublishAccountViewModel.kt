/*
 * Sends four backend requests through the Api service: one for a token, one for a game's server
 * list, one that submits a hire listing, and one that loads a published listing's detail. Each
 * function builds a parameter map and runs the call through BaseViewModel.launch. It then splits
 * the outcome into a success LiveData carrying the result and a fail LiveData carrying a message.
 * The UI observes these pairs. The calls share only the lazily created repository, so they can run
 * in any order.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.ConFsBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.StsTokenBean
import com.example.tanwanmaoproject.bean.SubmitSellOrderBean
import com.example.tanwanmaoproject.bean.UserQryPubGoodsDetailBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class HirePublishAccountViewModel : BaseViewModel() {

    /**
     * Created on the first request, so building the ViewModel does not touch RetrofitClient.
     */
    private val repository: Api by lazy {
        RetrofitClient.getApiService()
    }

    var postStsTokenSuccess = MutableLiveData<StsTokenBean>()
    var postStsTokenFail = MutableLiveData<String>()
    /**
     * The map stays empty, so this request carries no parameters.
     */
    fun postStsToken() {
        val myMap = HashMap<String, String>()
        // Both error and cancel report the same fixed text, so observers cannot tell a
        // thrown error from a loading failure. No loading indicator is shown.
        launch(
            block = {
                val storeOrderData = repository.postStsToken(myMap)
                if (storeOrderData.code == 200) {
                    postStsTokenSuccess.postValue(storeOrderData.result())
                }else {
                    // A non-200 reply with a null message posts an empty string, so observers may
                    // get blank text.
                    postStsTokenFail.postValue(storeOrderData.message ?: "")
                }
            },
            error = {
                postStsTokenFail.postValue("访问错误")
            },
            cancel = {
                postStsTokenFail.postValue("访问错误")
            },
            isShowDialog = false
        )
    }

    var postQryGameSrvSuccess = MutableLiveData<List<QryGameSrvBean>>()
    var postQryGameSrvFail = MutableLiveData<String>()
    fun postQryGameSrv(id: String) {
        val myMap = HashMap<String, String>()
        // The id is the only parameter sent.
        myMap["id"] = id
        launch(
            block = {
                val storeOrderData = repository.postQryGameSrv(myMap)
                if (storeOrderData.code == 200) {
                    postQryGameSrvSuccess.postValue(storeOrderData.result())
                } else {
                    postQryGameSrvFail.postValue(storeOrderData.message ?: "")
                }
            },
            error = {
                postQryGameSrvFail.value = "访问错误"
            },
            cancel = {
                postQryGameSrvFail.value = "访问错误"
            },
            isShowDialog = false
        )
    }

    var postHireSubmitSuccess = MutableLiveData<SubmitSellOrderBean>()
    var postHireSubmitFail = MutableLiveData<String>()
    fun postHireSubmit(confs: List<ConFsBean>,
                      myHashMap: HashMap<String, Any>,
                      gameAcc: String,
                      gameAreaId: String,
                      gameId: String,
                      gamePwd: String,
                      goodsContent: String,
                      goodsTitle: String,
                      imgs: String,
                      goodsId: String = "") {
        // Order matters: confs goes in first, then the caller's map, then the fixed keys. For
        // example, if myHashMap holds gameId "x" and the gameId argument is "5", "5" is sent. A
        // "confs" entry in myHashMap would replace the confs argument.
        val myMap = HashMap<String, Any>()
        myMap["confs"] = confs
        myMap.putAll(myHashMap)
        myMap["gameAcc"] = gameAcc
        myMap["gameAreaId"] = gameAreaId
        myMap["gameId"] = gameId
        myMap["gamePwd"] = gamePwd
        myMap["goodsContent"] = goodsContent
        myMap["goodsTitle"] = goodsTitle
        myMap["imgs"] = imgs
        // Set after putAll, so selectPer is sent as 0 whatever the caller's map holds.
        myMap["selectPer"] = 0
        // An empty goodsId means a new listing rather than an edit
        if (goodsId.isNotEmpty()) {
            myMap["goodsId"] = goodsId
        }
        launch(
            block = {
                val storeOrderData = repository.postHireSubmit(myMap)
                if (storeOrderData.code == 200) {
                    postHireSubmitSuccess.postValue(storeOrderData.result())
                } else {
                    postHireSubmitFail.postValue(storeOrderData.message ?: "")
                }
            },
            error = {
                postHireSubmitFail.value = "访问错误"
            },
            cancel = {
                postHireSubmitFail.value = "访问错误"
            },
            isShowDialog = false
        )
    }

    var postUserQryPubGoodsDetailSuccess = MutableLiveData<UserQryPubGoodsDetailBean>()
    var postUserQryPubGoodsDetailFail = MutableLiveData<String>()
    fun postUserQryPubGoodsDetail(id: String) {
        val myMap = HashMap<String, String>()
        // Same pattern as the server query: a single id parameter, with the detail result or
        // message sent to this pair's LiveData.
        myMap["id"] = id
        launch(
            block = {
                val storeOrderData = repository.postUserQryPubGoodsDetail(myMap)
                if (storeOrderData.code == 200) {
                    postUserQryPubGoodsDetailSuccess.postValue(storeOrderData.result())
                }else {
                    postUserQryPubGoodsDetailFail.postValue(storeOrderData.message ?: "")
                }
            },
            error = {
                postUserQryPubGoodsDetailFail.postValue("访问错误")
            },
            cancel = {
                postUserQryPubGoodsDetailFail.postValue("访问错误")
            },
            isShowDialog = false
        )
    }

}
