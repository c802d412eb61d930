/*
 * Maps the views of activity_paymentstatus onto typed fields: two ConstraintLayout panels and four
 * TextViews. inflate creates the tree and passes its root to bind, which requires every one of the
 * six IDs. Both panels are bound together, so a layout variant lacking either one cannot produce a
 * binding.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_paymentstatus: the success and failure panels with their buttons.
 */
public final class ActivityPaymentstatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both panel fields are always set in a built binding; bind does not choose between them.
     */
    @NonNull
    public final ConstraintLayout clPaymentFailed;

    @NonNull
    public final ConstraintLayout clPaymentSucceeded;

    @NonNull
    public final TextView tvRepayment;

    @NonNull
    public final TextView tvThinkAboutItAgain;

    @NonNull
    public final TextView tvToTrade;

    @NonNull
    public final TextView tvViewOrder;

    /**
     * Four TextView parameters sit side by side, so a reordered argument list would compile and
     * assign the wrong views.
     */
    private ActivityPaymentstatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPaymentFailed, @NonNull ConstraintLayout clPaymentSucceeded,
            @NonNull TextView tvRepayment, @NonNull TextView tvThinkAboutItAgain,
            @NonNull TextView tvToTrade, @NonNull TextView tvViewOrder) {
        this.rootView = rootView;
        this.clPaymentFailed = clPaymentFailed;
        this.clPaymentSucceeded = clPaymentSucceeded;
        this.tvRepayment = tvRepayment;
        this.tvThinkAboutItAgain = tvThinkAboutItAgain;
        this.tvToTrade = tvToTrade;
        this.tvViewOrder = tvViewOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentstatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree; nothing is added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentstatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, and adding it afterwards keeps that
        // root as bind's argument. Passing attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.activity_paymentstatus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentstatusBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress so the throw below can name it.
        int id;
        // Lookups follow a fixed order; with clPaymentSucceeded and tvViewOrder both absent, the
        // break happens at clPaymentSucceeded and tvViewOrder is never checked.
        missingId: {
            id = R.id.clPaymentFailed;
            ConstraintLayout clPaymentFailed = ViewBindings.findChildViewById(rootView, id);
            if (clPaymentFailed == null) {
                break missingId;
            }

            id = R.id.clPaymentSucceeded;
            ConstraintLayout clPaymentSucceeded = ViewBindings.findChildViewById(rootView, id);
            if (clPaymentSucceeded == null) {
                break missingId;
            }

            id = R.id.tvRepayment;
            TextView tvRepayment = ViewBindings.findChildViewById(rootView, id);
            if (tvRepayment == null) {
                break missingId;
            }

            id = R.id.tvThinkAboutItAgain;
            TextView tvThinkAboutItAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvThinkAboutItAgain == null) {
                break missingId;
            }

            id = R.id.tvToTrade;
            TextView tvToTrade = ViewBindings.findChildViewById(rootView, id);
            if (tvToTrade == null) {
                break missingId;
            }

            id = R.id.tvViewOrder;
            TextView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvViewOrder == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ActivityPaymentstatusBinding((ConstraintLayout) rootView, clPaymentFailed,
                    clPaymentSucceeded, tvRepayment, tvThinkAboutItAgain, tvToTrade, tvViewOrder);
        }
        // Example: a missing tvRepayment leaves id at R.id.tvRepayment, and the message ends with
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
