/*
 * Parses a single goods card in two steps: first the custom element's JSON, then the jsonContent
 * string inside it into a GoodsBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.GoodsBean;

/**
 * Goods card: the goods sit as a JSON string under "jsonContent".
 */
public class GoodsMessageBean extends TUIMessageBean {
    public GoodsBean goodsBean;

    @Override
    public String onGetDisplayString() {
        return "[商品]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem != null && customElem.getData() != null) {
            String data = new String(customElem.getData());
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                BaseMessageBean baseMessageBean = gson.fromJson(data, BaseMessageBean.class);
                // A malformed inner string makes Gson throw, and nothing here catches it.
                goodsBean = gson.fromJson(baseMessageBean.getJsonContent(), GoodsBean.class);
            }
        }
    }
}
