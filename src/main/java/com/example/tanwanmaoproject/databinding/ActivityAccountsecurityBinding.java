/*
 * Gives typed access to the account-security layout's views. bind looks them up in a fixed order:
 * clPhone, then the title bar, then tvPhone. The first one absent ends the search, so the
 * exception reports only that first missing id. inflate always inflates detached and, when asked,
 * adds the root to the parent before binding.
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

/**
 * Binds activity_accountsecurity: the title bar and the bound phone number row.
 */
public final class ActivityAccountsecurityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvPhone;

    private ActivityAccountsecurityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPhone, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.clPhone = clPhone;
        this.myTitleBar = myTitleBar;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountsecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountsecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false whatever the caller passes; attaching happens on the next
        // lines instead, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_accountsecurity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountsecurityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clPhone;
            // findChildViewById searches the root's descendants, so the row may sit at any depth
            // under the root.
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // The included title bar gets its own binding, so its inner views are reached through
            // myTitleBar rather than through fields here.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Built only after every lookup succeeds, so each field holds a non-null view.
            return new ActivityAccountsecurityBinding((ConstraintLayout) rootView, clPhone,
                    binding_myTitleBar, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException naming the resource, not as a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
