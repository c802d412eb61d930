/*
 * Hosts the tab fragments in one container and switches between them through setFragmentPosition.
 * That method hides every created fragment, adds the chosen one on first use, shows it and
 * recolours the tab labels. initData requests a version check and opens the tab named in the
 * intent. observe turns the view model's results into navigation, toasts and update popups. The
 * sell tab also opens the publish chooser, whose rent choice goes through the hire check before
 * its game list opens.
 */
package com.example.tanwanmaoproject.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityMainBinding
import com.example.tanwanmaoproject.ui.fragment.NewHomeFragment
import com.example.tanwanmaoproject.ui.fragment.NewPurchaseNoFragment
import com.example.tanwanmaoproject.ui.fragment.MyFragment
import com.example.tanwanmaoproject.ui.fragment.MessageFragment
import com.example.tanwanmaoproject.ui.fragment.SalesNumberFragment
import com.draletec.yutilskt.ToastUtil
import com.example.tanwanmaoproject.ui.fragment.home.HomeAllGamesActivity
import com.example.tanwanmaoproject.ui.fragment.main.HireAllGamesActivity
import com.example.tanwanmaoproject.ui.pup.SalesNumberPopupView
import com.tencent.qcloud.tuicore.util.MySPUtils
import com.tencent.qcloud.tuicore.util.SpConstant
import com.example.tanwanmaoproject.ui.pup.ProgressBarPopupView
import com.example.tanwanmaoproject.ui.pup.UpdatePopupView
import com.example.tanwanmaoproject.ui.viewmodel.MainViewModel
import com.example.tanwanmaoproject.utils.VersionUtils
import com.lxj.xpopup.XPopup

/**
 * The main screen: home, buy, sell, message and my tabs. A tab's fragment is made the first time
 * the tab is chosen and kept (hidden) when another tab is shown.
 */
class MainActivity : BaseVmActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        /**
         * Both extras are Strings. initData parses POSITION with toIntOrNull and uses tab 0 when
         * it is missing or not a number, so "3" opens the message tab and "abc" opens home.
         */
        private const val POSITION = "position"
        private const val JUMP_PAGE = "jumpPage"

        /**
         * position: the tab to show ("0" home, "1" buy …); jumpPage: a screen opened on top,
         * "LoginActivity" after logging out.
         */
        fun startIntent(mContext: Context, position: String = "0", jumpPage: String = "") {
            val mIntent = Intent(mContext, MainActivity::class.java)
            // NEW_TASK lets this be called from a non-Activity context; CLEAR_TOP finishes the
            // activities stacked above an existing MainActivity in the task.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mIntent.putExtra(POSITION, position)
            mIntent.putExtra(JUMP_PAGE, jumpPage)
            mContext.startActivity(mIntent)
        }
    }

    /**
     * One slot per tab, indexed like tabs(). A slot stays null until its tab is first shown, and a
     * created fragment is never removed here.
     */
    private val fragments = arrayOfNulls<Fragment>(5)
    /**
     * -1 matches no tab, so the first setFragmentPosition call always runs.
     */
    private var currentPosition = -1

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * The list order is the tab index that setFragmentPosition, createFragment and the fragments
     * array all use.
     */
    private fun tabs(): List<TextView> = mBinding.run { listOf(tvHome, tvBuy, tvSell, tvMessage, tvMy) }

    /**
     * The fragment of each tab that is in the build; a tab without one only shows as chosen.
     */
    private fun createFragment(position: Int): Fragment? = when (position) {
        0 -> NewHomeFragment()
        1 -> NewPurchaseNoFragment()
        2 -> SalesNumberFragment()
        3 -> MessageFragment()
        4 -> MyFragment()
        else -> null
    }

    override fun initData() {
        mViewModel.postVersionCheckVer()
        setFragmentPosition(intent.getStringExtra(POSITION)?.toIntOrNull() ?: 0)
        // Started after the tab is set up, so the login screen opens above the main screen.
        if (intent.getStringExtra(JUMP_PAGE) == "LoginActivity") {
            LoginActivity.startIntent(this)
        }
    }

    /**
     * The publish chooser: permanent cover "1" and direct sale "3" pick a game to sell (the cover
     * choice only with "1"), recycling "2" is the recycling page, rent "4" checks the hire rate
     * first. Publishing needs a login.
     */
    private fun showSalesNumber() {
        XPopup.Builder(this).asCustom(SalesNumberPopupView(this, object : SalesNumberPopupView.OnClickItem {
            override fun onItem(stType: String) {
                // With no stored user, the chosen item is dropped and login opens instead, so the
                // user must pick again after logging in.
                if (MySPUtils.getInstance().getMyUserInfo() == null) {
                    LoginActivity.startIntent(this@MainActivity)
                    return
                }
                // Any other stType matches no branch and does nothing.
                when (stType) {
                    "1" -> HomeAllGamesActivity.startIntent(this@MainActivity, "2")
                    "2" -> NewWebViewActivity.startIntent(this@MainActivity, SpConstant.Account_Recovery_URL, "账号回收")
                    "3" -> HomeAllGamesActivity.startIntent(this@MainActivity, "2", "0")
                    "4" -> mViewModel.postHirePubCheck()
                }
            }
        })).show()
    }

    /**
     * A version newer than the installed one offers the update: the popup asks, then the
     * progress popup downloads and installs it.
     */
    override fun observe() {
        // A passing hire check opens the rent game list with "2" and the check's result; a failing
        // one only shows its message.
        mViewModel.postHirePubCheckSuccess.observe(this) {
            HireAllGamesActivity.startIntent(this, "2", it)
        }
        mViewModel.postHirePubCheckFail.observe(this) {
            ToastUtil.show(it)
        }
        mViewModel.postVersionCheckVerSuccess.observe(this) { bean ->
            if (bean != null && isNewer(bean.version, VersionUtils.getVersionName(this))) {
                XPopup.Builder(this).asCustom(UpdatePopupView(this, bean) {
                    // A null downloadUrl is passed as "" rather than null.
                    XPopup.Builder(this).asCustom(ProgressBarPopupView(this, bean.downloadUrl ?: "")).show()
                }).show()
            }
        }
    }

    /** Compares dotted numbers part by part: "2.10.0" is newer than "2.9.9". */
    private fun isNewer(version: String, installed: String): Boolean {
        // A part that is not a number counts as 0, so "2.0-beta" compares as 2.0.
        val a = version.split(".").map { it.toIntOrNull() ?: 0 }
        val b = installed.split(".").map { it.toIntOrNull() ?: 0 }
        // A missing part counts as 0, so "1.2" equals "1.2.0" and is not newer.
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            // The first differing part decides: for "2.10.0" against "2.9.9", 10 - 9 = 1 > 0, so
            // the result is newer.
            if (diff != 0) return diff > 0
        }
        // Equal versions are not newer, so no update is offered.
        return false
    }

    override fun setListener() {
        tabs().forEachIndexed { index, tab ->
            tab.setOnClickListener { setFragmentPosition(index) }
        }
        // 出售：选择发布方式
        mBinding.tvSell.setOnClickListener {
            setFragmentPosition(2)
            // Runs on every click, even when sell is already the current tab and
            // setFragmentPosition returns early.
            showSalesNumber()
        }
    }

    fun setFragmentPosition(position: Int) {
        // Choosing the current tab again does nothing, not even recolouring.
        if (position == currentPosition) return
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding every created fragment, instead of only the previous one, leaves exactly one
        // visible after show.
        fragments.forEach { it?.let { fragment -> transaction.hide(fragment) } }
        // A fragment is created and added only when its slot is empty. Its tag is the index as
        // text, so tab 2 is tagged "2".
        val fragment = fragments[position] ?: createFragment(position)?.also {
            fragments[position] = it
            transaction.add(R.id.flContent, it, position.toString())
        }
        fragment?.let { transaction.show(it) }
        // commitNow applies the hide, add and show at once instead of queueing them, so the next
        // switch finds the fragments already in place.
        transaction.commitNow()
        currentPosition = position
        tabs().forEachIndexed { index, tab ->
            tab.isSelected = index == position
            // The chosen tab gets color_F6534A and the rest get color_666666, set along with
            // isSelected.
            tab.setTextColor(getColor(if (index == position) R.color.color_F6534A else R.color.color_666666))
        }
    }
}
