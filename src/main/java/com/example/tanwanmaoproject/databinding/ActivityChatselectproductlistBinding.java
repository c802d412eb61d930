/*
 * Inflates activity_chatselectproductlist and binds its list, refresh layout, included title bar
 * and commit text. Both inflate overloads feed bind, which checks each id in order and wraps the
 * title bar view in a ViewBgwhiteTitleBarBinding. It constructs this object only when nothing is
 * missing and otherwise throws, naming the absent view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_chatselectproductlist: the title bar and the refreshable goods list.
 */
public final class ActivityChatselectproductlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final SmartRefreshLayout mySmartRefreshLayout;

    /**
     * Exposed as a nested binding; its root is the view found under R.id.myTitleBar, and the title
     * bar's own children are reached through it rather than through fields here.
     */
    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvCommit;

    private ActivityChatselectproductlistBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView myRecyclerView, @NonNull SmartRefreshLayout mySmartRefreshLayout,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.myRecyclerView = myRecyclerView;
        this.mySmartRefreshLayout = mySmartRefreshLayout;
        this.myTitleBar = myTitleBar;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatselectproductlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatselectproductlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chatselectproductlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatselectproductlistBinding bind(@NonNull View rootView) {
        // Lookups run myRecyclerView, mySmartRefreshLayout, myTitleBar, tvCommit; the first null
        // leaves the labelled block with id still set, so only one missing view is reported per
        // call.
        int id;
        missingId: {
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

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // Built before tvCommit is checked, so if the nested bind throws, a missing tvCommit
            // is never reported.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            return new ActivityChatselectproductlistBinding((ConstraintLayout) rootView,
                    myRecyclerView, mySmartRefreshLayout, binding_myTitleBar, tvCommit);
        }
        // Example: if myTitleBar is absent, id holds R.id.myTitleBar, getResourceName turns it
        // into its package:id/myTitleBar form, and that is appended to the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
