package com.briteza.siss.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves pictures (QR codes, screenshots) to the phone's gallery as PNG files and tells the user
 * whether it worked. saveBitmap, saveImage and saveToAlbum are other names for saveToGallery.
 */
public class ImageSaver {

    /** Saves the bitmap to the gallery; returns the new picture's Uri, or null when it could not be saved. */
    public static Uri saveToGallery(Context context, Bitmap bitmap) {
        Uri uri = null;
        if (bitmap != null) {
            ContentValues values = new ContentValues();
            // Named after the current time in milliseconds, so two saves within one millisecond
            // ask for the same name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "siss_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // insert returns null when no gallery entry could be made; nothing is written then.
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException | RuntimeException e) {
                    // The entry was created before the write, so it is deleted to leave no empty
                    // picture behind.
                    context.getContentResolver().delete(uri, null, null);
                    uri = null;
                }
            }
        }
        // Shown on every call, also for a null bitmap. Toast needs a thread with a Looper, usually
        // the main thread.
        Toast.makeText(context, uri != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
        return uri;
    }

    /**
     * Another name for saveToGallery, as are saveImage and saveToAlbum.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        return saveToGallery(context, bitmap);
    }

    public static Uri saveImage(Context context, Bitmap bitmap) {
        return saveToGallery(context, bitmap);
    }

    public static Uri saveToAlbum(Context context, Bitmap bitmap) {
        return saveToGallery(context, bitmap);
    }
}
