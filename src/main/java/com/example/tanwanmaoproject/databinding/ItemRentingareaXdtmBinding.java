/*
 * Binds the item_rentingarea_xdtm layout. It has the same 22 required children as the
 * item_rentingarea binding, plus an ivCXM image view, for 23 in all. Both inflate methods create
 * the tree and hand its root to bind. bind searches for each child in a fixed order, with ivCXM
 * second, and builds the binding only when all are present. The first absent child ends the search
 * with a NullPointerException naming its resource, so a layout change that loses one of these ids
 * fails on first use.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRentingareaXdtmBinding implements ViewBinding {
    /**
     * This is the inflated root, exposed only through getRoot; bind accepts only a
     * ConstraintLayout here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPrice;

    /**
     * ivCXM is the one view this binding has beyond the item_rentingarea binding; its absence from
     * the layout fails bind on the second lookup.
     */
    @NonNull
    public final ImageView ivCXM;

    /**
     * Despite its prefix, ivFXG holds a TextView, so the layout's view with this id must be a
     * TextView.
     */
    @NonNull
    public final TextView ivFXG;

    @NonNull
    public final RoundedImageView ivGoodsImg;

    @NonNull
    public final ImageView ivInsure;

    @NonNull
    public final ImageView ivMerStatus;

    @NonNull
    public final ImageView ivXDTM;

    @NonNull
    public final ImageView ivYJBP;

    @NonNull
    public final LinearLayout llBusiness;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final RoundedImageView myHeader;

    /**
     * Filled from the layout id rl_QZSC, whose spelling differs from this field's name.
     */
    @NonNull
    public final RelativeLayout rlQZSC;

    @NonNull
    public final TextView tvGameLabels;

    @NonNull
    public final TextView tvHireTime;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvLineState;

    @NonNull
    public final TextView tvMerName;

    @NonNull
    public final MediumBoldTextView tvPrice;

    @NonNull
    public final TextView tvQZSC;

    @NonNull
    public final TextView tvSHFS;

    @NonNull
    public final TextView tvTimeDesc;

    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * The constructor is private, so only bind creates instances, and only after all 23 views are
     * found. This keeps every NonNull field non-null.
     */
    private ItemRentingareaXdtmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPrice, @NonNull ImageView ivCXM, @NonNull TextView ivFXG,
            @NonNull RoundedImageView ivGoodsImg, @NonNull ImageView ivInsure,
            @NonNull ImageView ivMerStatus, @NonNull ImageView ivXDTM, @NonNull ImageView ivYJBP,
            @NonNull LinearLayout llBusiness, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llStatus, @NonNull RoundedImageView myHeader,
            @NonNull RelativeLayout rlQZSC, @NonNull TextView tvGameLabels,
            @NonNull TextView tvHireTime, @NonNull TextView tvHour, @NonNull TextView tvLineState,
            @NonNull TextView tvMerName, @NonNull MediumBoldTextView tvPrice,
            @NonNull TextView tvQZSC, @NonNull TextView tvSHFS, @NonNull TextView tvTimeDesc,
            @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.ivCXM = ivCXM;
        this.ivFXG = ivFXG;
        this.ivGoodsImg = ivGoodsImg;
        this.ivInsure = ivInsure;
        this.ivMerStatus = ivMerStatus;
        this.ivXDTM = ivXDTM;
        this.ivYJBP = ivYJBP;
        this.llBusiness = llBusiness;
        this.llPrice = llPrice;
        this.llStatus = llStatus;
        this.myHeader = myHeader;
        this.rlQZSC = rlQZSC;
        this.tvGameLabels = tvGameLabels;
        this.tvHireTime = tvHireTime;
        this.tvHour = tvHour;
        this.tvLineState = tvLineState;
        this.tvMerName = tvMerName;
        this.tvPrice = tvPrice;
        this.tvQZSC = tvQZSC;
        this.tvSHFS = tvSHFS;
        this.tvTimeDesc = tvTimeDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentingareaXdtmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes are not applied as layout
        // parameters. Prefer the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentingareaXdtmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false so the inflater returns the inflated root, not the parent.
        // Attaching, when asked for, is done on the next lines.
        View root = inflater.inflate(R.layout.item_rentingarea_xdtm, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRentingareaXdtmBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // Each step writes id before its lookup, so a break leaves id naming exactly the view
            // that was not found.
            id = R.id.clPrice;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.ivCXM;
            // The result is cast to the declared type on assignment, so a view of a different
            // class under this id throws ClassCastException rather than reaching the error below.
            ImageView ivCXM = ViewBindings.findChildViewById(rootView, id);
            if (ivCXM == null) {
                break missingId;
            }

            id = R.id.ivFXG;
            TextView ivFXG = ViewBindings.findChildViewById(rootView, id);
            if (ivFXG == null) {
                break missingId;
            }

            id = R.id.ivGoodsImg;
            RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivInsure;
            ImageView ivInsure = ViewBindings.findChildViewById(rootView, id);
            if (ivInsure == null) {
                break missingId;
            }

            id = R.id.ivMerStatus;
            ImageView ivMerStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivMerStatus == null) {
                break missingId;
            }

            id = R.id.ivXDTM;
            ImageView ivXDTM = ViewBindings.findChildViewById(rootView, id);
            if (ivXDTM == null) {
                break missingId;
            }

            id = R.id.ivYJBP;
            ImageView ivYJBP = ViewBindings.findChildViewById(rootView, id);
            if (ivYJBP == null) {
                break missingId;
            }

            id = R.id.llBusiness;
            LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
            if (llBusiness == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llStatus;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.myHeader;
            RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
            if (myHeader == null) {
                break missingId;
            }

            // The id spelled rl_QZSC fills the field rlQZSC.
            id = R.id.rl_QZSC;
            RelativeLayout rlQZSC = ViewBindings.findChildViewById(rootView, id);
            if (rlQZSC == null) {
                break missingId;
            }

            id = R.id.tvGameLabels;
            TextView tvGameLabels = ViewBindings.findChildViewById(rootView, id);
            if (tvGameLabels == null) {
                break missingId;
            }

            id = R.id.tvHireTime;
            TextView tvHireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHireTime == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvLineState;
            TextView tvLineState = ViewBindings.findChildViewById(rootView, id);
            if (tvLineState == null) {
                break missingId;
            }

            id = R.id.tvMerName;
            TextView tvMerName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            // The layout must use MediumBoldTextView for tvPrice and tvTitle; a plain TextView
            // there fails the cast.
            MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQZSC;
            TextView tvQZSC = ViewBindings.findChildViewById(rootView, id);
            if (tvQZSC == null) {
                break missingId;
            }

            id = R.id.tvSHFS;
            TextView tvSHFS = ViewBindings.findChildViewById(rootView, id);
            if (tvSHFS == null) {
                break missingId;
            }

            id = R.id.tvTimeDesc;
            TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // This is the final lookup; passing it means all 23 children exist.
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // even though every child was found.
            return new ItemRentingareaXdtmBinding((ConstraintLayout) rootView, clPrice, ivCXM, ivFXG,
                    ivGoodsImg, ivInsure, ivMerStatus, ivXDTM, ivYJBP, llBusiness, llPrice,
                    llStatus, myHeader, rlQZSC, tvGameLabels, tvHireTime, tvHour, tvLineState,
                    tvMerName, tvPrice, tvQZSC, tvSHFS, tvTimeDesc, tvTitle);
        }
        // Reached only by a break. For example, if ivCXM is missing, only clPrice has been found,
        // id is R.id.ivCXM, and the message names id/ivCXM; the 21 later views are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
