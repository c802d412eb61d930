/*
 * Requests the count of goods on sale or off sale and reports the outcome through two LiveData
 * fields: one holds the parsed bean, the other holds error text. Each of the three blocks handed
 * to launch posts to exactly one of these fields, so observers should watch both.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.QrySaleOrOffGoodsCountBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class CommodityManagementViewModel : BaseViewModel() {
    /**
     * Created on first use, so the API service is only looked up once a request actually runs.
     */
    private val repository by lazy { RetrofitClient.getApiService() }

    var postQrySaleOrOffGoodsCountSuccess = MutableLiveData<QrySaleOrOffGoodsCountBean>()
    var postQrySaleOrOffGoodsCountFail = MutableLiveData<String>()

    /**
     * ViewModel层写法
     */
    fun postQrySaleOrOffGoodsCount() {
        // Sent empty, so the endpoint receives no filter fields.
        var myMap=HashMap<String,Any>()
        launch({
            val orderData=repository.postQrySaleOrOffGoodsCount(myMap)

            orderData.let {
                // Only code 200 counts as success; any other code forwards the server's message
                // instead.
                if (it.code==200){
                    //请求成功
                    postQrySaleOrOffGoodsCountSuccess.postValue(it.result())
                }else{
                    //请求失败
                    postQrySaleOrOffGoodsCountFail.postValue(it.message ?: "")
                }
            }
        }, {
            // The two later blocks passed to launch post the same fixed text, so observers cannot
            // tell these cases apart.
            postQrySaleOrOffGoodsCountFail.postValue("访问错误")

        }, {
            postQrySaleOrOffGoodsCountFail.postValue("访问错误")

        },false)
    }

}
