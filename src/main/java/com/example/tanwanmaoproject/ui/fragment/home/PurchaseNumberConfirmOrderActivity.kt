/*
 * Shows an order confirmation screen, prices the order and passes the result to CashierActivity
 * when the user pays. The orderType extra picks one of two flows. When it is 2, an account-receive
 * confirmation is loaded by goodsId. Otherwise an order query is loaded by id, and only its
 * success handler asks for the fee configuration, so goodBean is already set when cover prices are
 * computed. The handlers share goodBean, chosePermCover and allPrice, and the pay button reads
 * them back into a ConfirmOrderBean.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.example.tanwanmaoproject.adapter.ConfirmInsureAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.AccRecvConfirmBean
import com.example.tanwanmaoproject.bean.ConfirmOrderBean
import com.example.tanwanmaoproject.bean.OrderConfirmOrderQryBean
import com.example.tanwanmaoproject.bean.PermCover
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.example.tanwanmaoproject.databinding.ActivityPurchasenumberconfirmorderBinding
import com.example.tanwanmaoproject.ui.MyGgreementWebViewActivity
import com.example.tanwanmaoproject.ui.pup.ClaimStatementPopupView
import com.example.tanwanmaoproject.ui.viewmodel.ConfirmOrderViewModel
import com.example.tanwanmaoproject.utils.GlideUtils
import com.lxj.xpopup.XPopup
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils
import java.math.BigDecimal

class PurchaseNumberConfirmOrderActivity :
    BaseVmActivity<ActivityPurchasenumberconfirmorderBinding, ConfirmOrderViewModel>() {
    companion object {
        /**
         * The three extra keys written here are the ones initView reads back; orderType defaults
         * to 0, which selects the order-query flow.
         */
        fun startIntent(mContext: Context, id: String, goodsId: String = "", orderType: Int = 0) {
            val mIntent = Intent(mContext, PurchaseNumberConfirmOrderActivity::class.java)
            mIntent.putExtra("id", id)
            mIntent.putExtra("goodsId", goodsId)
            mIntent.putExtra("orderType", orderType)
            mContext.startActivity(mIntent)
        }
    }

    private var id = ""
    private var goodsId = ""
    private var orderType = 0
    /**
     * Only the orderType 2 handler builds this title; in the other flow it stays empty when passed
     * to the cashier.
     */
    private var goodsTitle = ""
    private var goodBean: OrderConfirmOrderQryBean? = null
    private var quoteActivity: QryFeeConfBean? = null
    private var confirmInsureAdapter: ConfirmInsureAdapter? = null
    /**
     * Null means no paid cover is chosen; otherwise it is the cover forwarded to the cashier.
     */
    private var chosePermCover: PermCover? = null
    /**
     * Grand total as a two-decimal string, written by sumPrice or by the account-receive handler,
     * shown in tvPrice and sent on payment.
     */
    private var allPrice: String = ""
    private var accRecvConfirmBean: AccRecvConfirmBean? = null

    override fun viewModelClass(): Class<ConfirmOrderViewModel> =ConfirmOrderViewModel::class.java

    override fun getViewBinding(): ActivityPurchasenumberconfirmorderBinding =ActivityPurchasenumberconfirmorderBinding.inflate(layoutInflater)

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text="确认订单"
        // A missing extra gives null, and Kotlin's toString on null yields the text "null" rather
        // than an empty string.
        id = intent.getStringExtra("id").toString()
        goodsId = intent.getStringExtra("goodsId").toString()
        orderType = intent.getIntExtra("orderType", 0)
        // The agreement box starts ticked, and the pay button refuses to continue while it is
        // unticked.
        mBinding.ivRadio.isSelected = true
        confirmInsureAdapter = ConfirmInsureAdapter();
        mBinding.myInsureRecyclerView.adapter = confirmInsureAdapter
        // Any orderType other than 0 hides the guarantee, claim and cover-choice sections.
        if (orderType != 0) {
            mBinding.clEnsure.visibility = View.GONE
            mBinding.viewLiner.visibility = View.GONE
            mBinding.clSettlementOfClaim.visibility = View.GONE
            mBinding.clItem2.visibility = View.GONE
        }
    }

    override fun initData() {
        // orderType 2 requests by goodsId; every other value requests by id, and that request
        // chains the fee-configuration query.
        if (orderType == 2) {
            mBinding.tvFuFeiType.setText("平台服务费")
            mViewModel.postAccRecvConfirm(goodsId)
        } else {
            mBinding.tvFuFeiType.setText("换绑服务费")
            mViewModel.postOrderConfirmOrderQry(id)


        }
    }

    override fun setListener() {
        // Single selection: every item is cleared, then the tapped one is marked. A permType "1"
        // cover shows its price row and adds its price to the total; any other type clears the
        // cover and totals without it.
        confirmInsureAdapter?.setOnItemClickListener { adapter, view, position ->
            confirmInsureAdapter?.data?.forEach {
                it.choseStatus = false
            }
            confirmInsureAdapter?.data?.get(position)?.choseStatus = true;
            confirmInsureAdapter?.notifyDataSetChanged()
            if (confirmInsureAdapter?.data?.get(position)?.permType=="1"){
                mBinding.clAccountInsurance.visibility=View.VISIBLE
                mBinding.tvAccountInsurancePrice.text=confirmInsureAdapter?.data?.get(position)?.price
                sumPrice(confirmInsureAdapter?.data?.get(position)?.price ?: "")
                chosePermCover = confirmInsureAdapter?.data?.get(position)
            }else{
                chosePermCover = null
                mBinding.clAccountInsurance.visibility=View.GONE
                sumPrice( )
            }

        }
        mBinding.llTransferAgreement.setOnClickListener {
            mBinding.ivRadio.isSelected = !mBinding.ivRadio.isSelected
        }
        mBinding.tvTransferAgreement.setOnClickListener {
            MyGgreementWebViewActivity.startIntent(this, "5")
        }
        mBinding.clSettlementOfClaim.setOnClickListener {
            XPopup.Builder(this).asCustom(ClaimStatementPopupView(this)).show()
        }
        mBinding.tvClose.setOnClickListener {
            finish()
        }
        // Checks run in order: agreement first, then for orderType 2 nothing happens until the
        // confirmation data has arrived.
        mBinding.tvPay.setOnClickListener {
            if (!mBinding.ivRadio.isSelected) {
                ToastUtil.show("请同意账号转让协议")
                return@setOnClickListener
            }
            if (accRecvConfirmBean == null && orderType == 2) {
                return@setOnClickListener
            }
            if (orderType != 2) {
                // Amounts come from goodBean and fall back to empty strings if the order query has
                // not returned.
                CashierActivity.startIntent(
                    this,
                    ConfirmOrderBean(
                        "1",
                        goodsId,
                        goodBean?.orderAmt ?: "",
                        allPrice,
                        goodBean?.changeBindAmt ?: "",
                        chosePermCover,
                        goodsTitle = goodsTitle,
                        orderType = orderType
                    )
                )
            } else {
                CashierActivity.startIntent(
                    this,
                    ConfirmOrderBean(
                        "1",
                        goodsId,
                        accRecvConfirmBean?.recvQuoteAmt.toString(),
                        allPrice,
                        accRecvConfirmBean?.bindFee.toString(),
                        chosePermCover,
                        orderType = orderType,
                        plateFee = accRecvConfirmBean?.plateFee ?: ""
                    )
                )
            }
        }
    }

    override fun observe() {
        // The success handler reveals the content, hides the top area and only then requests the
        // fee configuration. This keeps orderAmt available for the cover pricing.
        mViewModel.postOrderConfirmOrderQrySuccess.observe(this) {
            goodBean = it
            mBinding.nsShowView.visibility = View.VISIBLE
            mBinding.clBut.visibility = View.VISIBLE
            mBinding.llTop.visibility = View.GONE
            mViewModel.postQryFeeConf()
            GlideUtils.loadFilletedCorner(
                mBinding.myHeader,
                it.headImg,
                1
            )
            mBinding.tvNickName.text = it.merName
            // The first comma-separated entry is used as the goods image.
            var imgs = it.imgs.split(",")
            if (imgs.isNotEmpty()) {
                GlideUtils.loadFilletedCorner(
                    mBinding.itemImg,
                    "${imgs[0]}",
                    1
                )

            }
            mBinding.tvGoodsTitle.text = it.goodsTitle
            mBinding.tvPrice1.text = it.orderAmt
            // There are three display cases. A non-zero openMerPerm shows certified-seller cover.
            // A sellBuyPerm of 1 shows permanent cover. Any other value shows no cover and reveals
            // clItem2.
            if (it.openMerPerm == 0) {
                if (it.sellBuyPerm == 1) {
                    mBinding.tvEnsure.text = "永久包赔"
                    mBinding.viewLiner.visibility = View.VISIBLE
                    mBinding.clSettlementOfClaim.visibility = View.VISIBLE
                    mBinding.tv24hShow.visibility = View.VISIBLE
                    mBinding.clItem2.visibility = View.GONE
                } else {
                    mBinding.tvEnsure.text = "无包赔保障"
                    mBinding.viewLiner.visibility = View.GONE
                    mBinding.clSettlementOfClaim.visibility = View.GONE
                    mBinding.tv24hShow.visibility = View.GONE
                    mBinding.clItem2.visibility = View.VISIBLE

                }
            } else {
                mBinding.viewLiner.visibility = View.VISIBLE
                mBinding.clSettlementOfClaim.visibility = View.VISIBLE
                mBinding.tv24hShow.visibility = View.VISIBLE
                mBinding.tvEnsure.text = "认证卖家,永久包赔"
                mBinding.clItem2.visibility = View.GONE

            }
            mBinding.tvOrderPrice.text = it.orderAmt
            mBinding.tvServicePrice.text = it.changeBindAmt
        }
        // A preselected permType "2" entry is inserted at index 0 as the no-cover choice. Each
        // permType "1" cover is priced as orderAmt × feeRate, rounded half-down to two places. For
        // example, 12.5 × 0.01 = 0.125 gives 0.12.
        mViewModel.postQryFeeConfSuccess.observe(this) {
            quoteActivity = it
            // Leading "no cover" option
            quoteActivity?.permCovers?.add(
                0,
                PermCover(choseStatus = true, permType = "2")
            )
            quoteActivity?.permCovers?.forEach { cover ->
                if (cover.permType == "1") {
                    val decimal = goodBean?.orderAmt?.let {
                        BigDecimal(it).multiply(
                            BigDecimal(
                                cover.feeRate.toString()
                            )
                        ).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                    }
                    cover.price = decimal.toString()
                }
            }
            Log.d("eeeeeeeeeeeeeee", "查询成功" + it)
            confirmInsureAdapter?.setList(quoteActivity?.permCovers)
            // This resets the row and the total to match the preselected no-cover entry, so the
            // total is orderAmt plus changeBindAmt.
            mBinding.clAccountInsurance.visibility=View.GONE
            sumPrice()
        }
        // The header, image and prices here come from the account-receive confirmation instead of
        // goodBean.
        mViewModel.postAccRecvConfirmSuccess.observe(this) {
            accRecvConfirmBean = it
            if (accRecvConfirmBean != null) {
                mBinding.nsShowView.visibility = View.VISIBLE
                mBinding.clBut.visibility = View.VISIBLE
                mBinding.llTop.visibility = View.GONE
            }
            var imgs = it.goodsImg.split(",")
            if (imgs.isNotEmpty()) {
                GlideUtils.loadFilletedCorner(
                    mBinding.itemImg,
                    "${imgs
                        .get(0)}", 1
                )
            }
            GlideUtils.loadFilletedCorner(mBinding.myHeader, it.pubAccUserHeadImg, 1)
            mBinding.tvNickName.text = it.pubAccUserNickName
            // The title starts as "gameName,areaName". Each conf then adds its cnName and its
            // value, with the [" and "] wrappers stripped. A comma follows every conf except the
            // last. For example, confs X=["1"] and Y=["2"] give "A,BX1,Y2".
            goodsTitle = it.gameName + "," + it.areaName
            it?.confs?.forEachIndexed { i, conFsBean ->
                if (it.confs.size - 1 == i) {
                    goodsTitle = "${goodsTitle}${conFsBean.cnName}${
                        if (conFsBean.value.toString().isNotEmpty()) conFsBean.value.toString()
                            .replace(
                                "[\"",
                                ""
                            ).replace("\"]", "") else ""
                    }"
                } else {
                    goodsTitle = "${goodsTitle}${conFsBean.cnName}${
                        if (conFsBean.value.toString().isNotEmpty()) conFsBean.value.toString()
                            .replace(
                                "[\"",
                                ""
                            ).replace("\"]", "") + "," else ","
                    }"
                }
            }
            mBinding.tvGoodsTitle.text = goodsTitle
            mBinding.tvExplain.visibility = View.VISIBLE
            mBinding.tvExplain.text = "${it.quoteNum}位回收商报价"
            mBinding.tvPrice1.text = it.recvQuoteAmt
            mBinding.tvOrderPrice.text = it.recvQuoteAmt
            mBinding.tvServicePrice.text = it.plateFee
            mBinding.tvAccountInsurancePrice.text = it.permFee
            // This flow hides the cover picker, so this fixed cover carrying permFee is the one
            // always forwarded.
            chosePermCover =
                PermCover(9999, "永久包赔", 0.1, 3, true, 1, "1", it.permFee)
            allPrice =
                BigDecimal((it.recvQuoteAmt.toDouble() * 1.1 + it.permFee.toDouble()).toString()).setScale(
                    2,
                    BigDecimal.ROUND_HALF_DOWN
                ).toString()
            mBinding.tvPrice.text = allPrice
        }
        // Failure swaps the content and buttons for the top area showing the error text, and stops
        // the loading indicator.
        mViewModel.postAccRecvConfirmFail.observe(this) {
            mBinding.nsShowView.visibility = View.GONE
            mBinding.clBut.visibility = View.GONE
            mBinding.llTop.visibility = View.VISIBLE
            mBinding.tvErrorMessage.text = it
            YUtils.hideLoading()
            ToastUtil.show(it)
        }
    }

    // Total = chosen cover price (if any) + order amount + rebinding fee
    private fun sumPrice(str: String = "") {
        // With a cover price, the total is str + orderAmt + changeBindAmt. For example, "5.00",
        // "100" and "10" give 115.00. Without a cover price the result is 110.00.
        allPrice = if (str.isNotEmpty()) (BigDecimal(str).add(goodBean?.orderAmt?.let {
            BigDecimal(
                it
            )
        }).add(goodBean?.changeBindAmt?.let { BigDecimal(it) })
            ?.setScale(2, BigDecimal.ROUND_HALF_DOWN)).toString() else (goodBean?.orderAmt?.let {
            BigDecimal(
                it
            )
        }?.add(
            goodBean?.changeBindAmt?.let { BigDecimal(it) }
        )?.setScale(2, BigDecimal.ROUND_HALF_DOWN)).toString()
        // The shown total is the same allPrice string later placed in ConfirmOrderBean.
        mBinding.tvPrice.text = allPrice
    }
}
