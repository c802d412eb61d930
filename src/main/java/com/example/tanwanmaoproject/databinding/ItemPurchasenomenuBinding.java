/*
 * Binds the item_purchasenomenu layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to a CircleImageView icon and a name TextView. Both inflate overloads end in
 * bind, which checks ivGameIcon and then tvGameName and throws naming the first missing one.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.CircleImageView;

public final class ItemPurchasenomenuBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns a LinearLayout, and bind's cast throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  private ItemPurchasenomenuBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivGameIcon, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasenomenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasenomenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attachToParent set to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_purchasenomenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasenomenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivGameIcon;
      CircleImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root
      // type.
      return new ItemPurchasenomenuBinding((LinearLayout) rootView, ivGameIcon, tvGameName);
    }
    // Example: if only tvGameName is missing, ivGameIcon passes, id holds R.id.tvGameName, and the
    // message names the tvGameName resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
