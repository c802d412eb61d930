/*
 * Binds the item_evaluationdetails layout, giving typed fields for six child views under a
 * ConstraintLayout root, including a RatingStarView and a MediumBoldTextView. Callers can inflate
 * through either overload or call bind on an existing view. Both paths look up all six ids, throw
 * on the first one missing, and only then construct the binding through the private constructor.
 * getRoot returns that root view.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;
import com.example.tanwanmaoproject.view.ratingstarview.RatingStarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * com.example.tanwanmaoproject.databinding.ItemEvaluationdetailsBinding
 */
public final class ItemEvaluationdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHeaderImage;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Declared as RatingStarView, so the view with this id must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RatingStarView myRatingBar;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final MediumBoldTextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemEvaluationdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHeaderImage, @NonNull LinearLayout llUser,
      @NonNull RatingStarView myRatingBar, @NonNull TextView tvContext,
      @NonNull MediumBoldTextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeaderImage = ivHeaderImage;
    this.llUser = llUser;
    this.myRatingBar = myRatingBar;
    this.tvContext = tvContext;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for building layout parameters. Attaching is done by addView when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_evaluationdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as that view is a ConstraintLayout
   * containing all six ids.
   */
  @NonNull
  public static ItemEvaluationdetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup so that a break carries the id that failed.
    // Lookups run from ivHeaderImage through tvTime and stop at the first miss.
    missingId: {
      id = R.id.ivHeaderImage;
      RoundedImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.myRatingBar;
      RatingStarView myRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (myRatingBar == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MediumBoldTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after six successful lookups; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemEvaluationdetailsBinding((ConstraintLayout) rootView, ivHeaderImage, llUser,
          myRatingBar, tvContext, tvNickName, tvTime);
    }
    // The resource name in package:type/entry form, for example ending in id/tvTime, lets the
    // exception message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
