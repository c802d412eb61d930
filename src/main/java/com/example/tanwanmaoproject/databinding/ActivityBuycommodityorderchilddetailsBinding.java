/*
 * Binds the views of the layout activity_buycommodityorderchilddetails to typed fields, so callers
 * reach each view without their own id lookups. Callers start with either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a root that was
 * inflated elsewhere. bind looks up all 65 child ids in a fixed order. It throws at the first one
 * that is missing; otherwise it passes every view to the private constructor, which stores them in
 * final fields. Once built, the object holds a fixed set of view references, and getRoot returns
 * the top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBuycommodityorderchilddetailsBinding implements ViewBinding {
  /**
   * Top view of the layout. It has to be a ConstraintLayout because bind casts the incoming root
   * to this type before storing it, and getRoot hands back exactly this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first 15 public fields are ConstraintLayout children of the root, all named with the cl
   * prefix. Each is set once in the constructor and is never null once bind succeeds, because bind
   * throws rather than store a missing view.
   */
  @NonNull
  public final ConstraintLayout clAccountConfirmation;

  @NonNull
  public final ConstraintLayout clBaoxian;

  @NonNull
  public final ConstraintLayout clBut;

  @NonNull
  public final ConstraintLayout clCreateTime;

  @NonNull
  public final ConstraintLayout clGoodsTitle;

  @NonNull
  public final ConstraintLayout clOderAllPrice;

  @NonNull
  public final ConstraintLayout clOderFuWuFei;

  @NonNull
  public final ConstraintLayout clOderNumber;

  @NonNull
  public final ConstraintLayout clPayNo;

  @NonNull
  public final ConstraintLayout clPayTime;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final ConstraintLayout clTopTitleView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout clZhiFuFangShi;

  /**
   * RoundedImageView comes from the com.makeramen roundedimageview library. bind expects a view of
   * this class, or a subclass, at R.id.itemImg; a view of another class there makes bind fail with
   * a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoseBox;

  /**
   * Five LinearLayout fields follow. Like every field here, they appear in ASCII order of their
   * names, which is also the order of the constructor parameters and of the lookups in bind.
   */
  @NonNull
  public final LinearLayout llEndHire;

  @NonNull
  public final LinearLayout llGren;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShiFu;

  @NonNull
  public final LinearLayout llStartHire;

  /**
   * Second RoundedImageView. It sits between the ll fields and toMessage only because the fields
   * are sorted by name, not grouped by type.
   */
  @NonNull
  public final RoundedImageView myHeader;

  @NonNull
  public final ImageView toMessage;

  /**
   * The remaining 40 fields are TextViews. Because they share one type, the constructor cannot
   * catch two of them passed in swapped positions; each field points at its own id only while this
   * declaration order, the parameter order and the argument order in bind stay aligned.
   */
  @NonNull
  public final TextView tvAccountConfirmationStatus;

  @NonNull
  public final TextView tvAccountConfirmationStatusBut;

  @NonNull
  public final TextView tvAccountConfirmationStatusMsg;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvBaoxian;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndHireTime;

  @NonNull
  public final TextView tvEndHireYear;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFaHuo;

  @NonNull
  public final TextView tvFuWuFei;

  @NonNull
  public final TextView tvHor;

  @NonNull
  public final TextView tvHorTime;

  @NonNull
  public final TextView tvLianXiKeFu;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOderAllPrice;

  @NonNull
  public final TextView tvOderAllPriceType;

  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvPayNoCope;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQiDongYouXi;

  @NonNull
  public final TextView tvRentingAgain;

  @NonNull
  public final TextView tvRepurchase;

  @NonNull
  public final TextView tvShiFUFeiYong;

  @NonNull
  public final TextView tvShuoMin;

  @NonNull
  public final TextView tvStartHireTime;

  @NonNull
  public final TextView tvStartHireYear;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToMessage;

  @NonNull
  public final TextView tvXiezhu;

  @NonNull
  public final TextView tvXuZu;

  @NonNull
  public final TextView tvZhangHaoZhuanRang;

  @NonNull
  public final TextView tvZhiFuFangShi;

  /**
   * tvjyfwf and tvshifu come last because lowercase letters sort after uppercase ones in ASCII, so
   * tvZhiFuFangShi precedes them. A new field only has to match in position between the
   * constructor parameters and the call in bind, but following this sort keeps the three lists
   * easy to compare.
   */
  @NonNull
  public final TextView tvjyfwf;

  @NonNull
  public final TextView tvshifu;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each of the 66 arguments is a non-null view found under the root. The parameters are
   * positional and follow the same name order as the fields.
   */
  private ActivityBuycommodityorderchilddetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountConfirmation, @NonNull ConstraintLayout clBaoxian,
      @NonNull ConstraintLayout clBut, @NonNull ConstraintLayout clCreateTime,
      @NonNull ConstraintLayout clGoodsTitle, @NonNull ConstraintLayout clOderAllPrice,
      @NonNull ConstraintLayout clOderFuWuFei, @NonNull ConstraintLayout clOderNumber,
      @NonNull ConstraintLayout clPayNo, @NonNull ConstraintLayout clPayTime,
      @NonNull ConstraintLayout clTime, @NonNull ConstraintLayout clTopTitle,
      @NonNull ConstraintLayout clTopTitleView, @NonNull ConstraintLayout clTopView,
      @NonNull ConstraintLayout clZhiFuFangShi, @NonNull RoundedImageView itemImg,
      @NonNull ImageView ivBack, @NonNull ImageView ivChoseBox, @NonNull LinearLayout llEndHire,
      @NonNull LinearLayout llGren, @NonNull LinearLayout llPrice, @NonNull LinearLayout llShiFu,
      @NonNull LinearLayout llStartHire, @NonNull RoundedImageView myHeader,
      @NonNull ImageView toMessage, @NonNull TextView tvAccountConfirmationStatus,
      @NonNull TextView tvAccountConfirmationStatusBut, @NonNull TextView tvAccountConfirmationStatusMsg,
      @NonNull TextView tvAfterSales, @NonNull TextView tvBaoxian, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmReceipt, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEndHireTime, @NonNull TextView tvEndHireYear,
      @NonNull TextView tvEvaluate, @NonNull TextView tvFaHuo, @NonNull TextView tvFuWuFei,
      @NonNull TextView tvHor, @NonNull TextView tvHorTime, @NonNull TextView tvLianXiKeFu,
      @NonNull TextView tvNickName, @NonNull TextView tvOderAllPrice,
      @NonNull TextView tvOderAllPriceType, @NonNull TextView tvPayNo, @NonNull TextView tvPayNoCope,
      @NonNull TextView tvPayTime, @NonNull TextView tvPrice, @NonNull TextView tvQiDongYouXi,
      @NonNull TextView tvRentingAgain, @NonNull TextView tvRepurchase,
      @NonNull TextView tvShiFUFeiYong, @NonNull TextView tvShuoMin,
      @NonNull TextView tvStartHireTime, @NonNull TextView tvStartHireYear,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusMsg, @NonNull TextView tvTitle,
      @NonNull TextView tvToMessage, @NonNull TextView tvXiezhu, @NonNull TextView tvXuZu,
      @NonNull TextView tvZhangHaoZhuanRang, @NonNull TextView tvZhiFuFangShi,
      @NonNull TextView tvjyfwf, @NonNull TextView tvshifu) {
    // Plain field stores with no checks. The @NonNull promises on the fields rest entirely on bind
    // having tested each lookup for null before calling here.
    this.rootView = rootView;
    this.clAccountConfirmation = clAccountConfirmation;
    this.clBaoxian = clBaoxian;
    this.clBut = clBut;
    this.clCreateTime = clCreateTime;
    this.clGoodsTitle = clGoodsTitle;
    this.clOderAllPrice = clOderAllPrice;
    this.clOderFuWuFei = clOderFuWuFei;
    this.clOderNumber = clOderNumber;
    this.clPayNo = clPayNo;
    this.clPayTime = clPayTime;
    this.clTime = clTime;
    this.clTopTitle = clTopTitle;
    this.clTopTitleView = clTopTitleView;
    this.clTopView = clTopView;
    this.clZhiFuFangShi = clZhiFuFangShi;
    this.itemImg = itemImg;
    this.ivBack = ivBack;
    this.ivChoseBox = ivChoseBox;
    this.llEndHire = llEndHire;
    this.llGren = llGren;
    this.llPrice = llPrice;
    this.llShiFu = llShiFu;
    this.llStartHire = llStartHire;
    this.myHeader = myHeader;
    this.toMessage = toMessage;
    this.tvAccountConfirmationStatus = tvAccountConfirmationStatus;
    this.tvAccountConfirmationStatusBut = tvAccountConfirmationStatusBut;
    this.tvAccountConfirmationStatusMsg = tvAccountConfirmationStatusMsg;
    this.tvAfterSales = tvAfterSales;
    this.tvBaoxian = tvBaoxian;
    this.tvCancel = tvCancel;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCreateTime = tvCreateTime;
    this.tvEndHireTime = tvEndHireTime;
    this.tvEndHireYear = tvEndHireYear;
    this.tvEvaluate = tvEvaluate;
    this.tvFaHuo = tvFaHuo;
    this.tvFuWuFei = tvFuWuFei;
    this.tvHor = tvHor;
    this.tvHorTime = tvHorTime;
    this.tvLianXiKeFu = tvLianXiKeFu;
    this.tvNickName = tvNickName;
    this.tvOderAllPrice = tvOderAllPrice;
    this.tvOderAllPriceType = tvOderAllPriceType;
    this.tvPayNo = tvPayNo;
    this.tvPayNoCope = tvPayNoCope;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvQiDongYouXi = tvQiDongYouXi;
    this.tvRentingAgain = tvRentingAgain;
    this.tvRepurchase = tvRepurchase;
    this.tvShiFUFeiYong = tvShiFUFeiYong;
    this.tvShuoMin = tvShuoMin;
    this.tvStartHireTime = tvStartHireTime;
    this.tvStartHireYear = tvStartHireYear;
    this.tvStatus = tvStatus;
    this.tvStatusMsg = tvStatusMsg;
    this.tvTitle = tvTitle;
    this.tvToMessage = tvToMessage;
    this.tvXiezhu = tvXiezhu;
    this.tvXuZu = tvXuZu;
    this.tvZhangHaoZhuanRang = tvZhangHaoZhuanRang;
    this.tvZhiFuFangShi = tvZhiFuFangShi;
    this.tvjyfwf = tvjyfwf;
    this.tvshifu = tvshifu;
  }

  /**
   * Fulfils ViewBinding.getRoot with the narrower ConstraintLayout return type. Java allows this
   * as a covariant override, so callers can use ConstraintLayout methods on the result without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent container is at hand. It delegates with a null parent
   * and attachToParent false, so the result is a view tree that is attached to nothing.
   */
  @NonNull
  public static ActivityBuycommodityorderchilddetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent type to build layout params from, so the
    // layout_ attributes on the root element are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, attaches it. The inflater is always told not to attach;
   * attaching is done afterwards with addView, so bind always receives the layout's own root
   * rather than the parent. With attachToParent true, parent must be non-null, because addView is
   * then called on it.
   */
  @NonNull
  public static ActivityBuycommodityorderchilddetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attach is false still lets the inflater build layout params for
    // the root from the parent's type. The root therefore keeps its XML sizing when it is added in
    // the next step.
    View root = inflater.inflate(R.layout.activity_buycommodityorderchilddetails, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent. This happens before bind, so if bind
      // then throws for a missing view, the root stays attached.
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one produced by inflate. It returns only when all
   * 65 ids are found; otherwise it throws NullPointerException naming the first missing id. The
   * lookups only read the view tree and change no view.
   */
  @NonNull
  public static ActivityBuycommodityorderchilddetailsBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing ends the block
    // and its id is reported below.
    int id;
    // The labeled block lets each failed check jump past the return with break. Reaching the code
    // after the block therefore always means a view was missing, and the locals declared inside go
    // out of scope, leaving only id.
    missingId: {
      // id is written before each lookup so that after a break it still holds the id that failed.
      // Example: if clAccountConfirmation is found but clBaoxian is not, id equals R.id.clBaoxian
      // when control leaves the block, and none of the 63 later ids are looked up.
      id = R.id.clAccountConfirmation;
      // ViewBindings.findChildViewById searches beneath rootView for the id and returns null when
      // nothing matches. Its result type is inferred from the variable, so a view of the wrong
      // class at this id shows up as a ClassCastException on this line, not as a null.
      ConstraintLayout clAccountConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (clAccountConfirmation == null) {
        break missingId;
      }

      id = R.id.clBaoxian;
      ConstraintLayout clBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (clBaoxian == null) {
        break missingId;
      }

      id = R.id.clBut;
      ConstraintLayout clBut = ViewBindings.findChildViewById(rootView, id);
      if (clBut == null) {
        break missingId;
      }

      id = R.id.clCreateTime;
      ConstraintLayout clCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (clCreateTime == null) {
        break missingId;
      }

      id = R.id.clGoodsTitle;
      ConstraintLayout clGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsTitle == null) {
        break missingId;
      }

      id = R.id.clOderAllPrice;
      ConstraintLayout clOderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOderAllPrice == null) {
        break missingId;
      }

      id = R.id.clOderFuWuFei;
      ConstraintLayout clOderFuWuFei = ViewBindings.findChildViewById(rootView, id);
      if (clOderFuWuFei == null) {
        break missingId;
      }

      id = R.id.clOderNumber;
      ConstraintLayout clOderNumber = ViewBindings.findChildViewById(rootView, id);
      if (clOderNumber == null) {
        break missingId;
      }

      id = R.id.clPayNo;
      ConstraintLayout clPayNo = ViewBindings.findChildViewById(rootView, id);
      if (clPayNo == null) {
        break missingId;
      }

      id = R.id.clPayTime;
      ConstraintLayout clPayTime = ViewBindings.findChildViewById(rootView, id);
      if (clPayTime == null) {
        break missingId;
      }

      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.clTopTitle;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = R.id.clTopTitleView;
      ConstraintLayout clTopTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitleView == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.clZhiFuFangShi;
      ConstraintLayout clZhiFuFangShi = ViewBindings.findChildViewById(rootView, id);
      if (clZhiFuFangShi == null) {
        break missingId;
      }

      id = R.id.itemImg;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChoseBox;
      ImageView ivChoseBox = ViewBindings.findChildViewById(rootView, id);
      if (ivChoseBox == null) {
        break missingId;
      }

      id = R.id.llEndHire;
      LinearLayout llEndHire = ViewBindings.findChildViewById(rootView, id);
      if (llEndHire == null) {
        break missingId;
      }

      id = R.id.llGren;
      LinearLayout llGren = ViewBindings.findChildViewById(rootView, id);
      if (llGren == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llShiFu;
      LinearLayout llShiFu = ViewBindings.findChildViewById(rootView, id);
      if (llShiFu == null) {
        break missingId;
      }

      id = R.id.llStartHire;
      LinearLayout llStartHire = ViewBindings.findChildViewById(rootView, id);
      if (llStartHire == null) {
        break missingId;
      }

      // myHeader is looked up between llStartHire and toMessage, matching its place among the
      // fields. Like itemImg, it must be a RoundedImageView.
      id = R.id.myHeader;
      RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.toMessage;
      ImageView toMessage = ViewBindings.findChildViewById(rootView, id);
      if (toMessage == null) {
        break missingId;
      }

      // The TextView lookups run in the same order as the tv fields. That order does not affect
      // whether bind succeeds; it only decides which id is reported when more than one is missing.
      id = R.id.tvAccountConfirmationStatus;
      TextView tvAccountConfirmationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountConfirmationStatus == null) {
        break missingId;
      }

      id = R.id.tvAccountConfirmationStatusBut;
      TextView tvAccountConfirmationStatusBut = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountConfirmationStatusBut == null) {
        break missingId;
      }

      id = R.id.tvAccountConfirmationStatusMsg;
      TextView tvAccountConfirmationStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountConfirmationStatusMsg == null) {
        break missingId;
      }

      id = R.id.tvAfterSales;
      TextView tvAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tvBaoxian;
      TextView tvBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoxian == null) {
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

      id = R.id.tvEndHireTime;
      TextView tvEndHireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHireTime == null) {
        break missingId;
      }

      id = R.id.tvEndHireYear;
      TextView tvEndHireYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHireYear == null) {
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

      id = R.id.tvFuWuFei;
      TextView tvFuWuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvFuWuFei == null) {
        break missingId;
      }

      id = R.id.tvHor;
      TextView tvHor = ViewBindings.findChildViewById(rootView, id);
      if (tvHor == null) {
        break missingId;
      }

      id = R.id.tvHorTime;
      TextView tvHorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHorTime == null) {
        break missingId;
      }

      id = R.id.tvLianXiKeFu;
      TextView tvLianXiKeFu = ViewBindings.findChildViewById(rootView, id);
      if (tvLianXiKeFu == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOderAllPrice;
      TextView tvOderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOderAllPrice == null) {
        break missingId;
      }

      id = R.id.tvOderAllPriceType;
      TextView tvOderAllPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvOderAllPriceType == null) {
        break missingId;
      }

      id = R.id.tvPayNo;
      TextView tvPayNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNo == null) {
        break missingId;
      }

      id = R.id.tvPayNoCope;
      TextView tvPayNoCope = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNoCope == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQiDongYouXi;
      TextView tvQiDongYouXi = ViewBindings.findChildViewById(rootView, id);
      if (tvQiDongYouXi == null) {
        break missingId;
      }

      id = R.id.tvRentingAgain;
      TextView tvRentingAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRentingAgain == null) {
        break missingId;
      }

      id = R.id.tvRepurchase;
      TextView tvRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchase == null) {
        break missingId;
      }

      id = R.id.tvShiFUFeiYong;
      TextView tvShiFUFeiYong = ViewBindings.findChildViewById(rootView, id);
      if (tvShiFUFeiYong == null) {
        break missingId;
      }

      id = R.id.tvShuoMin;
      TextView tvShuoMin = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoMin == null) {
        break missingId;
      }

      id = R.id.tvStartHireTime;
      TextView tvStartHireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHireTime == null) {
        break missingId;
      }

      id = R.id.tvStartHireYear;
      TextView tvStartHireYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHireYear == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusMsg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToMessage;
      TextView tvToMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvToMessage == null) {
        break missingId;
      }

      id = R.id.tvXiezhu;
      TextView tvXiezhu = ViewBindings.findChildViewById(rootView, id);
      if (tvXiezhu == null) {
        break missingId;
      }

      id = R.id.tvXuZu;
      TextView tvXuZu = ViewBindings.findChildViewById(rootView, id);
      if (tvXuZu == null) {
        break missingId;
      }

      id = R.id.tvZhangHaoZhuanRang;
      TextView tvZhangHaoZhuanRang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangHaoZhuanRang == null) {
        break missingId;
      }

      id = R.id.tvZhiFuFangShi;
      TextView tvZhiFuFangShi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiFuFangShi == null) {
        break missingId;
      }

      // The lowercase-named ids are checked last, matching the field order. They are still
      // required, and a layout without either of them makes bind throw.
      id = R.id.tvjyfwf;
      TextView tvjyfwf = ViewBindings.findChildViewById(rootView, id);
      if (tvjyfwf == null) {
        break missingId;
      }

      id = R.id.tvshifu;
      TextView tvshifu = ViewBindings.findChildViewById(rootView, id);
      if (tvshifu == null) {
        break missingId;
      }

      // Reached only when all 65 lookups returned non-null. rootView must itself be a
      // ConstraintLayout; a root of another class passes every lookup and then throws
      // ClassCastException on this cast.
      return new ActivityBuycommodityorderchilddetailsBinding((ConstraintLayout) rootView,
          clAccountConfirmation, clBaoxian, clBut, clCreateTime, clGoodsTitle, clOderAllPrice,
          clOderFuWuFei, clOderNumber, clPayNo, clPayTime, clTime, clTopTitle, clTopTitleView,
          clTopView, clZhiFuFangShi, itemImg, ivBack, ivChoseBox, llEndHire, llGren, llPrice,
          llShiFu, llStartHire, myHeader, toMessage, tvAccountConfirmationStatus,
          tvAccountConfirmationStatusBut, tvAccountConfirmationStatusMsg, tvAfterSales, tvBaoxian,
          tvCancel, tvConfirmReceipt, tvCreateTime, tvEndHireTime, tvEndHireYear, tvEvaluate,
          tvFaHuo, tvFuWuFei, tvHor, tvHorTime, tvLianXiKeFu, tvNickName, tvOderAllPrice,
          tvOderAllPriceType, tvPayNo, tvPayNoCope, tvPayTime, tvPrice, tvQiDongYouXi,
          tvRentingAgain, tvRepurchase, tvShiFUFeiYong, tvShuoMin, tvStartHireTime, tvStartHireYear,
          tvStatus, tvStatusMsg, tvTitle, tvToMessage, tvXiezhu, tvXuZu, tvZhangHaoZhuanRang,
          tvZhiFuFangShi, tvjyfwf, tvshifu);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, a missing clBaoxian is reported as com.example.tanwanmaoproject:id/clBaoxian.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the message "Missing required view with ID: " followed by that name.
    // bind never returns null, which matches its @NonNull return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
