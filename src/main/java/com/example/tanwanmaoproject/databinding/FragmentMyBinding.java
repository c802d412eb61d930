/*
 * Gives typed access to the views of the fragment_my layout, whose root is a NestedScrollView.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated tree to bind. Both paths end in bind, which looks up each of the 30 required child
 * views by ID and hands them to the private constructor. The resulting object holds only final
 * references, so once built it stays tied to that one inflated tree and its fields never change.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to this type, so the layout's top
   * element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public view fields below are each assigned once in the constructor from the lookups in
   * bind. A binding therefore never holds a null view: if a view is missing from the layout, bind
   * throws instead of leaving a field unset.
   */
  @NonNull
  public final ConstraintLayout clAfterSaleRefund;

  @NonNull
  public final ConstraintLayout clCustomerServicCenter;

  @NonNull
  public final ConstraintLayout clGoodsOnSale;

  @NonNull
  public final ConstraintLayout clIBoughtIt;

  @NonNull
  public final ConstraintLayout clISold;

  @NonNull
  public final ConstraintLayout clInvestmentPromotionCenter;

  @NonNull
  public final ConstraintLayout clMaiChuShouHou;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clMyWallet;

  @NonNull
  public final ConstraintLayout clOffShelfGoods;

  @NonNull
  public final ConstraintLayout clPersonalInformation;

  @NonNull
  public final ConstraintLayout clPurchaseOrder;

  @NonNull
  public final ConstraintLayout clSalesOrder;

  @NonNull
  public final ImageView ivMaiChuShouHou;

  @NonNull
  public final ImageView ivMaiDanShouHou;

  @NonNull
  public final ImageView ivMaiDaoDingDan;

  @NonNull
  public final ImageView ivSalesOrderUp;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as RoundedImageView, so the layout element with this ID must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView myHeader;

  @NonNull
  public final TextView tvBuyOrderAfNums;

  @NonNull
  public final TextView tvBuyOrderNums;

  @NonNull
  public final TextView tvCashWithdrawal;

  @NonNull
  public final TextView tvCashWithdrawalPrice;

  @NonNull
  public final TextView tvIBoughtItTitle;

  @NonNull
  public final TextView tvISoldTitle;

  @NonNull
  public final TextView tvMyWalletPrice;

  @NonNull
  public final TextView tvMyWalletTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSaleOrderAfNums;

  @NonNull
  public final TextView tvSaleOrderNums;

  /**
   * Private, so every instance comes from bind. It stores its arguments unchecked because bind has
   * already rejected every null lookup.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAfterSaleRefund, @NonNull ConstraintLayout clCustomerServicCenter,
      @NonNull ConstraintLayout clGoodsOnSale, @NonNull ConstraintLayout clIBoughtIt,
      @NonNull ConstraintLayout clISold, @NonNull ConstraintLayout clInvestmentPromotionCenter,
      @NonNull ConstraintLayout clMaiChuShouHou, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clMyWallet, @NonNull ConstraintLayout clOffShelfGoods,
      @NonNull ConstraintLayout clPersonalInformation, @NonNull ConstraintLayout clPurchaseOrder,
      @NonNull ConstraintLayout clSalesOrder, @NonNull ImageView ivMaiChuShouHou,
      @NonNull ImageView ivMaiDanShouHou, @NonNull ImageView ivMaiDaoDingDan,
      @NonNull ImageView ivSalesOrderUp, @NonNull ImageView ivSetting,
      @NonNull RoundedImageView myHeader, @NonNull TextView tvBuyOrderAfNums,
      @NonNull TextView tvBuyOrderNums, @NonNull TextView tvCashWithdrawal,
      @NonNull TextView tvCashWithdrawalPrice, @NonNull TextView tvIBoughtItTitle,
      @NonNull TextView tvISoldTitle, @NonNull TextView tvMyWalletPrice,
      @NonNull TextView tvMyWalletTitle, @NonNull TextView tvNickName,
      @NonNull TextView tvSaleOrderAfNums, @NonNull TextView tvSaleOrderNums) {
    this.rootView = rootView;
    this.clAfterSaleRefund = clAfterSaleRefund;
    this.clCustomerServicCenter = clCustomerServicCenter;
    this.clGoodsOnSale = clGoodsOnSale;
    this.clIBoughtIt = clIBoughtIt;
    this.clISold = clISold;
    this.clInvestmentPromotionCenter = clInvestmentPromotionCenter;
    this.clMaiChuShouHou = clMaiChuShouHou;
    this.clMenu = clMenu;
    this.clMyWallet = clMyWallet;
    this.clOffShelfGoods = clOffShelfGoods;
    this.clPersonalInformation = clPersonalInformation;
    this.clPurchaseOrder = clPurchaseOrder;
    this.clSalesOrder = clSalesOrder;
    this.ivMaiChuShouHou = ivMaiChuShouHou;
    this.ivMaiDanShouHou = ivMaiDanShouHou;
    this.ivMaiDaoDingDan = ivMaiDaoDingDan;
    this.ivSalesOrderUp = ivSalesOrderUp;
    this.ivSetting = ivSetting;
    this.myHeader = myHeader;
    this.tvBuyOrderAfNums = tvBuyOrderAfNums;
    this.tvBuyOrderNums = tvBuyOrderNums;
    this.tvCashWithdrawal = tvCashWithdrawal;
    this.tvCashWithdrawalPrice = tvCashWithdrawalPrice;
    this.tvIBoughtItTitle = tvIBoughtItTitle;
    this.tvISoldTitle = tvISoldTitle;
    this.tvMyWalletPrice = tvMyWalletPrice;
    this.tvMyWalletTitle = tvMyWalletTitle;
    this.tvNickName = tvNickName;
    this.tvSaleOrderAfNums = tvSaleOrderAfNums;
    this.tvSaleOrderNums = tvSaleOrderNums;
  }

  /**
   * Returns the same scroll view that bind received, not a copy, so this is the view a caller
   * places in its hierarchy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached anywhere; adding it to a hierarchy is left to the caller.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Attaching is done separately below because inflating with
    // attachToRoot true would return parent itself, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any fragment_my tree, whether inflated above or elsewhere. Lookups run in the fixed
   * order below and stop at the first absent ID.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block, while full
    // success returns from inside it, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.clAfterSaleRefund;
      // findChildViewById searches under rootView for this ID and returns null when nothing
      // matches. The non-null result is cast to the declared local type.
      ConstraintLayout clAfterSaleRefund = ViewBindings.findChildViewById(rootView, id);
      if (clAfterSaleRefund == null) {
        break missingId;
      }

      id = R.id.clCustomerServicCenter;
      ConstraintLayout clCustomerServicCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerServicCenter == null) {
        break missingId;
      }

      id = R.id.clGoodsOnSale;
      ConstraintLayout clGoodsOnSale = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsOnSale == null) {
        break missingId;
      }

      id = R.id.clIBoughtIt;
      ConstraintLayout clIBoughtIt = ViewBindings.findChildViewById(rootView, id);
      if (clIBoughtIt == null) {
        break missingId;
      }

      id = R.id.clISold;
      ConstraintLayout clISold = ViewBindings.findChildViewById(rootView, id);
      if (clISold == null) {
        break missingId;
      }

      id = R.id.clInvestmentPromotionCenter;
      ConstraintLayout clInvestmentPromotionCenter = ViewBindings.findChildViewById(rootView, id);
      if (clInvestmentPromotionCenter == null) {
        break missingId;
      }

      id = R.id.clMaiChuShouHou;
      ConstraintLayout clMaiChuShouHou = ViewBindings.findChildViewById(rootView, id);
      if (clMaiChuShouHou == null) {
        break missingId;
      }

      id = R.id.clMenu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.clMyWallet;
      ConstraintLayout clMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (clMyWallet == null) {
        break missingId;
      }

      id = R.id.clOffShelfGoods;
      ConstraintLayout clOffShelfGoods = ViewBindings.findChildViewById(rootView, id);
      if (clOffShelfGoods == null) {
        break missingId;
      }

      id = R.id.clPersonalInformation;
      ConstraintLayout clPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInformation == null) {
        break missingId;
      }

      id = R.id.clPurchaseOrder;
      ConstraintLayout clPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (clPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.clSalesOrder;
      ConstraintLayout clSalesOrder = ViewBindings.findChildViewById(rootView, id);
      if (clSalesOrder == null) {
        break missingId;
      }

      id = R.id.ivMaiChuShouHou;
      ImageView ivMaiChuShouHou = ViewBindings.findChildViewById(rootView, id);
      if (ivMaiChuShouHou == null) {
        break missingId;
      }

      id = R.id.ivMaiDanShouHou;
      ImageView ivMaiDanShouHou = ViewBindings.findChildViewById(rootView, id);
      if (ivMaiDanShouHou == null) {
        break missingId;
      }

      id = R.id.ivMaiDaoDingDan;
      ImageView ivMaiDaoDingDan = ViewBindings.findChildViewById(rootView, id);
      if (ivMaiDaoDingDan == null) {
        break missingId;
      }

      id = R.id.ivSalesOrderUp;
      ImageView ivSalesOrderUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesOrderUp == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.myHeader;
      RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.tvBuyOrderAfNums;
      TextView tvBuyOrderAfNums = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOrderAfNums == null) {
        break missingId;
      }

      id = R.id.tvBuyOrderNums;
      TextView tvBuyOrderNums = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOrderNums == null) {
        break missingId;
      }

      id = R.id.tvCashWithdrawal;
      TextView tvCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvCashWithdrawalPrice;
      TextView tvCashWithdrawalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithdrawalPrice == null) {
        break missingId;
      }

      id = R.id.tvIBoughtItTitle;
      TextView tvIBoughtItTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIBoughtItTitle == null) {
        break missingId;
      }

      id = R.id.tvISoldTitle;
      TextView tvISoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvISoldTitle == null) {
        break missingId;
      }

      id = R.id.tvMyWalletPrice;
      TextView tvMyWalletPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletPrice == null) {
        break missingId;
      }

      id = R.id.tvMyWalletTitle;
      TextView tvMyWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSaleOrderAfNums;
      TextView tvSaleOrderAfNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOrderAfNums == null) {
        break missingId;
      }

      id = R.id.tvSaleOrderNums;
      TextView tvSaleOrderNums = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOrderNums == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all 30 lookups succeed, so a root of
      // another type throws ClassCastException here rather than a missing-view error.
      return new FragmentMyBinding((NestedScrollView) rootView, clAfterSaleRefund,
          clCustomerServicCenter, clGoodsOnSale, clIBoughtIt, clISold, clInvestmentPromotionCenter,
          clMaiChuShouHou, clMenu, clMyWallet, clOffShelfGoods, clPersonalInformation,
          clPurchaseOrder, clSalesOrder, ivMaiChuShouHou, ivMaiDanShouHou, ivMaiDaoDingDan,
          ivSalesOrderUp, ivSetting, myHeader, tvBuyOrderAfNums, tvBuyOrderNums, tvCashWithdrawal,
          tvCashWithdrawalPrice, tvIBoughtItTitle, tvISoldTitle, tvMyWalletPrice, tvMyWalletTitle,
          tvNickName, tvSaleOrderAfNums, tvSaleOrderNums);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:id/entry name. Example: if clMenu and tvNickName are both absent, clMenu is checked
    // first, so only clMenu is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
