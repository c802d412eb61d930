/*
 * Parses the buyer's awaiting-payment card in two steps. The custom element's bytes become the
 * outer JSON, and its jsonContent becomes the quotation bean. Cards of this kind share a fixed
 * summary string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.SubmitQuotationCardJsonBean;

/**
 * Buyer's awaiting-payment card, laid out as the quotation messages: the card as a JSON string
 * under "jsonContent".
 */
public class BuyAwaitingPaymentMessageBean extends TUIMessageBean {
    public SubmitQuotationCardJsonBean submitQuotationCardBean;

    @Override
    public String onGetDisplayString() {
        return "[待付款]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem != null && customElem.getData() != null) {
            // The bytes are decoded with the platform's default charset.
            String data = new String(customElem.getData());
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                BaseMessageBean baseMessageBean = gson.fromJson(data, BaseMessageBean.class);
                // The inner content is itself a JSON string, so it needs a second fromJson call.
                submitQuotationCardBean = gson.fromJson(baseMessageBean.getJsonContent(), SubmitQuotationCardJsonBean.class);
            }
        }
    }
}
