/*
 * Wraps a banner item whose root view is itself a RoundedImageView.
 */
package com.example.tanwanmaoproject.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public class NewHomeBannerImageHolder extends RecyclerView.ViewHolder {
    public RoundedImageView imageView;

    public NewHomeBannerImageHolder(View view) {
        super(view);
        // The view must be a RoundedImageView; any other type throws a ClassCastException.
        this.imageView = (RoundedImageView) view;
    }
}
