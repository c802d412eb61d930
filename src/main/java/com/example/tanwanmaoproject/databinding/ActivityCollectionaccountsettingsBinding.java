/*
 * Binds the collection-account settings layout to typed fields. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind finds nine required views by ID and hands
 * them, with the root, to the private constructor. The object then only holds those references and
 * never looks anything up again, so a view replaced later is not reflected here. Callers either
 * use inflate or call bind on a tree they inflated themselves.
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

public final class ActivityCollectionaccountsettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataZFB;

  @NonNull
  public final ConstraintLayout clZFB;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivZFBRight;

  @NonNull
  public final ImageView ivZhiFU;

  @NonNull
  public final ImageView ivZhiFU1;

  /**
   * Nested binding for the included title bar; the views inside it are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvZhiFuBaoTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityCollectionaccountsettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataZFB, @NonNull ConstraintLayout clZFB,
      @NonNull ImageView ivRight, @NonNull ImageView ivZFBRight, @NonNull ImageView ivZhiFU,
      @NonNull ImageView ivZhiFU1, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvZhiFuBaoTitle) {
    this.rootView = rootView;
    this.clNoDataZFB = clNoDataZFB;
    this.clZFB = clZFB;
    this.ivRight = ivRight;
    this.ivZFBRight = ivZFBRight;
    this.ivZhiFU = ivZhiFU;
    this.ivZhiFU1 = ivZhiFU1;
    this.myTitleBar = myTitleBar;
    this.tvAccountTitle = tvAccountTitle;
    this.tvZhiFuBaoTitle = tvZhiFuBaoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionaccountsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionaccountsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. The parent only supplies layout
    // params for the root, and attaching is done by the explicit addView below. So when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_collectionaccountsettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionaccountsettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was being
      // searched for.
      id = R.id.clNoDataZFB;
      ConstraintLayout clNoDataZFB = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataZFB == null) {
        break missingId;
      }

      id = R.id.clZFB;
      ConstraintLayout clZFB = ViewBindings.findChildViewById(rootView, id);
      if (clZFB == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivZFBRight;
      ImageView ivZFBRight = ViewBindings.findChildViewById(rootView, id);
      if (ivZFBRight == null) {
        break missingId;
      }

      id = R.id.ivZhiFU;
      ImageView ivZhiFU = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiFU == null) {
        break missingId;
      }

      id = R.id.ivZhiFU1;
      ImageView ivZhiFU1 = ViewBindings.findChildViewById(rootView, id);
      if (ivZhiFU1 == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then wrapped by its own binding's bind, which
      // resolves the views inside it.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvAccountTitle;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvZhiFuBaoTitle;
      TextView tvZhiFuBaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiFuBaoTitle == null) {
        break missingId;
      }

      return new ActivityCollectionaccountsettingsBinding((ConstraintLayout) rootView,
          clNoDataZFB, clZFB, ivRight, ivZFBRight, ivZhiFU, ivZhiFU1, binding_myTitleBar,
          tvAccountTitle, tvZhiFuBaoTitle);
    }
    // Example: if clZFB is absent, id still equals R.id.clZFB. getResourceName gives a name of the
    // form package:id/clZFB, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
