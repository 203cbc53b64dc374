// Stand-in for Transferee's GlideImageLoader 1.6.1 (com.vansz.glideimageloader, JitPack, not served):
// the browser's image loader, loading through Glide.
package com.vansz.glideimageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hitomi.tilibrary.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
  private final Context context;

  private GlideImageLoader(Context context) {
    this.context = context;
  }

  public static GlideImageLoader with(Context context) {
    return new GlideImageLoader(context);
  }

  @Override
  public void loadImage(String url, ImageView imageView) {
    Glide.with(context).load(url).into(imageView);
  }
}
