/*
 * Binds the activity_supplementaryvouchers layout to typed references. inflate builds the view
 * tree and hands it to bind, which looks up eight required child views by ID and passes them, with
 * the root, to the private constructor. Every field is final and set once. A missing view stops
 * bind with an exception naming its resource, so an instance never holds a null widget.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ActivitySupplementaryvouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final EditText edExplain;

  @NonNull
  public final RecyclerView myImageRecyclerView;

  /**
   * Holds a nested binding for the included title bar rather than the raw view, so its children
   * are reached through myTitleBar's own fields.
   */
  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReasonForApplicationTitle;

  @NonNull
  public final View viewLiner2;

  private ActivitySupplementaryvouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem2, @NonNull EditText edExplain,
      @NonNull RecyclerView myImageRecyclerView, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
      @NonNull TextView tvCommit, @NonNull TextView tvNumber,
      @NonNull TextView tvReasonForApplicationTitle, @NonNull View viewLiner2) {
    this.rootView = rootView;
    this.clItem2 = clItem2;
    this.edExplain = edExplain;
    this.myImageRecyclerView = myImageRecyclerView;
    this.myTitleBar = myTitleBar;
    this.tvCommit = tvCommit;
    this.tvNumber = tvNumber;
    this.tvReasonForApplicationTitle = tvReasonForApplicationTitle;
    this.viewLiner2 = viewLiner2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementaryvouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementaryvouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching is done by hand below. This means bind
    // always receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_supplementaryvouchers, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so that
      // flag needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementaryvouchersBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clItem2;
      // Lookups run in field order. If clItem2 is found but edExplain is not, id still holds
      // R.id.edExplain when the block exits, so the error names edExplain.
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.edExplain;
      EditText edExplain = ViewBindings.findChildViewById(rootView, id);
      if (edExplain == null) {
        break missingId;
      }

      id = R.id.myImageRecyclerView;
      RecyclerView myImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped in its own binding only after the null check, so that bind
      // never sees a null view.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReasonForApplicationTitle;
      TextView tvReasonForApplicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForApplicationTitle == null) {
        break missingId;
      }

      id = R.id.viewLiner2;
      View viewLiner2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLiner2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySupplementaryvouchersBinding((ConstraintLayout) rootView, clItem2, edExplain,
          myImageRecyclerView, binding_myTitleBar, tvCommit, tvNumber, tvReasonForApplicationTitle,
          viewLiner2);
    }
    // getResourceName turns the int ID back into its package-qualified resource name for the
    // message. The label and this local can both be called missingId because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
