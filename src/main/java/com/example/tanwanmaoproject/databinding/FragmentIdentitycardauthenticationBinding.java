/*
 * Gives typed access to the views of fragment_identitycardauthentication: two ConstraintLayout
 * containers, four ImageViews and one TextView. Callers get an instance from inflate, which
 * creates the layout, or from bind on an existing tree. bind does every lookup in one pass, so an
 * instance exists only when all seven views are present. Callers then use the final fields
 * directly, with no further lookups.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds fragment_identitycardauthentication: the two ID card sides and the submit button.
 */
public final class FragmentIdentitycardauthenticationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clAvatarFaceClick and clNationalEmblemFace are matched by id inside the root's tree. Their
     * type must stay ConstraintLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clAvatarFaceClick;

    @NonNull
    public final ConstraintLayout clNationalEmblemFace;

    /**
     * The four ImageViews form two pairs by name: ivAvatarFace with ivAvatarFaceCarme, and
     * ivNationalEmblemFace with ivNationalEmblemFaceCarme. Each has its own lookup, so a layout
     * that drops any one of them fails bind entirely.
     */
    @NonNull
    public final ImageView ivAvatarFace;

    @NonNull
    public final ImageView ivAvatarFaceCarme;

    @NonNull
    public final ImageView ivNationalEmblemFace;

    @NonNull
    public final ImageView ivNationalEmblemFaceCarme;

    /**
     * tvCommit is the last lookup in bind, so it is reported as missing only when all six earlier
     * views were found.
     */
    @NonNull
    public final TextView tvCommit;

    private FragmentIdentitycardauthenticationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAvatarFaceClick,
            @NonNull ConstraintLayout clNationalEmblemFace, @NonNull ImageView ivAvatarFace,
            @NonNull ImageView ivAvatarFaceCarme, @NonNull ImageView ivNationalEmblemFace,
            @NonNull ImageView ivNationalEmblemFaceCarme, @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.clAvatarFaceClick = clAvatarFaceClick;
        this.clNationalEmblemFace = clNationalEmblemFace;
        this.ivAvatarFace = ivAvatarFace;
        this.ivAvatarFaceCarme = ivAvatarFaceCarme;
        this.ivNationalEmblemFace = ivNationalEmblemFace;
        this.ivNationalEmblemFaceCarme = ivNationalEmblemFaceCarme;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdentitycardauthenticationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdentitycardauthenticationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Adding the view by hand keeps the returned
        // root as the inflated layout, and it requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_identitycardauthentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdentitycardauthenticationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Seven lookups run in field order. Each one overwrites id before searching, so the
            // throw below reports the view that stopped the chain.
            id = R.id.clAvatarFaceClick;
            ConstraintLayout clAvatarFaceClick = ViewBindings.findChildViewById(rootView, id);
            if (clAvatarFaceClick == null) {
                break missingId;
            }

            id = R.id.clNationalEmblemFace;
            ConstraintLayout clNationalEmblemFace = ViewBindings.findChildViewById(rootView, id);
            if (clNationalEmblemFace == null) {
                break missingId;
            }

            id = R.id.ivAvatarFace;
            ImageView ivAvatarFace = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarFace == null) {
                break missingId;
            }

            id = R.id.ivAvatarFaceCarme;
            ImageView ivAvatarFaceCarme = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarFaceCarme == null) {
                break missingId;
            }

            id = R.id.ivNationalEmblemFace;
            ImageView ivNationalEmblemFace = ViewBindings.findChildViewById(rootView, id);
            if (ivNationalEmblemFace == null) {
                break missingId;
            }

            id = R.id.ivNationalEmblemFaceCarme;
            ImageView ivNationalEmblemFaceCarme = ViewBindings.findChildViewById(rootView, id);
            if (ivNationalEmblemFaceCarme == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout at the layout's top. The four ImageView
            // arguments share a type, so their order must match the constructor's or they bind to
            // the wrong fields.
            return new FragmentIdentitycardauthenticationBinding((ConstraintLayout) rootView,
                    clAvatarFaceClick, clNationalEmblemFace, ivAvatarFace, ivAvatarFaceCarme,
                    ivNationalEmblemFace, ivNationalEmblemFaceCarme, tvCommit);
        }
        // For example, a layout without ivAvatarFaceCarme yields the message ending in
        // com.example.tanwanmaoproject:id/ivAvatarFaceCarme.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
