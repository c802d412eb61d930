/*
 * Binds the activity_systempermissions layout, which holds four ConstraintLayout containers, a
 * TextView for each of camera, file, microphone and position, a llQuanxain LinearLayout and a
 * title bar. inflate builds the tree and delegates to bind. bind looks up all ten required
 * children in a fixed order, wraps the title bar in its own binding, and passes the rest with the
 * root to the private constructor. A missing view ends bind with an exception naming that
 * resource, so no field is ever null.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;

public final class ActivitySystempermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clMicrophone;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final LinearLayout llQuanxain;

  @NonNull
  public final ViewBgwhiteTitleBarBinding myTitleBar;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has succeeded.
   */
  private ActivitySystempermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clFile,
      @NonNull ConstraintLayout clMicrophone, @NonNull ConstraintLayout clPosition,
      @NonNull LinearLayout llQuanxain, @NonNull ViewBgwhiteTitleBarBinding myTitleBar,
      @NonNull TextView tvCamera, @NonNull TextView tvFile, @NonNull TextView tvMicrophone,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clFile = clFile;
    this.clMicrophone = clMicrophone;
    this.clPosition = clPosition;
    this.llQuanxain = llQuanxain;
    this.myTitleBar = myTitleBar;
    this.tvCamera = tvCamera;
    this.tvFile = tvFile;
    this.tvMicrophone = tvMicrophone;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystempermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystempermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach flag is applied by hand afterward, so the
    // returned tree root, not the parent, is what goes to bind.
    View root = inflater.inflate(R.layout.activity_systempermissions, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystempermissionsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clCamera;
      // Containers are looked up before their text views. If clFile exists but clMicrophone does
      // not, id holds R.id.clMicrophone at the break, so the message reports that name and the
      // later views go unchecked.
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clFile;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.clMicrophone;
      ConstraintLayout clMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (clMicrophone == null) {
        break missingId;
      }

      id = R.id.clPosition;
      ConstraintLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.llQuanxain;
      LinearLayout llQuanxain = ViewBindings.findChildViewById(rootView, id);
      if (llQuanxain == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      View myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }
      // Reached only when the title bar view exists, so the nested bind always gets a real view.
      ViewBgwhiteTitleBarBinding binding_myTitleBar = ViewBgwhiteTitleBarBinding.bind(myTitleBar);

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvMicrophone;
      TextView tvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new ActivitySystempermissionsBinding((ConstraintLayout) rootView, clCamera, clFile,
          clMicrophone, clPosition, llQuanxain, binding_myTitleBar, tvCamera, tvFile, tvMicrophone,
          tvPosition);
    }
    // getResourceName maps the int ID back to its package-qualified name for the message. The
    // label and this local share a name without clashing because they sit in separate Java
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
