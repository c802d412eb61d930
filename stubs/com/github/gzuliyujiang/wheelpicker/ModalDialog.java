// Stand-in for AndroidPicker's ModalDialog: a bottom dialog with cancel and OK over a body.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    private final LinearLayout mContentView;
    private final LinearLayout mBodyView;
    private final TextView mCancelView;
    private final TextView mOkView;
    private final View mTopLineView;
    private final View mFooterView;

    protected ModalDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        mContentView = new LinearLayout(activity);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mContentView.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        mCancelView = new TextView(activity);
        mCancelView.setText("取消");
        mCancelView.setPadding(padding, padding, padding, padding);
        mCancelView.setOnClickListener(v -> dismiss());
        mOkView = new TextView(activity);
        mOkView.setText("确定");
        mOkView.setPadding(padding, padding, padding, padding);
        mOkView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        header.addView(mCancelView);
        header.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        header.addView(mOkView);
        mContentView.addView(header);

        mTopLineView = new View(activity);
        mContentView.addView(mTopLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mBodyView = new LinearLayout(activity);
        mBodyView.setPadding(0, padding, 0, padding);
        mContentView.addView(mBodyView);
        mFooterView = new View(activity);
        mContentView.addView(mFooterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        setContentView(mContentView);
    }

    protected void setBodyView(View body) {
        mBodyView.removeAllViews();
        mBodyView.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** OK was pressed; the dialog closes after this. */
    protected abstract void onOk();

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setBackgroundResource(int resId) {
        mContentView.setBackgroundResource(resId);
    }

    public TextView getCancelView() {
        return mCancelView;
    }

    public TextView getOkView() {
        return mOkView;
    }

    public View getTopLineView() {
        return mTopLineView;
    }

    public View getFooterView() {
        return mFooterView;
    }
}
