/*
 * Binds the item_goodsdetailsconfvals layout, whose LinearLayout root carries ivCnCopy, tvCnName
 * and tvValue. bind checks those three children in that order and stops at the first one absent.
 * llZhangHaoItem1 is not searched for at all but is taken from the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ItemGoodsdetailsconfvalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCnCopy;

  /**
   * Refers to the same object as rootView, as set in bind.
   */
  @NonNull
  public final LinearLayout llZhangHaoItem1;

  @NonNull
  public final TextView tvCnName;

  @NonNull
  public final TextView tvValue;

  private ItemGoodsdetailsconfvalsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCnCopy, @NonNull LinearLayout llZhangHaoItem1,
      @NonNull TextView tvCnName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCnCopy = ivCnCopy;
    this.llZhangHaoItem1 = llZhangHaoItem1;
    this.tvCnName = tvCnName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsdetailsconfvalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsdetailsconfvalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goodsdetailsconfvals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsdetailsconfvalsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivCnCopy;
      // If ivCnCopy is missing, id still equals R.id.ivCnCopy at the break. The later lookups
      // never run, so the message names ivCnCopy even when tvCnName or tvValue are missing too.
      ImageView ivCnCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCnCopy == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast and reused. The only way this step fails is
      // a root that is not a LinearLayout, which throws ClassCastException instead of the
      // missing-view error.
      LinearLayout llZhangHaoItem1 = (LinearLayout) rootView;

      id = R.id.tvCnName;
      TextView tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemGoodsdetailsconfvalsBinding((LinearLayout) rootView, ivCnCopy,
          llZhangHaoItem1, tvCnName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
