// Stand-in for Transferee 1.6.1's ImageLoader (JitPack, not served): loads one image URL into a view.
package com.hitomi.tilibrary.loader;

import android.widget.ImageView;

public interface ImageLoader {
  void loadImage(String url, ImageView imageView);
}
