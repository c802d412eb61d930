/*
 * Inflates a four-label status layout into this ConstraintLayout and lets a caller mark one label
 * as selected. Every constructor runs initView, so the four public TextView fields are filled as
 * soon as construction ends and choseIndex can be called right away. Callers can also style the
 * labels directly through those fields.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

public class HuanBangStatusView extends ConstraintLayout {

    /**
     * Public handles to the four status labels, assigned in initView from the inflated layout's
     * ids. A field stays null if the layout has no view with that id.
     */
    public TextView tvStatus1;
    public TextView tvStatus2;
    public TextView tvStatus3;
    public TextView tvStatus4;

    public HuanBangStatusView(Context context) {
        super(context);
        initView();
    }

    public HuanBangStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HuanBangStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HuanBangStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout to this view, which is why findViewById
     * can find the children on the very next lines.
     */
    private void initView(){
        inflate(getContext(), R.layout.view_huanbangstatus, this);
        tvStatus1= findViewById(R.id.tvStatus1);
        tvStatus2= findViewById(R.id.tvStatus2);
        tvStatus3= findViewById(R.id.tvStatus3);
        tvStatus4= findViewById(R.id.tvStatus4);
    }

    /**
     * Positions start at 1: 1 selects tvStatus1 and clears the other three, 2 selects tvStatus2,
     * and so on up to 4. Any other value, such as 0 or 5, matches no branch and leaves the current
     * selection as it was.
     */
    public void choseIndex(int chosePotion){
        if(chosePotion==1){
            tvStatus1.setSelected(true);
            tvStatus2.setSelected(false);
            tvStatus3.setSelected(false);
            tvStatus4.setSelected(false);
        }else if(chosePotion==2){
            tvStatus1.setSelected(false);
            tvStatus2.setSelected(true);
            tvStatus3.setSelected(false);
            tvStatus4.setSelected(false);
        }else if(chosePotion==3){
            tvStatus1.setSelected(false);
            tvStatus2.setSelected(false);
            tvStatus3.setSelected(true);
            tvStatus4.setSelected(false);
        }else if(chosePotion==4){
            tvStatus1.setSelected(false);
            tvStatus2.setSelected(false);
            tvStatus3.setSelected(false);
            tvStatus4.setSelected(true);
        }
    }

}
