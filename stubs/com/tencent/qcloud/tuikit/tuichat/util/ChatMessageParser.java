// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat), whose source is not in
// the repo: the message-type registration the app customised. A custom message's data is JSON
// whose "msgType" is its business id; each business id maps to the bean that reads the data and
// the holder that draws it. A text message is a TextMessageBean.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BuyAwaitingPaymentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GoodsMessage302Bean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GoodsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MaiJiaQueRenZhangMiMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PayStatusMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QueRenHuanBangMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QueRenMiMaMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RecyclerRevocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SellAwaitingPaymentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitQuotationCardBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SuspendQuotationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TheRecipientHasPaidMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TransactionFailedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.UpSubmitQuotationCardBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.WaitingForCustomerServiceMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.BuyAwaitingPaymentMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.CancelQuotationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.FraudPreventionTipsHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.GoodsMessage302Holder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.GoodsMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.MaiJiaQueRenZhangMiMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.MerchantChangingHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.PayStatusMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.QueRenHuangBangMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.QueRenMiMaMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.RecyclerRevocationHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.SellAwaitingPaymentMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.SubmitQuotationCardHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.SuspendQuotationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.TheRecipientHasPaidMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.TransactionFailedHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.UpSubmitQuotationCardHolder;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder.WaitingForCustomerServiceMessageHolder;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ChatMessageParser {
    private static final String TAG = "ChatMessageParser";
    private static final Map<String, Class<? extends TUIMessageBean>> BEANS = new HashMap<>();
    private static final Map<String, Class<? extends MessageContentHolder>> HOLDERS = new HashMap<>();

    // What the sender (the backend, through TIMServer) puts beside "msgType"; jsonContent is a JSON
    // string. 301: jsonContent {goodsId, goodsTitle, price, imgs}; 302: jsonContent [{goodsIds,
    // goodsTitle, price, imgs}]; 401, 402, 406, 407, 408: jsonContent {goodsId, goodsTitle, goodsImg,
    // gameName, areaName, quoteAmt, payId, buyUserId}; 501: payId, jsonContent {time}; 502, 503:
    // payId, jsonContent {account, accountPwd}; 504: jsonContent {reason}; 505: msgContent;
    // 601 to 604: jsonContent {goodsId, goodsTitle, price, imgs, gameName, areaName, orderId,
    // orderState, lastGroupNo, lastPayId}; 403, 404, 405, 506, 507: nothing else.
    static {
        register("301", GoodsMessageBean.class, GoodsMessageHolder.class);
        register("302", GoodsMessage302Bean.class, GoodsMessage302Holder.class);
        register("401", SubmitQuotationCardBean.class, SubmitQuotationCardHolder.class);
        register("402", UpSubmitQuotationCardBean.class, UpSubmitQuotationCardHolder.class);
        register("403", TipsMessageBean.class, CancelQuotationMessageHolder.class);
        register("404", SuspendQuotationMessageBean.class, SuspendQuotationMessageHolder.class);
        register("405", RecyclerRevocationMessageBean.class, RecyclerRevocationHolder.class);
        register("406", SellAwaitingPaymentMessageBean.class, SellAwaitingPaymentMessageHolder.class);
        register("407", BuyAwaitingPaymentMessageBean.class, BuyAwaitingPaymentMessageHolder.class);
        register("408", TheRecipientHasPaidMessage.class, TheRecipientHasPaidMessageHolder.class);
        register("501", QueRenMiMaMessageBean.class, QueRenMiMaMessageHolder.class);
        register("502", MaiJiaQueRenZhangMiMessageBean.class, MaiJiaQueRenZhangMiMessageHolder.class);
        register("503", QueRenHuanBangMessageBean.class, QueRenHuangBangMessageHolder.class);
        register("504", TransactionFailedMessageBean.class, TransactionFailedHolder.class);
        register("505", WaitingForCustomerServiceMessageBean.class, WaitingForCustomerServiceMessageHolder.class);
        register("506", TipsMessageBean.class, MerchantChangingHolder.class);
        register("507", TipsMessageBean.class, FraudPreventionTipsHolder.class);
        // the pay-status card reads its own type (601 to 604) again
        for (String payStatus : new String[]{"601", "602", "603", "604"}) {
            register(payStatus, PayStatusMessageBean.class, PayStatusMessageHolder.class);
        }
    }

    private static void register(String businessID, Class<? extends TUIMessageBean> bean,
                                 Class<? extends MessageContentHolder> holder) {
        BEANS.put(businessID, bean);
        HOLDERS.put(businessID, holder);
    }

    /** The message as its bean, or null for a custom type nobody registered or data that can't be read. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        Class<? extends TUIMessageBean> beanClass = message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                ? TextMessageBean.class : BEANS.get(businessID(message));
        if (beanClass == null) {
            return null;
        }
        try {
            TUIMessageBean bean = beanClass.newInstance();
            bean.setCommonAttribute(message);
            bean.onProcessMessage(message);
            return bean;
        } catch (Exception e) {
            Log.e(TAG, "unreadable message " + message.getMsgID(), e);
            return null;
        }
    }

    /** The holder that draws a message parseMessage read. */
    public static Class<? extends MessageContentHolder> getHolderClass(V2TIMMessage message) {
        return message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                ? TextMessageHolder.class : HOLDERS.get(businessID(message));
    }

    private static String businessID(V2TIMMessage message) {
        try {
            return new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8)).optString("msgType");
        } catch (Exception e) {
            return "";
        }
    }
}
