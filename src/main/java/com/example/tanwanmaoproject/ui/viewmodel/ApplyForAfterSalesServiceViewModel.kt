/*
 * Drives an after-sales application screen by sending four kinds of request: fetch STS access
 * credentials, load the after-sales reason list, submit an application, and add supplementary
 * details to an application. Each request method builds a map of request fields and runs the call
 * through BaseViewModel's launch. It posts the result to its own success LiveData when the
 * response code is 200, and otherwise posts a message to its fail LiveData. The four success/fail
 * pairs share no state except the lazily created API service, so the screen observes each pair
 * separately and no call order is required.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseBean
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.CommonQryReasonConfBean
import com.example.tanwanmaoproject.bean.OrderAfSaleSubmitBean
import com.example.tanwanmaoproject.bean.StsTokenBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient
import com.example.tanwanmaoproject.utils.MyUtils

class ApplyForAfterSalesServiceViewModel : BaseViewModel() {

    /**
     * Created on first use, so the Retrofit service is obtained only when the first request runs.
     */
    private val repository: Api by lazy {
        RetrofitClient.getApiService()
    }

    var postStsTokenSuccess = MutableLiveData<StsTokenBean?>()
    var postStsTokenFail = MutableLiveData<String?>()

    /**
     *  获取 sts 访问凭证
     */
    fun postStsToken() {
        // The credential request carries no fields, so the map is sent empty.
        val myMap = HashMap<String, String>()
        //请求接口数据
        launch(block = {
            val storeOrderData: BaseBean<StsTokenBean?> = repository.postStsToken(myMap)
            if (storeOrderData.code == 200) {
                // postValue can be called from any thread, so it is used from inside the launched
                // block.
                postStsTokenSuccess.postValue(storeOrderData.result())
            } else {
                // A null server message becomes an empty string, so observers still get a failure
                // signal with something to show.
                postStsTokenFail.postValue(storeOrderData.message?:"")
            }
        }, error = {
            postStsTokenFail.postValue("访问错误")
        }, cancel = {
            postStsTokenFail.postValue("访问错误")
        })
    }

    var postCommonQryReasonConfSuccess = MutableLiveData<List<CommonQryReasonConfBean>>()
    var postCommonQryReasonConfFail = MutableLiveData<String>()

    /**
     *  获取 售后原因列表
     */
    fun postCommonQryReasonConf() {
        val myMap = HashMap<String, Any?>()
        // The key is fixed, so every call requests the same reason configuration.
        myMap["keyName"]="afsale"
        //请求接口数据
        launch(block = {
            val storeOrderData: BaseBean<List<CommonQryReasonConfBean>?> = repository.postCommonQryReasonConf(myMap)
            if (storeOrderData.code == 200) {
                postCommonQryReasonConfSuccess.postValue(storeOrderData.result())
            } else {
                postCommonQryReasonConfFail.postValue(storeOrderData.message?:"")
            }
        }, error = {
            postCommonQryReasonConfFail.postValue("访问错误")
        }, cancel = {
            postCommonQryReasonConfFail.postValue("访问错误")
        })
    }

    var postOrderAfSaleSubmitSuccess = MutableLiveData<OrderAfSaleSubmitBean>()
    var postOrderAfSaleSubmitFail = MutableLiveData<String>()

    /**
     *  申请售后提交
     */
    fun postOrderAfSaleSubmit(	applyDesc:String, // 申请原因描述
                                                     imgs:List<String>, // 申请售后图片地址集合
                              payId:String, // 订单id
                              reason:String, // 申请原因内容
                              reasonId:String, // 申请原因id
    ) {
        val myMap = HashMap<String, Any?>()
        myMap["applyDesc"]=applyDesc
        // The image list is not put in the map directly; the value sent is whatever
        // MyUtils.getBackArrSt returns for it.
        myMap["imgs"]=MyUtils.getBackArrSt(imgs)
        myMap["payId"]=payId
        myMap["reason"]=reason
        myMap["reasonId"]=reasonId
        //请求接口数据
        launch(block = {
            val storeOrderData: BaseBean<OrderAfSaleSubmitBean?> = repository.postOrderAfSaleSubmit(myMap)
            if (storeOrderData.code == 200) {
                postOrderAfSaleSubmitSuccess.postValue(storeOrderData.result())
            } else {
                postOrderAfSaleSubmitFail.postValue(storeOrderData.message?:"")
            }
        }, error = {
            postOrderAfSaleSubmitFail.postValue("访问错误")
        }, cancel = {
            postOrderAfSaleSubmitFail.postValue("访问错误")
        })
    }

    /**
     * The success payload is typed Any?, and whatever result() returns is forwarded unchanged.
     */
    var postOrderSubmitAfsaleSuppleSuccess = MutableLiveData<Any?>()
    var postOrderSubmitAfsaleSuppleFail = MutableLiveData<String?>()

    /**
     *  补充售后消息
     */
    fun postOrderSubmitAfsaleSupple(	afSaleId:String, // 申请售后id
                                    applyDesc:String, //申请原因描述
                                    imgs:List<String>, //申请售后图片地址集合

    ) {
        val myMap = HashMap<String, Any?>()
        myMap["afSaleId"]=afSaleId
        myMap["applyDesc"]=applyDesc
        // Images go through the same conversion as in postOrderAfSaleSubmit, so both requests send
        // the list in one form.
        myMap["imgs"]=MyUtils.getBackArrSt(imgs)
        //请求接口数据
        launch(block = {
            val storeOrderData: BaseBean<Any?> = repository.postOrderSubmitAfsaleSupple(myMap)
            if (storeOrderData.code == 200) {
                postOrderSubmitAfsaleSuppleSuccess.postValue(storeOrderData.result())
            } else {
                postOrderSubmitAfsaleSuppleFail.postValue(storeOrderData.message?:"")
            }
        }, error = {
            postOrderSubmitAfsaleSuppleFail.postValue("访问错误")
        }, cancel = {
            postOrderSubmitAfsaleSuppleFail.postValue("访问错误")
        })
    }
}
