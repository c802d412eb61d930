/*
 * Holds the backend address, the SDK ids, the preference keys, the list item type codes and the H5
 * page addresses. The fields are static and, apart from the keys and type codes, not final. Each
 * page address is built by concatenation in a static initializer, so it captures BASE_URL as it is
 * when the class initializes; assigning BASE_URL later leaves the addresses unchanged.
 */
package com.tencent.qcloud.tuicore.util;

/**
 * The app's settings and keys. BASE_URL points at the backend; it defaults to the stand-in on
 * loopback and is overridden by the system property "backend.url". The H5 page addresses are
 * taken from it when this class is first used.
 */
public class SpConstant {
    /**
     * Page paths are appended with no separator, so this value must end in "/" or its last segment
     * runs into "h5/...".
     */
    public static String BASE_URL = System.getProperty("backend.url", "http://127.0.0.1:8080/");

    // 腾讯 IM / 微信
    public static int TEN_XUN_IM_SDK_APP_ID = 0;
    public static String WX_APP_ID = "";

    // MySPUtils 的键
    public static final String USER_INFO = "user_info";
    /**
     * Keys passed to MySPUtils.put and getString.
     */
    public static final String APPLY_NO = "apply_no";

    // 基础参数的条目类型（BasicParametersAdapter）
    public static final int BASIC_INPUT = 1;
    public static final int BASIC_SELECT = 2;
    public static final int BASIC_MULTISELECT = 3;
    public static final int BASIC_CHOSE = 4;

    // 游戏列表的条目类型（MutilGameListAdapter）
    public static final int TYPE_GAME = 1;
    public static final int TYPE_ITEM = 2;

    // H5 页面
    public static String Privacy_Agreement_URL = BASE_URL + "h5/privacyAgreement";
    public static String Privacy_UserAgreement_URL = BASE_URL + "h5/userAgreement";
    public static String Privacy_merchant_opening_agreement_URL = BASE_URL + "h5/merchantOpeningAgreement";
    public static String Privacy_merchant_commitment_URL = BASE_URL + "h5/merchantCommitment";
    public static String Privacy_account_transfer_agreement_URL = BASE_URL + "h5/accountTransferAgreement";
    public static String Virtual_item_rental_agreement_URL = BASE_URL + "h5/virtualItemRentalAgreement";
    public static String Seller_default_compensation_clause_URL = BASE_URL + "h5/sellerDefaultCompensationClause";
    public static String Account_Compensation_URL = BASE_URL + "h5/accountCompensation";
    public static String Account_Recovery_URL = BASE_URL + "h5/accountRecovery";
    public static String Signed_Notice_URL = BASE_URL + "h5/signedNotice";
    public static String Signed_Guide_URL = BASE_URL + "h5/signedGuide";
    public static String Signed_Safety_URL = BASE_URL + "h5/signedSafety";
    public static String Signed_complain_URL = BASE_URL + "h5/signedComplain";
    // 后接商品 id
    public static String Game_details_URL = BASE_URL + "h5/gameDetails?id=";
    public static String Recycle_details_URL = BASE_URL + "h5/recycleDetails?id=";
}
