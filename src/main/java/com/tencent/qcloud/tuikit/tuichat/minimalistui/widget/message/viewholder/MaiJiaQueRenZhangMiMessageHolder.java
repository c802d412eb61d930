/*
 * Holder for a message that carries game account details. It reads the account and password out of
 * the bean's JSON into two labels, makes a long press on the message area select all text, and
 * opens ConfirmAccountSecretActivity with the whole bean when tvTiXin is tapped. The text binding
 * and the tap handler run only when the message is this subtype with a non-null bean.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MaiJiaQueRenZhangMiBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MaiJiaQueRenZhangMiMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;

import org.json.JSONObject;

public class MaiJiaQueRenZhangMiMessageHolder extends MessageContentHolder {

    private TextView tvYouXiZhangHao;
    private TextView tvYouXiMiMa;
    private TextView tvTiXin;

    public MaiJiaQueRenZhangMiMessageHolder(View itemView) {
        super(itemView);
        tvYouXiZhangHao = itemView.findViewById(R.id.tvYouXiZhangHao);
        tvYouXiMiMa = itemView.findViewById(R.id.tvYouXiMiMa);
        tvTiXin = itemView.findViewById(R.id.tvTiXin);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_maijiaquerenzhangmi_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The long press calls selectAll on the base class's selectableTextHelper. It returns true
        // so the event counts as handled and no further long-click handling runs.
        msgArea.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectableTextHelper.selectAll();
                return true;
            }
        });

        if (msg instanceof MaiJiaQueRenZhangMiMessageBean
                && ((MaiJiaQueRenZhangMiMessageBean) msg).getQueRenMiMaBean() != null) {

            MaiJiaQueRenZhangMiBean maiJiaQueRenZhangMiBean =((MaiJiaQueRenZhangMiMessageBean) msg).getQueRenMiMaBean();
            // The JSON content is turned into a string and parsed again. If the JSON is malformed,
            // or the key "account" is missing, an exception is thrown and caught, and both labels
            // keep their earlier text. If only "accountPwd" is missing, the account label is
            // updated but the password label is not.
            String dataJson = ((MaiJiaQueRenZhangMiMessageBean) msg).getQueRenMiMaBean().getJsonContent().toString();
            try {
                JSONObject jsonObject = new JSONObject(dataJson);
                tvYouXiZhangHao.setText("游戏账号：" +  jsonObject.get("account"));
                tvYouXiMiMa.setText("游戏密码：" +  jsonObject.get("accountPwd"));
            } catch (Exception e) {

            }

            // The bean is passed as a Serializable under "maiJiaQueRenZhangMiBean". It is captured
            // at bind time, so a tap sends the bean for the message bound to this holder when the
            // listener was set.
            tvTiXin.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("maiJiaQueRenZhangMiBean",maiJiaQueRenZhangMiBean);
                TUICore.startActivity("ConfirmAccountSecretActivity",bundle);
            });
        }
    }
}
