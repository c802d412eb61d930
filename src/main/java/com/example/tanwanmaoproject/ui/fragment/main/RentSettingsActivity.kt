/*
 * Edits a rental pricing form and returns it to the caller. startIntent opens the screen for a
 * result, optionally passing an earlier RentSettingsBackBean, and initView prefills the six fields
 * from that bean's map. The title-bar save button checks that every field is filled in, then sends
 * a new bean back under result code 102. The generate button fills the four package prices from
 * the hourly price. Each price field gets a watcher that installs a decimal-places filter, and a
 * separate watcher clamps the start length field.
 */
package com.example.tanwanmaoproject.ui.fragment.main

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.base.BaseViewModel
import com.example.tanwanmaoproject.base.BaseVmActivity
import com.example.tanwanmaoproject.bean.RentSettingsBackBean
import com.example.tanwanmaoproject.databinding.ActivityRentsettingsBinding
import com.draletec.yutilskt.ToastUtil
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import com.example.tanwanmaoproject.utils.MyUtils
import java.util.regex.Pattern

class RentSettingsActivity : BaseVmActivity<ActivityRentsettingsBinding, BaseViewModel>() {
    private var rentSettingsBackBean: RentSettingsBackBean? = null
    /**
     * These hold the last values read by the save handler, and only that handler writes them,
     * after each field passes its empty check.
     */
    private var tenHourPrice: String = ""
    private var dayHirePrice: String = ""
    private var weekHirePrice: String = ""
    private var eveningHirePrice: String = ""

    override fun getViewBinding(): ActivityRentsettingsBinding {
        return ActivityRentsettingsBinding.inflate(layoutInflater)
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // With no extra the bean stays null and every field starts empty.
        rentSettingsBackBean =
            intent.getSerializableExtra("rentSettingsBackBean") as RentSettingsBackBean?
        mBinding.myTitleBar.tvTitle.text = "设置租金"

        mBinding.myTitleBar.run {
            tvTitleRight.visibility = View.VISIBLE

            tvTitleRight.text = "保存"
            tvTitleRight.setTextColor(resources.getColor(R.color.color_F6534A))
        }

        // The watchers are attached before the prefill below, so restored prices also pass through
        // setPriceStatus.
        setPriceStatus(mBinding.edPrice)
        setPriceStatus(mBinding.ed10HrPrice)
        setPriceStatus(mBinding.edDayHirePrice)
        setPriceStatus(mBinding.edWeekHirePrice)
        setPriceStatus(mBinding.edEveningHirePrice)

        if (rentSettingsBackBean != null) {
            //起租长度
            mBinding.edStartHireLen.setText(rentSettingsBackBean?.myHashMap?.get("startHireLen").toString())
            //租金单价
            mBinding.edPrice.setText(rentSettingsBackBean?.myHashMap?.get("price").toString())
            //10小时价格
            mBinding.ed10HrPrice.setText(rentSettingsBackBean?.myHashMap?.get("tenHourPrice").toString())
            //日租价格
            mBinding.edDayHirePrice.setText(rentSettingsBackBean?.myHashMap?.get("dayHirePrice").toString())
            //周租价格
            mBinding.edWeekHirePrice.setText(rentSettingsBackBean?.myHashMap?.get("weekHirePrice").toString())
            //包夜价格
            mBinding.edEveningHirePrice.setText(rentSettingsBackBean?.myHashMap?.get("eveningHirePrice").toString())
        }
    }

    override fun setListener() {
        mBinding.edStartHireLen.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val edLen = mBinding.edStartHireLen.text.toString()

                // Start length is kept between 1 and 5
                if (edLen != "0" && edLen.isNotEmpty()) {
                    // Because setText here fires this watcher again, clamping settles in one more
                    // pass: typing "8" becomes "5", which passes and stops, and "0" becomes "1".
                    // An empty field is left alone here and caught on save.
                    if (edLen.toInt() > 5) {
                        mBinding.edStartHireLen.setText("5")
                    }
                } else if (edLen.isNotEmpty()) {
                    mBinding.edStartHireLen.setText("1")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        //保存
        mBinding.myTitleBar.tvTitleRight.setOnClickListener {
            val startHireLen = mBinding.edStartHireLen.text.toString()

            // The checks run in field order, and the first empty field shows its toast and aborts,
            // so no partial result is returned.
            if (startHireLen.isEmpty())
                return@setOnClickListener ToastUtil.show("请输入起租时长")

            val price = mBinding.edPrice.text.toString()

            if (price.isEmpty())
                return@setOnClickListener ToastUtil.show("请输入时租单价")

            tenHourPrice = mBinding.ed10HrPrice.text.toString()

            if (tenHourPrice.isEmpty())
                return@setOnClickListener ToastUtil.show("请输入10小时租金价格")

            dayHirePrice = mBinding.edDayHirePrice.text.toString()

            if (dayHirePrice.isEmpty())
                return@setOnClickListener ToastUtil.show("请输入日租价格")

            weekHirePrice = mBinding.edWeekHirePrice.text.toString()

            if (weekHirePrice.isEmpty())
                return@setOnClickListener ToastUtil.show("请输入周租价格")

            eveningHirePrice = mBinding.edEveningHirePrice.text.toString()

            if (eveningHirePrice.isEmpty())
                return@setOnClickListener ToastUtil.show("请输入包夜价格")

            ToastUtil.show("保存成功")
            // Every value goes in as the raw string from its field, under the same keys initView
            // reads back.
            val myHashMap = HashMap<String, Any>()
            myHashMap["startHireLen"] = startHireLen
            myHashMap["price"] = price
            myHashMap["tenHourPrice"] = tenHourPrice
            myHashMap["dayHirePrice"] = dayHirePrice
            myHashMap["weekHirePrice"] = weekHirePrice
            myHashMap["eveningHirePrice"] = eveningHirePrice

            val rentSettingsBackBean = RentSettingsBackBean(myHashMap = myHashMap)
            val mIntent = Intent()
            mIntent.putExtra(
                "rentSettingsBackBean",
                rentSettingsBackBean as Serializable
            )
            // The caller must match 102, the same code startIntent uses as its request code.
            setResult(102, mIntent)
            finish()
        }

        //生成价格
        mBinding.tvGeneratePrice.setOnClickListener {
            if (mBinding.edStartHireLen.text.toString().isEmpty())
                return@setOnClickListener ToastUtil.show("请输入起租时长")

            // A bare "." is refused because BigDecimal(".") would throw.
            if (mBinding.edPrice.text.toString().isEmpty() || mBinding.edPrice.text.toString() == ".")
                return@setOnClickListener ToastUtil.show("请输入时租单价")

            // Each package price is the hourly price times a fixed hour count, truncated to two
            // places. An hourly price of 3.5 gives 35.00 here, 84.00 for a day (24), 588.00 for a
            // week (168) and 35.00 for the evening, which reuses the multiplier of 10.
            // RoundingMode.DOWN drops extra digits, so 1.999 gives 19.99 here.
            mBinding.ed10HrPrice.setText(
                BigDecimal(mBinding.edPrice.text.toString()).multiply(BigDecimal(10)).setScale(
                    2,
                    RoundingMode.DOWN
                ).toString()
            )
            mBinding.edDayHirePrice.setText(
                BigDecimal(mBinding.edPrice.text.toString()).multiply(BigDecimal(24)).setScale(
                    2,
                    RoundingMode.DOWN
                ).toString()
            )
            mBinding.edWeekHirePrice.setText(
                BigDecimal(mBinding.edPrice.text.toString()).multiply(BigDecimal(168)).setScale(
                    2,
                    RoundingMode.DOWN
                ).toString()
            )
            mBinding.edEveningHirePrice.setText(
                BigDecimal(mBinding.edPrice.text.toString()).multiply(BigDecimal(10)).setScale(
                    2,
                    RoundingMode.DOWN
                ).toString()
            )
        }
    }

    companion object {
        fun startIntent(
            mActivity: AppCompatActivity,
            rentSettingsBackBean: RentSettingsBackBean? = null
        ) {
            val mIntent = Intent(mActivity, RentSettingsActivity::class.java)
            mIntent.putExtra("rentSettingsBackBean", rentSettingsBackBean as Serializable?)
            // Request code 102 pairs with the setResult in the save handler. A null bean opens an
            // empty form.
            mActivity.startActivityForResult(mIntent, 102)
        }
    }

    private fun setPriceStatus(edInput: EditText) {
        edInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The unescaped dot matches any one character, so both "5." and "57" install the
                // filter, while a lone "5" does not.
                val regex = "^\\d+.$"
                val r = Pattern.compile(regex)
                val m = r.matcher(s)

                // Allow at most two characters after the decimal point
                if (m.matches()) {
                    // Each match replaces the field's whole filter array, and nothing here removes
                    // it. The filter rejects an insertion that leaves more than two characters
                    // after the first ".", such as "12.345".
                    edInput.filters = arrayOf<InputFilter>(
                        MyUtils.twoDecimalsFilter()
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}
