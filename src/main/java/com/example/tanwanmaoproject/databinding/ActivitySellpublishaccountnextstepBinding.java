/*
 * Holds typed references to the views of the activity_sellpublishaccountnextstep layout so callers
 * can reach each one without repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required view under the root in a fixed order. Only when all of them
 * are found does it pass them to the private constructor, so every public field of a returned
 * instance is non-null. The title bar is held as its own nested binding rather than as a View.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;

public final class ActivitySellpublishaccountnextstepBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the supplied
   * root to ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAXM;

  @NonNull
  public final ConstraintLayout clBut;

  @NonNull
  public final ConstraintLayout clCommodityPrice;

  @NonNull
  public final ConstraintLayout clMenu1;

  @NonNull
  public final ConstraintLayout clMenu2;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clQQ;

  @NonNull
  public final ConstraintLayout clWX;

  @NonNull
  public final EditText edCommodityPrice;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edQQ;

  @NonNull
  public final EditText edWX;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivRadeo;

  @NonNull
  public final LinearLayout llJiaoYi;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTongYi;

  /**
   * Nested binding for the included title bar rather than a View; it is built from the view found
   * under R.id.myTitleBar, and callers reach the title bar's parts through it.
   */
  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final MediumBoldTextView tvCommodityPriceTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final MediumBoldTextView tvGameAccountTitle;

  @NonNull
  public final TextView tvMst;

  @NonNull
  public final MediumBoldTextView tvQQTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final MediumBoldTextView tvWXTitle;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvZhangHaoZhuanRang;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself only stores references and performs no checks.
   */
  private ActivitySellpublishaccountnextstepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAXM, @NonNull ConstraintLayout clBut,
      @NonNull ConstraintLayout clCommodityPrice, @NonNull ConstraintLayout clMenu1,
      @NonNull ConstraintLayout clMenu2, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clQQ, @NonNull ConstraintLayout clWX,
      @NonNull EditText edCommodityPrice, @NonNull EditText edPhone, @NonNull EditText edQQ,
      @NonNull EditText edWX, @NonNull ImageView ivChose, @NonNull ImageView ivRadeo,
      @NonNull LinearLayout llJiaoYi, @NonNull LinearLayout llTime, @NonNull LinearLayout llTongYi,
      @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvCommit,
      @NonNull MediumBoldTextView tvCommodityPriceTitle, @NonNull TextView tvEndTime,
      @NonNull MediumBoldTextView tvGameAccountTitle, @NonNull TextView tvMst,
      @NonNull MediumBoldTextView tvQQTitle, @NonNull TextView tvStartTime,
      @NonNull MediumBoldTextView tvWXTitle, @NonNull TextView tvYuan,
      @NonNull TextView tvZhangHaoZhuanRang) {
    this.rootView = rootView;
    this.clAXM = clAXM;
    this.clBut = clBut;
    this.clCommodityPrice = clCommodityPrice;
    this.clMenu1 = clMenu1;
    this.clMenu2 = clMenu2;
    this.clPhone = clPhone;
    this.clQQ = clQQ;
    this.clWX = clWX;
    this.edCommodityPrice = edCommodityPrice;
    this.edPhone = edPhone;
    this.edQQ = edQQ;
    this.edWX = edWX;
    this.ivChose = ivChose;
    this.ivRadeo = ivRadeo;
    this.llJiaoYi = llJiaoYi;
    this.llTime = llTime;
    this.llTongYi = llTongYi;
    this.myTitleBar = myTitleBar;
    this.tvCommit = tvCommit;
    this.tvCommodityPriceTitle = tvCommodityPriceTitle;
    this.tvEndTime = tvEndTime;
    this.tvGameAccountTitle = tvGameAccountTitle;
    this.tvMst = tvMst;
    this.tvQQTitle = tvQQTitle;
    this.tvStartTime = tvStartTime;
    this.tvWXTitle = tvWXTitle;
    this.tvYuan = tvYuan;
    this.tvZhangHaoZhuanRang = tvZhangHaoZhuanRang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by the constructor, which is the same object that was passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivitySellpublishaccountnextstepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellpublishaccountnextstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by the addView below instead, so
    // bind receives the layout's own root rather than the parent. Passing a parent still lets the
    // inflater build layout parameters for the root. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sellpublishaccountnextstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellpublishaccountnextstepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. Each lookup stores its id in id before
    // searching, so when a search returns null the break leaves id naming the view that was not
    // found, and the code after the block reports it. Views are checked in field order and only
    // the first missing one is reported. For example, if clMenu2 is absent, id is R.id.clMenu2
    // when the break runs, even if later views are missing too.
    missingId: {
      id = R.id.clAXM;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class fails with a ClassCastException rather than taking
      // the missing-view path.
      ConstraintLayout clAXM = ViewBindings.findChildViewById(rootView, id);
      if (clAXM == null) {
        break missingId;
      }

      id = R.id.clBut;
      ConstraintLayout clBut = ViewBindings.findChildViewById(rootView, id);
      if (clBut == null) {
        break missingId;
      }

      id = R.id.clCommodityPrice;
      ConstraintLayout clCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (clCommodityPrice == null) {
        break missingId;
      }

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

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clQQ;
      ConstraintLayout clQQ = ViewBindings.findChildViewById(rootView, id);
      if (clQQ == null) {
        break missingId;
      }

      id = R.id.clWX;
      ConstraintLayout clWX = ViewBindings.findChildViewById(rootView, id);
      if (clWX == null) {
        break missingId;
      }

      id = R.id.edCommodityPrice;
      EditText edCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (edCommodityPrice == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.edQQ;
      EditText edQQ = ViewBindings.findChildViewById(rootView, id);
      if (edQQ == null) {
        break missingId;
      }

      id = R.id.edWX;
      EditText edWX = ViewBindings.findChildViewById(rootView, id);
      if (edWX == null) {
        break missingId;
      }

      id = R.id.ivChose;
      ImageView ivChose = ViewBindings.findChildViewById(rootView, id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.ivRadeo;
      ImageView ivRadeo = ViewBindings.findChildViewById(rootView, id);
      if (ivRadeo == null) {
        break missingId;
      }

      id = R.id.llJiaoYi;
      LinearLayout llJiaoYi = ViewBindings.findChildViewById(rootView, id);
      if (llJiaoYi == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTongYi;
      LinearLayout llTongYi = ViewBindings.findChildViewById(rootView, id);
      if (llTongYi == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      // The title bar is found as a plain View and then handed to the nested binding's bind. This
      // happens before any of the later views are searched.
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCommodityPriceTitle;
      MediumBoldTextView tvCommodityPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvGameAccountTitle;
      MediumBoldTextView tvGameAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvMst;
      TextView tvMst = ViewBindings.findChildViewById(rootView, id);
      if (tvMst == null) {
        break missingId;
      }

      id = R.id.tvQQTitle;
      MediumBoldTextView tvQQTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQQTitle == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvWXTitle;
      MediumBoldTextView tvWXTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWXTitle == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.tvZhangHaoZhuanRang;
      TextView tvZhangHaoZhuanRang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangHaoZhuanRang == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root itself is cast rather than looked up, and
      // the nested binding takes the place of the raw title-bar View in the argument list.
      return new ActivitySellpublishaccountnextstepBinding((ConstraintLayout) rootView, clAXM, clBut,
          clCommodityPrice, clMenu1, clMenu2, clPhone, clQQ, clWX, edCommodityPrice, edPhone, edQQ,
          edWX, ivChose, ivRadeo, llJiaoYi, llTime, llTongYi, binding_myTitleBar, tvCommit,
          tvCommodityPriceTitle, tvEndTime, tvGameAccountTitle, tvMst, tvQQTitle, tvStartTime,
          tvWXTitle, tvYuan, tvZhangHaoZhuanRang);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. The
    // message then reads, for example, Missing required view with ID:
    // com.example.tanwanmaoproject:id/clMenu2. The failure surfaces as a NullPointerException, so
    // that is the type a caller must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
