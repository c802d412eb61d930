/*
 * Binds the item_selfoperatedzonetitle layout, whose LinearLayout root also serves as the item
 * container and holds a single required text view. inflate creates the root and passes it to bind,
 * which checks that one child and builds the holder.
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

public final class ItemSelfoperatedzonetitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clItemView;

  @NonNull
  public final TextView tvTitle;

  private ItemSelfoperatedzonetitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clItemView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfoperatedzonetitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfoperatedzonetitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutParams can be built for the root. Adding the root to parent
    // is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selfoperatedzonetitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfoperatedzonetitleBinding bind(@NonNull View rootView) {
    // The root view itself is the item container.
    LinearLayout clItemView = (LinearLayout) rootView;

    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and clItemView are the same object here, reachable both through getRoot() and
    // through the public field.
    return new ItemSelfoperatedzonetitleBinding((LinearLayout) rootView, clItemView, tvTitle);
  }
}
