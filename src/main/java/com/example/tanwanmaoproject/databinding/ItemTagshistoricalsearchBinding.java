/*
 * Binds the item_tagshistoricalsearch layout: a LinearLayout root holding a linear container, an
 * image view and a text view. The inflate methods create the root and pass it to bind, which
 * requires all three children in order. If one is missing, bind throws an exception naming the
 * first missing id; otherwise it returns a holder of final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ItemTagshistoricalsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Bound as an ImageView, so the view with this id must be an ImageView or a subclass, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvMoer;

  @NonNull
  public final TextView tvTitle;

  private ItemTagshistoricalsearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull ImageView tvMoer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvMoer = tvMoer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagshistoricalsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagshistoricalsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams for the root; the inflater never attaches the view
    // itself.
    View root = inflater.inflate(R.layout.item_tagshistoricalsearch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagshistoricalsearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvMoer;
      ImageView tvMoer = ViewBindings.findChildViewById(rootView, id);
      if (tvMoer == null) {
        // Leaving here means llTab was found but tvMoer was not, so tvTitle is never looked up.
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookups, so a root of another type throws a
      // ClassCastException here.
      return new ItemTagshistoricalsearchBinding((LinearLayout) rootView, llTab, tvMoer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, with the missing view's full resource name
    // added to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
