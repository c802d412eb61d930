/*
 * Binds configuration name and value pairs on the goods detail screen. The value list becomes one
 * text: its size when the name is the multi-select test label or there is more than one value,
 * otherwise its single entry. Rows with the camp-ID name show a copy icon and put the first value
 * on the system clipboard when tapped.
 */
package com.example.tanwanmaoproject.adapter

import android.content.ClipboardManager
import android.content.Context
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.ConfVal
import com.draletec.yutilskt.ToastUtil

class GoodsDetailsConfValsAdapter :
    BaseQuickAdapter<ConfVal?, BaseViewHolder>(R.layout.item_goodsdetailsconfvals) {
    override fun convert(holder: BaseViewHolder, item: ConfVal?) {
        holder.setText(R.id.tvCnName, item?.cnName)

        // A null or empty value list skips all value and copy-icon handling, so those views keep
        // what the layout or a previous bind left.
        item?.value?.let {
            if (it.isNotEmpty()) {
                val size = it.size
                if (item?.cnName == "多选测试") {
                    holder.setText(R.id.tvValue, it.size.toString())
                } else {
                    // For example, ["x","y"] shows "2" and ["x"] shows "x".
                    if (size > 1) {
                        holder.setText(R.id.tvValue, it.size.toString())
                    } else if (it.isNotEmpty()) {
                        holder.setText(R.id.tvValue, it[0])
                    }
                }
                //营地ID
                if (item?.cnName == "营地ID") {
                    holder.setVisible(R.id.ivCnCopy, true)
                    // The click handler reads item.value again at tap time, copies only its first
                    // element and shows a toast.
                    holder.getView<LinearLayout>(R.id.llZhangHaoItem1).setOnClickListener {
                        item?.value?.let {
                            if (it.isNotEmpty()) {
                                // 复制文字到剪贴板
                                // 将内容放入ClipboardManager
                                val clipboardManager =
                                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clipboardManager.setText(it[0])
                                ToastUtil.show("复制成功")

                            }

                        }

                    }
                } else {
                    holder.setGone(R.id.ivCnCopy, true)
                }
            }

        }


    }
}
