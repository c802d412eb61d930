/*
 * Drives a payment (cashier) screen: each public method builds a parameter map from its string
 * arguments, sends it through the Retrofit API service, and publishes the outcome into its own
 * pair of LiveData fields, one for success and one for failure. Every request follows the same
 * path: build the map, call launch with a request block and two handler lambdas, then route the
 * response by its code. A code of 200 posts result() to the success field, and any other code
 * posts the server message to the failure field. Apart from the lazily created repository, the
 * methods share no state, so they can be called in any order. A screen should observe both fields
 * of a pair, because a single call ends in exactly one of them.
 */
package com.example.tanwanmaoproject.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.tanwanmaoproject.base.BaseBean
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.bean.CommonQrySysConfigBean
import com.example.tanwanmaoproject.bean.OrderPayBean
import com.example.tanwanmaoproject.bean.PayChannelBean
import com.example.tanwanmaoproject.bean.QryUserCenterBean
import com.example.tanwanmaoproject.bean.SubmitSellOrderBean
import com.example.tanwanmaoproject.bean.UserRechargeBean
import com.example.tanwanmaoproject.net.http.Api
import com.example.tanwanmaoproject.net.http.RetrofitClient

class CashierViewModel : BaseViewModel() {
	/******************************************** 初始化Api  */
	private val repository by lazy { RetrofitClient.getApiService() }
	/******************************************** qryUserCenter  */
	//---成功
	var postQryUserCenterSuccess: MutableLiveData<QryUserCenterBean> = MutableLiveData()
	//---失败信息
	var postQryUserCenterFail: MutableLiveData<String> = MutableLiveData()
	fun  postQryUserCenter(){
                            // Left empty, so this query sends no parameters.
                            val myMap:HashMap<String, String> = HashMap()

        		// The first lambda does the request; the other two are handlers run by
        		// BaseViewModel's launch, both setting the same fixed text, so an observer cannot
        		// tell which one fired.
        		launch(
        			{
						val storeOrderData:BaseBean<QryUserCenterBean> = repository.postQryUserCenter(myMap)
						// Only 200 counts as success; for example, a response with code 401 and
						// message "x" posts "x" to the fail field.
						if(storeOrderData.code == 200){
							postQryUserCenterSuccess.postValue(storeOrderData.result())
						}else{
							// A null message becomes an empty string, so the fail observer is
							// still notified.
							postQryUserCenterFail.postValue(storeOrderData.message ?: "")
						}
						}, {
							// Assigning value rather than calling postValue relies on LiveData's
							// rule that setValue runs on the main thread.
							postQryUserCenterFail.value = "访问错误"
						}, {
							postQryUserCenterFail.value = "访问错误"
						},
						false
					)
	}
	/******************************************** qrySupportChannel  */
	//---成功
	var postQrySupportChannelSuccess: MutableLiveData<List<PayChannelBean> > = MutableLiveData()
	//---失败信息
	var postQrySupportChannelFail: MutableLiveData<String> = MutableLiveData()
	fun  postQrySupportChannel(){
                            // Sends no parameters, like the user-center query.
                            val myMap:HashMap<String, String> = HashMap()

        		launch(
        			{
						val storeOrderData:BaseBean<List<PayChannelBean> > = repository.postQrySupportChannel(myMap)
						if(storeOrderData.code == 200){
							postQrySupportChannelSuccess.postValue(storeOrderData.result())
						}else{
							postQrySupportChannelFail.postValue(storeOrderData.message ?: "")
						}
						}, {
							postQrySupportChannelFail.value = "访问错误"
						}, {
							postQrySupportChannelFail.value = "访问错误"
						},
						false
					)
	}
	/******************************************** orderPay  */
	//---成功
	var postOrderPaySuccess: MutableLiveData<OrderPayBean> = MutableLiveData()
	//---失败信息
	var postOrderPayFail: MutableLiveData<String> = MutableLiveData()
	/**
	 * balancePay, goodsId and payType are always sent; buyPerm and paySubType are sent only when
	 * they carry a usable value.
	 */
	fun  postOrderPay( buyPerm:String,
goodsId:String,
payType:String,
paySubType:String,
balancePay:String
){
		            // The values are typed Any so this map matches the API method that takes a
		            // mixed-value map, even though only strings are put here.
		            val myMap:HashMap<String, Any> = HashMap()

		            // An empty buyPerm is left out of the request rather than sent as "".
		            if(buyPerm.length > 0){
		                myMap["buyPerm"] = buyPerm
		            }

		            // A paySubType of "0" or "" is left out; for example, "2" is sent as
		            // paySubType=2, while "0" is not sent at all.
		            if(paySubType.equals("0") || paySubType.length < 1){
		            }else{
		                myMap["paySubType"] = paySubType
		            }

		myMap["balancePay"] = balancePay
		myMap["goodsId"] = goodsId
		myMap["payType"] = payType

		                    // Logs only buyPerm, goodsId and payType, so balancePay and paySubType
		                    // never show up in this trace.
		                    Log.d("llllllllllll", "buyPerm:" +  buyPerm + "\ngoodsId:" + goodsId + "\npayType:" + payType + "\n")

        		launch(
        			{
						val storeOrderData:BaseBean<OrderPayBean> = repository.postOrderPay(myMap)
						if(storeOrderData.code == 200){
							postOrderPaySuccess.postValue(storeOrderData.result())
						}else{
							postOrderPayFail.postValue(storeOrderData.message ?: "")
						}
						}, {
							postOrderPayFail.value = "访问错误"
						}, {
							postOrderPayFail.value = "访问错误"
						},
						false
					)
	}
	/******************************************** orderHirePay  */

	//---成功
	var postOrderHirePaySuccess: MutableLiveData<OrderPayBean> = MutableLiveData()
	//---失败信息
	var postOrderHirePayFail: MutableLiveData<String> = MutableLiveData()
	/**
	 * goodsId, hireType, payType and balancePay are always sent, while hireHour and paySubType are
	 * optional.
	 */
	fun  postOrderHirePay( goodsId:String,
hireHour:String,
hireType:String,
payType:String,
paySubType:String,
balancePay:String
){
                            val myMap:HashMap<String, Any> = HashMap()

        		myMap["goodsId"] = goodsId

        		            // An empty hireHour is left out instead of being sent blank.
        		            if(hireHour.length > 0){
        		                myMap["hireHour"] = hireHour
        		            }

        		            // Uses the same rule as postOrderPay: "0" or an empty paySubType is
        		            // not sent.
        		            if(paySubType.equals("0") || paySubType.length < 1){
        		            }else{
        		                myMap["paySubType"] = paySubType
        		            }

        		myMap["balancePay"] = balancePay

        		myMap["hireType"] = hireType
        		myMap["payType"] = payType

        		launch(
        			{
						val storeOrderData:BaseBean<OrderPayBean> = repository.postOrderHirePay(myMap)
						if(storeOrderData.code == 200){
							postOrderHirePaySuccess.postValue(storeOrderData.result())
						}else{
							postOrderHirePayFail.postValue(storeOrderData.message ?: "")
						}
						}, {
							postOrderHirePayFail.value = "访问错误"
						}, {
							postOrderHirePayFail.value = "访问错误"
						},
						false
					)
	}
	/******************************************** qryPayResult  */
	//---成功
	var postQryPayResultSuccess: MutableLiveData<OrderPayBean> = MutableLiveData()
	//---失败信息
	var postQryPayResultFail: MutableLiveData<String> = MutableLiveData()
	fun  postQryPayResult( id:String
){
        		        // An empty id returns before any request, so neither the success field nor
        		        // the fail field changes and observers get no callback.
        		        if(id.length == 0)
        		        return

                            val myMap:HashMap<String, String> = HashMap()

        		myMap["id"] = id

        		launch(
        			{
						val storeOrderData:BaseBean<OrderPayBean> = repository.postQryPayResult(myMap)
						if(storeOrderData.code == 200){
							postQryPayResultSuccess.postValue(storeOrderData.result())
						}else{
							postQryPayResultFail.postValue(storeOrderData.message ?: "")
						}
						}, {
							postQryPayResultFail.value = "访问错误"
						}, {
							postQryPayResultFail.value = "访问错误"
						},
						false
					)
	}
	/******************************************** userRecharge  */
	//---成功
	var postUserRechargeSuccess: MutableLiveData<UserRechargeBean> = MutableLiveData()
	//---失败信息
	var postUserRechargeFail: MutableLiveData<String> = MutableLiveData()
	/**
	 * All four fields are sent even when empty, and paySubType "0" is sent as well, unlike the
	 * order-pay methods.
	 */
	fun  postUserRecharge( payType:String,
rechargeAmt:String,
balancePay:String,
paySubType:String
){
                            val myMap:HashMap<String, Any> = HashMap()

        		myMap["payType"] = payType

        		myMap["rechargeAmt"] = rechargeAmt

        		myMap["balancePay"] = balancePay

        		myMap["paySubType"] = paySubType

        		launch(
        			{
						val storeOrderData:BaseBean<UserRechargeBean> = repository.postUserRecharge(myMap)
						if(storeOrderData.code == 200){
							postUserRechargeSuccess.postValue(storeOrderData.result())
						}else{
							postUserRechargeFail.postValue(storeOrderData.message ?: "")
						}
						}, {
							postUserRechargeFail.value = "访问错误"
						}, {
							postUserRechargeFail.value = "访问错误"
						},
						false
					)
	}
	/******************************************** rebackPayResult  */
	//---成功
	var postRebackPayResultSuccess: MutableLiveData<Any?> = MutableLiveData()
	//---失败信息
	var postRebackPayResultFail: MutableLiveData<String> = MutableLiveData()
	fun  postRebackPayResult( id:String
){
        		        // Uses the same empty-id guard as postQryPayResult, so no request goes out
        		        // without an id.
        		        if(id.length == 0)
        		        return

                            val myMap:HashMap<String, String> = HashMap()

        		myMap["id"] = id

        		launch(
        			{
						// The payload type is Any?, so a successful reply can post null to the
						// success field; observers should react to the event rather than to its
						// content.
						val storeOrderData:BaseBean<Any?> = repository.postRebackPayResult(myMap)
						if(storeOrderData.code == 200){
							postRebackPayResultSuccess.postValue(storeOrderData.result())
						}else{
							postRebackPayResultFail.postValue(storeOrderData.message ?: "")
						}
						}, {
							postRebackPayResultFail.value = "访问错误"
						}, {
							postRebackPayResultFail.value = "访问错误"
						},
						false
					)
	}
	/******************************************** commonQrySysConfig  */

	//---成功
	var postCommonQrySysConfigSuccess: MutableLiveData<CommonQrySysConfigBean> = MutableLiveData()
	//---失败信息
	var postCommonQrySysConfigFail: MutableLiveData<String> = MutableLiveData()
	fun  postCommonQrySysConfig(){
                            // Sends an empty map, so the system config is fetched with no filters.
                            val myMap:HashMap<String, Any> = HashMap()

        		launch(
        			{
						val storeOrderData:BaseBean<CommonQrySysConfigBean> = repository.postCommonQrySysConfig(myMap)
						if(storeOrderData.code == 200){
							postCommonQrySysConfigSuccess.postValue(storeOrderData.result())
						}else{
							postCommonQrySysConfigFail.postValue(storeOrderData.message ?: "")
						}
						}, {
							postCommonQrySysConfigFail.value = "访问错误"
						}, {
							postCommonQrySysConfigFail.value = "访问错误"
						},
						false
					)
	}
	/******************************************** sellBuySincereSev  */
	//---成功
	var postSellBuySincereSevSevSuccess: MutableLiveData<OrderPayBean> = MutableLiveData()
	//---失败信息
	var postSellBuySincereSevFail: MutableLiveData<String> = MutableLiveData()
	/**
	 * orderId, balancePay, paySubType and payType are all sent unconditionally; success is posted
	 * to postSellBuySincereSevSevSuccess.
	 */
	fun  postSellBuySincereSev( balancePay:String,
orderId:String,
paySubType:String,
payType:String
){
                            val myMap:HashMap<String, Any> = HashMap()

        		myMap["balancePay"] = balancePay

        		myMap["orderId"] = orderId

        		myMap["paySubType"] = paySubType

        		myMap["payType"] = payType

        		launch(
        			{
						val storeOrderData:BaseBean<OrderPayBean> = repository.postSellBuySincereSev(myMap)
						if(storeOrderData.code == 200){
							postSellBuySincereSevSevSuccess.postValue(storeOrderData.result())
						}else{
							postSellBuySincereSevFail.postValue(storeOrderData.message ?: "")
						}
						}, {
							postSellBuySincereSevFail.value = "访问错误"
						}, {
							postSellBuySincereSevFail.value = "访问错误"
						},
						false
					)
	}

    /******************************************** sellQryOrderId  */
    //---成功
    var postSellQryOrderIdSuccess: MutableLiveData<SubmitSellOrderBean> = MutableLiveData()
    //---失败信息
    var postSellQryOrderIdFail: MutableLiveData<String> = MutableLiveData()
    /**
     * Unlike the other id-based queries, this one has no empty-id guard, so an empty id is still
     * sent.
     */
    fun  postSellQryOrderId( id:String){
        // The id goes into an Any-valued map, matching the API signature used for this call.
        val myMap:HashMap<String, Any> = HashMap()
        myMap["id"] = id

        launch(
            {
                // Success carries a SubmitSellOrderBean, not the OrderPayBean used by the payment
                // methods.
                val storeOrderData:BaseBean<SubmitSellOrderBean> = repository.postSellQryOrderId(myMap)
                if(storeOrderData.code == 200){
                    postSellQryOrderIdSuccess.postValue(storeOrderData.result())
                }else{
                    // A null server message is posted as "", the same as in the other methods.
                    postSellQryOrderIdFail.postValue(storeOrderData.message ?: "")
                }
            }, { e->
                postSellQryOrderIdFail.postValue(e.message)
            }, { e->
                postSellQryOrderIdFail.postValue(e.message)
            },
            false
        )
    }


}
