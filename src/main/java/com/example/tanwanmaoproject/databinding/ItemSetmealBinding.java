/*
 * Binds the item_setmeal layout: a ConstraintLayout root, also exposed as itemView, that holds a
 * linear container and three MediumBoldTextView children. Either inflate method builds the root
 * and calls bind, and bind can also be called with a root inflated elsewhere. bind casts the root
 * first, then looks up the four children in order, and throws an exception naming the first
 * missing id. The instance only keeps references to those views.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;

public final class ItemSetmealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final LinearLayout ll12YueTitlePrice;

  @NonNull
  public final MediumBoldTextView tv12YueTitle;

  @NonNull
  public final MediumBoldTextView tvAmt;

  @NonNull
  public final MediumBoldTextView tvFuHao;

  private ItemSetmealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull LinearLayout ll12YueTitlePrice,
      @NonNull MediumBoldTextView tv12YueTitle, @NonNull MediumBoldTextView tvAmt,
      @NonNull MediumBoldTextView tvFuHao) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ll12YueTitlePrice = ll12YueTitlePrice;
    this.tv12YueTitle = tv12YueTitle;
    this.tvAmt = tvAmt;
    this.tvFuHao = tvFuHao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetmealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into LayoutParams and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; parent is used only to produce LayoutParams.
    View root = inflater.inflate(R.layout.item_setmeal, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetmealBinding bind(@NonNull View rootView) {
    // The root view itself is the item container.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll12YueTitlePrice;
      LinearLayout ll12YueTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (ll12YueTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv12YueTitle;
      // If the view with this id is of a type other than MediumBoldTextView, the assignment throws
      // a ClassCastException instead of the missing-id error.
      MediumBoldTextView tv12YueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv12YueTitle == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      MediumBoldTextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvFuHao;
      MediumBoldTextView tvFuHao = ViewBindings.findChildViewById(rootView, id);
      if (tvFuHao == null) {
        break missingId;
      }

      return new ItemSetmealBinding((ConstraintLayout) rootView, itemView, ll12YueTitlePrice,
          tv12YueTitle, tvAmt, tvFuHao);
    }
    // For example, if tvAmt is absent, id still equals R.id.tvAmt and the message ends with its
    // resource name; tvFuHao is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
