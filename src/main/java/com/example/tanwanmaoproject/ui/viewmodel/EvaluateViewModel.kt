/*
 * Submits a buyer's evaluation of an order, made of a description, a payment id and a star rating.
 * The result is reported through a success LiveData and a failure LiveData. Unlike the other
 * requests here, its parameter map is typed String to String.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class EvaluateViewModel: BaseViewModel() {
    private val repository by lazy { RetrofitClient.getApiService() }

    //买家提交订单评价
    var postSubmitGoodsEvaluateSuccess = MutableLiveData<Any>()
    var postSubmitGoodsEvaluatelFail = MutableLiveData<String>()

    /**
     * 买家提交订单评价
     */
     fun postSubmitGoodsEvaluate(desc:String,payId:String,star:String) {
        // The star rating is sent as text, so any numeric handling is left to the server.
        var myMap=HashMap<String,String>()
        myMap["desc"]=desc
        myMap["payId"]=payId
        myMap["star"]=star
        launch({
            val orderData=repository.postSubmitGoodsEvaluate(myMap)

            orderData.let {
                if (it.code==200){
                    //请求成功
                    postSubmitGoodsEvaluateSuccess.postValue(it.result())
                }else{
                    //请求失败
                    postSubmitGoodsEvaluatelFail.postValue(it.message ?: "")
                }
            }
        }, {
            // setValue must be called on the main thread, where it notifies observers at once;
            // postValue, used above, may be called from any thread.
            postSubmitGoodsEvaluatelFail.setValue("访问错误")
        }, {
            postSubmitGoodsEvaluatelFail.setValue("访问错误")
        },false)
    }
}
