/*
 * Shows one after-sales negotiation record: the avatar, time, description, a role label chosen
 * from userType, and a nested grid of proof images. Tapping an image opens PhotoViewActivity with
 * the record's full image list and the tapped index.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.OrderQryAfsaleTalkRecordBean
import com.example.tanwanmaoproject.ui.fragment.my.PhotoViewActivity
import com.example.tanwanmaoproject.utils.GlideUtils

class AfterSalesNegotiationAdapter : BaseQuickAdapter<OrderQryAfsaleTalkRecordBean, BaseViewHolder>(R.layout.item_aftersalesnegotiation) {
    override fun convert(holder: BaseViewHolder, item: OrderQryAfsaleTalkRecordBean) {
        // A null headImg is passed as an empty string, so the loader always gets a non-null URL.
        GlideUtils.loadFilletedCorner(holder.getView<ImageView>(R.id.myHeader),item?.headImg?:"",1)
        holder.setText(R.id.tvTime,item?.submitTime)
            .setText(R.id.tvContext,item?.submitDesc)

        // userType 1, 2 and 3 map to buyer, seller and platform labels. Any other value leaves
        // tvNickName as the recycled view last had it.
        when(item?.userType) {
            1 -> {
                holder.setText(R.id.tvNickName,"买方提交凭证")
            }
            2 -> {
                holder.setText(R.id.tvNickName,"卖方提交凭证")
            }
            3 -> {
                holder.setText(R.id.tvNickName,"平台客服")
            }
        }


        val myRecyclerView = holder.getView<RecyclerView>(R.id.myImageRecyclerView)
        // A new image adapter is made on every bind, so no image list carries over from a recycled
        // row.
        val afterSalesInformationImageAdapter = AfterSalesInformationImageAdapter()
        myRecyclerView.adapter = afterSalesInformationImageAdapter
        if (item?.imgs != null) {
            // imgs is a comma-separated string. For example, "a.jpg, b.jpg" gives two entries, and
            // the second one keeps its leading space here.
            afterSalesInformationImageAdapter.setList(item.imgs.split(","))
        }
        afterSalesInformationImageAdapter.setOnItemClickListener { adapter, view, position ->
            val myImageList: MutableList<String> = mutableListOf<String>()
            // On click, the list is split again and each entry trimmed, so the viewer gets clean
            // URLs. The clicked position is passed as a string.
            item?.imgs?.split(",")?.forEach {
                myImageList.add(it.trim())
            }
            PhotoViewActivity.startIntent(context, myImageList,position.toString())
        }
    }
}
