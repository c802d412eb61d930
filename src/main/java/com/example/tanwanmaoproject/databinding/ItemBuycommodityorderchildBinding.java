/*
 * Binds item_buycommodityorderchild to typed references for its ConstraintLayout root and 21 child
 * views: two RoundedImageViews, four LinearLayouts and fifteen TextViews, plus itemView, which is
 * the root itself. inflate builds the tree and passes the root to bind. bind looks up each child
 * by ID in field order and passes them all to the private constructor. If any lookup returns null,
 * bind stops there and throws NullPointerException carrying that view's resource name, so no
 * partly filled binding is ever returned.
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

public final class ItemBuycommodityorderchildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  /**
   * Alias of rootView set by a cast in bind, not found by ID, so it never produces a missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * The four LinearLayout fields (llBut, llPrice, llPrice1, llXuZhi) are each found by their own
   * ID; a view with one of these IDs but another class throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llBut;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llXuZhi;

  @NonNull
  public final RoundedImageView myHeader;

  /**
   * The fifteen TextView fields from here through tvTitle are searched in this same declaration
   * order, which decides which view is reported first when several are missing.
   */
  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFaHuo;

  @NonNull
  public final TextView tvJiaoYiXuZhi;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderAmt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRepurchase;

  @NonNull
  public final TextView tvShuoMin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded. Each of the 23 references is therefore non-null.
   */
  private ItemBuycommodityorderchildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull ConstraintLayout itemView,
      @NonNull LinearLayout llBut, @NonNull LinearLayout llPrice, @NonNull LinearLayout llPrice1,
      @NonNull LinearLayout llXuZhi, @NonNull RoundedImageView myHeader,
      @NonNull TextView tvAfterSales, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmReceipt, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDelete, @NonNull TextView tvEvaluate, @NonNull TextView tvFaHuo,
      @NonNull TextView tvJiaoYiXuZhi, @NonNull TextView tvNickName, @NonNull TextView tvOrderAmt,
      @NonNull TextView tvPrice, @NonNull TextView tvRepurchase, @NonNull TextView tvShuoMin,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemView = itemView;
    this.llBut = llBut;
    this.llPrice = llPrice;
    this.llPrice1 = llPrice1;
    this.llXuZhi = llXuZhi;
    this.myHeader = myHeader;
    this.tvAfterSales = tvAfterSales;
    this.tvCancel = tvCancel;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvEvaluate = tvEvaluate;
    this.tvFaHuo = tvFaHuo;
    this.tvJiaoYiXuZhi = tvJiaoYiXuZhi;
    this.tvNickName = tvNickName;
    this.tvOrderAmt = tvOrderAmt;
    this.tvPrice = tvPrice;
    this.tvRepurchase = tvRepurchase;
    this.tvShuoMin = tvShuoMin;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuycommodityorderchildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root has no container and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuycommodityorderchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than parent. A true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_buycommodityorderchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuycommodityorderchildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // itemImg is searched before the root is cast at the next step. A layout missing itemImg is
      // therefore reported as a missing view even if its root is not a ConstraintLayout.
      id = R.id.itemImg;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // This cast makes itemView the same object as rootView. It throws ClassCastException if the
      // root has another type, after itemImg was already found.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.llBut;
      LinearLayout llBut = ViewBindings.findChildViewById(rootView, id);
      if (llBut == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llPrice1;
      LinearLayout llPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice1 == null) {
        break missingId;
      }

      id = R.id.llXuZhi;
      LinearLayout llXuZhi = ViewBindings.findChildViewById(rootView, id);
      if (llXuZhi == null) {
        break missingId;
      }

      // Second RoundedImageView lookup; it comes after the four LinearLayouts, so a missing
      // llXuZhi is reported ahead of a missing myHeader.
      id = R.id.myHeader;
      RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.tvAfterSales;
      TextView tvAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmReceipt;
      TextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvFaHuo;
      TextView tvFaHuo = ViewBindings.findChildViewById(rootView, id);
      if (tvFaHuo == null) {
        break missingId;
      }

      id = R.id.tvJiaoYiXuZhi;
      TextView tvJiaoYiXuZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoYiXuZhi == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOrderAmt;
      TextView tvOrderAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRepurchase;
      TextView tvRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchase == null) {
        break missingId;
      }

      id = R.id.tvShuoMin;
      TextView tvShuoMin = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoMin == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextViews, so a swapped
      // pair would still compile but would store the wrong view in a field.
      return new ItemBuycommodityorderchildBinding((ConstraintLayout) rootView, itemImg, itemView,
          llBut, llPrice, llPrice1, llXuZhi, myHeader, tvAfterSales, tvCancel, tvConfirmReceipt,
          tvCreateTime, tvDelete, tvEvaluate, tvFaHuo, tvJiaoYiXuZhi, tvNickName, tvOrderAmt,
          tvPrice, tvRepurchase, tvShuoMin, tvStatus, tvTitle);
    }
    // id holds the last ID assigned before the break. For example, if everything through
    // tvOrderAmt is found but tvPrice is not, the message names tvPrice and the lookups after it
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
