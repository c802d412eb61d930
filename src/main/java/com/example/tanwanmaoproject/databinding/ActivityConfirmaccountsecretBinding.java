/*
 * Binds the account-confirmation form. It holds three EditText inputs (edPhone, tvZhangHao,
 * tvMiMa), several TextView titles and notice texts, a commit TextView, five ConstraintLayout
 * sections and the white title bar. inflate builds the view tree from the layout resource and
 * forwards its root to bind. bind resolves sixteen required views by ID in field order and hands
 * them to the private constructor. The tv prefix does not fix the type: tvZhangHao and tvMiMa are
 * editable.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ActivityConfirmaccountsecretBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout must
   * start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clTopContext;

  @NonNull
  public final ConstraintLayout clXuZhi;

  @NonNull
  public final ConstraintLayout clYouXiMiMa;

  @NonNull
  public final ConstraintLayout clYouXiZhangHao;

  @NonNull
  public final EditText edPhone;

  /**
   * Nested binding for the included title bar; its inner views are reached through this object.
   */
  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  /**
   * A TextView, not a Button; any click handling has to be attached to it by the holder of this
   * binding.
   */
  @NonNull
  public final TextView tvCommit;

  /**
   * EditText despite its tv prefix. bind casts the found view to EditText, so the layout must use
   * an editable view with this ID or a ClassCastException follows.
   */
  @NonNull
  public final EditText tvMiMa;

  @NonNull
  public final TextView tvMiMaTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvXuZhiContext;

  @NonNull
  public final TextView tvXuZhiContext1;

  @NonNull
  public final TextView tvXuZhiTitle;

  /**
   * Also an EditText under a tv name, like tvMiMa; the same cast rule holds.
   */
  @NonNull
  public final EditText tvZhangHao;

  @NonNull
  public final TextView tvZhangHaoTitle;

  /**
   * Takes seventeen references in field order. Several parameters share a type (six
   * ConstraintLayout, three EditText, many TextView), so swapping two of them would still compile
   * but bind the wrong views.
   */
  private ActivityConfirmaccountsecretBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clTopContext,
      @NonNull ConstraintLayout clXuZhi, @NonNull ConstraintLayout clYouXiMiMa,
      @NonNull ConstraintLayout clYouXiZhangHao, @NonNull EditText edPhone,
      @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvCommit,
      @NonNull EditText tvMiMa, @NonNull TextView tvMiMaTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvXuZhiContext, @NonNull TextView tvXuZhiContext1,
      @NonNull TextView tvXuZhiTitle, @NonNull EditText tvZhangHao,
      @NonNull TextView tvZhangHaoTitle) {
    // Each field is final and set once here, so the binding never changes after construction.
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.clTopContext = clTopContext;
    this.clXuZhi = clXuZhi;
    this.clYouXiMiMa = clYouXiMiMa;
    this.clYouXiZhangHao = clYouXiZhangHao;
    this.edPhone = edPhone;
    this.myTitleBar = myTitleBar;
    this.tvCommit = tvCommit;
    this.tvMiMa = tvMiMa;
    this.tvMiMaTitle = tvMiMaTitle;
    this.tvPhone = tvPhone;
    this.tvXuZhiContext = tvXuZhiContext;
    this.tvXuZhiContext1 = tvXuZhiContext1;
    this.tvXuZhiTitle = tvXuZhiTitle;
    this.tvZhangHao = tvZhangHao;
    this.tvZhangHaoTitle = tvZhangHaoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmaccountsecretBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmaccountsecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. Attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirmaccountsecret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmaccountsecretBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order; the first one that returns null breaks out here with id still
    // naming it.
    missingId: {
      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clTopContext;
      ConstraintLayout clTopContext = ViewBindings.findChildViewById(rootView, id);
      if (clTopContext == null) {
        break missingId;
      }

      id = R.id.clXuZhi;
      ConstraintLayout clXuZhi = ViewBindings.findChildViewById(rootView, id);
      if (clXuZhi == null) {
        break missingId;
      }

      id = R.id.clYouXiMiMa;
      ConstraintLayout clYouXiMiMa = ViewBindings.findChildViewById(rootView, id);
      if (clYouXiMiMa == null) {
        break missingId;
      }

      id = R.id.clYouXiZhangHao;
      ConstraintLayout clYouXiZhangHao = ViewBindings.findChildViewById(rootView, id);
      if (clYouXiZhangHao == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // The title bar is found as a generic View and bound through its own binding, so the lookup
      // only checks that its root exists.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvMiMa;
      EditText tvMiMa = ViewBindings.findChildViewById(rootView, id);
      if (tvMiMa == null) {
        break missingId;
      }

      id = R.id.tvMiMaTitle;
      TextView tvMiMaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiMaTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvXuZhiContext;
      TextView tvXuZhiContext = ViewBindings.findChildViewById(rootView, id);
      if (tvXuZhiContext == null) {
        break missingId;
      }

      id = R.id.tvXuZhiContext1;
      TextView tvXuZhiContext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXuZhiContext1 == null) {
        break missingId;
      }

      id = R.id.tvXuZhiTitle;
      TextView tvXuZhiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXuZhiTitle == null) {
        break missingId;
      }

      id = R.id.tvZhangHao;
      EditText tvZhangHao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangHao == null) {
        break missingId;
      }

      id = R.id.tvZhangHaoTitle;
      TextView tvZhangHaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangHaoTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast to
      // ConstraintLayout.
      return new ActivityConfirmaccountsecretBinding((ConstraintLayout) rootView, clPhone,
          clTopContext, clXuZhi, clYouXiMiMa, clYouXiZhangHao, edPhone, binding_myTitleBar,
          tvCommit, tvMiMa, tvMiMaTitle, tvPhone, tvXuZhiContext, tvXuZhiContext1, tvXuZhiTitle,
          tvZhangHao, tvZhangHaoTitle);
    }
    // Example: if tvXuZhiTitle is missing, the thirteen lookups before it have run, id holds
    // R.id.tvXuZhiTitle, and tvZhangHao and tvZhangHaoTitle are never searched for. The message
    // ends with the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
