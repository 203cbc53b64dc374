/*
 * Lists the cooperation contracts for the soId stored in shared preferences, and opens a tapped
 * one in BossContractPreviewActivity. loadContracts runs on every resume, on a placeholder tap
 * once the network is back, and after showSuccess. The presenter answers with
 * showCooperationContracts, which replaces the rows, or with showError, which clears them and
 * shows the error view.
 */
package com.briteza.siss.ui.activity.boss;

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
import com.briteza.siss.adapter.boss.SignAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.boss.AppCooperationContractModel;
import com.briteza.siss.contract.ContractContract;
import com.briteza.siss.contract.ContractPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BossSignActivity extends BaseMvpActivity<ContractPresenterImpl> implements ContractContract.ContractView,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SignAdapter.SignClickListener {
    String soId;
    View noNetworkView;
    View errorView;
    View emptyView;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private SignAdapter contractAdapter;
    /**
     * Backing list of contractAdapter. It is refilled in place so the adapter keeps the same
     * reference.
     */
    private List<AppCooperationContractModel> contracts = new ArrayList<>();
    private SharedPrefsHelper sessionStore;

    private void initData() {
        sessionStore = new SharedPrefsHelper(this);
        soId = sessionStore.getString("soId");
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new com.briteza.siss.widget.DividerItemDecoration(this, R.drawable
                .divider_rvitem));

        contractAdapter = new SignAdapter(this, contracts);
        contractAdapter.setOnItemClickListener(this);
        contractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house
                .getParent(), false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup)
                rv_house.getParent(), false);
        // Retry tap: while offline it only shows a toast; otherwise it reloads the contracts.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossSignActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadContracts();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house
                .getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossSignActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadContracts();
            }
        });
        rv_house.setAdapter(contractAdapter);
        contractAdapter.setSignClickListener(this);
        tv_title.setText("已审合作协议");
    }

    /**
     * Offline, the rows are cleared and the no-network view is shown without any request.
     * Otherwise a loading dialog stays up until showCooperationContracts or showError closes it.
     * The second argument is always 1.
     */
    private void loadContracts() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            contracts.clear();
            contractAdapter.notifyDataSetChanged();
            contractAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        presenter.loadCooperationContracts(soId, 1);
    }

    @Override
    protected ContractPresenterImpl createPresenter() {
        return new ContractPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void showContractResults(List<AppContractResult> contracts) {
    }

    @Override
    public void showCooperationContracts(List<AppCooperationContractModel> contracts) {
        dismissLoading();
        this.contracts.clear();
        this.contracts.addAll(contracts);
        contractAdapter.notifyDataSetChanged();
        // The empty view is set only when the result is empty.
        if (this.contracts.size() == 0) {
            contractAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showSissFile(SissFileVO file) {

    }

    @Override
    public void showError(String msg) {
        // Any failure clears the rows and shows the error view, whose tap retries the load.
        dismissLoading();
        contracts.clear();
        contractAdapter.notifyDataSetChanged();
        contractAdapter.setEmptyView(errorView);
    }

    @Override
    public void showSuccess(String msg) {
        dismissLoading();
        loadContracts();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before initData. The first load comes only from onResume, which follows
        // onCreate, so soId is set by then.
        setContentView(R.layout.boss_activity_nosign);
        initView();
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The state extra is the current party's own state. It is soState when the stored soId
        // matches the contract's soId, coSoState when it matches coSoId, and left out otherwise.
        // The chosen string must parse as an integer, or Integer.parseInt throws
        // NumberFormatException.
        Intent intent = new Intent(hostActivity, BossContractPreviewActivity.class);
        intent.putExtra("fileurl", contracts.get(position).getFileUrl());
        intent.putExtra("title", "协议内容详情（已确认）");
        intent.putExtra("id", contracts.get(position).getId());
        if (soId.equals(contracts.get(position).getSoId())) {
            intent.putExtra("state", Integer.parseInt(contracts.get(position).getSoState()));
        } else if (soId.equals(contracts.get(position).getCoSoId())) {
            intent.putExtra("state", Integer.parseInt(contracts.get(position).getCoSoState()));
        }
        startActivity(intent);
    }

    @Override
    public void onConfirmClick(View view, int position) {

    }

    @Override
    public void onCancelClick(String text, int position) {
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloading on each resume refreshes the list whenever the activity returns to the
        // foreground, including its first start.
        loadContracts();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> files) {
    }
}
