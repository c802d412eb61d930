/*
 * Centered popup that collects a phone number and an SMS code and hands them to the host through
 * OnClickListener. The code button checks the number, disables itself and starts a 60-second
 * countdown, then passes the number to onMsgCode. The commit button checks both the number and the
 * code before calling onCenter. The countdown relabels the same code button on each tick,
 * re-enables it when it finishes, and is cancelled when the popup is destroyed.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.CenterPopupView
import com.draletec.yutilskt.ToastUtil
import com.draletec.yutilskt.YUtils

class PhoneAuthPopupView(mContext: Context, var onClickListener: OnClickListener) : CenterPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_phoneauth
    }

    override fun initPopupContent() {
        super.initPopupContent()
        var tvCommit = findViewById<TextView>(R.id.tvCommit)
        var tvMsg = findViewById<TextView>(R.id.tvMsgCode)
        tvMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The commit button's selected state is recomputed after each text change of the code
            // button, including every countdown relabel; it is selected only while both buttons
            // have non-empty text.
            override fun afterTextChanged(p0: Editable?) {
                tvCommit.isSelected =
                    tvCommit.text.toString().isNotEmpty() && tvMsg.text.toString().isNotEmpty()
            }

        })
        findViewById<TextView>(R.id.tvMsgCode).setOnClickListener {
            val phone = findViewById<EditText>(R.id.edPhone).text.toString()
            // Empty input, or any input shorter than 11 characters, is rejected with a toast;
            // input of 11 or more characters passes.
            if (phone.equals("") || phone.length < 11){
                ToastUtil.show("请输入正确的手机号")
            }else{
                // The button stays disabled until onFinish re-enables it, so it cannot be clicked
                // again while the countdown runs.
                findViewById<TextView>(R.id.tvMsgCode).isEnabled = false
                timer!!.start()
                YUtils.hideLoading()
                ToastUtil.show("短信发送成功")
                onClickListener.onMsgCode(phone)
            }
        }
        findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            val phone = findViewById<EditText>(R.id.edPhone).text.toString()
            val code = findViewById<EditText>(R.id.edCode).text.toString()
            if (phone.equals("") || phone.length < 11){
                ToastUtil.show("请输入正确的手机号")
            }else{
                // The code must be at least 6 characters long; only then are the phone number and
                // code passed to onCenter.
                if (code.equals("") || code.length < 6){
                    ToastUtil.show("请输入验证码")
                }else{
                    onClickListener.onCenter(phone,code)
                }
            }
        }
    }


    /**
     * Counts down 60 seconds in 1-second ticks and labels the code button with the whole seconds
     * left, so 42,300 ms remaining shows as 42.
     */
    private var timer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(diff: Long) {
            findViewById<TextView>(R.id.tvMsgCode).isSelected = true
            findViewById<TextView>(R.id.tvMsgCode).setText("重新获取" + diff / 1000 + "s" )
        }

        override fun onFinish() {
            findViewById<TextView>(R.id.tvMsgCode).isEnabled = true
            findViewById<TextView>(R.id.tvMsgCode).setText("重新发送")
            cancelTimer()
        }
    }


    fun cancelTimer(){
        timer?.cancel()
    }

    /**
     * Cancels the countdown when the popup is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }


    /**
     * onMsgCode receives a number that passed the length check, after the countdown has started;
     * onCenter receives a number and a code that both passed their checks.
     */
    interface OnClickListener{
        fun onCenter(phone:String, code:String)
        fun onMsgCode(phone:String)
    }
}
