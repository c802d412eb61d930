/*
 * Ties the activity_myggreementwebview layout's two views to typed fields: an included title bar,
 * exposed through its own binding, and a WebView. inflate builds the tree, and bind looks up both
 * views, throwing a NullPointerException that names the first missing id.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_myggreementwebview: the title bar over the agreement page.
 */
public final class ActivityMyggreementwebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTItleBar;

    @NonNull
    public final WebView myWebView;

    private ActivityMyggreementwebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewBgwhiteTitleBarBinding myTItleBar, @NonNull WebView myWebView) {
        this.rootView = rootView;
        this.myTItleBar = myTItleBar;
        this.myWebView = myWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyggreementwebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyggreementwebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the inflater returns this layout's root. A true attachToParent
        // then adds it with addView.
        View root = inflater.inflate(R.layout.activity_myggreementwebview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyggreementwebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id spelling myTItleBar, with a capital I, must match the layout exactly, since
            // the lookup uses this R.id constant.
            id = R.id.myTItleBar;
            View myTItleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTItleBar == null) {
                break missingId;
            }
            // The found View is the included layout's root. It is handed to its own binding so the
            // inner views are resolved too.
            ViewBgwhiteTitleBarBinding binding_myTItleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTItleBar);

            id = R.id.myWebView;
            // If the view under this id is not a WebView, the assignment throws
            // ClassCastException.
            WebView myWebView = ViewBindings.findChildViewById(rootView, id);
            if (myWebView == null) {
                break missingId;
            }

            return new ActivityMyggreementwebviewBinding((ConstraintLayout) rootView,
                    binding_myTItleBar, myWebView);
        }
        // Reached only by a break; a layout without myWebView gives a message ending in
        // id/myWebView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
