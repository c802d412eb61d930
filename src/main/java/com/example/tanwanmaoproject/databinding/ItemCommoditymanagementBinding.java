/*
 * Binds the item_commoditymanagement layout and exposes fourteen named child views as final
 * fields: one RoundedImageView, five LinearLayouts and eight TextViews. Creation runs inflate,
 * then bind, then the private constructor. Bind looks up every id first and throws before
 * constructing if any is absent. The root bind receives must be a ConstraintLayout, and getRoot
 * returns that same instance.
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
 * com.example.tanwanmaoproject.databinding.ItemCommoditymanagementBinding
 */
public final class ItemCommoditymanagementBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once, so a binding keeps pointing at the views found at
   * bind time even if those views are later removed from the layout.
   */
  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final LinearLayout llBut;

  @NonNull
  public final LinearLayout llFengXian;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTiShi;

  @NonNull
  public final LinearLayout llXuZhi;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFaHuo;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvReshelf;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the fields without validation; bind has already made sure that none of them is null.
   */
  private ItemCommoditymanagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull LinearLayout llBut,
      @NonNull LinearLayout llFengXian, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTiShi,
      @NonNull LinearLayout llXuZhi, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvFaHuo, @NonNull TextView tvGoodsContent, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceType, @NonNull TextView tvReshelf, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.llBut = llBut;
    this.llFengXian = llFengXian;
    this.llPrice = llPrice;
    this.llTiShi = llTiShi;
    this.llXuZhi = llXuZhi;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvFaHuo = tvFaHuo;
    this.tvGoodsContent = tvGoodsContent;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvReshelf = tvReshelf;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. Without a parent no layout parameters can be
   * generated, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemCommoditymanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommoditymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the parent without
    // adding the view. The addView below does the attaching explicitly and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_commoditymanagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional attach, so when a required view is missing the root may already be
    // in parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemCommoditymanagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block stands in for nested ifs: every failed lookup jumps past the return to
    // the code that reports id.
    missingId: {
      // Lookups run in a fixed order from itemImg to tvTitle. If llTiShi and tvDelete were both
      // absent, id would hold llTiShi's id at the break, and only that view would be reported.
      id = R.id.itemImg;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.llBut;
      LinearLayout llBut = ViewBindings.findChildViewById(rootView, id);
      if (llBut == null) {
        break missingId;
      }

      id = R.id.llFengXian;
      LinearLayout llFengXian = ViewBindings.findChildViewById(rootView, id);
      if (llFengXian == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTiShi;
      LinearLayout llTiShi = ViewBindings.findChildViewById(rootView, id);
      if (llTiShi == null) {
        break missingId;
      }

      id = R.id.llXuZhi;
      LinearLayout llXuZhi = ViewBindings.findChildViewById(rootView, id);
      if (llXuZhi == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFaHuo;
      TextView tvFaHuo = ViewBindings.findChildViewById(rootView, id);
      if (tvFaHuo == null) {
        break missingId;
      }

      id = R.id.tvGoodsContent;
      TextView tvGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContent == null) {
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

      id = R.id.tvReshelf;
      TextView tvReshelf = ViewBindings.findChildViewById(rootView, id);
      if (tvReshelf == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups returned views; the root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemCommoditymanagementBinding((ConstraintLayout) rootView, itemImg, llBut,
          llFengXian, llPrice, llTiShi, llXuZhi, tvCancel, tvDelete, tvFaHuo, tvGoodsContent,
          tvPrice, tvPriceType, tvReshelf, tvTitle);
    }
    // The variable may reuse the label's name because Java keeps labels and variables in separate
    // namespaces. getResourceName gives the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
