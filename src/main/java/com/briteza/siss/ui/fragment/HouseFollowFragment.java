package com.briteza.siss.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.FollowAdapter;
import com.briteza.siss.base.BaseMvpFragment;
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
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.timepicker.CalendarList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The broker's follow-ups on houses (argument "type" 1) or on buyer demands ("type" 2), as
 * LeaseFollowFragment lists them for leases and tenants. The chips tv_1..tv_12 filter by follow
 * type (the argument "tag" picks one at the start), the search box by keyword; pulling down reloads.
 */
public class HouseFollowFragment extends BaseMvpFragment<HousePresenter> implements ErpHouseContract.View2, BuyerDemandContract.View2 {
    private static final int PAGE_SIZE = 20;

    HorizontalScrollView rsv_tag;
    RecyclerView rv_follow;
    RTextView btn_date, tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7, tv_8, tv_9, tv_10, tv_11, tv_12;
    SwipeRefreshLayout chat_swipe_layout;
    REditText et_search;
    CalendarList calendarList;

    private final List<FollowList> follows = new ArrayList<>();
    private FollowAdapter adapter;
    private BuyerDemandPresenter demandPresenter;
    private String spId, soId, saId, tag;
    private int type;

    public static HouseFollowFragment newInstance(int type, String tag, String spId) {
        HouseFollowFragment fragment = new HouseFollowFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("tag", tag);
        args.putString("spId", spId);
        fragment.setArguments(args);
        return fragment;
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
        SharedPrefsHelper prefs = new SharedPrefsHelper(getHostActivity());
        Bundle args = getArguments();
        type = args == null ? 1 : args.getInt("type", 1);
        tag = args == null ? null : args.getString("tag");
        spId = args != null && args.getString("spId") != null ? args.getString("spId") : prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        demandPresenter = new BuyerDemandPresenter(this, getHostActivity().getApplicationContext());
    }

    @Override
    protected void initViews(View v) {
        adapter = new FollowAdapter(getHostActivity(), follows);
        rv_follow.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        rv_follow.setAdapter(adapter);
        calendarList.setVisibility(View.GONE);
        for (RTextView chip : chips()) {
            chip.setSelected(tag != null && tag.equals(chip.getText().toString()));
        }
        chat_swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
    }

    @Override
    public void lazyLoad() {
        load();
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    private RTextView[] chips() {
        return new RTextView[]{tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7, tv_8, tv_9, tv_10, tv_11, tv_12};
    }

    private void load() {
        List<String> followType = tag == null ? null : Collections.singletonList(tag);
        String keyword = et_search.getText().toString().trim();
        if (keyword.isEmpty()) {
            keyword = null;
        }
        if (type == 2) {
            demandPresenter.queryFollowListByRecord(1, PAGE_SIZE, saId, spId, soId, null, keyword, null, null, followType);
        } else {
            presenter.loadFollowListPage(1, PAGE_SIZE, saId, spId, soId, null, null, keyword, null, null, followType);
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btn_date) {
            calendarList.setVisibility(calendarList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        // A chip picks its follow type; tapping the picked one again shows every type.
        String picked = ((RTextView) v).getText().toString();
        tag = picked.equals(tag) ? null : picked;
        for (RTextView chip : chips()) {
            chip.setSelected(chip == v && tag != null);
        }
        load();
    }

    /** Both presenters hand their first page here. */
    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {
        chat_swipe_layout.setRefreshing(false);
        follows.clear();
        if (list != null) {
            // Rows the broker wrote show as sent (type 1), the others as received (2).
            for (FollowList follow : list) {
                follow.setItemType(spId != null && spId.equals(follow.getSpId()) ? 1 : 2);
                follows.add(follow);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** A failed list request (either presenter). */
    @Override
    public void showSuccess(String message, int code) {
        chat_swipe_layout.setRefreshing(false);
        showToast(message);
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
