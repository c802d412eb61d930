/*
 * Renders a recycle quotation card in a chat message: the constructor looks up the card's child
 * views once, and `layoutVariableViews` fills them from the nested `submitQuotationCardBean` on
 * each bind. Tapping the detail area opens the goods page in a web activity through `TUICore`.
 * `setGravity` then centres the card inside the row, with both avatars hidden. `getVariableLayout`
 * supplies the inflated layout, so the view ids looked up here must exist in it.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.SpConstant;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitQuotationCardBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class SubmitQuotationCardHolder extends MessageContentHolder {


    /**
     * Each view is looked up once in the constructor and rewritten on every bind, so a recycled
     * holder reuses the same widgets.
     */
    private TextView tvTopTitle,tvTopTitleShow,tvTitle,tvTopTitleLable,tvPrice;

    private ConstraintLayout clDetail;

    private RoundedImageView content_image_iv;

    public SubmitQuotationCardHolder(View itemView) {
        super(itemView);
        tvTopTitle = itemView.findViewById(R.id.tvTopTitle);
        tvTopTitleShow = itemView.findViewById(R.id.tvTopTitleShow);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTopTitleLable = itemView.findViewById(R.id.tvTopTitleLable);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        clDetail = itemView.findViewById(R.id.clDetail);
        content_image_iv = itemView.findViewById(R.id.content_image_iv);

    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, int position) {
        // Style and avatar visibility are set before the type check, so they apply even when the
        // message carries no card data.
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
        msgArea.setGravity(Gravity.CENTER);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);

        if (msg instanceof SubmitQuotationCardBean){
            // With no nested card bean the texts are left untouched and keep whatever a previous
            // binding of this recycled view put there.
            if (((SubmitQuotationCardBean) msg).submitQuotationCardBean != null){
                tvTopTitle.setText(((SubmitQuotationCardBean) msg).submitQuotationCardBean.getGameName()+"回收报价单");
                // The quote amount is spliced between fixed text; for example an amount of "120"
                // yields a line stating the merchant offers 120 yuan.
                tvTopTitleShow.setText("商家出价"+((SubmitQuotationCardBean) msg).submitQuotationCardBean.getQuoteAmt()+"元，价格合适的话就和TA成交吧");
                tvTitle.setText(((SubmitQuotationCardBean) msg).submitQuotationCardBean.getGoodsTitle());
                tvTopTitleLable.setText(((SubmitQuotationCardBean) msg).submitQuotationCardBean.getGameName()+" "+((SubmitQuotationCardBean) msg).submitQuotationCardBean.getAreaName());
                tvPrice.setText(((SubmitQuotationCardBean) msg).submitQuotationCardBean.getQuoteAmt());
                // `getGoodsImg` holds a comma-separated list, and only the first entry is shown;
                // for "a.jpg,b.jpg" the card loads "a.jpg".
                String[] images =((SubmitQuotationCardBean) msg).submitQuotationCardBean.getGoodsImg().split(",");
                if (images.length > 0){
                    GlideEngine.loadCornerImageWithoutPlaceHolder(content_image_iv,images[0],null,1.0f);
                }
            }
        }


        // The listener is replaced on each bind, so it always refers to the message bound most
        // recently.
        clDetail.setOnClickListener(v -> {
            if (((SubmitQuotationCardBean) msg).submitQuotationCardBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The detail URL is the shared recycle-details prefix followed by the goods id, and
            // the title extra sets the page heading.
            bundle.putString("webUrl", SpConstant.Recycle_details_URL +((SubmitQuotationCardBean) msg).submitQuotationCardBean.getGoodsId());
            bundle.putString("title","商品详情");
            TUICore.startActivity("NewWebViewActivity",bundle);
        });

        // Runs last so the centring is applied after the content is filled.
        setGravity();

    }


    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_submitquotationcard;
    }


    /**
     * Centres the reply wrapper and the content frame; only FrameLayout and LinearLayout params
     * carry a gravity field, and any other params type is passed back unchanged.
     */
    protected void setGravity() {
        msgAreaAndReply.setGravity(Gravity.CENTER);

        ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        }
        // Setting the params back on the view is what makes the changed gravity take effect.
        msgContentFrame.setLayoutParams(layoutParams);
    }

}
