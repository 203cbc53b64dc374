/*
 * Shows the list of contract and archive records for one deal, loaded through a ContractPresenter
 * and displayed by a ContractAdapter. The screen type comes from the launching Intent as
 * contractType, which sets the title, tips and upload button text. The list is refreshed on every
 * onResume, and the results come back through showContractResults, showStateChanged or
 * showActionFailed. Tapping a record opens a detail screen, or downloads its PDF and shares it to
 * WeChat. Tapping a record's image opens a full-screen viewer. The list, the adapter and the
 * cached download path are shared by the click, download and callback paths.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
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
import com.briteza.siss.adapter.ContractAdapter;
import com.briteza.siss.contract.api.ContractMvp;
import com.briteza.siss.contract.api.ContractPresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.FileShareUtils;
import com.briteza.siss.util.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 卖方传递相关合同
 */

public class SellerCommissionContractActivity extends BaseMvpActivity<ContractPresenter> implements
        ContractMvp.ContractView, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ContractAdapter.ContractListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_new)
    Button btn_new;

    /**
     * Built in initView around contractList, so every path that changes the list must then call
     * notifyDataSetChanged on this adapter.
     */
    private ContractAdapter contractAdapter;
    /**
     * The empty, no-network and error views are swapped in as the adapter's empty view depending
     * on how the last load ended.
     */
    View emptyView;
    View noNetworkView;
    View errorView;

    /**
     * Defaults to -1 when the Intent has no extra. It picks the texts in initView, is sent to
     * getContractList, and is forwarded to the detail and upload screens.
     */
    int contractType;
    int cooperationType;

    private SharedPrefsHelper prefs;
    /**
     * Read from the preferences key "saId" and passed as the first argument of every
     * getContractList call.
     */
    String sellerId;
    String assetSellerId;
    String abpId;
    String abId;
    int businessType;
    /**
     * The same list instance is handed to the adapter, so it is only ever cleared and refilled in
     * place; reassigning it would leave the adapter showing the old list.
     */
    private List<AppContractResult> contractList = new ArrayList<>();

    protected TransferConfig imageViewer;
    protected Transferee imageDialog;
    /**
     * Given to the viewer config once in initView as its source list; onImageClick refills this
     * same list before each show.
     */
    List<String> imageUrls = new ArrayList<>();


    /**
     * Cache of the last download: the path is set when a download starts and reset to null on
     * failure. The remote path is kept in localFileUrl so a repeated tap on the same file can
     * share it without downloading again.
     */
    String localFilePath;
    String localFileUrl;
    /**
     * Receives a message when a download finishes or fails. It hides the loading indicator, then
     * shares the file if the path is still set, or shows a toast otherwise. The message code is
     * not inspected.
     */
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoading();
            if (localFilePath != null) {
                FileShareUtils.shareFileToWeChat(SellerCommissionContractActivity.this,
                        new File(localFilePath));
            } else {
                showToast("请先下载文件");
            }

        }
    };

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }

    /**
     * When offline, the list is emptied and the no-network view is shown without any request.
     * Otherwise a loading indicator stays up until one of the presenter callbacks dismisses it.
     */
    private void refreshContracts() {
        if (!NetworkUtils.isNetworkAvailable(SellerCommissionContractActivity.this)) {
            contractList.clear();
            contractAdapter.notifyDataSetChanged();
            contractAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
        } else {
            showLoading("");
            presenter.getContractList(sellerId, abpId, contractType);
        }
    }

    @NonNull
    protected List<ImageView> createImageViews(View imageView, int count) {
        List<ImageView> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add((ImageView) imageView);
        }
        return list;
    }

    /**
     * Must run before initView, because contractType and businessType decide the texts and the
     * button visibility set there.
     */
    private void initData() {
        //1.初始化reader
        prefs = new SharedPrefsHelper(this);
        sellerId = prefs.getString("saId");
        //2.接收数据

        //获取传递过来的信息
        Intent intent = getIntent();
        abpId = intent.getStringExtra("abpId");
        abId = intent.getStringExtra("abId");
        assetSellerId = intent.getStringExtra("asId");
        businessType = intent.getIntExtra("businessType", -1);
        contractType = intent.getIntExtra("contractType", -1);
        cooperationType = intent.getIntExtra("cooperation_type", -1);
        //business_type=1019时隐藏新增按钮

        if (businessType == 1019) {
            btn_new.setVisibility(View.GONE);
        }
    }

    /**
     * The viewer config is created here with imageUrls as its live source list, before any image
     * can be tapped.
     */
    private void initView() {
        imageViewer = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
        //根据传递合同类型来展示界面
        //重要事项告知书类型contractType=2
        if (contractType == 1) {
            tv_title.setText("委卖合同");
            btn_new.setText("上传委卖合同");
            tv_tips.setText("为规避合同风险，上传至平台存档，平台方不对流程之外的第三方查看，只提供上传存档功能，不对资料真实性负责。");
        } else if (contractType == 2) {
            tv_title.setText("卖房重要事项告知书");
            tv_tips.setText("重要事项告知书是双方对购房交易中应知和应说明的关键信息形成书面文本，能有效维护各方的知情权，及时签署能避免口头无效承诺。");
            btn_new.setText("新增告知书");
        } else if (contractType == 3) {
            // For contract types 3, 7, 8, 9 and 10 the button text is not set, so the layout's
            // text stays; that same text is later sent as the "title" extra.
            tv_title.setText("居间合同");
            tv_tips.setText("居间合同明确了居间人的法定义务，同时也确定居间报酬和税费的承担原则，及时签署避免后续纠纷带来损失。");
        } else if (contractType == 6) {
            tv_title.setText("买卖合同");
            btn_new.setText("上传买卖合同");
            tv_tips.setText("为规避合同风险，上传至平台存档，平台方不对流程之外的第三方查看，只提供上传存档功能，不对资料真实性负责。");
        } else if (contractType == 4) {
            tv_title.setText("委买合同");
            btn_new.setText("上传委买合同");
            tv_tips.setText("为规避合同风险，上传至平台存档，平台方不对流程之外的第三方查看，只提供上传存档功能，不对资料真实性负责。");
        } else if (contractType == 5) {
            tv_title.setText("买房重要事项告知书");
            btn_new.setText("新增告知书");
            tv_tips.setText("重要事项告知书是双方对购房交易中应知和应说明的关键信息形成书面文本，能有效维护各方的知情权，及时签署能避免口头无效承诺。");
        } else if (contractType == 7) {
            tv_title.setText("合作协议");
            tv_tips.setText("合作协议明确合作经纪人之间的权责和义务、佣金分配情况，签署并上传能避免后续纠纷。");
        } else if (contractType == 8) {
            tv_title.setText("委托合同");
            tv_tips.setText("委托合同规范了当事人的交易活动的基本规范，促使合同当事人遵守规则，有利于避免房地产经纪机构与委托人相互损害对方当事人利益行为的发生。");
        } else if (contractType == 9) {
            tv_title.setText("委托合同");
            tv_tips.setText("委托合同规范了当事人的交易活动的基本规范，促使合同当事人遵守规则，有利于避免房地产经纪机构与委托人相互损害对方当事人利益行为的发生。");
        } else if (contractType == 10) {
            tv_title.setText("租赁合同");
            tv_tips.setText("签署租赁合同可以最大程度的保护各自权益，可以防止房东中途随意涨租、租客损坏家具，也是法律上证明租赁关系的唯一途径，发生任何纠纷时可以通过租房合同维护各自合法权益。");
        } else if (contractType == 11) {
            // Archive types 11 to 18 blank out the tips text and only change the title and the
            // upload button.
            tv_title.setText("监管资料存档");
            tv_tips.setText("");
            btn_new.setText("上传监管资料存档");
        } else if (contractType == 12) {
            tv_title.setText("贷款资料存档");
            tv_tips.setText("");
            btn_new.setText("上传贷款资料存档");
        } else if (contractType == 13) {
            tv_title.setText("缴税资料存档");
            tv_tips.setText("");
            btn_new.setText("上传缴税资料存档");
        } else if (contractType == 14) {
            tv_title.setText("过户资料存档");
            tv_tips.setText("");
            btn_new.setText("上传过户资料存档");
        } else if (contractType == 15) {
            tv_title.setText("放款资料存档");
            tv_tips.setText("");
            btn_new.setText("上传放款资料存档");
        } else if (contractType == 16) {
            tv_title.setText("房屋交割资料存档");
            tv_tips.setText("");
            btn_new.setText("上传房屋交割资料存档");
        } else if (contractType == 17) {
            tv_title.setText("还款资料存档");
            tv_tips.setText("");
            btn_new.setText("上传还款资料存档");
        } else if (contractType == 18) {
            tv_title.setText("买房资料存档");
            tv_tips.setText("");
            btn_new.setText("上传买房资料存档");
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new com.briteza.siss.widget.DividerItemDecoration(this, R.drawable.divider_rvitem));

        // The activity is registered both as the adapter's item click listener and as its
        // ContractListener, which delivers onEditClick, onImageClick and the two-argument
        // onItemClick.
        contractAdapter = new ContractAdapter(SellerCommissionContractActivity.this, contractList);
        contractAdapter.setOnItemClickListener(this);
        contractAdapter.setClickListener(this);
        contractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent with attachToRoot false, so layout params resolve
        // without adding the view; the adapter attaches it when set as the empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        //联网失败
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) mRecyclerView.getParent(), false);
        // Retry from the no-network view: it shows the toast again while still offline, and
        // reloads once a network is available.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(SellerCommissionContractActivity.this)) {
                    showToast(getString(R.string.no_network));

                    return;
                }
                refreshContracts();
            }
        });

        //数据加载失败
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) mRecyclerView.getParent(), false);
        // Retry from the error view shown by showStateChanged, with the same network check.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(SellerCommissionContractActivity.this)) {
                    showToast(getString(R.string.no_network));

                    return;
                }
                refreshContracts();
            }
        });
        mRecyclerView.setAdapter(contractAdapter);
    }

    private void downloadContract(String fileString) {
        Date d = new Date();
        // The name is a timestamp down to the second, so two downloads started in the same second
        // would write to the same file.
        SimpleDateFormat filenNameFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = filenNameFormat.format(d) + ".pdf";
        // Saved under the app-specific external files directory, so no storage permission is
        // needed.
        localFilePath = hostActivity.getExternalFilesDir(null) + File.separator + fileName;
        localFileUrl = fileString;
        File localFile = new File(localFilePath);
        //从网络下载文件到本地
        String url = "https://files.example/" + fileString;

        // Both completion callbacks go through downloadHandler, so the share or toast happens on
        // the thread that created the handler rather than inside the download callback.
        HttpRequest.download(url, localFile, new FileDownloadCallback() {
            @Override
            public void onDone() {
                downloadHandler.sendEmptyMessage(1);
                super.onDone();
            }

            @Override
            public void onFailure() {
                // Clearing the path makes the handler show the toast, and makes the next tap
                // download again instead of sharing a missing file.
                localFilePath = null;
                downloadHandler.sendEmptyMessage(1);
                super.onFailure();
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                // 进度，网速
                showLoading("");
                super.onProgress(progress, networkSpeed);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });

    }


    /**
     * Records with file_type 3 open the buyer commission detail with demand_type 1. Any other
     * record is downloaded when nothing is cached or its URL differs from the cached one;
     * otherwise the cached file is shared directly.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (contractList.get(position).getFile_type() == 3) {
            Intent intent = new Intent(hostActivity, BuyerCommissionDetailActivity.class);
            intent.putExtra("id", contractList.get(position).getId());
            intent.putExtra("abdId", contractList.get(position).getAbd_id());
            intent.putExtra("demand_type", 1);
            intent.putExtra("abpId", contractList.get(position).getAbp_id());
            startActivity(intent);

        } else {
            if (localFilePath == null
                    || !TextUtils.equals(contractList.get(position).getFile_url(), localFileUrl)) {
                showLoading("");
                downloadContract(contractList.get(position).getFile_url());

            } else {
                FileShareUtils.shareFileToWeChat(SellerCommissionContractActivity.this,
                        new File(localFilePath));
            }
        }

    }

    /**
     * Row tap from the adapter. file_type 3 goes to the buyer commission detail, and file_type 1
     * goes to the contract detail with the three signing states. Any other file type does nothing
     * here.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        if (contractList.get(position).getFile_type() == 3) {
            Intent intent = new Intent(hostActivity, BuyerCommissionDetailActivity.class);
            intent.putExtra("id", contractList.get(position).getId());
            intent.putExtra("abdId", contractList.get(position).getAbd_id());
            intent.putExtra("demand_type", 1);
            intent.putExtra("abpId", contractList.get(position).getAbp_id());
            startActivity(intent);
        } else {
            if (contractList.get(position).getFile_type() == 1) {
                //跳转到合同详情
                Intent intent1 = new Intent(hostActivity, SellerCommissionContractDetailActivity.class);
                intent1.putExtra("fileUrl", contractList.get(position).getFile_url());
                intent1.putExtra("title", "合同详情");
                intent1.putExtra("id", contractList.get(position).getId());
                // The detail screen receives the record's abp_id under the key "ahrId", and again
                // under "abpId".
                intent1.putExtra("ahrId", contractList.get(position).getAbp_id());
                intent1.putExtra("businessType", 1);
                intent1.putExtra("contractType", contractType);
                intent1.putExtra("seller_state", contractList.get(position).getSeller_state());
                intent1.putExtra("broker_state", contractList.get(position).getBroker_state());
                intent1.putExtra("buyer_state", contractList.get(position).getBuyer_state());
                intent1.putExtra("abpId", contractList.get(position).getAbp_id());
                startActivity(intent1);
            }
        }


    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * The back button closes the screen. The upload button opens EntrustContractActivity in create
     * mode for the current contractType.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_new})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_new:
                //新上传文件
                Intent intent = new Intent(SellerCommissionContractActivity.this, EntrustContractActivity.class);
                intent.putExtra("contractType", contractType);
                intent.putExtra("businessType", 1);
                intent.putExtra("abpId", abpId);
                // The upload screen's title is the button's current text, so it follows whatever
                // initView set, or the layout default.
                intent.putExtra("title", btn_new.getText().toString());
                startActivity(intent);
                break;

        }

    }

    /**
     * The viewer dialog is created first, then the layout is set. initData then runs before
     * initView so the texts match the Intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_seller_commission_contract);
        initData();
        initView();
    }

    /**
     * The base-class adDialog is dismissed and cleared only if it is still showing when the screen
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adDialog != null) {
            if (adDialog.isShowing()) {
                adDialog.dismiss();
                adDialog = null;
            }
        }
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * Reloading on every resume makes records added or edited in EntrustContractActivity appear
     * when the user returns.
     */
    @Override
    protected void onResume() {
        //刷新页面
        refreshContracts();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Opens the upload screen in edit mode, with operation 1 and the selected record serialized
     * under "model".
     */
    @Override
    public void onEditClick(View view, int position) {
        Intent intent = new Intent(SellerCommissionContractActivity.this, EntrustContractActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", contractList.get(position));
        intent.putExtras(bundle);
        intent.putExtra("contractType", contractType);
        //编辑
        intent.putExtra("operation", 1);
        intent.putExtra("businessType", 1);
        intent.putExtra("abpId", abpId);
        intent.putExtra("title", btn_new.getText().toString());
        startActivity(intent);
    }

    /**
     * Empty body: this screen only renders contract lists, so this presenter result is not shown.
     */
    @Override
    public void showCooperationDetail(HouseCooperationDetailResult result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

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

    /**
     * Replaces the list with the new result in place. The empty view is set only when the result
     * has no entries, so a non-empty reload keeps the rows visible.
     */
    @Override
    public void showContractResults(List<AppContractResult> result) {
        dismissLoading();
        contractList.clear();
        contractList.addAll(result);
        contractAdapter.notifyDataSetChanged();

        if (contractList.size() == 0) {
            contractAdapter.setEmptyView(emptyView);
        }
    }


    /**
     * pIndex selects the record and position selects the image within it. For example, tapping the
     * second of three files builds three full URLs and opens the viewer at index 1.
     */
    @Override
    public void onImageClick(View view, int position, int pIndex) {
        imageUrls.clear();
        List<String> list = contractList.get(pIndex).getFile();
        for (int i = 0; i < list.size(); i++) {
            String imageString = list.get(i);
            imageUrls.add("https://files.example/" + imageString);
        }
        imageViewer.setOriginImageList(createImageViews(view, imageUrls.size()));
        imageViewer.setNowThumbnailIndex(position);
        //进行图片浏览
        imageDialog.apply(imageViewer)
                .show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Glide requests are paused while the viewer is open and resumed when it
                        // closes.
                        com.bumptech.glide.Glide.with(SellerCommissionContractActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(SellerCommissionContractActivity.this).resumeRequests();
                    }
                });

    }

    /**
     * Handled as a load error: the list is emptied and the error view is shown, and tapping it
     * retries.
     */
    @Override
    public void showStateChanged(String result, int level) {
        dismissLoading();
        contractList.clear();
        contractAdapter.notifyDataSetChanged();
        contractAdapter.setEmptyView(errorView);
    }

    /**
     * Hides the loading indicator and reloads at once. The reload shows loading again, or the
     * no-network view if the device is offline.
     */
    @Override
    public void showActionFailed(String msg, int level) {
        dismissLoading();
        refreshContracts();
    }
}
