package com.example.tanwanmaoproject.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.databinding.ActivityMainBinding
import com.example.tanwanmaoproject.ui.fragment.SalesNumberFragment

/**
 * The main screen: home, buy, sell, message and my tabs. A tab's fragment is made the first time
 * the tab is chosen and kept (hidden) when another tab is shown.
 */
class MainActivity : BaseVmActivity<ActivityMainBinding, BaseViewModel>() {

    companion object {
        private const val POSITION = "position"
        private const val JUMP_PAGE = "jumpPage"

        /**
         * position: the tab to show ("0" home, "1" buy …); jumpPage: a screen opened on top,
         * "LoginActivity" after logging out.
         */
        fun startIntent(mContext: Context, position: String = "0", jumpPage: String = "") {
            val mIntent = Intent(mContext, MainActivity::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mIntent.putExtra(POSITION, position)
            mIntent.putExtra(JUMP_PAGE, jumpPage)
            mContext.startActivity(mIntent)
        }
    }

    private val fragments = arrayOfNulls<Fragment>(5)
    private var currentPosition = -1

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    private fun tabs(): List<TextView> = mBinding.run { listOf(tvHome, tvBuy, tvSell, tvMessage, tvMy) }

    /**
     * The fragment of each tab that is in the build; a tab without one only shows as chosen.
     */
    private fun createFragment(position: Int): Fragment? = when (position) {
        2 -> SalesNumberFragment()
        else -> null
    }

    override fun initData() {
        setFragmentPosition(intent.getStringExtra(POSITION)?.toIntOrNull() ?: 0)
        if (intent.getStringExtra(JUMP_PAGE) == "LoginActivity") {
            LoginActivity.startIntent(this)
        }
    }

    override fun setListener() {
        tabs().forEachIndexed { index, tab ->
            tab.setOnClickListener { setFragmentPosition(index) }
        }
    }

    fun setFragmentPosition(position: Int) {
        if (position == currentPosition) return
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEach { it?.let { fragment -> transaction.hide(fragment) } }
        val fragment = fragments[position] ?: createFragment(position)?.also {
            fragments[position] = it
            transaction.add(R.id.flContent, it, position.toString())
        }
        fragment?.let { transaction.show(it) }
        transaction.commitNow()
        currentPosition = position
        tabs().forEachIndexed { index, tab ->
            tab.isSelected = index == position
            tab.setTextColor(getColor(if (index == position) R.color.color_F6534A else R.color.color_666666))
        }
    }
}
