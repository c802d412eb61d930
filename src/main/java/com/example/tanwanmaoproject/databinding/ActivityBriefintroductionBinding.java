/*
 * Provides typed handles for activity_briefintroduction: an EditText, a TextView and a nested
 * title bar binding under a ConstraintLayout root. inflate produces the view tree and passes it to
 * bind. bind looks up edContext, myTitleBar and tvNumber in that order and builds the binding only
 * if all three exist. The class holds no text or count itself; its fields are just the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_briefintroduction: the introduction text and its length count.
 */
public final class ActivityBriefintroductionBinding implements ViewBinding {
    /**
     * Returned by getRoot and private, so only the ViewBinding accessor exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edContext;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvNumber;

    /**
     * Private: bind is the only caller, after its null checks.
     */
    private ActivityBriefintroductionBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edContext, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
            @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.edContext = edContext;
        this.myTitleBar = myTitleBar;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBriefintroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBriefintroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the call returns the inflated root and not parent.
        // addView attaches it only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_briefintroduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBriefintroductionBinding bind(@NonNull View rootView) {
        int id;
        // On any failed lookup, control leaves here by break, carrying the failing id to the
        // throw.
        missingId: {
            id = R.id.edContext;
            EditText edContext = ViewBindings.findChildViewById(rootView, id);
            if (edContext == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // Runs only once the included title bar root is known to exist.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, or the cast throws.
            return new ActivityBriefintroductionBinding((ConstraintLayout) rootView, edContext,
                    binding_myTitleBar, tvNumber);
        }
        // For example, a missing tvNumber gives a message ending in
        // com.example.tanwanmaoproject:id/tvNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
