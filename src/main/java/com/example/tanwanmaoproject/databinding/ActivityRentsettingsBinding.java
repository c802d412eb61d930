/*
 * Binds activity_rentsettings to six EditTexts, a TextView and the nested title bar binding, all
 * reached through typed fields. bind checks the ids in order and builds the title bar binding from
 * the view found at myTitleBar. It throws a NullPointerException naming the first missing id, and
 * both inflate methods finish by calling bind.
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
 * Binds activity_rentsettings: the minimum rent length and the price inputs.
 */
public final class ActivityRentsettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The EditText fields expose the widgets themselves. This class neither reads nor checks their
     * input, so any text must be read through these references.
     */
    @NonNull
    public final EditText ed10HrPrice;

    @NonNull
    public final EditText edDayHirePrice;

    @NonNull
    public final EditText edEveningHirePrice;

    @NonNull
    public final EditText edPrice;

    @NonNull
    public final EditText edStartHireLen;

    @NonNull
    public final EditText edWeekHirePrice;

    /**
     * Nested binding created in bind from the included view, giving access to the title bar's
     * children without further lookups.
     */
    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvGeneratePrice;

    /**
     * Only bind reaches this, with every argument already found, so it just stores them.
     */
    private ActivityRentsettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText ed10HrPrice, @NonNull EditText edDayHirePrice,
            @NonNull EditText edEveningHirePrice, @NonNull EditText edPrice,
            @NonNull EditText edStartHireLen, @NonNull EditText edWeekHirePrice,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvGeneratePrice) {
        this.rootView = rootView;
        this.ed10HrPrice = ed10HrPrice;
        this.edDayHirePrice = edDayHirePrice;
        this.edEveningHirePrice = edEveningHirePrice;
        this.edPrice = edPrice;
        this.edStartHireLen = edStartHireLen;
        this.edWeekHirePrice = edWeekHirePrice;
        this.myTitleBar = myTitleBar;
        this.tvGeneratePrice = tvGeneratePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentsettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root, and the root's layout
     * parameters are still built for parent. addView attaches it only when attachToParent is true,
     * which then needs parent to be non-null.
     */
    @NonNull
    public static ActivityRentsettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rentsettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRentsettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each check that finds no view breaks out here, leaving id on the failed lookup. If
        // edPrice is absent, for example, the three EditTexts before it have been found, the rest
        // are skipped, and the error names edPrice.
        missingId: {
            id = R.id.ed10HrPrice;
            EditText ed10HrPrice = ViewBindings.findChildViewById(rootView, id);
            if (ed10HrPrice == null) {
                break missingId;
            }

            id = R.id.edDayHirePrice;
            EditText edDayHirePrice = ViewBindings.findChildViewById(rootView, id);
            if (edDayHirePrice == null) {
                break missingId;
            }

            id = R.id.edEveningHirePrice;
            EditText edEveningHirePrice = ViewBindings.findChildViewById(rootView, id);
            if (edEveningHirePrice == null) {
                break missingId;
            }

            id = R.id.edPrice;
            EditText edPrice = ViewBindings.findChildViewById(rootView, id);
            if (edPrice == null) {
                break missingId;
            }

            id = R.id.edStartHireLen;
            EditText edStartHireLen = ViewBindings.findChildViewById(rootView, id);
            if (edStartHireLen == null) {
                break missingId;
            }

            id = R.id.edWeekHirePrice;
            EditText edWeekHirePrice = ViewBindings.findChildViewById(rootView, id);
            if (edWeekHirePrice == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // Runs only after myTitleBar was found, so the title bar's own binding always starts
            // from a real view.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvGeneratePrice;
            TextView tvGeneratePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneratePrice == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException even
            // though every view was found.
            return new ActivityRentsettingsBinding((ConstraintLayout) rootView, ed10HrPrice,
                    edDayHirePrice, edEveningHirePrice, edPrice, edStartHireLen, edWeekHirePrice,
                    binding_myTitleBar, tvGeneratePrice);
        }
        // Resolves the numeric id to its package-qualified name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
