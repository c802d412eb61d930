/*
 * Ties the activity_mywallet layout's views to typed fields: an included title bar with its own
 * binding, an ImageView and six TextViews. Both inflate overloads end in bind, which resolves the
 * eight views in a fixed order and constructs the binding only if every one exists. The first
 * absent id stops the process with a NullPointerException, so a returned binding never holds a
 * null field. The fields are final and never reassigned.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_mywallet: the three amounts and the wallet actions.
 */
public final class ActivityMywalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTanHao;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvAvailableAmountMoney;

    @NonNull
    public final TextView tvBondMoney;

    @NonNull
    public final TextView tvCollectionAccount;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvToBeThawedMoney;

    @NonNull
    public final TextView tvWithdrawalOfBalance;

    /**
     * Private; bind is the only caller and passes only views that were found.
     */
    private ActivityMywalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTanHao,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
            @NonNull TextView tvAvailableAmountMoney, @NonNull TextView tvBondMoney,
            @NonNull TextView tvCollectionAccount, @NonNull TextView tvRecharge,
            @NonNull TextView tvToBeThawedMoney, @NonNull TextView tvWithdrawalOfBalance) {
        this.rootView = rootView;
        this.ivTanHao = ivTanHao;
        this.myTitleBar = myTitleBar;
        this.tvAvailableAmountMoney = tvAvailableAmountMoney;
        this.tvBondMoney = tvBondMoney;
        this.tvCollectionAccount = tvCollectionAccount;
        this.tvRecharge = tvRecharge;
        this.tvToBeThawedMoney = tvToBeThawedMoney;
        this.tvWithdrawalOfBalance = tvWithdrawalOfBalance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false. The next lines attach by hand when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_mywallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMywalletBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from ivTanHao to tvWithdrawalOfBalance. A failed one breaks out here, and
        // later ids are never tried.
        missingId: {
            id = R.id.ivTanHao;
            ImageView ivTanHao = ViewBindings.findChildViewById(rootView, id);
            if (ivTanHao == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // The title bar is an included layout, so its root is found as a plain View and passed
            // to its own binding. That binding is built before the TextViews below are checked.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvAvailableAmountMoney;
            // The TextView type is taken from the variable, so a different view class under this
            // id throws ClassCastException on assignment.
            TextView tvAvailableAmountMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableAmountMoney == null) {
                break missingId;
            }

            id = R.id.tvBondMoney;
            TextView tvBondMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvBondMoney == null) {
                break missingId;
            }

            id = R.id.tvCollectionAccount;
            TextView tvCollectionAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionAccount == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tvToBeThawedMoney;
            TextView tvToBeThawedMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvToBeThawedMoney == null) {
                break missingId;
            }

            id = R.id.tvWithdrawalOfBalance;
            TextView tvWithdrawalOfBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalOfBalance == null) {
                break missingId;
            }

            // Reached only when all eight views exist; the cast requires a ConstraintLayout root.
            return new ActivityMywalletBinding((ConstraintLayout) rootView, ivTanHao,
                    binding_myTitleBar, tvAvailableAmountMoney, tvBondMoney, tvCollectionAccount,
                    tvRecharge, tvToBeThawedMoney, tvWithdrawalOfBalance);
        }
        // id is left at the view that failed. For example, a layout lacking tvBondMoney yields a
        // message ending in id/tvBondMoney.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
