/*
 * Binds fragment_message's LinearLayout root to a RecyclerView and two included sub-layouts, each
 * wrapped in its own binding class. The nested bindings are built inside bind from the found
 * include roots. One instance of this class therefore reaches views inside the includes through
 * myTitleBar and myTransactionMessage.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

/**
 * Binding for fragment_message: the message title bar, the transaction-message entry and the chats.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ViewMessageTitleBinding myTitleBar;

  /**
   * Nested binding of type ItemAccountchangebindingBinding, made by passing the view with id
   * myTransactionMessage to that class's bind.
   */
  @NonNull
  public final ItemAccountchangebindingBinding myTransactionMessage;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myRecyclerView, @NonNull ViewMessageTitleBinding myTitleBar,
      @NonNull ItemAccountchangebindingBinding myTransactionMessage) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
    this.myTitleBar = myTitleBar;
    this.myTransactionMessage = myTransactionMessage;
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
    // The parent gives layout params only, and the view is added afterwards. A true attachToParent
    // therefore requires a non-null parent.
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
    // Each include root is checked for null before its binding is built, so a nested bind is never
    // handed null. The title bar's nested binding is created before myTransactionMessage is even
    // looked up.
    missingId: {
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
      ViewMessageTitleBinding binding_myTitleBar = ViewMessageTitleBinding.bind(myTitleBar);

      id = R.id.myTransactionMessage;
      View myTransactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionMessage == null) {
        break missingId;
      }
      ItemAccountchangebindingBinding binding_myTransactionMessage = ItemAccountchangebindingBinding.bind(myTransactionMessage);

      return new FragmentMessageBinding((LinearLayout) rootView, myRecyclerView,
          binding_myTitleBar, binding_myTransactionMessage);
    }
    // For example, a layout missing the title include reports
    // com.example.tanwanmaoproject:id/myTitleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
