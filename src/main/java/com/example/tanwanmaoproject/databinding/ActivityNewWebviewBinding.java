/*
 * Ties the activity_new_webview layout's views to typed fields, including the project's
 * ScrollWebView and a plain View. inflate builds the tree and hands its root to bind, which looks
 * up four ids in order and builds the binding only when all are found. The first missing one ends
 * bind with a NullPointerException that names it.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.ScrollWebView;

/**
 * Binds activity_new_webview: the status bar spacer, the back button, the title and the page.
 */
public final class ActivityNewWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ScrollWebView myWebView;

    /**
     * Declared as a plain View, so any view class placed under this id is accepted.
     */
    @NonNull
    public final View topHeight;

    @NonNull
    public final TextView tvTitle;

    private ActivityNewWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ScrollWebView myWebView, @NonNull View topHeight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.myWebView = myWebView;
        this.topHeight = topHeight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params. Attaching is done below when
        // requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.myWebView;
            // ScrollWebView comes from the variable type, so the layout must put that class under
            // this id or the assignment throws ClassCastException.
            ScrollWebView myWebView = ViewBindings.findChildViewById(rootView, id);
            if (myWebView == null) {
                break missingId;
            }

            id = R.id.topHeight;
            View topHeight = ViewBindings.findChildViewById(rootView, id);
            if (topHeight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all four lookups succeed, and the root must be a ConstraintLayout
            // for the cast to pass.
            return new ActivityNewWebviewBinding((ConstraintLayout) rootView, ivBack, myWebView,
                    topHeight, tvTitle);
        }
        // id is left at the view not found; a layout without tvTitle gives a message ending in
        // id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
