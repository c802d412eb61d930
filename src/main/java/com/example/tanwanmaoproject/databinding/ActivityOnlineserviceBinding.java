/*
 * Gives typed, non-null handles to the views of activity_onlineservice: three ConstraintLayout
 * sections, two separate RecyclerViews, the included title bar and a TextView. inflate creates the
 * tree and delegates to bind. bind looks up seven IDs in a fixed sequence and throws on the first
 * one absent, so a returned binding always has every field set.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_onlineservice: the search bar, the guide rows, the question titles and list.
 */
public final class ActivityOnlineserviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFangPianZhiNan;

    @NonNull
    public final ConstraintLayout clJiaoYiXuZhi;

    @NonNull
    public final ConstraintLayout clSearchTop;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    /**
     * A second list, distinct from myRecyclerView; both share a type, so assigning an adapter to
     * the wrong one still compiles.
     */
    @NonNull
    public final RecyclerView myTitleRecyclerView;

    @NonNull
    public final TextView tvCommit;

    /**
     * Private, so every instance comes from bind after all lookups succeed.
     */
    private ActivityOnlineserviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFangPianZhiNan, @NonNull ConstraintLayout clJiaoYiXuZhi,
            @NonNull ConstraintLayout clSearchTop, @NonNull RecyclerView myRecyclerView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
            @NonNull RecyclerView myTitleRecyclerView, @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.clFangPianZhiNan = clFangPianZhiNan;
        this.clJiaoYiXuZhi = clJiaoYiXuZhi;
        this.clSearchTop = clSearchTop;
        this.myRecyclerView = myRecyclerView;
        this.myTitleBar = myTitleBar;
        this.myTitleRecyclerView = myTitleRecyclerView;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnlineserviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a tree with no parent and no attachment; the caller places getRoot() in
        // the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlineserviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the call return the layout's root rather than parent; attaching
        // is done separately so that bind always receives that root.
        View root = inflater.inflate(R.layout.activity_onlineservice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnlineserviceBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; its value at the break is what the exception reports.
        int id;
        // Lookups run in alphabetical order of ID, and that order decides the report: if
        // clSearchTop and tvCommit are both absent, only clSearchTop is named.
        missingId: {
            id = R.id.clFangPianZhiNan;
            ConstraintLayout clFangPianZhiNan = ViewBindings.findChildViewById(rootView, id);
            if (clFangPianZhiNan == null) {
                break missingId;
            }

            id = R.id.clJiaoYiXuZhi;
            ConstraintLayout clJiaoYiXuZhi = ViewBindings.findChildViewById(rootView, id);
            if (clJiaoYiXuZhi == null) {
                break missingId;
            }

            id = R.id.clSearchTop;
            ConstraintLayout clSearchTop = ViewBindings.findChildViewById(rootView, id);
            if (clSearchTop == null) {
                break missingId;
            }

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
            // Converts the include's root into its own binding object before the remaining
            // lookups.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.myTitleRecyclerView;
            RecyclerView myTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myTitleRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // The three ConstraintLayouts and the two RecyclerViews are passed by position among
            // same-typed parameters, so any reordering here must match the constructor exactly.
            return new ActivityOnlineserviceBinding((ConstraintLayout) rootView, clFangPianZhiNan,
                    clJiaoYiXuZhi, clSearchTop, myRecyclerView, binding_myTitleBar,
                    myTitleRecyclerView, tvCommit);
        }
        // Reached only through a break; the missing view surfaces as a NullPointerException
        // carrying its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
