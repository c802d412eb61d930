/*
 * Ties the activity_modifymobilephonenumber layout's views to typed fields: an included title bar
 * with its own binding, a commit TextView and an EditText. inflate creates the tree and passes it
 * to bind. bind resolves the three views in order and throws a NullPointerException naming the
 * first one absent.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_modifymobilephonenumber: the new phone number input.
 */
public final class ActivityModifymobilephonenumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final EditText tvPhone;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ActivityModifymobilephonenumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvCommit,
            @NonNull EditText tvPhone) {
        this.rootView = rootView;
        this.myTitleBar = myTitleBar;
        this.tvCommit = tvCommit;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifymobilephonenumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifymobilephonenumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. A requested attach is done afterwards and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_modifymobilephonenumber, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifymobilephonenumberBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here, and id then holds the missing view's id for the message
        // below.
        missingId: {
            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // The title bar's binding is built before tvCommit and tvPhone are checked, so it is
            // thrown away if either of them is missing.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ActivityModifymobilephonenumberBinding((ConstraintLayout) rootView,
                    binding_myTitleBar, tvCommit, tvPhone);
        }
        // A layout lacking tvPhone, for example, gives a message ending in id/tvPhone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
