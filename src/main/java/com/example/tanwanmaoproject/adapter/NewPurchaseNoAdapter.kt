/*
 * Renders one group per NewPurchaseNoBean: a letter heading (ziMu) above a four-column grid of its
 * record entries, and each grid is filled by a new PurchaseNoMenuAdapter on every bind. Taps
 * inside a grid are passed up through onClickItemClick with both the outer and the inner position.
 */
package com.example.tanwanmaoproject.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.NewPurchaseNoBean
import com.example.tanwanmaoproject.bean.QryHotGameBean

//新版小号菜单的  Adapter
class NewPurchaseNoAdapter() : BaseQuickAdapter<NewPurchaseNoBean, BaseViewHolder>(R.layout.item_newpurchaseno) {
    /**
     * Optional listener; while it is null, taps in the inner grids do nothing.
     */
    var onClickItemClick : OnClickItemClick?=null

    override fun convert(holder: BaseViewHolder, item: NewPurchaseNoBean) {
        holder.setText(R.id.tvZiMuTitle,item.ziMu)

        // An empty record list hides both the heading and the grid, so the group takes no space.
        if (item.record.size>0){
            holder.setGone(R.id.tvZiMuTitle,false)
            holder.setGone(R.id.myRecyclerView,false)

            val myRecyclerView = holder.getView<RecyclerView>(R.id.myRecyclerView)
            val gridLayoutManager = GridLayoutManager(context, 4)
            myRecyclerView.layoutManager = gridLayoutManager
            val purchaseNoMenuAdapter = PurchaseNoMenuAdapter()
            myRecyclerView.adapter = purchaseNoMenuAdapter
            purchaseNoMenuAdapter.setList(item.record)
            // holder.layoutPosition is read at tap time, not at bind time. record[position] is
            // force-unwrapped, so a null entry throws here.
            purchaseNoMenuAdapter.setOnItemClickListener { adapter, view, position ->
                onClickItemClick?.onItemClick(holder.layoutPosition,item,position,item.record[position]!!)
            }

        }else{
            holder.setGone(R.id.tvZiMuTitle,true)
            holder.setGone(R.id.myRecyclerView,true)
        }


    }

    interface OnClickItemClick{
        fun onItemClick(position: Int, item: NewPurchaseNoBean,positionChild: Int, itemChildBean:QryHotGameBean)
    }

}
