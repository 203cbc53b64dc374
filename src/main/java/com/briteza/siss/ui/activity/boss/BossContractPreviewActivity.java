package com.briteza.siss.ui.activity.boss;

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
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.boss.AppCooperationContractModel;
import com.briteza.siss.contract.ContractContract;
import com.briteza.siss.contract.ContractPresenterImpl;
import com.briteza.siss.util.FileShareUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 合同预览
 * btn_agree：同意按钮
 * btn_disagree：不同意按钮
 */
public class BossContractPreviewActivity extends BaseMvpActivity<ContractPresenterImpl> implements ContractContract.ContractView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_agree)
    Button btn_agree;
    @BindView(R.id.btn_disagree)
    Button btn_disagree;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    String title, fileUrl, localFilePath, id, soId, abpId, saId;
    int state = -1;
    private SharedPrefsHelper prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_contract_preview);
        initData();
        initView();

    }

    private void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        fileUrl = intent.getStringExtra("fileurl");
        state = intent.getIntExtra("state", -1);
        id = intent.getStringExtra("id");
        abpId = intent.getStringExtra("abpId");
        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
    }


    private void initView() {
        tv_title.setText(title);
        showLoading("");
        if (state > 0) {
            btn_agree.setVisibility(View.GONE);
            btn_disagree.setText("已通过");
        }
        new Thread(pdfLoadTask).start();
    }

    private Handler pdfLoadedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
            showToast("加载成功");
        }
    };

    Runnable pdfLoadTask = new Runnable() {
        @Override
        public void run() {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL("https://files.example/" + fileUrl)
                        .openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                conn.setRequestMethod("GET");
                conn.connect();
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // 从响应流加载 PDF，加载完成后通知主线程
                    InputStream inputStream = conn.getInputStream();
                    PDFView.Configurator configurator = pdfView.fromStream(inputStream);
                    configurator.swipeHorizontal(false);
                    configurator.defaultPage(0);
                    configurator.enableAnnotationRendering(false);
                    configurator.password(null);
                    configurator.scrollHandle(null);
                    configurator.enableAntialiasing(true);
                    configurator.spacing(15);
                    configurator.onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            pdfLoadedHandler.sendEmptyMessage(101);
                        }
                    });
                    // The view is touched on the main thread only.
                    pdfView.post(configurator::load);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected ContractPresenterImpl createPresenter() {
        return new ContractPresenterImpl(this, this);
    }

    @OnClick({R.id.imbtn_back, R.id.btn_download, R.id.btn_agree, R.id.btn_disagree})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_agree:
                showLoading("");
                presenter.updateContractState(id, soId, 1);
                break;
            case R.id.btn_disagree:
                if (btn_disagree.getText().toString().equals("已通过")) return;
                showLoading("");
                presenter.updateContractState(id, soId, 2);
                break;
            case R.id.btn_download:
                if (localFilePath == null) {
                    showLoading("");
                    downloadContract();
                } else {
                    File file = new File(localFilePath);
                    FileShareUtils.shareFileToWeChat(this, file);
                }

                break;
        }
    }

    private void downloadContract() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String format = simpleDateFormat.format(date) + ".pdf";
        localFilePath = hostActivity.getExternalFilesDir(null) + File.separator + format;
        File myfile = new File(localFilePath);
        String filePicUrl = "https://files.example/" + fileUrl;

        HttpRequest.download(filePicUrl, myfile, new FileDownloadCallback() {
            @Override
            public void onDone() {
                openFileHandler.sendEmptyMessage(1);
                super.onDone();
            }

            @Override
            public void onFailure() {
                localFilePath = null;
                openFileHandler.sendEmptyMessage(1);
                super.onFailure();
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                showLoading("");
                super.onProgress(progress, networkSpeed);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    private Handler openFileHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoading();
            if (localFilePath != null) {
                FileShareUtils.shareFileToWeChat(BossContractPreviewActivity.this, new File(localFilePath));
            } else {
                showToast("请先下载文件");
            }
        }
    };

    @Override
    public void showSuccess(String successMsg) {
        dismissLoading();
        showToast("操作成功");
        BossContractPreviewActivity.this.finish();

    }

    @Override
    public void showError(String errorMsg) {
        dismissLoading();
        showToast("操作失败");

    }

    @Override
    public void showContractResults(List<AppContractResult> data) {

    }

    @Override
    public void showSissFile(SissFileVO data) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> data) {

    }

    @Override
    public void showCooperationContracts(List<AppCooperationContractModel> data) {

    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);//友盟
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);//友盟
        super.onPause();
    }
}
