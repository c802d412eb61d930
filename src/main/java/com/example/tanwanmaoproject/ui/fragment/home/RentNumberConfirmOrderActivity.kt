/*
 * Shows an order confirmation screen for renting an account. It fetches the goods' rental terms by
 * goodsId through the view model, then lets the user pick a rental package and, for hourly rent,
 * the number of hours before paying. initView reads goodsId and attaches the package adapter,
 * initData starts the query, observe fills the header, builds the package list and the first
 * hourly totals, and setListener wires package taps, the hour stepper, the agreement toggle and
 * pay. The handlers share fields (orderBean, startHireLen, hireType, orderAmt, allPrice) plus the
 * hour count held as text in tvNumber. Pay packs these into a ConfirmOrderBean and opens
 * CashierActivity.
 */
package com.example.tanwanmaoproject.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.tanwanmaoproject.adapter.RentNumberConfirmOrderPackageAdapter
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.ConfirmOrderBean
import com.example.tanwanmaoproject.bean.OrderHireOrderConfirmQryBean
import com.example.tanwanmaoproject.bean.RentNumberConfirmOrderPackageBean
import com.example.tanwanmaoproject.databinding.ActivityRentnumberconfirmorderBinding
import com.example.tanwanmaoproject.ui.MyGgreementWebViewActivity
import com.example.tanwanmaoproject.ui.viewmodel.RentNumberConfirmOrderViewModel
import com.example.tanwanmaoproject.utils.GlideUtils
import com.draletec.yutilskt.ToastUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * Hosts the confirm-order screen; the binding and view model types come from BaseVmActivity's type
 * parameters and are supplied by the two overrides below.
 */
class RentNumberConfirmOrderActivity :
    BaseVmActivity<ActivityRentnumberconfirmorderBinding, RentNumberConfirmOrderViewModel>() {

    /**
     * Latest query result, null until the first success in observe; the stepper handlers read
     * hourPrice from it, and while it is null their let blocks are skipped, so the fields and
     * texts become "null".
     */
    private var orderBean: OrderHireOrderConfirmQryBean? = null
    private var rentNumberConfirmOrderPackageAdapter: RentNumberConfirmOrderPackageAdapter? = null
    /**
     * Minimum rentable hours from the query; the minus button never lowers the count below it, and
     * choosing the hourly package resets the count to it.
     */
    private var startHireLen = 0
    private var goodsId = ""
    /**
     * Rental kind sent to the cashier; it starts as "1" for hourly because the first package is
     * preselected.
     */
    private var hireType = "1"
    /**
     * Package rows rebuilt on each query result: hourly always at index 0, then the other packages
     * in a fixed order, each only when its price is not zero.
     */
    private var myTaoCanList = mutableListOf<RentNumberConfirmOrderPackageBean>()
    /**
     * orderAmt and allPrice are set together on every path and carry the same value: a two-decimal
     * total for hourly rent, or the raw package price otherwise.
     */
    private var orderAmt = ""
    private var allPrice = ""

    override fun getViewBinding(): ActivityRentnumberconfirmorderBinding =
        ActivityRentnumberconfirmorderBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<RentNumberConfirmOrderViewModel> =
        RentNumberConfirmOrderViewModel::class.java

    override fun initView() {
        mBinding.myTitleBar.tvTitle.text = "确认订单"
        // A missing extra becomes the text "null" here, since toString on a null String? returns
        // that.
        goodsId = intent.getStringExtra("goodsId").toString()
        // The agreement box starts checked, so pay works unless the user unticks it.
        mBinding.ivRadio.isSelected = true
        rentNumberConfirmOrderPackageAdapter = RentNumberConfirmOrderPackageAdapter()
        mBinding.myInsureRecyclerView.adapter = rentNumberConfirmOrderPackageAdapter
    }

    override fun initData() {
        // Only starts the query; the screen is filled when the result arrives in observe.
        mViewModel.postOrderHireOrderConfirmQry(goodsId)
    }

    companion object {
        /**
         * goodsId defaults to empty; the extra is read back under the same key in initView.
         */
        fun startIntent(mContext: Context, goodsId: String = "") {
            val mIntent = Intent(mContext, RentNumberConfirmOrderActivity::class.java)
            mIntent.putExtra("goodsId", goodsId)
            mContext.startActivity(mIntent)
        }
    }

    override fun setListener() {
        // Tapping the agreement row flips the checkbox that gates payment.
        mBinding.llTransferAgreement.setOnClickListener {
            //是否选中状态 取反
            mBinding.ivRadio.isSelected = !mBinding.ivRadio.isSelected
        }
        // Handles a package tap: it checks the night window, moves the single selection, then
        // either restores the hourly layout and totals or hides the hour controls and shows the
        // flat package price.
        rentNumberConfirmOrderPackageAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemBean = rentNumberConfirmOrderPackageAdapter?.getItem(position)!!
            // The night package can only be picked inside judgeTime's window; outside it, the
            // handler returns before any selection, price or hireType changes.
            if (itemBean.stTitle == "包夜") {
                if (!judgeTime()) {
                    ToastUtil.show("现在不属于包夜时间段")
                    return@setOnItemClickListener
                }
            }

            //设置选中状态
            rentNumberConfirmOrderPackageAdapter?.data?.forEach {
                // Clearing every flag before setting the tapped one keeps exactly one package
                // selected.
                it.choseStatus = false
            }
            rentNumberConfirmOrderPackageAdapter?.data?.get(position)?.choseStatus = true
            // A full refresh is used because two rows, the old and the new selection, change
            // state.
            rentNumberConfirmOrderPackageAdapter?.notifyDataSetChanged()

            //时租 显示租用时长
            if (position == 0) {
                // Index 0 is always the hourly package (see observe), so position alone identifies
                // it here.
                hireType = "1"
                mBinding.clXiaoShi.visibility = View.VISIBLE
                mBinding.clAccountInsurance.visibility = View.VISIBLE
                mBinding.viewLiner.visibility = View.VISIBLE

                // Returning to hourly resets the hour count to the minimum, dropping earlier
                // stepper changes, and every total below is price times that count.
                mBinding.tvNumber.text = startHireLen.toString()
                // Totals use BigDecimal with setScale(2, HALF_DOWN); e.g. price 2.5 for 3 hours
                // gives 7.50, and an exact tie such as 2.345 rounds down to 2.34.
                mBinding.tvSerVicePrice.text =
                    rentNumberConfirmOrderPackageAdapter?.getItem(position)?.price?.let {
                        BigDecimal(it).multiply(
                            BigDecimal(
                                mBinding.tvNumber.text.toString()
                            )
                        )
                            .setScale(
                                2,
                                RoundingMode.HALF_DOWN
                            )
                    }
                        .toString()
                // The insurance and total fields get the same product as the service fee on this
                // path.
                mBinding.tvAccountInsurancePrice.text =
                    rentNumberConfirmOrderPackageAdapter?.getItem(position)?.price?.let {
                        BigDecimal(
                            it
                        ).multiply(
                            BigDecimal(
                                mBinding.tvNumber.text.toString()
                            )
                        ).setScale(
                            2,
                            RoundingMode.HALF_DOWN
                        )
                    }
                        .toString()
                mBinding.tvPrice.text =
                    rentNumberConfirmOrderPackageAdapter?.getItem(position)?.price?.let {
                        BigDecimal(it).multiply(
                            BigDecimal(
                                mBinding.tvNumber.text.toString()
                            )
                        )
                            .setScale(
                                2,
                                RoundingMode.HALF_DOWN
                            )
                    }
                        .toString()

                // orderAmt and allPrice get the same two-decimal amount as the displayed total.
                orderAmt =
                    rentNumberConfirmOrderPackageAdapter?.getItem(position)?.price?.let {
                        BigDecimal(it).multiply(
                            BigDecimal(
                                mBinding.tvNumber.text.toString()
                            )
                        ).setScale(2, RoundingMode.HALF_DOWN)
                    }.toString()

                allPrice = rentNumberConfirmOrderPackageAdapter?.getItem(position)?.price?.let {
                    BigDecimal(it).multiply(
                        BigDecimal(
                            mBinding.tvNumber.text.toString()
                        )
                    )
                        .setScale(
                            2,
                            RoundingMode.HALF_DOWN
                        )
                }.toString()
            } else {
                // Fixed-price packages hide the hour stepper and insurance row; tvNumber keeps its
                // last value and is still sent as hireHour.
                mBinding.clXiaoShi.visibility = View.GONE
                mBinding.clAccountInsurance.visibility = View.GONE
                mBinding.viewLiner.visibility = View.GONE

                // The package price string is shown as delivered, with no scaling to two decimals.
                mBinding.tvSerVicePrice.text = rentNumberConfirmOrderPackageAdapter?.getItem(
                    position
                )?.price
                mBinding.tvPrice.text =
                    rentNumberConfirmOrderPackageAdapter?.getItem(position)?.price

                // Here both amounts are the raw price string; a null price would turn into the
                // text "null".
                orderAmt =
                    rentNumberConfirmOrderPackageAdapter?.getItem(position)?.price.toString()
                allPrice =
                    rentNumberConfirmOrderPackageAdapter?.getItem(position)?.price.toString()
                // The package's title picks hireType: 包夜→"5", 10小时→"2", 日租→"3", 周租→"4".
                // Packages with a zero price are left out of the list in observe, so the index
                // alone can't tell them apart.
                when (itemBean.stTitle) {
                    "包夜" -> {
                        hireType = "5"
                    }

                    "10小时" -> {
                        hireType = "2"
                    }

                    "日租" -> {
                        hireType = "3"
                    }


                    "周租" -> {
                        hireType = "4"
                    }
                }
            }
        }
        // Opens the agreement page; the argument is passed through as given.
        mBinding.tvTransferAgreement.setOnClickListener {
            MyGgreementWebViewActivity.startIntent(this, "6")
        }
        //减号
        mBinding.clJian.setOnClickListener {
            // The count lives only as text in tvNumber, so it is parsed back to Int on each tap.
            var mNumber = mBinding.tvNumber.text.toString().toInt()
            // Decrement stops at startHireLen; e.g. with a minimum of 2, tapping minus at 2
            // changes nothing.
            if (mNumber > startHireLen) {
                mNumber -= 1
                mBinding.tvNumber.text = mNumber.toString()
                mBinding.tvShiChang.text = "租用" + mBinding.tvNumber.text + "小时"
                // Each total is recomputed from orderBean.hourPrice times the new count, not from
                // the selected package's price.
                mBinding.tvSerVicePrice.text =
                    orderBean?.hourPrice?.let {
                        BigDecimal(it).multiply(
                            BigDecimal(
                                mBinding.tvNumber.text.toString()
                            )
                        ).setScale(2, RoundingMode.HALF_DOWN)
                    }.toString()
                mBinding.tvAccountInsurancePrice.text =
                    orderBean?.hourPrice?.let {
                        BigDecimal(it).multiply(
                            BigDecimal(
                                mBinding.tvNumber.text.toString()
                            )
                        )
                            .setScale(
                                2,
                                RoundingMode.HALF_DOWN
                            )
                    }.toString()
                mBinding.tvPrice.text =
                    orderBean?.hourPrice?.let {
                        BigDecimal(it).multiply(
                            BigDecimal(
                                mBinding.tvNumber.text.toString()
                            )
                        ).setScale(
                            2,
                            RoundingMode.HALF_DOWN
                        )
                    }
                        .toString()
                orderAmt = orderBean?.hourPrice?.let {
                    BigDecimal(it).multiply(
                        BigDecimal(
                            mBinding.tvNumber.text.toString()
                        )
                    ).setScale(2, RoundingMode.HALF_DOWN)
                }.toString()
                allPrice = orderBean?.hourPrice?.let {
                    BigDecimal(it).multiply(
                        BigDecimal(
                            mBinding.tvNumber.text.toString()
                        )
                    )
                        .setScale(
                            2,
                            RoundingMode.HALF_DOWN
                        )
                }.toString()
            }
        }
        //加号
        mBinding.clJia.setOnClickListener {
            var mNumber = mBinding.tvNumber.text.toString().toInt()
            // No upper limit is checked; each tap adds one hour and recomputes the same totals as
            // the minus button.
            mNumber += 1
            mBinding.tvNumber.text = mNumber.toString()
            mBinding.tvShiChang.text = "租用" + mBinding.tvNumber.text + "小时"
            orderAmt = orderBean?.hourPrice?.let {
                BigDecimal(it).multiply(
                    BigDecimal(
                        mBinding.tvNumber.text.toString()
                    )
                ).setScale(2, RoundingMode.HALF_DOWN)
            }.toString()
            allPrice = orderBean?.hourPrice?.let {
                BigDecimal(it).multiply(
                    BigDecimal(
                        mBinding.tvNumber.text.toString()
                    )
                )
                    .setScale(
                        2,
                        RoundingMode.HALF_DOWN
                    )
            }.toString()
            mBinding.tvSerVicePrice.text =
                orderBean?.hourPrice?.let {
                    BigDecimal(it).multiply(
                        BigDecimal(
                            mBinding.tvNumber.text.toString()
                        )
                    ).setScale(2, RoundingMode.HALF_DOWN)
                }.toString()
            mBinding.tvAccountInsurancePrice.text =
                orderBean?.hourPrice?.let {
                    BigDecimal(it).multiply(
                        BigDecimal(
                            mBinding.tvNumber.text.toString()
                        )
                    )
                        .setScale(
                            2,
                            RoundingMode.HALF_DOWN
                        )
                }.toString()
            mBinding.tvPrice.text =
                orderBean?.hourPrice?.let {
                    BigDecimal(it).multiply(
                        BigDecimal(
                            mBinding.tvNumber.text.toString()
                        )
                    )
                        .setScale(
                            2,
                            RoundingMode.HALF_DOWN
                        )
                }.toString()
        }
        //支付
        mBinding.tvPay.setOnClickListener {
            //是否选中
            if (!mBinding.ivRadio.isSelected) {
                // Payment is refused until the transfer agreement is ticked.
                ToastUtil.show("请同意账号转让协议")
                return@setOnClickListener
            } else {
                // The order carries whatever the last handler left in the fields; hireHour is the
                // current tvNumber text even for fixed packages.
                var confirmOrderBean = ConfirmOrderBean(
                    type = "2",
                    goodsId = goodsId,
                    orderAmt = orderAmt,
                    hireHour = mBinding.tvNumber.text.toString(),
                    hireType = hireType,
                    allPrice = allPrice
                )
                CashierActivity.startIntent(this, confirmOrderBean)
            }
        }
    }

    override fun observe() {
        // Runs on each successful query and resets the hour count, header, prices and package list
        // from the new result.
        mViewModel.postOrderHireOrderConfirmQrySuccess.observe(this) {
            orderBean = it
            // toInt throws NumberFormatException if startHireLen is not an integer string.
            startHireLen = it.startHireLen.toInt()
            mBinding.tvNumber.text = startHireLen.toString()
            mBinding.tvShiChang.text = "租用" + mBinding.tvNumber.text + "小时"
            mBinding.tvZuYongShiChangContext.text = "最低" + it.startHireLen + "小时起租"
            // Cleared first so a repeated result does not append duplicate packages.
            myTaoCanList.clear()
            GlideUtils.loadFilletedCorner(mBinding.myHeader, it.headImg, 1)
            mBinding.tvNickName.text = it.merName
            // Only the first entry of the comma-separated imgs list is shown as the goods image.
            val img = it.imgs.split(",")
            if (img.isNotEmpty()) {
                GlideUtils.loadFilletedCorner(mBinding.itemImg, img[0], 1)
            }
            mBinding.tvGoodsTitle.text = it.goodsTitle
            //时租
            mBinding.tvPrice1.text = it.hourPrice
            // The hourly package is always added first and marked chosen, matching hireType "1"
            // and the position-0 check in the tap handler.
            myTaoCanList.add(
                RentNumberConfirmOrderPackageBean(
                    price = it.hourPrice,
                    stTitle = "时租",
                    choseStatus = true
                )
            )

            mBinding.clXiaoShi.visibility = View.VISIBLE
            mBinding.clAccountInsurance.visibility = View.VISIBLE


            // Initial totals are hourPrice times startHireLen; e.g. 4.00 per hour with a 3-hour
            // minimum gives 12.00. BigDecimal(String) throws if the price text is not a number.
            orderAmt = BigDecimal(it.hourPrice).multiply(
                BigDecimal(
                    mBinding.tvNumber.text.toString()
                )
            ).setScale(2, RoundingMode.HALF_DOWN).toString()
            allPrice = BigDecimal(it.hourPrice).multiply(
                BigDecimal(
                    mBinding.tvNumber.text.toString()
                )
            )
                .setScale(
                    2,
                    RoundingMode.HALF_DOWN
                ).toString()
            mBinding.tvSerVicePrice.text = BigDecimal(it.hourPrice).multiply(
                BigDecimal(
                    mBinding.tvNumber.text.toString()
                )
            ).setScale(2, RoundingMode.HALF_DOWN).toString()
            mBinding.tvAccountInsurancePrice.text = BigDecimal(it.hourPrice).multiply(
                BigDecimal(
                    mBinding.tvNumber.text.toString()
                )
            )
                .setScale(
                    2,
                    RoundingMode.HALF_DOWN
                ).toString()
            mBinding.tvPrice.text = BigDecimal(it.hourPrice).multiply(
                BigDecimal(
                    mBinding.tvNumber.text.toString()
                )
            )
                .setScale(
                    2,
                    RoundingMode.HALF_DOWN
                ).toString()
            //包夜
            //是否 0元
            if (BigDecimal(it.eveningHirePrice).compareTo(BigDecimal.ZERO) != 0) {
                myTaoCanList.add(
                    RentNumberConfirmOrderPackageBean(
                        price = it.eveningHirePrice,
                        stTitle = "包夜",
                        choseStatus = false
                    )
                )
            }
            //10小时
            if (BigDecimal(it.tenHourPrice).compareTo(BigDecimal.ZERO) != 0) {

                myTaoCanList.add(
                    RentNumberConfirmOrderPackageBean(
                        price = it.tenHourPrice,
                        stTitle = "10小时",
                        choseStatus = false
                    )
                )
            }
            //日租
            if (BigDecimal(it.dayHirePrice).compareTo(BigDecimal.ZERO) != 0) {

                myTaoCanList.add(
                    RentNumberConfirmOrderPackageBean(
                        price = it.dayHirePrice,
                        stTitle = "日租",
                        choseStatus = false
                    )
                )
            }
            //周租
            if (BigDecimal(it.weekHirePrice).compareTo(BigDecimal.ZERO) != 0) {
                myTaoCanList.add(
                    RentNumberConfirmOrderPackageBean(
                        price = it.weekHirePrice,
                        stTitle = "周租",
                        choseStatus = false
                    )
                )
            }
            // Publishing the rebuilt list makes hourly the selected row again after every query.
            rentNumberConfirmOrderPackageAdapter?.setList(myTaoCanList)
        }
    }

    /**
     * Tells whether the current local hour falls in the night-package window, 00:00 through 08:59
     * or from 22:00 on; e.g. at 21:30 the hour is 21 and it returns false, at 08:45 it returns
     * true.
     */
    private fun judgeTime(): Boolean {

        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY gives 0 to 23 in the device's default time zone.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        if (hour in 0..8) {
            return true
        } else if (hour in 22..24) {
            return true
        }
        return false
    }
}
