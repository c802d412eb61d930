// Stand-in for TUIKit's TUIOfflinePush module (com.tencent.qcloud.tim.tuiofflinepush), whose
// source is not in the repo: the certificate ids (business ids) the IM console issues for each
// vendor's push channel. The app's own ids are not in the repo, so none is configured (0).
package com.tencent.qcloud.tim.tuiofflinepush;

public class PrivateConstants {
    public static final long xiaomiPushBussinessId = 0;
    public static final long huaweiPushBussinessId = 0;
    public static final long meizuPushBussinessId = 0;
    public static final long oppoPushBussinessId = 0;
    public static final long vivoPushBussinessId = 0;
    public static final long honorPushBussinessId = 0;
    public static final long fcmPushBussinessId = 0;
}
