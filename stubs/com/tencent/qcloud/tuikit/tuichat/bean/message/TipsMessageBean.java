// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat): a notice whose card
// draws all of its content (the custom data carries only its type).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TipsMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        // This stub always returns a fixed notice label and its empty onProcessMessage reads
        // nothing from the message, unlike TUIKit's TipsMessageBean, which shows tip text built
        // from the message.
        return "[通知]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }
}
