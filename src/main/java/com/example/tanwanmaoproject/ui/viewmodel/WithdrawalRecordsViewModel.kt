/*
 * Fetches one page of the user's withdrawal records through the API service and publishes the
 * outcome to two LiveData fields for observers. A response code of 200 posts the parsed result to
 * the success field. Any other code posts the server message, or an empty string if it is null, to
 * the fail field. The second and third blocks passed to launch post a fixed message to the fail
 * field.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.UserQryWithdrawRecordBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class WithdrawalRecordsViewModel : BaseViewModel() {
    private val repository: Api by lazy {
        RetrofitClient.getApiService()
    }
    var postUserQryWithdrawRecordSuccess = MutableLiveData<UserQryWithdrawRecordBean?>()
    var postUserQryWithdrawRecordFail = MutableLiveData<String>()

    fun postUserQryWithdrawRecord(current: Int) {
        val myMap = HashMap<String, Any>()
        myMap["current"] = current
        // The page size is fixed at 10, so current only picks which block of ten records is
        // requested.
        myMap["size"] = 10
        launch(
            {
                val storeOrderData = repository.postUserQryWithdrawRecord(myMap)
                if (storeOrderData.code == 200) {
                    postUserQryWithdrawRecordSuccess.postValue(storeOrderData.result())
                } else {
                    postUserQryWithdrawRecordFail.postValue(storeOrderData.message ?: "")
                }
            },
            {
                postUserQryWithdrawRecordFail.postValue("访问错误")
            }, {
                postUserQryWithdrawRecordFail.postValue("访问错误")
            },
            false
        )
    }
}
