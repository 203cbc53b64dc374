/*
 * Lists the viewing records of one lease, with keyword search, a photo viewer and the
 * confirmation-code step. onCreate gets the Transferee dialog, sets the layout, then runs initData
 * (preferences and extras) before initView, which builds the adapter on the list initData created.
 * Each onResume calls loadRecords, which checks the network and asks the presenter for the lease's
 * records, with an optional keyword. Results arrive in showErpLeaseTakeLooks and failures in
 * showFailure. showStatusMessage triggers another load. Adapter callbacks open the viewer or, once
 * the lease is verified and an organisation is set, the confirmation screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpTakeLookAdapter;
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
 * A lease's viewing records (LeaseDetailActivity's "带看记录", extras alrId and isVerify): the
 * records of the lease (showErpLeaseTakeLooks), searched by keyword, a new record
 * (AddErpLeaseTakelookActivity) and the customer's confirmation code for one record
 * (LeaseTakeLookConfirmCodeActivity). The tenant-side twin is ErpRentTakeLookRecordActivity.
 */
public class ErpLeaseTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView, ErpTakeLookAdapter.OnTakeLookActionListener {

    RecyclerView rv_takelook;
    EditText et_search;
    RTextView btn_save;

    ErpTakeLookAdapter adapter;

    /**
     * Created in initData and handed to the adapter in initView, so it is refilled in place, never
     * replaced.
     */
    private List<ErpLeaseTakeLookList> leaseList;
    private SharedPrefsHelper prefs;
    String soId;
    String alrId;
    int isVerify;//产权核验状态，1为已核验
    View noNetworkView;
    View errorView;
    View emptyView;

    /**
     * Overwritten in initData with the stored value, or -1 if none is stored; the value 2 hides
     * the add button.
     */
    int accountType = 1;
    protected TransferConfig imageBrowser;
    protected Transferee imageDialog;
    /**
     * Given to the image browser once in initView; onImageClick refills this same list, so the
     * browser sees the new URLs.
     */
    List<String> imageUrls = new ArrayList<>();

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        soId = prefs.getString("soId");
        accountType = prefs.getInt("accountType", -1);
        alrId = getIntent().getStringExtra("alrId");
        isVerify = getIntent().getIntExtra("isVerify", 0);
        leaseList = new ArrayList<>();
    }

    private void initView() {
        rv_takelook = findViewById(R.id.rv_takelook);
        et_search = findViewById(R.id.et_search);
        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this::onClick);
        findViewById(R.id.imbtn_back).setOnClickListener(this::onClick);
        // For accountType 2 the add button is hidden, so the add-record screen cannot be opened
        // from here.
        if (2 == accountType) {
            btn_save.setVisibility(View.GONE);
        }
        rv_takelook.setLayoutManager(new LinearLayoutManager(this));
        rv_takelook.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new ErpTakeLookAdapter(this, leaseList);
        // The state views are inflated without attaching; the no-network and error views reload
        // the records when tapped.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_takelook.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_takelook.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRecords();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_takelook.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRecords();
            }
        });
        // Any editor action, not only search, triggers a reload; returning false leaves the action
        // unconsumed.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                loadRecords();
                return false;
            }
        });
        // Built once, with imageUrls as its source list.
        imageBrowser = TransferConfig.build().setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
        adapter.setListener(this);
        rv_takelook.setAdapter(adapter);
    }

    private void loadRecords() {
        // Offline, the rows are cleared and the no-network view shown; no request is sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            leaseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        String keyword = et_search.getText().toString();
        // An empty search box sends null rather than an empty keyword.
        presenter.loadLeaseTakeLooks(alrId, keyword.isEmpty() ? null : keyword);
    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {
        dismissLoading();
        leaseList.clear();
        leaseList.addAll(result);
        adapter.notifyDataSetChanged();
        // The empty view is installed only when the presenter returned no records.
        if (leaseList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showFailure(int requestCode, String msg) {
        dismissLoading();
        leaseList.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showStatusMessage(int requestCode, String msg) {
        dismissLoading();
        loadRecords();
    }

    @Override
    public void onEditClick(View view, int position) {
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onImageClick(View view, int which, int position) {
        // Each file name of the record gets a fixed prefix; for example 3 files and which 1 give 3
        // URLs, and the viewer opens on the second image.
        imageUrls.clear();
        List<String> file = leaseList.get(position).getFile();
        for (int i = 0; i < file.size(); i++) {
            imageUrls.add("http://files.example/" + file.get(i));
        }
        // The tapped ImageView is repeated once per URL, so the origin list has as many entries as
        // the source list.
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            views.add((ImageView) view);
        }
        imageBrowser.setOriginImageList(views);
        imageBrowser.setNowThumbnailIndex(which);
        // Glide requests are paused while the viewer is showing and resumed when it closes.
        imageDialog.apply(imageBrowser).show(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
                com.bumptech.glide.Glide.with(ErpLeaseTakeLookRecordActivity.this).pauseRequests();
            }

            @Override
            public void onDismiss() {
                com.bumptech.glide.Glide.with(ErpLeaseTakeLookRecordActivity.this).resumeRequests();
            }
        });
    }

    @Override
    public void onConfirmClick(View view, int position) {
        // Confirmation needs isVerify equal to 1; the default 0 blocks it.
        if (isVerify != 1) {
            showToast("房源未做产权核验，请先核验产权");
            return;
        }
        // soId must be non-null, non-empty and not "-100"; otherwise a tips dialog shows the
        // stored no_organ text, or a default string if none is stored.
        if (soId != null && !soId.equals("-100") && !soId.isEmpty()) {
            ErpLeaseTakeLookList record = leaseList.get(position);
            Intent intent = new Intent(this, LeaseTakeLookConfirmCodeActivity.class);
            intent.putExtra("id", record.getId());
            intent.putExtra("mobile", record.getMobile());
            intent.putExtra("buyerName", record.getRenterName());
            // The confirmation screen gets takelookType 3, and the record's first file as "image"
            // only if it has one.
            intent.putExtra("takelookType", 3);
            if (record.getFile() != null && record.getFile().size() > 0) {
                intent.putExtra("image", record.getFile().get(0));
            }
            startActivity(intent);
        } else {
            showTipsDialog("无机构提示",
                    prefs.getString("no_organ") != null ? prefs.getString("no_organ") : getString(R.string.not_organ_tips));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Opens the add screen with this lease's alrId and type 1; onResume reloads the
                // list when the user comes back.
                Intent intent = new Intent(this, AddErpLeaseTakelookActivity.class);
                intent.putExtra("alrId", alrId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status bar color transformation, fits the system windows and sets the
        // navigation bar to black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before initView so onImageClick can apply the browser config to it.
        imageDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_erp_demand_takelook_record);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume also picks up records added or confirmed on other screens.
        loadRecords();
        // MobclickAgent.onResume here is paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {
    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {
    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {
    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {
    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {
    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {
    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {
    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {
    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {
    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {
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
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {
    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {
    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {
    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {
    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {
    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {
    }
}
