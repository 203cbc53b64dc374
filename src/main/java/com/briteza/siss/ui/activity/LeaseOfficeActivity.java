package com.briteza.siss.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.LeaseOfficeAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppLandlordCommissionContract;
import com.briteza.siss.bean.AppLeaseContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.LandlordPayInfo;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;
import com.briteza.siss.bean.LeaseManagementOffice;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.PayInfoModel;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RenterPayInfo;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.lease2.ContractPresenter;
import com.briteza.siss.lease2.LeaseContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The lease management offices (租赁备案) where a lease is registered, listed with name, address and
 * telephone; the lease and rent deal screens open it. Its callers name no district, so every
 * office is listed.
 */
public class LeaseOfficeActivity extends BaseMvpActivity<ContractPresenter> implements LeaseContract.LeaseView {

    private final List<LeaseManagementOffice> offices = new ArrayList<>();
    private LeaseOfficeAdapter adapter;

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_office);
        findViewById(R.id.imbtn_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LeaseOfficeAdapter(this, offices);
        recyclerView.setAdapter(adapter);
        showLoading("");
        presenter.loadManagementOffices(null);
    }

    @Override
    public void showManagementOffices(List<LeaseManagementOffice> managementOffices) {
        dismissLoading();
        offices.clear();
        offices.addAll(managementOffices);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showApiError(int requestCode, String message) {
        dismissLoading();
        showToast(message);
    }

    @Override
    public void showApiSuccess(int requestCode, String id) {
        dismissLoading();
    }

    @Override
    public void showLeaseResource(LeaseResource leaseResource) {
    }

    @Override
    public void showRentResource(RentResource rentResource) {
    }

    @Override
    public void showContractUser(ContractUserInfo contractUserInfo) {
    }

    @Override
    public void showContractUserDetail(ContractUserInfo contractUserInfo) {
    }

    @Override
    public void showLeaseContract(AppLeaseContract appLeaseContract) {
    }

    @Override
    public void showLandlordCommission(AppLandlordCommissionContract landlordCommission) {
    }

    @Override
    public void showCommissionBroker(DemandCommissionBroker demandCommissionBroker) {
    }

    @Override
    public void showRenterPayInfo(RenterPayInfo renterPayInfo) {
    }

    @Override
    public void showLandlordPayInfo(LandlordPayInfo landlordPayInfo) {
    }

    @Override
    public void showLeaseBusinessRecord(LeaseBusinessRecord leaseBusinessRecord) {
    }

    @Override
    public void showPayInfo(PayInfoModel payInfoModel) {
    }

    @Override
    public void showLeaseBusinesses(List<LeaseBusiness> leaseBusinesses) {
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> files) {
    }
}
