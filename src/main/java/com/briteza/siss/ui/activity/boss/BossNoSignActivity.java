/*
 * Lists the cooperation contracts still awaiting signature for the stored soId and opens a preview
 * when one is tapped. Each time the activity resumes, reloadData checks the network and asks
 * ContractPresenterImpl for the contracts. The presenter answers through showCooperationContracts,
 * showSuccess or showError, which update the shared contracts list, refresh the adapter and pick
 * an empty, no-network or error placeholder. The no-network and error placeholders retry the load
 * when tapped.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.UnsignedContractAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.boss.AppCooperationContractModel;
import com.briteza.siss.contract.ContractContract;
import com.briteza.siss.contract.ContractPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 未签约房源Activity
 */
public class BossNoSignActivity extends BaseMvpActivity<ContractPresenterImpl> implements ContractContract.ContractView, View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, UnsignedContractAdapter.ContractClickListener {
    @BindView(R.id.rv_house)
    RecyclerView rv_house;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    @Override
    protected ContractPresenterImpl createPresenter() {
        return new ContractPresenterImpl(this, getApplicationContext());
    }

    private UnsignedContractAdapter contractAdapter;

    /**
     * Passed to the adapter in initView; it is cleared and refilled in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<AppCooperationContractModel> contracts = new ArrayList<>();

    private SharedPrefsHelper spHelper;
    String soId;
    View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_nosign);
        // initView comes first here; soId is needed only once onResume calls reloadData, which
        // runs after onCreate.
        initView();
        initData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off the status bar colour transform and fits the content to the system windows,
        // with a black navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    private void initData() {
        spHelper = new SharedPrefsHelper(this);
        soId = spHelper.getString("soId");
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        contractAdapter = new UnsignedContractAdapter(this, contracts);
        // Two listeners are set: this one for the adapter's item clicks, and setItemClickListener
        // below for its contract callbacks.
        contractAdapter.setOnItemClickListener(this);
        contractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Placeholders are inflated against the list's parent without being attached, so their
        // layout params suit that parent; the adapter is handed one of them whenever a load leaves
        // it with no rows.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network or error placeholder reloads only once the network is back;
        // otherwise it repeats the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossNoSignActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                reloadData();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(BossNoSignActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                reloadData();
            }
        });

        rv_house.setAdapter(contractAdapter);
        contractAdapter.setItemClickListener(this);
    }

    private void reloadData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // The list is emptied first so the no-network placeholder is shown instead of stale
            // rows.
            contracts.clear();
            contractAdapter.notifyDataSetChanged();
            contractAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }

        showLoading("");
        // The loading dialog stays up until one of the presenter callbacks dismisses it.
        presenter.loadCooperationContracts(soId, 0);
    }

    View noNetworkView;
    View errorView;

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the list after the user returns from the preview
        // screen.
        reloadData();
        /**
         *友盟统计
         */
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        /**
         *友盟统计
         */
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * item点击事件
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The state extra comes from whichever side of the contract soId matches: if it equals
        // both getSoId and getCoSoId, the co-side state overwrites the first; if it equals
        // neither, no state is sent.
        Intent intent = new Intent(hostActivity, BossContractPreviewActivity.class);
        intent.putExtra("fileurl", contracts.get(position).getFileUrl());
        intent.putExtra("title", "协议内容详情（待确认）");
        intent.putExtra("id", contracts.get(position).getId());

        if (soId.equals(contracts.get(position).getSoId())) {
            intent.putExtra("state", contracts.get(position).getSoState());
        }
        if (soId.equals(contracts.get(position).getCoSoId())) {
            intent.putExtra("state", contracts.get(position).getCoSoState());
        }
        startActivity(intent);
    }

    @Override
    public void showContractResults(List<AppContractResult> result) {
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
    }

    @Override
    public void showSissFile(SissFileVO result) {
    }

    @Override
    public void showCooperationContracts(List<AppCooperationContractModel> houses) {
        dismissLoading();

        contracts.clear();
        contracts.addAll(houses);
        contractAdapter.notifyDataSetChanged();

        // The empty placeholder is set only when the refreshed list has no rows.
        if (contracts.size() == 0) {
            contractAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showSuccess(String message) {
        dismissLoading();
        // A success message triggers a fresh load, so the list reflects the change.
        reloadData();
    }

    @Override
    public void showError(String message) {
        dismissLoading();
        // On error the rows are dropped, so the error placeholder shows and a tap on it can retry.
        contracts.clear();
        contractAdapter.notifyDataSetChanged();
        contractAdapter.setEmptyView(errorView);
    }

    @Override
    public void onContractClick(View view, int position) {
    }

    @Override
    public void onContractActionClick(String action, int position) {
    }
}
