/*
 * Gives typed access to activity_homeaccountrecovery: two RecyclerViews and two TextViews under a
 * ConstraintLayout root, with no nested bindings. Both inflate overloads create the layout and
 * hand it to bind. bind finds the four children in a fixed order and either builds the instance or
 * throws a NullPointerException naming the first one missing. getRoot returns the same root that
 * was passed to bind.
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
 * Binds activity_homeaccountrecovery: the two lists and the quote and collect buttons.
 */
public final class ActivityHomeaccountrecoveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Two separate RecyclerViews are held, and bind sets no adapter or layout manager on either,
     * so the caller must set each before any items show.
     */
    @NonNull
    public final RecyclerView myAccountRecoveryRecyclerView;

    @NonNull
    public final RecyclerView myMyRecycleSlipRecyclerView;

    @NonNull
    public final TextView tvGetQuote;

    @NonNull
    public final TextView tvIWantToCollectTheNumber;

    private ActivityHomeaccountrecoveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView myAccountRecoveryRecyclerView,
            @NonNull RecyclerView myMyRecycleSlipRecyclerView, @NonNull TextView tvGetQuote,
            @NonNull TextView tvIWantToCollectTheNumber) {
        this.rootView = rootView;
        this.myAccountRecoveryRecyclerView = myAccountRecoveryRecyclerView;
        this.myMyRecycleSlipRecyclerView = myMyRecycleSlipRecyclerView;
        this.tvGetQuote = tvGetQuote;
        this.tvIWantToCollectTheNumber = tvIWantToCollectTheNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeaccountrecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout params are not
        // resolved against a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeaccountrecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_homeaccountrecovery, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and parent must be non-null then or
            // addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeaccountrecoveryBinding bind(@NonNull View rootView) {
        // Set before every lookup, so a break still names the view that failed. For example, it
        // holds the id of tvGetQuote if the first two views are found and tvGetQuote is not.
        int id;
        missingId: {
            id = R.id.myAccountRecoveryRecyclerView;
            RecyclerView myAccountRecoveryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myAccountRecoveryRecyclerView == null) {
                break missingId;
            }

            id = R.id.myMyRecycleSlipRecyclerView;
            RecyclerView myMyRecycleSlipRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myMyRecycleSlipRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvGetQuote;
            TextView tvGetQuote = ViewBindings.findChildViewById(rootView, id);
            if (tvGetQuote == null) {
                break missingId;
            }

            id = R.id.tvIWantToCollectTheNumber;
            TextView tvIWantToCollectTheNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvIWantToCollectTheNumber == null) {
                break missingId;
            }

            // All four lookups have succeeded here. The root cast fails with ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActivityHomeaccountrecoveryBinding((ConstraintLayout) rootView,
                    myAccountRecoveryRecyclerView, myMyRecycleSlipRecyclerView, tvGetQuote,
                    tvIWantToCollectTheNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
