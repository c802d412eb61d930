/*
 * Turns a custom chat message into a quotation card. The element's bytes hold a JSON envelope
 * whose "jsonContent" entry is nested JSON text, which Gson maps to SubmitQuotationCardJsonBean
 * for views to read from the public field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.SubmitQuotationCardJsonBean;

import org.json.JSONException;
import org.json.JSONObject;

public class SellAwaitingPaymentMessageBean extends TUIMessageBean {
    /**
     * Null until onProcessMessage completes a parse, and nothing else in this class sets it.
     */
    public SubmitQuotationCardJsonBean submitQuotationCardBean;

    @Override
    public String onGetDisplayString() {
        return "[等待买家付款]";
    }

    /**
     * Bytes are decoded with the platform default charset, which is UTF-8 on Android. A missing
     * "jsonContent" key leaves the card null.
     */
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem()!=null){
            V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
            if (customElem.getData()!=null){
                String data = new String(customElem.getData());
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        // Two parses are needed because the card sits as JSON text inside the
                        // envelope: org.json reads the envelope and Gson reads the card.
                        String jsonContentBean = jsonObject.getString("jsonContent");
                        Gson gson = new Gson();
                        submitQuotationCardBean = gson.fromJson(jsonContentBean, SubmitQuotationCardJsonBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
