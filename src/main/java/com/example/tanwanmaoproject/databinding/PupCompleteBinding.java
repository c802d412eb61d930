/*
 * Wraps the pup_complete layout, holding its ConstraintLayout root, a nested ConstraintLayout and
 * four TextViews in final fields. The inflate overloads create the tree and pass it to bind, which
 * checks the five child ids in order and builds the holder only if all are present. A missing id
 * ends binding with a NullPointerException naming that id, so no half-filled instance can be made.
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

public final class PupCompleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBut;

    @NonNull
    public final TextView textView152;

    @NonNull
    public final TextView tvCanCel;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvMsg;

    /**
     * Private so that only bind, after its null checks, can build an instance.
     */
    private PupCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBut, @NonNull TextView textView152,
            @NonNull TextView tvCanCel, @NonNull TextView tvCenter, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.clBut = clBut;
        this.textView152 = textView152;
        this.tvCanCel = tvCanCel;
        this.tvCenter = tvCenter;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no container LayoutParams and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PupCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent is passed only so the root's layout_
        // attributes become LayoutParams. With attachToParent true and a null parent, the addView
        // call throws.
        View root = inflater.inflate(R.layout.pup_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PupCompleteBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        missingId: {
            id = R.id.clBut;
            // Returns null when no descendant has this id, which leads to the break.
            ConstraintLayout clBut = ViewBindings.findChildViewById(rootView, id);
            if (clBut == null) {
                break missingId;
            }

            id = R.id.textView152;
            TextView textView152 = ViewBindings.findChildViewById(rootView, id);
            if (textView152 == null) {
                break missingId;
            }

            id = R.id.tvCanCel;
            TextView tvCanCel = ViewBindings.findChildViewById(rootView, id);
            if (tvCanCel == null) {
                break missingId;
            }

            id = R.id.tvCenter;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, so binding a tree with another
            // root type throws ClassCastException.
            return new PupCompleteBinding((ConstraintLayout) rootView, clBut, textView152, tvCanCel,
                    tvCenter, tvMsg);
        }
        // Only a break leads here, and id is the first failed lookup. For example, a layout
        // lacking both tvCenter and tvMsg reports tvCenter, which is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
