/*
 * Shows a dialog with phone and code inputs and reports them through two listener callbacks.
 * Tapping tvMsgCode checks the phone length, starts a countdown on the Handler and passes the
 * phone text to the yes listener. Tapping tvCommit checks both fields and passes phone and code to
 * the no listener. Listeners should be set before the taps they serve: with no yes listener, a
 * tvMsgCode tap neither counts down nor calls back.
 */
package com.example.tanwanmaoproject.ui.pup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.example.tanwanmaoproject.R;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class BindingPhoneDialog extends Dialog {
    private View view;
    private TextView titleTv;
    private TextView messageTv;
    private TextView no, msgCode;
    private String titleStr;
    private String messageStr;
    private String yesStr, noStr;
    /**
     * Seconds left in the countdown; the Handler decrements it and puts it back to 60 when it
     * reaches zero.
     */
    private int time = 60;
    /**
     * Each message is one tick. While time is above zero it decrements, disables tvMsgCode, shows
     * the seconds left and posts itself again one second later. Starting at 60, the first tick
     * shows 59. The tick after the one showing 0 re-enables the button with a retry label, about
     * 60 seconds after the start.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 验证码倒计时
            if(time>0) {
                time--;
                msgCode.setEnabled(false);
                msgCode.setText(time+"秒后获取");
                mHandler.sendEmptyMessageDelayed(0,1000);
            }else{
                time = 60;
                msgCode.setEnabled(true);
                msgCode.setText("重新获取");
            }
        }
    };

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    private BindingPhoneDialog.onNoOnclickListener noOnclickListener;
    private BindingPhoneDialog.onYesOnclickListener yesOnclickListener;


    public BindingPhoneDialog(Context context) {
        super(context, R.style.MyCommonlyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_bingding_phone);

        // setContentView runs first so the findViewById calls in initEvent can find the layout's
        // views.
        initView();
        initEvent();
    }

    private void initEvent() {
        // msgCode must be assigned here, before any countdown message arrives, because
        // handleMessage writes to it.
        msgCode = findViewById(R.id.tvMsgCode);
        findViewById(R.id.tvMsgCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               TextView phone = findViewById(R.id.edPhone);
               // Input shorter than 11 characters gets a toast, and the method returns before the
               // countdown or the callback.
               if (phone.getText().equals("") || phone.getText().length()<11){
                   ToastUtil.toastShortMessage("请输入正确的手机号");
                   return;
               }
                if (yesOnclickListener != null) {
                    // The countdown starts only when a yes listener is set, and it starts before
                    // that listener runs.
                    mHandler.sendEmptyMessage(0);
                    yesOnclickListener.onYesClick(phone.getText().toString());
                }
            }
        });

        no = findViewById(R.id.tvCommit);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView phone = findViewById(R.id.edPhone);
                TextView edCode = findViewById(R.id.edCode);
                // Phone needs at least 11 characters and the code at least 6. Each failing check
                // shows its own toast and stops before the listener.
                if (phone.getText().toString().equals("") || phone.getText().toString().length()<11){
                    ToastUtil.toastShortMessage("请输入正确的手机号");
                    return;
                }
                if (edCode.getText().toString().equals("") || edCode.getText().toString().length()<6){
                    ToastUtil.toastShortMessage("请输入正确的验证码");
                    return;
                }
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick(phone.getText().toString(),edCode.getText().toString());
                }
            }
        });
    }

    private void initView() {
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    /**
     * Receives the phone text and code text from tvCommit after both pass their length checks.
     */
    public interface onNoOnclickListener {
        public void onNoClick(String msg,String code);
    }

    /**
     * Receives the phone text from tvMsgCode after it passes the length check.
     */
    public interface onYesOnclickListener {
        public void onYesClick(String msg);
    }
}
