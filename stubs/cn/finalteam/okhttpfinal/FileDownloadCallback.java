/*
 * Stand-in for OkHttpFinal's FileDownloadCallback (cn.finalteam:okhttpfinal, not served): told, on the main
 * thread, when a download starts, how far it got, and whether it finished or failed.
 */
package cn.finalteam.okhttpfinal;

public class FileDownloadCallback {
    public void onStart() {
    }

    public void onProgress(int progress, long networkSpeed) {
    }

    public void onDone() {
    }

    public void onFailure() {
    }
}
