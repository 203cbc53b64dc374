/*
 * Adapts Glide to the image picker's ImageLoader interface so picked images and their previews
 * load from local file paths. Both display methods send the same request: width and height are
 * ignored, default_image shows while loading and on failure, and results are kept in Glide's disk
 * cache.
 */
package com.briteza.siss.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.briteza.siss.R;

import java.io.File;

public class ImagePickerLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) { //显示图片的回调
        // The path is taken as a local file path and turned into a file Uri.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))//传入图片路径
                .error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) { //显示图片的回调
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))//传入图片路径
                .error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Left empty, so the picker's requests to clear the memory cache have no effect here.
     */
    @Override
    public void clearMemoryCache() {
    }
}
