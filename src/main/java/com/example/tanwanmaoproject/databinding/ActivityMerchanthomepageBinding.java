/*
 * Ties the activity_merchanthomepage layout's views to typed fields, including a
 * SmartRefreshLayout from an outside library and a RecyclerView. bind finds the four views in
 * order and builds the binding only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing id. Both inflate overloads end in bind.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_merchanthomepage: the shop background, the search icon and the refreshable goods
 * list.
 */
public final class ActivityMerchanthomepageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSouSuo;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final SmartRefreshLayout mySmartRefreshLayout;

    /**
     * Receives views already found by bind, and the fields keep these references for the binding's
     * whole life.
     */
    private ActivityMerchanthomepageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSouSuo, @NonNull ImageView ivTopBg,
            @NonNull RecyclerView myRecyclerView,
            @NonNull SmartRefreshLayout mySmartRefreshLayout) {
        this.rootView = rootView;
        this.ivSouSuo = ivSouSuo;
        this.ivTopBg = ivTopBg;
        this.myRecyclerView = myRecyclerView;
        this.mySmartRefreshLayout = mySmartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchanthomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchanthomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root rather than the parent, and bind
        // needs that root to search from.
        View root = inflater.inflate(R.layout.activity_merchanthomepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchanthomepageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call and leaves id on the view that was
        // not found.
        missingId: {
            id = R.id.ivSouSuo;
            ImageView ivSouSuo = ViewBindings.findChildViewById(rootView, id);
            if (ivSouSuo == null) {
                break missingId;
            }

            id = R.id.ivTopBg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.myRecyclerView;
            // The lookup searches all of rootView's descendants, so myRecyclerView is found
            // wherever it sits below the root, nested or not.
            RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView == null) {
                break missingId;
            }

            id = R.id.mySmartRefreshLayout;
            // The SmartRefreshLayout type is taken from the variable, so a view of another class
            // under this id throws ClassCastException here.
            SmartRefreshLayout mySmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mySmartRefreshLayout == null) {
                break missingId;
            }

            return new ActivityMerchanthomepageBinding((ConstraintLayout) rootView, ivSouSuo,
                    ivTopBg, myRecyclerView, mySmartRefreshLayout);
        }
        // For example, a layout without ivTopBg produces a message ending in id/ivTopBg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
