/*
 * Binds item_basicparameters_select to typed fields: a RecyclerView, a MediumBoldTextView and a
 * TextView found by ID under a ConstraintLayout root. inflate creates the tree and hands its root
 * to bind. bind either returns a fully populated binding or throws NullPointerException naming the
 * first view it could not find. llAccountSource is an alias of the root.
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
import com.example.tanwanmaoproject.view.MediumBoldTextView;

public final class ItemBasicparametersSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llAccountSource;

  @NonNull
  public final RecyclerView myAccountSourceRecyclerView;

  @NonNull
  public final MediumBoldTextView tvCnName;

  @NonNull
  public final TextView tvRequire;

  private ItemBasicparametersSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llAccountSource,
      @NonNull RecyclerView myAccountSourceRecyclerView,
      @NonNull MediumBoldTextView tvCnName, @NonNull TextView tvRequire) {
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
  public static ItemBasicparametersSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicparametersSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the returned view as the layout root for bind. Any attaching
    // happens afterwards through addView on a parent, which must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_basicparameters_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicparametersSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root type throws ClassCastException before
      // any missing ID is reported.
      ConstraintLayout llAccountSource = (ConstraintLayout) rootView;

      id = R.id.myAccountSourceRecyclerView;
      RecyclerView myAccountSourceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSourceRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCnName;
      // The assignment casts the generic result to MediumBoldTextView. A view with this ID but
      // another class therefore throws ClassCastException here instead of taking the missing-view
      // path.
      MediumBoldTextView tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      return new ItemBasicparametersSelectBinding((ConstraintLayout) rootView, llAccountSource,
          myAccountSourceRecyclerView, tvCnName, tvRequire);
    }
    // id still holds the last ID tried. If myAccountSourceRecyclerView is found but tvCnName is
    // not, the message names tvCnName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
