/*
 * Inflates the activity_cashier layout and collects typed references to its views that carry ids.
 * Both inflate overloads end in bind. bind looks up every required id in field order, wraps the
 * included title bar in its own ViewBgwhiteTitleBarBinding and builds the object through the
 * private constructor. If any view is absent, bind stops at the first gap and throws with that
 * view's resource name, so an instance exists only when every field is filled.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_cashier: the order, service fee and insurance rows, the pay type list and the pay
 * button.
 */
public final class ActivityCashierBinding implements ViewBinding {
    /**
     * Held privately and handed out only through getRoot; it is the same view that was passed to
     * bind, after the cast to ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAccountInsurance;

    @NonNull
    public final ConstraintLayout clServicePrice;

    @NonNull
    public final TextView clServiceTitle;

    /**
     * A nested binding rather than a View: bind finds the view under R.id.myTitleBar and passes it
     * to ViewBgwhiteTitleBarBinding.bind, so the title bar's children are reached through this
     * object.
     */
    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    /**
     * Returned exactly as found; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rcPayType;

    @NonNull
    public final TextView tvAccountInsurancePrice;

    @NonNull
    public final TextView tvCashWithdrawalPrice;

    @NonNull
    public final TextView tvOderPrice;

    @NonNull
    public final TextView tvOderTitle;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvSerVicePrice;

    private ActivityCashierBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAccountInsurance, @NonNull ConstraintLayout clServicePrice,
            @NonNull TextView clServiceTitle, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
            @NonNull RecyclerView rcPayType, @NonNull TextView tvAccountInsurancePrice,
            @NonNull TextView tvCashWithdrawalPrice, @NonNull TextView tvOderPrice,
            @NonNull TextView tvOderTitle, @NonNull TextView tvPay, @NonNull TextView tvPrice1,
            @NonNull TextView tvSerVicePrice) {
        this.rootView = rootView;
        this.clAccountInsurance = clAccountInsurance;
        this.clServicePrice = clServicePrice;
        this.clServiceTitle = clServiceTitle;
        this.myTitleBar = myTitleBar;
        this.rcPayType = rcPayType;
        this.tvAccountInsurancePrice = tvAccountInsurancePrice;
        this.tvCashWithdrawalPrice = tvCashWithdrawalPrice;
        this.tvOderPrice = tvOderPrice;
        this.tvOderTitle = tvOderTitle;
        this.tvPay = tvPay;
        this.tvPrice1 = tvPrice1;
        this.tvSerVicePrice = tvSerVicePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the layout root's layout attributes have no
     * parent to build LayoutParams from.
     */
    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so the parent only supplies LayoutParams and attaching is left
        // to addView; attachToParent true with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.activity_cashier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before each search, so when a lookup returns null and the labelled block is
     * left early, id still names the view that failed; only the first gap is ever reported.
     */
    @NonNull
    public static ActivityCashierBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clAccountInsurance;
            ConstraintLayout clAccountInsurance = ViewBindings.findChildViewById(rootView, id);
            if (clAccountInsurance == null) {
                break missingId;
            }

            id = R.id.clServicePrice;
            ConstraintLayout clServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (clServicePrice == null) {
                break missingId;
            }

            id = R.id.clServiceTitle;
            TextView clServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (clServiceTitle == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            // Fetched as a plain View because its typed form is the nested binding built just
            // below; an exception from that nested bind leaves this method before the remaining
            // ids are tried.
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.rcPayType;
            RecyclerView rcPayType = ViewBindings.findChildViewById(rootView, id);
            if (rcPayType == null) {
                break missingId;
            }

            id = R.id.tvAccountInsurancePrice;
            TextView tvAccountInsurancePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountInsurancePrice == null) {
                break missingId;
            }

            id = R.id.tvCashWithdrawalPrice;
            TextView tvCashWithdrawalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCashWithdrawalPrice == null) {
                break missingId;
            }

            id = R.id.tvOderPrice;
            TextView tvOderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOderPrice == null) {
                break missingId;
            }

            id = R.id.tvOderTitle;
            TextView tvOderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOderTitle == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPrice1;
            TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tvSerVicePrice;
            TextView tvSerVicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSerVicePrice == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views; the cast requires the layout's
            // root to be a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityCashierBinding((ConstraintLayout) rootView, clAccountInsurance,
                    clServicePrice, clServiceTitle, binding_myTitleBar, rcPayType,
                    tvAccountInsurancePrice, tvCashWithdrawalPrice, tvOderPrice, tvOderTitle, tvPay,
                    tvPrice1, tvSerVicePrice);
        }
        // Example: if tvPay is absent, the nine lookups before it succeed, id is left at
        // R.id.tvPay, and getResourceName gives its package:id/tvPay form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
