/*
 * Parses a custom chat message into the quotation card it carries. The bytes form a JSON envelope,
 * the "jsonContent" entry is read as text, and Gson maps that text onto
 * SubmitQuotationCardJsonBean, which views take from the public field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.SubmitQuotationCardJsonBean;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitQuotationCardBean extends TUIMessageBean {
    /**
     * Replaced on each successful parse, while a failed parse leaves any earlier value in place.
     */
    public SubmitQuotationCardJsonBean submitQuotationCardBean;

    @Override
    public String onGetDisplayString() {
        return "[回收报价单]";
    }

    /**
     * With no custom element or empty data the card stays null, so views must handle that. Any
     * JSONException, such as a missing key, leaves it null too.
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
                        // getString also accepts an inline object and returns its JSON text, so
                        // "jsonContent" may be sent as a quoted string or as a nested object, and
                        // both reach Gson as the same text.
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
