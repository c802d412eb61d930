/*
 * Renders a "recipient has paid" card from the nested quotation bean, showing the goods title,
 * game and area, price and first image. Tapping the detail area opens an order-details screen
 * chosen by whether the current user is the buyer. Both screens receive the payment id under the
 * key "id". The constructor caches the views, and `layoutVariableViews` refills them and rebinds
 * the click handler on each bind.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.MySPUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TheRecipientHasPaidMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class TheRecipientHasPaidMessageHolder extends MessageContentHolder {

    private TextView tvTopTitleShow,tvTitle,tvTopTitleLable,tvPrice;

    private ConstraintLayout clDetail;

    private RoundedImageView content_image_iv;


    public TheRecipientHasPaidMessageHolder(View itemView) {
        super(itemView);
        tvTopTitleShow = itemView.findViewById(R.id.tvTopTitleShow);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTopTitleLable = itemView.findViewById(R.id.tvTopTitleLable);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        clDetail = itemView.findViewById(R.id.clDetail);
        content_image_iv = itemView.findViewById(R.id.content_image_iv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_therecipienthaspaid;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        // Bubble style and hidden avatars are applied on every bind, whatever the message type.
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);

        if (msg instanceof TheRecipientHasPaidMessage){
            // Without card data the views keep the values from any earlier binding of this
            // recycled holder.
            if (((TheRecipientHasPaidMessage) msg).submitQuotationCardBean != null) {
                tvTitle.setText(((TheRecipientHasPaidMessage) msg).submitQuotationCardBean.getGoodsTitle());
                tvTopTitleLable.setText(((TheRecipientHasPaidMessage) msg).submitQuotationCardBean.getGameName() + " " + ((TheRecipientHasPaidMessage) msg).submitQuotationCardBean.getAreaName());
                tvPrice.setText(((TheRecipientHasPaidMessage) msg).submitQuotationCardBean.getQuoteAmt());
                // Only the first comma-separated image is loaded, with corner rounding and no
                // placeholder.
                String[] images = ((TheRecipientHasPaidMessage) msg).submitQuotationCardBean.getGoodsImg().split(",");
                if (images.length > 0) {
                    GlideEngine.loadCornerImageWithoutPlaceHolder(content_image_iv, images[0], null, 1.0f);
                }
            }
        }


        // The listener reads the bean at tap time, so a bean that is missing then makes the tap do
        // nothing.
        clDetail.setOnClickListener(v ->{
            if (((TheRecipientHasPaidMessage) msg).submitQuotationCardBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Both detail screens receive the payment id under the same key, so only the activity
            // name differs between the branches.
            bundle.putString("id", ((TheRecipientHasPaidMessage) msg).submitQuotationCardBean.getPayId());
            // Compares the card's buyer uid with the stored user's uid; a match opens the
            // buy-order details, and any other uid opens the sales/rent order details.
            if(((TheRecipientHasPaidMessage) msg).submitQuotationCardBean.getBuyUserId().equals(MySPUtils.getInstance().getMyUserInfo().getUid())){
                TUICore.startActivity("BuyCommodityOrderChildDetailsActivity",bundle);
            }else {
                TUICore.startActivity("SalesRentOrderChildDetailsActivity",bundle);
            }
        });
    }


}
