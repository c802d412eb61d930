/*
 * Binds the message-code input screen: inflate builds R.layout.activity_input_msgcode and passes
 * its root to bind, which looks up the five required children in a fixed order and constructs the
 * binding only when all are present. The root must be a RelativeLayout, and the first absent child
 * aborts bind with a NullPointerException naming its id.
 */
package com.example.tanwanmaoproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.wynsbin.vciv.VerificationCodeInputView;

@SuppressWarnings("all")
public final class ActivityInputMsgcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTipsText;

  /**
   * Typed as VerificationCodeInputView from the com.wynsbin.vciv library, so bind only succeeds if
   * the layout uses that class for vciv_code.
   */
  @NonNull
  public final VerificationCodeInputView vcivCode;

  private ActivityInputMsgcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgTop,
      @NonNull TextView tvPhoneText, @NonNull TextView tvTimer, @NonNull TextView tvTipsText,
      @NonNull VerificationCodeInputView vcivCode) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.tvPhoneText = tvPhoneText;
    this.tvTimer = tvTimer;
    this.tvTipsText = tvTipsText;
    this.vcivCode = vcivCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputMsgcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputMsgcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; attaching is left to
    // addView so that bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_input_msgcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputMsgcodeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    // The resource ids mix underscore names such as iv_bg_top with camelCase ones such as tvTimer
    // while the fields are all camelCase; each constant must match the layout exactly or the
    // lookup returns null and breaks out.
    missingId: {
      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsText == null) {
        break missingId;
      }

      id = R.id.vciv_code;
      VerificationCodeInputView vcivCode = ViewBindings.findChildViewById(rootView, id);
      if (vcivCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, the type getRoot
      // promises.
      return new ActivityInputMsgcodeBinding((RelativeLayout) rootView, ivBgTop, tvPhoneText,
          tvTimer, tvTipsText, vcivCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
