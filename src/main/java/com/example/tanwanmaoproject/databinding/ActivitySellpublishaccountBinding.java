/*
 * Binds the activity_sellpublishaccount layout to one immutable object holding twenty-four child
 * views. Among them is an included title bar, stored as its own nested ViewBgwhiteTitleBarBinding
 * rather than as a View. Both inflate overloads create the tree and pass it to bind. bind searches
 * each id in field order, binds the title bar through the nested class's bind, and only then calls
 * the private constructor. A missing view stops the process with a NullPointerException that names
 * the first absent id, so callers get either a full binding or an exception.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySellpublishaccountBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the tree; private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBasicParameters;

  @NonNull
  public final ConstraintLayout clBut;

  @NonNull
  public final ConstraintLayout clGameAccount;

  @NonNull
  public final ConstraintLayout clGameAreaClothing;

  @NonNull
  public final ConstraintLayout clGameClassification;

  @NonNull
  public final ConstraintLayout clGamePassword;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final EditText edDescribe;

  @NonNull
  public final EditText edGameAccount;

  @NonNull
  public final EditText edGamePassword;

  /**
   * Typed as MediumBoldTextView, so the view under this id must be that class or a subclass or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView edGamePasswordTitle;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final LinearLayout llMsgTost;

  @NonNull
  public final RecyclerView myDescribeRecyclerView;

  /**
   * Holds the nested binding built from the included view, not the included view itself; the raw
   * View found in bind is not kept.
   */
  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvBasicParameters;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final MediumBoldTextView tvGameAccountTitle;

  @NonNull
  public final TextView tvGameAreaClothing;

  @NonNull
  public final TextView tvGameClassification;

  @NonNull
  public final MediumBoldTextView tvNumber;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLiner1;

  /**
   * Private: bind is the only caller, and it passes arguments only when every lookup succeeded, so
   * all twenty-four fields are non-null.
   */
  private ActivitySellpublishaccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBasicParameters, @NonNull ConstraintLayout clBut,
      @NonNull ConstraintLayout clGameAccount, @NonNull ConstraintLayout clGameAreaClothing,
      @NonNull ConstraintLayout clGameClassification, @NonNull ConstraintLayout clGamePassword,
      @NonNull ConstraintLayout clItem2, @NonNull ConstraintLayout clItem3,
      @NonNull ConstraintLayout clTopTitle, @NonNull EditText edDescribe,
      @NonNull EditText edGameAccount, @NonNull EditText edGamePassword,
      @NonNull MediumBoldTextView edGamePasswordTitle, @NonNull EditText edTitle,
      @NonNull LinearLayout llMsgTost, @NonNull RecyclerView myDescribeRecyclerView,
      @NonNull ViewBgwhiteTitleBarBinding myTitleBar, @NonNull TextView tvBasicParameters,
      @NonNull TextView tvCommit, @NonNull MediumBoldTextView tvGameAccountTitle,
      @NonNull TextView tvGameAreaClothing, @NonNull TextView tvGameClassification,
      @NonNull MediumBoldTextView tvNumber, @NonNull View viewLiner1) {
    this.rootView = rootView;
    this.clBasicParameters = clBasicParameters;
    this.clBut = clBut;
    this.clGameAccount = clGameAccount;
    this.clGameAreaClothing = clGameAreaClothing;
    this.clGameClassification = clGameClassification;
    this.clGamePassword = clGamePassword;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.clTopTitle = clTopTitle;
    this.edDescribe = edDescribe;
    this.edGameAccount = edGameAccount;
    this.edGamePassword = edGamePassword;
    this.edGamePasswordTitle = edGamePasswordTitle;
    this.edTitle = edTitle;
    this.llMsgTost = llMsgTost;
    this.myDescribeRecyclerView = myDescribeRecyclerView;
    this.myTitleBar = myTitleBar;
    this.tvBasicParameters = tvBasicParameters;
    this.tvCommit = tvCommit;
    this.tvGameAccountTitle = tvGameAccountTitle;
    this.tvGameAreaClothing = tvGameAreaClothing;
    this.tvGameClassification = tvGameClassification;
    this.tvNumber = tvNumber;
    this.viewLiner1 = viewLiner1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellpublishaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellpublishaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only shapes the layout params; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_sellpublishaccount, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise addView throws before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellpublishaccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is updated before each search and left as is on a break, so the throw below reports
    // exactly the step that failed; if every cl and ed view exists but llMsgTost does not, id is
    // R.id.llMsgTost.
    missingId: {
      id = R.id.clBasicParameters;
      ConstraintLayout clBasicParameters = ViewBindings.findChildViewById(rootView, id);
      if (clBasicParameters == null) {
        break missingId;
      }

      id = R.id.clBut;
      ConstraintLayout clBut = ViewBindings.findChildViewById(rootView, id);
      if (clBut == null) {
        break missingId;
      }

      id = R.id.clGameAccount;
      ConstraintLayout clGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (clGameAccount == null) {
        break missingId;
      }

      id = R.id.clGameAreaClothing;
      ConstraintLayout clGameAreaClothing = ViewBindings.findChildViewById(rootView, id);
      if (clGameAreaClothing == null) {
        break missingId;
      }

      id = R.id.clGameClassification;
      ConstraintLayout clGameClassification = ViewBindings.findChildViewById(rootView, id);
      if (clGameClassification == null) {
        break missingId;
      }

      id = R.id.clGamePassword;
      ConstraintLayout clGamePassword = ViewBindings.findChildViewById(rootView, id);
      if (clGamePassword == null) {
        break missingId;
      }

      id = R.id.clItem2;
      ConstraintLayout clItem2 = ViewBindings.findChildViewById(rootView, id);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.clItem3;
      ConstraintLayout clItem3 = ViewBindings.findChildViewById(rootView, id);
      if (clItem3 == null) {
        break missingId;
      }

      id = R.id.clTopTitle;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = R.id.edDescribe;
      EditText edDescribe = ViewBindings.findChildViewById(rootView, id);
      if (edDescribe == null) {
        break missingId;
      }

      id = R.id.edGameAccount;
      EditText edGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (edGameAccount == null) {
        break missingId;
      }

      id = R.id.edGamePassword;
      EditText edGamePassword = ViewBindings.findChildViewById(rootView, id);
      if (edGamePassword == null) {
        break missingId;
      }

      id = R.id.edGamePasswordTitle;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException here instead of being reported as missing.
      MediumBoldTextView edGamePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (edGamePasswordTitle == null) {
        break missingId;
      }

      id = R.id.edTitle;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.llMsgTost;
      LinearLayout llMsgTost = ViewBindings.findChildViewById(rootView, id);
      if (llMsgTost == null) {
        break missingId;
      }

      id = R.id.myDescribeRecyclerView;
      RecyclerView myDescribeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myDescribeRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      // Looked up as a plain View, so any root type of the included layout is accepted at this
      // point and type checks are left to the nested binding.
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws is not caught here and leaves this method directly, not through the missingId path.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvBasicParameters;
      TextView tvBasicParameters = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicParameters == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGameAccountTitle;
      MediumBoldTextView tvGameAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvGameAreaClothing;
      TextView tvGameAreaClothing = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAreaClothing == null) {
        break missingId;
      }

      id = R.id.tvGameClassification;
      TextView tvGameClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClassification == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MediumBoldTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewLiner1;
      // Last required lookup; because of the field order, a missing viewLiner1 is reported only
      // when all earlier views were found.
      View viewLiner1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLiner1 == null) {
        break missingId;
      }

      // Passes binding_myTitleBar in the myTitleBar slot; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivitySellpublishaccountBinding((ConstraintLayout) rootView, clBasicParameters,
          clBut, clGameAccount, clGameAreaClothing, clGameClassification, clGamePassword, clItem2,
          clItem3, clTopTitle, edDescribe, edGameAccount, edGamePassword, edGamePasswordTitle,
          edTitle, llMsgTost, myDescribeRecyclerView, binding_myTitleBar, tvBasicParameters, tvCommit,
          tvGameAccountTitle, tvGameAreaClothing, tvGameClassification, tvNumber, viewLiner1);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name, so the
    // exception text names the view, e.g. one ending in id/llMsgTost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
