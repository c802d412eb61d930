/*
 * Gives typed access to the views of activity_hirepublishaccount: three ConstraintLayouts, four
 * EditTexts, an ImageView, a LinearLayout, a RecyclerView, six TextViews and a nested title-bar
 * binding. The inflate overloads create the layout and pass it to bind, and bind can also wrap a
 * view that already exists. bind looks up all seventeen children in alphabetical order of id name
 * and stops at the first one that is absent, reporting it by name. As a result, a constructed
 * instance always holds every field non-null. Nothing here reads or writes view contents; callers
 * use the fields for that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binds activity_hirepublishaccount: the rent-out form, its picture list and the agreement tick.
 */
public final class ActivityHirepublishaccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three ConstraintLayout fields are found by id like the leaf views, and bind requires
     * each one. Removing any of them from the layout makes bind fail for the whole screen.
     */
    @NonNull
    public final ConstraintLayout clBasicParameters;

    @NonNull
    public final ConstraintLayout clCommodityPrice;

    @NonNull
    public final ConstraintLayout clGameAreaClothing;

    /**
     * Only references to the views are stored, so text read through the four EditText fields is
     * whatever the view holds at the moment of reading.
     */
    @NonNull
    public final EditText edDescribe;

    @NonNull
    public final EditText edGameAccount;

    @NonNull
    public final EditText edGamePassword;

    @NonNull
    public final EditText edTitle;

    @NonNull
    public final ImageView ivChose;

    @NonNull
    public final LinearLayout llTongYi;

    @NonNull
    public final RecyclerView myDescribeRecyclerView;

    /**
     * Stored as a ViewBgwhiteTitleBarBinding built in bind, not as the raw included View.
     */
    @NonNull
    public final ViewBgwhiteTitleBarBinding myTitleBar;

    @NonNull
    public final TextView tvBasicParameters;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvCommodityPriceTitlePrice;

    @NonNull
    public final TextView tvGameAreaClothing;

    @NonNull
    public final TextView tvGameClassification;

    @NonNull
    public final TextView tvHirePlateRate;

    /**
     * Parameter order must match the order in which bind passes its locals. Several parameters
     * share a type, so a swap would still compile but put views in the wrong fields.
     */
    private ActivityHirepublishaccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBasicParameters, @NonNull ConstraintLayout clCommodityPrice,
            @NonNull ConstraintLayout clGameAreaClothing, @NonNull EditText edDescribe,
            @NonNull EditText edGameAccount, @NonNull EditText edGamePassword,
            @NonNull EditText edTitle, @NonNull ImageView ivChose, @NonNull LinearLayout llTongYi,
            @NonNull RecyclerView myDescribeRecyclerView,
            @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvBasicParameters,
            @NonNull TextView tvCommit, @NonNull TextView tvCommodityPriceTitlePrice,
            @NonNull TextView tvGameAreaClothing, @NonNull TextView tvGameClassification,
            @NonNull TextView tvHirePlateRate) {
        this.rootView = rootView;
        this.clBasicParameters = clBasicParameters;
        this.clCommodityPrice = clCommodityPrice;
        this.clGameAreaClothing = clGameAreaClothing;
        this.edDescribe = edDescribe;
        this.edGameAccount = edGameAccount;
        this.edGamePassword = edGamePassword;
        this.edTitle = edTitle;
        this.ivChose = ivChose;
        this.llTongYi = llTongYi;
        this.myDescribeRecyclerView = myDescribeRecyclerView;
        this.myTitleBar = myTitleBar;
        this.tvBasicParameters = tvBasicParameters;
        this.tvCommit = tvCommit;
        this.tvCommodityPriceTitlePrice = tvCommodityPriceTitlePrice;
        this.tvGameAreaClothing = tvGameAreaClothing;
        this.tvGameClassification = tvGameClassification;
        // Each field is final and assigned only here, so a binding never changes which views it
        // points to.
        this.tvHirePlateRate = tvHirePlateRate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHirepublishaccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and nothing is attached; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHirepublishaccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so that addView below is the only attach. parent must be non-null
        // when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_hirepublishaccount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHirepublishaccountBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Because each step assigns it first, the error path below
        // always reports the view that was actually missing.
        int id;
        // Every lookup uses break to leave this labelled block, giving one shared failure path
        // instead of seventeen separate throws.
        missingId: {
            id = R.id.clBasicParameters;
            // findChildViewById searches the views inside rootView, so a child may sit at any
            // depth below the root.
            ConstraintLayout clBasicParameters = ViewBindings.findChildViewById(rootView, id);
            if (clBasicParameters == null) {
                break missingId;
            }

            id = R.id.clCommodityPrice;
            ConstraintLayout clCommodityPrice = ViewBindings.findChildViewById(rootView, id);
            if (clCommodityPrice == null) {
                break missingId;
            }

            id = R.id.clGameAreaClothing;
            ConstraintLayout clGameAreaClothing = ViewBindings.findChildViewById(rootView, id);
            if (clGameAreaClothing == null) {
                break missingId;
            }

            id = R.id.edDescribe;
            EditText edDescribe = ViewBindings.findChildViewById(rootView, id);
            if (edDescribe == null) {
                break missingId;
            }

            id = R.id.edGameAccount;
            EditText edGameAccount = ViewBindings.findChildViewById(rootView, id);
            if (edGameAccount == null) {
                break missingId;
            }

            id = R.id.edGamePassword;
            EditText edGamePassword = ViewBindings.findChildViewById(rootView, id);
            if (edGamePassword == null) {
                break missingId;
            }

            id = R.id.edTitle;
            EditText edTitle = ViewBindings.findChildViewById(rootView, id);
            if (edTitle == null) {
                break missingId;
            }

            id = R.id.ivChose;
            ImageView ivChose = ViewBindings.findChildViewById(rootView, id);
            if (ivChose == null) {
                break missingId;
            }

            id = R.id.llTongYi;
            LinearLayout llTongYi = ViewBindings.findChildViewById(rootView, id);
            if (llTongYi == null) {
                break missingId;
            }

            id = R.id.myDescribeRecyclerView;
            RecyclerView myDescribeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myDescribeRecyclerView == null) {
                break missingId;
            }

            id = R.id.myTitleBar;
            // The title bar is fetched as a plain View because only its nested binding is kept.
            View myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }
            // Built as soon as the title bar is found, so it comes before the lookups of the six
            // TextViews below.
            ViewBgwhiteTitleBarBinding binding_myTitleBar =
                    ViewBgwhiteTitleBarBinding.bind(myTitleBar);

            id = R.id.tvBasicParameters;
            TextView tvBasicParameters = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicParameters == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvCommodityPriceTitlePrice;
            TextView tvCommodityPriceTitlePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityPriceTitlePrice == null) {
                break missingId;
            }

            id = R.id.tvGameAreaClothing;
            TextView tvGameAreaClothing = ViewBindings.findChildViewById(rootView, id);
            if (tvGameAreaClothing == null) {
                break missingId;
            }

            id = R.id.tvGameClassification;
            TextView tvGameClassification = ViewBindings.findChildViewById(rootView, id);
            if (tvGameClassification == null) {
                break missingId;
            }

            id = R.id.tvHirePlateRate;
            TextView tvHirePlateRate = ViewBindings.findChildViewById(rootView, id);
            if (tvHirePlateRate == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The root is cast to
            // ConstraintLayout, so a root of another type throws ClassCastException.
            return new ActivityHirepublishaccountBinding((ConstraintLayout) rootView,
                    clBasicParameters, clCommodityPrice, clGameAreaClothing, edDescribe,
                    edGameAccount, edGamePassword, edTitle, ivChose, llTongYi,
                    myDescribeRecyclerView, binding_myTitleBar, tvBasicParameters, tvCommit,
                    tvCommodityPriceTitlePrice, tvGameAreaClothing, tvGameClassification,
                    tvHirePlateRate);
        }
        // Reached only after a break. getResourceName gives the full name of the missing id, so if
        // llTongYi were absent the message would end in id/llTongYi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
