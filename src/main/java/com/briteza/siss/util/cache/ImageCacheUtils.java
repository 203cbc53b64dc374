package com.briteza.siss.util.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * An in-memory cache of bitmaps by URL, holding up to an eighth of the app's memory.
 */
public class ImageCacheUtils {
    /**
     * The cap and sizeOf are both in KB and must stay in the same unit. A 256 MB heap gives 32768
     * KB.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // A bitmap under 1 KB counts as 0.
            return value.getByteCount() / 1024;
        }
    };

    public static Bitmap getBitmap(String url) {
        return url == null ? null : CACHE.get(url);
    }

    public static void putBitmap(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            CACHE.put(url, bitmap);
        }
    }
}
