/*
 * Handles the picker's request to edit the previewed image by starting uCrop from the given
 * fragment. The crop writes a new JPEG under outputCropPath using the options supplied at
 * construction. uCrop's image engine is supplied here, so both its preview and its bitmap decoding
 * go through Glide. The result comes back to the fragment with the request code the picker passed
 * in.
 */
package com.example.tanwanmaoproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

/**
 * The picker's "edit" button: opens uCrop on the previewed picture, writing the result into
 * outputCropPath with the given crop options.
 */
public class MeOnMediaEditInterceptListener implements OnMediaEditInterceptListener {
    /**
     * The output directory and the crop options are fixed per listener, so every edit it starts
     * writes to the same place with the same settings.
     */
    private final String outputCropPath;
    private final UCrop.Options options;

    public MeOnMediaEditInterceptListener(String outputCropPath, UCrop.Options options) {
        this.outputCropPath = outputCropPath;
        this.options = options;
    }

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
        // getAvailablePath may return a content uri, an http address or a plain file path, and the
        // next step handles each form.
        String currentEditPath = currentLocalMedia.getAvailablePath();
        // Content and http strings are already uris and are parsed as they are. A plain path such
        // as /storage/x.jpg is wrapped with fromFile, because parsing it would give a uri with no
        // scheme.
        Uri inputUri = PictureMimeType.isContent(currentEditPath) || PictureMimeType.isHasHttp(currentEditPath)
                ? Uri.parse(currentEditPath) : Uri.fromFile(new File(currentEditPath));
        // Each edit gets a new file named with a CROP_ prefix and the .jpeg extension, so earlier
        // crops are not overwritten.
        Uri destinationUri = Uri.fromFile(new File(outputCropPath, DateUtils.getCreateFileName("CROP_") + ".jpeg"));
        ArrayList<String> dataSource = new ArrayList<>();
        // The data source holds only the one image being edited.
        dataSource.add(currentEditPath);
        UCrop uCrop = UCrop.of(inputUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // The bitmap is decoded within maxWidth by maxHeight and handed to uCrop's
                // callback.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        call.onCall(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed load still answers the callback, with null, so uCrop is never
                        // left waiting.
                        call.onCall(null);
                    }

                    // Nothing is cleared here: the bitmap has already been passed on and no view
                    // holds it.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
        });
        // requireActivity throws IllegalStateException if the fragment is no longer attached. The
        // crop result goes to this fragment under requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
