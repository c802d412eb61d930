/*
 * Binds the item_rentnumberconfirmorderpackage layout, exposing a price row, three text views, and
 * the root again under the name itemView. Both inflate methods create the tree and pass its root
 * to bind. bind takes itemView by casting the root, then checks the four children in order and
 * fails on the first missing one with its resource name.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ItemRentnumberconfirmorderpackageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * itemView and rootView refer to the same object, because bind fills both from the root.
     */
    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView tvFuHao;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceType;

    /**
     * The constructor is private, so instances come only from bind after all four child lookups
     * succeed.
     */
    private ItemRentnumberconfirmorderpackageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemView, @NonNull LinearLayout llPrice,
            @NonNull TextView tvFuHao, @NonNull TextView tvPrice, @NonNull TextView tvPriceType) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.llPrice = llPrice;
        this.tvFuHao = tvFuHao;
        this.tvPrice = tvPrice;
        this.tvPriceType = tvPriceType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentnumberconfirmorderpackageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied as layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentnumberconfirmorderpackageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the inflated root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_rentnumberconfirmorderpackage, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRentnumberconfirmorderpackageBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // itemView is the root itself, so it is taken by cast rather than searched for among
            // the children. A root that is not a ConstraintLayout throws ClassCastException here,
            // before any lookup.
            ConstraintLayout itemView = (ConstraintLayout) rootView;

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.tvFuHao;
            TextView tvFuHao = ViewBindings.findChildViewById(rootView, id);
            if (tvFuHao == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceType;
            TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceType == null) {
                break missingId;
            }

            // The root is cast again here and passed twice, once as rootView and once as itemView.
            return new ItemRentnumberconfirmorderpackageBinding((ConstraintLayout) rootView,
                    itemView, llPrice, tvFuHao, tvPrice, tvPriceType);
        }
        // Reached only through a break. For example, if tvPrice is missing, llPrice and tvFuHao
        // are found, id is left as R.id.tvPrice, and the message names id/tvPrice; tvPriceType is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
