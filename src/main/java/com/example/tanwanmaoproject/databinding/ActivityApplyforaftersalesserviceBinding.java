/*
 * Binds the apply-for-after-sales-service layout, a ConstraintLayout root with twenty-one required
 * children, to public final fields so callers avoid repeated findViewById calls. The children
 * include containers, an EditText, two RoundedImageViews, an image RecyclerView, a row of
 * TextViews, two plain Views and an included title bar. inflate creates the tree and optionally
 * attaches it, then defers to bind. bind resolves the children in a fixed order and throws as soon
 * as one is missing, so a returned binding always has every field set. The title bar is wrapped in
 * its own nested binding before being stored.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityApplyforaftersalesserviceBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as the ConstraintLayout that the cast in
   * bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clReasonForApplication;

  @NonNull
  public final EditText edExplain;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RoundedImageView myHeader;

  @NonNull
  public final RecyclerView myImageRecyclerView;

  /**
   * Stores the nested binding built from the title bar view, not the view itself.
   */
  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGameAccount;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvHor;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReasonForApplication;

  @NonNull
  public final TextView tvReasonForApplicationTitle;

  @NonNull
  public final TextView tvShuoMin;

  /**
   * Bound as plain View, so viewLiner and viewLiner2 offer no widget-specific methods without a
   * cast.
   */
  @NonNull
  public final View viewLiner;

  @NonNull
  public final View viewLiner2;

  private ActivityApplyforaftersalesserviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem1, @NonNull ConstraintLayout clItem2,
      @NonNull ConstraintLayout clReasonForApplication, @NonNull EditText edExplain,
      @NonNull RoundedImageView itemImg, @NonNull LinearLayout llPrice,
      @NonNull RoundedImageView myHeader, @NonNull RecyclerView myImageRecyclerView,
      @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvCommit,
      @NonNull TextView tvGameAccount, @NonNull TextView tvGoodsTitle, @NonNull TextView tvHor,
      @NonNull TextView tvNickName, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvReasonForApplication, @NonNull TextView tvReasonForApplicationTitle,
      @NonNull TextView tvShuoMin, @NonNull View viewLiner, @NonNull View viewLiner2) {
    this.rootView = rootView;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clReasonForApplication = clReasonForApplication;
    this.edExplain = edExplain;
    this.itemImg = itemImg;
    this.llPrice = llPrice;
    this.myHeader = myHeader;
    this.myImageRecyclerView = myImageRecyclerView;
    this.myTitleBar = myTitleBar;
    this.tvCommit = tvCommit;
    this.tvGameAccount = tvGameAccount;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvHor = tvHor;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvReasonForApplication = tvReasonForApplication;
    this.tvReasonForApplicationTitle = tvReasonForApplicationTitle;
    this.tvShuoMin = tvShuoMin;
    this.viewLiner = viewLiner;
    this.viewLiner2 = viewLiner2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyforaftersalesserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyforaftersalesserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachToRoot is always false here.
    // Attaching happens on the next lines so that bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_applyforaftersalesservice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyforaftersalesserviceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Lookups run in field order, twenty-one in all counting the title bar. If edExplain and
    // tvPrice are both missing, only edExplain is reported, since its break comes first.
    missingId: {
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

      id = R.id.clReasonForApplication;
      ConstraintLayout clReasonForApplication = ViewBindings.findChildViewById(rootView, id);
      if (clReasonForApplication == null) {
        break missingId;
      }

      id = R.id.edExplain;
      EditText edExplain = ViewBindings.findChildViewById(rootView, id);
      if (edExplain == null) {
        break missingId;
      }

      id = R.id.itemImg;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of another class under this id fails with a ClassCastException rather
      // than with the missing-view error.
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.myHeader;
      RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.myImageRecyclerView;
      RecyclerView myImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      // Fetched as a plain View because ViewBgwhiteTitleBarBinding.bind does its own child lookups
      // on it. That nested bind runs before the lookups for tvCommit and the views after it.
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

      id = R.id.tvGameAccount;
      TextView tvGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccount == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvHor;
      TextView tvHor = ViewBindings.findChildViewById(rootView, id);
      if (tvHor == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReasonForApplication;
      TextView tvReasonForApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForApplication == null) {
        break missingId;
      }

      id = R.id.tvReasonForApplicationTitle;
      TextView tvReasonForApplicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForApplicationTitle == null) {
        break missingId;
      }

      id = R.id.tvShuoMin;
      TextView tvShuoMin = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoMin == null) {
        break missingId;
      }

      id = R.id.viewLiner;
      View viewLiner = ViewBindings.findChildViewById(rootView, id);
      if (viewLiner == null) {
        break missingId;
      }

      id = R.id.viewLiner2;
      View viewLiner2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLiner2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two TextViews would
      // still compile but would put the wrong views into the fields.
      return new ActivityApplyforaftersalesserviceBinding((ConstraintLayout) rootView, clItem1,
          clItem2, clReasonForApplication, edExplain, itemImg, llPrice, myHeader,
          myImageRecyclerView, binding_myTitleBar, tvCommit, tvGameAccount, tvGoodsTitle, tvHor,
          tvNickName, tvNumber, tvPrice, tvReasonForApplication, tvReasonForApplicationTitle,
          tvShuoMin, viewLiner, viewLiner2);
    }
    // At this point id is the first view that could not be found, for example R.id.tvHor if every
    // earlier lookup succeeded. getResourceName gives its package:id/name entry, which is appended
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
