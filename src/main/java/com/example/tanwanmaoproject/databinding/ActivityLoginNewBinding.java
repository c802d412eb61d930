/*
 * Ties the activity_login_new layout's eight views to typed fields. inflate builds the tree and
 * delegates to bind, which walks the ids in a fixed order and stops at the first one not found.
 * Otherwise bind returns a binding whose fields are all non-null. getRoot hands back the
 * ConstraintLayout root for the caller to display.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_login_new: the phone input, the code button with its timer and the agreement tick.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final TextView getMsgCode;

    @NonNull
    public final ImageView ivRadio;

    @NonNull
    public final ImageView ivWxLogin;

    @NonNull
    public final LinearLayout llYinSi;

    @NonNull
    public final TextView tvPrivacyAgreement;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Only bind calls this, so every argument has passed a null check before it arrives.
     */
    private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edPhone,
            @NonNull TextView getMsgCode, @NonNull ImageView ivRadio, @NonNull ImageView ivWxLogin,
            @NonNull LinearLayout llYinSi, @NonNull TextView tvPrivacyAgreement,
            @NonNull TextView tvTimer, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.edPhone = edPhone;
        this.getMsgCode = getMsgCode;
        this.ivRadio = ivRadio;
        this.ivWxLogin = ivWxLogin;
        this.llYinSi = llYinSi;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvTimer = tvTimer;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. A true attachToParent makes the code add it
        // to parent, which then must not be null.
        View root = inflater.inflate(R.layout.activity_login_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginNewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run edPhone first and tvUserAgreement last. When several views are missing, only
        // the earliest in this sequence is reported, and later ones are not looked up.
        missingId: {
            id = R.id.edPhone;
            EditText edPhone = ViewBindings.findChildViewById(rootView, id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.getMsgCode;
            TextView getMsgCode = ViewBindings.findChildViewById(rootView, id);
            if (getMsgCode == null) {
                break missingId;
            }

            id = R.id.ivRadio;
            ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
            if (ivRadio == null) {
                break missingId;
            }

            id = R.id.ivWxLogin;
            ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivWxLogin == null) {
                break missingId;
            }

            id = R.id.llYinSi;
            // llYinSi is fetched as a LinearLayout, so any other container under this id fails the
            // assignment with ClassCastException.
            LinearLayout llYinSi = ViewBindings.findChildViewById(rootView, id);
            if (llYinSi == null) {
                break missingId;
            }

            id = R.id.tvPrivacyAgreement;
            TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tvUserAgreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            // All eight lookups succeeded here. The root cast requires the layout's top element to
            // be a ConstraintLayout.
            return new ActivityLoginNewBinding((ConstraintLayout) rootView, edPhone, getMsgCode,
                    ivRadio, ivWxLogin, llYinSi, tvPrivacyAgreement, tvTimer, tvUserAgreement);
        }
        // Only reached by a break, so id names the missing view. For example, a layout without
        // tvTimer gives a message ending in id/tvTimer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
