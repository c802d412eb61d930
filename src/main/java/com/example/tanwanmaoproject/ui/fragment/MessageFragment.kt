/*
 * Shows the messages tab. refresh runs on resume and whenever the tab is unhidden, but only while
 * a user info is stored. When it runs, it asks MainViewModel for the transaction-message data and
 * pulls the IM conversation list into conversationAdapter. The unread badge is driven separately,
 * by postUserQryMsgCountSuccess in observe. setListener wires the taps on the transaction row and
 * on each conversation. Logged out, nothing is reloaded, so the list and badge keep what they last
 * showed.
 */
package com.example.tanwanmaoproject.ui.fragment

import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.adapter.ConversationAdapter
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentMessageBinding
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.fragment.message.TransactionMessageActivity
import com.example.tanwanmaoproject.ui.viewmodel.MainViewModel
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils

/**
 * 消息: the transaction-message entry with its unread count, then the user's chats, newest first;
 * both are read again each time the tab shows.
 */
class MessageFragment : BaseVmFragment<FragmentMessageBinding, MainViewModel>() {
    /**
     * Created with the fragment and reused across refreshes; each successful fetch replaces its
     * whole list.
     */
    private val conversationAdapter = ConversationAdapter()

    override fun getViewBinding(): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "消息"
        mBinding.myTitleBar.ivBack.visibility = View.GONE
        mBinding.myRecyclerView.adapter = conversationAdapter
    }

    override fun setListener() {
        mBinding.myTransactionMessage.llTop.setOnClickListener {
            // The transaction list needs a login, so a logged-out tap opens login instead and
            // stops there.
            if (MySPUtils.getInstance().getMyUserInfo() == null) {
                LoginActivity.startIntent(requireContext())
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), TransactionMessageActivity::class.java))
        }
        // A chat with a user opens as type 1, a group's as type 2.
        conversationAdapter.setOnItemClickListener { _, _, position ->
            val conversation = conversationAdapter.data[position]
            // A group conversation is identified by its groupID, every other conversation by its
            // userID.
            if (conversation.type == V2TIMConversation.V2TIM_GROUP) {
                ContactStartChatUtils.startChatActivity(conversation.groupID, 2, conversation.showName, "", "")
            } else {
                ContactStartChatUtils.startChatActivity(conversation.userID, 1, conversation.showName, "", "")
            }
        }
    }

    override fun observe() {
        mViewModel.postUserQryMsgCountSuccess.observe(viewLifecycleOwner) {
            // A null result counts as zero unread.
            val count = it?.unReadCount ?: 0
            // Zero clears the text and hides the badge; a count of 3 shows "3".
            mBinding.myTransactionMessage.tvTransactionMessageNumber.text = if (count > 0) count.toString() else ""
            mBinding.myTransactionMessage.tvTransactionMessageNumber.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Switching tabs by hide and show does not call onResume, so the unhide case reloads here
        // as well.
        if (!hidden) refresh()
    }

    private fun refresh() {
        if (MySPUtils.getInstance().getMyUserInfo() != null) {
            mViewModel.postUserQryMsgList()
            // Fetches from the start of the list (seq 0), at most 100 conversations; any beyond
            // that are not shown.
            V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult) {
                    conversationAdapter.setList(result.conversationList)
                }

                // A failed fetch leaves the adapter's current list as it is.
                override fun onError(code: Int, desc: String?) {
                }
            })
        }
    }
}
