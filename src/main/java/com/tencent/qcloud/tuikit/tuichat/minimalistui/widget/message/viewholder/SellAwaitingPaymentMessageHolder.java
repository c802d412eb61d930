/*
 * Renders a goods card for a quotation that is awaiting payment. layoutVariableViews fills the
 * title, the game and area label, the quoted amount and the first goods image from the message's
 * submitQuotationCardBean, and hides both avatars. The detail area opens a web page for the goods.
 * The click handler checks the message type and the bean again itself, so clicking a card bound
 * without that bean does nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.SpConstant;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SellAwaitingPaymentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class SellAwaitingPaymentMessageHolder
        extends com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder {
    private TextView tvTitle;
    private TextView tvTopTitleLable;
    private TextView tvPrice;
    private ConstraintLayout clDetail;
    private RoundedImageView content_image_iv;

    public SellAwaitingPaymentMessageHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTopTitleLable = itemView.findViewById(R.id.tvTopTitleLable);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        clDetail = itemView.findViewById(R.id.clDetail);
        content_image_iv = itemView.findViewById(R.id.content_image_iv);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        if (msg instanceof SellAwaitingPaymentMessageBean) {
            if (((SellAwaitingPaymentMessageBean) msg).submitQuotationCardBean != null) {
                tvTitle.setText(((SellAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getGoodsTitle());
                tvTopTitleLable.setText(((SellAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getGameName() + " " + ((SellAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getAreaName());
                tvPrice.setText(((SellAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getQuoteAmt());
                // goodsImg is a comma-separated list and only its first entry is loaded;
                // "x.png,y.png" loads "x.png".
                String[] url = ((SellAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getGoodsImg().split(",");
                if (url.length > 0) {
                    GlideEngine.loadCornerImageWithoutPlaceHolder(content_image_iv, url[0],null,1);
                }
            }
        }
        // The lambda captures msg, and setOnClickListener replaces the earlier listener, so a
        // click acts on the message from the latest bind.
        clDetail.setOnClickListener(v -> {
            if (!(msg instanceof SellAwaitingPaymentMessageBean) || ((SellAwaitingPaymentMessageBean) msg).submitQuotationCardBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The page address is SpConstant.Recycle_details_URL with the goods id appended
            // directly; the screen title is a fixed string.
            bundle.putString("webUrl", SpConstant.Recycle_details_URL + ((SellAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getGoodsId());
            bundle.putString("title", "商品详情");
            TUICore.startActivity("NewWebViewActivity", bundle);
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_sellawaitingpaymentmessage;
    }
}
