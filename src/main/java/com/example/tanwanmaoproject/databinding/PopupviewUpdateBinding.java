/*
 * Wraps the popupview_update layout, holding its ConstraintLayout root and eight child views in
 * final fields: two containers, two TextViews and four MediumBoldTextViews. inflate creates the
 * view tree and, if asked, adds it to a parent, then hands it to bind. bind resolves the eight ids
 * one after another and builds the holder only when every one is found. On the first miss it
 * throws, naming that id.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;

public final class PopupviewUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTopView;

    @NonNull
    public final LinearLayout llBut;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final MediumBoldTextView tvTopTitle;

    @NonNull
    public final TextView tvUpSylste;

    @NonNull
    public final MediumBoldTextView tvUpTitle;

    @NonNull
    public final MediumBoldTextView tvVersion;

    @NonNull
    public final MediumBoldTextView tvVersionContext;

    /**
     * Private, so bind is the only way to get an instance, and every field is non-null once built.
     */
    private PopupviewUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTopView, @NonNull LinearLayout llBut,
            @NonNull TextView tvCancel, @NonNull MediumBoldTextView tvTopTitle,
            @NonNull TextView tvUpSylste, @NonNull MediumBoldTextView tvUpTitle,
            @NonNull MediumBoldTextView tvVersion,
            @NonNull MediumBoldTextView tvVersionContext) {
        this.rootView = rootView;
        this.clTopView = clTopView;
        this.llBut = llBut;
        this.tvCancel = tvCancel;
        this.tvTopTitle = tvTopTitle;
        this.tvUpSylste = tvUpSylste;
        this.tvUpTitle = tvUpTitle;
        this.tvVersion = tvVersion;
        this.tvVersionContext = tvVersionContext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupviewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without container LayoutParams and unattached; the
        // caller must add it to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupviewUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater never adds the view and it is never
        // added twice. The explicit addView below does the attaching, and it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popupview_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupviewUpdateBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // The lookups run in declaration order, clTopView first and tvVersionContext last, so a
        // layout missing several ids reports the earliest one in this sequence.
        missingId: {
            id = R.id.clTopView;
            // findChildViewById searches the views under rootView, not rootView itself. Its
            // generic return type is inferred from the variable, so a view with this id but of
            // another class throws ClassCastException at this assignment instead of returning
            // null.
            ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
            if (clTopView == null) {
                break missingId;
            }

            id = R.id.llBut;
            LinearLayout llBut = ViewBindings.findChildViewById(rootView, id);
            if (llBut == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            // The inferred type here is MediumBoldTextView, so the view with this id must be that
            // class or a subclass; a plain TextView would fail the cast.
            MediumBoldTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.tvUpSylste;
            TextView tvUpSylste = ViewBindings.findChildViewById(rootView, id);
            if (tvUpSylste == null) {
                break missingId;
            }

            id = R.id.tvUpTitle;
            MediumBoldTextView tvUpTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpTitle == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            MediumBoldTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tvVersionContext;
            MediumBoldTextView tvVersionContext = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionContext == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root element is a ConstraintLayout. bind can
            // also be called directly on any view, and then a different root type throws
            // ClassCastException.
            return new PopupviewUpdateBinding((ConstraintLayout) rootView, clTopView, llBut,
                    tvCancel, tvTopTitle, tvUpSylste, tvUpTitle, tvVersion, tvVersionContext);
        }
        // Only a break reaches this point, with id holding the first failed lookup.
        // getResourceName turns it into the full package:type/entry name used in the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
