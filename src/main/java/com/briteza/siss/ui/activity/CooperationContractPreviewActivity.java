/*
 * Displays a contract PDF streamed from the file host and lets the user approve or reject the
 * contract through the presenter. It can also download the contract into app storage and hand the
 * file to FileShareUtils for sharing. onCreate runs initData, which reads intent extras and saved
 * ids, then initView, which sets the title, adapts the buttons to the contract state and starts a
 * thread that streams the PDF into pdfView. PDF load completion and download results are passed to
 * the main thread through the two Handlers. localFilePath, shared by onClick, downloadContract and
 * openHandler, decides whether a download tap fetches the file or shares it.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.contract.api.ContractMvp;
import com.briteza.siss.contract.api.ContractPresenter;
import com.briteza.siss.util.FileShareUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CooperationContractPreviewActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_agree)
    Button btn_agree;
    @BindView(R.id.btn_disagree)
    Button btn_disagree;
    String contractId;
    String abpId;
    String spId;
    String title;
    String saId;
    String fileUrl;
    String localFilePath;
    /**
     * Contract state from the intent, or -1 when the extra is missing. initView treats 1 and 2 as
     * decided, the same values the agree and disagree buttons send. Any other value leaves both
     * buttons active.
     */
    int state = -1;

    private SharedPrefsHelper session;
    /**
     * Created during construction on the main thread without an explicit Looper, so its messages
     * run on the main thread. Any message dismisses the loading indicator and shows a toast; the
     * message code is not read.
     */
    private Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
            showToast("加载成功");
        }
    };
    /**
     * Runs on the thread that initView starts. It opens a GET request to the file host with
     * fileUrl appended and uses 30-second (30 * 1000 ms) connect and read timeouts. On HTTP 200 it
     * points pdfView at the response stream. On any other status or an IOException, nothing
     * further happens on screen.
     */
    Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL feedUrl = new URL("https://files.example/" + fileUrl);
                HttpURLConnection conn = (HttpURLConnection) feedUrl.openConnection();
                conn.setConnectTimeout(30 * 1000);
                conn.setReadTimeout(30 * 1000);
                conn.setRequestMethod("GET");
                conn.connect();
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    PDFView.Configurator config = pdfView.fromStream(conn.getInputStream());
                    config.swipeHorizontal(false);
                    config.defaultPage(0);
                    config.enableAnnotationRendering(false);
                    config.password(null);
                    config.scrollHandle(null);
                    config.enableAntialiasing(true);
                    config.spacing(15);
                    // loadComplete receives the page count but only signals loadHandler, with a
                    // code that handleMessage does not inspect.
                    config.onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            loadHandler.sendEmptyMessage(101);
                        }
                    });
                    // The view is touched on the main thread only.
                    pdfView.post(config::load);

                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Also tied to the main thread. Each download outcome posts here, so dismissLoading and the
     * share run on the main thread whatever thread the download callback uses.
     */
    private Handler openHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoading();
            // downloadContract sets localFilePath before the transfer starts and clears it if the
            // transfer fails, so the path is non-null here only after a finished download.
            if (localFilePath != null) {
                File myFile = new File(localFilePath);
                FileShareUtils.shareFileToWeChat(CooperationContractPreviewActivity.this, myFile);
            } else {
                showToast("请先下载文件");
            }

        }
    };


    /**
     * Must run before initView, which reads title and state. contractId and spId go with every
     * approve or reject request.
     */
    private void initData() {//初始化数据
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        abpId = intent.getStringExtra("abpId");
        contractId = intent.getStringExtra("id");
        fileUrl = intent.getStringExtra("fileurl");
        state = intent.getIntExtra("state", -1);
        session = new SharedPrefsHelper(this);
        saId = session.getString("saId");
        spId = session.getString("spId");
    }

    /**
     * State 1 or 2 hides the agree button and relabels the disagree button. onClick later compares
     * that label to decide whether a disagree tap still sends.
     */
    private void initView() {
        tv_title.setText(title);
        if (state == 1) {
            btn_agree.setVisibility(View.GONE);
            btn_disagree.setText("已通过");
        } else if (state == 2) {
            btn_agree.setVisibility(View.GONE);
            btn_disagree.setText("已拒绝");
        }
        // Fetching the PDF makes blocking network calls, so the fetch runs on its own thread and
        // loading begins once the screen is built.
        Thread t = new Thread(loadRunnable);
        t.start();
    }


    private void downloadContract() {

        // The file name is the local time, formatted to the second by the yyyyMMdd_HHmmss pattern,
        // plus .pdf. The file is placed in the app's external files directory.
        Date curDate = new Date();//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String str = formatter.format(curDate);
        String name = str + ".pdf";
        // Set before the download begins and cleared if it fails. Later taps on btn_download
        // share this path instead of downloading again.
        localFilePath = CooperationContractPreviewActivity.this.getExternalFilesDir(null) + File.separator + name;
        final File file = new File(localFilePath);
        // The URL is built the same way as in loadRunnable, so the download fetches the same
        // document that is displayed.
        HttpRequest.download("https://files.example/" + fileUrl, file, new FileDownloadCallback() {
            @Override
            public void onDone() {
                openHandler.sendEmptyMessage(1);
                super.onDone();
            }

            @Override
            public void onFailure() {
                // Clearing the path makes openHandler show the download-first toast and lets the
                // next tap start a new download.
                localFilePath = null;
                openHandler.sendEmptyMessage(1);
                super.onFailure();
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                // Called on every progress report while bytes arrive, in addition to the
                // showLoading call that onClick makes before starting the download.
                showLoading("");
                super.onProgress(progress, networkSpeed);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, this);
    }


    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }


    @Override
    public void showActionFailed(String msg, int type) {
        // Any failed presenter action dismisses the loader and shows a generic failure toast; msg
        // and type are ignored.
        dismissLoading();
        showToast("操作失败");
    }

    @Override
    public void showStateChanged(String msg, int type) {
        // Any successful state change closes this screen, whichever type it was.
        dismissLoading();
        finish();
    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * A btn_download tap downloads the file when localFilePath is null. Once the path is set, the
     * tap shares the file at that path instead.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_download, R.id.btn_agree, R.id.btn_disagree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_download:
                if (localFilePath == null) {
                    showLoading("");
                    downloadContract();
                } else {
                    File myFile = new File(localFilePath);
                    FileShareUtils.shareFileToWeChat(CooperationContractPreviewActivity.this, myFile);

                }
                break;
            case R.id.btn_agree:
                showLoading("");
                // Agree sends state 1 and disagree sends state 2, each with the contract id and
                // the saved spId.
                presenter.updateContractState(contractId, spId, 1);

                break;
            case R.id.btn_disagree:
                // After approval the disagree button carries the label that initView set for state
                // 1, so a tap on it sends nothing.
                if (btn_disagree.getText().toString().equals("已通过")) {
                    return;
                }
                showLoading("");
                presenter.updateContractState(contractId, spId, 2);

                break;
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so the views exist when initView touches them. initData must run
        // before initView because initView reads title and state, and the loader thread reads
        // fileUrl.
        setContentView(R.layout.activity_cooperation_contract_preview);

        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Reports the pause to the analytics agent; onResume reports the matching resume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
