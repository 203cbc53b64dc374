/*
 * Shows the list of viewing records for one business id taken from the intent, and lets the user
 * open a record or add a new one. onCreate sets the layout, then initData reads preferences and
 * intent extras, and initView builds the RecyclerView, adapter and three placeholder views.
 * onResume calls loadRecords, which asks TakeLookPresenterImpl for the data. The presenter answers
 * through TakeLookView callbacks: showTakeLooks refills the list, showStatusMessage reloads it and
 * showFailure shows an error view or a toast. The records list is the state shared by these
 * callbacks, the adapter and onItemClick.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TakeLookAdapter3;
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
import com.briteza.siss.mvp.takelook.TakeLookContract.TakeLookView;
import com.briteza.siss.mvp.takelook.TakeLookPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HouseTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookView, TakeLookAdapter3.TakeLookClickListener {

    @BindView(R.id.rv_takelook)
    RecyclerView rv_takelook;
    @BindView(R.id.btn_save)
    RTextView btn_save;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Adapter built over records in initView; this activity is also its click listener.
     */
    TakeLookAdapter3 recordAdapter;
    /**
     * Created in initData. Every update clears and refills it in place and then notifies
     * recordAdapter, and onItemClick indexes into it by position.
     */
    private List<TakeLookBean> records;
    private SharedPrefsHelper prefs;
    /**
     * Placeholders passed to recordAdapter.setEmptyView when the list is empty for three reasons:
     * no network, no data, or a failed load.
     */
    View noNetworkView;
    View emptyView;
    View errorView;
    String businessId;
    /**
     * Stays -1 when the intent has no businessStatus extra; the value 2 blocks adding a record in
     * onClick.
     */
    int businessStatus = -1;

    /**
     * Read from the star_level preference and -1 when absent; any value of 0 or below blocks
     * adding a record.
     */
    int starLevel;

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        starLevel = new SharedPrefsHelper(this).getInt("star_level",-1);
        Intent intent = getIntent();
        businessId = intent.getStringExtra("ahbpId");
        businessStatus = intent.getIntExtra("businessStatus",-1);
        records = new ArrayList<>();
        int businessType = getIntent().getIntExtra("businessType", -1);
        // With businessType 1019 the add button is hidden, so the add branch of onClick cannot be
        // tapped from this screen.
        if (1019 == businessType) {
            btn_save.setVisibility(View.GONE);
        }

    }

    private void initView() {
        tv_title.setText("看房客户");
        btn_save.setText("添加看房客户");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(manager);
        rv_takelook.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        recordAdapter = new TakeLookAdapter3(this, records);
        // The placeholders are inflated with the RecyclerView's parent for layout parameters but
        // are not attached here. They appear only once passed to setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_takelook.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_takelook.getParent(), false);
        // Tapping the no-network placeholder retries. It checks connectivity first, so a tap while
        // still offline only shows a toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(HouseTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadRecords();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_takelook.getParent(), false);
        // The error placeholder retries the same way as the no-network one.
        errorView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(HouseTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadRecords();
            }
        });

        recordAdapter.setListener(this);
        rv_takelook.setAdapter(recordAdapter);
    }

    private void loadRecords() {
        // When offline, the old rows are cleared before the no-network view is set, so stale
        // records never sit beside the placeholder.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            records.clear();
            recordAdapter.notifyDataSetChanged();
            recordAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // Without an ahbpId extra nothing is requested and no loading dialog opens, so the list
        // stays as it was.
        if (businessId != null) {
            showLoading("");
            presenter.loadTakeLookAppointment(businessId);
        }
    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {
        // Closes the loading dialog that loadRecords opened before the list is refilled.
        dismissLoading();

        records.clear();
        records.addAll(models);
        recordAdapter.notifyDataSetChanged();
        // The empty view is set only when the result has no rows. For example, an empty list from
        // the presenter clears records, notifies the adapter and then swaps in emptyView.
        if (records.size() == 0) {
            recordAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {

    }


    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {

    }


    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    @Override
    public void showSellerComments(List<SellerCommentBean> models) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void onDeleteClick(View itemView, int position) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel models) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {

    }

    /**
     * A status message from the presenter triggers a fresh load rather than a local edit of
     * records, so the list always comes back from the presenter.
     */
    @Override
    public void showStatusMessage(int postion, String msg) {
        dismissLoading();
        loadRecords();
    }

    @Override
    public void showFailure(int postion, String message) {
        dismissLoading();
        // A postion of -1 marks a failed delete: only a toast appears and the rows stay. Any other
        // value is treated as a failed load, which empties the list and shows errorView with its
        // retry tap.
        if (-1 == postion) {
            showToast("删除失败");
        } else {
            records.clear();
            recordAdapter.notifyDataSetChanged();
            recordAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel models) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Back and add share this handler and are told apart by view id. The add path checks the star
     * level first, then the business status, and only then opens AddHouseTakelookActivity.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                if(starLevel<=0){
                    // The dialog text comes from the no_star preference when it is stored,
                    // otherwise from the not_star_tips string resource.
                    showTipsDialogWithCancel("无星级提示",prefs.getString("no_star")!=null?prefs.getString("no_star"):getString(R.string.not_star_tips),null);
                    return;
                }
                if(2 == businessStatus){
                    showWarningDialog("卖家已拒绝接收您的信息");
                    return;
                }
                // Passes the same ahbpId and type 2002 to the add screen. A new record shows up on
                // return because onResume reloads.
                Intent intent = new Intent(HouseTakeLookRecordActivity.this, AddHouseTakelookActivity.class);
                intent.putExtra("ahbpId",businessId);
                intent.putExtra("type",2002);
                startActivity(intent);

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData, which already changes btn_save's visibility.
        // initData must run before initView, because the adapter is given the records list that
        // initData creates.
        setContentView(R.layout.activity_takelookrecord);
        initData();
        initView();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The tapped record is sent as a Serializable extra together with ahbpId, with position
        // used directly as an index into records.
        if (businessId != null) {
            Intent intent = new Intent(this, DemandTakeLookDetailActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("ahbpId",businessId);
            bundle.putSerializable("demandTakeLook", records.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Loading on every resume fills the list on first start and refreshes it after returning
        // from the add or detail screen.
        loadRecords();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        // The presenter receives this view and the application context.
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }
}
