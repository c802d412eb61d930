/*
 * Shows a fixed title and a version line, built from the app name, " V" and
 * AppUtils.getVersionName. The screen is opened through the companion's startIntent.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityAboutusBinding
import com.example.tanwanmaoproject.utils.AppUtils

/** 关于我们 */
class AboutUsActivity : BaseVmActivity<ActivityAboutusBinding, BaseViewModel>() {

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(): ActivityAboutusBinding {
        return ActivityAboutusBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "关于我们"

        // If the name is "App" and the version is "1.2.0", this line reads "App V1.2.0".
        mBinding.tvCodeBanBen.text = getString(R.string.app_name) + " V" + AppUtils.getVersionName(this)

    }


    companion object {
        /**
         * Launches the activity with no extras, using the given context.
         */
        fun startIntent(mContext: Context) {
            val mIntent = Intent(mContext, AboutUsActivity::class.java)

            mContext.startActivity(mIntent)
        }
    }

}
