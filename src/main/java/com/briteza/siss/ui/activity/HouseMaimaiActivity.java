/*
 * Shows the contracts for one business record, plus rows that open guide pages, forms and the
 * seller contract screen. onCreate reads "type" and "abpId" from the launching intent, shows a
 * loading indicator and asks the presenter for contracts through one of three calls chosen by
 * type. The presenter answers through showContracts, which refills the list the adapter displays,
 * or through showSuccess and showError, which only hide the indicator. Tapping a contract opens
 * its detail page in UserAgreementActivity, and the other view callbacks of the contract interface
 * do nothing here.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.SellContractAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.house.contract2.HouseBusinessContract;
import com.briteza.siss.house.contract2.HouseBusinessPresenterImpl;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HouseMaimaiActivity extends BaseMvpActivity<HouseBusinessPresenterImpl> implements HouseBusinessContract.HouseBusinessView {

    @BindView(R.id.rlv_contract)
    RecyclerView rlv_contract;

    /**
     * The same list instance is handed to the adapter in initView, so it must be refilled in place
     * with clear and addAll rather than replaced, or the adapter would keep showing the old list.
     */
    private List<AppContractList> contracts;
    SellContractAdapter contractAdapter;
    /**
     * Launch type from the intent: 1, 2 and 3 each select a presenter query and 1 or 2 selects a
     * guide page; any other value, including the default -1, selects neither.
     */
    int type;
    String abpId;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maimai);
        // initData must run first because it creates the contracts list that initView gives to the
        // adapter.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @OnClick({R.id.imbtn_back, R.id.rl_czzy, R.id.rl_scht, R.id.rl_mmht, R.id.rl_qyxz, R.id.rl_notice, R.id.rl_blcl, R.id.rl_xxbl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.rl_czzy:
                // operation guide differs for the seller's (1) and buyer's (2) agent
                if (1 == type) {
                    Intent outOperation = new Intent(this, UserAgreementActivity.class);
                    outOperation.putExtra("url", "http://portal.example/operationGuide/book?type=intermediary&title=\u7ecf\u7eaa\u4eba\u4e70\u5356\u5408\u540c\u7b7e\u7f72\uff08\u7ebf\u4e0a\uff09(\u5356\u65b9\u7ecf\u7eaa\u4eba)");
                    startActivity(outOperation);
                } else if (2 == type) {
                    Intent inOperation = new Intent(this, UserAgreementActivity.class);
                    inOperation.putExtra("url", "http://portal.example/operationGuide/book?type=intermediary&title=\u7ecf\u7eaa\u4eba\u4e70\u5356\u5408\u540c\u7b7e\u7f72\uff08\u7ebf\u4e0a\uff09(\u4e70\u65b9\u7ecf\u7eaa\u4eba)");
                    startActivity(inOperation);
                }
                // For any type other than 1 or 2, neither branch runs and the tap does nothing.
                break;
            case R.id.rl_scht:
                openSellerContract();
                break;
            case R.id.rl_qyxz:
                Intent xz = new Intent(this, UserAgreementActivity.class);
                xz.putExtra("url", "http://portal.example/knowledge?active=10");
                startActivity(xz);
                break;
            case R.id.rl_notice:
                Intent notice = new Intent(this, UserAgreementActivity.class);
                notice.putExtra("url", "http://portal.example/saleNotice");
                startActivity(notice);
                break;
            case R.id.rl_blcl:
                Intent blcl = new Intent(this, UserAgreementActivity.class);
                blcl.putExtra("url", "http://portal.example/saleContractCheckList");
                startActivity(blcl);
                break;
            case R.id.rl_xxbl:
                Intent xxbl = new Intent(this, UserAgreementActivity.class);
                xxbl.putExtra("url", "http://portal.example/saleOffline");
                startActivity(xxbl);
                break;
            case R.id.rl_mmht:
                Intent mmht = new Intent(this, UserAgreementActivity.class);
                mmht.putExtra("url", "http://portal.example/app/szBusinessContract.html");
                startActivity(mmht);
            default:
                break;
        }
    }

    private void initData() {
        contracts = new ArrayList<>();
        Intent intent = getIntent();
        // Returns -1 when the extra is missing, which matches none of the branches below, so no
        // request is made and no loading indicator is shown.
        type = intent.getIntExtra("type", -1);
        abpId = intent.getStringExtra("abpId");
        if (1 == type) {//卖房
            showLoading("");
            // Every branch shows the loading indicator before calling the presenter with the same
            // abpId; showContracts, showSuccess or showError hides it again.
            presenter.loadRelatedContracts(abpId);
        }else if (2 == type) {
            showLoading("");
            presenter.loadAdbpContracts(abpId);
        }else if (3 == type) {
            showLoading("");
            presenter.loadAhbpContracts(abpId);
        }
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_contract.setLayoutManager(layoutManager);
        rlv_contract.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        contractAdapter = new SellContractAdapter(this, contracts);
        rlv_contract.setAdapter(contractAdapter);
        // position indexes contracts directly; this holds only because the adapter was built over
        // that same list.
        contractAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HouseMaimaiActivity.this, UserAgreementActivity.class);
                // The detail address combines the tapped contract's id with a fixed type of
                // saleContract.
                intent.putExtra("url", "http://portal.example/contractInfo?&id=" + contracts.get(position).getContractId()
                        + "&type=" + "saleContract");
                startActivity(intent);
            }
        });

    }

    private void openSellerContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        // Forwards the same four launch extras as HouseJiaoshuiActivity does, but asks for
        // contract type 6 instead of 13.
        intent.putExtra("contractType", 6);
        intent.putExtra("abpId", getIntent().getStringExtra("abpId"));
        intent.putExtra("ahrId", getIntent().getStringExtra("ahrId"));
        intent.putExtra("asId", getIntent().getStringExtra("asId"));
        intent.putExtra("businessType", getIntent().getIntExtra("businessType", -1));
        startActivity(intent);
    }
    @Override
    protected HouseBusinessPresenterImpl createPresenter() {
        // The presenter gets this activity as its view and the application context rather than the
        // activity.
        return new HouseBusinessPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void showSuccess(int requestCode, String methodName) {
        // Only hides the indicator; list data arrives solely through showContracts.
        dismissLoading();
    }

    @Override
    public void showError(int requestCode, String errMsg) {
        dismissLoading();
    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> model, int totalCount) {

    }

    @Override
    public void showBusinessRecord(HouseBusinessRecord model) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showHouseBusinessPageForApp(List<HouseBusiness> result, int totalCount) {

    }

    @Override
    public void showContracts(List<AppContractList> result) {
        dismissLoading();
        // Clearing before addAll replaces the rows instead of appending a second copy when
        // contracts are loaded again.
        contracts.clear();
        contracts.addAll(result);
        // The adapter type is set to 3 whatever launch type selected the query.
        contractAdapter.setType(3);
        contractAdapter.notifyDataSetChanged();
        // An empty result hides the whole list instead of showing an empty RecyclerView.
        if (contracts.size() == 0) {
            rlv_contract.setVisibility(View.GONE);
        }

    }
}
