/*
 * Inflates or binds the activity_aftersalesinformation layout and exposes its root
 * ConstraintLayout, an image RecyclerView, a nested title bar binding and ten TextViews as final
 * fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed order,
 * then either builds the binding through the private constructor or throws, naming the first id it
 * could not find. The class holds view references only and keeps no other state, so an instance
 * stays tied to the view tree it was built from.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Typed handles to the views of activity_aftersalesinformation. Every field is non-null once bind
 * returns, because any missing view stops construction.
 */
public final class ActivityAftersalesinformationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only as the layout's top
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myImageRecyclerView;

  /**
   * The title bar is held as its own binding over the included view, so its children are reached
   * through this object rather than directly.
   */
  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNegotiationHistory;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSupplementaryVouchers;

  /**
   * Private so that bind is the only way in, which means every instance has already passed all the
   * null checks.
   */
  private ActivityAftersalesinformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myImageRecyclerView, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCancel, @NonNull TextView tvExplain,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvNegotiationHistory,
      @NonNull TextView tvNickName, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvSupplementaryVouchers) {
    this.rootView = rootView;
    this.myImageRecyclerView = myImageRecyclerView;
    this.myTitleBar = myTitleBar;
    this.tvApplyTime = tvApplyTime;
    this.tvCancel = tvCancel;
    this.tvExplain = tvExplain;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNegotiationHistory = tvNegotiationHistory;
    this.tvNickName = tvNickName;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvSupplementaryVouchers = tvSupplementaryVouchers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAftersalesinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAftersalesinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach false, so parent supplies layout params while the
    // call still returns the new view rather than parent. Attaching happens afterwards, and only
    // when asked. Passing attachToParent true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_aftersalesinformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAftersalesinformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // id is set before every lookup so that, on break, it still holds the id that failed. For
      // example, if tvCancel and tvStatus are both absent, the error names tvCancel because it is
      // checked first.
      id = R.id.myImageRecyclerView;
      RecyclerView myImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // The nested binding is built only after the include itself was found, so its bind never
      // receives null.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvNegotiationHistory;
      TextView tvNegotiationHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNegotiationHistory == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSupplementaryVouchers;
      TextView tvSupplementaryVouchers = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplementaryVouchers == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAftersalesinformationBinding((ConstraintLayout) rootView,
          myImageRecyclerView, binding_myTitleBar, tvApplyTime, tvCancel, tvExplain, tvGoodsTitle,
          tvNegotiationHistory, tvNickName, tvReason, tvStatus, tvSupplementaryVouchers);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name such as
    // com.example.tanwanmaoproject:id/tvReason for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
