/*
 * Bottom popup that collects a real name and an ID number. Submit checks that both fields are
 * non-empty, passes them to onClickIDNumberListener and closes the popup. The back and close icons
 * both dismiss without calling the listener.
 */
package com.example.tanwanmaoproject.ui.pup

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import com.example.tanwanmaoproject.R
import com.lxj.xpopup.core.BottomPopupView
import com.draletec.yutilskt.ToastUtil

/*
*
* 实名认证
* */
class RealNameAuthenticationPopupView(
    @NonNull
    val mContext: Context,
    val onClickIDNumberListener: OnClickIDNumberListener
) : BottomPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.popupview_realnameauthentication
    }

    override fun initPopupContent() {
        super.initPopupContent()
        //返回退出
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            dismiss()
        }
        //返回退出
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        //用户输入的姓名
        edRealName = findViewById(R.id.edRealName)
        //用户输入的身份证号
        edIDNumber = findViewById(R.id.edIDNumber)
        //提交
        findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            //检查获取用户输入的参数
            if (edRealName?.text.toString().isNullOrEmpty()) {
                ToastUtil.show("请输入真实姓名")
                return@setOnClickListener
            }
            //检查获取用户输入的参数
            if (edIDNumber?.text.toString().isEmpty()) {
                ToastUtil.show("请输入身份证号")
                return@setOnClickListener
            }
            //正常参数返回
            onClickIDNumberListener.onBackCardNumber(
                edRealName?.text.toString(),
                edIDNumber?.text.toString()
            )
            // The listener runs before dismissal. A failed check returns earlier and keeps the
            // popup open for correction.
            dismiss()
        }
    }

    //用户输入的姓名
    private var edRealName: EditText? = null

    //用户输入的身份证号
    private var edIDNumber: EditText? = null

    interface OnClickIDNumberListener {
        fun onBackCardNumber(realName: String, IDNumber: String)
    }
}
