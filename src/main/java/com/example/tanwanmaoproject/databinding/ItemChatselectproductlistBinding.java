/*
 * Binds the item_chatselectproductlist layout, giving typed access to its seven named child views:
 * one ImageView, one RoundedImageView, one LinearLayout, two TextViews and two
 * MediumBoldTextViews. Both inflate overloads end in bind, which finds every view before the
 * private constructor runs, so an instance exists only when all seven are present. getRoot returns
 * the ConstraintLayout root that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.tanwanmaoproject.R;
import com.example.tanwanmaoproject.view.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * com.example.tanwanmaoproject.databinding.ItemChatselectproductlistBinding
 */
public final class ItemChatselectproductlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvGameLabels;

  @NonNull
  public final TextView tvHr;

  /**
   * Declared as MediumBoldTextView, so the view with the tvPrice id must be of that class or the
   * assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemChatselectproductlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChose, @NonNull RoundedImageView ivGoodsImg,
      @NonNull LinearLayout llPrice, @NonNull TextView tvGameLabels, @NonNull TextView tvHr,
      @NonNull MediumBoldTextView tvPrice, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivChose = ivChose;
    this.ivGoodsImg = ivGoodsImg;
    this.llPrice = llPrice;
    this.tvGameLabels = tvGameLabels;
    this.tvHr = tvHr;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatselectproductlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; this is the same as calling the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatselectproductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches. The explicit addView below attaches only when
    // asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_chatselectproductlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatselectproductlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up, so a break leaves the first missing id, in
    // the order ivChose through tvTitle, for the error below.
    missingId: {
      id = R.id.ivChose;
      ImageView ivChose = ViewBindings.findChildViewById(rootView, id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      RoundedImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvGameLabels;
      TextView tvGameLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLabels == null) {
        break missingId;
      }

      id = R.id.tvHr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found; the root is cast here, so a root element other than
      // ConstraintLayout fails with ClassCastException.
      return new ItemChatselectproductlistBinding((ConstraintLayout) rootView, ivChose, ivGoodsImg,
          llPrice, tvGameLabels, tvHr, tvPrice, tvTitle);
    }
    // Builds the message from the resource name; for example, it ends in id/ivChose when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
