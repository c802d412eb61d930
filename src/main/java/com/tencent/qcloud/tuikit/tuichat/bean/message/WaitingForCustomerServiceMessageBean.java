/*
 * A chat message for a queue notice. onProcessMessage copies the top-level "msgContent" string out
 * of the custom element's JSON, and onGetDisplayString returns a fixed label without brackets,
 * unlike the sibling message beans.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitingForCustomerServiceMessageBean extends TUIMessageBean {

    /**
     * Public and initialised to "", and it stays non-null because getString never returns null.
     */
    public String msgContent = "";

    @Override
    public String onGetDisplayString() {
        return  "排队中，等待客服";
    }

    /**
     * msgContent keeps its "" default when there is no data. A missing key makes getString throw,
     * and msgContent then keeps its "" default.
     */
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem()!=null){
            V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
            if (customElem.getData()!=null){
                String data = new String(customElem.getData());
                if (!TextUtils.isEmpty(data)) {
                    JSONObject  jsonObject  = null;
                    try {
                        jsonObject = new JSONObject(data);
                        // getString turns numbers and nested objects into text, so a payload like
                        // {"msgContent":12} yields "12".
                        if (jsonObject.getString("msgContent")!=null){
                            msgContent = jsonObject.getString("msgContent");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
