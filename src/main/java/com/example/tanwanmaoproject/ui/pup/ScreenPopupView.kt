/*
 * Shows a full-screen filter sheet whose rows are built from the select and multiSelect entries of
 * qryGameSrvList.finConf. Each entry becomes a MyBasicParametersBean in myDataList, which
 * BasicParametersAdapter renders. initPopupContent builds the rows, binds the adapter, then calls
 * huiFuData to tick options from earlier choices given as basicParametersBeanOld (matched by
 * enName) or choseBasicParametersBeanOld (matched by list position). Adapter callbacks write edits
 * straight into myDataList, and that list is what the buttons read back. Reset rebuilds the rows
 * with nothing chosen and reports them with type 1, confirm reports the current choices with type
 * 2, and both then dismiss.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.BasicParametersAdapter
import com.example.tanwanmaoproject.bean.BasicParametersBean
import com.example.tanwanmaoproject.bean.BasicParametersSelectMultiselectBean
import com.example.tanwanmaoproject.bean.ChoseBasicParametersBean
import com.example.tanwanmaoproject.bean.ConFsBean
import com.example.tanwanmaoproject.bean.MyBasicParametersBean
import com.example.tanwanmaoproject.bean.screen.ScreenBean
import com.google.gson.Gson
import com.lxj.xpopup.impl.FullScreenPopupView
import com.tencent.qcloud.tuicore.util.SpConstant

/**
 * The two *Old arguments are copied into working fields in initPopupContent and are only used to
 * restore earlier choices; when onClickItemPosition is null, either button just dismisses.
 */
public class ScreenPopupView(
    mContext: Context,
    private var qryGameSrvList: ScreenBean?,
    private var myStatus: Boolean = true,
    private var labelType: String = "1",
    private var onClickItemPosition: OnClickItemPosition? = null,
    private var basicParametersBeanOld: BasicParametersBean? = null,
    private var choseBasicParametersBeanOld: ChoseBasicParametersBean? = null
) : FullScreenPopupView(mContext) {
    private var myRecyclerView: RecyclerView? = null

    private var tvCancel: TextView? = null//重置按钮
    private var tvCenter: TextView? = null//确认按钮

    private var basicParametersBean: BasicParametersBean? = null
    private var choseBasicParametersBean: ChoseBasicParametersBean? = null

    private var basicParametersAdapter: BasicParametersAdapter? = null
    /**
     * Row models in display order; the adapter's callback positions index into this list, and
     * restoring from choseBasicParametersBean relies on the same order.
     */
    private var myDataList: MutableList<MyBasicParametersBean> = ArrayList()

    /**
     * Scratch holder reused across loop iterations while rows are built, so a branch that skips an
     * entry must keep the previous row from being added again.
     */
    private var itemBean: MyBasicParametersBean? = null

    /**
     * Only the value 1 lets resettingData rebuild the rows, and this class never reassigns it.
     */
    private var loadMode = 1//加载类型

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_screen
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<ImageView>(R.id.ivColose).setOnClickListener {
            dismiss()
        }
        myRecyclerView = findViewById(R.id.myRecyclerView)

        // Working copies of the previous choices, read by huiFuData.
        basicParametersBean = basicParametersBeanOld
        choseBasicParametersBean = choseBasicParametersBeanOld

        tvCancel = findViewById(R.id.tvCancel)
        tvCenter = findViewById(R.id.tvCenter)
        tvCancel?.text = "重置"
        tvCenter?.text = "确认"

        //重置按钮点击
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // When resettingData rebuilds the rows, every option starts unticked, so this loop
            // yields one ConFsBean per row with an empty value list; for example, a config with
            // one select and one multiSelect gives two entries, both with value [].
            val confs: MutableList<ConFsBean> = mutableListOf<ConFsBean>()

            resettingData()
            for (item in myDataList) {
                val conFsBen = ConFsBean()
                conFsBen.cnName = item.cnName
                conFsBen.enName = item.enName

                val value: MutableList<String> = mutableListOf<String>()
                // Input rows contribute their text only when it is non-empty, and option rows
                // contribute the titles of ticked options, so a row with nothing chosen still
                // appears with an empty list.
                if (item.itemType == SpConstant.BASIC_INPUT) {
                    if (item.edContext.isNotEmpty()) {
                        value.add(item.edContext)
                    }
                } else {
                    for (item1 in item.options) {
                        if (item1.stStatus) {
                            value.add(item1.stTitle)
                        }
                    }
                }
                conFsBen.value = value
                confs.add(conFsBen)
            }

            val bean = ChoseBasicParametersBean(confs)

            Log.e("aa", "-------------gson==" + Gson().toJson(bean))
            val mIntent = Intent()
            mIntent.putExtra("bean", bean)
            // Type 1 tells the listener the result comes from a reset.
            onClickItemPosition?.onItemClick(bean, 1)
            dismiss()
        }

        //确认按钮点击
        findViewById<TextView>(R.id.tvCenter).setOnClickListener {
            // Same collection as reset, but over the current state, so ticked options and typed
            // text are reported as they stand.
            val confs: MutableList<ConFsBean> = mutableListOf<ConFsBean>()
            for (item in myDataList) {
                val conFsBen = ConFsBean()
                conFsBen.cnName = item.cnName
                conFsBen.enName = item.enName

                val value: MutableList<String> = mutableListOf<String>()
                if (item.itemType == SpConstant.BASIC_INPUT) {
                    if (item.edContext.isNotEmpty()) {
                        value.add(item.edContext)
                    }
                } else {
                    for (item1 in item.options) {
                        if (item1.stStatus) {
                            value.add(item1.stTitle)
                        }
                    }
                }
                conFsBen.value = value
                confs.add(conFsBen)
            }

            val bean = ChoseBasicParametersBean(confs)
            Log.e("aa", "-------------gson==" + Gson().toJson(bean))
            val mIntent = Intent()
            mIntent.putExtra("bean", bean)
            // Type 2 marks a confirm.
            onClickItemPosition?.onItemClick(bean, 2)
            dismiss()
        }

        basicParametersAdapter = BasicParametersAdapter(object : BasicParametersAdapter.OnItemClickListener {
            override fun inputBackText(mainPosi: Int, edContext: String) {
                // Typed text is stored without a redraw; it is read back only when a button builds
                // the result.
                myDataList[mainPosi].edContext = edContext
            }

            override fun onItemClickListener(mainPosi: Int, subPosi: Int) {
                // Single select: tapping the ticked option unticks it, while tapping another
                // option clears the row first, so at most one option stays ticked. For example,
                // with A ticked, tapping B leaves only B, and tapping B again leaves none.
                if (myDataList[mainPosi].itemType == SpConstant.BASIC_SELECT) {
                    if (myDataList[mainPosi].options[subPosi].stStatus) {
                        myDataList[mainPosi].options[subPosi].stStatus = !myDataList[mainPosi].options[subPosi].stStatus
                        basicParametersAdapter?.notifyItemChanged(mainPosi)
                    } else {
                        for (item in myDataList[mainPosi].options) {
                            item.stStatus = false
                        }
                        myDataList[mainPosi].options[subPosi].stStatus = true
                        basicParametersAdapter?.notifyItemChanged(mainPosi)
                    }

                } else if (myDataList[mainPosi].itemType == SpConstant.BASIC_MULTISELECT) {
                    // Multi select flips only the tapped option; a tap on a row of any other type
                    // changes nothing here.
                    myDataList[mainPosi].options[subPosi].stStatus = !myDataList[mainPosi].options[subPosi].stStatus
                    basicParametersAdapter?.notifyItemChanged(mainPosi)
                }
            }
        })
        myRecyclerView?.adapter = basicParametersAdapter

        // One row per select or multiSelect entry, with every option unticked; a null finConf or a
        // null options list gives no rows or no options.
        for (backItemBean in qryGameSrvList?.finConf ?: mutableListOf()) {
            when (backItemBean.type) {
                "select" -> {
                    val options: MutableList<BasicParametersSelectMultiselectBean> = mutableListOf<BasicParametersSelectMultiselectBean>()
                    for (s in backItemBean.options ?: mutableListOf<String>()) {
                        options.add(BasicParametersSelectMultiselectBean(s, false))
                    }

                    itemBean = MyBasicParametersBean(itemType = SpConstant.BASIC_SELECT)
                    itemBean?.options = options
                }

                "multiSelect" -> {
                    val options: MutableList<BasicParametersSelectMultiselectBean> = mutableListOf<BasicParametersSelectMultiselectBean>()
                    for (s in backItemBean.options ?: mutableListOf<String>()) {
                        options.add(BasicParametersSelectMultiselectBean(s, false))
                    }

                    itemBean =
                        MyBasicParametersBean(itemType = SpConstant.BASIC_MULTISELECT)
                    itemBean?.options = options
                }

                else -> continue
            }

            itemBean?.cnName = backItemBean.cnName ?: ""
            itemBean?.enName = backItemBean.enName ?: ""
            itemBean?.inputType = backItemBean.inputType ?: ""
            itemBean?.placeHolder = backItemBean.placeHolder ?: ""
            // Rows built here are always marked required, whereas resettingData copies require
            // from the config.
            itemBean?.require = true
            itemBean?.type = backItemBean.type ?: ""

            itemBean?.let { myDataList.add(it) }
        }
        // Restoration runs after the list is handed to the adapter and changes the same row
        // objects in place.
        basicParametersAdapter?.setList(myDataList)
        huiFuData()
    }

    //回填数据
    private fun huiFuData() {
        // Earlier choices are matched by enName. Option rows tick every option whose title equals
        // a saved value, other rows take the first saved value as text, and empty value lists are
        // ignored. Neither restoration path unticks anything.
        if (basicParametersBean != null) {
            for (mainItem in myDataList) {
                for (confsBean in basicParametersBean?.confs ?: mutableListOf()) {
                    if (mainItem.enName == confsBean.enName) {
                        if (confsBean.value.size > 0) {
                            if (mainItem.itemType == SpConstant.BASIC_SELECT || mainItem.itemType == SpConstant.BASIC_MULTISELECT || mainItem.itemType == SpConstant.BASIC_CHOSE) {
                                for (value in confsBean.value) {
                                    for (optionBean in mainItem.options) {
                                        if (value == optionBean.stTitle) {
                                            optionBean.stStatus = true
                                        }
                                    }
                                }
                            } else {
                                mainItem.edContext = confsBean.value[0]
                            }
                        }
                    }
                }
            }
        }

        // This source is matched by index, so confs[i] must describe the same row as
        // myDataList[i], as it does when it was produced by this popup's buttons over the same
        // config.
        if (choseBasicParametersBean != null) {
            Log.e("测试一下", "choseBasicParametersBean")
            Log.e("bbbbbbb", "-------------gson==" + Gson().toJson(choseBasicParametersBean))
            myDataList.forEachIndexed { mainI, mainItem ->
                if (mainItem.itemType == SpConstant.BASIC_INPUT) {
                    // Input rows take the first saved value at the same index as their text.
                    if (choseBasicParametersBean?.confs != null) {
                        if (choseBasicParametersBean?.confs?.get(mainI)?.value != null) {
                            if (choseBasicParametersBean?.confs?.get(mainI)?.value?.size!! > 0) {
                                if (mainI < choseBasicParametersBean?.confs?.size!!) {
                                    if (choseBasicParametersBean?.confs?.get(mainI)!!.value.size > 0) {
                                        mainItem.edContext = choseBasicParametersBean?.confs?.get(mainI)?.value?.get(0) ?: ""
                                    }
                                }
                            }
                        }
                    }
                } else if (mainItem.itemType == SpConstant.BASIC_SELECT || mainItem.itemType == SpConstant.BASIC_MULTISELECT || mainItem.itemType == SpConstant.BASIC_CHOSE) {
                    // Option rows tick every option whose title appears among the saved values at
                    // the same index; rows whose index is past the end of confs are skipped.
                    for (mainItem1 in mainItem.options) {
                        if (mainI < choseBasicParametersBean?.confs?.size!!) {
                            for (it in choseBasicParametersBean?.confs?.get(mainI)?.value
                                ?: mutableListOf<String>()) {
                                if (mainItem1.stTitle == it) {
                                    mainItem1.stStatus = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //重置数据
    private fun resettingData() {
        Log.e("测试一下", "huiFuData")
        // Rebuilds the rows from the config with nothing ticked and no text, and returns without
        // change when the adapter has no data list.
        if (basicParametersAdapter?.data == null) return
        // The adapter's data and myDataList are cleared separately before the rebuild.
        basicParametersAdapter!!.data.clear()
        myDataList.clear()

        if (loadMode == 1) {
            for (backItemBean in qryGameSrvList?.finConf ?: mutableListOf()) {
                Log.e("测试一下", backItemBean.type)
                when (backItemBean.type) {
                    "select" -> {
                        val options: MutableList<BasicParametersSelectMultiselectBean> = mutableListOf<BasicParametersSelectMultiselectBean>()
                        for (s in backItemBean.options ?: mutableListOf<String>()) {
                            options.add(BasicParametersSelectMultiselectBean(s, false))
                        }

                        // Lists of more than 10 options become BASIC_CHOSE rows: 11 options give
                        // BASIC_CHOSE and 10 give BASIC_SELECT. Taps on BASIC_CHOSE rows are not
                        // handled by the adapter callback above.
                        if (options.size > 10) {
                            itemBean = MyBasicParametersBean(itemType = SpConstant.BASIC_CHOSE)
                        } else {
                            itemBean = MyBasicParametersBean(itemType = SpConstant.BASIC_SELECT)
                        }
                        itemBean?.options = options
                    }

                    "multiSelect" -> {
                        val options: MutableList<BasicParametersSelectMultiselectBean> = mutableListOf<BasicParametersSelectMultiselectBean>()
                        for (s in backItemBean.options ?: mutableListOf<String>()) {
                            options.add(BasicParametersSelectMultiselectBean(s, false))
                        }

                        if (options.size > 10) {
                            itemBean = MyBasicParametersBean(itemType = SpConstant.BASIC_CHOSE)
                        } else {
                            itemBean = MyBasicParametersBean(itemType = SpConstant.BASIC_MULTISELECT)
                        }
                        itemBean?.options = options
                    }

                    "input" -> {
                        // Input and unknown entries set itemBean to null, so the assignments below
                        // do nothing and no row is added.
                        itemBean = null
                    }

                    else -> itemBean = null
                }

                itemBean?.cnName = backItemBean.cnName ?: ""
                itemBean?.enName = backItemBean.enName ?: ""
                itemBean?.inputType = backItemBean.inputType ?: ""
                itemBean?.placeHolder = backItemBean.placeHolder ?: ""
                // Unlike initPopupContent, require is taken from the config here.
                itemBean?.require = backItemBean.require
                itemBean?.type = backItemBean.type ?: ""
                itemBean?.let { myDataList.add(it) }
            }
            Log.e("aa", "-------------myDataList==" + Gson().toJson(myDataList))
            basicParametersAdapter?.setList(myDataList)
        }
    }

    /**
     * Receives the collected choices, one ConFsBean per row in row order.
     */
    public interface OnClickItemPosition {
        public fun onItemClick(bean: ChoseBasicParametersBean, type: Int)
    }

}
