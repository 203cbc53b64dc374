/*
 * Lists the commission records loaded for the spId held in shared preferences and shows running
 * totals of deal price and personal commission in a label. onCreate builds the list and its empty,
 * error and no-network placeholders, then reads spId. Each onResume calls loadData, which either
 * shows the no-network placeholder or asks the presenter for records. showCommissionRecords
 * refills the shared records list and recomputes the totals, while showError clears the list and
 * shows the error placeholder. Tapping a record opens a detail screen with that record attached.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.AppCommissionAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBrokerCardRecord;
import com.briteza.siss.bean.AppCommissionRecord;
import com.briteza.siss.commission.CommissionContract;
import com.briteza.siss.commission.CommissionPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyCommissonActivity extends BaseMvpActivity<CommissionPresenterImpl>
        implements CommissionContract.CommissionView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private AppCommissionAdapter adapter;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    /**
     * This is the same instance as the adapter's data, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<AppCommissionRecord> records = new ArrayList();
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    private SharedPrefsHelper spHelper;
    String spId;
    @BindView(R.id.tv_total)
    TextView tv_total;

    View emptyView;
    View errorView;
    View noNetworkView;

    private void initData() {
        this.spHelper = new SharedPrefsHelper(this);
        this.spId = this.spHelper.getString("spId");
    }

    /**
     * rv_house must already be bound. The placeholders are inflated with the list's parent for
     * layout params but are not attached to it.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.rv_house.setLayoutManager(layoutManager);
        this.rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        this.adapter = new AppCommissionAdapter(this, this.records);
        this.adapter.setOnItemClickListener(this);
        this.adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) this.rv_house.getParent(), false);
        this.noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) this.rv_house.getParent(), false);
        // Both retry placeholders only show a toast while still offline; otherwise they reload.
        this.noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(MyCommissonActivity.this)) {
                    MyCommissonActivity.this.showToast(MyCommissonActivity.this.getString(R.string.no_network));
                    return;
                }
                MyCommissonActivity.this.loadData();
            }
        });
        this.errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) this.rv_house.getParent(), false);
        this.errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(MyCommissonActivity.this)) {
                    MyCommissonActivity.this.showToast(MyCommissonActivity.this.getString(R.string.no_network));
                    return;
                }
                MyCommissonActivity.this.loadData();
            }
        });
        this.rv_house.setAdapter(this.adapter);
    }

    /**
     * When offline, clears the list, shows the no-network placeholder and skips the presenter.
     * When online, the loading indicator is dismissed by showCommissionRecords or showError.
     */
    private void loadData() {
        if (!NetworkUtils.isConnected(this)) {
            this.records.clear();
            this.adapter.notifyDataSetChanged();
            this.adapter.setEmptyView(this.noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        this.presenter.loadCommissionRecords(this.spId);
    }

    @Override
    protected CommissionPresenterImpl createPresenter() {
        return new CommissionPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The record travels as a Serializable inside a nested Bundle under the key data, with
        // detailType 1. Reading it back therefore takes the bundle extra data first, then the
        // serializable data from that bundle.
        Intent intent = new Intent(this, YonjinResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", this.records.get(position));
        intent.putExtra("detailType", 1);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    /**
     * An error empties the list and shows the error placeholder, but tv_total keeps the totals
     * from the last successful load.
     */
    @Override 
    public void showError(int task, String msg) {
        dismissLoading();
        this.records.clear();
        this.adapter.notifyDataSetChanged();
        this.adapter.setEmptyView(this.errorView);
    }

    @Override
    public void showCommissionRecords(List<AppCommissionRecord> list) {
        // Totals are computed from the list argument after it has been copied into records, so
        // both hold the same rows. tv_total is rewritten on every result.
        dismissLoading();
        this.records.clear();
        this.records.addAll(list);
        this.adapter.notifyDataSetChanged();
        if (this.records.size() == 0) {
            this.adapter.setEmptyView(this.emptyView);
        }
        // Sums the deal price and the personal commission over all records. Each value is a
        // numeric string; a null or non-numeric value counts as 0.0, and an empty list gives 0.0 for both.
        // For example, prices "100" and "50.5" sum to 150.5.
        double totalDealPrice = 0.0d;
        double totalCommission = 0.0d;
        for (int i = 0; i < list.size(); i++) {
            totalDealPrice += parseAmount(list.get(i).getDealPrice());
            totalCommission += parseAmount(list.get(i).getPersonCommission());
        }
        // The doubles are joined through Double.toString: 150.5 shows as 150.5, zero as 0.0, and
        // totals of 10,000,000 or more switch to exponent form, such as 1.0E7.
        this.tv_total.setText("累计成交：" + totalDealPrice + "    我的佣金：" + totalCommission);
    }

    /**
     * parseDouble ignores surrounding whitespace, so " 12.5 " gives 12.5. The strings NaN and
     * Infinity parse as those values and carry into the total.
     */
    private static double parseAmount(String value) {
        if (value == null) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    /**
     * Not used by this screen; the shared view contract requires it.
     */
    @Override
    public void showBrokerCards(List<AppBrokerCardRecord> list) {
    }

    /**
     * Not used here; results arrive through showCommissionRecords instead.
     */
    @Override
    public void showSuccess(int task, String res) {
    }

    /**
     * Not used by this screen.
     */
    @Override
    public void showStatus(int status) {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Only the back button is handled, and it closes the activity.
     */
    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        if (view.getId() == R.id.imbtn_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must come before any loadData, which uses the adapter. spId is read here,
        // before the first load in onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycommission);
        initView();
        initData();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this); 
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so the list and totals are refreshed when the user returns to
        // this screen.
        loadData();
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
