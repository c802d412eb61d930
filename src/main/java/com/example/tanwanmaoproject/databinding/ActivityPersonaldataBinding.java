/*
 * Gives typed, non-null references to the sixteen views of activity_personaldata: seven
 * ConstraintLayout rows, six TextViews, an ImageView and the included title bar, which is held as
 * its own binding. inflate creates the tree detached and passes its root to bind. bind searches
 * beneath that root for each ID in a fixed alphabetical sequence, wraps the title bar's view as
 * soon as it is found, and throws on the first absent ID. Callers therefore get either a complete
 * object or an exception, never a partly filled one.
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
 * Binds activity_personaldata: the profile rows with their values.
 */
public final class ActivityPersonaldataBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; getRoot returns this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCollectionAccount;

    /**
     * Seven ConstraintLayout fields share one type; they are told apart only by the IDs bind used
     * to find them.
     */
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clNickName;

    @NonNull
    public final ConstraintLayout clRealNameAuthentication;

    @NonNull
    public final ConstraintLayout clStoreBackground;

    @NonNull
    public final ConstraintLayout clStoreIntroduction;

    @NonNull
    public final ConstraintLayout clStoreOwnerIntroduction;

    /**
     * Found by bind between the row containers and the title bar; a view of another type under
     * this ID throws ClassCastException at that assignment.
     */
    @NonNull
    public final ImageView myHeader;

    /**
     * A nested binding for the included title bar, not a View; its children are reached through
     * this object.
     */
    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvCollectionAccount;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRealNameAuthentication;

    @NonNull
    public final TextView tvStoreBackground;

    @NonNull
    public final TextView tvStoreIntroduction;

    @NonNull
    public final TextView tvStoreOwnerIntroduction;

    /**
     * Private, so every instance passes through bind's checks. Seven ConstraintLayouts and later
     * six TextViews are consecutive parameters of one type, so a reordered argument list compiles
     * and swaps views without any error.
     */
    private ActivityPersonaldataBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCollectionAccount, @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout clNickName,
            @NonNull ConstraintLayout clRealNameAuthentication,
            @NonNull ConstraintLayout clStoreBackground,
            @NonNull ConstraintLayout clStoreIntroduction,
            @NonNull ConstraintLayout clStoreOwnerIntroduction, @NonNull ImageView myHeader,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvCollectionAccount,
            @NonNull TextView tvNickName, @NonNull TextView tvRealNameAuthentication,
            @NonNull TextView tvStoreBackground, @NonNull TextView tvStoreIntroduction,
            @NonNull TextView tvStoreOwnerIntroduction) {
        this.rootView = rootView;
        this.clCollectionAccount = clCollectionAccount;
        this.clHeader = clHeader;
        this.clNickName = clNickName;
        this.clRealNameAuthentication = clRealNameAuthentication;
        this.clStoreBackground = clStoreBackground;
        this.clStoreIntroduction = clStoreIntroduction;
        this.clStoreOwnerIntroduction = clStoreOwnerIntroduction;
        this.myHeader = myHeader;
        this.myTitleBar = myTitleBar;
        this.tvCollectionAccount = tvCollectionAccount;
        this.tvNickName = tvNickName;
        this.tvRealNameAuthentication = tvRealNameAuthentication;
        this.tvStoreBackground = tvStoreBackground;
        this.tvStoreIntroduction = tvStoreIntroduction;
        this.tvStoreOwnerIntroduction = tvStoreOwnerIntroduction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller adds getRoot() to the hierarchy
     * itself.
     */
    @NonNull
    public static ActivityPersonaldataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonaldataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the result is the layout's root rather than parent, and adding it
        // separately keeps that root as bind's argument. With attachToParent true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_personaldata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonaldataBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so at a break it holds the ID whose view was not found.
        int id;
        // Each null result jumps out of this block to the throw, skipping every later lookup.
        // Order matters: if both clHeader and tvNickName are absent, the break occurs at clHeader,
        // so only clHeader is reported.
        missingId: {
            id = R.id.clCollectionAccount;
            ConstraintLayout clCollectionAccount = ViewBindings.findChildViewById(rootView, id);
            if (clCollectionAccount == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.clNickName;
            ConstraintLayout clNickName = ViewBindings.findChildViewById(rootView, id);
            if (clNickName == null) {
                break missingId;
            }

            id = R.id.clRealNameAuthentication;
            ConstraintLayout clRealNameAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (clRealNameAuthentication == null) {
                break missingId;
            }

            id = R.id.clStoreBackground;
            ConstraintLayout clStoreBackground = ViewBindings.findChildViewById(rootView, id);
            if (clStoreBackground == null) {
                break missingId;
            }

            id = R.id.clStoreIntroduction;
            ConstraintLayout clStoreIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (clStoreIntroduction == null) {
                break missingId;
            }

            id = R.id.clStoreOwnerIntroduction;
            ConstraintLayout clStoreOwnerIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (clStoreOwnerIntroduction == null) {
                break missingId;
            }

            id = R.id.myHeader;
            ImageView myHeader = ViewBindings.findChildViewById(rootView, id);
            if (myHeader == null) {
                break missingId;
            }

            // Looked up as a plain View because only the include's root is needed here.
            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // The nested binding is built before the six TextView lookups run.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvCollectionAccount;
            TextView tvCollectionAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectionAccount == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvRealNameAuthentication;
            TextView tvRealNameAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameAuthentication == null) {
                break missingId;
            }

            id = R.id.tvStoreBackground;
            TextView tvStoreBackground = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreBackground == null) {
                break missingId;
            }

            id = R.id.tvStoreIntroduction;
            TextView tvStoreIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreIntroduction == null) {
                break missingId;
            }

            id = R.id.tvStoreOwnerIntroduction;
            TextView tvStoreOwnerIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreOwnerIntroduction == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root cast assumes the layout's
            // root is a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityPersonaldataBinding((ConstraintLayout) rootView, clCollectionAccount,
                    clHeader, clNickName, clRealNameAuthentication, clStoreBackground,
                    clStoreIntroduction, clStoreOwnerIntroduction, myHeader, binding_myTitleBar,
                    tvCollectionAccount, tvNickName, tvRealNameAuthentication, tvStoreBackground,
                    tvStoreIntroduction, tvStoreOwnerIntroduction);
        }
        // Example: a missing tvStoreBackground leaves id at R.id.tvStoreBackground, the earlier
        // views are discarded, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
