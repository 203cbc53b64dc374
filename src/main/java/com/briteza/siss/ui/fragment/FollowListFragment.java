/*
 * Keeps one paged, filterable list of follow-up rows for a subclass that supplies the actual
 * request. The filter state is tag, the time range, the search text and pageNo. request reads all
 * of it at call time, so any change followed by load gives page 1 under the new filters. A
 * subclass forwards its presenter's result to showFollowList or showListError. Those methods use
 * pageNo to decide between replacing and appending rows, and to undo a failed load-more.
 */
package com.briteza.siss.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.FollowAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.base.BasePresenter;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.timepicker.CalendarList;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The broker's follow-ups, as HouseFollowFragment lists them for houses and buyer demands and
 * LeaseFollowFragment for leases and tenants (argument "type" 1 or 2). The chips tv_1..tv_12 filter
 * by follow type (the argument "tag" picks one at the start), the search box by keyword, the days
 * picked under 时间 by time; pulling down reloads, pulling up loads the next page. Each subclass
 * asks its presenters for the page in loadPage.
 */
public abstract class FollowListFragment<P extends BasePresenter> extends BaseMvpFragment<P> {
    /**
     * Expected rows per page. A page that comes back shorter ends load-more.
     */
    protected static final int PAGE_SIZE = 20;

    HorizontalScrollView rsv_tag;
    RecyclerView rv_follow;
    RTextView btn_date, tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7, tv_8, tv_9, tv_10, tv_11, tv_12;
    SwipeRefreshLayout chat_swipe_layout;
    REditText et_search;
    CalendarList calendarList;

    /**
     * The adapter is given this same list, and showFollowList changes it in place, so
     * notifyDataSetChanged is enough.
     */
    private final List<FollowList> follows = new ArrayList<>();
    private FollowAdapter adapter;
    /**
     * spId also decides which rows count as the broker's own in showFollowList.
     */
    protected String spId, soId, saId;
    private String tag;
    private String startTime, endTime;
    private int pageNo = 1;
    protected int type;

    /**
     * Packs the three arguments initData reads. A null spId here means initData falls back to the
     * stored one.
     */
    static <F extends Fragment> F withArguments(F fragment, int type, String tag, String spId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("tag", tag);
        args.putString("spId", spId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        SharedPrefsHelper prefs = new SharedPrefsHelper(getHostActivity());
        Bundle args = getArguments();
        // With no arguments the defaults are type 1, no tag, and spId from shared preferences.
        type = args == null ? 1 : args.getInt("type", 1);
        tag = args == null ? null : args.getString("tag");
        // The spId argument wins only when it is present and non-null.
        spId = args != null && args.getString("spId") != null ? args.getString("spId") : prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
    }

    @Override
    protected void initViews(View v) {
        adapter = new FollowAdapter(getHostActivity(), follows);
        rv_follow.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        rv_follow.setAdapter(adapter);
        calendarList.setVisibility(View.GONE);
        for (RTextView chip : chips()) {
            // A chip is lit only when its label text equals tag exactly. A tag that matches no
            // label still filters requests, but then no chip lights.
            chip.setSelected(tag != null && tag.equals(chip.getText().toString()));
        }
        calendarList.setOnRangePickedListener(new CalendarList.OnRangePickedListener() {
            @Override
            public void onRangePicked(String startDay, String endDay) {
                // The picked range stays for later refreshes, chip changes and searches until
                // another range is picked.
                startTime = startDay;
                endTime = endDay;
                calendarList.setVisibility(View.GONE);
                load();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request. showListError lowers it again on failure,
                // so the next load-more asks for the same page.
                pageNo++;
                request();
            }
        }, rv_follow);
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
        // Going back to page 1 makes showFollowList replace the rows. Load-more is re-enabled
        // because loadMoreEnd may have switched it off.
        pageNo = 1;
        adapter.setEnableLoadMore(true);
        request();
    }

    private void request() {
        // null sends no follow-type filter. At most one type is ever sent.
        List<String> followType = tag == null ? null : Collections.singletonList(tag);
        String keyword = et_search.getText().toString().trim();
        // A search box that holds only spaces counts as no keyword.
        if (keyword.isEmpty()) {
            keyword = null;
        }
        loadPage(pageNo, keyword, startTime, endTime, followType);
    }

    /** Asks for this page of "type"'s follow-ups with this keyword, time range and follow types. */
    protected abstract void loadPage(int pageNo, String keyword, String startTime, String endTime, List<String> followType);

    public void onClick(View v) {
        // The date button only shows or hides the picker and does not reload. Any other view
        // reaching onClick is treated as a chip and cast to RTextView.
        if (v.getId() == R.id.btn_date) {
            calendarList.setVisibility(calendarList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        // A chip picks its follow type; tapping the picked one again shows every type.
        String picked = ((RTextView) v).getText().toString();
        tag = picked.equals(tag) ? null : picked;
        for (RTextView chip : chips()) {
            // Only the tapped chip is lit, and none when its second tap has cleared tag.
            chip.setSelected(chip == v && tag != null);
        }
        load();
    }

    /** Both presenters hand their page here; a next page is added below the rows shown. */
    public void showFollowList(List<FollowList> list, int totalCount) {
        chat_swipe_layout.setRefreshing(false);
        // This assumes pageNo still names the page of this response: page 1 replaces the rows, any
        // later page appends.
        if (pageNo == 1) follows.clear();
        if (list != null) {
            // Rows the broker wrote show as sent (type 1), the others as received (2).
            for (FollowList follow : list) {
                follow.setItemType(spId != null && spId.equals(follow.getSpId()) ? 1 : 2);
                follows.add(follow);
            }
        }
        adapter.notifyDataSetChanged();
        // A short page is the last one.
        if (list == null || list.size() < PAGE_SIZE) adapter.loadMoreEnd(); else adapter.loadMoreComplete();
    }

    /** A failed list request (either presenter). */
    protected void showListError(String message) {
        chat_swipe_layout.setRefreshing(false);
        // A failed first page keeps the rows already shown and leaves pageNo at 1.
        if (pageNo > 1) {
            pageNo--;
            adapter.loadMoreFail();
        }
        showToast(message);
    }
}
