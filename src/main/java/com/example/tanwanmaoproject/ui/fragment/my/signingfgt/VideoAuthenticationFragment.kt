/*
 * Second signing step: the commit button is selected from the start, each tap opens
 * VideoRecordingActivity, and onResume sets the host activity's title.
 */
package com.example.tanwanmaoproject.ui.fragment.my.signingfgt

import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmFragment
import com.example.tanwanmaoproject.databinding.ActivityVideoauthenticationBinding
import com.example.tanwanmaoproject.ui.fragment.my.SigningOfAccountTransferAgreementActivity
import com.example.tanwanmaoproject.ui.fragment.my.VideoRecordingActivity

class VideoAuthenticationFragment : BaseVmFragment<ActivityVideoauthenticationBinding, BaseViewModel>() {
    override fun getViewBinding()= ActivityVideoauthenticationBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<BaseViewModel> =BaseViewModel::class.java

    override fun initView() {
        // Selected up front, unlike the agreement step's button, which only becomes selected when
        // its countdown finishes.
        mBinding.tvCommit.isSelected = true
    }

    override fun onResume() {
        super.onResume()
        (activity as SigningOfAccountTransferAgreementActivity).setTitle("视频认证中心")
    }

    /**
     * Only starts the recording screen; no permission is requested or checked here.
     */
    fun onCameraNeedsPermission() {
        VideoRecordingActivity.startIntent(requireContext())
    }

    override fun setListener() {
        mBinding.tvCommit.setOnClickListener {
            onCameraNeedsPermission()
        }
    }
}
