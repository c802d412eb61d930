/*
 * Wraps the activity_salesorder layout so callers reach its two image-and-text pairs, its
 * ViewPager2 and its title bar through typed fields instead of repeated findViewById calls. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required id
 * in a fixed order and either returns a fully filled binding or throws, naming the first id it
 * could not find. The included title bar gets its own ViewBgwhiteTitleBarBinding, so its inner
 * views are reached through myTitleBar rather than through fields here.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_salesorder: the goods and rent order tabs over their pages.
 */
public final class ActivitySalesorderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCommodityOrder;

    @NonNull
    public final ImageView ivRentOrder;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final ViewPager2 myViewPager2;

    @NonNull
    public final TextView tvCommodityOrder;

    @NonNull
    public final TextView tvRentOrder;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null; every public field is therefore non-null for the life of the binding.
     */
    private ActivitySalesorderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCommodityOrder, @NonNull ImageView ivRentOrder,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull ViewPager2 myViewPager2,
            @NonNull TextView tvCommodityOrder, @NonNull TextView tvRentOrder) {
        this.rootView = rootView;
        this.ivCommodityOrder = ivCommodityOrder;
        this.ivRentOrder = ivRentOrder;
        this.myTitleBar = myTitleBar;
        this.myViewPager2 = myViewPager2;
        this.tvCommodityOrder = tvCommodityOrder;
        this.tvRentOrder = tvRentOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySalesorderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes take effect only once the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalesorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root rather than parent and
        // bind receives the right view, while parent still supplies layout params. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_salesorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalesorderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the code below names exactly that view. Lookups run in alphabetical order of id name.
        // For example, if ivCommodityOrder is found but ivRentOrder is not, id is R.id.ivRentOrder
        // and the message ends with a name of the form package:id/ivRentOrder.
        missingId: {
            id = R.id.ivCommodityOrder;
            ImageView ivCommodityOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivCommodityOrder == null) {
                break missingId;
            }

            id = R.id.ivRentOrder;
            ImageView ivRentOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivRentOrder == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding at once, before the remaining ids are
            // checked.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.myViewPager2;
            ViewPager2 myViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (myViewPager2 == null) {
                break missingId;
            }

            id = R.id.tvCommodityOrder;
            TextView tvCommodityOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityOrder == null) {
                break missingId;
            }

            id = R.id.tvRentOrder;
            TextView tvRentOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvRentOrder == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ActivitySalesorderBinding((ConstraintLayout) rootView, ivCommodityOrder,
                    ivRentOrder, binding_myTitleBar, myViewPager2, tvCommodityOrder, tvRentOrder);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
