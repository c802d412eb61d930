/*
 * Parses a goods-list card in two steps: first the outer JSON, then its jsonContent as an array of
 * items, which the goods-list adapter shows.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.GoodsMessage302ItemBean;

import java.util.List;

/**
 * Goods-list card: "jsonContent" is a JSON string holding an array of goods.
 */
public class GoodsMessage302Bean extends TUIMessageBean {
    public List<GoodsMessage302ItemBean> goodsBeanList;

    @Override
    public String onGetDisplayString() {
        return "[商品列表]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem != null && customElem.getData() != null) {
            String data = new String(customElem.getData());
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                BaseMessageBean baseMessageBean = gson.fromJson(data, BaseMessageBean.class);
                // A TypeToken is needed because List<GoodsMessage302ItemBean>.class cannot express
                // the element type after erasure.
                goodsBeanList = gson.fromJson(baseMessageBean.getJsonContent(),
                        new TypeToken<List<GoodsMessage302ItemBean>>() { }.getType());
            }
        }
    }
}
