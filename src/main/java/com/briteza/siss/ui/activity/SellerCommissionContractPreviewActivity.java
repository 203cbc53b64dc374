/*
 * Shows a contract PDF fetched from a remote file path and, once confirmed, submits it and opens a
 * success screen that depends on the contract type. onCreate reads intent extras and stored ids in
 * initData, then initView starts a background thread that downloads the file and posts the PDF
 * load to the main thread. A handler dismisses the loading dialog when loading ends. The next
 * button builds a parameter map from the stored fields and sends it through the presenter. The
 * presenter's showActionFailed callback then opens the matching success screen and closes the edit
 * screens, while showStateChanged only reports failure.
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
import java.util.HashMap;
import java.util.List;

/**
 * 合同预览，确认后提交单据
 */
public class SellerCommissionContractPreviewActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {


    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The passed-in contract file; its remote path is used for the download, the submit and every
     * success screen.
     */
    SissFileVO file;
    String name;
    String signName;
    /**
     * Each of these comes from an intent extra, except saId, spId and soId, which come from shared
     * preferences.
     */
    String abpId, title, spId, soId, saId, recordId, ahrId, asId, abId;
    /**
     * -1 means the extra was absent; this value picks the submit parameters and the success screen
     * to open.
     */
    int contractType = -1;
    int operation = -1;
    int businessType = -1;

    String alrId;
    private SharedPrefsHelper prefHelper;

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, this);
    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    /**
     * Ends the submit with a failure toast; msg and type are ignored.
     */
    @Override
    public void showStateChanged(String msg, int type) {
        dismissLoading();
        showToast("操作失败");
    }

    /**
     * Runs after a submit and routes by contractType: 0 goes to the face success screen, 7 to the
     * cooperation success screen, and any other value to the generic success screen, which also
     * receives contractType. Each branch then finishes the listed edit activities through
     * AppManager and finishes this one.
     */
    @Override
    public void showActionFailed(String msg, int type) {
        dismissLoading();
        if (contractType == 0) {
            // isVerify defaults to 0, so without it no success screen opens, but the edit pages
            // are still finished.
            if (1 == getIntent().getIntExtra("isVerify", 0)) {
                Intent intent = new Intent(this, SellerCommissionContractSuccessFaceActivity.class);
                intent.putExtra("url", file.getFilePathRemote());
                intent.putExtra("ahrId", ahrId);
                intent.putExtra("id", recordId);
                intent.putExtra("abId", abId);
                intent.putExtra("asId", asId);
                intent.putExtra("businessType", businessType);
                // sellerName is forwarded only when the caller supplied one.
                if (getIntent().getStringExtra("sellerName") != null) {
                    intent.putExtra("sellerName", getIntent().getStringExtra("sellerName"));
                }
                startActivity(intent);
            }

            //销毁房源新增、修改页面
            AppManager.getInstance().finishActivitiesByClass(AddHouseResFaceActivity.class);
            AppManager.getInstance().finishActivitiesByClass(SellerCommissionContractEditFaceActivity.class);
            finish();
        } else if (contractType == 7) {//合作合同

            Intent intent = new Intent(this, CooperationContractSuccessActivity.class);
            intent.putExtra("url", file.getFilePathRemote());
            intent.putExtra("abpId", abpId);
            intent.putExtra("id", recordId);
            startActivity(intent);

            AppManager.getInstance().finishActivitiesByClass(CooperationContractEditActivity.class);
            finish();

        } else {
            Intent intent = new Intent(this, SellerCommissionContractSuccessActivity.class);
            intent.putExtra("abpId", abpId);
            intent.putExtra("url", file.getFilePathRemote());
            intent.putExtra("id", recordId);
            intent.putExtra("abId", abId);
            intent.putExtra("asId", asId);
            intent.putExtra("businessType", businessType);
            intent.putExtra("contractType", contractType);
            startActivity(intent);

            //销毁提交单据页面
            AppManager.getInstance().finishActivitiesByClass(SellerCommissionContractEditActivity.class);
            AppManager.getInstance().finishActivitiesByClass(MiddleContractEditActivity.class);
            AppManager.getInstance().finishActivitiesByClass(SellerImportNotiContractEditActivity.class);
            AppManager.getInstance().finishActivitiesByClass(BuyerCommissionContractEditActivity.class);
            AppManager.getInstance().finishActivitiesByClass(BuyerImportNotiContractEditActivity.class);
            finish();
        }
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
    public void showCooperationDetail(HouseCooperationDetailResult model) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run before initView, since initView shows title and the download thread
        // reads file.
        setContentView(R.layout.activity_seller_commission_contract_preview);
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        name = intent.getStringExtra("name");
        signName = intent.getStringExtra("sign_name");
        // The caller must pass a bundle extra "data" holding the SissFileVO under key "data"; if
        // the bundle is missing, this line throws.
        file = ((SissFileVO) intent.getBundleExtra("data").getSerializable("data"));
        abpId = intent.getStringExtra("abpId");
        recordId = intent.getStringExtra("id");
        contractType = intent.getIntExtra("contractType", -1);
        operation = intent.getIntExtra("operation", -1);
        businessType = intent.getIntExtra("businessType", -1);
        abId = intent.getStringExtra("abId");
        asId = intent.getStringExtra("asId");

        // ahrId is read only for type 0 and alrId only for type 8; for other types they stay null.
        if (contractType == 0) {
            ahrId = intent.getStringExtra("ahrId");

        }

        if (contractType == 8) {
            alrId = intent.getStringExtra("alrId");
        }

        prefHelper = new SharedPrefsHelper(this);
        // These ids are read again on each creation, so they reflect whatever the preferences hold
        // at that moment.
        saId = prefHelper.getString("saId");
        spId = prefHelper.getString("spId");
        soId = prefHelper.getString("soId");

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    private void initView() {
        tv_title.setText(title);


        //预览合同
        new Thread(fetchPdfTask).start();
    }


    @OnClick({R.id.imbtn_back, R.id.btn_next, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_next:
                //提交单据
                showLoading("");
                HashMap<String, Object> params = new HashMap<>();
                params.put("saId", saId);
                params.put("id", recordId);
                params.put("spId", spId);
                params.put("soId", soId);
                // abpId, name and signName are added only when non-null, whereas the preference
                // ids and recordId are put even when null.
                if (abpId != null)
                    params.put("abpId", abpId);
                params.put("file", file);
                if (name != null)
                    params.put("name", name);
                if (signName != null)
                    params.put("sign_name", signName);
                // Local type 0 is sent as contractType 1 plus ahrId. Types 1 to 5, 9 and 10 are
                // sent unchanged. Type 7 puts id again, and type 8 adds alrId. Any other value,
                // such as 6 or -1, sends no contractType key at all.
                if (contractType == 0) {
                    params.put("ahrId", ahrId);
                    params.put("contractType", 1);
                } else if (contractType == 1) {
                    params.put("contractType", 1);
                } else if (contractType == 2) {
                    params.put("contractType", 2);
                } else if (contractType == 3) {
                    params.put("contractType", 3);
                } else if (contractType == 4) {
                    params.put("contractType", 4);
                } else if (contractType == 5) {
                    params.put("contractType", 5);
                } else if (contractType == 7) {//合作合同
                    params.put("contractType", 7);
                    params.put("id", recordId);
                } else if (contractType == 8) {
                    params.put("alrId", alrId);
                    params.put("contractType", 8);
                } else if (contractType == 9) {
                    params.put("contractType", 9);
                } else if (contractType == 10) {
                    params.put("contractType", 10);
                }
                // businessType is -1 when the caller passed none.
                params.put("businessType", businessType);
                params.put("fileType", 1);
                params.put("isVisible", 0);

                presenter.requestCooperationSubmit(params);
                break;
            // The save button closes the screen without submitting anything.
            case R.id.btn_save:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 加载合同pdf
     */
    Runnable fetchPdfTask = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection con = null;

            try {
                con = (HttpURLConnection) new URL("https://files.example/" + file.getFilePathRemote()).openConnection();
                con.setConnectTimeout(30000);
                con.setReadTimeout(30000);
                con.setRequestMethod("GET");
                con.connect();
                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    //加载pdf，加载结束后通知handler
                    PDFView.Configurator configurator = pdfView.fromStream(con.getInputStream()).swipeHorizontal(false).defaultPage(0).enableAnnotationRendering(false).password(null).scrollHandle(null).enableAntialiasing(true).spacing(15).onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int i) {
                            // The handler does not check the message code 101; any message ends
                            // loading.
                            handler.sendEmptyMessage(101);
                        }
                    });
                    // The view is touched on the main thread only.
                    pdfView.post(configurator::load);
                }
            } catch (IOException e) {
                // On a connection or read error, the stack trace is printed and no PDF is shown.
                e.printStackTrace();
                dismissLoading();
            }
        }
    };

    //pdf加载完成后关闭加载框并提示
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
            showToast("加载成功");
        }
    };

    @Override
    protected void onPause() {
        // Umeng session timing; this call pairs with MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this); // 统计时长
        super.onResume();
    }
}
