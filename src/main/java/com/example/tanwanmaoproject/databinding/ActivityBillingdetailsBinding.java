/*
 * Wraps the activity_billingdetails root with typed fields for a nested title bar binding, a
 * MagicIndicator and a ViewPager. bind resolves those three children in order, title bar first,
 * and returns a binding only when all are present; otherwise it throws with the first missing id.
 * The indicator and pager are only exposed here; nothing in this class links them to each other.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.tanwanmaoproject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds activity_billingdetails: the tab indicator over the pages of bills.
 */
public final class ActivityBillingdetailsBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    /**
     * The view with this id must be a MagicIndicator, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final MagicIndicator planMagicIndicator;

    @NonNull
    public final ViewPager planViewPager;

    /**
     * Private, reached only from bind once all three lookups returned views.
     */
    private ActivityBillingdetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
            @NonNull MagicIndicator planMagicIndicator, @NonNull ViewPager planViewPager) {
        this.rootView = rootView;
        this.myTitleBar = myTitleBar;
        this.planMagicIndicator = planMagicIndicator;
        this.planViewPager = planViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillingdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the return value the inflated root. Parent, if any, gives layout
        // params, and addView attaches on request. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_billingdetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillingdetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The title bar is checked first, so when it is missing the error names myTitleBar
            // even if the pager is also absent.
            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.planMagicIndicator;
            MagicIndicator planMagicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (planMagicIndicator == null) {
                break missingId;
            }

            id = R.id.planViewPager;
            ViewPager planViewPager = ViewBindings.findChildViewById(rootView, id);
            if (planViewPager == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new ActivityBillingdetailsBinding((ConstraintLayout) rootView,
                    binding_myTitleBar, planMagicIndicator, planViewPager);
        }
        // Names the failing id for the exception text, e.g.
        // com.example.tanwanmaoproject:id/planViewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
