/*
 * Binds every row of a String list to one FlexTags view, filling it with the same fixed tag list
 * each time. The row's item string is never read. Each bind builds a fresh list and a new
 * AccountRecoveryTagAdapter.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welneza.libflextags.view.FlexTags
import com.example.tanwanmaoproject.R

class IWantToCollectTheNumberAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_iwanttocollectthenumber) {


    override fun convert(holder: BaseViewHolder, item: String) {
        //标签
        val myList: MutableList<String> = ArrayList()
        // Tags appear in insertion order, and none of them come from item, so changing a row's
        // tags means editing this list.
        myList.add("王者荣耀")
        myList.add("安卓QQ")
        myList.add("ID：12633663")
        myList.add("V5")
        myList.add("可改实名")
        myList.add("16个典藏皮肤数")
        myList.add("3个星元传说")
        myList.add("35个皮肤")
        myList.add("25个英雄")
        myList.add("自己注册")
        myList.add("无防沉迷")
        // The new adapter replaces whatever adapter the recycled FlexTags view held from an
        // earlier row.
        val adapter = AccountRecoveryTagAdapter(myList)
        holder.getView<FlexTags>(R.id.flexTags).setAdapter(adapter)
    }

}
