/*
 * Shows a list of payment channels; each row gets an icon and label chosen from paySubType, plus a
 * check mark that mirrors isCheck. To move the selection, call isCheck(nIndex): it rewrites every
 * item's flag and redraws the whole list, and convert then reads the flags back.
 */
package com.example.tanwanmaoproject.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.PayChannelBean

class PayTypeAdapter() : BaseQuickAdapter<PayChannelBean?, BaseViewHolder>(R.layout.item_pay_type) {

    override fun convert(holder: BaseViewHolder, item: PayChannelBean?) {
        val typeTitle =holder.getView<TextView>(R.id.tvPayTypeTitle)
        // A null item or a null isCheck leaves the check mark unselected.
        holder.getView<ImageView>(R.id.ivCheck).isSelected = (item?.isCheck ?: false) as Boolean
        // A code with no branch, or a null item, sets neither text nor icon, so a recycled row
        // keeps its previous label.
        when(item?.paySubType) {
            -1 -> { //余额
                val drawable = typeTitle.resources.getDrawable(R.mipmap.ic_pay_ye)
                // Both bounds use minimumHeight, which gives a square icon sized by the drawable's
                // height. setCompoundDrawables draws with these preset bounds.
                drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight);
                // The balance row shows payBalance as its label instead of a fixed name.
                typeTitle.text = item?.payBalance
                typeTitle.setCompoundDrawables(drawable, null,null,null)
            }
            10 -> { //微信
                val drawable = typeTitle.resources.getDrawable(R.mipmap.ic_pay_wx)
                drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight);
                typeTitle.text = "微信"
                typeTitle.setCompoundDrawables(drawable, null,null,null)
            }
            11 -> { //支付宝
                val drawable = typeTitle.resources.getDrawable(R.mipmap.ic_pay_zfb)
                drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight);
                typeTitle.text = "支付宝"
                typeTitle.setCompoundDrawables(drawable, null,null,null)
            }
            20 -> { //微信H5
                val drawable = typeTitle.resources.getDrawable(R.mipmap.ic_pay_wx)
                drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight);
                typeTitle.text = "微信H5支付"
                typeTitle.setCompoundDrawables(drawable, null,null,null)
            }
            21 -> { //支付宝H5
                val drawable = typeTitle.resources.getDrawable(R.mipmap.ic_pay_zfb)
                drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight);
                typeTitle.text = "支付宝H5支付"
                typeTitle.setCompoundDrawables(drawable, null,null,null)
            }
            30 -> { //微信扫码
                val drawable = typeTitle.resources.getDrawable(R.mipmap.ic_pay_wx)
                drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight);
                typeTitle.text = "微信扫码"
                typeTitle.setCompoundDrawables(drawable, null,null,null)
            }
            31 -> { //支付宝扫码
                val drawable = typeTitle.resources.getDrawable(R.mipmap.ic_pay_scan)
                drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight);
                typeTitle.text = "支付宝扫码"
                typeTitle.setCompoundDrawables(drawable, null,null,null)
            }
            99 -> { //聚合码
                val drawable = typeTitle.resources.getDrawable(R.mipmap.ic_pay_jh)
                drawable.setBounds(0, 0, drawable.minimumHeight, drawable.minimumHeight);
                typeTitle.text = "聚合码"
                typeTitle.setCompoundDrawables(drawable, null,null,null)
            }
        }

    }

    /**
     *  选中 nIndex 处的支付方式，其余全部取消选中，然后刷新列表
     */
    fun isCheck(nIndex:Int) {
        // nIndex must lie within data, or the indexing throws; null items are skipped by the safe
        // call. Selecting index 2 in a four-item list leaves the flags as false, false, true,
        // false.
        data[nIndex]?.isCheck =true
        data.forEachIndexed { index, _ ->
            if ((index != nIndex)){
                data[index]?.isCheck = false
            }
        }
        // A full refresh is used because both the old and the new selected rows change.
        notifyDataSetChanged()
    }

}
