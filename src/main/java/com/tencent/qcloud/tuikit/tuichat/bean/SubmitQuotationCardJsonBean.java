/*
 * A read-only bean that Gson fills from a recycling card's inner JSON. The amount and the ids stay
 * strings, so they show as sent.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * The goods and quotation a recycling card shows (the "jsonContent" of its message).
 */
public class SubmitQuotationCardJsonBean {
    private String goodsId;
    private String goodsTitle;
    private String goodsImg;
    private String gameName;
    private String areaName;
    /**
     * Kept as text, so no number parsing or rounding comes between the JSON and the card.
     */
    private String quoteAmt;
    private String payId;
    private String buyUserId;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGameName() {
        return gameName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getQuoteAmt() {
        return quoteAmt;
    }

    public String getPayId() {
        return payId;
    }

    public String getBuyUserId() {
        return buyUserId;
    }
}
