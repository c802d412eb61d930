/*
 * A reply-quote bean for goods messages that takes nothing from the quoted message, because
 * onProcessReplyQuoteBean is empty.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class GoodsReplyQuoteBean extends TUIReplyQuoteBean{
    public GoodsReplyQuoteBean() {
        super();
    }

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean originMessage) {
    }
}
