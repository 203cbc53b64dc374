/*
 * Shows a contract page in a WebView, using the title and url taken from the launching intent.
 * onCreate sets the layout, then initData reads the extras and adjusts btn_next, then initView
 * configures and loads the WebView. What btn_next does depends on contractType. For 1017 it
 * downloads a PDF into the app's external files directory and hands it to FileShareUtils for
 * sharing. For other types it opens the matching edit screen and finishes. Download callbacks post
 * to handler, which dismisses the loading indicator and either shares the stored filePath or shows
 * a toast when it is null.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.util.FileShareUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ContractPreviewActivity extends BaseActivity {

    /**
     * These four fields are assigned by ContractPreviewActivity_ViewBinding.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pb_wv)
    ProgressBar pb_wv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Ids read from the launching intent and passed on unchanged to the edit screens; they are
     * null when the extra is absent.
     */
    String abpId,abId,asId,title,url;
    /**
     * Null until a download begins. It is set just before the request is made and reset to null
     * when the PDF download fails. A non-null value makes btn_next share directly instead of
     * downloading.
     */
    String filePath;
    /**
     * Each is -1 when its extra is missing. With contractType -1, initData changes nothing and
     * openEditActivity starts no screen.
     */
    int contractType,businessType,cooperationType;

    /**
     * Touches btn_next, so it must run after the layout is set. Example: contractType 3 with
     * cooperation_type 1 hides the button, while contractType 3 with any other cooperation_type
     * leaves it visible and leads to MiddleContractEditActivity.
     */
    private void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        contractType = intent.getIntExtra("contractType",-1);
        abpId = intent.getStringExtra("abpId");
        abId = intent.getStringExtra("abId");
        asId = intent.getStringExtra("asId");
        businessType = intent.getIntExtra("businessType",-1);
        cooperationType = intent.getIntExtra("cooperation_type",-1);
        if (contractType == 6){
            btn_next.setVisibility(View.GONE);
        }else if (contractType == 1017){
            btn_next.setText("分享");
        }else if (contractType == 3 && cooperationType == 1){
            btn_next.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title, enables JavaScript, zoom without on-screen controls, geolocation, DOM
     * storage and script-opened windows, then loads url.
     */
    private void initView(){
        tv_title.setText(title);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(true);
        // The client installed further down replaces this one.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        // Drives the progress bar from page load progress.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; at, say, 40 it is shown with its progress set to 40.
                if (newProgress == 100) {
                    pb_wv.setVisibility(View.GONE);
                } else {
                    pb_wv.setVisibility(View.VISIBLE);
                    pb_wv.setProgress(newProgress);
                }
            }
        });

        //重写WebViewClient，跳转网页时显示网页内容，而不是打开系统浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL starting with "http" (which also covers "https") is loaded into this same
                // WebView and reported as handled. Any other scheme returns false, leaving the
                // WebView to treat it in its default way.
                if(!url.startsWith("http")&!url.startsWith("https")){
                    return false;
                }
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_next})
    public void onClick(View v) {
        // Only back and btn_next are bound to this method.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_next:
                // For 1017, the first tap downloads the PDF and later taps share the file already
                // stored in filePath.
                if (contractType==1017){
                    if (filePath == null){
                        // The indicator stays up until handler calls dismissLoading after the
                        // download finishes or fails.
                        showLoading("");
                        downloadPdf();
                    }else {
                        FileShareUtils.shareFileToWeChat(ContractPreviewActivity.this, new File(filePath));
                    }
                }else {
                    // Reached for every type other than 1017, including types where initData left
                    // the button visible without a matching edit screen.
                    openEditActivity();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData, because the binding has to fill btn_next and the
        // other views first.
        setContentView(R.layout.activity_contract_preview);
        initData();
        initView();
    }

    /**
     * Chooses the edit screen from contractType and passes each one only the extras it takes.
     * Values missing from this activity's intent are forwarded as null. finish() runs whatever the
     * type, so an unmatched type such as -1 just closes the preview.
     */
    private void openEditActivity() {
        if (contractType==1) {
            //业主佣金
            Intent intent = new Intent(this, SellerCommissionContractEditActivity.class);
            intent.putExtra("contractType", 1);
            intent.putExtra("abpId",abpId);
            intent.putExtra("abId",abId);
            intent.putExtra("asId",asId);
            // Extras such as ahrId are not kept in fields; they are read again from this
            // activity's own intent.
            intent.putExtra("ahrId",getIntent().getStringExtra("ahrId"));
            intent.putExtra("businessType",businessType);
            startActivity(intent);
        }else if (contractType==3){
            Intent intent = new Intent(this, MiddleContractEditActivity.class);
            intent.putExtra("contractType", 3);
            intent.putExtra("abpId",abpId);
            intent.putExtra("ahbpId",getIntent().getStringExtra("ahbpId"));
            intent.putExtra("adbpId",getIntent().getStringExtra("adbpId"));
            intent.putExtra("ahrId",getIntent().getStringExtra("ahrId"));
            intent.putExtra("abdId",getIntent().getStringExtra("abdId"));
            intent.putExtra("abId",abId);
            intent.putExtra("asId",asId);
            intent.putExtra("businessType",businessType);
            startActivity(intent);
        }else if (contractType==2){
            //业主通知书
            Intent intent = new Intent(this, SellerImportNotiContractEditActivity.class);
            intent.putExtra("contractType", 2);
            intent.putExtra("abpId",abpId);
            intent.putExtra("abId",abId);
            intent.putExtra("asId",asId);
            intent.putExtra("businessType",businessType);
            intent.putExtra("sign_name",getIntent().getStringExtra("sign_name"));
            intent.putExtra("name",getIntent().getStringExtra("name"));
            startActivity(intent);
        }else if (contractType==4){
            //买方佣金
            Intent intent = new Intent(this, BuyerCommissionContractEditActivity.class);
            intent.putExtra("contractType", 4);
            intent.putExtra("abpId",abpId);
            intent.putExtra("abId",abId);
            intent.putExtra("asId",asId);
            intent.putExtra("abdId",getIntent().getStringExtra("abdId"));
            intent.putExtra("businessType",businessType);
            startActivity(intent);
        }else if (contractType==5){
            //买方通知书
            Intent intent = new Intent(this, BuyerImportNotiContractEditActivity.class);
            intent.putExtra("contractType", 5);
            intent.putExtra("abpId",abpId);
            intent.putExtra("abId",abId);
            intent.putExtra("asId",asId);
            intent.putExtra("businessType",businessType);
            intent.putExtra("sign_name",getIntent().getStringExtra("sign_name"));
            intent.putExtra("name",getIntent().getStringExtra("name"));
            startActivity(intent);
        } else if (contractType==8){
            //租赁佣金
            Intent intent = new Intent(this, LeaseCommissionContractEditActivity.class);
            intent.putExtra("contractType", 8);
            intent.putExtra("abpId",abpId);
            startActivity(intent);
        }else if (contractType==10){
            //租赁
            Intent intent = new Intent(this, LeaseContractEditActivity.class);
            intent.putExtra("contractType", 10);
            intent.putExtra("abpId",abpId);
            startActivity(intent);
        }else if (contractType==7){
            Intent intent = new Intent(this, CooperationContractEditActivity.class);
            intent.putExtra("contractType", 7);
            intent.putExtra("abpId",abpId);
            intent.putExtra("ahcrId",getIntent().getStringExtra("ahcrId"));
            intent.putExtra("coSpId",getIntent().getStringExtra("coSpId"));
            intent.putExtra("coSoId",getIntent().getStringExtra("coSoId"));
            intent.putExtra("launchSpId",getIntent().getStringExtra("launchSpId"));
            intent.putExtra("requestSpId",getIntent().getStringExtra("requestSpId"));
            intent.putExtra("launchSoId",getIntent().getStringExtra("launchSoId"));
            intent.putExtra("requestSoId",getIntent().getStringExtra("requestSoId"));
            startActivity(intent);
        }
        finish();
    }

    private void downloadDocx(){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");//设置日期格式
        String fileName = sdf.format(date)+".docx";
        filePath = hostActivity.getExternalFilesDir(null) + File.separator + fileName;
        HttpRequest.download("http://docs.example//app/cooperationContract.docx",new File(filePath),new FileDownloadCallback() {
            @Override
            public void onDone() {
                handler.sendEmptyMessage(1);
                super.onDone();
            }

            @Override
            public void onFailure() {
                handler.sendEmptyMessage(1);
                super.onFailure();
            }

            @Override
            public void onProgress(int progressRate, long fileCountSize) {
                showLoading("");
                super.onProgress(progressRate, fileCountSize);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    private void downloadPdf(){
        Date date = new Date();
        // Month, day, year, hours, minutes and seconds are run together with no separators. The
        // name is therefore 14 digits plus ".pdf" and changes every second.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddyyyyHHmmss");//设置日期格式
        String fileName = sdf.format(date)+".pdf";
        // getExternalFilesDir(null) is the app's own external files directory; the File is turned
        // into a path string by concatenation.
        filePath = hostActivity.getExternalFilesDir(null) + File.separator + fileName;
        HttpRequest.download("http://docs.example//app/houseLeaseRegistration.pdf",new File(filePath),new FileDownloadCallback() {
            @Override
            public void onDone() {
                // Sends a message to handler, which shares the file now stored at filePath.
                handler.sendEmptyMessage(1);
                super.onDone();
            }

            @Override
            public void onFailure() {
                // Clearing the path makes handler show the toast and makes the next tap download
                // again.
                filePath = null;
                handler.sendEmptyMessage(1);
                super.onFailure();
            }

            @Override
            public void onProgress(int progressRate, long fileCountSize) {
                // Called on every progress update, so the loading indicator is re-shown each time.
                showLoading("");
                super.onProgress(progressRate, fileCountSize);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so
     * handleMessage runs on the main thread. It ignores msg.what, so both callbacks posting 1 lead
     * to the same handling.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The indicator is dismissed before the branch, so it closes on success and on failure
            // alike.
            dismissLoading();
            // filePath is null before the first download and after a failed one; then the toast
            // shows.
            if (filePath!=null){
                FileShareUtils.shareFileToWeChat(ContractPreviewActivity.this, new File(filePath));
            }else {
                showToast("请先下载文件");
            }
        }
    };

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
