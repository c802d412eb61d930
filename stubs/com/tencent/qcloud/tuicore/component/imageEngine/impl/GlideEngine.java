// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore), whose source is not in the
// repo: loads an image into a view with Glide, its corners rounded by radius (dp).
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {

    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, String filePath,
                                                         RequestListener<Drawable> listener, float radius) {
        int px = Math.max(1, (int) (radius * imageView.getResources().getDisplayMetrics().density + 0.5f));
        Glide.with(imageView.getContext())
                .load(filePath)
                .transform(new RoundedCorners(px))
                .listener(listener)
                .into(imageView);
    }
}
