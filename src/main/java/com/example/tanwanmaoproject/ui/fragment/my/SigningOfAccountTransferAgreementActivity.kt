/*
 * Drives a multi-step signing flow: initData resets stored video, phone, image and apply-number
 * values, reads a mode and a JSON list of failed step codes from the launching intent, and builds
 * the pager's fragment list from them. In mode 0 the four steps appear in a fixed order. In mode 3
 * only the failed steps are shown and paged through. setPage advances the shared page index, moves
 * the pager and refreshes the step indicator through choseView; in mode 3, running past the last
 * failed step submits the video check instead. The activity finishes when that submission succeeds
 * or when a finish event arrives.
 */
package com.example.tanwanmaoproject.ui.fragment.my

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.example.tanwanmaoproject.adapter.ImproveInformationPageAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.MessageFinishBean
import com.example.tanwanmaoproject.databinding.ActivitySigningofaccounttransferagreementBinding
import com.example.tanwanmaoproject.net.http.MyConfig
import com.example.tanwanmaoproject.ui.fragment.my.signingfgt.AuthenticationFragment
import com.example.tanwanmaoproject.ui.fragment.my.signingfgt.IdentityCardAuthenticationFragment
import com.example.tanwanmaoproject.ui.fragment.my.signingfgt.SignAnAgreementFragment
import com.example.tanwanmaoproject.ui.fragment.my.signingfgt.VideoAuthenticationFragment
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 签约过户
 */
class SigningOfAccountTransferAgreementActivity :
    BaseVmActivity<ActivitySigningofaccounttransferagreementBinding, MyViewModel>() {
    /**
     * Index of the pager item being shown. Only setPage changes it and nothing resets it, so it
     * also counts the steps already passed.
     */
    private var page = 0
    /**
     * Step codes parsed from the failSteps extra. In mode 3 its size is the number of pages and
     * its order sets the page order.
     */
    val failStepsList = mutableListOf<Int>()
    /**
     * Pages handed to the adapter. They are filled once in initData, and setPage indexes into them
     * with page.
     */
    private val myFragmentList = mutableListOf<Fragment>()
    /**
     * Launch mode from the intent. 0 builds every step; 3 builds only the failed ones.
     */
    private var videoState = 0
    override fun getViewBinding() =
        ActivitySigningofaccounttransferagreementBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<MyViewModel> = MyViewModel::class.java

    override fun initView() {
    }

    /**
     * Runs on the main thread for each posted MessageFinishBean. A null event, or one whose
     * isFinish is false, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageFinishBean?) {
        if (event != null && event.isFinish()) {
            finish()
        }
    }

    override fun initData() {
        // Clears values stored by an earlier attempt before anything else runs, so this flow
        // starts without them.
        MyConfig.setVideoUrl("")
        MyConfig.setEmergencyPhone("")
        MyConfig.setVideoExtraImg("")
        MySPUtils.getInstance().put(SpConstant.APPLY_NO, "")
        // failSteps is parsed as a JSON array of Ints such as "[1,3]". It has to be read before
        // upDateView, which builds the pages from it.
        failStepsList.addAll(
            Gson().fromJson(
                intent.getStringExtra("failSteps"),
                object : TypeToken<List<Int>>() {}.type
            )
        )
        videoState = intent.getIntExtra("videoState", 0)
        // Mode 0 keeps the fixed order identity, agreement, authentication, video. Mode 3 hands
        // the work to upDateView.
        when (videoState) {
            0 -> {
                myFragmentList.add(IdentityCardAuthenticationFragment())
                myFragmentList.add(SignAnAgreementFragment())
                myFragmentList.add(AuthenticationFragment())
                myFragmentList.add(VideoAuthenticationFragment())
            }

            3 -> {
                upDateView()
            }
        }
        // The adapter receives the list as it is built here, so the list must be complete before
        // this line.
        mBinding.myViewPager.adapter = ImproveInformationPageAdapter(
            supportFragmentManager,
            myFragmentList
        )
        choseView(myFragmentList[0])
    }

    /**
     * Advances to the next page. In mode 3 with failSteps [1,3], the first call moves to page 1,
     * the video step. The second call makes page 2, which equals the list size, so it posts the
     * video check and leaves the pager where it is.
     */
    fun setPage() {
        page++
        if (videoState == 3 && page >= failStepsList.size) {
            mViewModel.postSubmitVideoCheck()
            return
        }
        // Pager and indicator are updated together so the highlighted step matches the visible
        // page.
        mBinding.myViewPager.currentItem = page
        choseView(myFragmentList[page])
    }

    fun setTitle(title: String) {
        mBinding.myTitleBar.tvTitle.text = title
    }

    override fun observe() {
        // A successful submission triggered from setPage closes the activity.
        mViewModel.postSubmitVideoCheckSuccess.observe(this) {
            finish()
        }
    }

    companion object {
        /**
         * videoState and failSteps are stored as extras under the same keys that initData reads
         * back.
         */
        fun startIntent(mContext: Context, videoState: Int, failSteps: String) {
            val mIntent = Intent(mContext, SigningOfAccountTransferAgreementActivity::class.java)
            mIntent.putExtra("videoState", videoState)
            mIntent.putExtra("failSteps", failSteps)
            mContext.startActivity(mIntent)
        }
    }

    private fun choseView(step: Fragment) {
        if (step is IdentityCardAuthenticationFragment) {




            mBinding.ivVerifyIdentity.isSelected = true
            mBinding.tvVerifyIdentity.isSelected = true
            mBinding.viewLiner1.isActivated = true
            mBinding.viewLiner2.isActivated = false
            mBinding.ivSignAnAgreement.isSelected = false
            mBinding.tvSignAnAgreement.isSelected = false
            mBinding.viewLiner3.isActivated = false
            mBinding.viewLiner4.isActivated = false
            mBinding.ivInformationScreenshot.isSelected = false
            mBinding.ivInformationScreenshot.isSelected = false
            mBinding.viewLiner5.isActivated = false
            mBinding.viewLiner6.isActivated = false
            mBinding.ivCertificationSuccessful.isSelected = false
            mBinding.tvCertificationSuccessful.isSelected = false
        } else if (step is SignAnAgreementFragment) {



            mBinding.ivVerifyIdentity.isSelected = true
            mBinding.tvVerifyIdentity.isSelected = true
            mBinding.viewLiner1.isActivated = true
            mBinding.viewLiner2.isActivated = true
            mBinding.ivSignAnAgreement.isSelected = true
            mBinding.tvSignAnAgreement.isSelected = true
            mBinding.viewLiner3.isActivated = false
            mBinding.viewLiner4.isActivated = false
            mBinding.ivInformationScreenshot.isSelected = false
            mBinding.ivInformationScreenshot.isSelected = false
            mBinding.viewLiner5.isActivated = false
            mBinding.viewLiner6.isActivated = false
            mBinding.ivCertificationSuccessful.isSelected = false
            mBinding.tvCertificationSuccessful.isSelected = false
        } else if (step is AuthenticationFragment) {


            mBinding.ivVerifyIdentity.isSelected = true
            mBinding.tvVerifyIdentity.isSelected = true
            mBinding.viewLiner1.isActivated = true
            mBinding.viewLiner2.isActivated = true
            mBinding.ivSignAnAgreement.isSelected = true
            mBinding.tvSignAnAgreement.isSelected = true
            mBinding.tvInformationScreenshot.isSelected = true
            mBinding.viewLiner3.isActivated = true
            mBinding.viewLiner4.isActivated = true
            mBinding.ivInformationScreenshot.isSelected = true
            mBinding.ivInformationScreenshot.isSelected = true
            mBinding.viewLiner5.isActivated = false
            mBinding.viewLiner6.isActivated = false
            mBinding.ivCertificationSuccessful.isSelected = false
            mBinding.tvCertificationSuccessful.isSelected = false
        } else if (step is VideoAuthenticationFragment) {

            mBinding.ivVerifyIdentity.isSelected = true
            mBinding.tvVerifyIdentity.isSelected = true
            mBinding.viewLiner1.isActivated = true
            mBinding.viewLiner2.isActivated = true
            mBinding.ivSignAnAgreement.isSelected = true
            mBinding.tvSignAnAgreement.isSelected = true
            mBinding.tvInformationScreenshot.isSelected = true
            mBinding.viewLiner3.isActivated = true
            mBinding.viewLiner4.isActivated = true
            mBinding.ivInformationScreenshot.isSelected = true
            mBinding.ivInformationScreenshot.isSelected = true
            mBinding.viewLiner5.isActivated = true
            mBinding.viewLiner6.isActivated = true
            mBinding.ivCertificationSuccessful.isSelected = true
            mBinding.tvCertificationSuccessful.isSelected = true
        }
    }

    /**
     * Hides every step row, then shows rows and adds pages only for the codes in failStepsList, in
     * list order. Code 1 is identity, 2 is the screenshot authentication and 3 is video; any other
     * code adds nothing. The agreement row and centre line stay hidden in this mode.
     */
    private fun upDateView() {
        mBinding.llVerifyIdentity.visibility = View.GONE
        mBinding.llStartLine.visibility = View.GONE
        mBinding.llSignAnAgreement.visibility = View.GONE
        mBinding.llCenterLine.visibility = View.GONE
        mBinding.llInformationScreenshot.visibility = View.GONE
        mBinding.llEndLine.visibility = View.GONE
        mBinding.llCertificationSuccessful.visibility = View.GONE
        for (i in 0 until failStepsList.size) {
            when (failStepsList[i]) {
                1 -> {
                    mBinding.llVerifyIdentity.visibility = View.VISIBLE
                    if (i != failStepsList.size) {
                        mBinding.llStartLine.visibility = View.VISIBLE
                    }
                    myFragmentList.add(IdentityCardAuthenticationFragment())
                }

                2 -> {
                    mBinding.llInformationScreenshot.visibility = View.VISIBLE
                    myFragmentList.add(AuthenticationFragment())
                }

                3 -> {
                    // The end line appears only when more than one step failed. For example, [1,3]
                    // shows it, but [3] alone does not.
                    if (1 < failStepsList.size) {
                        mBinding.llEndLine.visibility = View.VISIBLE
                    }
                    mBinding.llCertificationSuccessful.visibility = View.VISIBLE
                    myFragmentList.add(VideoAuthenticationFragment())
                }
            }
        }
    }
}
