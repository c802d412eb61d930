// Part of the backend stand-in (see BackendServer): an account it keeps.
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A user the backend stand-in keeps: who it is, how it logs in, and its flags. */
public class Account {
    public final String uid;
    public String phone = "";
    /** The WeChat identity linked to this account, if any. */
    public String wxIdentity = "";
    public String token = "";
    public String nickName;
    public String headImg = "";
    public boolean banned;
    public int realCheck;
    public int videoCheck;
    /** What the review of the video certification rejected (1 ID card, 2 screenshots, 3 video) and why. */
    public List<Integer> videoFailSteps = List.of();
    public String videoAuthFail = "";
    public int accBigSeller;
    public int hireBigSeller;
    public int permCoverMer;
    public String balance = "0.00";
    /** The Alipay account payouts go to: name, account and payment QR image ("" when unbound). */
    public String recvAccName = "";
    public String recvAccNo = "";
    public String recvQrImg = "";
    /** Real name and ID number once the real-name check passed (realCheck 1). */
    public String realName = "";
    public String certNo = "";
    /** The store's texts and background image, set from the profile screens ("" when unset). */
    public String storeIntrod = "";
    public String ownerIntrod = "";
    public String storeBackImg = "";

    Account(String uid) {
        this.uid = uid;
        this.nickName = "用户" + uid;
    }

    /** The review of the video certification: passed (2) with no failed step, else rejected (3). */
    public void reviewVideo(String reason, Integer... failSteps) {
        videoFailSteps = List.of(failSteps);
        videoAuthFail = reason;
        videoCheck = failSteps.length == 0 ? 2 : 3;
    }

    /** The logged-in user as the app stores it (tuicore User). */
    public Map<String, Object> user(int loginState) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("loginState", loginState);
        if (loginState == 1) {
            user.put("uid", uid);
            user.put("token", token);
            user.put("imSign", "sig-" + uid);
        } else {
            user.put("time", "永久");
        }
        user.put("nickName", nickName);
        user.put("headImg", headImg);
        user.put("accBigSeller", accBigSeller);
        user.put("hireBigSeller", hireBigSeller);
        user.put("permCoverMer", permCoverMer);
        user.put("videoCheck", videoCheck);
        user.put("realCheck", realCheck);
        return user;
    }
}
