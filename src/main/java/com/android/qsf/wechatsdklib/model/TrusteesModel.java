/*
 * A read-only trustee login query result with no setters. The int fields default to 0 when absent,
 * so a reply without type reads as type 0, the final-result case, and a reply without codeType
 * reads as 0.
 */
package com.android.qsf.wechatsdklib.model;

/**
 * 托管登录的查询结果。type 0 是最终结果（status 1 成功）；其他 type 要用户验证，codeType 1 扫码，0 短信
 */
public class TrusteesModel {

    private String serialNo;
    private int type;
    private int status;
    private int codeType;
    private String qrCode;
    private String content;
    private String errorMsg;

    public String getSerialNo() {
        return serialNo;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getCodeType() {
        return codeType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getContent() {
        return content;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

}
