/*
 * Wraps the activity_signingofaccounttransferagreement layout in one object holding 23 child
 * references plus the root. The four step views come as an ImageView, a TextView and a
 * LinearLayout that share one suffix per step. There are also three separate LinearLayouts, six
 * plain Views, an included title bar and a ViewPager. Both inflate overloads hand the inflated
 * root to bind. bind checks all 24 ids one after another and either builds the binding or throws
 * on the first id it cannot find, so a caller never holds a half-filled instance.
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
import androidx.viewpager.widget.ViewPager;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_signingofaccounttransferagreement: the four step markers with their lines over the
 * step pages.
 */
public final class ActivitySigningofaccounttransferagreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This ImageView, tvCertificationSuccessful and llCertificationSuccessful share a suffix; the
     * other three suffixes group their views the same way.
     */
    @NonNull
    public final ImageView ivCertificationSuccessful;

    @NonNull
    public final ImageView ivInformationScreenshot;

    @NonNull
    public final ImageView ivSignAnAgreement;

    @NonNull
    public final ImageView ivVerifyIdentity;

    /**
     * llStartLine, llCenterLine and llEndLine are looked up separately from the four suffix-named
     * LinearLayouts and are not tied to any one step by name.
     */
    @NonNull
    public final LinearLayout llCenterLine;

    @NonNull
    public final LinearLayout llCertificationSuccessful;

    @NonNull
    public final LinearLayout llEndLine;

    @NonNull
    public final LinearLayout llInformationScreenshot;

    @NonNull
    public final LinearLayout llSignAnAgreement;

    @NonNull
    public final LinearLayout llStartLine;

    @NonNull
    public final LinearLayout llVerifyIdentity;

    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2 as in the sales order binding, so
     * callers drive it with a PagerAdapter rather than a RecyclerView adapter.
     */
    @NonNull
    public final ViewPager myViewPager;

    @NonNull
    public final TextView tvCertificationSuccessful;

    @NonNull
    public final TextView tvInformationScreenshot;

    @NonNull
    public final TextView tvSignAnAgreement;

    @NonNull
    public final TextView tvVerifyIdentity;

    /**
     * The six viewLiner fields are typed only as View, so nothing beyond View methods, such as
     * visibility or background, can be reached through them without a cast.
     */
    @NonNull
    public final View viewLiner1;

    @NonNull
    public final View viewLiner2;

    @NonNull
    public final View viewLiner3;

    @NonNull
    public final View viewLiner4;

    @NonNull
    public final View viewLiner5;

    @NonNull
    public final View viewLiner6;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees that every one
     * of the 24 arguments was found.
     */
    private ActivitySigningofaccounttransferagreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCertificationSuccessful,
            @NonNull ImageView ivInformationScreenshot, @NonNull ImageView ivSignAnAgreement,
            @NonNull ImageView ivVerifyIdentity, @NonNull LinearLayout llCenterLine,
            @NonNull LinearLayout llCertificationSuccessful, @NonNull LinearLayout llEndLine,
            @NonNull LinearLayout llInformationScreenshot, @NonNull LinearLayout llSignAnAgreement,
            @NonNull LinearLayout llStartLine, @NonNull LinearLayout llVerifyIdentity,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull ViewPager myViewPager,
            @NonNull TextView tvCertificationSuccessful, @NonNull TextView tvInformationScreenshot,
            @NonNull TextView tvSignAnAgreement, @NonNull TextView tvVerifyIdentity,
            @NonNull View viewLiner1, @NonNull View viewLiner2, @NonNull View viewLiner3,
            @NonNull View viewLiner4, @NonNull View viewLiner5, @NonNull View viewLiner6) {
        this.rootView = rootView;
        this.ivCertificationSuccessful = ivCertificationSuccessful;
        this.ivInformationScreenshot = ivInformationScreenshot;
        this.ivSignAnAgreement = ivSignAnAgreement;
        this.ivVerifyIdentity = ivVerifyIdentity;
        this.llCenterLine = llCenterLine;
        this.llCertificationSuccessful = llCertificationSuccessful;
        this.llEndLine = llEndLine;
        this.llInformationScreenshot = llInformationScreenshot;
        this.llSignAnAgreement = llSignAnAgreement;
        this.llStartLine = llStartLine;
        this.llVerifyIdentity = llVerifyIdentity;
        this.myTitleBar = myTitleBar;
        this.myViewPager = myViewPager;
        this.tvCertificationSuccessful = tvCertificationSuccessful;
        this.tvInformationScreenshot = tvInformationScreenshot;
        this.tvSignAnAgreement = tvSignAnAgreement;
        this.tvVerifyIdentity = tvVerifyIdentity;
        this.viewLiner1 = viewLiner1;
        this.viewLiner2 = viewLiner2;
        this.viewLiner3 = viewLiner3;
        this.viewLiner4 = viewLiner4;
        this.viewLiner5 = viewLiner5;
        this.viewLiner6 = viewLiner6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySigningofaccounttransferagreementBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes are not turned into layout
        // params until the view is attached elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySigningofaccounttransferagreementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflater returns the layout root itself and bind searches
        // the right tree. Attaching is done by hand below, which needs parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_signingofaccounttransferagreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySigningofaccounttransferagreementBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches the views beneath rootView. A missing id breaks out of this
        // block with id left at the id just tried, so the exception after the block names only the
        // first gap. Lookups run in alphabetical order of id name, not layout order.
        missingId: {
            id = R.id.ivCertificationSuccessful;
            ImageView ivCertificationSuccessful = ViewBindings.findChildViewById(rootView, id);
            if (ivCertificationSuccessful == null) {
                break missingId;
            }

            id = R.id.ivInformationScreenshot;
            ImageView ivInformationScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (ivInformationScreenshot == null) {
                break missingId;
            }

            id = R.id.ivSignAnAgreement;
            ImageView ivSignAnAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ivSignAnAgreement == null) {
                break missingId;
            }

            id = R.id.ivVerifyIdentity;
            ImageView ivVerifyIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifyIdentity == null) {
                break missingId;
            }

            id = R.id.llCenterLine;
            LinearLayout llCenterLine = ViewBindings.findChildViewById(rootView, id);
            if (llCenterLine == null) {
                break missingId;
            }

            id = R.id.llCertificationSuccessful;
            LinearLayout llCertificationSuccessful = ViewBindings.findChildViewById(rootView, id);
            if (llCertificationSuccessful == null) {
                break missingId;
            }

            id = R.id.llEndLine;
            LinearLayout llEndLine = ViewBindings.findChildViewById(rootView, id);
            if (llEndLine == null) {
                break missingId;
            }

            id = R.id.llInformationScreenshot;
            LinearLayout llInformationScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (llInformationScreenshot == null) {
                break missingId;
            }

            id = R.id.llSignAnAgreement;
            LinearLayout llSignAnAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llSignAnAgreement == null) {
                break missingId;
            }

            id = R.id.llStartLine;
            LinearLayout llStartLine = ViewBindings.findChildViewById(rootView, id);
            if (llStartLine == null) {
                break missingId;
            }

            id = R.id.llVerifyIdentity;
            LinearLayout llVerifyIdentity = ViewBindings.findChildViewById(rootView, id);
            if (llVerifyIdentity == null) {
                break missingId;
            }

            // The title bar is the only include: its view is found like the others and then
            // wrapped in its own binding, so the inner views of the title bar are not fields of
            // this class.
            id = R.id.myTitleBar;
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.myViewPager;
            ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myViewPager == null) {
                break missingId;
            }

            id = R.id.tvCertificationSuccessful;
            TextView tvCertificationSuccessful = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificationSuccessful == null) {
                break missingId;
            }

            id = R.id.tvInformationScreenshot;
            TextView tvInformationScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (tvInformationScreenshot == null) {
                break missingId;
            }

            id = R.id.tvSignAnAgreement;
            TextView tvSignAnAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvSignAnAgreement == null) {
                break missingId;
            }

            id = R.id.tvVerifyIdentity;
            TextView tvVerifyIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyIdentity == null) {
                break missingId;
            }

            // If both viewLiner3 and viewLiner5 were absent, the break at viewLiner3 leaves id at
            // R.id.viewLiner3, and viewLiner4 through viewLiner6 are never looked up, so only
            // viewLiner3 appears in the message.
            id = R.id.viewLiner1;
            View viewLiner1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner1 == null) {
                break missingId;
            }

            id = R.id.viewLiner2;
            View viewLiner2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner2 == null) {
                break missingId;
            }

            id = R.id.viewLiner3;
            View viewLiner3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner3 == null) {
                break missingId;
            }

            id = R.id.viewLiner4;
            View viewLiner4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner4 == null) {
                break missingId;
            }

            id = R.id.viewLiner5;
            View viewLiner5 = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner5 == null) {
                break missingId;
            }

            id = R.id.viewLiner6;
            View viewLiner6 = ViewBindings.findChildViewById(rootView, id);
            if (viewLiner6 == null) {
                break missingId;
            }

            // Reached only when all 24 lookups succeeded. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ActivitySigningofaccounttransferagreementBinding((ConstraintLayout) rootView,
                    ivCertificationSuccessful, ivInformationScreenshot, ivSignAnAgreement,
                    ivVerifyIdentity, llCenterLine, llCertificationSuccessful, llEndLine,
                    llInformationScreenshot, llSignAnAgreement, llStartLine, llVerifyIdentity,
                    binding_myTitleBar, myViewPager, tvCertificationSuccessful,
                    tvInformationScreenshot, tvSignAnAgreement, tvVerifyIdentity, viewLiner1,
                    viewLiner2, viewLiner3, viewLiner4, viewLiner5, viewLiner6);
        }
        // Converts the last attempted id into its package:id/name form so the message names the
        // view to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
