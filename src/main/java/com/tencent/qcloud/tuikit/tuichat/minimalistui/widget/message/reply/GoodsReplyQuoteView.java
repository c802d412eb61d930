/*
 * Reply-quote view for goods messages that uses the custom goods message layout as its body. Both
 * onDrawReplyQuote and setSelf are empty, so nothing from the quote bean is bound into that layout
 * and the sender side has no effect.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.reply;

import android.content.Context;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply.TUIReplyQuoteView;

public class GoodsReplyQuoteView extends TUIReplyQuoteView {

    protected TextView textView;

    public GoodsReplyQuoteView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.custom_goods_message;
    }

    @Override
    public void onDrawReplyQuote(TUIReplyQuoteBean quoteBean) {

    }

    @Override
    public void setSelf(boolean isSelf) {

    }
}
