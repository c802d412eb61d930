/*
 * Binds the view_nlineservicesearch_nodata layout, a ConstraintLayout root holding an ImageView
 * and a LinearLayout, to typed fields. Both inflate methods end in bind, which needs both children
 * and otherwise throws a NullPointerException naming the first id it did not find.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ViewNlineservicesearchNodataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNodataImage;

  @NonNull
  public final LinearLayout llKeFu;

  private ViewNlineservicesearchNodataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNodataImage, @NonNull LinearLayout llKeFu) {
    this.rootView = rootView;
    this.ivNodataImage = ivNodataImage;
    this.llKeFu = llKeFu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNlineservicesearchNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach; attaching is done here by hand, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ViewNlineservicesearchNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nlineservicesearch_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNlineservicesearchNodataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // There are only two lookups, in order; if both children are missing, ivNodataImage is
    // reported because it is checked first.
    missingId: {
      id = R.id.ivNodataImage;
      ImageView ivNodataImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNodataImage == null) {
        break missingId;
      }

      id = R.id.llKeFu;
      LinearLayout llKeFu = ViewBindings.findChildViewById(rootView, id);
      if (llKeFu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ViewNlineservicesearchNodataBinding((ConstraintLayout) rootView, ivNodataImage,
          llKeFu);
    }
    // Converts the int id into its resource name, so the message shows a readable id such as one
    // ending in id/llKeFu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
