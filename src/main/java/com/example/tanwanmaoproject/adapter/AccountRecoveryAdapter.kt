/*
 * Shows one row of account-recovery data using the item_accountrecovery layout. Only the first row
 * shows a title, and every row gets a FlexTags strip. For each bind, it fills that strip with a
 * fixed list of tag strings through an AccountRecoveryTagAdapter.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welneza.libflextags.view.FlexTags
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.AccountRecoveryBean

class AccountRecoveryAdapter : BaseQuickAdapter<AccountRecoveryBean, BaseViewHolder>(R.layout.item_accountrecovery) {
    override fun convert(holder: BaseViewHolder, item: AccountRecoveryBean) {
        // Views are recycled, so both branches are needed. Row 0 shows tvTitle, and every other
        // row hides it again.
        if (holder.layoutPosition == 0) {
            holder.setGone(R.id.tvTitle,false)
        } else {
            holder.setGone(R.id.tvTitle,true)
        }

        // The tags are rebuilt from the same literal strings on every bind, and a new
        // AccountRecoveryTagAdapter replaces the one the recycled FlexTags held.
        val myList: MutableList<String> = mutableListOf<String>()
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
        val adapter = AccountRecoveryTagAdapter(myList)
        holder.getView<FlexTags>(R.id.flexTags).adapter = adapter
    }
}
