// Stand-in for Umeng share's UMImage (com.umeng.umsdk:share-core, not served): an image to share, by
// URL or by resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
  private final String url;
  private final int resId;

  public UMImage(Context context, String url) {
    this.url = url;
    this.resId = 0;
  }

  public UMImage(Context context, int resId) {
    this.url = null;
    this.resId = resId;
  }

  public String toUrl() {
    return url;
  }

  public int getResId() {
    return resId;
  }
}
