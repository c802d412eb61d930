/*
 * Holds the RecyclerView and SmartRefreshLayout of the fragment_buycommodityorderchild layout,
 * whose root is a RefreshSlideLayout. inflate builds the view tree and passes it to bind. bind
 * checks both children and constructs the binding only when both exist, so neither public field is
 * ever null.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.RefreshSlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBuycommodityorderchildBinding implements ViewBinding {
  @NonNull
  private final RefreshSlideLayout rootView;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final SmartRefreshLayout mySmartRefreshLayout;

  private FragmentBuycommodityorderchildBinding(@NonNull RefreshSlideLayout rootView,
      @NonNull RecyclerView myRecyclerView,
      @NonNull SmartRefreshLayout mySmartRefreshLayout) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
    this.mySmartRefreshLayout = mySmartRefreshLayout;
  }

  @Override
  @NonNull
  public RefreshSlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuycommodityorderchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuycommodityorderchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it to parent happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buycommodityorderchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuycommodityorderchildBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView lookup fails, the SmartRefreshLayout is never searched and id names the
    // RecyclerView.
    missingId: {
      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.mySmartRefreshLayout;
      SmartRefreshLayout mySmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySmartRefreshLayout == null) {
        break missingId;
      }

      // Binding a root that is not a RefreshSlideLayout throws ClassCastException here.
      return new FragmentBuycommodityorderchildBinding((RefreshSlideLayout) rootView,
          myRecyclerView, mySmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
