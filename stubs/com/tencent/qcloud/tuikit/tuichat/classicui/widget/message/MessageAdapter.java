// Stand-in for TUIKit's TUIChat module (com.tencent.qcloud.tuikit.tuichat): the chat's message
// list; each message is drawn by the holder its type is registered with (ChatMessageParser).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders are built by reflection from the class each message type is registered with, so every
 * holder needs a public constructor that takes only a View. TUIKit's adapter gets its holders from
 * its own view-holder factory.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private final OnItemClickListener onItemClickListener;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Integer> types = new ArrayList<>();
    // a view type is an index in this list
    private final List<Class<? extends MessageContentHolder>> holderClasses = new ArrayList<>();

    public MessageAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows the messages, oldest first; those of unknown types are left out. */
    public void setMessages(List<V2TIMMessage> list) {
        messages.clear();
        types.clear();
        for (V2TIMMessage message : list) {
            TUIMessageBean bean = ChatMessageParser.parseMessage(message);
            if (bean == null) {
                continue;
            }
            Class<? extends MessageContentHolder> holderClass = ChatMessageParser.getHolderClass(message);
            if (!holderClasses.contains(holderClass)) {
                holderClasses.add(holderClass);
            }
            messages.add(bean);
            types.add(holderClasses.indexOf(holderClass));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
        try {
            MessageContentHolder holder = holderClasses.get(viewType).getConstructor(View.class).newInstance(view);
            holder.setOnItemClickListener(onItemClickListener);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.layoutViews(messages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
