/*
 * Lists the rent take-look records for one arbpId passed in the intent and leads to adding a
 * record or viewing one in detail. onCreate sets the layout, then initData reads the extras and
 * preferences, and initView connects the RecyclerView, its adapter and three placeholder views.
 * Loading is not started in onCreate: onResume calls loadRecords each time the screen comes to the
 * front, which either shows the no-network placeholder or asks the presenter for data. The
 * presenter answers through the view callbacks, which refill the shared records list that the
 * adapter displays. The save button opens AddRentTakelookActivity when the user has a star level,
 * and tapping a row opens RentTakeLookDetailActivity.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.RentTakelookRecordAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.LeaseTakelookRecord;
import com.briteza.siss.bean.RentTakeLookAppointment;
import com.briteza.siss.bean.RentTakelookRecord;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.presenter.takelook.TakeLookContract;
import com.briteza.siss.presenter.takelook.TakeLookPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RentTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenter> implements TakeLookContract.TakeLookView, RentTakelookRecordAdapter.OnRecordClickListener {
    @BindView(R.id.rv_takelook)
    RecyclerView rv_takelook;
    RentTakelookRecordAdapter adapter;
    /**
     * The same list instance is handed to the adapter and is only cleared and refilled in place,
     * so calling notifyDataSetChanged is enough for the adapter to see new contents.
     */
    private List<RentTakelookRecord> records;
    @BindView(R.id.btn_save)
    Button btn_save;
    int businessStatus = -1;
    String arbpId;
    String arrId;
    View noNetworkView;
    View errorView;
    View emptyView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    private SharedPrefsHelper preferences;
    /**
     * Star level from preferences, or -1 when the key is absent; any value of zero or less blocks
     * adding a record.
     */
    int starLevel;

    private void initData() {
        preferences = new SharedPrefsHelper(this);
        starLevel = new SharedPrefsHelper(this)
                .getInt("star_level", -1);
        Intent intent = getIntent();
        arbpId = intent.getStringExtra("arbpId");
        arrId = intent.getStringExtra("arrId");
        businessStatus = intent.getIntExtra("businessStatus", -1);
        records = new ArrayList<>();
        // A businessType extra of 2 hides the save button; when the extra is missing it defaults
        // to -1 and the button stays visible.
        if (2 == getIntent().getIntExtra("businessType", -1)) {
            btn_save.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_takelookrecord);
        // initData comes after setContentView because it changes btn_save, a view from that
        // layout.
        initData();
        initView();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(manager);
        rv_takelook.addItemDecoration(new DividerItemDecoration(this,
                R.drawable.divider_rvitem));
        adapter = new RentTakelookRecordAdapter(this, records);

        // The placeholders are inflated against the RecyclerView's parent only for layout params
        // and are not attached; the adapter decides where they appear.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_takelook.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_takelook.getParent(), false);
        // A tap on the placeholder checks the network again: it shows a toast if still offline,
        // otherwise it retries the load.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(RentTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    loadRecords();
                }
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_takelook.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(RentTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    loadRecords();
                }
            }
        });

        adapter.setListener(this);
        rv_takelook.setAdapter(adapter);
    }

    /**
     * 下载远程数据
     */
    private void loadRecords() {
        // When offline, the list is cleared first so stale rows don't stay under the no-network
        // placeholder.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // With no arbpId extra nothing is requested and no loading indicator is shown. The reply
        // arrives later through callbacks such as showRentRecords or showErrorMessage.
        if (arbpId != null) {
            showLoading("");
            presenter.loadBrokerComment(arbpId);
        }
    }

    @Override
    public void showResultMessage(int businessType, String resultStr) {
        dismissLoading();
        loadRecords();
    }

    @Override
    public void showRentRecord(RentTakelookRecord result) {

    }

    @Override
    public void showRentRecords(List<RentTakelookRecord> result) {
        // The list contents are replaced wholesale. For example, three records give three rows,
        // and an empty result switches the adapter to the empty placeholder.
        dismissLoading();
        records.clear();
        records.addAll(result);
        adapter.notifyDataSetChanged();
        if (records.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showRentAppointments(List<RentTakeLookAppointment> result) {

    }

    @Override
    public void showLeaseRecords(List<LeaseTakelookRecord> result) {

    }

    @Override
    public void showSellerComment(SellerCommentBean result) {

    }

    @Override
    public void showBrokerComment(BrokerCommentBean result) {

    }

    @Override
    public void showLeaseRecord(LeaseTakelookRecord result) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showResultCode(int resultCode) {

    }

    @Override
    public void showErrorMessage(int businessType, String errorString) {
        // A businessType of -1 only shows a delete-failed toast and keeps the current rows. Any
        // other type clears the list and shows the error placeholder, which offers a retry on tap.
        dismissLoading();
        if (-1 == businessType) {
            showToast("删除失败");
        } else {
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(errorView);
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a black status bar with light icons and makes the layout fit the system windows.
        immersionBar.statusBarDarkFont(false).fitsSystemWindows(true).statusBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // This also catches the -1 default when no star level is stored. The dialog uses
                // the "no_star" preference text if present, otherwise a built-in string, and the
                // add screen is not opened.
                if (starLevel <= 0) {
                    showTipsDialogWithCancel("无星级提示",
                            preferences.getString("no_star") != null ? preferences.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                Intent intent = new Intent(RentTakeLookRecordActivity.this, AddRentTakelookActivity.class);
                intent.putExtra("arbpId", arbpId);
                intent.putExtra("arrId", arrId);
                // type 1 is passed with the ids so AddRentTakelookActivity knows how it was
                // launched.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onPause() {
        // Umeng analytics session tracking, paired with the call in onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloading here refreshes the list after returning from the add or detail screens, and it
        // is also the first load, since onCreate does not start one.
        loadRecords();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected TakeLookPresenter createPresenter() {
        return new TakeLookPresenter(this, getApplicationContext());
    }

    @Override
    public void onItemClick(View longClickView, int position) {
        // Without an arbpId the tap does nothing. The position indexes the same records list the
        // adapter shows, and that record travels as a Serializable under "rentTakeLook".
        if (arbpId != null) {
            Intent intent = new Intent(this, RentTakeLookDetailActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("arbpId", arbpId);
            bundle.putSerializable("rentTakeLook", records.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onDelete(View deleteView, final int position) {

    }
}
