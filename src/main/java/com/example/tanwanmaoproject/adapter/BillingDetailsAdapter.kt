/*
 * Shows one wallet transaction. The title comes from the transType code, alongside the time and
 * balance after the transaction. The amount is signed by inoutFlag.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.QryWalletDetailChildBean

class BillingDetailsAdapter : BaseQuickAdapter<QryWalletDetailChildBean?, BaseViewHolder>(R.layout.item_billingdetails) {
    override fun convert(holder: BaseViewHolder, item: QryWalletDetailChildBean?) {
        // Codes 1 to 5 and 10 have titles. Any other code, or a null item, leaves the title empty.
        var stTransType = ""
        when (item?.transType) {
            1 -> {
                stTransType = "充值"
            }
            2 -> {
                stTransType = "提现"
            }
            3 -> {
                stTransType = "订单收入"
            }
            4 -> {
                stTransType = "订单退款"
            }
            5 -> {
                stTransType = "订单支付"
            }
            10 -> {
                stTransType = "提现审核未通过"
            }
        }
        holder.setText(R.id.tvOderTitle,stTransType)
            .setText(R.id.tvOderTime,item?.transTime)
            .setText(R.id.tvOderYuE,item?.afterAmt)
        // inoutFlag 1 shows the amount as given. Every other flag prefixes a minus, so "20.00" is
        // shown as "-20.00".
        if (item != null && item.inoutFlag == 1) {
            holder.setText(R.id.tvOderPrice,item.transAmt)
        } else {
            holder.setText(R.id.tvOderPrice,"-" + item?.transAmt)
        }
    }
}
