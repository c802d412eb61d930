/*
 * Holder for a chat message that lists several goods in a nested RecyclerView. Each bind shifts
 * the card away from the other party's side with padding, builds a GoodsMessage302Adapter over the
 * message's goods list, and opens a goods detail screen through TUICore when an item with a goods
 * id is tapped.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.GoodsMessage302Adapter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GoodsMessage302Bean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

public class GoodsMessage302Holder extends MessageContentHolder {

    private RecyclerView myRecyclerView;
    private RoundedImageView roundedImageView;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvGameLabels;
    private GoodsMessage302Adapter goodsMessage302Adapter;

    public GoodsMessage302Holder(View itemView) {
        super(itemView);
        myRecyclerView = itemView.findViewById(R.id.myRecyclerView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_reply_quote_goods302_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
        // Own messages get 50dp of left padding and none on the right, so the card hugs the right
        // edge. Other messages get 10dp on the left and 50dp on the right. Top and bottom are 10dp
        // in both cases.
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

        if (msg instanceof GoodsMessage302Bean
                && ((GoodsMessage302Bean) msg).goodsBeanList != null) {

            // A new adapter is created and attached on every bind, so the list shows the current
            // message's goods. The field holds that latest adapter, and the click listener reads
            // it.
            goodsMessage302Adapter = new GoodsMessage302Adapter();
            myRecyclerView.setAdapter(goodsMessage302Adapter);
            goodsMessage302Adapter.setList(((GoodsMessage302Bean) msg).goodsBeanList);
            // Tapping an item whose getGoodsIds is non-null starts GoodsDetailsActivity with that
            // value under "goodsId" and the argument 1. Items with a null id do nothing.
            goodsMessage302Adapter.setOnItemClickListener((adapter, view, position1) -> {
                if (goodsMessage302Adapter.getData().get(position1).getGoodsIds() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", goodsMessage302Adapter.getData().get(position1).getGoodsIds());
                    TUICore.startActivity(myRecyclerView.getContext(), "GoodsDetailsActivity", bundle, 1);
                }
            });

        }
    }

    /**
     * Converts dp to pixels by multiplying by the screen density, then adds 0.5 before the int
     * cast so the result rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5
     * + 0.5 = 28.0, which is 28px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
