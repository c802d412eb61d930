// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat), whose source is not in
// the repo: the chat screen the app customised, as plain as its message cards need. Extras:
// "chatId" (the other user, or the group), "chatType" (1 one-to-one, 2 group), "chatName" and
// "chatGoodsID" (the goods the user opened the chat about: its card is sent first). It lists the conversation's messages (reloaded, and marked read, whenever it shows), sends text, and in a
// one-to-one chat offers sending my goods (ChatSelectProductListActivity) and, from its menu,
// blocking or reporting the other user (ReportPopupView).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.MySPUtils;
import com.tencent.qcloud.tuicore.util.SpConstant;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BaseResponseBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.pup.ReportPopupView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.net.MyApiService;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TUIBaseChatActivity extends AppCompatActivity {
    private static final int HISTORY_COUNT = 100;

    private String chatId;
    private boolean group;
    private RecyclerView messageList;
    private MessageAdapter adapter;
    private EditText input;

    /**
     * The screen here has only a message list, a text box and a send button. TUIKit's chat input
     * also offers emoji, voice, photos and files.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        chatId = getIntent().getStringExtra("chatId");
        group = getIntent().getIntExtra("chatType", 1) == 2;
        ((TextView) findViewById(R.id.chat_title)).setText(getIntent().getStringExtra("chatName"));
        messageList = findViewById(R.id.chat_message_list);
        adapter = new MessageAdapter((view, position, messageInfo) -> {
            if (!messageInfo.isSelf()) {
                showReport(messageInfo.getSender());
            }
        });
        messageList.setAdapter(adapter);
        input = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(v -> sendText());

        String goodsId = getIntent().getStringExtra("chatGoodsID");
        if (!group && !TextUtils.isEmpty(goodsId) && savedInstanceState == null) {
            sendGoodsCard(goodsId);
        }

        View more = findViewById(R.id.chat_more);
        View goods = findViewById(R.id.chat_goods);
        if (group) {
            more.setVisibility(View.GONE);
            goods.setVisibility(View.GONE);
        } else {
            more.setOnClickListener(v -> showReport(chatId));
            goods.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("chatInfoId", chatId);
                TUICore.startActivity(this, "ChatSelectProductListActivity", bundle, -1);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMessages();
    }

    /**
     * Each load takes only the newest 100 messages and cannot page to older ones. TUIKit's chat
     * loads earlier history as the list is scrolled to the top.
     */
    private void loadMessages() {
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                Collections.reverse(newestFirst);
                adapter.setMessages(newestFirst);
                if (adapter.getItemCount() > 0) {
                    messageList.scrollToPosition(adapter.getItemCount() - 1);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        };
        V2TIMCallback read = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (group) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatId, read);
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, HISTORY_COUNT, null, callback);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, read);
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, HISTORY_COUNT, null, callback);
        }
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        send(V2TIMManager.getMessageManager().createTextMessage(text), () -> input.setText(""));
    }

    /** The goods card (business id 301) of the goods, with its details from the backend. */
    private void sendGoodsCard(String goodsId) {
        // The answer comes back on the main thread, as Retrofit does on Android.
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(SpConstant.BASE_URL)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        HashMap<String, String> myHead = new HashMap<>();
        myHead.put("Authorization", MySPUtils.getInstance().getMyUserInfo().getToken());
        myHead.put("deviceType", "1");
        myHead.put("channel", "sg");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", goodsId);
        retrofit.create(MyApiService.class).postQryOrderDetail(myHead, map).enqueue(new Callback<BaseResponseBean<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<BaseResponseBean<Map<String, Object>>> call, Response<BaseResponseBean<Map<String, Object>>> response) {
                if (response.body() == null || response.body().getResult() == null) {
                    return;
                }
                Map<String, Object> detail = response.body().getResult();
                Map<String, Object> goods = new HashMap<>();
                goods.put("goodsId", goodsId);
                goods.put("goodsTitle", detail.get("goodsTitle"));
                goods.put("price", detail.get("orderPrice"));
                goods.put("imgs", detail.get("imgs"));
                Map<String, Object> data = new HashMap<>();
                data.put("msgType", "301");
                data.put("jsonContent", new Gson().toJson(goods));
                send(V2TIMManager.getMessageManager().createCustomMessage(new Gson().toJson(data).getBytes(StandardCharsets.UTF_8)), null);
            }

            @Override
            public void onFailure(Call<BaseResponseBean<Map<String, Object>>> call, Throwable t) {
                ToastUtil.toastShortMessage("商品信息获取失败");
            }
        });
    }

    private void send(V2TIMMessage message, Runnable onSent) {
        V2TIMManager.getMessageManager().sendMessage(message, group ? null : chatId, group ? chatId : null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (onSent != null) {
                            onSent.run();
                        }
                        loadMessages();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("发送失败");
                    }
                });
    }

    /** Block or unblock the user (the popup names which), or report them on the complaint page. */
    private void showReport(String userID) {
        new XPopup.Builder(this).asCustom(new ReportPopupView(this, userID, new ReportPopupView.OnClickItemBut() {
            @Override
            public void onBlock(String blacString) {
                boolean unblock = "解除拉黑".equals(blacString);
                V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback = new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendOperationResult> results) {
                        ToastUtil.toastShortMessage(unblock ? "已解除拉黑" : "已拉黑");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }
                };
                if (unblock) {
                    V2TIMManager.getFriendshipManager().deleteFromBlackList(Collections.singletonList(userID), callback);
                } else {
                    V2TIMManager.getFriendshipManager().addToBlackList(Collections.singletonList(userID), callback);
                }
            }

            @Override
            public void onReport() {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", SpConstant.Signed_complain_URL + "?userId=" + userID);
                bundle.putString("title", "举报");
                TUICore.startActivity(TUIBaseChatActivity.this, "NewWebViewActivity", bundle, -1);
            }
        })).show();
    }
}
