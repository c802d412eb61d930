/*
 * Wraps the root ConstraintLayout of activity_goodsmoredetails behind the ViewBinding interface.
 * Both inflate overloads build the view tree and hand it to bind, which only checks and casts the
 * root, because no child views are looked up.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.tanwanmaoproject.R;

/**
 * Its layout has no child views with ids, so this binding holds only the root.
 */
public final class ActivityGoodsmoredetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityGoodsmoredetailsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsmoredetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsmoredetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params. Attaching happens through
        // addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_goodsmoredetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsmoredetailsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with a ClassCastException.
        return new ActivityGoodsmoredetailsBinding((ConstraintLayout) rootView);
    }
}
