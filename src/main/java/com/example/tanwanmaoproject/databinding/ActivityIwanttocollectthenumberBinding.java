/*
 * Binds R.layout.activity_iwanttocollectthenumber: bind resolves a LinearLayout, a RecyclerView
 * and an included title bar, then wraps them together with the ConstraintLayout root. The title
 * bar is stored as its own ViewTitleBarBinding, so its inner views are reached through myTitleBar
 * rather than directly. A missing child ends bind with a NullPointerException naming its id.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

@SuppressWarnings("all")
public final class ActivityIwanttocollectthenumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitleMenu2;

  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * Holds the nested binding built from the view with id myTitleBar, not that view itself.
   */
  @NonNull
  public final ViewTitleBarBinding myTitleBar;

  private ActivityIwanttocollectthenumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitleMenu2, @NonNull RecyclerView myRecyclerView,
      @NonNull ViewTitleBarBinding myTitleBar) {
    this.rootView = rootView;
    this.llTitleMenu2 = llTitleMenu2;
    this.myRecyclerView = myRecyclerView;
    this.myTitleBar = myTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIwanttocollectthenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIwanttocollectthenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_iwanttocollectthenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIwanttocollectthenumberBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.llTitleMenu2;
      LinearLayout llTitleMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitleMenu2 == null) {
        break missingId;
      }

      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      // Looked up as a plain View because its only use is as the root handed to
      // ViewTitleBarBinding.bind.
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view; nothing
      // here catches what it throws, so any exception propagates to the caller.
      ViewTitleBarBinding binding_myTitleBar = ViewTitleBarBinding.bind(myTitleBar);

      return new ActivityIwanttocollectthenumberBinding((ConstraintLayout) rootView, llTitleMenu2,
          myRecyclerView, binding_myTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
