/*
 * Shows a draft commission contract PDF downloaded over HTTP and offers two actions. Save opens
 * the success screen with the file URL and ids, closes the earlier edit screens and then this one.
 * Next opens the house-check screen and keeps this screen open. onCreate runs initData, which
 * reads the intent extras and stored ids, and then initView, which sets the title and starts the
 * same background download and main-thread PDF load used by the detail screen.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.briteza.siss.util.AppManager;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class SellerCommissionContractDraftActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {

    /**
     * ahrId is filled only when contractType is 0; otherwise it stays null and save passes a null
     * extra.
     */
    String title, spId, contractId, abpId, ahrId;

    String reservedText1, reservedText2, saId;


    /**
     * -1 when the extra is absent; contractType here only decides whether ahrId is read.
     */
    int contractType = -1, businessType = -1, operation = -1;


    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Relative path appended to the fixed host for the download, and also passed on as the url
     * extra when saving.
     */
    String fileUrl;
    private SharedPrefsHelper preferenceStore;

    /**
     * Must run before initView, because the download thread reads fileUrl.
     */
    private void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        fileUrl = intent.getStringExtra("fileUrl");
        abpId = intent.getStringExtra("abpId");
        contractId = intent.getStringExtra("id");
        contractType = intent.getIntExtra("contractType", -1);
        businessType = intent.getIntExtra("businessType", -1);
        operation = intent.getIntExtra("operation", -1);
        // With a missing contractType extra the value is -1, so ahrId is not read.
        if (contractType == 0) {
            ahrId = intent.getStringExtra("ahrId");
        }

        preferenceStore = new SharedPrefsHelper(this);
        saId = preferenceStore.getString("saId");
        spId = preferenceStore.getString("spId");
    }

    /**
     * Unlike the detail screen, no button state depends on the contract; only the title and the
     * PDF are set.
     */
    private void initView() {
        tv_title.setText(title);
        // 在后台线程下载并显示合同PDF
        new Thread(pdfLoadTask).start();
    }

    @Override
    public void showStateChanged(String msg, int type) {
        // Clears the loading indicator and reports the result with a toast.
        dismissLoading();
        showToast("操作失败");
    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {
    }

    @Override
    public void showActionFailed(String msg, int type) {
        // Only clears the loading indicator; no message is shown.
        dismissLoading();
    }

    @Override
    public void showContractResults(List<AppContractResult> data) {
    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> data) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand data) {

    }

    @Override
    public void showHouseResource(HouseResource result) {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Same bar settings as the detail screen: no status bar colour transform, fitted system
        // windows, black navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // Passes the draft's url, ahrId and contract id on to the success screen.
                Intent intent1 = new Intent(this, SellerCommissionContractSuccessFaceActivity.class);
                intent1.putExtra("url", fileUrl);
                intent1.putExtra("ahrId", ahrId);
                intent1.putExtra("id", contractId);
                startActivity(intent1);
                // 关闭前面的编辑
                AppManager.getInstance().finishActivitiesByClass(AddHouseResFaceActivity.class);
                AppManager.getInstance().finishActivitiesByClass(SellerCommissionContractEditFaceActivity.class);
                // This draft screen closes last, after the success screen has been started.
                finish();
                break;
            case R.id.btn_next:
                // Type 4 is passed to the check screen; this draft stays on the back stack, unlike
                // with save.
                Intent intent2 = new Intent(this, CheckHouseActivity.class);
                intent2.putExtra("type", 4);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_commission_contract_draft);
        // Order matters: initData sets fileUrl and title before initView uses them.
        initData();// 初始化数据
        initView();// 初始化视图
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

    @Override
    protected ContractPresenter createPresenter() {
        // Presenter results come back through this activity's ContractView methods.
        return new ContractPresenter(this, this);
    }


    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    /**
     * Created on the main thread during construction, so it runs there. Any message, whatever its
     * what value, clears loading and shows the loaded toast.
     */
    private Handler messageHandler = new Handler() {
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
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL("https://files.example/" + fileUrl).openConnection();
                // 30-second connect and read limits; a timeout becomes an IOException and is only
                // logged.
                httpURLConnection.setConnectTimeout(30 * 1000);
                httpURLConnection.setReadTimeout(30 * 1000);
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.connect();
                // A non-200 reply leaves the view empty with no toast and no message.
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    PDFView.Configurator configurator = pdfView.fromStream(httpURLConnection.getInputStream());
                    configurator.swipeHorizontal(false);
                    configurator.defaultPage(0);
                    configurator.enableAnnotationRendering(false);
                    configurator.password(null);
                    configurator.scrollHandle(null);
                    configurator.enableAntialiasing(true);
                    configurator.spacing(15);
                    // Completion is routed through messageHandler so the toast runs on the main
                    // looper.
                    configurator.onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int i) {
                            messageHandler.sendEmptyMessage(101);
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

}
