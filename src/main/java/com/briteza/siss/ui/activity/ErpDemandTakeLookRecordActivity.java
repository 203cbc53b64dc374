/*
 * Shows the viewing ("take look") records for one client record, whose id arrives as the "abdId"
 * intent extra. onCreate runs initData and then initView. initData reads preferences and the
 * extra. initView wires the list, its empty, no-network and error views, and the search box.
 * onResume calls loadRecords, which asks the presenter for data. The presenter answers through
 * showErpDemandTakeLooks, showFailure or showStatusMessage, which refill the shared records list
 * or change the adapter's empty view. A row tap opens either a full-screen image preview or the
 * confirm-code screen, and that screen only opens after the verification and organization checks
 * pass.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpDemandTakeLookAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.DemandCooTakeLookModel;
import com.briteza.siss.bean.DemandCooperationTakeLookRecord;
import com.briteza.siss.bean.DemandTakeLookAppointment;
import com.briteza.siss.bean.DemandTakeLookDetail;
import com.briteza.siss.bean.ErpHouseTakeLookList;
import com.briteza.siss.bean.ErpAppointmentList;
import com.briteza.siss.bean.ErpLeaseAppointmentList;
import com.briteza.siss.bean.ErpLeaseTakeLookList;
import com.briteza.siss.bean.ErpRentTakeLookList;
import com.briteza.siss.bean.HouseCooTakeLookModel;
import com.briteza.siss.bean.HouseCooperationTakeLookRecord;
import com.briteza.siss.bean.HouseTakeLookDetail;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.TakeLookBean;
import com.briteza.siss.mvp.takelook.TakeLookContract;
import com.briteza.siss.mvp.takelook.TakeLookPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 *@function erp 客源带看记录
 */
public class ErpDemandTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, ErpDemandTakeLookAdapter.TakeLookListener {

    @BindView(R.id.rv_takelook)
    RecyclerView rv_takelook;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_save)
    RTextView btn_save;
    /**
     * Built in initView over records. Every refresh clears and refills that same list and then
     * calls notifyDataSetChanged instead of replacing the adapter.
     */
    private ErpDemandTakeLookAdapter adapter;
    /**
     * The one list for loaded rows. It is created in initData, so it already exists when initView
     * hands it to the adapter. The presenter callbacks and the click handlers all index into it.
     */
    private List<ErpRentTakeLookList> records;
    /* 所属机构编号，为空或 -100 表示无机构 */
    String soId;
    private SharedPrefsHelper preferences;
    /**
     * Inflated once in initView. loadRecords, showErpDemandTakeLooks and showFailure hand one of
     * them to the adapter as its empty view.
     */
    View noNetworkView, errorView, emptyView;
    // 星级
    int starLevel;
    // 账号类型
    int accountType = 1;
    /* 客源编号 */
    String recordId;

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    /**
     * Must run before initView, because initView reads accountType and passes records to the
     * adapter.
     */
    private void initData() {
        preferences = new SharedPrefsHelper(this);
        soId = preferences.getString("soId");
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);
        accountType = new SharedPrefsHelper(this).getInt("accountType", -1);

        // May be null when the extra is absent. It is sent unchanged to the presenter and to
        // AddErpHouseTakelookActivity.
        recordId = getIntent().getStringExtra("abdId");
        records = new ArrayList<>();
    }

    private void initView() {
        // 账号类型为 2 时不能添加
        if (accountType == 2) {
            btn_save.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(layoutManager);
        rv_takelook.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new ErpDemandTakeLookAdapter(this, records);
        // Inflated against the list's parent so layout params resolve, but not attached (false);
        // the adapter shows it only through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_takelook.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_takelook.getParent(), false);
        // Tapping retries only when the network is back. Otherwise a toast appears and the view
        // stays.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpDemandTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadRecords();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_takelook.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ErpDemandTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadRecords();
            }
        });

        // Any editor action reloads with the current text. Returning false leaves the keyboard's
        // default handling in place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                loadRecords();
                return false;
            }
        });
        // 配置图片预览参数
        imagePreview = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
        // Set before the adapter is attached, so row taps reach onImageClick and onItemChildClick
        // from the first bind.
        adapter.setListener(this);
        rv_takelook.setAdapter(adapter);
    }

    /**
     * Offline, it clears the list, shows noNetworkView and returns without calling the presenter.
     * Online, it shows the loading dialog and passes the search text as a filter, with empty text
     * sent as null. For example, "" becomes null and "Li" stays "Li". The answer arrives in
     * showErpDemandTakeLooks or showFailure, and both dismiss the loading dialog.
     */
    private void loadRecords() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        if (et_search.getText().toString().isEmpty()) {
            presenter.loadHouseCooRecords(recordId, null);
        } else {
            presenter.loadHouseCooRecords(recordId, et_search.getText().toString());
        }
    }


    @NonNull
    protected List<ImageView> createImageViews(View view, int position) {
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < position; i++) {
            ImageView iv = (ImageView) view;
            imageViews.add(iv);
        }
        return imageViews;
    }

    @Override
    public void showStatusMessage(int type, String msg) {
        dismissLoading();
        loadRecords();
    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {
        dismissLoading();
        records.clear();
        records.addAll(result);
        adapter.notifyDataSetChanged();
        if (records.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showFailure(int type, String msg) {
        dismissLoading();
        if (type == -1) {
            showToast("删除失败");
        } else {
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(errorView);
        }
    }

    /**
     * The view callbacks from here to showErpLeaseAppointmentsPage have empty bodies. This screen
     * reacts only to showErpDemandTakeLooks, showFailure and showStatusMessage.
     */
    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {

    }


    @Override
    public void showSellerComments(List<SellerCommentBean> models) {

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list,int totalNumber) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list,int totalNumber) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list,int totalNumber) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list,int totalNumber) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onImageClick(View v, int position,int key) {
        //因为每次展示的item不是同一个需要重新clear
        imageUrls.clear();
        List<String> userImages = records.get(key).getFile();

        for (int i=0;i<userImages.size();i++){
            imageUrls.add("http://fs.images.example/"+userImages.get(i));
        }
        // 预览需要与图片数量相同的 View 列表
        imagePreview.setOriginImageList(createImageViews(v, imageUrls.size()));
        // 设置开始查看的位置
        imagePreview.setNowThumbnailIndex(position);
        // 创建弹窗，并设置弹窗展示、隐藏的监听器
        imageWatcher.apply(imagePreview)
                .show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Glide requests are paused while the preview is open and resumed in
                        // onDismiss, so the two must stay paired.
                        com.bumptech.glide.Glide.with(ErpDemandTakeLookRecordActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(ErpDemandTakeLookRecordActivity.this).resumeRequests();
                    }
                });
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // 未做产权核验时不能带看
        if (records.get(position).getIsVerify() == 0) {
            showToast("房源未做产权核验，请先核验产权");
            return;
        }

        // The null test comes first, so soId.equals is never called on null.
        if (soId == null || soId.equals("-100") || soId.isEmpty()) {
            if (preferences.getString("no_organ") != null) {
                showTipsDialog("无机构提示", preferences.getString("no_organ"));
            } else {
                showTipsDialog("无机构提示", getString(R.string.not_organ_tips));
            }
            return;
        }

        Intent intent = new Intent(this, HouseTakeLookConfirmCodeActivity.class);
        intent.putExtra("id", records.get(position).getId());
        intent.putExtra("mobile", records.get(position).getMobile());
        // 有客户姓名时一并传递
        if (getIntent().getStringExtra("buyerName") != null) {
            intent.putExtra("buyerName", getIntent().getStringExtra("buyerName"));
        }
        intent.putExtra("takelookType", 2);
        // Only the first file is forwarded. It is skipped for an empty list so get(0) cannot go
        // out of range.
        if (records.get(position).getFile().size()>0){
            intent.putExtra("image", records.get(position).getFile().get(0));
        }
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                Intent intent = new Intent(this, AddErpHouseTakelookActivity.class);
                intent.putExtra("abdId", recordId);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }

    protected TransferConfig imagePreview;

    protected Transferee imageWatcher;
    List<String> imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before the layout is set and initView runs. onImageClick applies imagePreview
        // to it.
        imageWatcher = Transferee.getDefault(this);
        setContentView(R.layout.activity_erp_demand_takelook_record);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, which covers the first display and returns from the add and
        // confirm-code screens.
        loadRecords();
        MobclickAgent.onResume(this);
        super.onResume();
    }

}
