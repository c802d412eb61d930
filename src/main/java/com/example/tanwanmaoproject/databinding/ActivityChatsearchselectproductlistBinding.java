/*
 * Inflates activity_chatsearchselectproductlist and binds its four views that carry ids. inflate
 * hands the new root to bind, which looks each id up in a fixed order. bind then either builds the
 * object through the private constructor or throws, naming the first missing view.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds activity_chatsearchselectproductlist: the search input and the refreshable goods list.
 */
public final class ActivityChatsearchselectproductlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final RecyclerView myRecyclerView;

    /**
     * Typed as the SmartRefreshLayout class from the refresh library; the lookup result is
     * assigned to this type, so a different view class under this id fails with ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final SmartRefreshLayout mySmartRefreshLayout;

    @NonNull
    public final TextView tvCommit;

    private ActivityChatsearchselectproductlistBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etInput, @NonNull RecyclerView myRecyclerView,
            @NonNull SmartRefreshLayout mySmartRefreshLayout, @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.myRecyclerView = myRecyclerView;
        this.mySmartRefreshLayout = mySmartRefreshLayout;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatsearchselectproductlistBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatsearchselectproductlistBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Told not to attach, so a given parent only shapes LayoutParams; attaching happens
        // through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chatsearchselectproductlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatsearchselectproductlistBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried as etInput, myRecyclerView, mySmartRefreshLayout, tvCommit; with only
        // tvCommit missing, three lookups succeed, id ends at R.id.tvCommit and the thrown message
        // names it.
        missingId: {
            id = R.id.etInput;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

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

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; getRoot later returns this
            // same object.
            return new ActivityChatsearchselectproductlistBinding((ConstraintLayout) rootView,
                    etInput, myRecyclerView, mySmartRefreshLayout, tvCommit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
