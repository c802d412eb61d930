/*
 * Wraps the activity_withdrawalofbalance layout so callers reach its nested ConstraintLayout, its
 * EditText, six TextViews and an included title bar through typed fields. Both inflate overloads
 * pass the inflated root to bind. bind looks up each of the nine ids in alphabetical order of name
 * and wraps the title bar view in its own binding. It then either returns a binding whose every
 * field is non-null or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_withdrawalofbalance: the collection account row, the amount input, the balance and
 * the confirm button.
 */
public final class ActivityWithdrawalofbalanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root, separate from rootView. The lookup finds it
     * because findChildViewById searches beneath rootView, not just its direct children.
     */
    @NonNull
    public final ConstraintLayout clZFBlayout;

    /**
     * Typed as EditText so callers can read the entered text directly. The binding itself does no
     * parsing or checking of what is typed.
     */
    @NonNull
    public final EditText edMoney;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvAllMoney;

    /**
     * tvBalance and tvBalanceShowText are separate ids and separate views despite the shared
     * prefix; each is looked up on its own.
     */
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceShowText;

    @NonNull
    public final TextView tvConfirmWithdrawal;

    @NonNull
    public final TextView tvPleaseSelectACollectionAccount;

    @NonNull
    public final TextView tvZhiFuBaoTitle;

    /**
     * Private, so the only way to get an instance is through bind, which has checked all nine
     * arguments.
     */
    private ActivityWithdrawalofbalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clZFBlayout, @NonNull EditText edMoney,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvAllMoney,
            @NonNull TextView tvBalance, @NonNull TextView tvBalanceShowText,
            @NonNull TextView tvConfirmWithdrawal,
            @NonNull TextView tvPleaseSelectACollectionAccount, @NonNull TextView tvZhiFuBaoTitle) {
        this.rootView = rootView;
        this.clZFBlayout = clZFBlayout;
        this.edMoney = edMoney;
        this.myTitleBar = myTitleBar;
        this.tvAllMoney = tvAllMoney;
        this.tvBalance = tvBalance;
        this.tvBalanceShowText = tvBalanceShowText;
        this.tvConfirmWithdrawal = tvConfirmWithdrawal;
        this.tvPleaseSelectACollectionAccount = tvPleaseSelectACollectionAccount;
        this.tvZhiFuBaoTitle = tvZhiFuBaoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalofbalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalofbalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns this layout's root rather than parent, and bind
        // searches the right tree. With attachToParent true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_withdrawalofbalance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalofbalanceBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id left at the id just tried. For example, if
        // clZFBlayout and edMoney are found but the title bar include is missing, id is
        // R.id.myTitleBar, and none of the six TextViews are looked up.
        missingId: {
            id = R.id.clZFBlayout;
            ConstraintLayout clZFBlayout = ViewBindings.findChildViewById(rootView, id);
            if (clZFBlayout == null) {
                break missingId;
            }

            id = R.id.edMoney;
            EditText edMoney = ViewBindings.findChildViewById(rootView, id);
            if (edMoney == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // The title bar view is wrapped in its own binding here, so its inner views are
            // reached through myTitleBar rather than through this class.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvAllMoney;
            TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMoney == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalanceShowText;
            TextView tvBalanceShowText = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceShowText == null) {
                break missingId;
            }

            id = R.id.tvConfirmWithdrawal;
            TextView tvConfirmWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmWithdrawal == null) {
                break missingId;
            }

            id = R.id.tvPleaseSelectACollectionAccount;
            TextView tvPleaseSelectACollectionAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvPleaseSelectACollectionAccount == null) {
                break missingId;
            }

            id = R.id.tvZhiFuBaoTitle;
            TextView tvZhiFuBaoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvZhiFuBaoTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityWithdrawalofbalanceBinding((ConstraintLayout) rootView, clZFBlayout,
                    edMoney, binding_myTitleBar, tvAllMoney, tvBalance, tvBalanceShowText,
                    tvConfirmWithdrawal, tvPleaseSelectACollectionAccount, tvZhiFuBaoTitle);
        }
        // Turns the numeric id into its package:id/name form so the thrown message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
