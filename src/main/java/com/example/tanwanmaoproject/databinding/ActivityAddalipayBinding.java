/*
 * Gives typed access to the Alipay form layout: two inputs, a picture, the title bar and two text
 * views. inflate creates the tree and bind resolves the six required children in declared order,
 * wrapping the included title bar in its own binding. The object is created only when all six are
 * found; otherwise bind throws, naming the first absent id.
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

/**
 * Binds activity_addalipay: the Alipay name and account inputs, the QR code picture and the sample
 * link.
 */
public final class ActivityAddalipayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edAccountNumber;

    @NonNull
    public final EditText edName;

    @NonNull
    public final ImageView myHeaderBg;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView zfbDemo;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found.
     */
    private ActivityAddalipayBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edAccountNumber, @NonNull EditText edName,
            @NonNull ImageView myHeaderBg, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
            @NonNull TextView tvCommit, @NonNull TextView zfbDemo) {
        this.rootView = rootView;
        this.edAccountNumber = edAccountNumber;
        this.edName = edName;
        this.myHeaderBg = myHeaderBg;
        this.myTitleBar = myTitleBar;
        this.tvCommit = tvCommit;
        this.zfbDemo = zfbDemo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddalipayBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddalipayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind runs on a standalone tree; the root is then added to
        // parent only if attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_addalipay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddalipayBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup fails and breaks out, id still
        // holds that step's view.
        missingId: {
            id = R.id.edAccountNumber;
            EditText edAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (edAccountNumber == null) {
                break missingId;
            }

            id = R.id.edName;
            EditText edName = ViewBindings.findChildViewById(rootView, id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.myHeaderBg;
            ImageView myHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (myHeaderBg == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // The title bar is found as a plain View and then wrapped, because it is an included
            // layout with its own binding class.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.zfbDemo;
            TextView zfbDemo = ViewBindings.findChildViewById(rootView, id);
            if (zfbDemo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws; the arguments follow the
            // constructor's order.
            return new ActivityAddalipayBinding((ConstraintLayout) rootView, edAccountNumber,
                    edName, myHeaderBg, binding_myTitleBar, tvCommit, zfbDemo);
        }
        // Runs only after a break; the message carries the resource name of the first view not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
