/*
 * Binds R.layout.activity_iwanttocollectthenumberdetails to thirteen typed fields plus its
 * ConstraintLayout root. inflate produces the root, and bind looks up each required child in a
 * fixed order, building a nested ViewWhiteTitleBarBinding for the included title bar along the
 * way. Only when every lookup succeeds does the private constructor run. The first absent id ends
 * bind with a NullPointerException that names it.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneza.libflextags.view.FlexTags;
import com.example.tanwanmaoproject.R;

@SuppressWarnings("all")
public final class ActivityIwanttocollectthenumberdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBut;

  @NonNull
  public final ConstraintLayout clContext;

  @NonNull
  public final ConstraintLayout clHuiShouShang;

  /**
   * Typed as FlexTags from the com.welneza.libflextags library; the view with this id must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final FlexTags flexTags;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * A nested ViewWhiteTitleBarBinding, a different type from the ViewTitleBarBinding the
   * number-list screen uses; callers reach the title bar's children through it.
   */
  @NonNull
  public final ViewWhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopContext;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as plain View, so any view class at viewLiner satisfies the lookup.
   */
  @NonNull
  public final View viewLiner;

  /**
   * Private and called only from bind; five adjacent parameters are TextView, so swapping for
   * example tvStatus and tvTitle in that call would compile and silently mix up the views.
   */
  private ActivityIwanttocollectthenumberdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBut, @NonNull ConstraintLayout clContext,
      @NonNull ConstraintLayout clHuiShouShang, @NonNull FlexTags flexTags,
      @NonNull ImageView ivHeader, @NonNull RecyclerView myRecyclerView,
      @NonNull ViewWhiteTitleBarBinding myTitleBar, @NonNull TextView tvCommit,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTopContext,
      @NonNull TextView tvTopTitle, @NonNull View viewLiner) {
    this.rootView = rootView;
    this.clBut = clBut;
    this.clContext = clContext;
    this.clHuiShouShang = clHuiShouShang;
    this.flexTags = flexTags;
    this.ivHeader = ivHeader;
    this.myRecyclerView = myRecyclerView;
    this.myTitleBar = myTitleBar;
    this.tvCommit = tvCommit;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTopContext = tvTopContext;
    this.tvTopTitle = tvTopTitle;
    this.viewLiner = viewLiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIwanttocollectthenumberdetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIwanttocollectthenumberdetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so root stays the inflated layout; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_iwanttocollectthenumberdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIwanttocollectthenumberdetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    // Example of the jump: if clBut and clContext exist but clHuiShouShang does not, id holds
    // R.id.clHuiShouShang at the break, and flexTags and every later view are never looked up.
    missingId: {
      id = R.id.clBut;
      ConstraintLayout clBut = ViewBindings.findChildViewById(rootView, id);
      if (clBut == null) {
        break missingId;
      }

      id = R.id.clContext;
      ConstraintLayout clContext = ViewBindings.findChildViewById(rootView, id);
      if (clContext == null) {
        break missingId;
      }

      id = R.id.clHuiShouShang;
      ConstraintLayout clHuiShouShang = ViewBindings.findChildViewById(rootView, id);
      if (clHuiShouShang == null) {
        break missingId;
      }

      id = R.id.flexTags;
      FlexTags flexTags = ViewBindings.findChildViewById(rootView, id);
      if (flexTags == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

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
      // This nested bind runs mid-sequence, before tvCommit is looked up; if a later lookup fails,
      // the nested binding is simply dropped along with the rest.
      ViewWhiteTitleBarBinding binding_myTitleBar = ViewWhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopContext;
      TextView tvTopContext = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContext == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.viewLiner;
      View viewLiner = ViewBindings.findChildViewById(rootView, id);
      if (viewLiner == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the root cast requires a ConstraintLayout.
      return new ActivityIwanttocollectthenumberdetailsBinding((ConstraintLayout) rootView, clBut,
          clContext, clHuiShouShang, flexTags, ivHeader, myRecyclerView, binding_myTitleBar,
          tvCommit, tvStatus, tvTitle, tvTopContext, tvTopTitle, viewLiner);
    }
    // Converts the failing id into its resource name so the exception message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
