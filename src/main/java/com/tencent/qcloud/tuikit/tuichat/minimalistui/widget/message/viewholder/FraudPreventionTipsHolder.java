/*
 * Holder for an anti-fraud tip in chat. The tip text comes from the layout, and each bind colors
 * fixed warning sentences inside it using StringColorUtil. Avatars are hidden and the message area
 * gets the bg_ffffff_r8 background.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.StringColorUtil;

import java.util.HashMap;

public class FraudPreventionTipsHolder extends MessageContentHolder {

    private TextView tvContext;

    public FraudPreventionTipsHolder(View itemView) {
        super(itemView);
        tvContext=itemView.findViewById(R.id.tvContext);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_reply_fraudpreventiontips_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgArea.setBackgroundResource(R.drawable.bg_ffffff_r8);

        /**
         * 安全提示高亮设置
         */
        StringColorUtil stringColorUtil = new StringColorUtil(tvContext.getContext());
        // Keys are whole sentences to find in the text, and each maps to the color_F6534A color
        // resource. A HashMap keeps one entry for each distinct key.
        HashMap<String ,Integer> keyStrMap = new HashMap<>();
        keyStrMap.put("平台不会通过任何渠道要求您支付任何金额! 让您用其他渠道进行交易和交付账号的都是骗子!", R.color.color_F6534A);
        keyStrMap.put("请保证您的交易在APP内进行，平台才能保证您的交易安全。平台无任何其他渠道的客服，冒充平台客服要求您付款和交付账号的都是骗子!", R.color.color_F6534A);
        keyStrMap.put("平台不会通过任何渠道要求您支付任何金额! 让您用其他渠道进行交易和交付账号的都是骗子!", R.color.color_F6534A);

        // The source text is whatever tvContext shows when the bind happens. The colored result
        // from getResult then replaces it.
        stringColorUtil.fillColorByStr(tvContext.getText().toString(), keyStrMap);
        tvContext.setText(stringColorUtil.getResult());
    }
}
