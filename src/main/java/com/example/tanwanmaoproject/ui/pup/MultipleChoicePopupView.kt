/*
 * Bottom popup listing one parameter's options for single ("select") or multiple ("multiSelect")
 * choice, with a live text filter. The options are copied into optionsAll, which the search
 * rebuilds from and which is reported back. The filtered list holds the same option objects, so
 * status changes made while filtering still show up in optionsAll. On dismiss, the listener
 * receives myPosition with optionsAll, and the keyboard is hidden.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.MultipleChoiceAdapter
import com.example.tanwanmaoproject.bean.BasicParametersSelectMultiselectBean
import com.example.tanwanmaoproject.bean.MyBasicParametersBean
import com.lxj.xpopup.core.BottomPopupView

class MultipleChoicePopupView(
    val mContext: Context,
    var itemBean: MyBasicParametersBean? = null,
    var myPosition: Int,
    var onClickItemPosition: OnClickBackUpData? = null,
) :
    BottomPopupView(mContext) {
    private var edSearch: EditText? = null
    private var multipleChoiceAdapter: MultipleChoiceAdapter? = null
    private var optionsAll: MutableList<BasicParametersSelectMultiselectBean> = mutableListOf()
    /**
     * Title of the last tapped option in select mode. It is used to restore the single checked
     * item when the search is cleared.
     */
    private var choseStTitle = ""

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_multiplechoice
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The !! makes a null itemBean or null options list throw when the popup content is built.
        optionsAll.addAll(itemBean?.options!!)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cnName).apply {
            text = "请选择${itemBean?.cnName}"
        }
        findViewById<ImageView>(R.id.ivSearchClose).setOnClickListener {
            findViewById<EditText>(R.id.edSearch).setText("")
        }
        edSearch = findViewById<EditText>(R.id.edSearch)?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Rebuilds the visible list on every edit. Matching is a case-sensitive substring
                // test on stTitle.
                override fun afterTextChanged(s: Editable?) {
                    if (edSearch?.text.toString().isEmpty()) {
                        // In select mode, clearing the search re-marks only the option whose title
                        // equals choseStTitle. For example, after tapping B and then clearing the
                        // search, only B is checked, even if that tap had toggled B off.
                        if (itemBean?.type == "select") {
                            optionsAll.onEachIndexed { index, item ->
                                item.stStatus = item.stTitle == choseStTitle
                            }
                            multipleChoiceAdapter?.setList(optionsAll)
                        } else {
                            multipleChoiceAdapter?.setList(optionsAll)
                        }
                        return
                    }
                    val myList: MutableList<BasicParametersSelectMultiselectBean> = mutableListOf()
                    optionsAll.forEach {
                        if (it.stTitle.contains(
                                edSearch?.text.toString(),
                                ignoreCase = false
                            )
                        ) {
                            myList.add(it)
                        }
                    }
                    multipleChoiceAdapter?.setList(myList)
                }

            })
        }
        multipleChoiceAdapter = MultipleChoiceAdapter()
        findViewById<RecyclerView>(R.id.myRecyclerView).apply {
            adapter = multipleChoiceAdapter
        }
        multipleChoiceAdapter!!.setList(optionsAll)
        // Taps act on the adapter's data, which may be the filtered list, so position indexes the
        // visible rows.
        multipleChoiceAdapter!!.setOnItemClickListener { _, _, position ->
            if (itemBean?.type == "select") {
                choseStTitle = multipleChoiceAdapter!!.data[position].stTitle
                if (multipleChoiceAdapter!!.data[position].stStatus) {
                    multipleChoiceAdapter!!.data[position]?.stStatus =
                        !multipleChoiceAdapter!!.data[position]?.stStatus!!
                    multipleChoiceAdapter!!.notifyItemChanged(position)
                } else {
                    multipleChoiceAdapter!!.data.forEachIndexed { _, item ->
                        item?.stStatus = false
                    }
                    multipleChoiceAdapter!!.data[position]?.stStatus = true
                    multipleChoiceAdapter!!.notifyDataSetChanged()
                }
            } else if (itemBean?.type == "multiSelect") {
                multipleChoiceAdapter!!.data[position]?.stStatus =
                    !multipleChoiceAdapter!!.data[position]?.stStatus!!
                multipleChoiceAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reporting happens on every dismiss, including through the close icon, so the caller gets
     * optionsAll with whatever statuses were left.
     */
    override fun dismiss() {
        super.dismiss()
        onClickItemPosition?.upItemBean(myPosition, optionsAll)
        // edSearch must have been set by initPopupContent before this runs, or the !! throws.
        val imm = edSearch!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edSearch!!.windowToken, 0)
    }

    interface OnClickBackUpData {
        fun upItemBean(position: Int, options: List<BasicParametersSelectMultiselectBean>)
    }
}
