package com.briteza.siss.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.briteza.siss.R;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.rent2.RentContract;
import com.briteza.siss.rent2.RentPresenter;

import java.util.List;

/**
 * The broker's follow-ups on leases (argument "type" 1) or on tenants ("type" 2), newest first,
 * listed as FollowListFragment does for HouseFollowFragment too.
 */
public class LeaseFollowFragment extends FollowListFragment<LeasePresenter> implements LeaseContract.View2, RentContract.RentView {
    private RentPresenter rentPresenter;

    /** A page of follow-ups for the given "type" (1 lease, 2 tenant) and preselected "tag". */
    public static LeaseFollowFragment newInstance(int type, String tag, String spId) {
        return withArguments(new LeaseFollowFragment(), type, tag, spId);
    }

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, requireActivity().getApplicationContext());
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_lease_follow, null);
    }

    @Override
    public void initData() {
        super.initData();
        rentPresenter = new RentPresenter(this, getHostActivity().getApplicationContext());
    }

    @Override
    protected void loadPage(int pageNo, String keyword, String startTime, String endTime, List<String> followType) {
        if (type == 2) {
            rentPresenter.loadFollowListPage(pageNo, PAGE_SIZE, saId, spId, soId, null, null, keyword, startTime, endTime, followType);
        } else {
            presenter.searchLeaseResources(pageNo, PAGE_SIZE, saId, spId, soId, null, null, keyword, startTime, endTime, followType);
        }
    }

    /** The lease presenter hands its page here. */
    @Override
    public void showFollowListMore(List<FollowList> list, int totalCount) {
        showFollowList(list, totalCount);
    }

    @Override
    public void showLeaseMessage(String msg, int code) {
        showListError(msg);
    }

    @Override
    public void showError(String message, int code) {
        showLeaseMessage(message, code);
    }

    @Override
    public void showLeaseError(String msg, int code) {
    }

    @Override
    public void showSuccess(String message, int code) {
    }

    @Override
    public void appendFollowList(List<FollowList> list, int total) {
    }

    @Override
    public void showLeaseList(List<LeaseResource> list) {
    }

    @Override
    public void showHome(Home home) {
    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> list, int totalCount) {
    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showLeaseResource(LeaseResource resource) {
    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> list) {
    }

    @Override
    public void showLeaseResources(List<LeaseResource> list) {
    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> list, int totalCount) {
    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> list) {
    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> list, int totalCount) {
    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showSissFiles(List<SissFileVO> list) {
    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {
    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {
    }

    @Override
    public void showRentResource(RentResource rentResource) {
    }

    @Override
    public void showErpRentDetail(ErpRentDetail erpRentDetail) {
    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> list) {
    }

    @Override
    public void showRentResources(List<RentResource> list) {
    }

    @Override
    public void showRentResourcePage(List<RentResource> list, int total) {
    }

    @Override
    public void showRentResourceOffline(RentResourceOffline offline) {
    }

    @Override
    public void showErpRentList(List<ErpRentList> list, int total) {
    }

    @Override
    public void appendErpRentList(List<ErpRentList> list, int total) {
    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> list) {
    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> list) {
    }
}
