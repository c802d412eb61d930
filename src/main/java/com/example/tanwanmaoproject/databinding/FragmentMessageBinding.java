package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binding for fragment_message: the message title bar and the transaction-message entry.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransactionMessage;

  @NonNull
  public final ViewMessageTitleBinding myTitleBar;

  @NonNull
  public final TextView tvUnReadCount;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTransactionMessage, @NonNull ViewMessageTitleBinding myTitleBar,
      @NonNull TextView tvUnReadCount) {
    this.rootView = rootView;
    this.llTransactionMessage = llTransactionMessage;
    this.myTitleBar = myTitleBar;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llTransactionMessage;
      LinearLayout llTransactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionMessage == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      ViewMessageTitleBinding binding_myTitleBar = ViewMessageTitleBinding.bind(myTitleBar);

      id = R.id.tvUnReadCount;
      TextView tvUnReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, llTransactionMessage,
          binding_myTitleBar, tvUnReadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
