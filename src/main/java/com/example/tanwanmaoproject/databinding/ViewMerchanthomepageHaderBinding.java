/*
 * Binds the view_merchanthomepage_hader layout to typed fields, so callers reach its children
 * without doing their own id lookups. A caller either uses one of the two inflate methods, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up twenty-six
 * descendants by id in a fixed order and builds the object only when every one is found. The first
 * id not found stops it with a NullPointerException that names that id. Once built, the object
 * holds its references and does no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only bind can create instances, because the constructor is private, and every field is final, so
 * a binding always points at the views of the one root it was built from.
 */
public final class ViewMerchanthomepageHaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object in again as clHeader, so the two fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContextView;

  @NonNull
  public final ConstraintLayout clEvaluateRate;

  /**
   * This is not a child view: it is the root itself, cast from the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMenu1;

  @NonNull
  public final ConstraintLayout clMenu2;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenuTitle;

  @NonNull
  public final LinearLayout llShowNew;

  @NonNull
  public final RecyclerView merchatGameRecyclerView;

  @NonNull
  public final RoundedImageView myHeader;

  @NonNull
  public final TextView tvBianJi;

  @NonNull
  public final TextView tvChenPinHao;

  @NonNull
  public final MediumBoldTextView tvEvaluateRate;

  @NonNull
  public final ImageView tvIdentity;

  @NonNull
  public final TextView tvLineState;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final MediumBoldTextView tvOwnerIntrod;

  @NonNull
  public final TextView tvOwnerIntrodContext;

  @NonNull
  public final MediumBoldTextView tvSaleOrderNums;

  @NonNull
  public final MediumBoldTextView tvSaleRate;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final MediumBoldTextView tvStoreIntrod;

  @NonNull
  public final TextView tvStoreIntrodContext;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvZuHao;

  @NonNull
  public final View viewBg;

  /**
   * Checks nothing itself; the non-null promise on each field holds because bind leaves before
   * this call whenever any lookup fails.
   */
  private ViewMerchanthomepageHaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContextView, @NonNull ConstraintLayout clEvaluateRate,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMenu1,
      @NonNull ConstraintLayout clMenu2, @NonNull ConstraintLayout clShop,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llMenuTitle,
      @NonNull LinearLayout llShowNew, @NonNull RecyclerView merchatGameRecyclerView,
      @NonNull RoundedImageView myHeader, @NonNull TextView tvBianJi,
      @NonNull TextView tvChenPinHao, @NonNull MediumBoldTextView tvEvaluateRate,
      @NonNull ImageView tvIdentity, @NonNull TextView tvLineState, @NonNull TextView tvNickName,
      @NonNull MediumBoldTextView tvOwnerIntrod, @NonNull TextView tvOwnerIntrodContext,
      @NonNull MediumBoldTextView tvSaleOrderNums, @NonNull MediumBoldTextView tvSaleRate,
      @NonNull TextView tvShopTitle, @NonNull MediumBoldTextView tvStoreIntrod,
      @NonNull TextView tvStoreIntrodContext, @NonNull TextView tvTimeDesc,
      @NonNull TextView tvZuHao, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clContextView = clContextView;
    this.clEvaluateRate = clEvaluateRate;
    this.clHeader = clHeader;
    this.clMenu1 = clMenu1;
    this.clMenu2 = clMenu2;
    this.clShop = clShop;
    this.llMenu = llMenu;
    this.llMenuTitle = llMenuTitle;
    this.llShowNew = llShowNew;
    this.merchatGameRecyclerView = merchatGameRecyclerView;
    this.myHeader = myHeader;
    this.tvBianJi = tvBianJi;
    this.tvChenPinHao = tvChenPinHao;
    this.tvEvaluateRate = tvEvaluateRate;
    this.tvIdentity = tvIdentity;
    this.tvLineState = tvLineState;
    this.tvNickName = tvNickName;
    this.tvOwnerIntrod = tvOwnerIntrod;
    this.tvOwnerIntrodContext = tvOwnerIntrodContext;
    this.tvSaleOrderNums = tvSaleOrderNums;
    this.tvSaleRate = tvSaleRate;
    this.tvShopTitle = tvShopTitle;
    this.tvStoreIntrod = tvStoreIntrod;
    this.tvStoreIntrodContext = tvStoreIntrodContext;
    this.tvTimeDesc = tvTimeDesc;
    this.tvZuHao = tvZuHao;
    this.viewBg = viewBg;
  }

  /**
   * The outermost view of the layout, which a caller must add to a hierarchy itself when it
   * inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent, and the attach branch is
   * never taken, so the caller places the root itself.
   */
  @NonNull
  public static ViewMerchanthomepageHaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only as a source of layout params unless attachToParent is true; then
   * addView is called on it, so it must be non-null.
   */
  @NonNull
  public static ViewMerchanthomepageHaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // the view bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_merchanthomepage_hader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every child id below is found under rootView. rootView must be a
   * ConstraintLayout, because it is cast for clHeader and for the root. Each lookup's type comes
   * from the local it is assigned to, so a view of the wrong class under one of these ids throws
   * ClassCastException.
   */
  @NonNull
  public static ViewMerchanthomepageHaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed; a
      // lookup placed before its assignment would report the previous id.
      id = R.id.clContextView;
      // The lookup searches only the root's children and their descendants. If rootView is not a
      // ViewGroup, every lookup returns null, so this first id is the one reported.
      ConstraintLayout clContextView = ViewBindings.findChildViewById(rootView, id);
      if (clContextView == null) {
        break missingId;
      }

      id = R.id.clEvaluateRate;
      ConstraintLayout clEvaluateRate = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluateRate == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the child search never returns rootView
      // itself.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.clMenu1;
      ConstraintLayout clMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu1 == null) {
        break missingId;
      }

      id = R.id.clMenu2;
      ConstraintLayout clMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (clMenu2 == null) {
        break missingId;
      }

      id = R.id.clShop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llMenuTitle;
      LinearLayout llMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTitle == null) {
        break missingId;
      }

      id = R.id.llShowNew;
      LinearLayout llShowNew = ViewBindings.findChildViewById(rootView, id);
      if (llShowNew == null) {
        break missingId;
      }

      id = R.id.merchatGameRecyclerView;
      RecyclerView merchatGameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (merchatGameRecyclerView == null) {
        break missingId;
      }

      id = R.id.myHeader;
      RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.tvBianJi;
      TextView tvBianJi = ViewBindings.findChildViewById(rootView, id);
      if (tvBianJi == null) {
        break missingId;
      }

      id = R.id.tvChenPinHao;
      TextView tvChenPinHao = ViewBindings.findChildViewById(rootView, id);
      if (tvChenPinHao == null) {
        break missingId;
      }

      id = R.id.tvEvaluateRate;
      MediumBoldTextView tvEvaluateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateRate == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      ImageView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvLineState;
      TextView tvLineState = ViewBindings.findChildViewById(rootView, id);
      if (tvLineState == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOwnerIntrod;
      MediumBoldTextView tvOwnerIntrod = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerIntrod == null) {
        break missingId;
      }

      id = R.id.tvOwnerIntrodContext;
      TextView tvOwnerIntrodContext = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerIntrodContext == null) {
        break missingId;
      }

      id = R.id.tvSaleOrderNums;
      MediumBoldTextView tvSaleOrderNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOrderNums == null) {
        break missingId;
      }

      id = R.id.tvSaleRate;
      MediumBoldTextView tvSaleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleRate == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreIntrod;
      MediumBoldTextView tvStoreIntrod = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreIntrod == null) {
        break missingId;
      }

      id = R.id.tvStoreIntrodContext;
      TextView tvStoreIntrodContext = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreIntrodContext == null) {
        break missingId;
      }

      id = R.id.tvTimeDesc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvZuHao;
      TextView tvZuHao = ViewBindings.findChildViewById(rootView, id);
      if (tvZuHao == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded.
      return new ViewMerchanthomepageHaderBinding((ConstraintLayout) rootView, clContextView,
          clEvaluateRate, clHeader, clMenu1, clMenu2, clShop, llMenu, llMenuTitle, llShowNew,
          merchatGameRecyclerView, myHeader, tvBianJi, tvChenPinHao, tvEvaluateRate, tvIdentity,
          tvLineState, tvNickName, tvOwnerIntrod, tvOwnerIntrodContext, tvSaleOrderNums, tvSaleRate,
          tvShopTitle, tvStoreIntrod, tvStoreIntrodContext, tvTimeDesc, tvZuHao, viewBg);
    }
    // Turns the failing int id into its resource name. If clMenu1 is absent, id holds R.id.clMenu1
    // here and the name ends in id/clMenu1.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a binding with a null field, which the @NonNull fields
    // rule out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
