/*
 * Wraps the popupview_unbinding layout, holding its ConstraintLayout root and three TextViews in
 * final fields. Both inflate overloads pass the inflated tree to bind. bind looks up each child id
 * in a fixed order, then either builds the holder or throws, naming the first id it could not
 * find. The references are set once, so an instance stays tied to the one view tree it was bound
 * to.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class PopupviewUnbindingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAuthenticateNow;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvNotCertifiedTemporarily;

    /**
     * Private, so instances come only from bind, and only after all three lookups have returned
     * non-null views.
     */
    private PopupviewUnbindingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAuthenticateNow, @NonNull TextView tvContext,
            @NonNull TextView tvNotCertifiedTemporarily) {
        this.rootView = rootView;
        this.tvAuthenticateNow = tvAuthenticateNow;
        this.tvContext = tvContext;
        this.tvNotCertifiedTemporarily = tvNotCertifiedTemporarily;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupviewUnbindingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no container LayoutParams, and the
        // view is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupviewUnbindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies
        // LayoutParams and the next step adds the view. With attachToParent true and a null
        // parent, the addView call throws.
        View root = inflater.inflate(R.layout.popupview_unbinding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupviewUnbindingBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            id = R.id.tvAuthenticateNow;
            TextView tvAuthenticateNow = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthenticateNow == null) {
                break missingId;
            }

            id = R.id.tvContext;
            TextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tvNotCertifiedTemporarily;
            TextView tvNotCertifiedTemporarily = ViewBindings.findChildViewById(rootView, id);
            if (tvNotCertifiedTemporarily == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root to be a ConstraintLayout; any other
            // root type throws ClassCastException here.
            return new PopupviewUnbindingBinding((ConstraintLayout) rootView, tvAuthenticateNow,
                    tvContext, tvNotCertifiedTemporarily);
        }
        // Reached only through a break. For example, if both tvContext and
        // tvNotCertifiedTemporarily are absent, the message names only tvContext, because checking
        // stops at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
