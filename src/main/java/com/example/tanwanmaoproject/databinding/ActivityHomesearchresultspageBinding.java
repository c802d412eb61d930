/*
 * Holds direct references to the views of the home search results page layout, so callers can use
 * them without repeated lookups. Either inflate overload builds
 * R.layout.activity_homesearchresultspage and hands its root to bind. bind finds each required
 * child by id and only then calls the private constructor, so bind is the only way an instance is
 * made. A missing child stops bind with a NullPointerException naming that id, so a caller gets
 * either a complete binding or none. All views sit in final fields that never change after
 * construction.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class ActivityHomesearchresultspageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAllRegionalServices;

  @NonNull
  public final LinearLayout llComprehensiveSorting;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final ConstraintLayout llTabView;

  @NonNull
  public final LinearLayout llTitleMenu2;

  @NonNull
  public final RecyclerView myHomeRecyclerView;

  @NonNull
  public final SmartRefreshLayout mySmartRefreshLayout;

  @NonNull
  public final TextView tvAllRegionalServices;

  @NonNull
  public final TextView tvCPH;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for tvZHView.
   */
  @NonNull
  public final View tvCPHView;

  @NonNull
  public final TextView tvComprehensiveSorting;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as MediumBoldTextView, so the view with this id must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvScreen;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvZH;

  @NonNull
  public final View tvZHView;

  private ActivityHomesearchresultspageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clSearch, @NonNull ConstraintLayout clTitleBar,
      @NonNull EditText edSearch, @NonNull TextView icBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llAllRegionalServices,
      @NonNull LinearLayout llComprehensiveSorting, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llScreen, @NonNull ConstraintLayout llTabView,
      @NonNull LinearLayout llTitleMenu2, @NonNull RecyclerView myHomeRecyclerView,
      @NonNull SmartRefreshLayout mySmartRefreshLayout, @NonNull TextView tvAllRegionalServices,
      @NonNull TextView tvCPH, @NonNull View tvCPHView, @NonNull TextView tvComprehensiveSorting,
      @NonNull TextView tvPrice, @NonNull MediumBoldTextView tvScreen, @NonNull TextView tvSearch,
      @NonNull TextView tvZH, @NonNull View tvZHView) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clTitleBar = clTitleBar;
    this.edSearch = edSearch;
    this.icBack = icBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llAllRegionalServices = llAllRegionalServices;
    this.llComprehensiveSorting = llComprehensiveSorting;
    this.llPrice = llPrice;
    this.llScreen = llScreen;
    this.llTabView = llTabView;
    this.llTitleMenu2 = llTitleMenu2;
    this.myHomeRecyclerView = myHomeRecyclerView;
    this.mySmartRefreshLayout = mySmartRefreshLayout;
    this.tvAllRegionalServices = tvAllRegionalServices;
    this.tvCPH = tvCPH;
    this.tvCPHView = tvCPHView;
    this.tvComprehensiveSorting = tvComprehensiveSorting;
    this.tvPrice = tvPrice;
    this.tvScreen = tvScreen;
    this.tvSearch = tvSearch;
    this.tvZH = tvZH;
    this.tvZHView = tvZHView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, which for the inflate path is the freshly
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityHomesearchresultspageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomesearchresultspageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become params for that container, but
    // attachToRoot is always false; attaching separately below keeps root as the inflated layout,
    // since LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_homesearchresultspage, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomesearchresultspageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw; id is
    // set before each lookup so after a break it still holds the failing id. Example: if clSearch
    // and clTitleBar are found but edSearch is absent, the break leaves id equal to R.id.edSearch
    // and later lookups such as tvPrice are never tried.
    missingId: {
      id = R.id.clSearch;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; the assignment casts the result to the declared type.
      LinearLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clTitleBar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.icBack;
      TextView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llAllRegionalServices;
      LinearLayout llAllRegionalServices = ViewBindings.findChildViewById(rootView, id);
      if (llAllRegionalServices == null) {
        break missingId;
      }

      id = R.id.llComprehensiveSorting;
      LinearLayout llComprehensiveSorting = ViewBindings.findChildViewById(rootView, id);
      if (llComprehensiveSorting == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.llTabView;
      ConstraintLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.llTitleMenu2;
      LinearLayout llTitleMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitleMenu2 == null) {
        break missingId;
      }

      id = R.id.myHomeRecyclerView;
      RecyclerView myHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mySmartRefreshLayout;
      SmartRefreshLayout mySmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllRegionalServices;
      TextView tvAllRegionalServices = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRegionalServices == null) {
        break missingId;
      }

      id = R.id.tvCPH;
      TextView tvCPH = ViewBindings.findChildViewById(rootView, id);
      if (tvCPH == null) {
        break missingId;
      }

      id = R.id.tvCPHView;
      View tvCPHView = ViewBindings.findChildViewById(rootView, id);
      if (tvCPHView == null) {
        break missingId;
      }

      id = R.id.tvComprehensiveSorting;
      TextView tvComprehensiveSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensiveSorting == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      // The generic lookup is cast here, so a view with this id of another class throws
      // ClassCastException instead of taking the missing-view path.
      MediumBoldTextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvZH;
      TextView tvZH = ViewBindings.findChildViewById(rootView, id);
      if (tvZH == null) {
        break missingId;
      }

      id = R.id.tvZHView;
      View tvZHView = ViewBindings.findChildViewById(rootView, id);
      if (tvZHView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the argument order must match the
      // constructor's parameter list exactly.
      return new ActivityHomesearchresultspageBinding((ConstraintLayout) rootView, clSearch,
          clTitleBar, edSearch, icBack, ivClose, ivSearch, llAllRegionalServices,
          llComprehensiveSorting, llPrice, llScreen, llTabView, llTitleMenu2, myHomeRecyclerView,
          mySmartRefreshLayout, tvAllRegionalServices, tvCPH, tvCPHView, tvComprehensiveSorting,
          tvPrice, tvScreen, tvSearch, tvZH, tvZHView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as declared rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that name, for example the
    // edSearch entry in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
