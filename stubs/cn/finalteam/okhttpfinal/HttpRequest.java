/*
 * Stand-in for OkHttpFinal's HttpRequest (cn.finalteam:okhttpfinal, not served): download(url, file, callback)
 * fetches the URL through OkHttp on a background thread into the file, and reports start, progress (percent and
 * bytes per second), done or failure to the callback on the main thread.
 */
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void download(String url, File target, FileDownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onStart);
        new Thread(() -> {
            boolean done = false;
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    File parent = target.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    long total = body.contentLength();
                    long started = System.currentTimeMillis();
                    long read = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            int percent = total > 0 ? (int) (read * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                long elapsed = Math.max(1, System.currentTimeMillis() - started);
                                long speed = read * 1000 / elapsed;
                                main.post(() -> callback.onProgress(percent, speed));
                            }
                        }
                    }
                    done = true;
                }
            } catch (Exception e) {
                target.delete();
            }
            main.post(done ? callback::onDone : callback::onFailure);
        }, "okhttpfinal-download").start();
    }
}
