/*
 * Binds the item_rentingarea layout, keeping one typed reference for each of its 22 required child
 * views so callers can fill an item without searching by id. Both inflate methods create the view
 * tree and pass its root to bind. bind looks up each child in a fixed order and builds the binding
 * only when every lookup succeeds. The first child that cannot be found stops the search and is
 * reported by resource name in a NullPointerException, so a layout edit that drops or renames one
 * of these ids fails on first use.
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

public final class ItemRentingareaBinding implements ViewBinding {
    /**
     * This is the layout root, reached only through getRoot; bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPrice;

    /**
     * Despite its prefix, ivFXG is declared as a TextView. The view under this id in the layout
     * must be a TextView, and code using the field gets text-view methods, not image ones.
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
     * The layout id is rl_QZSC, but this field is named rlQZSC, so a rename must update the id
     * lookup in bind, not just this field.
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
     * The constructor is private, so bind is the only way to make an instance, and it calls this
     * only after all 22 lookups return non-null views. That is what makes the NonNull marks on the
     * fields hold.
     */
    private ItemRentingareaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPrice, @NonNull TextView ivFXG,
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
    public static ItemRentingareaBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes in the XML are not turned into layout
        // parameters. Use the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentingareaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false even when attaching is wanted, because with attach true the inflater
        // returns the parent rather than the inflated root that bind must receive.
        View root = inflater.inflate(R.layout.item_rentingarea, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRentingareaBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // The shared id local is written before each lookup. When a lookup comes back null and
            // breaks out, the code after the block then knows which view was missing.
            id = R.id.clPrice;
            // findChildViewById returns null when no view has the id. The assignment also casts
            // the result to the declared type, so a view of another class under this id throws
            // ClassCastException instead of breaking out.
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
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

            // This is the one lookup whose id, rl_QZSC, differs from the field name it fills.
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
            // tvPrice and tvTitle must be MediumBoldTextView instances in the layout, not plain
            // TextViews, or the implicit cast fails.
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

            // This is the last of the 22 lookups; reaching the return below means every child was
            // found.
            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here. A layout whose root is another type
            // throws ClassCastException at this point, after all the child checks have passed.
            return new ItemRentingareaBinding((ConstraintLayout) rootView, clPrice, ivFXG,
                    ivGoodsImg, ivInsure, ivMerStatus, ivXDTM, ivYJBP, llBusiness, llPrice,
                    llStatus, myHeader, rlQZSC, tvGameLabels, tvHireTime, tvHour, tvLineState,
                    tvMerName, tvPrice, tvQZSC, tvSHFS, tvTimeDesc, tvTitle);
        }
        // Only reached through a break, so id holds the first missing view. For example, if tvHour
        // is absent, the first fourteen lookups succeed and id is left as R.id.tvHour. The message
        // then ends with the resource name for id/tvHour, and the seven views after it are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
