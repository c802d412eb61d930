/*
 * Fetches one page of the user's messages of a given type and publishes the page or an error text.
 * The page size is fixed at 10, and the code-200 rule and fallback texts match the other view
 * models.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.UserQryMsgListBean
import com.example.tanwanmaoproject.net.http.RetrofitClient

/**
 * 交易消息
 */
class TransactionMessageViewModel : BaseViewModel() {
    private val repository by lazy { RetrofitClient.getApiService() }
    /**
     * The success type is nullable, so a response with code 200 but no result reaches observers as
     * null rather than as an empty value.
     */
    var postUserQryMsgListSuccess = MutableLiveData<UserQryMsgListBean?>()
    var postUserQryMsgListFail = MutableLiveData<String>()

    /**
     * msgType: 1 系统消息, 2 交易消息; 10 per page.
     */
    fun postUserQryMsgList(current: Int, msgType: String) {
        val myMap = HashMap<String, Any>()
        myMap["current"] = current
        // msgType is sent as the caller's string without any check, so an unknown type goes to the
        // server unchanged.
        myMap["msgType"] = msgType
        myMap["size"] = 10
        launch({
            val data = repository.postUserQryMsgList(myMap)
            if (data.code == 200) {
                postUserQryMsgListSuccess.postValue(data.result())
            } else {
                postUserQryMsgListFail.postValue(data.message ?: "")
            }
        }, {
            postUserQryMsgListFail.value = "访问错误"
        }, {
            postUserQryMsgListFail.value = "访问错误"
        }, false)
    }
}
