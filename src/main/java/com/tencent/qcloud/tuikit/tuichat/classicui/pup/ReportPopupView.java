/*
 * A bottom sheet with cancel, block and report actions for the chat partner given by userID. After
 * the layout inflates, it asks the IM SDK for the current user's blacklist and relabels the block
 * button if userID is on it. The block callback receives that button's current text, so the caller
 * can tell blocking from unblocking. Each action dismisses the sheet before it notifies the
 * OnClickItemBut listener.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.pup;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

public class ReportPopupView extends BottomPopupView {
   /**
    * Compared with each blacklist entry's user ID, and it must be non-null because equals is
    * called on it.
    */
   public String userID ;
    OnClickItemBut onClickItemBut ;
    public TextView tvLaHei ;
    public ReportPopupView(Context context,String userID, OnClickItemBut onClickItemBut) {
        super(context);
        this.onClickItemBut=onClickItemBut;
        this.userID = userID;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_report;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
         tvLaHei = findViewById(R.id.tvLaHei);
        findViewById(R.id.tvCanCel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvLaHei.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Passes the label text rather than a flag, so the listener sees whichever label
                // the blacklist check last set.
                onClickItemBut.onBlock(tvLaHei.getText().toString());

            }
        });

        findViewById(R.id.tvJuBao).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onClickItemBut.onReport();

            }
        });
        // Called after the listeners are attached, so the buttons work at once; the relabel
        // happens later, when the callback fires.
        getBlackList();
    }

    //获得黑名单列表
    private void    getBlackList(){
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                for (int i = 0; i < v2TIMFriendInfos.size(); i++) {
                    if (userID.equals(v2TIMFriendInfos.get(i).getUserID())){
                        Log.e("aa","--------------已在黑名单");
                        tvLaHei.setText("解除拉黑");
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public interface OnClickItemBut {
        void onBlock(String blacString);
        void onReport();
    }
}
