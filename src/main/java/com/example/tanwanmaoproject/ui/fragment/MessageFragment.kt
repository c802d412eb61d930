package com.example.tanwanmaoproject.ui.fragment

import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.FragmentMessageBinding
import com.example.tanwanmaoproject.ui.LoginActivity
import com.example.tanwanmaoproject.ui.fragment.message.TransactionMessageActivity
import com.example.tanwanmaoproject.ui.viewmodel.MainViewModel
import com.tencent.qcloud.tuicore.util.MySPUtils

/**
 * 消息: the transaction-message entry with its unread count, refreshed each time the tab shows.
 */
class MessageFragment : BaseVmFragment<FragmentMessageBinding, MainViewModel>() {

    override fun getViewBinding(): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "消息"
        mBinding.myTitleBar.ivBack.visibility = View.GONE
    }

    override fun setListener() {
        mBinding.llTransactionMessage.setOnClickListener {
            if (MySPUtils.getInstance().getMyUserInfo() == null) {
                LoginActivity.startIntent(requireContext())
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), TransactionMessageActivity::class.java))
        }
    }

    override fun observe() {
        mViewModel.postUserQryMsgCountSuccess.observe(viewLifecycleOwner) {
            val count = it?.unReadCount ?: 0
            mBinding.tvUnReadCount.text = if (count > 0) count.toString() else ""
        }
    }

    override fun onResume() {
        super.onResume()
        refreshCount()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshCount()
    }

    private fun refreshCount() {
        if (MySPUtils.getInstance().getMyUserInfo() != null) {
            mViewModel.postUserQryMsgList()
        }
    }
}
