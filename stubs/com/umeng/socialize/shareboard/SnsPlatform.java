// Stand-in for Umeng share's SnsPlatform (com.umeng.umsdk:share-core, not served): one entry of the
// share board, naming its platform.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
  public final SHARE_MEDIA mPlatform;

  public SnsPlatform(SHARE_MEDIA platform) {
    this.mPlatform = platform;
  }
}
