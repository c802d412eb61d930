/*
 * Wraps the activity_successfullypublished layout so callers get its two TextViews, tvGoodsDetails
 * and tvHomePage, as typed fields. Both inflate overloads pass the inflated root to bind. bind
 * finds each id in turn and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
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
 * Binds activity_successfullypublished: the home page and goods details buttons.
 */
public final class ActivitySuccessfullypublishedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvGoodsDetails;

    @NonNull
    public final TextView tvHomePage;

    /**
     * Private, so instances exist only after bind has found both TextViews.
     */
    private ActivitySuccessfullypublishedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvGoodsDetails, @NonNull TextView tvHomePage) {
        this.rootView = rootView;
        this.tvGoodsDetails = tvGoodsDetails;
        this.tvHomePage = tvHomePage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuccessfullypublishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuccessfullypublishedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root that bind must search; the root
        // is added to parent afterwards, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_successfullypublished, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuccessfullypublishedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tvGoodsDetails, then tvHomePage. If only tvHomePage is missing, the break
        // leaves id at R.id.tvHomePage and the message names that view.
        missingId: {
            id = R.id.tvGoodsDetails;
            TextView tvGoodsDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetails == null) {
                break missingId;
            }

            id = R.id.tvHomePage;
            TextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
            if (tvHomePage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivitySuccessfullypublishedBinding((ConstraintLayout) rootView,
                    tvGoodsDetails, tvHomePage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
