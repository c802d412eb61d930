/*
 * Wraps an inflated activity_withdrawalrecords tree in typed references found once, so callers
 * need no repeated findViewById calls. Both inflate overloads build the tree and end in bind,
 * which also serves views that already exist. bind either returns an instance with every field set
 * or throws, so the public fields are never null.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_withdrawalrecords: the title bar over the refreshable list of withdrawals.
 */
public final class ActivityWithdrawalrecordsBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the given root to LinearLayout, so the layout's
     * outer element must stay a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title bar, built by passing the found child view to
     * ViewBgwhiteTitleBarBinding.bind.
     */
    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final SmartRefreshLayout mySmartRefreshLayout;

    private ActivityWithdrawalrecordsBinding(@NonNull LinearLayout rootView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull RecyclerView myRecyclerView,
            @NonNull SmartRefreshLayout mySmartRefreshLayout) {
        this.rootView = rootView;
        this.myTitleBar = myTitleBar;
        this.myRecyclerView = myRecyclerView;
        this.mySmartRefreshLayout = mySmartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalrecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // while the parent still supplies layout params. When attachToParent is true the view is
        // added here, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_withdrawalrecords, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalrecordsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break carries the id of the first
        // missing view down to the throw.
        missingId: {
            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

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

            return new ActivityWithdrawalrecordsBinding((LinearLayout) rootView,
                    binding_myTitleBar, myRecyclerView, mySmartRefreshLayout);
        }
        // getResourceName gives package:type/entry, e.g.
        // com.example.tanwanmaoproject:id/myRecyclerView, which names the missing view in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
