/*
 * Reads a custom chat message into a quotation card. The custom element's bytes are decoded as a
 * JSON envelope, its "jsonContent" entry is pulled out as text, and Gson maps that text onto
 * SubmitQuotationCardJsonBean. onGetDisplayString gives a fixed bracketed preview that does not
 * depend on the payload.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.SubmitQuotationCardJsonBean;

import org.json.JSONException;
import org.json.JSONObject;

public class TheRecipientHasPaidMessage extends TUIMessageBean {
    /**
     * Public so views read it directly, and a later onProcessMessage call replaces it only when
     * parsing reaches the assignment.
     */
    public SubmitQuotationCardJsonBean submitQuotationCardBean;

    @Override
    public String onGetDisplayString() {
        return "[回收商已付款，请尽快完成换绑]";
    }

    /**
     * submitQuotationCardBean is set only when every step succeeds. Otherwise it stays null; a
     * JSONException is only logged.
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
                        // For an envelope such as {"jsonContent":"{}"} this yields "{}", which
                        // Gson maps to a card whose fields keep their default values.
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
