/*
 * Builds the search entry screen for one game. It reads the game bean, a permCoverQry flag and an
 * actType code from the launching intent, focuses the input and opens the keyboard. The keyboard
 * search action, a tapped history tag and a tapped hot word each launch
 * HomeSearchResultsPageActivity with those same three values plus a keyword. Search history is
 * reloaded from the homeSearchResultsPageBean JSON in MySPUtils on every onResume. Hot words are
 * requested in initData and appended when the view model's postQryHotSearchSuccess emits. The
 * delete icon empties the history and writes the empty list back under the same key.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.example.tanwanmaoproject.adapter.FlexTagTopSearchAdapter
import com.example.tanwanmaoproject.adapter.TagsHistoricalSearchAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.HomeSearchResultsPageBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.databinding.ActivityHomesearchpageBinding
import com.example.tanwanmaoproject.ui.viewmodel.HomeSearchPageViewModel
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.util.MySPUtils
import java.io.Serializable

class HomeSearchPageActivity :
    BaseVmActivity<ActivityHomesearchpageBinding, HomeSearchPageViewModel>() {
    private var tagsHistoricalSearchAdapter: TagsHistoricalSearchAdapter? = null
    /**
     * Backing list shared by reference with the history adapter; it is cleared and refilled in
     * place, never replaced, so the adapter keeps the same instance and notifyDataSetChanged is
     * enough to redraw.
     */
    private var tagsHistoricalList = mutableListOf<String>()
    private var flexTagTopSearchAdapter: FlexTagTopSearchAdapter? = null
    /**
     * Same shared-reference rule for the hot-word adapter; this list is only ever appended to.
     */
    private var flexTagTopSearchList = mutableListOf<String>()
    /**
     * Holds the last history bean parsed in onResume; the visible tags are copied out of its
     * myDataList.
     */
    private var homeSearchResultsPageBean: HomeSearchResultsPageBean? = null
    private var qryHotGameBean: QryHotGameBean? = null
    /**
     * actType and permCoverQry are kept as strings and passed unchanged to every results-page
     * launch.
     */
    private var actType = ""
    private var permCoverQry = ""
    override fun getViewBinding(): ActivityHomesearchpageBinding {
        return ActivityHomesearchpageBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<HomeSearchPageViewModel> {
        return HomeSearchPageViewModel::class.java
    }

    override fun initView() {
        qryHotGameBean = intent.getSerializableExtra("qryHotGameBean") as QryHotGameBean?
        permCoverQry = "${intent.getStringExtra("permCoverQry")}"
        actType = "${intent.getStringExtra("actType")}"
        // Only logs which of the three known codes arrived; any other value, such as "" from the
        // startIntent default or "null", matches no branch.
        when (actType) {
            "1" -> {
                Log.e("aa", "----------限定特卖")
            }
            "2" -> {
                Log.e("aa", "----------买号")
            }
            "3" -> {
                Log.e("aa", "----------租号")
            }
        }

        //设置输入框提示文字为游戏名
        mBinding.etInput.setHint(qryHotGameBean?.gameName)
        //设置EditText获取焦点并显示软键盘
        mBinding.etInput.setFocusable(true)
        mBinding.etInput.setFocusableInTouchMode(true)
        mBinding.etInput.requestFocus()

        // Calls the Context extension defined below, with this activity as receiver.
        showKeyboard(mBinding.etInput)

        //点击软键盘搜索键跳转搜索结果页
        mBinding.etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box sends "" as the keyword; the game name shown as hint is not
                    // sent.
                    if (mBinding.etInput.getText().toString() == "") {
                        HomeSearchResultsPageActivity.startIntent(
                            this@HomeSearchPageActivity,
                            permCoverQry, actType, "", qryHotGameBean)
                    } else {
                        HomeSearchResultsPageActivity.startIntent(
                            this@HomeSearchPageActivity,
                            permCoverQry, actType, mBinding.etInput.getText().toString(), qryHotGameBean
                        )
                    }
                    return true
                }
                return false
            }
        })

        // The history adapter takes the same listener interface as the hot-word adapter, so a
        // history tag goes through the identical launch path as a hot word.
        tagsHistoricalSearchAdapter = TagsHistoricalSearchAdapter(this,
            tagsHistoricalList, object : FlexTagTopSearchAdapter.OnClickItemListener{
                override fun onItemClick(stKey: String) {
                    Log.e("aa", "---------------stkey===${stKey}")
                    HomeSearchResultsPageActivity.startIntent(
                        this@HomeSearchPageActivity,
                        permCoverQry, actType, stKey, qryHotGameBean)
                }

            })
        mBinding.flexTagsHistoricalSearch.setAdapter(tagsHistoricalSearchAdapter)

        flexTagTopSearchAdapter = FlexTagTopSearchAdapter(
            flexTagTopSearchList, object : FlexTagTopSearchAdapter.OnClickItemListener{
                override fun onItemClick(stKey: String) {
                    Log.e("点击热门搜索", "---------------stkey===${stKey}")
                    HomeSearchResultsPageActivity.startIntent(
                        this@HomeSearchPageActivity,
                        permCoverQry, actType, stKey, qryHotGameBean)
                }

            }
        )

        mBinding.flexTagTopSearch.setAdapter(flexTagTopSearchAdapter)
    }

    override fun onResume() {
        super.onResume()

        // History is re-read on every resume, so anything saved under this key while another
        // screen was on top shows up on return.
        if (MySPUtils.getInstance().getString("homeSearchResultsPageBean").length > 0) {
            // Cleared before refilling so repeated resumes do not duplicate entries.
            tagsHistoricalList.clear()
            var homeSearchResultsPageBean = Gson().fromJson(
                MySPUtils.getInstance().getString("homeSearchResultsPageBean"),
                HomeSearchResultsPageBean::class.java)
                this.homeSearchResultsPageBean = homeSearchResultsPageBean
            // A stored list of three words shows the section with three tags; a stored empty list
            // hides it.
            if (homeSearchResultsPageBean?.myDataList!!.size > 0) {
                mBinding.clHistoricalSearch.visibility = View.VISIBLE
                tagsHistoricalList.addAll(this.homeSearchResultsPageBean?.myDataList!!)
                tagsHistoricalSearchAdapter?.notifyDataSetChanged()
            } else {
                mBinding.clHistoricalSearch.visibility = View.GONE
            }

        } else {
            // Writes an empty string back under the key when no stored text was found.
            MySPUtils.getInstance().put("homeSearchResultsPageBean", "")
            mBinding.clHistoricalSearch.visibility = View.GONE
        }
    }

    override fun initData() {
        mViewModel.postQryHotSearch()
    }

    /**
     * Shows the soft keyboard only if the view actually took focus; the cast is safe-typed, so a
     * null manager just skips the call.
     */
    private fun Context.showKeyboard(showKeyboardView: View){
        if (showKeyboardView.requestFocus()){
            val getInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
            val inputMethodManager = getInputMethodManager as? InputMethodManager
            // Deferred by 300 ms so the request runs after initView has returned rather than while
            // the screen is still being set up.
            showKeyboardView.postDelayed({
                inputMethodManager?.showSoftInput(showKeyboardView,
                    InputMethodManager.SHOW_IMPLICIT)
            },300)
        }
    }



    override fun setListener() {
        mBinding.ivDelete.setOnClickListener {
            tagsHistoricalList.clear()
            tagsHistoricalSearchAdapter?.notifyDataSetChanged()
            mBinding.clHistoricalSearch.visibility = View.GONE
            // Saving the empty list as JSON keeps the key non-empty, so the next onResume parses
            // it, finds size 0 and keeps the section hidden.
            val homeSearchResultsPageBean = HomeSearchResultsPageBean(tagsHistoricalList)
            MySPUtils.getInstance().put("homeSearchResultsPageBean", Gson().toJson(homeSearchResultsPageBean))
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }
    }

    override fun observe() {
        // Each entry adds its hotWord, and a null entry or null word becomes a "" tag; a null list
        // adds nothing but the adapter is still notified.
        mViewModel.postQryHotSearchSuccess.observe(this, {
            if (it != null) {
                for (i in it) {
                    flexTagTopSearchList.add(i?.hotWord ?: "")
                }
            }

            flexTagTopSearchAdapter?.notifyDataSetChanged()
        })
    }
    companion object{
        /**
         * Defaults give permCoverQry "0" and actType "" when the caller omits them.
         */
        fun startIntent(mContext: Context,
                        permCoverQry: String? = "0",
                        actType: String? = "",
                        qryHotGameBean: QryHotGameBean) {
            val mIntent = Intent(mContext, HomeSearchPageActivity::class.java)
            // The cast selects the Serializable overload of putExtra, matching
            // getSerializableExtra in initView; the bean class must implement Serializable or the
            // cast throws.
            mIntent.putExtra("qryHotGameBean", qryHotGameBean as Serializable)
            mIntent.putExtra("permCoverQry", permCoverQry)
            mIntent.putExtra("actType", actType)
            mContext.startActivity(mIntent)
        }
    }
}
