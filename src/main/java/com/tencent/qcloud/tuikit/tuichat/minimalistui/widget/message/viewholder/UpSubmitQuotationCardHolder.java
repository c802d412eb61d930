/*
 * Renders the "recycler changed the quote" card, reusing the submit-quotation layout, so the view
 * ids and look match the original quote card. `layoutViews` runs the base layout and then the card
 * binding. That binding sets a fixed headline and builds the rest from the nested quotation bean.
 * Tapping the detail area opens the goods page in a web activity.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.SpConstant;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.UpSubmitQuotationCardBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class UpSubmitQuotationCardHolder extends MessageContentHolder {

    public FrameLayout translationContentFrameLayout;
    /**
     * Found by the `audio_unread` id in the inflated item view; no method shown here reads it.
     */
    public TextView unreadAudioText;
    private TextView tvTopTitle,tvTopTitleShow,tvTitle,tvTopTitleLable,tvPrice;

    private ConstraintLayout clDetail;

    private RoundedImageView content_image_iv;

    public UpSubmitQuotationCardHolder(View itemView) {
        super(itemView);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
        tvTopTitle = itemView.findViewById(R.id.tvTopTitle);
        tvTopTitleShow = itemView.findViewById(R.id.tvTopTitleShow);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTopTitleLable = itemView.findViewById(R.id.tvTopTitleLable);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        clDetail = itemView.findViewById(R.id.clDetail);
        content_image_iv = itemView.findViewById(R.id.content_image_iv);
    }

    /**
     * The base layout pass runs first, so the card styling and hidden avatars set afterwards
     * replace whatever the base pass set for those same views.
     */
    @Override
    public void layoutViews(final TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        layoutVariableViews(msg, position);
    }


    @Override
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);

        if (msg instanceof UpSubmitQuotationCardBean){
            if (((UpSubmitQuotationCardBean) msg).submitQuotationCardBean != null) {
                // Unlike the first quote card, the headline is fixed text rather than the game
                // name.
                tvTopTitle.setText("回收商修改报价");
                // The new amount is embedded in the prompt; a quote of "150" yields a line saying
                // the merchant changed the offer to 150 yuan.
                tvTopTitleShow.setText("商家修改报价为"+((UpSubmitQuotationCardBean) msg).submitQuotationCardBean.getQuoteAmt()+"元，价格合适的话就和TA成交吧");
                tvTitle.setText(((UpSubmitQuotationCardBean) msg).submitQuotationCardBean.getGoodsTitle());
                tvTopTitleLable.setText(((UpSubmitQuotationCardBean) msg).submitQuotationCardBean.getGameName() + " " + ((UpSubmitQuotationCardBean) msg).submitQuotationCardBean.getAreaName());
                tvPrice.setText(((UpSubmitQuotationCardBean) msg).submitQuotationCardBean.getQuoteAmt());
                // Only the first comma-separated image URL is shown.
                String[] images = ((UpSubmitQuotationCardBean) msg).submitQuotationCardBean.getGoodsImg().split(",");
                if (images.length > 0) {
                    GlideEngine.loadCornerImageWithoutPlaceHolder(content_image_iv, images[0], null, 1.0f);
                }
            }
        }

        clDetail.setOnClickListener(v -> {
            // The listener checks the message type again before casting, so a tap on a message of
            // another type does nothing.
            if (!(msg instanceof UpSubmitQuotationCardBean) || ((UpSubmitQuotationCardBean) msg).submitQuotationCardBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The page URL is the shared recycle-details prefix plus the goods id.
            bundle.putString("webUrl", SpConstant.Recycle_details_URL +((UpSubmitQuotationCardBean) msg).submitQuotationCardBean.getGoodsId());
            bundle.putString("title","商品详情");
            TUICore.startActivity("NewWebViewActivity",bundle);
        });

    }

    @Override
    public int getVariableLayout() {
        // Same layout as `SubmitQuotationCardHolder`, so every id looked up in the constructor
        // must exist there.
        return R.layout.message_adapter_submitquotationcard;
    }

}
