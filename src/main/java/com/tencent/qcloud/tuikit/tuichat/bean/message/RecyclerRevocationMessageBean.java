/*
 * A notice message that gives only a fixed preview label; its payload is never read, so msgContent
 * stays empty.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class RecyclerRevocationMessageBean extends TUIMessageBean {
    public String msgContent ="";

    @Override
    public String onGetDisplayString() {
        return "[回收商撤销报价通知]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

    }
}
