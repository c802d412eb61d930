/*
 * Collects seven views from the fragment_goods_list layout: three LinearLayout filter containers,
 * their three TextView labels and a RecyclerView. inflate creates the layout and hands it to bind.
 * bind searches the tree once per id in a fixed order and either returns an instance with every
 * field set or throws, naming the first missing id. Callers keep the instance and read its final
 * fields, and nothing is looked up again.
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

/**
 * Binds fragment_goods_list: the three filters above the goods list.
 */
public final class FragmentGoodsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * llAllRegionalServices, llComprehensiveSorting and llPrice are typed LinearLayout.
     * findChildViewById returns a generic type, so a differently typed element with the same id
     * makes bind throw ClassCastException where it assigns the result.
     */
    @NonNull
    public final LinearLayout llAllRegionalServices;

    @NonNull
    public final LinearLayout llComprehensiveSorting;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final RecyclerView myHomeRecyclerView;

    /**
     * These TextViews pair by name with the three containers above, but the binding does not link
     * them: each one is found by its own lookup.
     */
    @NonNull
    public final TextView tvAllRegionalServices;

    @NonNull
    public final TextView tvComprehensiveSorting;

    @NonNull
    public final TextView tvPrice;

    private FragmentGoodsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llAllRegionalServices,
            @NonNull LinearLayout llComprehensiveSorting, @NonNull LinearLayout llPrice,
            @NonNull RecyclerView myHomeRecyclerView, @NonNull TextView tvAllRegionalServices,
            @NonNull TextView tvComprehensiveSorting, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.llAllRegionalServices = llAllRegionalServices;
        this.llComprehensiveSorting = llComprehensiveSorting;
        this.llPrice = llPrice;
        this.myHomeRecyclerView = myHomeRecyclerView;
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
    public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. The view is attached separately so
        // that bind receives the layout's root and not the parent.
        View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id constants are shared app-wide, and these same id names appear in
            // FragmentNewhomeNewBinding. The search covers only rootView's own tree, so each
            // binding finds the view in its own layout.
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

            id = R.id.myHomeRecyclerView;
            RecyclerView myHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myHomeRecyclerView == null) {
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

            // Arguments are positional and several share a type. Swapping two TextViews here would
            // still compile but would bind the wrong views.
            return new FragmentGoodsListBinding((ConstraintLayout) rootView, llAllRegionalServices,
                    llComprehensiveSorting, llPrice, myHomeRecyclerView, tvAllRegionalServices,
                    tvComprehensiveSorting, tvPrice);
        }
        // Reached only through a break. For example, if llPrice is absent while both earlier
        // containers were found, the message ends with com.example.tanwanmaoproject:id/llPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
