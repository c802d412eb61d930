/*
 * Binds the automatic registration authorization layout, a ConstraintLayout root with two item
 * containers, a ProgressBar, an included title bar and six TextViews, to typed public fields.
 * inflate builds the tree, attaches it by hand if asked, and passes it to bind. bind looks up
 * every child in a fixed order and throws, naming the first one it cannot find, so a returned
 * binding never holds a null field.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ActivityAutomaticregistrationauthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  /**
   * Exposed directly; this class only finds the bar and never sets its progress or visibility.
   */
  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvItem2Text1;

  @NonNull
  public final TextView tvPrText;

  @NonNull
  public final TextView tvPrText1;

  @NonNull
  public final TextView tvmsg1;

  @NonNull
  public final TextView tvmsg2;

  @NonNull
  public final TextView tvmsg3;

  private ActivityAutomaticregistrationauthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem1, @NonNull ConstraintLayout clItem2,
      @NonNull ProgressBar myProgressBar, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
      @NonNull TextView tvItem2Text1, @NonNull TextView tvPrText, @NonNull TextView tvPrText1,
      @NonNull TextView tvmsg1, @NonNull TextView tvmsg2, @NonNull TextView tvmsg3) {
    this.rootView = rootView;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.myProgressBar = myProgressBar;
    this.myTitleBar = myTitleBar;
    this.tvItem2Text1 = tvItem2Text1;
    this.tvPrText = tvPrText;
    this.tvPrText1 = tvPrText1;
    this.tvmsg1 = tvmsg1;
    this.tvmsg2 = tvmsg2;
    this.tvmsg3 = tvmsg3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomaticregistrationauthorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticregistrationauthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent serves only to build layout params. With
    // attachToParent true, the parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_automaticregistrationauthorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticregistrationauthorizationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The order of lookups decides which id is reported. If tvmsg1 and tvmsg3 are both absent, id
    // stops at R.id.tvmsg1, and tvmsg3 is never checked.
    missingId: {
      id = R.id.clItem1;
      ConstraintLayout clItem1 = ViewBindings.findChildViewById(rootView, id);
      if (clItem1 == null) {
        break missingId;
      }

      id = R.id.clItem2;
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // The nested binding's own lookups run here, before tvItem2Text1 and the views after it are
      // checked.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvItem2Text1;
      TextView tvItem2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Text1 == null) {
        break missingId;
      }

      id = R.id.tvPrText;
      TextView tvPrText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrText == null) {
        break missingId;
      }

      id = R.id.tvPrText1;
      TextView tvPrText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrText1 == null) {
        break missingId;
      }

      id = R.id.tvmsg1;
      TextView tvmsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvmsg1 == null) {
        break missingId;
      }

      id = R.id.tvmsg2;
      TextView tvmsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvmsg2 == null) {
        break missingId;
      }

      id = R.id.tvmsg3;
      TextView tvmsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvmsg3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException even
      // though every child was found.
      return new ActivityAutomaticregistrationauthorizationBinding((ConstraintLayout) rootView,
          clItem1, clItem2, myProgressBar, binding_myTitleBar, tvItem2Text1, tvPrText, tvPrText1,
          tvmsg1, tvmsg2, tvmsg3);
    }
    // Only reached by a break, so id always names a view that was just looked up and came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
