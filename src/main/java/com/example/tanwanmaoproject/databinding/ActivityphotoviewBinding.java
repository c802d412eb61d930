/*
 * Binds the activityphotoview layout to a ViewPager and a TextView found under its
 * ConstraintLayout root. The instance is built either by inflating the layout or from an existing
 * view through bind. Construction goes only through bind, which throws rather than return an
 * instance with a missing view.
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
import androidx.viewpager.widget.ViewPager;

import com.example.tanwanmaoproject.R;

/**
 * Binds activityphotoview: the picture pager and its position label.
 */
public final class ActivityphotoviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager myViewPager;

    @NonNull
    public final TextView tvTitile;

    private ActivityphotoviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager myViewPager, @NonNull TextView tvTitile) {
        this.rootView = rootView;
        this.myViewPager = myViewPager;
        this.tvTitile = tvTitile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityphotoviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityphotoviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activityphotoview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityphotoviewBinding bind(@NonNull View rootView) {
        int id;
        // The pager is checked before the label, so if both are missing only the pager's id is
        // reported.
        missingId: {
            id = R.id.myViewPager;
            ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myViewPager == null) {
                break missingId;
            }

            id = R.id.tvTitile;
            TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
            if (tvTitile == null) {
                break missingId;
            }

            // This cast requires the layout's top element to be a ConstraintLayout, otherwise bind
            // throws ClassCastException here.
            return new ActivityphotoviewBinding((ConstraintLayout) rootView, myViewPager, tvTitile);
        }
        // Reached only through a break. id then holds the view that was not found, e.g.
        // R.id.tvTitile gives com.example.tanwanmaoproject:id/tvTitile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
