/*
 * Exposes the views of the popupview_detailscontractedmerchants layout as typed final fields: five
 * ConstraintLayout sections, a close image, a LinearLayout and five text views, plus the root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks the twelve
 * children up by id in the order the fields are declared; the first lookup that returns null stops
 * the search and turns into an exception carrying that view's resource name. A binding therefore
 * exists only when every one of the twelve views was found, and its fields never change after
 * construction.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class PopupviewDetailscontractedmerchantsBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to ConstraintLayout in bind, so the layout root is expected to be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccBigSeller;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final ConstraintLayout clhireBigSeller;

  @NonNull
  public final ConstraintLayout clpermCoverMer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llYeWu;

  @NonNull
  public final TextView tvAccBigSeller;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvhireBigSeller;

  @NonNull
  public final TextView tvpermCoverMer;

  /**
   * Private so that the only way to obtain an instance is through bind, after all twelve lookups
   * have succeeded.
   */
  private PopupviewDetailscontractedmerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccBigSeller, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clTopTitle, @NonNull ConstraintLayout clhireBigSeller,
      @NonNull ConstraintLayout clpermCoverMer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llYeWu, @NonNull TextView tvAccBigSeller, @NonNull TextView tvKnow,
      @NonNull TextView tvMsg, @NonNull TextView tvhireBigSeller, @NonNull TextView tvpermCoverMer) {
    this.rootView = rootView;
    this.clAccBigSeller = clAccBigSeller;
    this.clTitle = clTitle;
    this.clTopTitle = clTopTitle;
    this.clhireBigSeller = clhireBigSeller;
    this.clpermCoverMer = clpermCoverMer;
    this.ivClose = ivClose;
    this.llYeWu = llYeWu;
    this.tvAccBigSeller = tvAccBigSeller;
    this.tvKnow = tvKnow;
    this.tvMsg = tvMsg;
    this.tvhireBigSeller = tvhireBigSeller;
    this.tvpermCoverMer = tvpermCoverMer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupviewDetailscontractedmerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupviewDetailscontractedmerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does it when requested. parent
    // may be null only if attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.popupview_detailscontractedmerchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupviewDetailscontractedmerchantsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The twelve lookups follow field declaration order; when several ids are absent, only the
      // earliest in this sequence is reported.
      id = R.id.clAccBigSeller;
      ConstraintLayout clAccBigSeller = ViewBindings.findChildViewById(rootView, id);
      if (clAccBigSeller == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTopTitle;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = R.id.clhireBigSeller;
      ConstraintLayout clhireBigSeller = ViewBindings.findChildViewById(rootView, id);
      if (clhireBigSeller == null) {
        break missingId;
      }

      id = R.id.clpermCoverMer;
      ConstraintLayout clpermCoverMer = ViewBindings.findChildViewById(rootView, id);
      if (clpermCoverMer == null) {
        break missingId;
      }

      // A view with this id of a type other than ImageView fails with ClassCastException on this
      // assignment rather than yielding null.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Typed as LinearLayout, unlike the ConstraintLayout sections looked up above.
      id = R.id.llYeWu;
      LinearLayout llYeWu = ViewBindings.findChildViewById(rootView, id);
      if (llYeWu == null) {
        break missingId;
      }

      id = R.id.tvAccBigSeller;
      TextView tvAccBigSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvAccBigSeller == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvhireBigSeller;
      TextView tvhireBigSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvhireBigSeller == null) {
        break missingId;
      }

      id = R.id.tvpermCoverMer;
      TextView tvpermCoverMer = ViewBindings.findChildViewById(rootView, id);
      if (tvpermCoverMer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null values; the unchecked cast of the
      // root fails with ClassCastException if the root is not a ConstraintLayout.
      return new PopupviewDetailscontractedmerchantsBinding((ConstraintLayout) rootView,
          clAccBigSeller, clTitle, clTopTitle, clhireBigSeller, clpermCoverMer, ivClose, llYeWu,
          tvAccBigSeller, tvKnow, tvMsg, tvhireBigSeller, tvpermCoverMer);
    }
    // Example: if the first eight views resolve and tvKnow is missing, id holds R.id.tvKnow, so
    // the exception names tvKnow's resource while tvMsg, tvhireBigSeller and tvpermCoverMer are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
