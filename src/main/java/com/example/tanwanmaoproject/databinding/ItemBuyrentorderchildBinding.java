/*
 * Wraps the item_buyrentorderchild layout so callers reach its seventeen named child views through
 * typed final fields instead of repeated lookups. Either inflate overload passes control into
 * bind. Bind resolves each required id under the root and only then calls the private constructor,
 * so a returned binding never holds a missing view. The root must be a ConstraintLayout because
 * bind casts it, and getRoot hands back that same view.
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
 * com.example.tanwanmaoproject.databinding.ItemBuyrentorderchildBinding
 */
public final class ItemBuyrentorderchildBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor. Because the constructor is private,
   * only bind fills these fields, each with a view found in the root's hierarchy.
   */
  @NonNull
  public final TextView ProfitOrPay;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final LinearLayout llBut;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final RoundedImageView myHeader;

  @NonNull
  public final TextView tvApplyForAfterSalesService;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFaHuo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderAmt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRentalDuration;

  @NonNull
  public final TextView tvRentingAgain;

  @NonNull
  public final TextView tvShuoMin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores each
   * argument unchanged and does no checks of its own.
   */
  private ItemBuyrentorderchildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ProfitOrPay, @NonNull RoundedImageView itemImg, @NonNull LinearLayout llBut,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llPrice1,
      @NonNull RoundedImageView myHeader, @NonNull TextView tvApplyForAfterSalesService,
      @NonNull TextView tvEvaluate, @NonNull TextView tvFaHuo, @NonNull TextView tvNickName,
      @NonNull TextView tvOrderAmt, @NonNull TextView tvPrice, @NonNull TextView tvRentalDuration,
      @NonNull TextView tvRentingAgain, @NonNull TextView tvShuoMin, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ProfitOrPay = ProfitOrPay;
    this.itemImg = itemImg;
    this.llBut = llBut;
    this.llPrice = llPrice;
    this.llPrice1 = llPrice1;
    this.myHeader = myHeader;
    this.tvApplyForAfterSalesService = tvApplyForAfterSalesService;
    this.tvEvaluate = tvEvaluate;
    this.tvFaHuo = tvFaHuo;
    this.tvNickName = tvNickName;
    this.tvOrderAmt = tvOrderAmt;
    this.tvPrice = tvPrice;
    this.tvRentalDuration = tvRentalDuration;
    this.tvRentingAgain = tvRentingAgain;
    this.tvShuoMin = tvShuoMin;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view bind received, which is what a caller adds to a container or passes to
   * setContentView when inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes cannot be turned into layout
   * parameters for any container, and the view is left detached.
   */
  @NonNull
  public static ItemBuyrentorderchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyrentorderchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that fit it, while false
    // stops the inflater from attaching. Attaching is done below only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buyrentorderchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required id is missing the exception is thrown
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each id in a fixed order, writing it to id before the lookup so that on the first
   * null the labelled break leaves id naming the view that was not found.
   */
  @NonNull
  public static ItemBuyrentorderchildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block can only be left by returning or by a break, and every break lands on the throw
    // below. If several views are missing, only the first in this order, starting with
    // ProfitOrPay, is reported.
    missingId: {
      id = R.id.ProfitOrPay;
      TextView ProfitOrPay = ViewBindings.findChildViewById(rootView, id);
      if (ProfitOrPay == null) {
        break missingId;
      }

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

      id = R.id.myHeader;
      RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.tvApplyForAfterSalesService;
      TextView tvApplyForAfterSalesService = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForAfterSalesService == null) {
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

      id = R.id.tvRentalDuration;
      TextView tvRentalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalDuration == null) {
        break missingId;
      }

      id = R.id.tvRentingAgain;
      TextView tvRentingAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRentingAgain == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemBuyrentorderchildBinding((ConstraintLayout) rootView, ProfitOrPay, itemImg,
          llBut, llPrice, llPrice1, myHeader, tvApplyForAfterSalesService, tvEvaluate, tvFaHuo,
          tvNickName, tvOrderAmt, tvPrice, tvRentalDuration, tvRentingAgain, tvShuoMin, tvStatus,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvTitle
    // gives a message ending in id/tvTitle. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here with a NullPointerException instead of
    // producing a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
