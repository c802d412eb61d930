/*
 * Loads an image into an ImageView, centre-cropped and with rounded corners. The radius is given
 * in dp and converted to pixels for the view's screen density. The source is passed to Glide as it
 * is, so any type Glide can load works here.
 */
package com.example.tanwanmaoproject.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading with rounded corners. The source may be an address, a file path or a resource id.
 */
public class GlideUtils {
    private static final int DEFAULT_RADIUS = 8;

    public static void loadFilletedCorner(ImageView imageView, Object url) {
        loadFilletedCorner(imageView, url, DEFAULT_RADIUS);
    }

    /** Fills imageView (centre crop) and rounds its corners by radius dp. */
    public static void loadFilletedCorner(ImageView imageView, Object url, int radius) {
        // The dp radius is scaled by density and rounded: 8 dp at density 3 gives 24 px. The
        // minimum of 1 px keeps a radius of 0 from reaching RoundedCorners, which needs a positive
        // value.
        int px = Math.max(1, Math.round(radius * imageView.getResources().getDisplayMetrics().density));
        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        Glide.with(imageView)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(px))
                .into(imageView);
    }
}
