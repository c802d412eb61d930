/*
 * Wraps the views of the item_selfoperatedzone layout: a ConstraintLayout root that holds one
 * rounded image, three linear containers and eight text views. Callers either inflate the layout
 * through one of the inflate methods, which pass the new root to bind, or pass a root they already
 * have straight to bind. bind looks up all twelve children by id in declaration order. It builds
 * the binding only when every one is found, and otherwise throws an exception naming the first id
 * it could not find. The object holds final references to the views in the live hierarchy.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelfoperatedzoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final LinearLayout llBaoZHen;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvJinDian;

  @NonNull
  public final TextView tvMerName;

  @NonNull
  public final TextView tvPerTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShangJiaBaoPei;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserWants;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ItemSelfoperatedzoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull LinearLayout llBaoZHen,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llUser, @NonNull TextView tvJinDian,
      @NonNull TextView tvMerName, @NonNull TextView tvPerTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvShangJiaBaoPei, @NonNull TextView tvTimeDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvUserWants) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.llBaoZHen = llBaoZHen;
    this.llPrice = llPrice;
    this.llUser = llUser;
    this.tvJinDian = tvJinDian;
    this.tvMerName = tvMerName;
    this.tvPerTitle = tvPerTitle;
    this.tvPrice = tvPrice;
    this.tvShangJiaBaoPei = tvShangJiaBaoPei;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTitle = tvTitle;
    this.tvUserWants = tvUserWants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to build
   * LayoutParams from, and the view is left unattached.
   */
  @NonNull
  public static ItemSelfoperatedzoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfoperatedzoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build LayoutParams for the
    // root from parent without adding the root to it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_selfoperatedzone, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfoperatedzoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A break from this labeled block skips the return and goes to the error path, where id still
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.itemImg;
      // If a view with this id exists but is not a RoundedImageView, this assignment throws a
      // ClassCastException instead of reaching the missing-id path.
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.llBaoZHen;
      LinearLayout llBaoZHen = ViewBindings.findChildViewById(rootView, id);
      if (llBaoZHen == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvJinDian;
      TextView tvJinDian = ViewBindings.findChildViewById(rootView, id);
      if (tvJinDian == null) {
        break missingId;
      }

      id = R.id.tvMerName;
      TextView tvMerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerName == null) {
        break missingId;
      }

      id = R.id.tvPerTitle;
      TextView tvPerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShangJiaBaoPei;
      TextView tvShangJiaBaoPei = ViewBindings.findChildViewById(rootView, id);
      if (tvShangJiaBaoPei == null) {
        break missingId;
      }

      id = R.id.tvTimeDesc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserWants;
      TextView tvUserWants = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWants == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another type fails
      // here with a ClassCastException.
      return new ItemSelfoperatedzoneBinding((ConstraintLayout) rootView, itemImg, llBaoZHen,
          llPrice, llUser, tvJinDian, tvMerName, tvPerTitle, tvPrice, tvShangJiaBaoPei, tvTimeDesc,
          tvTitle, tvUserWants);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if tvPrice is
    // the first absent child, the children after it are never checked and the message ends with
    // tvPrice's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
