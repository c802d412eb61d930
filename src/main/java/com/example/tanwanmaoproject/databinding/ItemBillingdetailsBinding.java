/*
 * Binds item_billingdetails to four TextViews found by ID under a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind. bind searches the views in a fixed order and stops
 * at the first one missing, throwing NullPointerException with that view's resource name.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ItemBillingdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four text fields is non-null once bind returns, because bind throws rather than
   * build an instance with a missing view.
   */
  @NonNull
  public final TextView tvOderPrice;

  @NonNull
  public final TextView tvOderTime;

  @NonNull
  public final TextView tvOderTitle;

  @NonNull
  public final TextView tvOderYuE;

  private ItemBillingdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOderPrice, @NonNull TextView tvOderTime, @NonNull TextView tvOderTitle,
      @NonNull TextView tvOderYuE) {
    this.rootView = rootView;
    this.tvOderPrice = tvOderPrice;
    this.tvOderTime = tvOderTime;
    this.tvOderTitle = tvOderTitle;
    this.tvOderYuE = tvOderYuE;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view as the layout root. A true
    // attachToParent then calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_billingdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingdetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Views are searched as price, time, title, then tvOderYuE. For example, if tvOderTime and
    // tvOderYuE are both absent, only tvOderTime is reported, because the block is left at the
    // first null.
    missingId: {
      id = R.id.tvOderPrice;
      TextView tvOderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOderPrice == null) {
        break missingId;
      }

      id = R.id.tvOderTime;
      TextView tvOderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOderTime == null) {
        break missingId;
      }

      id = R.id.tvOderTitle;
      TextView tvOderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOderTitle == null) {
        break missingId;
      }

      id = R.id.tvOderYuE;
      TextView tvOderYuE = ViewBindings.findChildViewById(rootView, id);
      if (tvOderYuE == null) {
        break missingId;
      }

      return new ItemBillingdetailsBinding((ConstraintLayout) rootView, tvOderPrice, tvOderTime,
          tvOderTitle, tvOderYuE);
    }
    // getResourceName converts the stored numeric ID into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
