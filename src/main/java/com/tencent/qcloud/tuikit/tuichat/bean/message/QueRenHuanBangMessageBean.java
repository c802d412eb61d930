/*
 * Builds a QueRenHuangBangBean from a received message's custom data through Gson, and the card
 * reads it back with getQueRenHuangBangBean. onGetDisplayString returns a fixed bracketed label
 * rather than any of the data.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * "Confirm re-binding" message; the whole custom data is a QueRenHuangBangBean.
 */
public class QueRenHuanBangMessageBean extends TUIMessageBean {
    /**
     * Null until onProcessMessage sees a custom element with non-empty data; it stays null for
     * messages without one.
     */
    private QueRenHuangBangBean queRenHuangBangBean;

    public QueRenHuangBangBean getQueRenHuangBangBean() {
        return queRenHuangBangBean;
    }

    @Override
    public String onGetDisplayString() {
        return "[请确认换绑]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem != null && customElem.getData() != null) {
            String data = new String(customElem.getData());
            if (!TextUtils.isEmpty(data)) {
                queRenHuangBangBean = new Gson().fromJson(data, QueRenHuangBangBean.class);
            }
        }
    }
}
