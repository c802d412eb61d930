/*
 * Binds the item_purchaseno layout, a ConstraintLayout root with twelve required descendants: one
 * rounded image, three LinearLayouts and eight TextViews. inflate produces the view tree and
 * passes it to bind, which resolves the ids in field order and stops at the first absent one with
 * a NullPointerException naming it. Every reference is final, so the binding stays tied to the one
 * view tree it was built from.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The root is kept private and is reachable only through getRoot; no public field aliases it.
 */
public final class ItemPurchasenoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final LinearLayout llBaoZHen;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvJinDian;

  @NonNull
  public final TextView tvMerName;

  @NonNull
  public final TextView tvPerTitle;

  /**
   * A plain TextView here, whereas the item_permanentcover binding types its tvPrice as
   * MediumBoldTextView, so code shared by the two must treat it as TextView.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShangJiaBaoPei;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserWants;

  /**
   * Receives only references that bind has already checked, so no argument is null; it does
   * nothing beyond storing them.
   */
  private ItemPurchasenoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull LinearLayout llBaoZHen,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llUser, @NonNull TextView tvJinDian,
      @NonNull TextView tvMerName, @NonNull TextView tvPerTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvShangJiaBaoPei, @NonNull TextView tvTimeDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvUserWants) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.llBaoZHen = llBaoZHen;
    this.llPrice = llPrice;
    this.llUser = llUser;
    this.tvJinDian = tvJinDian;
    this.tvMerName = tvMerName;
    this.tvPerTitle = tvPerTitle;
    this.tvPrice = tvPrice;
    this.tvShangJiaBaoPei = tvShangJiaBaoPei;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTitle = tvTitle;
    this.tvUserWants = tvUserWants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params from it, while false keeps the returned
    // view as the item root that bind needs.
    View root = inflater.inflate(R.layout.item_purchaseno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, for example one being reused; the root must be a
   * ConstraintLayout for the cast at construction.
   */
  @NonNull
  public static ItemPurchasenoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before every lookup, so whichever check breaks leaves its own id for the
      // message.
      id = R.id.itemImg;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.llBaoZHen;
      LinearLayout llBaoZHen = ViewBindings.findChildViewById(rootView, id);
      if (llBaoZHen == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvJinDian;
      TextView tvJinDian = ViewBindings.findChildViewById(rootView, id);
      if (tvJinDian == null) {
        break missingId;
      }

      id = R.id.tvMerName;
      TextView tvMerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerName == null) {
        break missingId;
      }

      id = R.id.tvPerTitle;
      TextView tvPerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShangJiaBaoPei;
      TextView tvShangJiaBaoPei = ViewBindings.findChildViewById(rootView, id);
      if (tvShangJiaBaoPei == null) {
        break missingId;
      }

      id = R.id.tvTimeDesc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserWants;
      TextView tvUserWants = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWants == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast comes last, so missing
      // children are reported ahead of a wrong root type.
      return new ItemPurchasenoBinding((ConstraintLayout) rootView, itemImg, llBaoZHen, llPrice,
          llUser, tvJinDian, tvMerName, tvPerTitle, tvPrice, tvShangJiaBaoPei, tvTimeDesc, tvTitle,
          tvUserWants);
    }
    // Example: with llUser absent, itemImg, llBaoZHen and llPrice are found, id stays R.id.llUser,
    // and the message ends with the llUser resource name; the eight text views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
