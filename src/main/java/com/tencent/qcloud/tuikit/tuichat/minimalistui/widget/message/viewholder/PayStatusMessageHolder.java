/*
 * Renders a payment-status card in the chat for the seller. layoutVariableViews parses the message
 * type code from the PayStatusMessageBean's base bean and uses it to pick the title, subtitle and
 * button text. It fills the goods title, price, game and area labels and the first image from the
 * goods bean, then wires the button to open another screen through TUICore. The parsed code is
 * kept in the jsonMsgType field, so the click listener, which runs later, picks its target from
 * the same value that chose the text. Both avatars are hidden and the bubble is centred on its own
 * background.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PayStatusMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class PayStatusMessageHolder
        extends com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder {

    private TextView tvTitle;
    private TextView tvTitleContext;
    private TextView tvOder;
    private RoundedImageView roundedImageView;
    private TextView tvGoodsTitle;
    private TextView tvPrice;
    private TextView tvGameLabels;

    /**
     * Message type code parsed in layoutVariableViews and read again by the button's click
     * listener when it is tapped; it stays 0 until a message with a base bean is bound.
     */
    private int jsonMsgType = 0;

    public PayStatusMessageHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvTitleContext = itemView.findViewById(R.id.tvTitleContext);
        tvOder = itemView.findViewById(R.id.tvOder);
        roundedImageView = itemView.findViewById(R.id.content_image_iv);
        tvGoodsTitle = itemView.findViewById(R.id.tvGoodsTitle);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        tvGameLabels = itemView.findViewById(R.id.tvGameLabels);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        msgArea.setBackgroundResource(R.drawable.bg_right_ffffff_8);
        msgArea.setGravity(Gravity.CENTER);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        if (((PayStatusMessageBean) msg).baseMessageBean != null) {
            // The type arrives as a string, e.g. "602", which is parsed to 602; only 601 to 604
            // set text below, and any other code leaves the three labels untouched here.
            jsonMsgType = Integer.parseInt(((PayStatusMessageBean) msg).baseMessageBean.getMsgType());
            if (jsonMsgType == 601) {
                tvTitle.setText("买家下单租号啦！");
                tvTitleContext.setText("如买家有问题，请及时协助买家哦");
                tvOder.setText("订单详情");
            } else if (jsonMsgType == 602) {
                tvTitle.setText("买家已付款，等待您验号换绑");
                tvTitleContext.setText("赚到钱了，快去配合客服完成账号验号换绑吧！");
                tvOder.setText("换绑中心");
            } else if (jsonMsgType == 603) {
                tvTitle.setText("买家租号时间到！");
                tvTitleContext.setText("租用时间到期，请及时上号查验账号");
                tvOder.setText("订单详情");
            } else if (jsonMsgType == 604) {
                tvTitle.setText("买家拍下未付款");
                tvTitleContext.setText("快去咨询买家是否购买吧，马上就要赚钱啦！");
                tvOder.setText("商品详情");
            }
        }
        if (((PayStatusMessageBean) msg).goodsBean != null && msg instanceof PayStatusMessageBean) {
            tvGoodsTitle.setText(((PayStatusMessageBean) msg).goodsBean.getGoodsTitle());
            tvPrice.setText(((PayStatusMessageBean) msg).goodsBean.getPrice());
            tvGameLabels.setText(((PayStatusMessageBean) msg).goodsBean.getGameName() + " " + ((PayStatusMessageBean) msg).goodsBean.getAreaName());
            if(((PayStatusMessageBean) msg).goodsBean.getImgs()!=null){
                // Images come as a comma-separated list, and only the first entry is loaded; for
                // "a.jpg,b.jpg" only "a.jpg" goes into the rounded image view.
                String[] url = ((PayStatusMessageBean) msg).goodsBean.getImgs().split(",");
                if (url.length > 0) {
                    GlideEngine.loadCornerImageWithoutPlaceHolder(roundedImageView, url[0], null, 1);
                }
            }
        }

        // setOnClickListener replaces any earlier listener, so each bind leaves the button acting
        // on the message bound last.
        tvOder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((PayStatusMessageBean) msg).goodsBean == null) {
                    return;
                }
                // Codes 601 and 603 open the order detail screen keyed by the order id, and the
                // tap does nothing when that id is null.
                if (jsonMsgType == 601 || jsonMsgType == 603) {
                    if (((PayStatusMessageBean) msg).goodsBean.getOrderId() == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ((PayStatusMessageBean) msg).goodsBean.getOrderId());
                    TUICore.startActivity("SalesRentOrderChildDetailsActivity", bundle);
                } else if (jsonMsgType == 602) {
                    // The hidden value is "2" for orderState 0, "1" for orderState 3, and an empty
                    // string for any other state.
                    String hind = "";
                    if (((PayStatusMessageBean) msg).goodsBean.getOrderState() == 0) {
                        hind = "2";
                    } else if (((PayStatusMessageBean) msg).goodsBean.getOrderState() == 3) {
                        hind = "1";
                    }
                    Bundle bundle = new Bundle();
                    // chatId comes from lastGroupNo, while lastPayId is sent three times, under
                    // chatGoodsID, payId and oderID.
                    bundle.putString("chatId", String.valueOf(((PayStatusMessageBean) msg).goodsBean.getLastGroupNo()));
                    bundle.putString("chatName", "交易换绑");
                    bundle.putInt("chatType", 2);
                    bundle.putString("groupType", "ChatRoom\'");
                    bundle.putString("chatGoodsID", String.valueOf(((PayStatusMessageBean) msg).goodsBean.getLastPayId()));
                    bundle.putString("hidden", hind);
                    bundle.putString("payId", String.valueOf(((PayStatusMessageBean) msg).goodsBean.getLastPayId()));
                    bundle.putString("oderID", String.valueOf(((PayStatusMessageBean) msg).goodsBean.getLastPayId()));
                    TUICore.startActivity("TUIGroupChatActivity", bundle);
                } else if (jsonMsgType == 604) {
                    Bundle param = new Bundle();
                    param.putString("goodsId", ((PayStatusMessageBean) msg).goodsBean.getGoodsId());
                    // Unlike the other branches, this call passes the view's context and the value
                    // 1 along with the goods id.
                    TUICore.startActivity(tvPrice.getContext(), "GoodsDetailsActivity", param, 1);
                }
            }
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_paystatus;
    }
}
