/*
 * Declares the backend calls as a Retrofit interface, whose implementation Retrofit builds at
 * runtime. Each suspend function sends the caller's map as the JSON body of a POST and returns the
 * decoded reply envelope, typed by the bean it carries. The interface holds no state, so any call
 * can be made on its own from a coroutine. Many endpoints share a result bean, so one parser or
 * list can serve several of them. The class-wide @JvmSuppressWildcards keeps the parameter as
 * Map<String, Object> in the Java signature, because Retrofit rejects wildcard parameter types.
 */
package com.example.tanwanmaoproject.net.http

import com.example.tanwanmaoproject.base.BaseBean
import com.example.tanwanmaoproject.bean.AccRecvConfirmBean
import com.example.tanwanmaoproject.bean.CommonQryReasonConfBean
import com.example.tanwanmaoproject.bean.CommonQrySysConfigBean
import com.example.tanwanmaoproject.bean.HirePubCheckBean
import com.example.tanwanmaoproject.bean.OnlineServiceTitleBean
import com.example.tanwanmaoproject.bean.OrderAfSaleSubmitBean
import com.example.tanwanmaoproject.bean.OrderConfirmOrderQryBean
import com.example.tanwanmaoproject.bean.OrderHireOrderConfirmQryBean
import com.example.tanwanmaoproject.bean.OrderPayBean
import com.example.tanwanmaoproject.bean.OrderPayDetailBean
import com.example.tanwanmaoproject.bean.OrderQryAfSaleDetailBean
import com.example.tanwanmaoproject.bean.OrderQryAfsaleTalkRecordBean
import com.example.tanwanmaoproject.bean.OrderQryBuyAfsaleListBean
import com.example.tanwanmaoproject.bean.OrderQryPayGoodsEvaBean
import com.example.tanwanmaoproject.bean.PayChannelBean
import com.example.tanwanmaoproject.bean.QryAllGameBean
import com.example.tanwanmaoproject.bean.QryBannerBean
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.bean.QryGameParamBean
import com.example.tanwanmaoproject.bean.QryGameSrvBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.bean.QryHotSearchBean
import com.example.tanwanmaoproject.bean.QryIndexOrderBean
import com.example.tanwanmaoproject.bean.QryMealInfoBean
import com.example.tanwanmaoproject.bean.QryMerEvaluateCountBean
import com.example.tanwanmaoproject.bean.QryMerGoodsEvaluateBean
import com.example.tanwanmaoproject.bean.QryMerInfoBean
import com.example.tanwanmaoproject.bean.QryMyInfoBean
import com.example.tanwanmaoproject.bean.QryOrderDetailBean
import com.example.tanwanmaoproject.bean.QryProblemInfoBean
import com.example.tanwanmaoproject.bean.QryProblemListBean
import com.example.tanwanmaoproject.bean.QryRealTimeDataBean
import com.example.tanwanmaoproject.bean.QrySaleOrOffGoodsCountBean
import com.example.tanwanmaoproject.bean.QryUserCenterBean
import com.example.tanwanmaoproject.bean.QryWalletDetailBean
import com.example.tanwanmaoproject.bean.StsTokenBean
import com.example.tanwanmaoproject.bean.SubmitSellOrderBean
import com.example.tanwanmaoproject.bean.UserCertCheckBean
import com.example.tanwanmaoproject.bean.UserQryMsgCountBean
import com.example.tanwanmaoproject.bean.UserQryMsgListBean
import com.example.tanwanmaoproject.bean.UserQryMyBuyProGoodsBean
import com.example.tanwanmaoproject.bean.UserQryMyProfileBean
import com.example.tanwanmaoproject.bean.UserQryPubGoodsDetailBean
import com.example.tanwanmaoproject.bean.UserQrySaleOrOffGoodsBean
import com.example.tanwanmaoproject.bean.UserQryWithdrawConfBean
import com.example.tanwanmaoproject.bean.UserQryWithdrawRecordBean
import com.example.tanwanmaoproject.bean.UserRechargeBean
import com.example.tanwanmaoproject.bean.VersionCheckVerBean
import com.example.tanwanmaoproject.bean.screen.ScreenBean
import com.tencent.qcloud.tuicore.util.User
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's REST backend, relative to the base URL (…/cat/v1/). Every request is a POST whose JSON
 * body is the caller's map and whose path is the method's name; every reply is a BaseBean.
 */
@JvmSuppressWildcards
interface Api {

    /**
     * Declared BaseBean<Any>, so no payload type is given and the caller gets nothing typed beyond
     * the envelope; the same holds for every other Any endpoint here.
     */
    @POST("postAccRecvCancelAcceptQuote")
    suspend fun postAccRecvCancelAcceptQuote(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * As a suspend call it only runs inside a coroutine. For a non-2xx status Retrofit throws
     * HttpException, and for a network failure it throws IOException, instead of returning a
     * BaseBean.
     */
    @POST("postAccRecvConfirm")
    suspend fun postAccRecvConfirm(@Body map: Map<String, Any?>): BaseBean<AccRecvConfirmBean>

    @POST("postAddAliAcc")
    suspend fun postAddAliAcc(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * This call, postLogin and postUserFastLogin all decode into the same User type from the
     * tuicore package, so code that stores the logged-in user can take the reply of any of the
     * three.
     */
    @POST("postAuthThirdLogin")
    suspend fun postAuthThirdLogin(@Body map: Map<String, Any?>): BaseBean<User>

    @POST("postBindPhone")
    suspend fun postBindPhone(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postChangeMobile")
    suspend fun postChangeMobile(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postChatAddWant")
    suspend fun postChatAddWant(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * The payload is a JSON array decoded into a read-only List; the other List endpoints below
     * work the same way.
     */
    @POST("postCommonQryReasonConf")
    suspend fun postCommonQryReasonConf(@Body map: Map<String, Any?>): BaseBean<List<CommonQryReasonConfBean>>

    @POST("postCommonQrySysConfig")
    suspend fun postCommonQrySysConfig(@Body map: Map<String, Any?>): BaseBean<CommonQrySysConfigBean>

    @POST("postHirePubCheck")
    suspend fun postHirePubCheck(@Body map: Map<String, Any?>): BaseBean<HirePubCheckBean>

    /**
     * postHireSubmit, postSellQryOrderId and postSubmitSellOrder share SubmitSellOrderBean, so
     * hire and sale submissions are read through one bean.
     */
    @POST("postHireSubmit")
    suspend fun postHireSubmit(@Body map: Map<String, Any?>): BaseBean<SubmitSellOrderBean>

    @POST("postLogin")
    suspend fun postLogin(@Body map: Map<String, Any?>): BaseBean<User>

    /**
     * Declared MutableList, so the caller may change the received list in place. postQryHotGame
     * and postQryRecoryGame return the same QryHotGameBean items as a read-only List, so their
     * replies must be copied before they are edited.
     */
    @POST("postMerQryMerHasGames")
    suspend fun postMerQryMerHasGames(@Body map: Map<String, Any?>): BaseBean<MutableList<QryHotGameBean>>

    @POST("postMerSendGoodsMsg")
    suspend fun postMerSendGoodsMsg(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postOffAccRecv")
    suspend fun postOffAccRecv(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * The after-sale submission returns OrderAfSaleSubmitBean, while its cancel call and its
     * supplement call return Any.
     */
    @POST("postOrderAfSaleSubmit")
    suspend fun postOrderAfSaleSubmit(@Body map: Map<String, Any?>): BaseBean<OrderAfSaleSubmitBean>

    @POST("postOrderBuyRemindSellSend")
    suspend fun postOrderBuyRemindSellSend(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postOrderCancelAfSale")
    suspend fun postOrderCancelAfSale(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * The server sees the path string, not the function name, so this string keeps its exact
     * spelling even if the Kotlin function is renamed; the same holds for every endpoint.
     */
    @POST("postOrderCancenOrder")
    suspend fun postOrderCancenOrder(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postOrderConFirmRecv")
    suspend fun postOrderConFirmRecv(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postOrderConfirmOrderQry")
    suspend fun postOrderConfirmOrderQry(@Body map: Map<String, Any?>): BaseBean<OrderConfirmOrderQryBean>

    @POST("postOrderHireOrderConfirmQry")
    suspend fun postOrderHireOrderConfirmQry(@Body map: Map<String, Any?>): BaseBean<OrderHireOrderConfirmQryBean>

    /**
     * The same OrderPayBean comes back from postOrderHirePay, postOrderPay,
     * postOrderPayDepositAmt, postQryPayResult, postSellBuySincereSev and postUserOpenSrv, so one
     * handler can read any of these replies.
     */
    @POST("postOrderHirePay")
    suspend fun postOrderHirePay(@Body map: Map<String, Any?>): BaseBean<OrderPayBean>

    @POST("postOrderPay")
    suspend fun postOrderPay(@Body map: Map<String, Any?>): BaseBean<OrderPayBean>

    /**
     * postOrderPayDetail has its own OrderPayDetailBean, unlike the payment calls that share
     * OrderPayBean.
     */
    @POST("postOrderPayDetail")
    suspend fun postOrderPayDetail(@Body map: Map<String, Any?>): BaseBean<OrderPayDetailBean>

    @POST("postOrderPayDepositAmt")
    suspend fun postOrderPayDepositAmt(@Body map: Map<String, Any?>): BaseBean<OrderPayBean>

    @POST("postOrderQryAfSaleDetail")
    suspend fun postOrderQryAfSaleDetail(@Body map: Map<String, Any?>): BaseBean<OrderQryAfSaleDetailBean>

    /**
     * A MutableList payload, so the talk record can be extended in place by the caller.
     */
    @POST("postOrderQryAfsaleTalkRecord")
    suspend fun postOrderQryAfsaleTalkRecord(@Body map: Map<String, Any?>): BaseBean<MutableList<OrderQryAfsaleTalkRecordBean>>

    /**
     * postOrderqrySellAfsaleList returns this same OrderQryBuyAfsaleListBean, so the buy-side and
     * sell-side after-sale lists parse alike.
     */
    @POST("postOrderQryBuyAfsaleList")
    suspend fun postOrderQryBuyAfsaleList(@Body map: Map<String, Any?>): BaseBean<OrderQryBuyAfsaleListBean>

    @POST("postOrderQryPayGoodsEva")
    suspend fun postOrderQryPayGoodsEva(@Body map: Map<String, Any?>): BaseBean<OrderQryPayGoodsEvaBean>

    @POST("postOrderSellUserConfirmAcc")
    suspend fun postOrderSellUserConfirmAcc(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postOrderSubmitAfsaleSupple")
    suspend fun postOrderSubmitAfsaleSupple(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postOrderqrySellAfsaleList")
    suspend fun postOrderqrySellAfsaleList(@Body map: Map<String, Any?>): BaseBean<OrderQryBuyAfsaleListBean>

    /**
     * QryAllGameBean is shared by this call, postQryAllGame, postQryHireGame and
     * postSellQrySellGame, so a game picker built on it can take the result of any of the four.
     */
    @POST("postQryAllAccGame")
    suspend fun postQryAllAccGame(@Body map: Map<String, Any?>): BaseBean<QryAllGameBean>

    @POST("postQryAllGame")
    suspend fun postQryAllGame(@Body map: Map<String, Any?>): BaseBean<QryAllGameBean>

    @POST("postQryBanner")
    suspend fun postQryBanner(@Body map: Map<String, Any?>): BaseBean<List<QryBannerBean>>

    @POST("postQryFeeConf")
    suspend fun postQryFeeConf(@Body map: Map<String, Any?>): BaseBean<QryFeeConfBean>

    @POST("postQryGameParam")
    suspend fun postQryGameParam(@Body map: Map<String, Any?>): BaseBean<List<QryGameParamBean>>

    /**
     * The payload is a single ScreenBean from the bean.screen package, not a list.
     */
    @POST("postQryGameSelector")
    suspend fun postQryGameSelector(@Body map: Map<String, Any?>): BaseBean<ScreenBean>

    @POST("postQryGameSrv")
    suspend fun postQryGameSrv(@Body map: Map<String, Any?>): BaseBean<List<QryGameSrvBean>>

    @POST("postQryHireGame")
    suspend fun postQryHireGame(@Body map: Map<String, Any?>): BaseBean<QryAllGameBean>

    @POST("postQryHotGame")
    suspend fun postQryHotGame(@Body map: Map<String, Any?>): BaseBean<List<QryHotGameBean>>

    @POST("postQryHotSearch")
    suspend fun postQryHotSearch(@Body map: Map<String, Any?>): BaseBean<List<QryHotSearchBean>>

    /**
     * postQryIndexOrder, postQryIndexOrderScreen, postQryMerOrders and postSearchOrder all return
     * QryIndexOrderBean, so one order list can show the result of any of them.
     */
    @POST("postQryIndexOrder")
    suspend fun postQryIndexOrder(@Body map: Map<String, Any?>): BaseBean<QryIndexOrderBean>

    @POST("postQryIndexOrderScreen")
    suspend fun postQryIndexOrderScreen(@Body map: Map<String, Any?>): BaseBean<QryIndexOrderBean>

    @POST("postQryMealInfo")
    suspend fun postQryMealInfo(@Body map: Map<String, Any?>): BaseBean<QryMealInfoBean>

    @POST("postQryMerEvaluateCount")
    suspend fun postQryMerEvaluateCount(@Body map: Map<String, Any?>): BaseBean<QryMerEvaluateCountBean>

    @POST("postQryMerGoodsEvaluate")
    suspend fun postQryMerGoodsEvaluate(@Body map: Map<String, Any?>): BaseBean<QryMerGoodsEvaluateBean>

    @POST("postQryMerInfo")
    suspend fun postQryMerInfo(@Body map: Map<String, Any?>): BaseBean<QryMerInfoBean>

    @POST("postQryMerOrders")
    suspend fun postQryMerOrders(@Body map: Map<String, Any?>): BaseBean<QryIndexOrderBean>

    @POST("postQryMyInfo")
    suspend fun postQryMyInfo(@Body map: Map<String, Any?>): BaseBean<QryMyInfoBean>

    @POST("postQryOrderDetail")
    suspend fun postQryOrderDetail(@Body map: Map<String, Any?>): BaseBean<QryOrderDetailBean>

    @POST("postQryPayResult")
    suspend fun postQryPayResult(@Body map: Map<String, Any?>): BaseBean<OrderPayBean>

    /**
     * postQryProblemInfo returns one QryProblemInfoBean, while postQryProblemList and
     * postQryProblemTitle return lists.
     */
    @POST("postQryProblemInfo")
    suspend fun postQryProblemInfo(@Body map: Map<String, Any?>): BaseBean<QryProblemInfoBean>

    @POST("postQryProblemList")
    suspend fun postQryProblemList(@Body map: Map<String, Any?>): BaseBean<List<QryProblemListBean>>

    @POST("postQryProblemTitle")
    suspend fun postQryProblemTitle(@Body map: Map<String, Any?>): BaseBean<List<OnlineServiceTitleBean>>

    @POST("postQryRealTimeData")
    suspend fun postQryRealTimeData(@Body map: Map<String, Any?>): BaseBean<List<QryRealTimeDataBean>>

    @POST("postQryRecoryGame")
    suspend fun postQryRecoryGame(@Body map: Map<String, Any?>): BaseBean<List<QryHotGameBean>>

    @POST("postQrySaleOrOffGoodsCount")
    suspend fun postQrySaleOrOffGoodsCount(@Body map: Map<String, Any?>): BaseBean<QrySaleOrOffGoodsCountBean>

    /**
     * A MutableList of PayChannelBean, so the caller can filter or reorder the channels in place.
     */
    @POST("postQrySupportChannel")
    suspend fun postQrySupportChannel(@Body map: Map<String, Any?>): BaseBean<MutableList<PayChannelBean>>

    @POST("postQryUserCenter")
    suspend fun postQryUserCenter(@Body map: Map<String, Any?>): BaseBean<QryUserCenterBean>

    @POST("postQryWalletDetail")
    suspend fun postQryWalletDetail(@Body map: Map<String, Any?>): BaseBean<QryWalletDetailBean>

    @POST("postRealCheck")
    suspend fun postRealCheck(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postRebackPayResult")
    suspend fun postRebackPayResult(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postSearchOrder")
    suspend fun postSearchOrder(@Body map: Map<String, Any?>): BaseBean<QryIndexOrderBean>

    @POST("postSellBuySincereSev")
    suspend fun postSellBuySincereSev(@Body map: Map<String, Any?>): BaseBean<OrderPayBean>

    @POST("postSellQryOrderId")
    suspend fun postSellQryOrderId(@Body map: Map<String, Any?>): BaseBean<SubmitSellOrderBean>

    @POST("postSellQrySellGame")
    suspend fun postSellQrySellGame(@Body map: Map<String, Any?>): BaseBean<QryAllGameBean>

    @POST("postSendSms")
    suspend fun postSendSms(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postStsToken")
    suspend fun postStsToken(@Body map: Map<String, Any?>): BaseBean<StsTokenBean>

    @POST("postSubmitGoodsEvaluate")
    suspend fun postSubmitGoodsEvaluate(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postSubmitSellOrder")
    suspend fun postSubmitSellOrder(@Body map: Map<String, Any?>): BaseBean<SubmitSellOrderBean>

    @POST("postSubmitVideoCheck")
    suspend fun postSubmitVideoCheck(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postUpdateNickOrHead")
    suspend fun postUpdateNickOrHead(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postUserCertCheck")
    suspend fun postUserCertCheck(@Body map: Map<String, Any?>): BaseBean<UserCertCheckBean>

    @POST("postUserDelOffGoods")
    suspend fun postUserDelOffGoods(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postUserFastLogin")
    suspend fun postUserFastLogin(@Body map: Map<String, Any?>): BaseBean<User>

    @POST("postUserOpenSrv")
    suspend fun postUserOpenSrv(@Body map: Map<String, Any?>): BaseBean<OrderPayBean>

    @POST("postUserQryMsgCount")
    suspend fun postUserQryMsgCount(@Body map: Map<String, Any?>): BaseBean<UserQryMsgCountBean>

    @POST("postUserQryMsgList")
    suspend fun postUserQryMsgList(@Body map: Map<String, Any?>): BaseBean<UserQryMsgListBean>

    /**
     * postUserQryMySellProGoods reuses UserQryMyBuyProGoodsBean, so the buy-side and sell-side
     * goods lists share one shape.
     */
    @POST("postUserQryMyBuyProGoods")
    suspend fun postUserQryMyBuyProGoods(@Body map: Map<String, Any?>): BaseBean<UserQryMyBuyProGoodsBean>

    @POST("postUserQryMyProfile")
    suspend fun postUserQryMyProfile(@Body map: Map<String, Any?>): BaseBean<UserQryMyProfileBean>

    @POST("postUserQryMySellProGoods")
    suspend fun postUserQryMySellProGoods(@Body map: Map<String, Any?>): BaseBean<UserQryMyBuyProGoodsBean>

    @POST("postUserQryPubGoodsDetail")
    suspend fun postUserQryPubGoodsDetail(@Body map: Map<String, Any?>): BaseBean<UserQryPubGoodsDetailBean>

    @POST("postUserQrySaleOrOffGoods")
    suspend fun postUserQrySaleOrOffGoods(@Body map: Map<String, Any?>): BaseBean<UserQrySaleOrOffGoodsBean>

    @POST("postUserQryWithdrawConf")
    suspend fun postUserQryWithdrawConf(@Body map: Map<String, Any?>): BaseBean<UserQryWithdrawConfBean>

    @POST("postUserQryWithdrawRecord")
    suspend fun postUserQryWithdrawRecord(@Body map: Map<String, Any?>): BaseBean<UserQryWithdrawRecordBean>

    @POST("postUserReLineGoods")
    suspend fun postUserReLineGoods(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postUserRecharge")
    suspend fun postUserRecharge(@Body map: Map<String, Any?>): BaseBean<UserRechargeBean>

    @POST("postUserUnBindAliAcc")
    suspend fun postUserUnBindAliAcc(@Body map: Map<String, Any?>): BaseBean<Any>

    /**
     * The only endpoint whose payload is declared as a String rather than a bean or Any.
     */
    @POST("postUserUpdatePubGoods")
    suspend fun postUserUpdatePubGoods(@Body map: Map<String, Any?>): BaseBean<String>

    @POST("postUserWithdraw")
    suspend fun postUserWithdraw(@Body map: Map<String, Any?>): BaseBean<Any>

    @POST("postVersionCheckVer")
    suspend fun postVersionCheckVer(@Body map: Map<String, Any?>): BaseBean<VersionCheckVerBean>
}
