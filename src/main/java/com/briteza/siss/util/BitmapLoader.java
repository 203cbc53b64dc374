package com.briteza.siss.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes bitmaps: fetched from a URL (call it off the main thread), decoded from Base64, drawn
 * from a view; and turns them into PNG bytes.
 */
public class BitmapLoader {
    private static final int TIMEOUT_MS = 10000;

    /** The picture at the URL, or null when it cannot be fetched or decoded. */
    public static Bitmap loadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            // A malformed or null URL throws MalformedURLException, an IOException, so it ends in
            // the catch and gives null.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null for data that is not an image, so null also covers a bad
                // body.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException e) {
            LogUtil.e("loadBitmap failed: " + e);
            return null;
        } finally {
            // connection is still null when building the URL failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Another name for loadBitmap.
     */
    public static Bitmap loadFromUrl(String url) {
        return loadBitmap(url);
    }

    /** Decodes Base64 image data, with or without a "data:image/...;base64," head; null if it is no image. */
    public static Bitmap base64ToBitmap(String data) {
        if (data == null) {
            return null;
        }
        int comma = data.indexOf(',');
        // Only a string starting with "data:" loses its head: "data:image/png;base64,AAAA" decodes
        // "AAAA", and a bare Base64 string is decoded whole.
        String body = data.startsWith("data:") && comma >= 0 ? data.substring(comma + 1) : data;
        try {
            // Malformed Base64 throws IllegalArgumentException; bytes that decode but are no image
            // make decodeByteArray return null.
            byte[] bytes = Base64.decode(body, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static byte[] compressToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** What the view shows, at its laid-out size (its measured size when not laid out yet). */
    public static Bitmap viewToBitmap(View view) {
        // Falls back to at least 1 pixel, because createBitmap throws for a width or height of 0.
        int width = view.getWidth() > 0 ? view.getWidth() : Math.max(view.getMeasuredWidth(), 1);
        int height = view.getHeight() > 0 ? view.getHeight() : Math.max(view.getMeasuredHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
