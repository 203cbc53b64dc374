/*
 * Shows the entrust contracts of one house (type extra 1) or one buyer demand (any other type),
 * loaded through ContractPresenter each time the activity resumes. The presenter answers through
 * showErpEntrusts, showStateChanged or showActionFailed, and the adapter's empty view is switched
 * between the empty, no-network and error layouts to match. Row callbacks from
 * EntrustContractAdapter open a PDF preview or an image viewer, start signing, reopen a contract
 * in the form, or download the contract PDF and share it. downloadContract, its callback and
 * downloadHandler share the downloadedFilePath and downloadedFileUrl fields, and initData must run
 * before initView because the adapter is built from listType and accountType.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.briteza.siss.R;
import com.briteza.siss.adapter.EntrustContractAdapter;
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
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ErpHouseEntrustContractListActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, BaseQuickAdapter.OnItemClickListener,EntrustContractAdapter.ContractClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<ErpEntrustContract> contracts = new ArrayList<>();
    private EntrustContractAdapter adapter;
    /**
     * Inflated once in initView and swapped in as the adapter's empty view; the no-network and
     * error views retry loading when clicked.
     */
    View emptyView,noNetworkView,errorView;
    private SharedPrefsHelper prefs;
    /**
     * Set before the download starts and cleared if it fails. Later clicks on the same file URL
     * share this file.
     */
    String downloadedFilePath;
    /**
     * URL of the file at downloadedFilePath; onDetailClick compares it with the clicked row's URL
     * to decide whether a new download is needed.
     */
    String downloadedFileUrl;
    protected TransferConfig imageViewer;
    protected Transferee transferDialog;
    /**
     * Only one of houseId and buyerDemandId is set, chosen by listType in initData; soId comes
     * from preferences and mobile from the intent.
     */
    String houseId,soId,buyerDemandId,mobile;
    /**
     * 1 selects the house branch everywhere; a missing type extra reads as 0 and so takes the
     * buyer-demand branch.
     */
    int listType;
    /**
     * Signing in onSignClick is allowed only when this equals "1".
     */
    String verifyStatus;
    AlertDialog contractTypeDialog;
    /**
     * Source list of the image viewer built in initView; onImageClick clears and refills it before
     * each show.
     */
    List<String> imageUrlList = new ArrayList<>();
    /**
     * Replaced from preferences in initData; a value of 2 makes the new button open the paper form
     * directly instead of the type dialog.
     */
    int accountType =1;

    /**
     * Without a network it clears the rows and shows the no-network view; otherwise it shows
     * loading and asks the presenter for contracts by house or by buyer demand, and one of the
     * presenter callbacks later dismisses the loading.
     */
    private void loadContracts(){
        if (!NetworkUtils.isConnected(this)) {
            // Clearing first lets the no-network view replace rows left over from an earlier load.
            contracts.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
        }
        else {
            showLoading("");
            if (1==listType){
                presenter.requestErpByAhr(houseId);
            }
            else {
                presenter.requestErpByAbd(buyerDemandId);
            }
        }
    }

    /**
     * Builds the paper/online choice dialog and keeps it in contractTypeDialog so each option and
     * onDestroy can dismiss it.
     */
    private void showContractTypeDialog(){
        View view = LayoutInflater.from(ErpHouseEntrustContractListActivity.this).inflate(R.layout.dialog_entrust_contract,null);
        contractTypeDialog = new AlertDialog.Builder(ErpHouseEntrustContractListActivity.this).create();
        // Back and outside taps do not close it, so the confirm button and the two options are the
        // only ways out.
        contractTypeDialog.setCancelable(false);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        LinearLayout ll_paper = view.findViewById(R.id.ll_paper);
        LinearLayout ll_online = view.findViewById(R.id.ll_online);
        ll_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //纸质合同
                if (1==listType){
                    // The paper option opens the same form, with the same extras, as the new
                    // button does for accountType 2: ahrId with type 1, or abdId with type 2.
                    Intent intent = new Intent(ErpHouseEntrustContractListActivity.this,ErpHouseEntrustContractActivity.class);
                    intent.putExtra("ahrId",houseId);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(ErpHouseEntrustContractListActivity.this,ErpHouseEntrustContractActivity.class);
                    intent.putExtra("abdId",buyerDemandId);
                    intent.putExtra("type",2);
                    startActivity(intent);
                }
                contractTypeDialog.dismiss();
            }
        });
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (1==listType){
                    // Online contracts need the owner or customer mobile; the early return keeps
                    // the dialog open so paper can still be chosen.
                    if (mobile.isEmpty()){
                        showToast("房源没有登记业主手机号，不能发起合同，请先补充业主手机号");
                        return;
                    }
                    else {
                        Intent intent = new Intent(ErpHouseEntrustContractListActivity.this,HouseCommissionInfoActivity.class);
                        intent.putExtra("ahrId", houseId);
                        intent.putExtra("sellerName", getIntent().getStringExtra("sellerName"));
                        startActivity(intent);
                    }
                }
                else {
                    if (mobile.isEmpty()){
                        showToast("客源没有登记客户手机号，不能发起合同，请先补充客户手机号");
                        return;
                    }
                    else {
                        Intent intent = new Intent(ErpHouseEntrustContractListActivity.this, BuyerCommissionInfoActivity.class);
                        intent.putExtra("abdId", buyerDemandId);
                        intent.putExtra("buyerName", getIntent().getStringExtra("buyerName"));
                        startActivity(intent);
                    }
                }
                contractTypeDialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contractTypeDialog.dismiss();
            }
        });
        contractTypeDialog.setView(view);
        contractTypeDialog.show();
    }

    /**
     * Reads the ids and flags that the rest of the activity branches on; the type, verify status
     * and mobile come from the launching intent, and soId and accountType from preferences.
     */
    private void initData(){
        prefs = new SharedPrefsHelper(this);
        soId = prefs.getString("soId");
        Intent intent = getIntent();
        listType = intent.getIntExtra("type",0);
        verifyStatus = intent.getStringExtra("isVerify");
        mobile = intent.getStringExtra("mobile");
        accountType = prefs.getInt("accountType");
        if (1==listType){
            houseId = intent.getStringExtra("ahrId");
        }
        else {
            buyerDemandId = intent.getStringExtra("abdId");
        }
    }

    private void initView(){
        // The viewer is configured once; the origin views and the start index are set on each
        // image click.
        imageViewer = TransferConfig.build()
                .setSourceUrlList(imageUrlList)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        // listType and accountType are passed in here, so initData must already have run.
        adapter = new EntrustContractAdapter(this, contracts,listType,accountType);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the RecyclerView's parent without attaching, so the layout params fit
        // that parent while the adapter decides where to show them.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network,(ViewGroup)mRecyclerView.getParent(),false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the network before retrying; the error view below does the same.
                if (!NetworkUtils.isConnected(ErpHouseEntrustContractListActivity.this)) {
                    showToast(getString(R.string.no_network));
                }
                else {
                    loadContracts();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error,(ViewGroup)mRecyclerView.getParent(),false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(ErpHouseEntrustContractListActivity.this)) {
                    showToast(getString(R.string.no_network));
                }
                else{
                    loadContracts();
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }
    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this,getApplicationContext());
    }

    /**
     * Returns count entries that all point to the one clicked view cast to ImageView; for count 3
     * the list holds that same view three times, one per URL in the viewer.
     */
    @NonNull
    protected List<ImageView> buildImageViewList(View imageView, int count) {
        List<ImageView> imageViewList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageView iv = (ImageView) imageView;
            imageViewList.add(iv);
        }
        return imageViewList;
    }

    @Override
    public void onDetailClick(View view, int position) {
        // The first click on a file starts a download, and the handler shares the file when the
        // download completes. Later clicks on the same file share the already-saved path.
        if(null == downloadedFilePath || !TextUtils.equals(downloadedFileUrl, contracts.get(position).getFileUrl())) {
            showLoading("");
            // The loading shown here is dismissed by downloadHandler once the download ends.
            downloadContract(contracts.get(position).getFileUrl());
        } else {
            FileShareUtils.shareFileToWeChat(this, new File(downloadedFilePath));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows with a null or empty file URL ignore the click.
        if ((contracts.get(position).getFileUrl()!=null)&&(!contracts.get(position).getFileUrl().isEmpty())){
            // Opens the PDF preview with contractType 0, the row's file URL and its id.
            Intent intent = new Intent(hostActivity, ErpPdfContractPreviewActivity.class);
            intent.putExtra("contractType",0);
            intent.putExtra("fileurl", contracts.get(position).getFileUrl());
            intent.putExtra("title","委托详情");
            intent.putExtra("id",contracts.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void onImageClick(View imageView, int currentPosition,int clickImagePosition) {
        // clickImagePosition picks the row and currentPosition picks the image within it; with a
        // row holding two file names and the second tapped, both URLs are listed and the viewer
        // opens at index 1.
        imageUrlList.clear();
        List<String> data = contracts.get(clickImagePosition).getFile();
        for (int i = 0 ; i < data.size(); i ++){
            imageUrlList.add(("https://files.example/"+data.get(i)));
        }
        imageViewer.setOriginImageList(buildImageViewList(imageView, imageUrlList.size()));
        imageViewer.setNowThumbnailIndex(currentPosition);
        transferDialog.apply(imageViewer).show(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
                // Glide requests stay paused while the viewer is shown and resume when it is
                // dismissed.
                Glide.with(ErpHouseEntrustContractListActivity.this).pauseRequests();
            }
            @Override
            public void onDismiss() {
                Glide.with(ErpHouseEntrustContractListActivity.this).resumeRequests();
            }
        });
    }

    /**
     * Clears the rows and shows the error view, whose click reloads.
     */
    @Override
    public void showStateChanged(String message, int errorCode) {
        dismissLoading();
        contracts.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showActionFailed(String message, int errorCode) {
        dismissLoading();
        // Reloads straight away, which shows loading again and sends a new request.
        loadContracts();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
    /**
     * Back closes the activity; new opens the paper form directly for accountType 2, and offers
     * the paper/online dialog otherwise.
     */
    @OnClick({R.id.imbtn_back,R.id.btn_new})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_new:
                if (2==accountType){
                    if (1==listType){
                        Intent intent = new Intent(ErpHouseEntrustContractListActivity.this,ErpHouseEntrustContractActivity.class);
                        intent.putExtra("ahrId",houseId);
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(ErpHouseEntrustContractListActivity.this,ErpHouseEntrustContractActivity.class);
                        intent.putExtra("abdId",buyerDemandId);
                        intent.putExtra("type",2);
                        startActivity(intent);
                    }
                }
                else {
                    showContractTypeDialog();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // transferDialog is created before the layout and is used only when an image is clicked.
        transferDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_house_entrust_contract_list);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving its activity window.
        if (contractTypeDialog!=null){
            contractTypeDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Loading on every resume lists contracts created or changed in the screens this activity
        // starts once the user returns.
        loadContracts();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Replaces all rows with the result; the plain empty view is set only when the result has no
     * rows.
     */
    @Override
    public void showErpEntrusts(List<ErpEntrustContract> models) {
        dismissLoading();
        contracts.clear();
        contracts.addAll(models);
        adapter.notifyDataSetChanged();
        if (contracts.size() == 0){
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * These ContractView callbacks are not used by this list and do nothing.
     */
    @Override
    public void showBuyerDemand(BuyerDemand buyerDemand) {
    }

    @Override
    public void showHouseResource(HouseResource houseResource) {
    }

    @Override
    public void showOrganInfo(AppOrganInfo appOrganInfo) {
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> fileVOS) {
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult cooperationDetailResult) {
    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel contractFaceModel) {

    }

    @Override
    public void showContractResults(List<AppContractResult> models) {

    }

    @Override
    public void onSignClick(View view, int position) {
        // Signing needs verifyStatus "1" and an soId that is non-null, non-empty and not "-100";
        // then house rows open the seller face screen and other rows open the buyer success
        // screen, each with the row's id and signer name.
        if (verifyStatus.equals("1")){
            if ((soId!=null)&&(!soId.equals("-100"))&&(!soId.isEmpty())){
                if (1==listType){
                    Intent intent = new Intent(ErpHouseEntrustContractListActivity.this,SellerCommissionContractSuccessFaceActivity.class);
                    intent.putExtra("id",contracts.get(position).getId());
                    intent.putExtra("ahrId", houseId);
                    intent.putExtra("url", contracts.get(position).getFileUrl());
                    intent.putExtra("sellerName",contracts.get(position).getSignName());
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(ErpHouseEntrustContractListActivity.this, BuyerCommissionContractSuccessActivity.class);
                    intent.putExtra("id", contracts.get(position).getId());
                    intent.putExtra("abdId",buyerDemandId);
                    intent.putExtra("buyerName",contracts.get(position).getSignName());
                    startActivity(intent);
                }
            }
            else {
                String title = "无机构提示";
                // Uses the "no_organ" preference text when present, or the string resource when it
                // is absent.
                String content = prefs.getString("no_organ") == null ? getString(R.string.not_organ_tips) : prefs.getString("no_organ");
                showTipsDialog(title, content);
            }
        }
        else {
            showToast("房源未做产权核验，请先核验产权");
        }
    }

    /**
     * Sends the whole row as the serializable "model" extra with operation 1; businessType is 1
     * for house and buyer-demand lists alike.
     */
    @Override
    public void onReturnClick(View view, int position) {
        Intent intent = new Intent(ErpHouseEntrustContractListActivity.this, ErpHouseEntrustContractActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", contracts.get(position));
        intent.putExtras(bundle);
        intent.putExtra("operation", 1);
        intent.putExtra("businessType", 1);
        startActivity(intent);
    }

    private void downloadContract(String fileUrl) {
        Date date = new Date();
        // The file name is a timestamp, directly under the app's external files directory.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddyyyyHHmmss");
        String fileName = simpleDateFormat.format(date) + ".pdf";
        // The name is 14 timestamp digits plus ".pdf", so each download gets its own path.
        downloadedFilePath = hostActivity.getExternalFilesDir(null) + File.separator + fileName;
        // Stored together with the path so onDetailClick can reuse this file for the same URL.
        downloadedFileUrl = fileUrl;
        File outFile = new File(downloadedFilePath);
        String remoteFile = "https://files.example/" +fileUrl;
        // Both onDone() and onFailure() post message 1, so the handler runs on either outcome. A
        // failure clears the path first, so the handler shares only a downloaded file.
        HttpRequest.download(remoteFile, outFile, new FileDownloadCallback() {
            @Override
            public void onDone() {
                downloadHandler.sendEmptyMessage(1);
                super.onDone();
            }

            @Override
            public void onFailure() {
                downloadedFilePath = null;
                downloadHandler.sendEmptyMessage(1);
                super.onFailure();
            }

            @Override
            public void onProgress(int percent, long networkSpeed) {
                // Loading is shown again on each progress callback while the download runs.
                showLoading("");
                super.onProgress(percent, networkSpeed);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }
    /**
     * Runs on the thread that created the activity, so dismissing loading and starting the share
     * happen there, not in the download callbacks.
     */
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoading();

            // downloadedFilePath is set before every download and cleared when one fails, so this
            // branch runs only after a download has succeeded.
            if(null != downloadedFilePath) {
                FileShareUtils.shareFileToWeChat(ErpHouseEntrustContractListActivity.this, new File(downloadedFilePath));
            } else {
                // Reached after onFailure has cleared the path.
                showToast("请先下载文件");
            }
        }
    };
}
