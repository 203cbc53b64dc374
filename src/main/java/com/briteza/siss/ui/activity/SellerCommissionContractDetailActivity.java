/*
 * Shows a commission contract PDF downloaded over HTTP and lets the broker confirm or deny it.
 * onCreate calls initData, which reads the intent extras and the stored saId and spId. initView
 * then sets the agree button's label and enabled state from contractType and the broker, seller
 * and buyer states, and starts a background thread that downloads the file and loads it into the
 * PDF view on the main thread. Agree and disagree build the same request map, differing only in
 * broker_state 1 or 2, send it through the presenter, and rely on its callbacks to clear the
 * loading indicator.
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
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

public class SellerCommissionContractDetailActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {

    /**
     * Doubles as a status label: initView disables it and replaces its text once the contract is
     * settled or waiting on another party.
     */
    @BindView(R.id.btn_agree)
    Button btn_agree;
    @BindView(R.id.btn_disagree)
    Button btn_disagree;
    String title;
    /**
     * Read from shared preferences in initData and sent in every submit map.
     */
    String spId;

    String saId;

    String abpId;

    String reservedText1, reservedText2, reservedText3;

    String contractId;


    /**
     * Defaults to -1 when the extra is absent, which falls to the default branch in initView and
     * omits the key from submits.
     */
    int contractType = -1, businessType = -1;
    //0未确认，1已确认，2已否认
    int sellerState = -1, brokerState = -1, buyerState = -1, sellerStateCode = -1;



    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Path appended to the fixed host in pdfLoadTask. If the extra is missing, the URL ends in the
     * text null and the request is still made.
     */
    String fileUrl;
    private SharedPrefsHelper preferenceStore;

    /**
     * Must finish before initView, because initView reads contractType and the three states and
     * the download thread reads fileUrl.
     */
    private void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        abpId = intent.getStringExtra("abpId");
        contractId = intent.getStringExtra("id");
        contractType = intent.getIntExtra("contractType", -1);
        sellerState = intent.getIntExtra("seller_state", -1);
        brokerState = intent.getIntExtra("broker_state", -1);
        buyerState = intent.getIntExtra("buyer_state", -1);
        fileUrl = intent.getStringExtra("fileUrl");

        preferenceStore = new SharedPrefsHelper(this);
        saId = preferenceStore.getString("saId");
        spId = preferenceStore.getString("spId");
    }


    /**
     * For example, contractType 1 with brokerState 1 and sellerState 0 shows the pending label
     * with the button disabled. A brokerState of 0 or -1 matches no test here, so the layout's
     * enabled agree and visible disagree buttons stay and the broker can act.
     */
    private void initView() {
        switch (contractType) {
            case 1:
            case 2:// 第一、二版委托合同根据经济人&卖家的确认状态来判断按钮是否可以处于可点击状态
                // Once the broker has confirmed, the button only reports the seller's answer; a
                // seller state of 0 or -1 shows the pending label.
                if (1 == brokerState) {
                    if (1 == sellerState) {
                        btn_agree.setText("已确认");
                        btn_agree.setEnabled(false);
                        btn_disagree.setVisibility(View.GONE);
                    } else if (2 == sellerState) {
                        btn_agree.setText("卖家已否认");
                        btn_agree.setEnabled(false);
                        btn_disagree.setVisibility(View.GONE);
                    } else {
                        btn_agree.setText("待确认");
                        btn_agree.setEnabled(false);
                        btn_disagree.setVisibility(View.GONE);
                    }
                } else if (2 == brokerState) {
                    btn_agree.setText("已否认");
                    btn_agree.setEnabled(false);
                    btn_disagree.setVisibility(View.GONE);
                }
                break;
            // Example: broker 1, seller 1, buyer 0 shows the awaiting-buyer label; broker 1,
            // seller 2, buyer 1 passes the inner tests without a change, and the check below then
            // shows the denied label.
            case 3://第三版委托合同需要根据发起的&经济人&卖家&买家的确认状态来判断按钮是否可以处于可点击状态
                if (1 == brokerState) {//经济人已同意
                    if (1 == sellerState && 1 == buyerState) {
                        btn_agree.setText("已确认");
                        btn_agree.setEnabled(false);
                        btn_disagree.setVisibility(View.GONE);
                    } else if(0 == buyerState){
                        btn_agree.setText("待买家确认");
                        btn_agree.setEnabled(false);
                        btn_disagree.setVisibility(View.GONE);
                    }else {
                        // If the buyer is neither 0 nor 1 and the seller is not 0, for example
                        // both -1, the button is left unchanged.
                        if(0 == sellerState){
                            btn_agree.setText("待卖家确认");
                            btn_agree.setEnabled(false);
                            btn_disagree.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs after the broker block whatever the broker state, so a denial by any party
                // replaces earlier labels and also locks the button when the broker has not yet
                // answered.
                if(2 == brokerState||2 == buyerState||2 == sellerState){
                    btn_agree.setText("已否认");
                    btn_agree.setEnabled(false);
                    btn_disagree.setVisibility(View.GONE);
                }
                break;
            case 4:
            case 5://第四、五版合同需要根据发起的&经济人&买家的确认状态来判断按钮是否可以处于可点击状态
                // Same as versions one and two, except the buyer replaces the seller as the
                // counterparty.
                if (1 == brokerState) {
                    if (1 == buyerState) {
                        btn_agree.setText("已确认");
                        btn_agree.setEnabled(false);
                        btn_disagree.setVisibility(View.GONE);
                    }else if  (2 == buyerState){
                        btn_agree.setText("买家已否认");
                        btn_agree.setEnabled(false);
                        btn_disagree.setVisibility(View.GONE);
                    }  else {
                        btn_agree.setText("待确认");
                        btn_agree.setEnabled(false);
                        btn_disagree.setVisibility(View.GONE);
                    }
                } else if (2 == brokerState) {
                    btn_agree.setText("已否认");
                    btn_agree.setEnabled(false);
                    btn_disagree.setVisibility(View.GONE);
                }
                break;
            default:
                // Only a broker denial is handled here; every other state leaves both buttons
                // active.
                if (2 == brokerState) {
                    btn_agree.setText("已否认");
                    btn_agree.setEnabled(false);
                    btn_disagree.setVisibility(View.GONE);
                }
                break;
        }
        tv_title.setText(title);
        // 在后台线程下载并显示合同PDF
        new Thread(pdfLoadTask).start();
    }

    @Override
    public void showStateChanged(String msg, int type) {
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
        // Ends the submit flow by clearing the loading indicator and closing this screen.
        dismissLoading();
        showToast("操作成功");
        finish();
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
        // Applies this screen's bar settings on top of the base setup: no status bar colour
        // transform, content fitted to system windows, and a black navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_agree, R.id.btn_disagree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            //0未确认，1已确认，2已否认
            case R.id.btn_agree:
                // The keys below are shared by the agree and disagree branches; only broker_state
                // differs.
                HashMap<String, Object> agreeSubmitData = new HashMap<>();
                agreeSubmitData.put("saId", saId);
                agreeSubmitData.put("id", contractId);
                agreeSubmitData.put("spId", spId);
                agreeSubmitData.put("abpId", abpId);
                // Copies contractType only for values 1 to 10. Any other value, including the
                // default -1, leaves the key out of the map.
                if (contractType == 1) {
                    agreeSubmitData.put("contractType", 1);
                } else if (contractType == 2) {
                    agreeSubmitData.put("contractType", 2);
                } else if (contractType == 3) {
                    agreeSubmitData.put("contractType", 3);
                } else if (contractType == 4) {
                    agreeSubmitData.put("contractType", 4);
                } else if (contractType == 5) {
                    agreeSubmitData.put("contractType", 5);
                } else if (contractType == 6) {
                    agreeSubmitData.put("contractType", 6);
                } else if (contractType == 7) {
                    agreeSubmitData.put("contractType", 7);
                } else if (contractType == 8) {
                    agreeSubmitData.put("contractType", 8);
                } else if (contractType == 9) {
                    agreeSubmitData.put("contractType", 9);
                } else if (contractType == 10) {
                    agreeSubmitData.put("contractType", 10);
                }
                agreeSubmitData.put("businessType", businessType);
                agreeSubmitData.put("fileType", 1);
                // Per the state codes above, 1 records the broker's confirmation.
                agreeSubmitData.put("broker_state", 1);
                // Shown before the request; the presenter's callback to showStateChanged or
                // showActionFailed is what dismisses it.
                showLoading("");
                presenter.requestDemandSubmit(agreeSubmitData);
                break;
            //0未确认，1已确认，2已否认
            case R.id.btn_disagree:
                HashMap<String, Object> disagreeSubmitData = new HashMap<>();
                disagreeSubmitData.put("saId", saId);
                disagreeSubmitData.put("id", contractId);
                disagreeSubmitData.put("spId", spId);
                disagreeSubmitData.put("abpId", abpId);
                if (contractType == 1) {
                    disagreeSubmitData.put("contractType", 1);
                } else if (contractType == 2) {
                    disagreeSubmitData.put("contractType", 2);
                } else if (contractType == 3) {
                    disagreeSubmitData.put("contractType", 3);
                } else if (contractType == 4) {
                    disagreeSubmitData.put("contractType", 4);
                } else if (contractType == 5) {
                    disagreeSubmitData.put("contractType", 5);
                } else if (contractType == 6) {
                    disagreeSubmitData.put("contractType", 6);
                } else if (contractType == 7) {
                    disagreeSubmitData.put("contractType", 7);
                } else if (contractType == 8) {
                    disagreeSubmitData.put("contractType", 8);
                } else if (contractType == 9) {
                    disagreeSubmitData.put("contractType", 9);
                } else if (contractType == 10) {
                    disagreeSubmitData.put("contractType", 10);
                }
                disagreeSubmitData.put("businessType", businessType);
                disagreeSubmitData.put("fileType", 1);
                // Per the state codes above, 2 records the broker's denial.
                disagreeSubmitData.put("broker_state", 2);
                disagreeSubmitData.put("id", contractId);
                showLoading("");
                presenter.requestDemandSubmit(disagreeSubmitData);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_commission_contract_detail);
        // initData must run before initView, and both run after setContentView so the views exist
        // when initView writes to them.
        initData();// 初始化数据
        initView();// 初始化视图
    }

    @Override
    protected void onPause() {
        // Reports the page pause to Umeng analytics before the base class pauses.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Reports the page resume to Umeng analytics before the base class resumes.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected ContractPresenter createPresenter() {
        // Passes this activity as both context and view, so presenter results arrive at the
        // ContractView methods above.
        return new ContractPresenter(this, this);
    }


    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {
    }

    /**
     * Built during activity construction on the main thread, so it posts to the main looper. It
     * ignores the message contents, so any message clears the loading indicator and shows the
     * loaded toast.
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
                // Both the connect and the read give up after 30 seconds, which surfaces as an
                // IOException below.
                httpURLConnection.setConnectTimeout(30 * 1000);
                httpURLConnection.setReadTimeout(30 * 1000);
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.connect();
                // Any status other than 200 leaves the PDF view empty and sends no message, so no
                // toast appears.
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    PDFView.Configurator configurator = pdfView.fromStream(httpURLConnection.getInputStream());
                    configurator.swipeHorizontal(false);
                    configurator.defaultPage(0);
                    configurator.enableAnnotationRendering(false);
                    configurator.password(null);
                    configurator.scrollHandle(null);
                    configurator.enableAntialiasing(true);
                    configurator.spacing(15);
                    // The completion callback goes through messageHandler so the toast and
                    // dismissal run on the main looper.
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
                // Failures are only logged; the screen shows no error.
                e.printStackTrace();
            }

        }
    };
}
