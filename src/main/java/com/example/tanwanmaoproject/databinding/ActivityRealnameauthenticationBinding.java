/*
 * Binds activity_realnameauthentication's title bar and two text views, so callers need no
 * findViewById calls of their own. Both inflate methods lead to bind, which checks the three ids
 * in order and throws a NullPointerException naming the first one absent.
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
 * Binds activity_realnameauthentication: the masked name and ID number.
 */
public final class ActivityRealnameauthenticationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tviDNumber;

    /**
     * Only bind calls this, after all three lookups succeeded, so none of these arguments is ever
     * null.
     */
    private ActivityRealnameauthenticationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvRealName,
            @NonNull TextView tviDNumber) {
        this.rootView = rootView;
        this.myTitleBar = myTitleBar;
        this.tvRealName = tvRealName;
        this.tviDNumber = tviDNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealnameauthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches through addView only when attachToParent is true, which then needs a non-null
     * parent. The inflater itself never attaches, so the view handed to bind is always the layout
     * root.
     */
    @NonNull
    public static ActivityRealnameauthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_realnameauthentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the title bar first, then the two text views, and the first one missing sets the id
     * in the message. rootView must be this layout's root ConstraintLayout, or the final cast
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityRealnameauthenticationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // Runs only once the null check has passed, handing the included view to the title
            // bar's own binding to resolve its children.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvRealName;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tviDNumber;
            TextView tviDNumber = ViewBindings.findChildViewById(rootView, id);
            if (tviDNumber == null) {
                break missingId;
            }

            return new ActivityRealnameauthenticationBinding((ConstraintLayout) rootView,
                    binding_myTitleBar, tvRealName, tviDNumber);
        }
        // getResourceName gives the package-qualified name, such as one ending in id/tvRealName
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
