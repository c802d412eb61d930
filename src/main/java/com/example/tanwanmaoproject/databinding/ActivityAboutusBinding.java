/*
 * Wraps the inflated about-us layout so screens reach its views through typed fields instead of
 * repeated lookups. inflate builds the view tree and hands it to bind. bind finds each required
 * child by id, wraps the included title bar in its own binding class and builds the object, and
 * getRoot returns the top view. If a child is missing, binding stops with an exception that names
 * the missing id.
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
 * Binds activity_aboutus: the title bar and the app name with its version.
 */
public final class ActivityAboutusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvCodeBanBen;

    private ActivityAboutusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvCodeBanBen) {
        this.rootView = rootView;
        this.myTitleBar = myTitleBar;
        this.tvCodeBanBen = tvCodeBanBen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so nothing is attached and no parent layout params are used when
        // inflating.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, even when the caller asks to attach, and then adds the root by
        // hand; a true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutusBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a failed lookup breaks out with id still holding the view that was not
        // found, so the code after the block can name it.
        missingId: {
            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvCodeBanBen;
            TextView tvCodeBanBen = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeBanBen == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if bind is given a
            // view of another type.
            return new ActivityAboutusBinding((ConstraintLayout) rootView, binding_myTitleBar,
                    tvCodeBanBen);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
