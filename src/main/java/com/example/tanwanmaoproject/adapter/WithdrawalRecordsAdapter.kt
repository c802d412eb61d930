/*
 * Formats one withdrawal record per row: the amount with a leading minus, the fee, the time, the
 * destination account and a state label.
 */
package com.example.tanwanmaoproject.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.bean.UserQryWithdrawRecordChildBean

class WithdrawalRecordsAdapter : BaseQuickAdapter<UserQryWithdrawRecordChildBean?, BaseViewHolder>(R.layout.item_withdrawalrecords) {
    override fun convert(holder: BaseViewHolder, item: UserQryWithdrawRecordChildBean?) {
        var stWithdrawState = ""
        // withdrawState 1, 2 and 3 map to under review, received and rejected. Any other value, or
        // a null item, leaves the label empty.
        when (item?.withdrawState) {
            1 -> {
                stWithdrawState = "审核中"
            }
            2 -> {
                stWithdrawState = "已到账"
            }
            3 -> {
                stWithdrawState = "审核未通过"
            }
        }
        // For example, withdrawAmt "10.00" shows as "-10.00", and withdrawFee "0.50" shows as
        // "手续费0.50".
        holder.setText(R.id.tvWithdrawAmt, "-" + item?.withdrawAmt)
            .setText(R.id.tvWithdrawFee, "手续费" + item?.withdrawFee)
            .setText(R.id.tvWithdrawTime, item?.createTime)
            .setText(R.id.tvWithdrawAccount, "提现至支付宝 " + item?.recvAccNo)
            .setText(R.id.tvWithdrawState, stWithdrawState)
    }
}
