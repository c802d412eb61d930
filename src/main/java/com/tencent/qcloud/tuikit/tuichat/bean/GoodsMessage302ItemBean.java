/*
 * One entry of the goods-list array, read-only after Gson fills it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * One goods of a goods-list card.
 */
public class GoodsMessage302ItemBean {
    private String goodsIds;
    private String goodsTitle;
    private String price;
    private String imgs;

    public String getGoodsIds() {
        return goodsIds;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getPrice() {
        return price;
    }

    public String getImgs() {
        return imgs;
    }
}
