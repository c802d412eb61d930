// Stand-in for TUIKit's TUICallKit module (com.tencent.qcloud.tuikit.tuicallkit, not served):
// shows a bitmap in an image view with Glide.
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void loadBitmapImage(Context context, ImageView imageView, Bitmap bitmap) {
        Glide.with(context).load(bitmap).into(imageView);
    }
}
