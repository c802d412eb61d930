// Stand-in for PhotoView 2.x's OnPhotoTapListener: a tap on the photo, as fractions of its width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
