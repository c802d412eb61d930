/*
 * Gives typed access to activity_basicparameters: the ConstraintLayout clBut, the RecyclerView,
 * the commit TextView and a nested title bar binding. Both inflate overloads end in bind. bind
 * resolves the four ids in order and either builds the binding or throws for the first id that is
 * missing.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_basicparameters: the parameter list above the save bar.
 */
public final class ActivityBasicparametersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with id clBut must be a ConstraintLayout. The generic lookup result in bind is cast
     * on assignment, so any other type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clBut;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvCommit;

    /**
     * Private; instances come only from bind, after every lookup succeeded.
     */
    private ActivityBasicparametersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBut, @NonNull RecyclerView myRecyclerView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.clBut = clBut;
        this.myRecyclerView = myRecyclerView;
        this.myTitleBar = myTitleBar;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBasicparametersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBasicparametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root; parent, if given,
        // only supplies layout params until addView below. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_basicparameters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBasicparametersBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor and reaches the throw with id holding the
        // missing view's id.
        missingId: {
            id = R.id.clBut;
            ConstraintLayout clBut = ViewBindings.findChildViewById(rootView, id);
            if (clBut == null) {
                break missingId;
            }

            id = R.id.myRecyclerView;
            RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityBasicparametersBinding((ConstraintLayout) rootView, clBut,
                    myRecyclerView, binding_myTitleBar, tvCommit);
        }
        // For example, if tvCommit is absent the message ends with
        // com.example.tanwanmaoproject:id/tvCommit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
