/*
 * Holds typed references to the views of the popupview_choosereceivingaccount layout, so callers
 * reach them without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an existing root straight to bind. bind
 * resolves eight child views by id in a fixed order and returns an instance only when all of them
 * are present; otherwise it throws. Every field is final and set once in the private constructor,
 * so an instance keeps the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class PopupviewChoosereceivingaccountBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clZFBlayout;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivZhiFU1;

  @NonNull
  public final TextView tvCnName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvZhiFuBaoTitle;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private PopupviewChoosereceivingaccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clZFBlayout,
      @NonNull ImageView ivChose, @NonNull ImageView ivClose, @NonNull ImageView ivZhiFU1,
      @NonNull TextView tvCnName, @NonNull TextView tvCommit, @NonNull TextView tvZhiFuBaoTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.clZFBlayout = clZFBlayout;
    this.ivChose = ivChose;
    this.ivClose = ivClose;
    this.ivZhiFU1 = ivZhiFU1;
    this.tvCnName = tvCnName;
    this.tvCommit = tvCommit;
    this.tvZhiFuBaoTitle = tvZhiFuBaoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupviewChoosereceivingaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupviewChoosereceivingaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout parameters
    // and the addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popupview_choosereceivingaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupviewChoosereceivingaccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clZFBlayout;
      ConstraintLayout clZFBlayout = ViewBindings.findChildViewById(rootView, id);
      if (clZFBlayout == null) {
        break missingId;
      }

      id = R.id.ivChose;
      ImageView ivChose = ViewBindings.findChildViewById(rootView, id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivZhiFU1;
      ImageView ivZhiFU1 = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiFU1 == null) {
        break missingId;
      }

      id = R.id.tv_cnName;
      TextView tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvZhiFuBaoTitle;
      TextView tvZhiFuBaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiFuBaoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type passed to
      // bind fails here with ClassCastException.
      return new PopupviewChoosereceivingaccountBinding((ConstraintLayout) rootView, clTitle,
          clZFBlayout, ivChose, ivClose, ivZhiFU1, tvCnName, tvCommit, tvZhiFuBaoTitle);
    }
    // Example: if clTitle is found but clZFBlayout is not, id still holds R.id.clZFBlayout, so the
    // message carries that view's package-qualified resource name and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
