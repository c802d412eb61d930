/*
 * Chat message holder for a buy-awaiting-payment card. It fills a title, a game and area label, a
 * price and a thumbnail from the message's quotation card, and opens an order-confirmation screen
 * through TUICore when the detail area is tapped. The constructor looks up all views once, and
 * layoutVariableViews binds them again for each message shown.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BuyAwaitingPaymentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class BuyAwaitingPaymentMessageHolder extends MessageContentHolder {
    private TextView tvTitle;
    private TextView tvTopTitleLable;
    private TextView tvPrice;
    private ConstraintLayout clDetail;
    private RoundedImageView content_image_iv;
    public BuyAwaitingPaymentMessageHolder(View itemView) {
        super(itemView);
        tvTitle=itemView.findViewById(R.id.tvTitle);
        tvTopTitleLable=itemView.findViewById(R.id.tvTopTitleLable);
        tvPrice=itemView.findViewById(R.id.tvPrice);
        clDetail=itemView.findViewById(R.id.clDetail);
        content_image_iv=itemView.findViewById(R.id.content_image_iv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_buyawaitingpayment;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The card draws its own background and hides both avatars, so it appears without the
        // usual sender chrome.
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        // Views are bound only when the message is this subtype and carries a card. Otherwise the
        // views keep whatever they already showed.
        if(msg instanceof BuyAwaitingPaymentMessageBean &&
                ((BuyAwaitingPaymentMessageBean) msg).submitQuotationCardBean!=null){
            tvTitle.setText(((BuyAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getGoodsTitle());
            tvTopTitleLable.setText(((BuyAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getGameName()+" "+
                    ((BuyAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getAreaName());
            tvPrice.setText(((BuyAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getQuoteAmt());
            // goodsImg is a comma-separated list, and only the first entry is loaded:
            // "a.jpg,b.jpg" shows a.jpg. A string made only of commas, such as ",", splits to an
            // empty array, and the length check skips it.
            String[] s = ((BuyAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getGoodsImg().split(",");
            if(s.length>0) {
                GlideEngine.loadCornerImageWithoutPlaceHolder(content_image_iv,s[0],null,1f);
            }

        }
        // The listener is attached even when no card is present, so it checks the type and card
        // again on each tap and returns without action if either is missing. The goods id goes
        // under both "id" and "goodsId", with orderType 2.
        clDetail.setOnClickListener(v -> {
            if (!(msg instanceof BuyAwaitingPaymentMessageBean) || ((BuyAwaitingPaymentMessageBean) msg).submitQuotationCardBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("id",((BuyAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getGoodsId());
            bundle.putString("goodsId",((BuyAwaitingPaymentMessageBean) msg).submitQuotationCardBean.getGoodsId());
            bundle.putInt("orderType",2);
            TUICore.startActivity("PurchaseNumberConfirmOrderActivity",bundle);
        });
    }
}
