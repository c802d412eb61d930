/*
 * Ties the activity_homesearchpage layout's views to typed fields. Inflating goes through bind,
 * which checks six children in declaration order and constructs the binding only when all exist.
 * The first absent one ends the call with a NullPointerException. Fields are final and set once,
 * so the binding reflects the tree given to bind for its whole life.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.welneza.libflextags.view.FlexTags;

/**
 * Binds activity_homesearchpage: the search input, the history and hot search tags.
 */
public final class ActivityHomesearchpageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHistoricalSearch;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final FlexTags flexTagTopSearch;

    @NonNull
    public final FlexTags flexTagsHistoricalSearch;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvCancel;

    /**
     * Takes views that bind has already found; nothing here checks them again.
     */
    private ActivityHomesearchpageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHistoricalSearch, @NonNull EditText etInput,
            @NonNull FlexTags flexTagTopSearch, @NonNull FlexTags flexTagsHistoricalSearch,
            @NonNull ImageView ivDelete, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.clHistoricalSearch = clHistoricalSearch;
        this.etInput = etInput;
        this.flexTagTopSearch = flexTagTopSearch;
        this.flexTagsHistoricalSearch = flexTagsHistoricalSearch;
        this.ivDelete = ivDelete;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomesearchpageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomesearchpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_homesearchpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomesearchpageBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null jumps past the return to the error path, and id holds the
        // last id tried, which is the missing one.
        missingId: {
            id = R.id.clHistoricalSearch;
            ConstraintLayout clHistoricalSearch = ViewBindings.findChildViewById(rootView, id);
            if (clHistoricalSearch == null) {
                break missingId;
            }

            id = R.id.etInput;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.flexTagTopSearch;
            // The view type comes from the local variable. If the layout puts a different class
            // under this id, the assignment throws ClassCastException.
            FlexTags flexTagTopSearch = ViewBindings.findChildViewById(rootView, id);
            if (flexTagTopSearch == null) {
                break missingId;
            }

            id = R.id.flexTagsHistoricalSearch;
            FlexTags flexTagsHistoricalSearch = ViewBindings.findChildViewById(rootView, id);
            if (flexTagsHistoricalSearch == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind fails with ClassCastException for a
            // tree whose root is of another type.
            return new ActivityHomesearchpageBinding((ConstraintLayout) rootView,
                    clHistoricalSearch, etInput, flexTagTopSearch, flexTagsHistoricalSearch,
                    ivDelete, tvCancel);
        }
        // getResourceName gives the package-qualified name, so a missing ivDelete yields a message
        // ending in id/ivDelete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
