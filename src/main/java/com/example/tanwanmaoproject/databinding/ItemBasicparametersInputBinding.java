/*
 * Binds the item_basicparameters_input layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up an EditText and two text views by ID and keeps
 * them with the ConstraintLayout root. A caller holding an already inflated root can call bind
 * directly; both paths end in the same lookup, which throws if any expected view is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;

public final class ItemBasicparametersInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edCnName;

  @NonNull
  public final MediumBoldTextView tvCnName;

  @NonNull
  public final TextView tvRequire;

  private ItemBasicparametersInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edCnName, @NonNull MediumBoldTextView tvCnName,
      @NonNull TextView tvRequire) {
    this.rootView = rootView;
    this.edCnName = edCnName;
    this.tvCnName = tvCnName;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicparametersInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicparametersInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater build layout params from parent
    // while still returning the layout's own root instead of parent. The manual addView then does
    // the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basicparameters_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicparametersInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id on the view that was missing.
    // For example, if edCnName is found and tvCnName is not, the exception names tvCnName and
    // tvRequire is never searched.
    missingId: {
      id = R.id.edCnName;
      EditText edCnName = ViewBindings.findChildViewById(rootView, id);
      if (edCnName == null) {
        break missingId;
      }

      id = R.id.tvCnName;
      MediumBoldTextView tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      return new ItemBasicparametersInputBinding((ConstraintLayout) rootView, edCnName, tvCnName,
          tvRequire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
