/*
 * Binds the fragment_salesrentorder layout: a ConstraintLayout root with a title container, a
 * MagicIndicator and a ViewPager. Both inflate methods end in bind, which looks up the three ids
 * in a fixed order. The first id not found stops the process with a NullPointerException that
 * names that resource.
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

public final class FragmentSalesrentorderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final MagicIndicator planMagicIndicator;

    /**
     * This is the androidx.viewpager ViewPager, not the ViewPager2 held by the commodity order
     * binding, so the two screens need different pager adapter types.
     */
    @NonNull
    public final ViewPager planViewPager;

    private FragmentSalesrentorderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull MagicIndicator planMagicIndicator,
            @NonNull ViewPager planViewPager) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.planMagicIndicator = planMagicIndicator;
        this.planViewPager = planViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesrentorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesrentorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root; it is added to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_salesrentorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesrentorderBinding bind(@NonNull View rootView) {
        // Left at the failed id when a break exits the block, so the error names the first missing
        // view.
        int id;
        missingId: {
            id = R.id.clTitle;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentSalesrentorderBinding((ConstraintLayout) rootView, clTitle,
                    planMagicIndicator, planViewPager);
        }
        // Example: if the layout lacks planMagicIndicator, clTitle resolves, id stays
        // R.id.planMagicIndicator, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
