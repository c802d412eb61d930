/*
 * Gives typed access to activity_hireallgames: a RecyclerView, a SideBarSortView and a nested
 * title-bar binding under a ConstraintLayout root. Inflation and binding from an existing view
 * both finish in bind. bind finds the three required children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.lzj.sidebar.SideBarSortView;

/**
 * Binds activity_hireallgames: the game list beside its letter index bar.
 */
public final class ActivityHireallgamesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final SideBarSortView sortView;

    private ActivityHireallgamesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView myRecyclerView, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
            @NonNull SideBarSortView sortView) {
        this.rootView = rootView;
        this.myRecyclerView = myRecyclerView;
        this.myTitleBar = myTitleBar;
        this.sortView = sortView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHireallgamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHireallgamesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent forced to false keeps the inflater from
        // attaching, so addView does it once instead. That step needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hireallgames, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHireallgamesBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block to the shared error path below, so a
        // partial binding is never built.
        missingId: {
            id = R.id.myRecyclerView;
            RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // The title bar is wrapped before sortView is looked up, so if that nested bind
            // throws, it does so before the sortView check.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.sortView;
            SideBarSortView sortView = ViewBindings.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of another type fails with
            // ClassCastException even when all children exist.
            return new ActivityHireallgamesBinding((ConstraintLayout) rootView, myRecyclerView,
                    binding_myTitleBar, sortView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
