/*
 * Binds item_broadcast to typed references: a RoundedImageView and a TextView found by ID under a
 * ConstraintLayout root, which is also exposed as itemView. inflate builds the tree and hands its
 * root to bind. bind returns a complete binding or throws NullPointerException naming the first
 * missing view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  /**
   * RoundedImageView from the makeramen library, found by the myHeader ID.
   */
  @NonNull
  public final RoundedImageView myHeader;

  @NonNull
  public final TextView tvGoodsName;

  private ItemBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull RoundedImageView myHeader,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.myHeader = myHeader;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root is returned. Attaching is then done with addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is cast first, so a non-ConstraintLayout root fails with ClassCastException
      // before myHeader or tvGoodsName are searched.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.myHeader;
      RoundedImageView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemBroadcastBinding((ConstraintLayout) rootView, itemView, myHeader, tvGoodsName);
    }
    // id holds the ID of the lookup that broke out; if myHeader is found but tvGoodsName is not,
    // the message names tvGoodsName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
