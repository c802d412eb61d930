/*
 * Inflates the item_pay_type layout and holds typed references to its root and two child views, so
 * callers use ivCheck and tvPayTypeTitle instead of searching by id. Both inflate overloads end in
 * bind, which resolves each child in turn and throws if one is absent, so a binding only exists
 * once every reference is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the layout root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clWXRQCode;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPayTypeTitle;

  private ItemPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWXRQCode, @NonNull ImageView ivCheck,
      @NonNull TextView tvPayTypeTitle) {
    this.rootView = rootView;
    this.clWXRQCode = clWXRQCode;
    this.ivCheck = ivCheck;
    this.tvPayTypeTitle = tvPayTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      ConstraintLayout clWXRQCode = (ConstraintLayout) rootView;

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvPayTypeTitle;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      return new ItemPayTypeBinding((ConstraintLayout) rootView, clWXRQCode, ivCheck,
          tvPayTypeTitle);
    }
    // Example: if tvPayTypeTitle is absent, id still holds R.id.tvPayTypeTitle, and the message
    // ends with that resource name, such as com.example.tanwanmaoproject:id/tvPayTypeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
