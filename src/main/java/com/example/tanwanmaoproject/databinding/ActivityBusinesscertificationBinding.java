/*
 * Holds typed references into activity_businesscertification, whose root is a LinearLayout rather
 * than the ConstraintLayout used by the other bindings here. inflate hands the tree to bind, which
 * checks myRecyclerView, myTitleBar, tvCommit and tvScopeOfBusiness in that order. bind then
 * either builds the binding through the private constructor or throws with the first missing id's
 * resource name.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binding for activity_businesscertification: the packages, the scope of business and the open
 * button.
 */
public final class ActivityBusinesscertificationBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvScopeOfBusiness;

  /**
   * Private; every instance comes from bind after all four views were found.
   */
  private ActivityBusinesscertificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myRecyclerView, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
      @NonNull TextView tvCommit, @NonNull TextView tvScopeOfBusiness) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
    this.myTitleBar = myTitleBar;
    this.tvCommit = tvCommit;
    this.tvScopeOfBusiness = tvScopeOfBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinesscertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinesscertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflated root, not parent, is returned. addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_businesscertification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinesscertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // The include's children are bound by ViewBgwhiteTitleBarBinding.bind only after its root
      // was found.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvScopeOfBusiness;
      TextView tvScopeOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeOfBusiness == null) {
        break missingId;
      }

      // Cast to LinearLayout: a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityBusinesscertificationBinding((LinearLayout) rootView, myRecyclerView,
          binding_myTitleBar, tvCommit, tvScopeOfBusiness);
    }
    // Builds the message from the id left by the break, e.g.
    // com.example.tanwanmaoproject:id/tvScopeOfBusiness.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
