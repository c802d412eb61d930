/*
 * Ties the activity_main layout's views to typed fields: a FrameLayout content holder and five
 * TextViews. The root here is a LinearLayout, so getRoot and the constructor use that type instead
 * of ConstraintLayout. inflate builds the tree and calls bind, which checks the six ids in order
 * and throws on the first absent one.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_main: the tab fragments' container above the five tab buttons.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvSell;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMy;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
            @NonNull TextView tvHome, @NonNull TextView tvBuy, @NonNull TextView tvSell,
            @NonNull TextView tvMessage, @NonNull TextView tvMy) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.tvHome = tvHome;
        this.tvBuy = tvBuy;
        this.tvSell = tvSell;
        this.tvMessage = tvMessage;
        this.tvMy = tvMy;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the inflated root itself, not the
        // parent. Attaching, if asked, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks here with id left at the missing view; flContent is tried first
        // and tvMy last.
        missingId: {
            id = R.id.flContent;
            // findChildViewById searches below rootView, not rootView itself, so flContent may sit
            // at any depth under the root.
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvSell;
            TextView tvSell = ViewBindings.findChildViewById(rootView, id);
            if (tvSell == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvMy;
            TextView tvMy = ViewBindings.findChildViewById(rootView, id);
            if (tvMy == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with ClassCastException if the layout's root element
            // is of another type.
            return new ActivityMainBinding((LinearLayout) rootView, flContent, tvHome, tvBuy,
                    tvSell, tvMessage, tvMy);
        }
        // Names the missing view; for example, a layout without tvSell yields a message ending in
        // id/tvSell.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
