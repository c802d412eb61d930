/*
 * Builds typed, non-null references to the views of activity_permanentcover: a VerticalBannerView,
 * two RecyclerViews, a SmartRefreshLayout, three LinearLayouts, three TextViews and a
 * ConstraintLayout. inflate creates the view tree unattached and passes its root to bind. bind
 * searches beneath that root for eleven IDs in a fixed alphabetical order and stops at the first
 * absent one, so a returned object never holds a null field. The fields are final and refer to the
 * inflated views themselves, so calls made through them act on those views.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.verticalbannerview.VerticalBannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_permanentcover: the hot search banner, the game menu, the filters and the
 * refreshable goods list.
 */
public final class ActivityPermanentcoverBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEnd;

    @NonNull
    public final LinearLayout llAllRegionalServices;

    @NonNull
    public final LinearLayout llComprehensiveSorting;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * One of two RecyclerViews in this layout; bind tells them apart only by ID.
     */
    @NonNull
    public final RecyclerView myHomeMenuRecyclerView;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final SmartRefreshLayout mySmartRefreshLayout;

    /**
     * A view type from this project rather than a platform widget; bind finds it the same way as
     * the others.
     */
    @NonNull
    public final VerticalBannerView myVerticalBannerViews;

    @NonNull
    public final TextView tvAllRegionalServices;

    @NonNull
    public final TextView tvComprehensiveSorting;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private, so instances come only from bind. Three LinearLayouts, two RecyclerViews and three
     * TextViews are adjacent same-typed parameters, so the argument order in bind must match this
     * list exactly.
     */
    private ActivityPermanentcoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEnd, @NonNull LinearLayout llAllRegionalServices,
            @NonNull LinearLayout llComprehensiveSorting, @NonNull LinearLayout llPrice,
            @NonNull RecyclerView myHomeMenuRecyclerView, @NonNull RecyclerView myRecyclerView,
            @NonNull SmartRefreshLayout mySmartRefreshLayout,
            @NonNull VerticalBannerView myVerticalBannerViews,
            @NonNull TextView tvAllRegionalServices, @NonNull TextView tvComprehensiveSorting,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.clEnd = clEnd;
        this.llAllRegionalServices = llAllRegionalServices;
        this.llComprehensiveSorting = llComprehensiveSorting;
        this.llPrice = llPrice;
        this.myHomeMenuRecyclerView = myHomeMenuRecyclerView;
        this.myRecyclerView = myRecyclerView;
        this.mySmartRefreshLayout = mySmartRefreshLayout;
        this.myVerticalBannerViews = myVerticalBannerViews;
        this.tvAllRegionalServices = tvAllRegionalServices;
        this.tvComprehensiveSorting = tvComprehensiveSorting;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermanentcoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermanentcoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout's root, not parent; parent, if given,
        // only supplies layout params. Attaching happens below, and only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_permanentcover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermanentcoverBinding bind(@NonNull View rootView) {
        // Updated before every lookup; after a break it holds the ID that came back null.
        int id;
        // The labelled block turns each null result into a jump to the throw. For example, with
        // llPrice missing, clEnd and the two earlier LinearLayouts are found, the break leaves id
        // at R.id.llPrice, and the seven later IDs are never searched.
        missingId: {
            id = R.id.clEnd;
            ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
            if (clEnd == null) {
                break missingId;
            }

            id = R.id.llAllRegionalServices;
            LinearLayout llAllRegionalServices = ViewBindings.findChildViewById(rootView, id);
            if (llAllRegionalServices == null) {
                break missingId;
            }

            id = R.id.llComprehensiveSorting;
            LinearLayout llComprehensiveSorting = ViewBindings.findChildViewById(rootView, id);
            if (llComprehensiveSorting == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.myHomeMenuRecyclerView;
            RecyclerView myHomeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myHomeMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.myRecyclerView;
            RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView == null) {
                break missingId;
            }

            id = R.id.mySmartRefreshLayout;
            SmartRefreshLayout mySmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mySmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.myVerticalBannerViews;
            // findChildViewById is generic, so the cast to VerticalBannerView happens at this
            // assignment; a view of another type under this ID throws ClassCastException instead
            // of reaching the missing-ID path.
            VerticalBannerView myVerticalBannerViews = ViewBindings.findChildViewById(rootView, id);
            if (myVerticalBannerViews == null) {
                break missingId;
            }

            id = R.id.tvAllRegionalServices;
            TextView tvAllRegionalServices = ViewBindings.findChildViewById(rootView, id);
            if (tvAllRegionalServices == null) {
                break missingId;
            }

            id = R.id.tvComprehensiveSorting;
            TextView tvComprehensiveSorting = ViewBindings.findChildViewById(rootView, id);
            if (tvComprehensiveSorting == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root; any other type fails here after all
            // eleven lookups succeeded.
            return new ActivityPermanentcoverBinding((ConstraintLayout) rootView, clEnd,
                    llAllRegionalServices, llComprehensiveSorting, llPrice, myHomeMenuRecyclerView,
                    myRecyclerView, mySmartRefreshLayout, myVerticalBannerViews,
                    tvAllRegionalServices, tvComprehensiveSorting, tvPrice);
        }
        // Converts the numeric ID to its full resource name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
