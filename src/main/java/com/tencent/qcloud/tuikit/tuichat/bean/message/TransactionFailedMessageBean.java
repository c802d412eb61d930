/*
 * Holds the reason for a failure notice. The payload's "jsonContent" entry is parsed as
 * QueRenMiMaBean and only its reason is kept, exposed through getReason for the view.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.QueRenMiMaBean;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionFailedMessageBean extends TUIMessageBean {
    /**
     * Package-private, and null until a payload with a non-null reason has been processed.
     */
    String  reason ;
    @Override
    public String onGetDisplayString() {
        return "[交易失败]";
    }

    public String getReason() {
        return reason;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem()!=null){
            V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
            if (customElem.getData()!=null){
                String data = new String(customElem.getData());
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws when the key is missing instead of returning null, and
                        // the empty catch below then leaves reason unchanged.
                        if (jsonObject.getString("jsonContent")!=null) {
                            Gson gson = new Gson();
                            QueRenMiMaBean queRenMiMaBean = gson.fromJson(jsonObject.getString("jsonContent"), QueRenMiMaBean.class);
                            // The other QueRenMiMaBean fields are discarded, and a payload without
                            // a reason keeps any earlier value.
                            if (queRenMiMaBean != null && queRenMiMaBean.getReason()!=null) {
                                reason = queRenMiMaBean.getReason();
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        }
    }
}
