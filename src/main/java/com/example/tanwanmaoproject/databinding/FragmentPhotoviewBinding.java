/*
 * Binds the fragment_photoview layout, a ConstraintLayout root holding one required PhotoView.
 * Both inflate overloads route through bind, which either returns the binding or throws, naming
 * the missing view.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentPhotoviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView myPhotoView;

  private FragmentPhotoviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView myPhotoView) {
    this.rootView = rootView;
    this.myPhotoView = myPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoviewBinding bind(@NonNull View rootView) {
    // The lookup records its ID so a missing view can be reported below.
    int id;
    // The single lookup breaks to the error path after this block on a miss; on success the method
    // returns from inside it.
    missingId: {
      id = R.id.myPhotoView;
      PhotoView myPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (myPhotoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPhotoviewBinding((ConstraintLayout) rootView, myPhotoView);
    }
    // Only a missing myPhotoView can reach this point, so id always holds that ID, and the message
    // gives its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
