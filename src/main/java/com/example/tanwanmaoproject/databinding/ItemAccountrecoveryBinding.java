/*
 * Binds the item_accountrecovery layout: a ConstraintLayout root and nine required child views,
 * including a FlexTags view, an image, a LinearLayout, five TextViews and a plain View. Both
 * inflate methods end in bind, and callers that already hold the inflated view can call bind
 * directly. bind looks up the nine ids in declaration order and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneza.libflextags.view.FlexTags;
import com.example.tanwanmaoproject.R;

public final class ItemAccountrecoveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * FlexTags is a library view; the view under this id must be that class or a subclass, or bind
     * throws ClassCastException on assignment.
     */
    @NonNull
    public final FlexTags flexTags;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopContext;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvXianQin;

    /**
     * viewLiner starts with a lowercase v, so it maps to a different resource id from the
     * ViewLiner field in the purchase binding.
     */
    @NonNull
    public final View viewLiner;

    /**
     * Private, so instances come only from bind after all nine lookups have succeeded.
     */
    private ItemAccountrecoveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexTags flexTags, @NonNull ImageView ivHeader,
            @NonNull LinearLayout llNumber, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
            @NonNull TextView tvTopContext, @NonNull TextView tvTopTitle,
            @NonNull TextView tvXianQin, @NonNull View viewLiner) {
        this.rootView = rootView;
        this.flexTags = flexTags;
        this.ivHeader = ivHeader;
        this.llNumber = llNumber;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvTopContext = tvTopContext;
        this.tvTopTitle = tvTopTitle;
        this.tvXianQin = tvXianQin;
        this.viewLiner = viewLiner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountrecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountrecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so it returns the layout root; parent is touched only
        // when attachToParent is true and must then be non-null.
        View root = inflater.inflate(R.layout.item_accountrecovery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountrecoveryBinding bind(@NonNull View rootView) {
        // Holds the id being resolved, so the error path can report the one that failed.
        int id;
        missingId: {
            // The lookup order follows the field order; if two ids are missing, only the first one
            // in this sequence is reported.
            id = R.id.flexTags;
            FlexTags flexTags = ViewBindings.findChildViewById(rootView, id);
            if (flexTags == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.llNumber;
            LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
            if (llNumber == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopContext;
            TextView tvTopContext = ViewBindings.findChildViewById(rootView, id);
            if (tvTopContext == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.tvXianQin;
            TextView tvXianQin = ViewBindings.findChildViewById(rootView, id);
            if (tvXianQin == null) {
                break missingId;
            }

            // The final lookup; a View type accepts any widget class, so only a missing id can
            // fail here.
            id = R.id.viewLiner;
            View viewLiner = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemAccountrecoveryBinding((ConstraintLayout) rootView, flexTags, ivHeader,
                    llNumber, tvStatus, tvTitle, tvTopContext, tvTopTitle, tvXianQin, viewLiner);
        }
        // Example: if tvXianQin is missing, the seven lookups before it succeed, id stays
        // R.id.tvXianQin, and getResourceName supplies its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
