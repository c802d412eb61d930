/*
 * A notice message that supplies only a fixed preview label and ignores its payload entirely.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class SuspendQuotationMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return "[暂停报价通知]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

    }
}
