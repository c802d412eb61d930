/*
 * Wraps the view_bgwhite_title_bar layout, holding its ConstraintLayout root, a RelativeLayout,
 * two ImageViews, a TextView and a MediumBoldTextView in final fields. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind finds each child id in turn and
 * builds the holder only when all five resolve; otherwise it throws, naming the first id not
 * found. The returned instance keeps fixed references to that one view tree.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;

public final class ViewBgwhiteTitleBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout clTitleBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final MediumBoldTextView tvTitleRight;

    /**
     * Private, so every instance comes from bind with all five views already known to be non-null.
     */
    private ViewBgwhiteTitleBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout clTitleBar, @NonNull ImageView ivBack,
            @NonNull ImageView ivRight, @NonNull TextView tvTitle,
            @NonNull MediumBoldTextView tvTitleRight) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBgwhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes produce no container LayoutParams and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBgwhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then attaches explicitly, so the view is added at
        // most once. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_bgwhite_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBgwhiteTitleBarBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            id = R.id.clTitleBar;
            // The variable type fixes the expected class through the generic lookup: a view with
            // this id that is not a RelativeLayout throws ClassCastException here, not a null.
            RelativeLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleRight;
            // The view with this id must be a MediumBoldTextView or a subclass, or the inferred
            // cast fails.
            MediumBoldTextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRight == null) {
                break missingId;
            }

            // bind needs a ConstraintLayout root, so a view of another type passed in directly
            // throws ClassCastException here.
            return new ViewBgwhiteTitleBarBinding((ConstraintLayout) rootView, clTitleBar, ivBack,
                    ivRight, tvTitle, tvTitleRight);
        }
        // Reached only by a break. getResourceName turns the failed id into its package:type/entry
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
