/*
 * A centred XPopup dialog built from four strings and a listener. The constructor only stores
 * them. initPopupContent, which XPopup calls when it builds the popup's content, fills the
 * TextViews of popupview_myconfirm and wires both buttons. Each button dismisses the dialog before
 * calling its listener method.
 */
package com.tencent.qcloud.tuikit.tuichat.pup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Confirm dialog: title, content, a cancel and a confirm button. Either button closes it, then
 * calls back.
 */
public class MyConfirmPopupView extends CenterPopupView {
    private final String title;
    private final String content;
    private final String cancelText;
    private final String confirmText;
    /**
     * Must be non-null, because both click handlers call it without a check.
     */
    private final OnClickListener onClickListener;

    public MyConfirmPopupView(@NonNull Context context, String title, String content, String cancelText,
                              String confirmText, OnClickListener onClickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_myconfirm;
    }

    @Override
    protected void initPopupContent() {
        // Runs the superclass set-up before the views are looked up and filled.
        super.initPopupContent();
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(R.id.tvContent)).setText(content);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        // Cancel dismisses first, then reports cancelClick. The listener runs while the dismissal
        // is already under way.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            onClickListener.cancelClick();
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            onClickListener.centerClick();
        });
    }

    public interface OnClickListener {
        void cancelClick();

        /**
         * Called for the confirm button (tvConfirm), after the dialog starts dismissing.
         */
        void centerClick();
    }
}
