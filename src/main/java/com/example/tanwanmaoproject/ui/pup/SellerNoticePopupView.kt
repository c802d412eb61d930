/*
 * Shows a centered seller notice with colored text segments and a confirm button that stays locked
 * during a five-second countdown. The constructor creates the timer, and initPopupContent starts
 * it after the views exist. Each tick rewrites the button label with the seconds left. When the
 * countdown finishes, the button is marked selected, which the click handler requires before it
 * calls conterCommit and dismisses. The timer is cancelled on finish and in onDestroy.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.qcloud.tuikit.tuichat.util.StringColorUtil
import java.util.HashMap

class SellerNoticePopupView : CenterPopupView {
    interface OnClickCommit {
        fun conterCommit()
    }

    var onClickCommit: OnClickCommit

    constructor(mContext: Context, onClickCommit: OnClickCommit) : super(mContext) {
        this.onClickCommit = onClickCommit
        // Counts down 5000 ms with a tick every 1000 ms.
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(l: Long) {
                // Integer division truncates, so 3400 ms left shows "(3)".
                findViewById<TextView>(R.id.tvCenter).text =
                    "我已阅读并同意(" + (l / 1000).toString() + ")"
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tvCenter).text = "我已阅读并同意"
                // isSelected serves as the unlock flag that the click handler checks.
                findViewById<TextView>(R.id.tvCenter).isSelected = true
                cancelTimer()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_sellernotice
    }

    var stContext =
        "1.签署协议：您在星河平台出售游戏账号需要（包括但不限于：身份信息、紧急联系人信息、实名收款账号信息）。\n" +
                "\n" +
                "2.诚信须知：您的账号被买家下单后，如存在不交付的行为，默认您有违诚信，平台会下架并联系其他平台拉黑处理该账号。\n" +
                "（账号在其他平台已出，请务必及时下架产品，避免产生不必要的纠纷）\n" +
                "\n" +
                "3.响应时间：在您设置的方便交易时间内，如过期未响应导致交易取消，平台会下架您的商品。如存在严重恶劣的故意不回应行为，平台联系其他平台拉黑处理您的账号。\n" +
                "\n" +
                "4.账号交付：如因您个人原因无法正常交付账号，由买卖双方协商处理，未出协商一致结果之前，平台不接受任何理由取消交易。\n" +
                "\n"
    private var tvMsg: TextView? = null
    private var timer: CountDownTimer? = null
    override fun initPopupContent() {
        super.initPopupContent()
        // Maps text segments to color resource ids. StringColorUtil receives the full notice text
        // plus this map, and its result replaces tvMsg's text.
        val keyStrMap =
            HashMap<String, Int>()
        keyStrMap["1.签署协议："] = R.color.color_333333
        keyStrMap["您在星河平台出售游戏账号需要（包括但不限于：身份信息、紧急联系人信息、实名收款账号信息）。"] =
            R.color.color_666666
        keyStrMap["2.诚信须知："] = R.color.color_333333
        keyStrMap["您的账号被买家下单后，如存在不交付的行为，默认您有违诚信，平台会下架并联系其他平台拉黑处理该账号。"] =
            R.color.color_F6534A
        keyStrMap["（账号在其他平台已出，请务必及时下架产品，避免产生不必要的纠纷）"] =
            R.color.color_666666

        keyStrMap["3.响应时间："] = R.color.color_333333
        // This key leaves off the trailing "。" that stContext has, so the period is not part of
        // the key.
        keyStrMap["在您设置的方便交易时间内，如过期未响应导致交易取消，平台会下架您的商品。" +
                "如存在严重恶劣的故意不回应行为，平台联系其他平台拉黑处理您的账号"] =
            R.color.color_666666
        keyStrMap["4.账号交付："] = R.color.color_333333
        keyStrMap["如因您个人原因无法正常交付账号，由买卖双方协商处理，"] =
            R.color.color_666666
        keyStrMap["未出协商一致结果之前，平台不接受任何理由取消交易。"] = R.color.color_F6534A

        findViewById<TextView>(R.id.tvCenter).setOnClickListener {
            // Clicks before the countdown finishes do nothing.
            if (!findViewById<TextView>(R.id.tvCenter).isSelected) return@setOnClickListener
            onClickCommit.conterCommit()
            dismiss()
        }

        findViewById<TextView>(R.id.textView152).text = "卖家须知"
        tvMsg = findViewById(R.id.tvMsg)
        tvMsg?.text = stContext

        val stringColorUtil = StringColorUtil(
            getContext()
        )
        stringColorUtil.fillColorByStr(
            tvMsg?.text.toString(),
            keyStrMap
        )
        tvMsg?.setText(stringColorUtil.getResult())
        // Starting the timer here, after the layout is inflated, lets onTick and onFinish find
        // tvCenter.
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    fun cancelTimer() {
        if (timer != null) {
            timer?.cancel()
        }
    }

    override fun getMaxWidth(): Int {
        // A maxWidth of 0 means no width was configured, so the popup uses 90% of the app width.
        // For example, 1080 px becomes 972.
        return if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(getContext()) * 0.9f).toInt() else popupInfo.maxWidth
    }
}
