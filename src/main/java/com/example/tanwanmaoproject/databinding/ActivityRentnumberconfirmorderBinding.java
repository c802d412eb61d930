/*
 * Connects the views of the activity_rentnumberconfirmorder layout to typed, final fields so that
 * an activity can reach them without repeated id lookups. Control runs from inflate, which builds
 * the view tree, to bind, which finds each required child by id and then calls the private
 * constructor. bind checks the ids in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. The title bar is an included layout, so it is
 * wrapped in its own ViewBgwhiteTitleBarBinding rather than stored as a plain view. Once built, an
 * instance only hands out the references it was given.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, through inflate or directly. Every field is final and set once in
 * the constructor, so each field points at the same view for the binding's whole life.
 */
public final class ActivityRentnumberconfirmorderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, so the layout's
   * top element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountInsurance;

  @NonNull
  public final ConstraintLayout clBut;

  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  @NonNull
  public final ConstraintLayout clJia;

  @NonNull
  public final ConstraintLayout clJian;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ConstraintLayout clOderPrice;

  @NonNull
  public final ConstraintLayout clXiaoShi;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llTransferAgreement;

  @NonNull
  public final RoundedImageView myHeader;

  @NonNull
  public final RecyclerView myInsureRecyclerView;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view. That binding
   * was created from the view found under R.id.myTitleBar.
   */
  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvAccountInsurance;

  @NonNull
  public final TextView tvAccountInsurancePrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView tvSerVicePrice;

  @NonNull
  public final TextView tvShiChang;

  @NonNull
  public final TextView tvTransferAgreement;

  @NonNull
  public final TextView tvZuYongShiChangContext;

  @NonNull
  public final TextView tvZuYongShiChangTitle;

  @NonNull
  public final View viewLiner;

  private ActivityRentnumberconfirmorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountInsurance, @NonNull ConstraintLayout clBut,
      @NonNull ConstraintLayout clItem1, @NonNull ConstraintLayout clItem2,
      @NonNull ConstraintLayout clItem3, @NonNull ConstraintLayout clJia,
      @NonNull ConstraintLayout clJian, @NonNull ConstraintLayout clNumber,
      @NonNull ConstraintLayout clOderPrice, @NonNull ConstraintLayout clXiaoShi,
      @NonNull RoundedImageView itemImg, @NonNull ImageView ivRadio,
      @NonNull LinearLayout llTransferAgreement, @NonNull RoundedImageView myHeader,
      @NonNull RecyclerView myInsureRecyclerView, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
      @NonNull TextView tvAccountInsurance, @NonNull TextView tvAccountInsurancePrice,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvNickName, @NonNull TextView tvNumber,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvPriceDetails, @NonNull TextView tvSerVicePrice,
      @NonNull TextView tvShiChang, @NonNull TextView tvTransferAgreement,
      @NonNull TextView tvZuYongShiChangContext, @NonNull TextView tvZuYongShiChangTitle,
      @NonNull View viewLiner) {
    this.rootView = rootView;
    this.clAccountInsurance = clAccountInsurance;
    this.clBut = clBut;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.clJia = clJia;
    this.clJian = clJian;
    this.clNumber = clNumber;
    this.clOderPrice = clOderPrice;
    this.clXiaoShi = clXiaoShi;
    this.itemImg = itemImg;
    this.ivRadio = ivRadio;
    this.llTransferAgreement = llTransferAgreement;
    this.myHeader = myHeader;
    this.myInsureRecyclerView = myInsureRecyclerView;
    this.myTitleBar = myTitleBar;
    this.tvAccountInsurance = tvAccountInsurance;
    this.tvAccountInsurancePrice = tvAccountInsurancePrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPriceDetails = tvPriceDetails;
    this.tvSerVicePrice = tvSerVicePrice;
    this.tvShiChang = tvShiChang;
    this.tvTransferAgreement = tvTransferAgreement;
    this.tvZuYongShiChangContext = tvZuYongShiChangContext;
    this.tvZuYongShiChangTitle = tvZuYongShiChangTitle;
    this.viewLiner = viewLiner;
  }

  /**
   * Meets the ViewBinding contract by returning the top view of the inflated or bound tree, for
   * example to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case with no container: a null parent and false for attachToParent. With no
   * parent, the inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static ActivityRentnumberconfirmorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentnumberconfirmorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params here. Adding the view to the parent is done by hand below, so the root is attached at
    // most once.
    View root = inflater.inflate(R.layout.activity_rentnumberconfirmorder, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a freshly inflated tree goes through the same check for
    // missing views as a tree bound directly.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView, then builds the binding from them. It either
   * returns a binding with all fields set or throws; it never returns null.
   */
  @NonNull
  public static ActivityRentnumberconfirmorderBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // The labeled block gives one exit for all failures. Each break skips the return at the end of
    // the block and falls through to the code that builds the error. Normal completion returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // The order of these checks decides which id appears in the error. For example, if both
      // clBut and tvPay were absent, the loop of checks would reach clBut first, and the message
      // would name clBut.
      id = R.id.clAccountInsurance;
      // findChildViewById returns a generic type, so the assignment casts the result to
      // ConstraintLayout. A view of a different class with this id would throw a
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clAccountInsurance = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInsurance == null) {
        break missingId;
      }

      id = R.id.clBut;
      ConstraintLayout clBut = ViewBindings.findChildViewById(rootView, id);
      if (clBut == null) {
        break missingId;
      }

      id = R.id.clItem1;
      ConstraintLayout clItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clItem1 == null) {
        break missingId;
      }

      id = R.id.clItem2;
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.clItem3;
      ConstraintLayout clItem3 = ViewBindings.findChildViewById(rootView, id);
      if (clItem3 == null) {
        break missingId;
      }

      id = R.id.clJia;
      ConstraintLayout clJia = ViewBindings.findChildViewById(rootView, id);
      if (clJia == null) {
        break missingId;
      }

      id = R.id.clJian;
      ConstraintLayout clJian = ViewBindings.findChildViewById(rootView, id);
      if (clJian == null) {
        break missingId;
      }

      id = R.id.clNumber;
      ConstraintLayout clNumber = ViewBindings.findChildViewById(rootView, id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.clOderPrice;
      ConstraintLayout clOderPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOderPrice == null) {
        break missingId;
      }

      id = R.id.clXiaoShi;
      ConstraintLayout clXiaoShi = ViewBindings.findChildViewById(rootView, id);
      if (clXiaoShi == null) {
        break missingId;
      }

      id = R.id.itemImg;
      // The declared type comes from the RoundedImageView library. The view with this id in the
      // layout must be of that class or a subclass for the assignment's cast to succeed.
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.llTransferAgreement;
      LinearLayout llTransferAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llTransferAgreement == null) {
        break missingId;
      }

      id = R.id.myHeader;
      RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.myInsureRecyclerView;
      RecyclerView myInsureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myInsureRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      // This lookup is kept as a plain View because it is the root of an included layout. It only
      // needs to exist here; the typed wrapping happens on the next step.
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, and that binding object, not the raw view,
      // is what the constructor receives for myTitleBar.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvAccountInsurance;
      TextView tvAccountInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInsurance == null) {
        break missingId;
      }

      id = R.id.tvAccountInsurancePrice;
      TextView tvAccountInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPriceDetails;
      TextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.tvSerVicePrice;
      TextView tvSerVicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSerVicePrice == null) {
        break missingId;
      }

      id = R.id.tvShiChang;
      TextView tvShiChang = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChang == null) {
        break missingId;
      }

      id = R.id.tvTransferAgreement;
      TextView tvTransferAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAgreement == null) {
        break missingId;
      }

      id = R.id.tvZuYongShiChangContext;
      TextView tvZuYongShiChangContext = ViewBindings.findChildViewById(rootView, id);
      if (tvZuYongShiChangContext == null) {
        break missingId;
      }

      id = R.id.tvZuYongShiChangTitle;
      TextView tvZuYongShiChangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZuYongShiChangTitle == null) {
        break missingId;
      }

      id = R.id.viewLiner;
      // Declared as a plain View, so this lookup accepts any view class. Only its absence can fail
      // it.
      View viewLiner = ViewBindings.findChildViewById(rootView, id);
      if (viewLiner == null) {
        break missingId;
      }

      // The cast of rootView happens only after all the lookups have succeeded. So a wrong root
      // type is reported after the missing-view checks, not before them.
      return new ActivityRentnumberconfirmorderBinding((ConstraintLayout) rootView,
          clAccountInsurance, clBut, clItem1, clItem2, clItem3, clJia, clJian, clNumber, clOderPrice,
          clXiaoShi, itemImg, ivRadio, llTransferAgreement, myHeader, myInsureRecyclerView,
          binding_myTitleBar, tvAccountInsurance, tvAccountInsurancePrice, tvGoodsTitle, tvNickName,
          tvNumber, tvPay, tvPrice, tvPrice1, tvPriceDetails, tvSerVicePrice, tvShiChang,
          tvTransferAgreement, tvZuYongShiChangContext, tvZuYongShiChangTitle, viewLiner);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.example.tanwanmaoproject:id/clBut. This makes the error readable without looking up R
    // values.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller either receives a complete
    // binding or an exception whose message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
