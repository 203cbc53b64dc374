/*
 * Shows the entrust contracts of one record and routes the user from them to other screens.
 * onCreate reads type, both ids and the verification flag from the intent and builds the adapter
 * over a list this class owns. Every onResume asks the presenter for either lease or rent
 * entrusts, depending on type. The presenter answers through showErpEntrusts, which refills the
 * list, or through showStateChanged, which shows the error view. Row, image, sign and return
 * clicks come back from the adapter and open the preview, signing code or paper form. The other
 * ContractView callbacks do nothing here.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.EntrustContractAdapter;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 委托合同列表（租赁、出租）: the entrust contracts of one lease (type 1, alrId) or one rent
 * (type 2, arrId), as LeaseDetailActivity and RentDetailActivity open it. "新增" opens the paper
 * contract form for the same record; a row with a file opens its PDF; 签约码 opens the signing code
 * of an online contract. The list is reloaded on every resume.
 */
public class ErpLeaseEntrustContractListActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView,
        BaseQuickAdapter.OnItemClickListener, EntrustContractAdapter.ContractClickListener {

    RecyclerView mRecyclerView;
    /**
     * Final and handed to the adapter, so updates are made in place with clear and addAll,
     * followed by notifyDataSetChanged.
     */
    private final List<ErpEntrustContract> contracts = new ArrayList<>();
    private EntrustContractAdapter adapter;
    View emptyView, errorView;
    /**
     * 1 means lease and uses alrId; any other value means rent and uses arrId; defaults to 1 when
     * the extra is absent.
     */
    int type;
    /**
     * verifyStatus comes from the "isVerify" extra as a string; only "1" lets onSignClick
     * continue.
     */
    String alrId, arrId, verifyStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_entrust_contract_list);
        type = getIntent().getIntExtra("type", 1);
        alrId = getIntent().getStringExtra("alrId");
        arrId = getIntent().getStringExtra("arrId");
        verifyStatus = getIntent().getStringExtra("isVerify");
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        // The adapter also receives the stored accountType along with type.
        adapter = new EntrustContractAdapter(this, contracts, type, new SharedPrefsHelper(this).getInt("accountType"));
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        // Inflated against the list's parent without attaching, so they get layout params; they
        // are shown later through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) mRecyclerView.getParent(), false);
        mRecyclerView.setAdapter(adapter);
        findViewById(R.id.imbtn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_new).setOnClickListener(v -> startActivity(contractForm()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no connection no request is made, and the list keeps whatever it showed before.
        if (!NetworkUtils.isConnected(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        // For example, type 2 sends arrId to requestRentEntrusts, and alrId is not used.
        if (1 == type) {
            presenter.requestLeaseEntrusts(alrId);
        } else {
            presenter.requestRentEntrusts(arrId);
        }
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }

    //纸质委托合同
    private Intent contractForm() {
        // Both ids and the type are passed through unchanged, so the form gets the same record
        // this list was opened for.
        Intent intent = new Intent(this, ErpLeaseEntrustContractActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("alrId", alrId);
        intent.putExtra("arrId", arrId);
        return intent;
    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {
        dismissLoading();
        contracts.clear();
        contracts.addAll(result);
        adapter.notifyDataSetChanged();
        // The empty view is installed only when the result has no rows.
        if (contracts.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showStateChanged(String message, int type) {
        dismissLoading();
        contracts.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onDetailClick(view, position);
    }

    @Override
    public void onDetailClick(View view, int position) {
        // Only a row with a non-empty fileUrl opens the PDF preview; otherwise the click does
        // nothing.
        String fileUrl = contracts.get(position).getFileUrl();
        if (fileUrl != null && !fileUrl.isEmpty()) {
            Intent intent = new Intent(this, ErpPdfContractPreviewActivity.class);
            intent.putExtra("contractType", 0);
            intent.putExtra("fileurl", fileUrl);
            intent.putExtra("title", "委托详情");
            intent.putExtra("id", contracts.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void onImageClick(View view, int resId, int position) {
        onDetailClick(view, position);
    }

    @Override
    public void onSignClick(View view, int position) {
        // A null flag also fails this check, so signing is blocked unless "1" was passed.
        if (!"1".equals(verifyStatus)) {
            showToast("房源未做产权核验，请先核验产权");
            return;
        }
        Intent intent = new Intent(this, LeaseCommissionContractSuccessActivity.class);
        intent.putExtra("id", contracts.get(position).getId());
        intent.putExtra("type", type);
        intent.putExtra("alrId", alrId);
        intent.putExtra("arrId", arrId);
        // The key depends on type: with type 1 the sign name goes as sellerName, otherwise as
        // buyerName.
        intent.putExtra(1 == type ? "sellerName" : "buyerName", contracts.get(position).getSignName());
        startActivity(intent);
    }

    @Override
    public void onReturnClick(View view, int position) {
        // Opens the same new paper form as the 新增 button; position is not used.
        startActivity(contractForm());
    }

    @Override
    public void showActionFailed(String result, int type) {
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> files) {
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult result) {
    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {
    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {
    }

    @Override
    public void showHouseResource(HouseResource result) {
    }

    @Override
    public void showContractResults(List<AppContractResult> result) {
    }
}
