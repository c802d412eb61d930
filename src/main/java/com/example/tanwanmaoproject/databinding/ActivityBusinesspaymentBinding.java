/*
 * Gives typed access to the views of activity_businesspayment: three ConstraintLayout groups, an
 * amount EditText, the pay type RecyclerView, four TextViews and a nested title bar binding.
 * Construction runs from inflate to bind to the private constructor. bind checks the ten ids in
 * the fixed order they appear in its body and throws on the first one missing, so a finished
 * binding never has a null field. The class only stores view references and sets no text or
 * visibility itself.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_businesspayment: the fee or deposit rows, the pay type list and the pay button.
 */
public final class ActivityBusinesspaymentBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clBusinessTariff, clDepositsAmt and clZFSM are looked up as ConstraintLayout, so each of
     * those ids must be on a ConstraintLayout or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clBusinessTariff;

    @NonNull
    public final ConstraintLayout clDepositsAmt;

    @NonNull
    public final ConstraintLayout clZFSM;

    @NonNull
    public final EditText edAmt;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final RecyclerView rcPayType;

    @NonNull
    public final TextView tvBusinessTariffPrice;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvYueAmt;

    /**
     * Private; bind is the only caller, so all eleven arguments are already checked non-null.
     */
    private ActivityBusinesspaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBusinessTariff, @NonNull ConstraintLayout clDepositsAmt,
            @NonNull ConstraintLayout clZFSM, @NonNull EditText edAmt,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull RecyclerView rcPayType,
            @NonNull TextView tvBusinessTariffPrice, @NonNull TextView tvMonth,
            @NonNull TextView tvPay, @NonNull TextView tvYueAmt) {
        this.rootView = rootView;
        this.clBusinessTariff = clBusinessTariff;
        this.clDepositsAmt = clDepositsAmt;
        this.clZFSM = clZFSM;
        this.edAmt = edAmt;
        this.myTitleBar = myTitleBar;
        this.rcPayType = rcPayType;
        this.tvBusinessTariffPrice = tvBusinessTariffPrice;
        this.tvMonth = tvMonth;
        this.tvPay = tvPay;
        this.tvYueAmt = tvYueAmt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBusinesspaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusinesspaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent only supplies layout params and the
        // call returns the inflated root. addView follows when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_businesspayment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBusinesspaymentBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits here with id still naming the lookup that failed. The order below fixes
        // which id is reported when several are missing: missing edAmt and tvPay reports edAmt.
        missingId: {
            id = R.id.clBusinessTariff;
            ConstraintLayout clBusinessTariff = ViewBindings.findChildViewById(rootView, id);
            if (clBusinessTariff == null) {
                break missingId;
            }

            id = R.id.clDepositsAmt;
            ConstraintLayout clDepositsAmt = ViewBindings.findChildViewById(rootView, id);
            if (clDepositsAmt == null) {
                break missingId;
            }

            id = R.id.clZFSM;
            ConstraintLayout clZFSM = ViewBindings.findChildViewById(rootView, id);
            if (clZFSM == null) {
                break missingId;
            }

            id = R.id.edAmt;
            EditText edAmt = ViewBindings.findChildViewById(rootView, id);
            if (edAmt == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // Bound only after the include root was found, so it is never handed null.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.rcPayType;
            RecyclerView rcPayType = ViewBindings.findChildViewById(rootView, id);
            if (rcPayType == null) {
                break missingId;
            }

            id = R.id.tvBusinessTariffPrice;
            TextView tvBusinessTariffPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessTariffPrice == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvYueAmt;
            TextView tvYueAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvYueAmt == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root, otherwise the cast fails with ClassCastException.
            return new ActivityBusinesspaymentBinding((ConstraintLayout) rootView, clBusinessTariff,
                    clDepositsAmt, clZFSM, edAmt, binding_myTitleBar, rcPayType,
                    tvBusinessTariffPrice, tvMonth, tvPay, tvYueAmt);
        }
        // Turns the failing int id into its name for the message, e.g.
        // com.example.tanwanmaoproject:id/tvYueAmt when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
