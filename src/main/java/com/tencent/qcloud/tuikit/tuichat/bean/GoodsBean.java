/*
 * A read-only bean filled by Gson from a card's inner JSON; it has no setters, so the fields are
 * fixed once parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * The goods a goods or pay-status card shows (the "jsonContent" of its message); the order fields
 * are set on pay-status cards only. imgs is comma-separated.
 */
public class GoodsBean {
    private String goodsId;
    private String goodsTitle;
    private String price;
    private String imgs;
    private String gameName;
    private String areaName;
    private String orderId;
    /**
     * An int, so it reads 0 on goods cards that carry no order.
     */
    private int orderState;
    private String lastGroupNo;
    private String lastPayId;

    public String getGoodsId() {
        return goodsId;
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

    public String getGameName() {
        return gameName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getLastGroupNo() {
        return lastGroupNo;
    }

    public String getLastPayId() {
        return lastPayId;
    }
}
