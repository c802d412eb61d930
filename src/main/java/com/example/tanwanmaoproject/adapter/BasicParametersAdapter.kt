/*
 * Shows a form of basic parameters, one row per MyBasicParametersBean, where each row's item type
 * picks among four layouts: free-text input, single or multi select grid, and a "chose" row. The
 * adapter keeps no form state of its own. Typed text and option taps are reported through
 * OnItemClickListener with the row's layoutPosition, and the caller is expected to update the
 * beans. backStatus reads the beans' options to decide what the chose row shows.
 */
package com.example.tanwanmaoproject.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.MyBasicParametersBean
import com.tencent.qcloud.tuicore.util.SpConstant

/**
 * The listener is required and receives every text change and option tap from all rows.
 */
class BasicParametersAdapter( private val onItemClickListener: OnItemClickListener) : BaseMultiItemQuickAdapter<MyBasicParametersBean, BaseViewHolder>(null) {
    /**
     * Each SpConstant value is bound to its layout. BaseMultiItemQuickAdapter picks the layout
     * from the bean's item type, so a bean with an unregistered type has no layout.
     */
    init {
        addItemType(SpConstant.BASIC_INPUT, R.layout.item_basicparameters_input)
        addItemType(SpConstant.BASIC_SELECT, R.layout.item_basicparameters_select)
        addItemType(SpConstant.BASIC_MULTISELECT, R.layout.item_basicparameters_multiselec)
        addItemType(SpConstant.BASIC_CHOSE, R.layout.item_basicparameters_chose)
    }
    override fun convert(holder: BaseViewHolder, item: MyBasicParametersBean) {
        holder.setText(R.id.tvCnName,item.cnName)
        holder.setGone(R.id.tvRequire,item.require)

        when (holder.itemViewType) {
            SpConstant.BASIC_INPUT -> {
                val edCnName = holder.getView<EditText>(R.id.edCnName)
                // "string" and "number" set the keyboard type. Any other inputType keeps whatever
                // the recycled EditText had.
                if (item.inputType == "string") {
                    edCnName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                } else if (item.inputType == "number") {
                    edCnName.inputType = InputType.TYPE_CLASS_NUMBER

                }
                edCnName.hint = item.placeHolder
                edCnName.addTextChangedListener(object :TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Reports the full current text on every edit, keyed by the row's position
                        // at the time of the change.
                        onItemClickListener.inputBackText(holder.layoutPosition,edCnName.text.toString())
                    }
                })
                // This setText runs after the watcher is attached, so the restored text is also
                // reported back for this position. An empty edContext clears the field.
                if (item.edContext.length > 0) {
                    edCnName.setText(item.edContext)
                } else {
                    edCnName.setText("")
                }
            }
            // Single and multi select share one layout logic: the options go into a three-column
            // grid.
            SpConstant.BASIC_SELECT,SpConstant.BASIC_MULTISELECT -> {
                //我的账号来源
                val adapter = BasicParametersSelectMultiselectAdapter()
                val myAccountSourceRecyclerView =
                    holder.getView<RecyclerView>(R.id.myAccountSourceRecyclerView)
                val myGridLayoutManager = GridLayoutManager(context, 3)
                myAccountSourceRecyclerView.layoutManager = myGridLayoutManager
                myAccountSourceRecyclerView.adapter = adapter
                adapter.setList(item.options)
                // Passes the row position and the tapped option position. Selection changes are up
                // to the listener, which then has to refresh the data.
                adapter.setOnItemClickListener { adapter, view, position ->
                    onItemClickListener.onItemClickListener(holder.layoutPosition,position)
                }
            }
            SpConstant.BASIC_CHOSE -> {
                // The chose row shows a fixed "selected" text once any option of this row is
                // marked, and otherwise clears it so that the hint shows.
                if (backStatus(holder.layoutPosition)) {
                    holder.setText(R.id.tvGameAreaClothing,"已选择")
                } else {
                    holder.setText(R.id.tvGameAreaClothing,"")
                }

                holder.getView<TextView>(R.id.tvGameAreaClothing).hint = "请选择" + item.cnName
            }
        }
    }
    /**
     * Returns true as soon as one option has stStatus set. A row with an empty options list gives
     * false.
     */
    private fun backStatus(position: Int) : Boolean {

        getItem(position).options.forEach {
            if (it.stStatus) {
                return true
            }
        }
        return false
    }
    /**
     * The callbacks through which the form reports option taps and typed text, keyed by row
     * position.
     */
    interface OnItemClickListener {
        fun onItemClickListener(position: Int,childPosition: Int)
        fun inputBackText(position: Int,edContext : String)
    }
}
