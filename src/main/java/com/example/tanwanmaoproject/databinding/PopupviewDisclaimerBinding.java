/*
 * Binds the popupview_disclaimer layout to three fields: two plain text views and a title of the
 * project's MediumBoldTextView type. inflate produces a view from the layout and passes it to
 * bind. bind finds each child by id and throws at the first one missing, so it returns only
 * complete bindings.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;

public final class PopupviewDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Called only by bind, which hands over views it has already found.
   */
  private PopupviewDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContext, @NonNull TextView tvGotIt,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvContext = tvContext;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupviewDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupviewDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only if asked; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.popupview_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupviewDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Missing views are detected in the order tvContext, tvGotIt, tvTitle, and the first gap
      // decides the error message.
      id = R.id.tvContext;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The lookup is typed to MediumBoldTextView; a view with this id of another class fails this
      // assignment with ClassCastException instead of returning null.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupviewDisclaimerBinding((ConstraintLayout) rootView, tvContext, tvGotIt,
          tvTitle);
    }
    // Example: when tvContext exists but tvGotIt does not, the exception names tvGotIt's resource
    // and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
