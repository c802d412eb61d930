/*
 * A bottom sheet that takes an account price and a list of insurance covers, lets the user pick
 * one cover, and splits the price into an insurance fee, a service fee and the amount the seller
 * receives. initPopupContent preselects the first cover and builds the cover list, adding a "不投保"
 * (no insurance) entry. It also wires the price field and list clicks. Both `price` and
 * `permCover` are written by these listeners and read by sumPrice, which redraws all three figures
 * after every change. The commit button hands the selected cover and the price text to
 * OnClickCommit, then closes the sheet.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.adapter.PriceBreakdownAdapter
import com.example.tanwanmaoproject.bean.PermCover
import com.example.tanwanmaoproject.bean.QryFeeConfBean
import com.lxj.xpopup.core.BottomPopupView

import java.math.BigDecimal
import com.example.tanwanmaoproject.utils.MyUtils
import java.util.regex.Pattern

/**
 * 价格拆分弹窗
 *
 * @param onClick             回调
 * @param mContext            context
 * @param upType              上传方式   2:修改
 * @param price               账号价格
 * @param edPriceStatus       是否可编辑价格  true为编辑
 */
class PriceBreakdownPopupView(val mContext: Context,val upType: String = "",var price:String, var stSelectPer:String, var qryFeeConfBean: QryFeeConfBean? = null,var edPriceStatus: Boolean = false,var chenXinMaiStatus: Boolean = false,val onClick: OnClickCommit? = null) : BottomPopupView(mContext) {
    private var tvPrice: EditText? = null
    private var clAXM: ConstraintLayout? = null
    private var tvCommit: TextView? = null
    private var priceBreakdownAdapter: PriceBreakdownAdapter? = null
    /**
     * The selected cover. sumPrice reads its feeRate and commit passes it on; it stays null if
     * permCovers is empty.
     */
    private var permCover: PermCover? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_pricebreakdown
    }

    override fun initPopupContent() {
        super.initPopupContent()
        clAXM = findViewById(R.id.clAXM)
        tvPrice = findViewById(R.id.tvPrice)
        tvCommit = findViewById(R.id.tvCommit)
        // The two-decimal watcher is attached before setText below, so it also sees the initial
        // price.
        setPriceStatus(tvPrice!!)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // The pay-and-publish layout applies only when chenXinMaiStatus is set and upType is not
        // "2"; upType "2" alone just relabels the button.
        if (chenXinMaiStatus && upType != "2"){
            clAXM?.visibility = VISIBLE
            tvCommit?.text = "支付并发布"
        }else if (upType == "2"){
            tvCommit?.text = "确认修改"
        }
        tvPrice?.setText(price)
        // When edPriceStatus is false the field cannot take focus from touch, so the price is
        // shown but cannot be typed into.
        tvPrice?.isFocusableInTouchMode = edPriceStatus
        // The first cover is preselected so the first sumPrice already has a fee rate. permCovers
        // must be non-null here.
        if(qryFeeConfBean?.permCovers!!.size > 0){
            qryFeeConfBean?.permCovers!![0].setChoseStatus(true)
            permCover = qryFeeConfBean?.permCovers!![0]
        }
        // A non-empty stSelectPer hides the chooser and shows clBaoPei. sumPrice then reports the
        // insurance fee as 0.00.
        if(stSelectPer.isNotEmpty()){
            findViewById<ConstraintLayout>(R.id.clChoseView).visibility = GONE
            findViewById<ConstraintLayout>(R.id.clBaoPei).visibility = VISIBLE
        }else {
            findViewById<ConstraintLayout>(R.id.clChoseView).visibility = VISIBLE
            findViewById<ConstraintLayout>(R.id.clBaoPei).visibility = GONE
            priceBreakdownAdapter = PriceBreakdownAdapter()
            findViewById<RecyclerView>(R.id.myInsureRecyclerView).adapter = priceBreakdownAdapter
            // 去重
            for (i in qryFeeConfBean?.permCovers!!.indices) {
                if (qryFeeConfBean?.permCovers!![i].id == -1) {
                    qryFeeConfBean?.permCovers!!.remove(qryFeeConfBean?.permCovers!![i])
                    break
                }
            }
            // This entry has feeRate 0, so choosing it gives an insurance fee of 0.00.
            qryFeeConfBean?.permCovers?.add(PermCover(0, "不投保", 0.toDouble(), -1, false, 0, null, null))
            priceBreakdownAdapter?.setList(qryFeeConfBean?.permCovers)
            Log.e("aa", "-----------" + qryFeeConfBean?.permCovers?.size)
            // Single choice: every cover is cleared, the tapped one is marked and becomes
            // permCover, then the list and the totals are refreshed.
            priceBreakdownAdapter?.setOnItemClickListener { adapter, clickedView, position ->
                qryFeeConfBean?.permCovers?.forEach {
                    it.setChoseStatus(false)
                }
                qryFeeConfBean?.permCovers?.get(position)?.setChoseStatus(true)
                permCover = qryFeeConfBean?.permCovers?.get(position)
                priceBreakdownAdapter?.notifyDataSetChanged()
                sumPrice()
            }
        }

        tvPrice?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Empty text counts as "0", so all three figures drop to 0.00 instead of keeping stale
            // values.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    price = s.toString()
                    sumPrice()
                }else {
                    price = 0.toString()
                    sumPrice()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    price = s.toString()
                    sumPrice()
                }else {
                    price = 0.toString()
                    sumPrice()
                }
            }

        })
        // Fills the figures at open time from the initial price and the preselected cover.
        sumPrice()
        findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            // The raw field text is passed on. It becomes "0" after the field is cleared.
            onClick?.commit(permCover, price)
            dismiss()
        }
    }

    /**
     * Rounds each part half-up to two decimals. Example: price 100, feeRate 0.05 and sellPlateRate
     * 0.03 give insurance 5.00, service 3.00 and delivery 100 − 5.00 − 3.00 = 92.00. Text that
     * does not parse as a number counts as zero.
     */
    private fun sumPrice() {
        var accountPrice = "0.00"
        val priceValue = price.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (stSelectPer.isEmpty()) {
            // The rate goes through toString before BigDecimal, so the value is the double's
            // decimal text rather than its exact binary expansion.
            accountPrice = priceValue.multiply(permCover?.let { BigDecimal(it.feeRate.toString()) } ?: BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        }
        findViewById<TextView>(R.id.tvAccountInsurancePrice).text = accountPrice

        // The rate is shown as a percentage, for example 0.03 → "3.00".
        findViewById<TextView>(R.id.tvServiceChargeType).text = "服务费" + qryFeeConfBean?.let {
            (BigDecimal(it.sellPlateRate.toString()).multiply(BigDecimal.valueOf(100))).setScale(2, BigDecimal.ROUND_HALF_UP)
        } + "%，用于平台运营及客服换绑成本"
        val servicePrice = priceValue.multiply(qryFeeConfBean?.let {
            (BigDecimal(it.sellPlateRate.toString()))
        }).setScale(2, BigDecimal.ROUND_HALF_UP)
        findViewById<TextView>(R.id.tvServiceChargePrice).text = servicePrice.toString()

        // The delivery amount is what is left of the price after the insurance and service fees.
        val deliveryPrice = priceValue.subtract(BigDecimal(accountPrice)).subtract(servicePrice).setScale(2, BigDecimal.ROUND_HALF_UP)
        findViewById<TextView>(R.id.tvDeliveryPrice).text = deliveryPrice.toString()

    }

    /**
     * Once the text matches the pattern, setFilters replaces every filter on the field with
     * MyUtils.twoDecimalsFilter(). Nothing removes it afterwards.
     */
    private fun setPriceStatus(edInput: EditText) {
        edInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val regex = "^\\d+.\$" // 匹配时限制小数点后最多两位
                val r = Pattern.compile(regex)
                val matcher = r.matcher(charSequence)
                // Matches digits followed by one character, such as "12.". The filter then rejects
                // an insertion that leaves more than two characters after the first ".".
                if (matcher.matches()) {
                    edInput.setFilters(arrayOf<InputFilter>(MyUtils.twoDecimalsFilter()))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Gets the chosen cover, or null, together with the price string when the user confirms.
     */
    interface OnClickCommit {
        fun commit(permCover: PermCover?, goodsPrice: String) // 提交
    }
}
