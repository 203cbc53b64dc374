/*
 * Shows the user's contracts as a list and opens a detail screen when one is tapped. Each onResume
 * calls loadContracts. When offline, that method shows the no-network placeholder at once. When
 * online, it asks the presenter for contracts, and the answer comes back through the ContractView
 * callbacks; only showContractResults, showStateChanged and showActionFailed act on it here. The
 * contracts list is shared with the adapter, so each callback clears or refills it in place and
 * then notifies the adapter. The no-network, error and empty placeholders are built once in
 * initView and swapped in as the adapter's empty view.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ContractAdapter3;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.contract.api.ContractMvp;
import com.briteza.siss.contract.api.ContractPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own item-click, contract-action and back-button listener; onContractClick
 * and onSignNameClick have empty bodies, so those adapter events do nothing here.
 */
public class MyContractActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ContractAdapter3.ContractListener {
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    private ContractAdapter3 contractAdapter;
    /**
     * Handed to ContractAdapter3 at construction and never reassigned: callbacks only clear and
     * refill it.
     */
    private List<AppContractResult> contracts = new ArrayList<>();
    private SharedPrefsHelper prefs;

    /**
     * Read from preferences under the key spId and sent to presenter.getContracts; it stays null
     * until initData runs.
     */
    String      spId;

    View        noNetworkView;
    View        errorView;
    View        emptyView;

    /**
     * Must run before the first loadContracts; onCreate calls it, and onResume, which loads,
     * always comes after onCreate.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
    }


    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this,R.drawable.divider_rvitem));
        contractAdapter = new ContractAdapter3(this,contracts);
        contractAdapter.setOnItemClickListener(this);
        // contractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN) is kept as it stands; its effect is not shown here.
        contractAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent for its layout params but not attached, since
        // setEmptyView places it later.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup)rv_house.getParent(),false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network,(ViewGroup)rv_house.getParent(),false);
        // Tapping the no-network placeholder retries: still offline it only toasts again,
        // otherwise it reloads.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(MyContractActivity.this)){
                    showToast(getString(R.string.no_network));
                }else{
                    loadContracts();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error,(ViewGroup)rv_house.getParent(),false);
        // Same retry rule as the no-network placeholder, for the view shown after a failed load.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(MyContractActivity.this)){
                    showToast(getString(R.string.no_network));
                }else{
                    loadContracts();
                }
            }
        });
        rv_house.setAdapter(contractAdapter);
        // Registers this activity for the adapter's contract and sign-name callbacks, separate
        // from the plain item click set above.
        contractAdapter.setListener(this);
    }


    /**
     * Offline, it empties the list so old rows vanish, shows the no-network placeholder and
     * returns without calling the presenter. Online, it shows the loader, which
     * showContractResults, showStateChanged or showActionFailed later dismisses.
     */
    private void loadContracts(){
        if (!NetworkUtils.isNetworkAvailable(this)){
            contracts.clear();
            contractAdapter.notifyDataSetChanged();
            contractAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        presenter.getContracts(spId, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes contracts directly. contract_type 1 opens the seller commission draft
        // with file URL, id, ahr and abp ids and businessType 1; any other type, say 2, opens the
        // buyer commission detail with id, abd and abp ids and demand_type 1.
        if (contracts.get(position).getContract_type()==1){
            Intent intent = new Intent(hostActivity,SellerCommissionContractDraftActivity.class);
            intent.putExtra("fileUrl",contracts.get(position).getFile_url());
            intent.putExtra("title","委托合同详情");
            intent.putExtra("id",contracts.get(position).getId());
            intent.putExtra("ahrId",contracts.get(position).getAhr_id());
            intent.putExtra("businessType",1);
            intent.putExtra("abpId",contracts.get(position).getAbp_id());
            startActivity(intent);
        }else{
            Intent intent = new Intent(hostActivity,BuyerCommissionDetailActivity.class);
            intent.putExtra("id",contracts.get(position).getId());
            intent.putExtra("abdId",contracts.get(position).getAbd_id());
            intent.putExtra("demand_type",1);
            intent.putExtra("abpId",contracts.get(position).getAbp_id());
            startActivity(intent);
        }
    }



    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {
        // Replaces the list contents with result, so result must not be null; only an empty result
        // installs emptyView.
        dismissLoading();
        contracts.clear();
        contracts.addAll(result);
        contractAdapter.notifyDataSetChanged();
        if (contracts.size()==0)
        contractAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

    }

    @Override
    public void showStateChanged(String msg, int type) {
        // Handles this callback as a failed load: rows are cleared and the tappable error
        // placeholder is shown, while msg and type are ignored.
        dismissLoading();
        contracts.clear();
        contractAdapter.notifyDataSetChanged();
        contractAdapter.setEmptyView(errorView);
    }

    @Override
    public void onContractClick(View view, int position) {

    }

    @Override
    public void onSignNameClick(String signName, int id) {

    }

    @Override
    public void showActionFailed(String message,int type) {
        // Dismisses the loader and starts a fresh load through loadContracts; message and type are
        // not used.
        dismissLoading();
        loadContracts();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Leaves the status bar colour untransformed, pads content for system windows and paints
        // the navigation bar black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.imbtn_back){
            finish();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycontract);
        // initView builds contractAdapter and initData sets spId; both are done before onResume's
        // loadContracts needs them.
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
        // Reloads every time the screen returns to the front, so the list reflects the server each
        // time it is shown.
        loadContracts();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected ContractPresenter createPresenter() {
        // Called by the base class to build the presenter, with this activity as the view that
        // receives its callbacks.
        return new ContractPresenter(this,getApplicationContext());
    }
}
