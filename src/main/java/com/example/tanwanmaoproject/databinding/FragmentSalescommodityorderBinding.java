/*
 * Binds the fragment_salescommodityorder layout: a ConstraintLayout root holding a title
 * container, a MagicIndicator and a ViewPager2. inflate builds the view tree and passes it to
 * bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one that is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.tanwanmaoproject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSalescommodityorderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final MagicIndicator planMagicIndicator;

    /**
     * This field is a ViewPager2, while the sales rent order binding's field of the same name is a
     * ViewPager, so code shared by both screens cannot treat the two fields alike.
     */
    @NonNull
    public final ViewPager2 planViewPager;

    private FragmentSalescommodityorderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull MagicIndicator planMagicIndicator,
            @NonNull ViewPager2 planViewPager) {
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
    public static FragmentSalescommodityorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalescommodityorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the layout root itself is returned and parent only supplies
        // LayoutParams; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_salescommodityorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalescommodityorderBinding bind(@NonNull View rootView) {
        // When a break leaves the labelled block, id is left at the lookup that failed.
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
            ViewPager2 planViewPager = ViewBindings.findChildViewById(rootView, id);
            if (planViewPager == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentSalescommodityorderBinding((ConstraintLayout) rootView, clTitle,
                    planMagicIndicator, planViewPager);
        }
        // Example: if planViewPager is missing, the first two lookups succeed, id equals
        // R.id.planViewPager, and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
