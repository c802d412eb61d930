/*
 * Binds the item_confirminsure layout, exposing its root and five looked-up child views as final
 * fields. Unlike the other fields, itemView is not searched for: bind casts the root itself to
 * ConstraintLayout, so itemView and getRoot return the same object. Bind must succeed on every
 * lookup before the private constructor is called, and any missing id ends in a
 * NullPointerException.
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

/**
 * com.example.tanwanmaoproject.databinding.ItemConfirminsureBinding
 */
public final class ItemConfirminsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountInsuranceItem1;

  /**
   * Always the same object as rootView, because bind assigns it from the root and not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvWuYanChang;

  @NonNull
  public final TextView tvYongJiuBaoPei;

  private ItemConfirminsureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountInsuranceItem1, @NonNull ConstraintLayout itemView,
      @NonNull LinearLayout llPrice, @NonNull TextView tvPrice2, @NonNull TextView tvWuYanChang,
      @NonNull TextView tvYongJiuBaoPei) {
    this.rootView = rootView;
    this.clAccountInsuranceItem1 = clAccountInsuranceItem1;
    this.itemView = itemView;
    this.llPrice = llPrice;
    this.tvPrice2 = tvPrice2;
    this.tvWuYanChang = tvWuYanChang;
    this.tvYongJiuBaoPei = tvYongJiuBaoPei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirminsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirminsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only shapes the layout parameters. The
    // addView below attaches only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_confirminsure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirminsureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the labelled break report the first missing view.
    // itemView takes no id, so it can never be the view reported.
    missingId: {
      id = R.id.clAccountInsuranceItem1;
      ConstraintLayout clAccountInsuranceItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInsuranceItem1 == null) {
        break missingId;
      }

      // The root itself is used, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it does so before the later
      // lookups run.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvWuYanChang;
      TextView tvWuYanChang = ViewBindings.findChildViewById(rootView, id);
      if (tvWuYanChang == null) {
        break missingId;
      }

      id = R.id.tvYongJiuBaoPei;
      TextView tvYongJiuBaoPei = ViewBindings.findChildViewById(rootView, id);
      if (tvYongJiuBaoPei == null) {
        break missingId;
      }

      return new ItemConfirminsureBinding((ConstraintLayout) rootView, clAccountInsuranceItem1,
          itemView, llPrice, tvPrice2, tvWuYanChang, tvYongJiuBaoPei);
    }
    // Converts the numeric id into its resource name for the message; for example, the name ends
    // in id/tvPrice2 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
