/*
 * Shows a contract PDF fetched from FILE_HOST plus the file name given in the intent, and lets the
 * user save and share it. onCreate starts loadRunnable on a new thread. That runnable fetches the
 * file and posts the stream back to the main thread for the PDFView. The loading dialog closes
 * when the viewer reports the load, or when the fetch fails. The download button downloads into
 * the app's external files folder and shares the file when done; once localFilePath is set, later
 * taps share that path again.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.util.FileShareUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows an entrust contract's PDF (extras "fileurl" the file's name on the file host, "title",
 * "id" the contract, "contractType"). "下载" saves the file and shares it to WeChat; later taps
 * share the saved copy.
 */
public class ErpPdfContractPreviewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Prefix for both the preview fetch and the download; fileUrl is appended to it as is.
     */
    private static final String FILE_HOST = "https://files.example/";

    PDFView pdfView;
    TextView tv_title;
    String fileUrl;
    String contractId;
    int contractType;
    /**
     * Set when a download starts; the download's end shares this file.
     */
    String localFilePath;
    /**
     * Carries results from the fetch thread back to the main thread, where views may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_pdf_contract_preview);
        fileUrl = getIntent().getStringExtra("fileurl");
        contractId = getIntent().getStringExtra("id");
        contractType = getIntent().getIntExtra("contractType", 0);
        pdfView = findViewById(R.id.pdfView);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.imbtn_back).setOnClickListener(this);
        findViewById(R.id.btn_download).setOnClickListener(this);
        // With no file name nothing is fetched and the viewer stays empty.
        if (fileUrl != null && !fileUrl.isEmpty()) {
            showLoading("");
            // The fetch runs off the main thread because Android forbids network I/O there.
            // loadRunnable is a field initializer, so it is already set when onCreate runs even
            // though it is declared below.
            new Thread(loadRunnable).start();
        }
    }

    /**
     * Fetches the PDF off the main thread and hands it to the viewer; the loading dialog closes
     * when the viewer has read it, or at once on a failed fetch.
     */
    private final Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(FILE_HOST + fileUrl).openConnection();
                conn.setConnectTimeout(30 * 1000);
                conn.setReadTimeout(30 * 1000);
                conn.setRequestMethod("GET");
                conn.connect();
                // Only a 200 reply is shown; any other code falls through to the failure toast.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    final InputStream in = conn.getInputStream();
                    // The open stream is read by the viewer on the main thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pdfView.fromStream(in)
                                    .swipeHorizontal(false)
                                    .defaultPage(0)
                                    .enableAntialiasing(true)
                                    .spacing(15)
                                    .onLoad(new OnLoadCompleteListener() {
                                        @Override
                                        public void loadComplete(int nbPages) {
                                            dismissLoading();
                                        }
                                    })
                                    .load();
                        }
                    });
                    // Skips the failure post below.
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    showToast("合同加载失败");
                }
            });
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_download:
                if (localFilePath == null) {
                    downloadContract();
                } else {
                    FileShareUtils.shareFileToWeChat(this, new File(localFilePath));
                }
                break;
        }
    }

    private void downloadContract() {
        showLoading("");
        // E.g. contract id 88 gives contract_88.pdf in the app's external files folder; without an
        // id, the current time in milliseconds names the file.
        localFilePath = getExternalFilesDir(null) + File.separator + "contract_" + (contractId == null ? System.currentTimeMillis() : contractId) + ".pdf";
        HttpRequest.download(FILE_HOST + fileUrl, new File(localFilePath), new FileDownloadCallback() {
            @Override
            public void onDone() {
                // The loading dialog is dismissed before the share sheet opens.
                dismissLoading();
                FileShareUtils.shareFileToWeChat(ErpPdfContractPreviewActivity.this, new File(localFilePath));
            }

            @Override
            public void onFailure() {
                dismissLoading();
                // Reset so the next tap downloads again instead of sharing a file that never
                // arrived.
                localFilePath = null;
                showToast("下载失败");
            }
        });
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
