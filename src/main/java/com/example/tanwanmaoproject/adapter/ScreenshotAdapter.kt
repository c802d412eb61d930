/*
 * Turns each string into one screenshot cell: an empty string shows the add placeholder, and any
 * other string is loaded as an image with its close control visible.
 */
package com.example.tanwanmaoproject.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.utils.GlideUtils

class ScreenshotAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_screenshot) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Log.e("aa","--------${holder.layoutPosition}image==$item")
        if(item.isEmpty()){
            holder.setGone(R.id.myHeaderBgAdd,false)
            holder.setGone(R.id.myHeaderBg,true)
            holder.setGone(R.id.ivClose,true)
        }else{
            holder.setGone(R.id.myHeaderBgAdd,true)
            holder.setGone(R.id.myHeaderBg,false)
            holder.setGone(R.id.ivClose,false)
            // The emptiness check above uses the untrimmed string, so an item made only of spaces
            // reaches this branch and loads a trimmed, empty path.
            GlideUtils.loadFilletedCorner(holder.getView(R.id.myHeaderBg),item.trim(),1)
        }
    }
}
