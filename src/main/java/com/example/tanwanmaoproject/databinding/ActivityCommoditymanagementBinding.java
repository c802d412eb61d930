/*
 * Binds the commodity-management layout: three ConstraintLayout sections, a search icon, the white
 * title bar, a MagicIndicator, a ViewPager2 and a plain View. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves eight required views by ID in a fixed
 * order and passes them to the private constructor, throwing on the first one that is absent.
 * Nothing here links the indicator to the pager; the binding only exposes both.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.tanwanmaoproject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCommoditymanagementBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the incoming root to ConstraintLayout, so the layout
   * must start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ImageView ivHomeSousuo;

  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  /**
   * The generic lookup result is cast to MagicIndicator on assignment in bind, so a view of
   * another type with this ID fails there with ClassCastException.
   */
  @NonNull
  public final MagicIndicator planMagicIndicator;

  @NonNull
  public final ViewPager2 planViewPager;

  /**
   * Declared as a plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLiner;

  /**
   * Private; bind is the only caller, and it passes the arguments in field order.
   */
  private ActivityCommoditymanagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTopView, @NonNull ImageView ivHomeSousuo,
      @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull MagicIndicator planMagicIndicator,
      @NonNull ViewPager2 planViewPager, @NonNull View viewLiner) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clTitle = clTitle;
    this.clTopView = clTopView;
    this.ivHomeSousuo = ivHomeSousuo;
    this.myTitleBar = myTitleBar;
    this.planMagicIndicator = planMagicIndicator;
    this.planViewPager = planViewPager;
    this.viewLiner = viewLiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommoditymanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommoditymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to the addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commoditymanagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommoditymanagementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any lookup leaves this block early, and id still holds the ID that failed.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.ivHomeSousuo;
      ImageView ivHomeSousuo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSousuo == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // The title bar is located as a generic View and handed to its own binding, so its children
      // are reached through myTitleBar.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.planMagicIndicator;
      MagicIndicator planMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (planMagicIndicator == null) {
        break missingId;
      }

      id = R.id.planViewPager;
      ViewPager2 planViewPager = ViewBindings.findChildViewById(rootView, id);
      if (planViewPager == null) {
        break missingId;
      }

      id = R.id.viewLiner;
      View viewLiner = ViewBindings.findChildViewById(rootView, id);
      if (viewLiner == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityCommoditymanagementBinding((ConstraintLayout) rootView, clSearch, clTitle,
          clTopView, ivHomeSousuo, binding_myTitleBar, planMagicIndicator, planViewPager,
          viewLiner);
    }
    // For example, if planViewPager is missing, the six lookups before it have run, id holds
    // R.id.planViewPager, and viewLiner is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
