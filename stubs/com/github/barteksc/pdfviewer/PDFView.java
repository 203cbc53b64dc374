// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer, rendering through the
// native pdfium library, which cannot load on a JVM): reads the document from a stream, counts its
// pages, tells the load listener on the main thread and shows the page count as text.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private byte[] document;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** The bytes of the loaded document, null before a load. */
    public byte[] getDocument() {
        return document;
    }

    private void loaded(byte[] bytes, int defaultPage, final OnLoadCompleteListener listener) {
        document = bytes;
        // The library takes the page count from pdfium; here it is the number of page-type markers
        // found in the raw bytes.
        Matcher m = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        int pages = 0;
        while (m.find()) {
            pages++;
        }
        pageCount = pages;
        currentPage = Math.max(0, Math.min(defaultPage, pages - 1));
        final int n = pages;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setText(n + " 页");
                if (listener != null) {
                    listener.loadComplete(n);
                }
            }
        });
    }

    public class Configurator {
        private final InputStream stream;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * swipeHorizontal, enableAnnotationRendering, password, scrollHandle, enableAntialiasing
         * and spacing return without storing their argument, whereas the library applies each one
         * when it opens and draws the pages.
         */
        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        /** Reads the whole stream (on the calling thread) and reports the page count. */
        public void load() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            try {
                int n;
                while ((n = stream.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            loaded(out.toByteArray(), defaultPage, onLoad);
        }
    }
}
