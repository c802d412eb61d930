/*
 * Turns a received IM message into a MaiJiaQueRenZhangMiBean. onProcessMessage decodes the custom
 * element's bytes with the platform charset and lets Gson map the string. getQueRenMiMaBean then
 * returns that bean, and onGetDisplayString returns a fixed bracketed label instead of any of the
 * data.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Seller's "confirm account/password" message; the whole custom data is a MaiJiaQueRenZhangMiBean.
 */
public class MaiJiaQueRenZhangMiMessageBean extends TUIMessageBean {
    /**
     * Stays null until onProcessMessage finds a custom element with non-empty data, so readers
     * must check for null.
     */
    private MaiJiaQueRenZhangMiBean queRenMiMaBean;

    public MaiJiaQueRenZhangMiBean getQueRenMiMaBean() {
        return queRenMiMaBean;
    }

    @Override
    public String onGetDisplayString() {
        return "[请确认账密]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem != null && customElem.getData() != null) {
            String data = new String(customElem.getData());
            if (!TextUtils.isEmpty(data)) {
                queRenMiMaBean = new Gson().fromJson(data, MaiJiaQueRenZhangMiBean.class);
            }
        }
    }
}
