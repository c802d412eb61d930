/*
 * Wraps a custom chat message whose JSON payload is mapped directly onto QueRenMiMaBean, and gives
 * it a fixed bracketed preview label for conversation lists.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.QueRenMiMaBean;

public class QueRenMiMaMessageBean extends TUIMessageBean {
    private QueRenMiMaBean queRenMiMaBean;

    public QueRenMiMaBean getQueRenMiMaBean() {
        return queRenMiMaBean;
    }

    public void setQueRenMiMaBean(QueRenMiMaBean queRenMiMaBean) {
        this.queRenMiMaBean = queRenMiMaBean;
    }

    @Override
    public String onGetDisplayString() {
        return "[提醒卖家确认账密 》]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // If there is no custom element, the bytes are null or the text is empty, queRenMiMaBean
        // is left unchanged, and a fresh bean keeps it null. The whole payload is parsed, not a
        // nested "jsonContent" entry as in the quotation card beans.
        if (v2TIMMessage.getCustomElem()!=null){
            V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
            if (customElem.getData()!=null){
                String data = new String(customElem.getData());
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new Gson();
                    queRenMiMaBean = gson.fromJson(data,QueRenMiMaBean.class);
                    Log.e("aa","----------------data=="+data);
                }
            }

        }

    }
}
