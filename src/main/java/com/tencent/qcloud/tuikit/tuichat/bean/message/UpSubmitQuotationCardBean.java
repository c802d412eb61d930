/*
 * Maps a custom chat message, whose payload nests the card as JSON text under "jsonContent", onto
 * SubmitQuotationCardJsonBean. It works the same way as the other quotation card beans and differs
 * only in its fixed preview label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.SubmitQuotationCardJsonBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UpSubmitQuotationCardBean extends TUIMessageBean {

    /**
     * Null until onProcessMessage parses a full payload, so views must check it before use.
     */
    public SubmitQuotationCardJsonBean submitQuotationCardBean;

    @Override
    public String onGetDisplayString() {
        return "[回收商修改报价]";
    }

    /**
     * Without a custom element, or with empty data, the card is left null. getString throws when
     * the key is absent, and the card is then left null too.
     */
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem()!=null){
            V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
            if (customElem.getData()!=null){
                // Decoded with the platform default charset, which is UTF-8 on Android, so the
                // sender must encode the JSON as UTF-8.
                String data = new String(customElem.getData());
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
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
