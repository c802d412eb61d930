/*
 * Inflates activity_getquote and binds its eleven views that carry ids: two containers, two lists,
 * the included title bar and three Yes/No pairs of TextViews. inflate hands the root to bind,
 * which checks ids in field order, wraps the title bar in its own binding and builds this object
 * through the private constructor. A missing view ends the call with a NullPointerException naming
 * it. The fields are final and set once, so inflating again needs a new binding.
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
 * Binds activity_getquote: the game rows, the yes/no choices and the screenshot lists.
 */
public final class ActivityGetquoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGameAreaService;

    @NonNull
    public final ConstraintLayout clGameClassification;

    /**
     * Two separate lists; this class sets no adapter on either and relates nothing between them.
     */
    @NonNull
    public final RecyclerView myRealNameRecyclerView;

    @NonNull
    public final RecyclerView myScreenshotRecyclerView;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    /**
     * Each No view has a matching Yes view below, but they are independent TextViews: nothing here
     * makes the two views of a pair exclusive, so any such rule lives in the caller.
     */
    @NonNull
    public final TextView tvNoAccountSource;

    @NonNull
    public final TextView tvNoPreventAddiction;

    @NonNull
    public final TextView tvNoRealName;

    @NonNull
    public final TextView tvYesAccountSource;

    @NonNull
    public final TextView tvYesPreventAddiction;

    @NonNull
    public final TextView tvYesRealName;

    /**
     * Arguments are positional and several share a type, so swapping two of them in the call from
     * bind would compile and bind views to the wrong fields.
     */
    private ActivityGetquoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGameAreaService,
            @NonNull ConstraintLayout clGameClassification,
            @NonNull RecyclerView myRealNameRecyclerView,
            @NonNull RecyclerView myScreenshotRecyclerView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvNoAccountSource,
            @NonNull TextView tvNoPreventAddiction, @NonNull TextView tvNoRealName,
            @NonNull TextView tvYesAccountSource, @NonNull TextView tvYesPreventAddiction,
            @NonNull TextView tvYesRealName) {
        this.rootView = rootView;
        this.clGameAreaService = clGameAreaService;
        this.clGameClassification = clGameClassification;
        this.myRealNameRecyclerView = myRealNameRecyclerView;
        this.myScreenshotRecyclerView = myScreenshotRecyclerView;
        this.myTitleBar = myTitleBar;
        this.tvNoAccountSource = tvNoAccountSource;
        this.tvNoPreventAddiction = tvNoPreventAddiction;
        this.tvNoRealName = tvNoRealName;
        this.tvYesAccountSource = tvYesAccountSource;
        this.tvYesPreventAddiction = tvYesPreventAddiction;
        this.tvYesRealName = tvYesRealName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGetquoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGetquoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, which is the view bind needs to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_getquote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGetquoteBinding bind(@NonNull View rootView) {
        // id is written before every search, so after a failed lookup it still holds the id being
        // tried; the labelled block is left at the first null and later ids are not checked.
        int id;
        missingId: {
            id = R.id.clGameAreaService;
            ConstraintLayout clGameAreaService = ViewBindings.findChildViewById(rootView, id);
            if (clGameAreaService == null) {
                break missingId;
            }

            id = R.id.clGameClassification;
            ConstraintLayout clGameClassification = ViewBindings.findChildViewById(rootView, id);
            if (clGameClassification == null) {
                break missingId;
            }

            id = R.id.myRealNameRecyclerView;
            RecyclerView myRealNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRealNameRecyclerView == null) {
                break missingId;
            }

            id = R.id.myScreenshotRecyclerView;
            RecyclerView myScreenshotRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myScreenshotRecyclerView == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // The included title bar becomes a nested binding here; if that nested bind throws,
            // the six TextView lookups after it never run.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvNoAccountSource;
            TextView tvNoAccountSource = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAccountSource == null) {
                break missingId;
            }

            id = R.id.tvNoPreventAddiction;
            TextView tvNoPreventAddiction = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPreventAddiction == null) {
                break missingId;
            }

            id = R.id.tvNoRealName;
            TextView tvNoRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRealName == null) {
                break missingId;
            }

            id = R.id.tvYesAccountSource;
            TextView tvYesAccountSource = ViewBindings.findChildViewById(rootView, id);
            if (tvYesAccountSource == null) {
                break missingId;
            }

            id = R.id.tvYesPreventAddiction;
            TextView tvYesPreventAddiction = ViewBindings.findChildViewById(rootView, id);
            if (tvYesPreventAddiction == null) {
                break missingId;
            }

            id = R.id.tvYesRealName;
            TextView tvYesRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvYesRealName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view; the root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityGetquoteBinding((ConstraintLayout) rootView, clGameAreaService,
                    clGameClassification, myRealNameRecyclerView, myScreenshotRecyclerView,
                    binding_myTitleBar, tvNoAccountSource, tvNoPreventAddiction, tvNoRealName,
                    tvYesAccountSource, tvYesPreventAddiction, tvYesRealName);
        }
        // Example: with tvNoRealName absent, the seven earlier lookups succeed, id stays at
        // R.id.tvNoRealName, and the message ends with its package:id/tvNoRealName resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
