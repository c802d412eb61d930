/*
 * Shows the buyer a card with the game account and password and a button that confirms the account
 * rebinding. layoutVariableViews takes the QueRenHuangBangBean out of the
 * QueRenHuanBangMessageBean and parses its JSON content for the account and accountPwd keys. It
 * keeps the bean in a field so the click handler can send its payId later. A click builds a
 * Retrofit client, adds the stored user token and fixed device and channel headers, posts the pay
 * id, and shows a toast with the result.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.MySPUtils;
import com.tencent.qcloud.tuicore.util.SpConstant;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BaseResponseBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QueRenHuanBangMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QueRenHuangBangBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.net.MyApiService;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QueRenHuangBangMessageHolder
        extends com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder {
    private TextView tvAccount;
    private TextView tvAccountPwd;
    private TextView tvHuangBang;
    private String account;
    private String accountPwd;
    /**
     * Bean from the latest bind that carried one; the confirm click reads its payId from here
     * rather than from the message.
     */
    private QueRenHuangBangBean maiJiaQueRenZhangMiBean;

    public QueRenHuangBangMessageHolder(View itemView) {
        super(itemView);
        tvHuangBang = itemView.findViewById(R.id.tvHuangBang);
        tvAccount = itemView.findViewById(R.id.tvAccount);
        tvAccountPwd = itemView.findViewById(R.id.tvAccountPwd);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_querenhuanbang_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof QueRenHuanBangMessageBean) {
            if (((QueRenHuanBangMessageBean) msg).getQueRenHuangBangBean() != null) {
                maiJiaQueRenZhangMiBean = ((QueRenHuanBangMessageBean) msg).getQueRenHuangBangBean();
                // The content is turned into a string and parsed again, so
                // {"account":"a1","accountPwd":"p1"} fills both labels. A missing key throws
                // JSONException, which the catch swallows, leaving both labels unchanged.
                String JsonContent = maiJiaQueRenZhangMiBean.getJsonContent().toString();
                try {
                    JSONObject jsonObject = new JSONObject(JsonContent);
                    account = jsonObject.getString("account");
                    accountPwd = jsonObject.getString("accountPwd");
                    tvAccount.setText("游戏账号: " + account);
                    tvAccountPwd.setText("游戏密码: " + accountPwd);
                } catch (Exception e) {

                }
            }
        }
        tvHuangBang.setOnClickListener(v -> {
            // Each click builds a new Retrofit client and service, and Gson parses the reply into
            // BaseResponseBean.
            Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(SpConstant.BASE_URL).build();
            MyApiService myApiService = retrofit.create(MyApiService.class);
            HashMap<String, String> myHead = new HashMap<>();
            myHead.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
            myHead.put("deviceType", "1");
            myHead.put("channel", "sg");

            HashMap<String, String> map = new HashMap<>();
            map.put("id", maiJiaQueRenZhangMiBean.getPayId());
            myApiService.postOrderBuyCheckAcc(myHead, map).enqueue(new Callback<BaseResponseBean>() {
                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    // Only HTTP 200 shows the success toast; other status codes show nothing, and
                    // network or conversion errors reach onFailure.
                    if (response.code() == 200) {
                        ToastUtil.toastShortMessage("确认换绑成功");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    ToastUtil.toastShortMessage("确认换绑失败");
                }
            });
        });
        // Returning true consumes the long press after selecting all text in the bubble.
        msgArea.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectableTextHelper.selectAll();
                return true;
            }
        });
    }
}
