package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.utils.GlideUtils
import com.example.tanwanmaoproject.utils.TimeHelp
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

/** The user's chats on the message tab: name, picture, last message, its time and the unread count. */
class ConversationAdapter : BaseQuickAdapter<V2TIMConversation, BaseViewHolder>(R.layout.item_conversation) {
    override fun convert(holder: BaseViewHolder, item: V2TIMConversation) {
        GlideUtils.loadFilletedCorner(holder.getView(R.id.ivHead), item.faceUrl)
        // A card shows as the short word of its kind, e.g. "[请确认账密]"; a text as itself.
        holder.setText(R.id.tvName, item.showName)
            .setText(R.id.tvContent, ChatMessageParser.parseMessage(item.lastMessage)?.onGetDisplayString())
            .setText(R.id.tvTime, TimeHelp.format(item.lastMessage.timestamp * 1000))
            .setText(R.id.tvUnReadCount, item.unreadCount.toString())
            .setGone(R.id.tvUnReadCount, item.unreadCount == 0)
    }
}
