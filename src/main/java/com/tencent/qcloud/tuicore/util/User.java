/*
 * The logged-in user as a plain bean that Gson maps by field name. It is stored as JSON in
 * preferences and is Serializable, so it can also travel in an Intent or a Bundle. Its setters
 * change only this object; a change lasts only if the caller writes the object's JSON back under
 * USER_INFO.
 */
package com.tencent.qcloud.tuicore.util;

import java.io.Serializable;

/**
 * The logged-in user as the login replies send it (names as the JSON), plus the profile flags the
 * app copies in after login. Kept as JSON by MySPUtils under SpConstant.USER_INFO.
 */
public class User implements Serializable {
    private String uid;
    private String token;
    private String imSign;
    private String nickName;
    private String headImg;
    // 1 logged in, 2 account abnormal
    private int loginState;
    // end of the ban, when the account is banned
    private String time;
    /**
     * Primitive flags stay 0 when the JSON omits them, so 0 is what callers see for an absent
     * flag.
     */
    private int accBigSeller;
    private int hireBigSeller;
    private int permCoverMer;
    private int videoCheck;
    private int realCheck;
    private int realState;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getLoginState() {
        return loginState;
    }

    /**
     * Changing the cached user from getMyUserInfo changes what every caller sees until the cache
     * is dropped, even if the change is never saved.
     */
    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getAccBigSeller() {
        return accBigSeller;
    }

    public void setAccBigSeller(int accBigSeller) {
        this.accBigSeller = accBigSeller;
    }

    public int getHireBigSeller() {
        return hireBigSeller;
    }

    public void setHireBigSeller(int hireBigSeller) {
        this.hireBigSeller = hireBigSeller;
    }

    public int getPermCoverMer() {
        return permCoverMer;
    }

    public void setPermCoverMer(int permCoverMer) {
        this.permCoverMer = permCoverMer;
    }

    public int getVideoCheck() {
        return videoCheck;
    }

    public void setVideoCheck(int videoCheck) {
        this.videoCheck = videoCheck;
    }

    public int getRealCheck() {
        return realCheck;
    }

    public void setRealCheck(int realCheck) {
        this.realCheck = realCheck;
    }

    public int getRealState() {
        return realState;
    }

    public void setRealState(int realState) {
        this.realState = realState;
    }
}
