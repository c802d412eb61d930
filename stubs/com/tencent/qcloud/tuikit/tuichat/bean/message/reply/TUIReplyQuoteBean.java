// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat): what a reply shows of
// the message it quotes.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class TUIReplyQuoteBean {
    public abstract void onProcessReplyQuoteBean(TUIMessageBean originMessage);
}
