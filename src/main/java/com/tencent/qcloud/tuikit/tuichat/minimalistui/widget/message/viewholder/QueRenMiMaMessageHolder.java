/*
 * Shows the buyer a card with a wait-time notice and a button that reminds the seller.
 * layoutVariableViews reads the time key from the QueRenMiMaBean's JSON content and splices it
 * into the body text. It then binds the remind button to open an XPopup dialog built from
 * MyConfirmPopupView. The dialog's centerClick posts the pay id, with the user token and fixed
 * device and channel headers, to the remind-seller endpoint and shows a toast with the outcome;
 * cancelClick does nothing. Long-pressing the bubble selects all of its text.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.util.MySPUtils;
import com.tencent.qcloud.tuicore.util.SpConstant;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BaseResponseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QueRenMiMaMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.net.MyApiService;
import com.tencent.qcloud.tuikit.tuichat.pup.MyConfirmPopupView;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QueRenMiMaMessageHolder
        extends com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder {
    private TextView tvTitle;
    private TextView tvContext;
    private TextView tvTiXin;


    public QueRenMiMaMessageHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvContext = itemView.findViewById(R.id.tvContext);
        tvTiXin = itemView.findViewById(R.id.tvTiXin);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_querenmima_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgArea.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectableTextHelper.selectAll();
                return true;
            }
        });
        if (msg instanceof QueRenMiMaMessageBean) {
            if (((QueRenMiMaMessageBean) msg).getQueRenMiMaBean() != null) {
                String JsonContent = ((QueRenMiMaMessageBean) msg).getQueRenMiMaBean().getJsonContent().toString();
                try {
                    JSONObject jsonObject = new JSONObject(JsonContent);
                    // get plus toString accepts the time as either a JSON number or a string, so
                    // 30 becomes "30" in the sentence. A missing key throws, the catch swallows
                    // it, and the text keeps whatever it showed before.
                    String time = jsonObject.get("time").toString();
                    tvContext.setText("亲，正常情况下，卖家会在" + time + "分钟内确认账密；确认后，您可以登录游戏验号，请耐心等待");
                } catch (Exception e) {

                }
            }
            // The remind listener is set only for a QueRenMiMaMessageBean, because the request
            // casts msg to read the pay id.
            tvTiXin.setOnClickListener(v -> {
                new XPopup.Builder(tvTiXin.getContext())
                        .asCustom(new MyConfirmPopupView(tvTiXin.getContext(), "提醒卖家确认账密", "亲，正常情况下，卖家会在30分钟内确认账密；确认后，您可以登录游戏验号，请耐心等待", "不提醒", "提醒", new MyConfirmPopupView.OnClickListener() {
                            @Override
                            public void cancelClick() {

                            }

                            @Override
                            public void centerClick() {
                                // The pay id is read from msg when the dialog's centerClick fires,
                                // not at bind time, and a new Retrofit client is built for each
                                // reminder.
                                Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(SpConstant.BASE_URL).build();
                                MyApiService myApiService = retrofit.create(MyApiService.class);
                                HashMap<String, String> myHead = new HashMap<>();
                                myHead.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
                                myHead.put("deviceType", "1");
                                myHead.put("channel", "sg");

                                HashMap<String, String> map = new HashMap<>();
                                map.put("id", ((QueRenMiMaMessageBean) msg).getQueRenMiMaBean().getPayId());
                                myApiService.postBuyRemindSellSend(myHead, map).enqueue(new Callback<BaseResponseBean>() {
                                    @Override
                                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                                        // Only HTTP 200 shows the success toast; other status
                                        // codes show nothing, and transport or parsing errors
                                        // reach onFailure.
                                        if (response.code() == 200) {
                                            ToastUtil.toastShortMessage("提醒成功");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                                        ToastUtil.toastShortMessage("提醒失败");
                                    }
                                });
                            }
                        }))
                        .show();
            });
        }
    }
}
