/*
 * Binds the activity_videorecording layout to typed fields for its bottom bar, texture view,
 * start, end and time texts and focus image. The inflate methods inflate the layout and pass its
 * root to bind. bind finds the six children by id in order and builds the instance only if all are
 * present, otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.camera.AutoFitTextureView;

public final class ActivityVideorecordingBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so this layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideorecordingBottom;

  /**
   * findChildViewById is generic, so the view carrying this id must really be an
   * AutoFitTextureView or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoFitTextureView surfaceView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvRecordingTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ImageView viewFocusView;

  /**
   * Private, so bind is the only way to get an instance and every field has passed its null check.
   */
  private ActivityVideorecordingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideorecordingBottom, @NonNull AutoFitTextureView surfaceView,
      @NonNull TextView tvEnd, @NonNull TextView tvRecordingTime, @NonNull TextView tvStart,
      @NonNull ImageView viewFocusView) {
    this.rootView = rootView;
    this.llVideorecordingBottom = llVideorecordingBottom;
    this.surfaceView = surfaceView;
    this.tvEnd = tvEnd;
    this.tvRecordingTime = tvRecordingTime;
    this.tvStart = tvStart;
    this.viewFocusView = viewFocusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideorecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideorecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; the attach
    // step below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_videorecording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideorecordingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it pointing at the
    // view that was not found.
    missingId: {
      // The field is camel-cased, but the resource id keeps its underscores, so a miss here is
      // reported as ll_videorecording_bottom.
      id = R.id.ll_videorecording_bottom;
      LinearLayout llVideorecordingBottom = ViewBindings.findChildViewById(rootView, id);
      if (llVideorecordingBottom == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      AutoFitTextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvRecordingTime;
      TextView tvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.viewFocusView;
      ImageView viewFocusView = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusView == null) {
        break missingId;
      }

      return new ActivityVideorecordingBinding((LinearLayout) rootView, llVideorecordingBottom,
          surfaceView, tvEnd, tvRecordingTime, tvStart, viewFocusView);
    }
    // For example, if surfaceView were absent, the first lookup succeeds, the second breaks, and
    // getResourceName turns R.id.surfaceView into a package:id/surfaceView name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
