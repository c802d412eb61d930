/*
 * Binds the fragment_signanagreement layout, a ConstraintLayout root holding a WebView and a
 * TextView. inflate builds the tree and calls bind. bind requires both ids, in the order myWebView
 * then tvCommit, and throws a NullPointerException naming the first one absent.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class FragmentSignanagreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as WebView, so the view under this id must be a WebView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final WebView myWebView;

    @NonNull
    public final TextView tvCommit;

    private FragmentSignanagreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView myWebView, @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.myWebView = myWebView;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignanagreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignanagreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root for bind; parent is used only for LayoutParams
        // unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.fragment_signanagreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignanagreementBinding bind(@NonNull View rootView) {
        // id keeps the value of whichever lookup failed, for the error message below.
        int id;
        missingId: {
            id = R.id.myWebView;
            WebView myWebView = ViewBindings.findChildViewById(rootView, id);
            if (myWebView == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout.
            return new FragmentSignanagreementBinding((ConstraintLayout) rootView, myWebView,
                    tvCommit);
        }
        // Example: if tvCommit is missing, myWebView resolves, id equals R.id.tvCommit, and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
