/*
 * Shows the showing records tied to one acbId, taken from the launching intent, in a RecyclerView
 * whose data comes from the presenter. onCreate reads the intent and preferences, then builds the
 * list along with its empty, error and no-network placeholder views. onResume calls loadData every
 * time, so the list is fetched again whenever the screen returns to view. The presenter answers
 * through showHouseCooperationRecords, showFailure or showStatusMessage, and the adapter calls
 * back into onItemClick and onDelete. Only these callbacks do any work; every other view method of
 * the contract has an empty body.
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
import com.briteza.siss.adapter.TakeLookAdapter4;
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

//房源带看记录
public class HouseCooTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView,TakeLookAdapter4.TakeLookListener {

    @BindView(R.id.btn_save)
    RTextView btn_save;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    TakeLookAdapter4 adapter;
    @BindView(R.id.rv_takelook)
    RecyclerView rv_takelook;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced; assigning a new list would leave the adapter showing stale rows.
     */
    private List<HouseCooperationTakeLookRecord> records;
    String acbId;
    /**
     * Intent extras fall back to -1 when absent; type is also forwarded to the detail screen in
     * onItemClick.
     */
    int type;
    int businessType;
    View emptyView, errorView, networkEmptyView;
    private SharedPrefsHelper prefs;
    /**
     * Read from the "star_level" preference, or -1 when unset; onClick only opens the new-record
     * screen when it is above zero.
     */
    int starLevel;

    /**
     * Must run before initView, because the adapter is built around the records list created here.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);
        Intent intent = getIntent();
        acbId = intent.getStringExtra("acbId");
        type = intent.getIntExtra("type", -1);
        businessType = intent.getIntExtra("businessType", -1);
        records = new ArrayList<>();
    }

    private void initView() {
        // Either condition alone hides the button; with both extras missing (-1) it stays visible.
        if (1 == type || businessType == 1019) {// 隐藏新建带看按钮
            btn_save.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, R.drawable.divider_rvitem);// 设置分隔线
        rv_takelook.addItemDecoration(dividerItemDecoration);
        adapter = new TakeLookAdapter4(this, records);
        // Placeholders are inflated against the list's parent but not attached, so the adapter can
        // show them as its empty view later.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_takelook.getParent(), false);
        networkEmptyView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_takelook.getParent(), false);
        // The no-network and error views both act as retry buttons: they check the connection
        // again and either toast or reload.
        networkEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(HouseCooTakeLookRecordActivity.this)) {
                    showToast(HouseCooTakeLookRecordActivity.this.getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_takelook.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(HouseCooTakeLookRecordActivity.this)) {
                    showToast(HouseCooTakeLookRecordActivity.this.getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });
        adapter.setListener(this);
        rv_takelook.setAdapter(adapter);
    }

    /**
     * When offline, the list is emptied and the no-network view is shown instead of sending a
     * request, so old rows do not stay on screen.
     */
    private void loadData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(networkEmptyView);
            showToast(getString(R.string.no_network));
            return;
        }
        // With no acbId nothing is requested and no loading dialog opens, so the list keeps
        // whatever it last showed.
        if (acbId != null) {
            showLoading("加载中...");
            presenter.loadBrokerAppointments(acbId);
        }
    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {
        dismissLoading();
        records.clear();
        records.addAll(models);
        adapter.notifyDataSetChanged();
        // The tip appears only for an empty list when type is 1. For an empty list with another
        // type its visibility is left as it was; any non-empty result hides it.
        if (records.size() == 0) {
            adapter.setEmptyView(emptyView);
            if (1 == type) {
                tv_tips.setVisibility(View.VISIBLE);
            }
        } else {
            tv_tips.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStatusMessage(int type, String msg) {
        dismissLoading();
        loadData();//刷新
    }

    @Override
    public void showFailure(int type, String msg) {
        dismissLoading();
        records.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void onDelete(View v, final int position) {
        //只有未确认的带看才可删除
        if (records.get(position).getBrokerState() == 0) {
            showLoading("");
            //按记录id删除带看
            presenter.deleteHouseCooTakeLook(records.get(position).getId());
        } else {
            showToast("已确认的带看不可删除");
        }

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
                // An unset level reads as -1, so with no stored "star_level" the dialog opens
                // instead of the new-record screen.
                if (starLevel > 0) {
                    Intent intent = new Intent(this, AddHouseTakelookActivity.class);// 新建带看记录
                    intent.putExtra("type", 2001);
                    intent.putExtra("acbId", acbId);
                    startActivity(intent);
                } else {
                    // Uses the stored "no_star" text when present, otherwise the built-in not-star
                    // tip string.
                    showTipsDialogWithCancel("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takelookrecord);
        initData();
        initView();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, HouseCooTakeLookDetailActivity.class);
        //传 带看明细（意向）id
        intent.putExtra("ahcrId", records.get(position).getId());
        intent.putExtra("acbId", acbId);
        // spId is passed on from this screen's own intent and is null if it was never supplied.
        intent.putExtra("spId", getIntent().getStringExtra("spId"));
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloading here also refreshes the list after returning from the new-record or detail
        // screens.
        loadData();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {}

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {}

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {}

    @Override
    public void showSellerComments(List<SellerCommentBean> models) {}

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {}

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {}

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {}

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
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {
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
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {
    }
}
