/*
 * Holder for a single-goods chat card. Each bind sets padding by sender side, fills the title, the
 * price and the first image from the message's goodsBean, and makes a tap on the content frame
 * open the goods detail screen through TUICore. The constructor looks up the three views once.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GoodsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class GoodsMessageHolder extends MessageContentHolder {

    private RoundedImageView roundedImageView;
    private TextView tvTitle;
    private TextView tvPrice;

    public GoodsMessageHolder(View itemView) {
        super(itemView);
        roundedImageView = itemView.findViewById(R.id.content_image_iv);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvPrice = itemView.findViewById(R.id.tvPrice);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_reply_quote_goods_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
        // The padding mirrors the sender side: 50dp on the left for own messages and 50dp on the
        // right for others, with 10dp top and bottom in both cases.
        if (msg.isSelf()) {
            msgAreaAndReply.setPadding(dip2px(itemView.getContext(), 50f),
                    dip2px(itemView.getContext(), 10f),
                    0,
                    dip2px(itemView.getContext(), 10f));
        } else {
            msgAreaAndReply.setPadding(dip2px(itemView.getContext(), 10f),
                    dip2px(itemView.getContext(), 10f),
                    dip2px(itemView.getContext(), 50f),
                    dip2px(itemView.getContext(), 10f));
        }

        if (((GoodsMessageBean) msg).goodsBean != null &&
                msg instanceof GoodsMessageBean) {
            tvTitle.setText(((GoodsMessageBean) msg).goodsBean.getGoodsTitle());
            tvPrice.setText(((GoodsMessageBean) msg).goodsBean.getPrice());
            // getImgs is checked for null before splitting, and only the first comma-separated URL
            // is shown: "x.png,y.png" loads x.png.
            if (((GoodsMessageBean) msg).goodsBean.getImgs() != null) {
                String[] s = ((GoodsMessageBean) msg).goodsBean.getImgs().split(",");
                if (s.length > 0) {
                    GlideEngine.loadCornerImageWithoutPlaceHolder(roundedImageView, s[0], null, 1f);
                }
            }
            // The tap handler is attached only when goodsBean exists. It starts the activity only
            // if the base class's onItemClickListener is set and the goods id is non-null, and it
            // never calls that listener itself.
            msgContentFrame.setOnClickListener(v -> {
                if(onItemClickListener != null && ((GoodsMessageBean) msg).goodsBean.getGoodsId()!=null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId",((GoodsMessageBean) msg).goodsBean.getGoodsId());
                    TUICore.startActivity(tvPrice.getContext(),"GoodsDetailsActivity",bundle,1);
                }
            });
        }
    }

    /**
     * Same dp-to-pixel rounding as above: 50dp at density 3.0 gives 150 + 0.5 = 150.5, which
     * truncates to 150px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
