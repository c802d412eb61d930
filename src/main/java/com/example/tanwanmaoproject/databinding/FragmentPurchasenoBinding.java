/*
 * Holds typed references to the eighteen child views of the fragment_purchaseno layout and to its
 * ConstraintLayout root, so callers use fields instead of repeated view lookups. Both inflate
 * methods end in bind, and callers that already hold the inflated view can call bind directly.
 * bind resolves each required id in a fixed order and builds an instance only when all eighteen
 * are found. The first missing id stops the process with a NullPointerException that names that
 * resource. Every field is final and set once by the private constructor, so a binding always
 * points at the same views.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Implementing ViewBinding lets any code that only knows the interface obtain the inflated root
 * through getRoot.
 */
public final class FragmentPurchasenoBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as a ConstraintLayout rather
     * than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so bind accepts any widget carrying this id, and callers that need a
     * specific widget type must cast it themselves; the name keeps the capitalised spelling of its
     * layout id.
     */
    @NonNull
    public final View ViewLiner;

    @NonNull
    public final ConstraintLayout clEnd;

    @NonNull
    public final ConstraintLayout clSearch;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivHomeMenuRight;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llAllRegionalServices;

    @NonNull
    public final LinearLayout llComprehensiveSorting;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llTitleMenu2;

    /**
     * Each of the three RecyclerView fields comes from its own id lookup in bind, so swapping
     * those ids in the layout would silently swap which list each field refers to.
     */
    @NonNull
    public final RecyclerView myGameMenuRecyclerView;

    @NonNull
    public final RecyclerView myHomeMenuRecyclerView;

    @NonNull
    public final RecyclerView myHomeRecyclerView;

    /**
     * The lookup returns a generic type that is cast on assignment, so a view of another class
     * under this id fails with ClassCastException inside bind.
     */
    @NonNull
    public final SmartRefreshLayout mySmartRefreshLayout;

    @NonNull
    public final VerticalBannerView myVerticalBannerView;

    @NonNull
    public final TextView tvAllRegionalServices;

    @NonNull
    public final TextView tvComprehensiveSorting;

    @NonNull
    public final TextView tvPrice;

    /**
     * Only bind calls this constructor, so every instance that exists has passed all eighteen null
     * checks.
     */
    private FragmentPurchasenoBinding(@NonNull ConstraintLayout rootView, @NonNull View ViewLiner,
            @NonNull ConstraintLayout clEnd, @NonNull ConstraintLayout clSearch,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivHomeMenuRight,
            @NonNull ImageView ivSearch, @NonNull LinearLayout llAllRegionalServices,
            @NonNull LinearLayout llComprehensiveSorting, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llTitleMenu2, @NonNull RecyclerView myGameMenuRecyclerView,
            @NonNull RecyclerView myHomeMenuRecyclerView, @NonNull RecyclerView myHomeRecyclerView,
            @NonNull SmartRefreshLayout mySmartRefreshLayout,
            @NonNull VerticalBannerView myVerticalBannerView,
            @NonNull TextView tvAllRegionalServices, @NonNull TextView tvComprehensiveSorting,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ViewLiner = ViewLiner;
        this.clEnd = clEnd;
        this.clSearch = clSearch;
        this.clTitle = clTitle;
        this.ivHomeMenuRight = ivHomeMenuRight;
        this.ivSearch = ivSearch;
        this.llAllRegionalServices = llAllRegionalServices;
        this.llComprehensiveSorting = llComprehensiveSorting;
        this.llPrice = llPrice;
        this.llTitleMenu2 = llTitleMenu2;
        this.myGameMenuRecyclerView = myGameMenuRecyclerView;
        this.myHomeMenuRecyclerView = myHomeMenuRecyclerView;
        this.myHomeRecyclerView = myHomeRecyclerView;
        this.mySmartRefreshLayout = mySmartRefreshLayout;
        this.myVerticalBannerView = myVerticalBannerView;
        this.tvAllRegionalServices = tvAllRegionalServices;
        this.tvComprehensiveSorting = tvComprehensiveSorting;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build LayoutParams for the
     * root's layout attributes.
     */
    @NonNull
    public static FragmentPurchasenoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchasenoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always passed false, so it returns the layout root itself, which bind
        // needs. The parent only supplies LayoutParams. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_purchaseno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing id still throws even though the root is
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPurchasenoBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved; when a break leaves the block it still holds the
        // id that failed, which the error message then reports.
        int id;
        // Any break jumps past the return to the error lines below, so the only normal exit is the
        // return at the end of the block.
        missingId: {
            id = R.id.ViewLiner;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this id.
            View ViewLiner = ViewBindings.findChildViewById(rootView, id);
            if (ViewLiner == null) {
                break missingId;
            }

            id = R.id.clEnd;
            ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
            if (clEnd == null) {
                break missingId;
            }

            id = R.id.clSearch;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.clTitle;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.ivHomeMenuRight;
            ImageView ivHomeMenuRight = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeMenuRight == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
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

            id = R.id.llTitleMenu2;
            LinearLayout llTitleMenu2 = ViewBindings.findChildViewById(rootView, id);
            if (llTitleMenu2 == null) {
                break missingId;
            }

            id = R.id.myGameMenuRecyclerView;
            RecyclerView myGameMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myGameMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.myHomeMenuRecyclerView;
            RecyclerView myHomeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myHomeMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.myHomeRecyclerView;
            RecyclerView myHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myHomeRecyclerView == null) {
                break missingId;
            }

            id = R.id.mySmartRefreshLayout;
            SmartRefreshLayout mySmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mySmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.myVerticalBannerView;
            VerticalBannerView myVerticalBannerView = ViewBindings.findChildViewById(rootView, id);
            if (myVerticalBannerView == null) {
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

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after every lookup has succeeded.
            return new FragmentPurchasenoBinding((ConstraintLayout) rootView, ViewLiner, clEnd,
                    clSearch, clTitle, ivHomeMenuRight, ivSearch, llAllRegionalServices,
                    llComprehensiveSorting, llPrice, llTitleMenu2, myGameMenuRecyclerView,
                    myHomeMenuRecyclerView, myHomeRecyclerView, mySmartRefreshLayout,
                    myVerticalBannerView, tvAllRegionalServices, tvComprehensiveSorting, tvPrice);
        }
        // Example: if only tvPrice is absent, the seventeen earlier lookups succeed and id is left
        // as R.id.tvPrice. getResourceName then returns its full name, of the form
        // package:id/tvPrice, which is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this is an unchecked exception, callers do not have to catch it; a layout
        // mismatch surfaces on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
