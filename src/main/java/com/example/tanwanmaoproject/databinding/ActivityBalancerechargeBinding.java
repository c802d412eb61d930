/*
 * Builds typed access to the activity_balancerecharge views: an amount EditText, two ImageViews,
 * the pay type RecyclerView, two TextViews and a nested title bar binding. inflate always funnels
 * into bind. bind checks the seven child ids one after another and hands the found views to the
 * private constructor, or throws with the name of the first id that is absent. Instances only hold
 * view references taken at bind time.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_balancerecharge: the amount input, the balance and the pay type list.
 */
public final class ActivityBalancerechargeBinding implements ViewBinding {
    /**
     * Returned by getRoot and kept private, so the root is exposed only through the ViewBinding
     * contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edRechargeAmountMoney;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivWeChat;

    /**
     * Wraps the included title bar view; its own children are looked up by
     * ViewBgwhiteTitleBarBinding.bind when this binding is built.
     */
    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final RecyclerView rcPayType;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCommit;

    /**
     * Only bind calls this, so the NonNull markers hold for every instance.
     */
    private ActivityBalancerechargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edRechargeAmountMoney, @NonNull ImageView ivAlipay,
            @NonNull ImageView ivWeChat, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
            @NonNull RecyclerView rcPayType, @NonNull TextView tvBalance,
            @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.edRechargeAmountMoney = edRechargeAmountMoney;
        this.ivAlipay = ivAlipay;
        this.ivWeChat = ivWeChat;
        this.myTitleBar = myTitleBar;
        this.rcPayType = rcPayType;
        this.tvBalance = tvBalance;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBalancerechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalancerechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when attachToParent is true. inflate then returns the layout's
        // own root carrying parent's layout params, and addView below attaches it; inflating with
        // true would return parent instead. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_balancerecharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBalancerechargeBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, any break skips the return and falls to the throw, with id still
        // set to the id whose lookup returned null.
        missingId: {
            id = R.id.edRechargeAmountMoney;
            EditText edRechargeAmountMoney = ViewBindings.findChildViewById(rootView, id);
            if (edRechargeAmountMoney == null) {
                break missingId;
            }

            id = R.id.ivAlipay;
            ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.ivWeChat;
            ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
            if (ivWeChat == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // Bound only after the null check above, so it always receives the found include root.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.rcPayType;
            RecyclerView rcPayType = ViewBindings.findChildViewById(rootView, id);
            if (rcPayType == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityBalancerechargeBinding((ConstraintLayout) rootView,
                    edRechargeAmountMoney, ivAlipay, ivWeChat, binding_myTitleBar, rcPayType,
                    tvBalance, tvCommit);
        }
        // Converts the failing id into its resource name so the message shows the id by name, e.g.
        // com.example.tanwanmaoproject:id/rcPayType when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
