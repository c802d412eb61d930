/*
 * Binds item_basicparameters_multiselec to typed fields: a RecyclerView and two TextViews found by
 * ID under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind
 * checks the views in field order and throws NullPointerException naming the first one that is
 * absent. llAccountSource is the root itself rather than a separate child.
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

public final class ItemBasicparametersMultiselecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llAccountSource;

  @NonNull
  public final RecyclerView myAccountSourceRecyclerView;

  @NonNull
  public final TextView tvCnName;

  @NonNull
  public final TextView tvRequire;

  private ItemBasicparametersMultiselecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llAccountSource,
      @NonNull RecyclerView myAccountSourceRecyclerView, @NonNull TextView tvCnName,
      @NonNull TextView tvRequire) {
    this.rootView = rootView;
    this.llAccountSource = llAccountSource;
    this.myAccountSourceRecyclerView = myAccountSourceRecyclerView;
    this.tvCnName = tvCnName;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicparametersMultiselecBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicparametersMultiselecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root, which bind needs.
    // Attaching is done afterwards by addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_basicparameters_multiselec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicparametersMultiselecBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is cast before any ID is checked, so a root of the wrong type fails with
      // ClassCastException first.
      ConstraintLayout llAccountSource = (ConstraintLayout) rootView;

      id = R.id.myAccountSourceRecyclerView;
      RecyclerView myAccountSourceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSourceRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCnName;
      TextView tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      return new ItemBasicparametersMultiselecBinding((ConstraintLayout) rootView, llAccountSource,
          myAccountSourceRecyclerView, tvCnName, tvRequire);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The lookup
    // order (myAccountSourceRecyclerView, tvCnName, tvRequire) decides which view is reported when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
