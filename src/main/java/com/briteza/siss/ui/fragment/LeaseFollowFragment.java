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
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.timepicker.CalendarList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The broker's follow-ups on leases (argument "type" 1) or on tenants ("type" 2), newest first.
 * The chips tv_1..tv_12 filter by follow type (the argument "tag" picks one at the start), the
 * search box by keyword; pulling down reloads.
 */
public class LeaseFollowFragment extends BaseMvpFragment<LeasePresenter> implements LeaseContract.View2, RentContract.RentView {
    private static final int PAGE_SIZE = 20;

    HorizontalScrollView rsv_tag;
    RecyclerView rv_follow;
    RTextView btn_date, tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7, tv_8, tv_9, tv_10, tv_11, tv_12;
    SwipeRefreshLayout chat_swipe_layout;
    REditText et_search;
    CalendarList calendarList;

    private final List<FollowList> follows = new ArrayList<>();
    private FollowAdapter adapter;
    private RentPresenter rentPresenter;
    private String spId, soId, saId, tag;
    private int type;

    /** A page of follow-ups for the given "type" (1 lease, 2 tenant) and preselected "tag". */
    public static LeaseFollowFragment newInstance(int type, String tag, String spId) {
        LeaseFollowFragment fragment = new LeaseFollowFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("tag", tag);
        args.putString("spId", spId);
        fragment.setArguments(args);
        return fragment;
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
        SharedPrefsHelper prefs = new SharedPrefsHelper(getHostActivity());
        Bundle args = getArguments();
        type = args == null ? 1 : args.getInt("type", 1);
        tag = args == null ? null : args.getString("tag");
        spId = args != null && args.getString("spId") != null ? args.getString("spId") : prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        rentPresenter = new RentPresenter(this, getHostActivity().getApplicationContext());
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
            rentPresenter.loadFollowListPage(1, PAGE_SIZE, saId, spId, soId, null, null, keyword, null, null, followType);
        } else {
            presenter.searchLeaseResources(1, PAGE_SIZE, saId, spId, soId, null, null, keyword, null, null, followType);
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

    /** Both presenters hand their page here: the lease one as showFollowListMore. */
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

    @Override
    public void showFollowListMore(List<FollowList> list, int totalCount) {
        showFollowList(list, totalCount);
    }

    @Override
    public void showLeaseMessage(String msg, int code) {
        chat_swipe_layout.setRefreshing(false);
        showToast(msg);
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
