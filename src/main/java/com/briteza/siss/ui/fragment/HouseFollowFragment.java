package com.briteza.siss.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.briteza.siss.R;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.buyer.demand.BuyerDemandContract;
import com.briteza.siss.buyer.demand.BuyerDemandPresenter;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;

import java.util.List;

/**
 * The broker's follow-ups on houses (argument "type" 1) or on buyer demands ("type" 2), listed as
 * FollowListFragment does for LeaseFollowFragment too.
 */
public class HouseFollowFragment extends FollowListFragment<HousePresenter> implements ErpHouseContract.View2, BuyerDemandContract.View2 {
    private BuyerDemandPresenter demandPresenter;

    public static HouseFollowFragment newInstance(int type, String tag, String spId) {
        return withArguments(new HouseFollowFragment(), type, tag, spId);
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, requireActivity().getApplicationContext());
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_house_follow, null);
    }

    @Override
    public void initData() {
        super.initData();
        demandPresenter = new BuyerDemandPresenter(this, getHostActivity().getApplicationContext());
    }

    @Override
    protected void loadPage(int pageNo, String keyword, String startTime, String endTime, List<String> followType) {
        if (type == 2) {
            demandPresenter.queryFollowListByRecord(pageNo, PAGE_SIZE, saId, spId, soId, null, keyword, startTime, endTime, followType);
        } else {
            presenter.loadFollowListPage(pageNo, PAGE_SIZE, saId, spId, soId, null, null, keyword, startTime, endTime, followType);
        }
    }

    /** A failed list request (either presenter). */
    @Override
    public void showSuccess(String message, int code) {
        showListError(message);
    }

    @Override
    public void showResult(String message, int type) {
        showSuccess(message, type);
    }

    @Override public void showError(String msg, int flag) { }
    @Override public void showFailure(String message, int type) { }
    @Override public void appendFollowList(List<FollowList> followLists, int total) { }
    @Override public void showMoreFollowList(List<FollowList> data, int page) { }
    @Override public void showCheckHouseResult(CheckHouseResult result) { }
    @Override public void showErpHouseList(List<ErpHouseList> erpHouseLists, int total) { }
    @Override public void showUploadedImages(List<SissFileVO> results) { }
    @Override public void showErpHouseDetail(ErpHouseDetail data) { }
    @Override public void showAppCode(AppCode data) { }
    @Override public void showHomeInfo(Home data) { }
    @Override public void showHouseResource(HouseResource resource) { }
    @Override public void showHouseResources(List<HouseResource> resources) { }
    @Override public void showUploadedFiles(List<SissFileVO> results) { }
    @Override public void appendErpHouseList(List<ErpHouseList> dwLists, int total) { }
    @Override public void showHouseKeys(List<ErpHouseKey> results) { }
    @Override public void showBaiduToken(BaiduToken data) { }
    @Override public void showBaiduTemplate(BaiduTemplate data) { }
    @Override public void showCommissionInfo(AppBuyerCommissionInfoResult commissionInfo) { }
    @Override public void showDemand(BuyerDemand demand) { }
    @Override public void showDemandList(List<BuyerDemand> spIds) { }
    @Override public void showErpDemands(List<ErpRentList> demandLists, int action) { }
    @Override public void showErpDemandDetail(ErpRentDetail detail) { }
    @Override public void showErpDemandPage(List<ErpRentList> data, int action) { }
}
