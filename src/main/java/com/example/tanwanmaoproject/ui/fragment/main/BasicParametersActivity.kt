/*
 * Shows a form of game parameters fetched through the view model, lets the user type into input
 * rows or pick options, and returns the answers to the calling screen. startIntent passes up to
 * three optional beans as extras, and initView reads them back. initData builds the adapter and
 * requests the parameters, and observe turns the response into rows in myDataList and then
 * restores earlier answers with huiFuData. Every edit recounts filled versus required rows for the
 * save button. Save packs one ConFsBean per row into a ChoseBasicParametersBean result, and
 * myDataList is the state shared by the adapter callbacks, the counters and the restore step.
 */
package com.example.tanwanmaoproject.ui.fragment.main

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.BasicParametersAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.BasicParametersBean
import com.example.tanwanmaoproject.bean.BasicParametersSelectMultiselectBean
import com.example.tanwanmaoproject.bean.ChoseBasicParametersBean
import com.example.tanwanmaoproject.bean.ConFsBean
import com.example.tanwanmaoproject.bean.MyBasicParametersBean
import com.example.tanwanmaoproject.bean.QryGameParamBean
import com.example.tanwanmaoproject.bean.QryHotGameBean
import com.example.tanwanmaoproject.databinding.ActivityBasicparametersBinding
import com.example.tanwanmaoproject.ui.pup.MultipleChoicePopupView
import com.example.tanwanmaoproject.ui.viewmodel.BasicParametersViewModel
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.util.SpConstant
import com.draletec.yutilskt.ToastUtil

/**
 * Rows are handled by their itemType: input rows take text, select and multiselect rows toggle
 * inline, and BASIC_CHOSE rows open a popup.
 */
class BasicParametersActivity : BaseVmActivity<ActivityBasicparametersBinding, BasicParametersViewModel>() {

    //游戏id
    private var gameBean: QryHotGameBean? = null

    /**
     * Earlier answers that huiFuData matches to rows by enName.
     */
    private var basicParametersBean: BasicParametersBean? = null

    /**
     * Earlier answers that huiFuData matches to rows by list position, the same order the save
     * handler writes them in.
     */
    private var choseBasicParametersBean: ChoseBasicParametersBean? = null


    override fun getViewBinding(): ActivityBasicparametersBinding =
        ActivityBasicparametersBinding.inflate(layoutInflater)


    override fun viewModelClass(): Class<BasicParametersViewModel> =
        BasicParametersViewModel::class.java

    companion object {
        /**
         * Every bean is optional, and a missing one reads back as null in initView.
         */
        fun startIntent(
            mActivity: AppCompatActivity, gameBean: QryHotGameBean? = null,
            basicParametersBean: BasicParametersBean? = null,
            choseBasicParametersBean: ChoseBasicParametersBean? = null
        ) {
            val mIntent = Intent(mActivity, BasicParametersActivity::class.java)
            mIntent.putExtra("gameBean", gameBean)
            mIntent.putExtra("basicParametersBean", basicParametersBean)
            mIntent.putExtra("choseBasicParametersBean", choseBasicParametersBean)
            // The result comes back through setResult in the save handler, which uses the same
            // value 101 as the result code.
            mActivity.startActivityForResult(mIntent, 101)
        }
    }


    /**
     * Scratch row reused by the loop in observe; every branch of its when assigns it, so an
     * unknown type sets it to null and the row is skipped instead of the previous row being added
     * again.
     */
    private var itemBean: MyBasicParametersBean? = null

    var basicParametersAdapter: BasicParametersAdapter? = null

    /**
     * Rows in display order; the positions passed to the adapter callbacks index into this list.
     */
    val myDataList = mutableListOf<MyBasicParametersBean>()


    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "基本参数"
        // getSerializableExtra returns null when the extra is absent, and the nullable cast keeps
        // that null.
        gameBean = intent.getSerializableExtra("gameBean") as QryHotGameBean?
        basicParametersBean =
            intent.getSerializableExtra("basicParametersBean") as BasicParametersBean?
        choseBasicParametersBean =
            intent.getSerializableExtra("choseBasicParametersBean") as ChoseBasicParametersBean?


    }

    override fun initData() {
        basicParametersAdapter =
            BasicParametersAdapter(object : BasicParametersAdapter.OnItemClickListener {
                //输入框输入文本
                override fun inputBackText(position: Int, edContext: String) {
                    // Only the model is updated here and the row is not rebound; the button text
                    // is recounted so the user sees progress while typing.
                    myDataList[position].edContext = edContext
                    mBinding.tvCommit.text =
                        "保存 (${backChoseBiTianNumber()}/${backBiTianNumber()})"

                }


                //点击选择内容的子项
                override fun onItemClickListener(position: Int, childPosition: Int) {
                    // BASIC_CHOSE rows are not handled here; their options change only through the
                    // popup opened in setListener.
                    when (myDataList[position].itemType) {
                        SpConstant.BASIC_SELECT -> {
                            //如果点击的是已选中的数据，取消
                            if ((myDataList[position].options[childPosition]).stStatus) {
                                (myDataList[position].options[childPosition]).stStatus =
                                    !(myDataList[position].options[childPosition]).stStatus
                                basicParametersAdapter?.notifyItemChanged(position)
                                mBinding.tvCommit.text =
                                    "保存 (${backChoseBiTianNumber()}/${backBiTianNumber()})"
                            } else {
                                // 循环所有数据变成未选中状态
                                myDataList[position].options.forEach {
                                    it.stStatus = false
                                }
                                //将点击的数据变成选中
                                (myDataList[position].options[childPosition]).stStatus = true
                                basicParametersAdapter?.notifyItemChanged(position)
                                mBinding.tvCommit.text =
                                    "保存 (${backChoseBiTianNumber()}/${backBiTianNumber()})"
                            }
                        }
                        // Multiselect options toggle independently, so any number can be selected.
                        SpConstant.BASIC_MULTISELECT -> {
                            (myDataList[position].options[childPosition]).stStatus =
                                !(myDataList[position].options[childPosition]).stStatus
                            basicParametersAdapter?.notifyItemChanged(position)
                            mBinding.tvCommit.text =
                                "保存 (${backChoseBiTianNumber()}/${backBiTianNumber()})"
                        }
                    }
                }

            })
        mBinding.myRecyclerView.adapter = basicParametersAdapter


        // When gameBean is absent, the safe call yields null and toString turns it into the text
        // "null" for the request.
        mViewModel.postQryGameParam(gameBean?.gameId.toString())


    }


    override fun setListener() {
        mBinding.tvCommit.setOnClickListener {

            // Save goes ahead only when every required row is filled; for example, 3 required rows
            // with 2 filled show the toast instead.
            if (backChoseBiTianNumber() == backBiTianNumber()) {
                val confs = mutableListOf<ConFsBean>()
                // One entry is added per row, optional and empty ones included, so the confs list
                // keeps the same order as myDataList, which the index-based restore in huiFuData
                // depends on.
                myDataList.forEach { item ->
                    val conFsBen = ConFsBean()
                    conFsBen.cnName = item.cnName
                    conFsBen.enName = item.enName
                    val value = mutableListOf<String>()
                    // An input row gives at most one string, and an option row gives the titles of
                    // all its selected options, which may be none.
                    if (item.itemType == SpConstant.BASIC_INPUT) {
                        if (item.edContext.isNotEmpty()) {
                            value.add(item.edContext)
                        }
                    } else {
                        item.options.forEach {
                            if (it.stStatus) {
                                value.add(it.stTitle)
                            }
                        }
                    }
                    conFsBen.value = value
                    confs.add(conFsBen)
                }

                val bean = ChoseBasicParametersBean(confs)

                Log.e("aa", "-------------gson==" + Gson().toJson(bean))
                val mIntent = Intent()
                // The caller reads the answers under the key "bean", with result code 101.
                mIntent.putExtra("bean", bean)
                setResult(101, mIntent)
                finish()
            } else {
                ToastUtil.show("请完成必填项填写")
            }
        }

        //弹出多选项
        basicParametersAdapter?.setOnItemClickListener { adapter, view, position ->
            if (myDataList[position].itemType == SpConstant.BASIC_CHOSE) {
                XPopup.Builder(this@BasicParametersActivity)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .asCustom(
                        MultipleChoicePopupView(
                            this@BasicParametersActivity,
                            myDataList[position],
                            position,
                            object : MultipleChoicePopupView.OnClickBackUpData {
                                override fun upItemBean(
                                    position: Int,
                                    options: List<BasicParametersSelectMultiselectBean>
                                ) {
                                    // The popup hands back a whole option list, which replaces the
                                    // row's options before the row is redrawn and recounted.
                                    myDataList[position].options = options
                                    basicParametersAdapter?.notifyItemChanged(position)
                                    mBinding.tvCommit.text =
                                        "保存 (${backChoseBiTianNumber()}/${backBiTianNumber()})"
                                }

                            })
                    )
                    .show()
            }

        }
    }

    override fun observe() {
        mViewModel.postQryGameParamSuccess.observe(this) {
            val itemList = it as List<QryGameParamBean?>
            // The bottom bar is shown once data arrives, and the failure observer hides it again.
            mBinding.clBut.visibility = View.VISIBLE
            //渲染完成后,有没有 必选项
            itemList.forEach { backItemBean ->

                when (backItemBean?.type) {
                    //select-单选
                    "select" -> {
                        //选项
                        val options =
                            mutableListOf<BasicParametersSelectMultiselectBean>()
                        backItemBean!!.options.forEach {
                            options.add(BasicParametersSelectMultiselectBean(it, false))

                        }
                        //多选

                        itemBean = if (options.size > 10) {
                            MyBasicParametersBean(
                                itemType = SpConstant.BASIC_CHOSE
                            )
                        } else {
                            MyBasicParametersBean(itemType = SpConstant.BASIC_SELECT)
                        }


                        itemBean?.options = options
                    }

                    //select-多选
                    "multiSelect" -> {

                        //选项
                        val options =
                            mutableListOf<BasicParametersSelectMultiselectBean>()
                        backItemBean!!.options.forEach {
                            options.add(BasicParametersSelectMultiselectBean(it, false))
                        }
                        //多选

                        itemBean = if (options.size > 10) {
                            MyBasicParametersBean(
                                itemType = SpConstant.BASIC_CHOSE
                            )
                        } else {
                            MyBasicParametersBean(itemType = SpConstant.BASIC_MULTISELECT)
                        }
                        itemBean?.options = options
                    }

                    //输入框
                    "input" -> {
                        itemBean =
                            MyBasicParametersBean(itemType = SpConstant.BASIC_INPUT)
                    }

                    else -> itemBean = null
                }

                // Missing server fields become empty strings or false, so later comparisons and
                // counts never meet null.
                itemBean?.cnName = backItemBean?.cnName ?: ""
                itemBean?.enName = backItemBean?.enName ?: ""
                itemBean?.inputType = backItemBean?.inputType ?: ""
                itemBean?.placeHolder = backItemBean?.placeHolder ?: ""
                itemBean?.require = backItemBean?.require ?: false
                itemBean?.type = backItemBean?.type ?: ""

                // A null itemBean, from an unknown or null type, adds no row.
                itemBean?.let { myDataList.add(it) }
            }
            Log.e("aa", "-------------myDataList==" + Gson().toJson(myDataList))
            basicParametersAdapter?.setList(myDataList)
            // The restore runs after the list is handed to the adapter and changes the same row
            // objects in place.
            huiFuData()
            mBinding.tvCommit.text = "保存 (0/${backBiTianNumber()})"

        }
        mViewModel.postQryGameParamFail.observe(this) {

            mBinding.clBut.visibility = View.GONE
            // The failure payload is cast to String and shown as the list's empty view.
            val viewNotData: View = LayoutInflater.from(this).inflate(R.layout.view_nodata_item1, null)
            val textView: TextView = viewNotData.findViewById(R.id.tvNotTitle)
            textView.text = it as String
            basicParametersAdapter?.setEmptyView(viewNotData)

        }

    }

    /**
     * 获取游戏参数必填项的数量
     */
    fun backBiTianNumber(): Int {
        // Counts rows whose require flag is set; for example, rows flagged true, false, true give
        // 2.
        var number: Int = 0
        myDataList.forEach {
            if (it.require) {
                number++
            }
        }
        return number
    }

    /**
     * 获取已填写的必填项的数量
     */
    fun backChoseBiTianNumber(): Int {
        // A required input row counts once its text is non-empty, and a required option row counts
        // once at least one option is selected; optional rows never count.
        var number: Int = 0
        myDataList.forEach { item ->
            //先判断是否为必填项
            if (item.require) {
                when (item.itemType) {
                    SpConstant.BASIC_INPUT -> {
                        if (item.edContext.isNotEmpty()) {
                            number++
                        }
                    }
                    SpConstant.BASIC_SELECT, SpConstant.BASIC_MULTISELECT, SpConstant.BASIC_CHOSE -> {
                        var status = false
                        item.options.forEach {

                            if (it.stStatus) {
                                status = true
                            }

                        }
                        if (status) {
                            number++
                        }
                    }
                }
            }
        }
        return number
    }


    /**
     * 恢复已填写的信息
     */
    private fun huiFuData() {
        // First restore pass: rows are matched to earlier answers by enName, so the order of those
        // answers does not matter.
        if (basicParametersBean != null) {
            myDataList.forEach { mainItem ->
                basicParametersBean?.confs?.forEach { confsBean ->
                    if (mainItem.enName == confsBean.enName) {
                        // An empty value list leaves the row untouched.
                        if (confsBean.value.size > 0) {
                            when (mainItem.itemType) {
                                SpConstant.BASIC_SELECT,
                                SpConstant.BASIC_MULTISELECT,
                                SpConstant.BASIC_CHOSE -> {
                                    // Each saved title selects the option with the same title, and
                                    // a title that no option has is ignored.
                                    confsBean.value.forEach { itemTitle ->
                                        mainItem.options.forEach { optionBean ->
                                            if (itemTitle == optionBean.stTitle) {
                                                optionBean.stStatus = true
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // Input rows take the first saved value as their text.
                                    mainItem.edContext = confsBean.value[0]
                                }
                            }
                        }
                    }
                }
            }
        }
        // Second restore pass, by position; it runs after the first one, and both passes only
        // select options or set text, never clear them.
        if (choseBasicParametersBean != null) {
            Log.e("bbbbbbb", "-------------gson==" + Gson().toJson(choseBasicParametersBean))

            myDataList.forEachIndexed { index, myBasicParametersBean ->
                when (myBasicParametersBean.itemType) {
                    SpConstant.BASIC_INPUT -> {
                        if (choseBasicParametersBean?.confs != null) {
                            // The position must lie inside confs before the value list is read;
                            // rows past its end keep their defaults.
                            if (index < choseBasicParametersBean?.confs!!.size
                                && choseBasicParametersBean?.confs?.get(index)?.value != null
                            ) {
                                if (choseBasicParametersBean?.confs?.get(index)?.value?.size!! > 0) {
                                    if (index < choseBasicParametersBean?.confs!!.size) {
                                        if (choseBasicParametersBean?.confs!![index].value.size > 0) {
                                            myBasicParametersBean.edContext =
                                                choseBasicParametersBean?.confs?.get(index)?.value?.get(0)
                                                    ?: ""

                                        }
                                    }
                                }
                            }
                        }
                    }
                    SpConstant.BASIC_SELECT, SpConstant.BASIC_MULTISELECT -> {
                        myBasicParametersBean.options.forEach { item1 ->
                            if (index < choseBasicParametersBean?.confs!!.size) {
                                choseBasicParametersBean?.confs?.get(index)?.value?.forEach { item2 ->
                                    if (item1.stTitle == item2) {
                                        item1.stStatus = true
                                    }
                                }
                            }
                        }
                    }
                    // Popup rows are restored in the same way, by position and by option title.
                    SpConstant.BASIC_CHOSE -> {
                        myBasicParametersBean.options.forEach { item1 ->
                            if (index < choseBasicParametersBean?.confs!!.size) {
                                choseBasicParametersBean?.confs?.get(index)?.value?.forEach { item2 ->
                                    if (item1.stTitle == item2) {
                                        item1.stStatus = true
                                    }
                                }
                            }
                        }
                    }
                }
            }


        }

    }
}
