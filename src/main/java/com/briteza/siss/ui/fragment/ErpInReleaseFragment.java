/*
 * Shows a paged, pull-to-refresh list of houses queried with fixed verify, entrust and release
 * flags, lets the user tick houses, and sends the ticked ones in one request from the confirm
 * button, which is labelled to revoke release. A refresh resets paging and calls
 * presenter.updateHouse for page 1. Loading more raises pageNo and calls
 * presenter.submitHouseAudit. Results land in showErpHouseList, which replaces the list, or
 * appendErpHouseList, which adds to it. Selection lives in two places, the adapter's
 * position-keyed checked map and selectedRecords, and the second is rebuilt from the first after
 * every change; queries and records use the ids that initData reads from preferences.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpHouseChooseAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.AppHouseReleaseRecordVO;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.ui.activity.HouseDetailActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the refresh layout's delegate and the adapter's choose listener,
 * so the list, the paging callbacks and the selection callbacks all meet in this one object.
 */
public class ErpInReleaseFragment extends BaseMvpFragment<HousePresenter> implements
        ErpHouseContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ErpHouseChooseAdapter.HouseChooseListener {

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rlv_house)
    RecyclerView rlv_house;
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    @BindView(R.id.btn_recommend)
    CheckBox btn_recommend;
    @BindView(R.id.btn_confirm)
    RTextView btn_confirm;

    private SharedPrefsHelper prefs;

    private ErpHouseChooseAdapter adapter;
    /**
     * Handed to the adapter at construction; the code only clears and refills it in place, and
     * adapter positions and checked-map keys index into it.
     */
    private List<ErpHouseList> houses = new ArrayList<>();

    private static final int PAGE_SIZE = 10;
    /**
     * One-based page counter; set to 1 on every refresh and incremented before each load-more
     * request.
     */
    private int pageNo = 1;
    private boolean hasMore = true; //还有更多
    /**
     * Lets the "load complete" toast appear at most once until the next refresh sets it back to
     * true.
     */
    private boolean loadCompleteShown = true; //加载完毕提示是否还需显示
    String spId;
    String soId;
    String saId;
    Integer roomCountFilter = null;
    Integer priceFilter = null;
    Integer areaFilter = null;
    Integer statusFilter = null;
    View emptyView;
    View noNetworkView;
    View errorView;

    private int selectedCount;

    InReleaseListener parentCallback;

    /**
     * Guards initViews so that a repeat call only resets the confirm text, without building a
     * second adapter or adding more listeners.
     */
    private boolean viewInitialized = false;
    
    /**
     * Exactly what the confirm button sends; refreshSelection rebuilds it from scratch each time.
     */
    private List<AppHouseReleaseRecordVO> selectedRecords = new ArrayList<>();

    public ErpInReleaseFragment() {}

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getHostActivity());
    }

    /**
     * Example: on the second page the map holds pageNo 2, pageSize 10, spId and saId (put even
     * when null), and the three flags set to 1. soId is left out entirely when null.
     */
    private Map<String, Object> buildQueryParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        map.put("spId", spId);
        map.put("saId", saId);
        if (soId != null) {
            map.put("soId", soId);
        }
        map.put("isVerify", 1);
        map.put("isEntrust", 1);
        map.put("isRelease", 1);
        return map;
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder r = new BGANormalRefreshViewHolder(getHostActivity(), true);
        mRefreshLayout.setRefreshViewHolder(r);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        r.setLoadingMoreText("正在加载...");
    }

    public static ErpInReleaseFragment newInstance() {
        return new ErpInReleaseFragment();
    }

    /**
     * The confirm text is set before the guard, so it is applied on every call, not only the
     * first.
     */
    @Override
    protected void initViews(View view) {
        btn_confirm.setText("撤销发布");
        if (viewInitialized) {
            return;
        }
        viewInitialized = true;
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity());
        rlv_house.setLayoutManager(manager);
        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        adapter = new ErpHouseChooseAdapter(getHostActivity(), houses,this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // The empty, no-network and error views are inflated without attaching them; each is shown
        // later through adapter.setEmptyView, depending on how a load ends.
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_house.getParent(), false);

        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_house.getParent(), false);
        // Retry tap: stays offline with a toast, otherwise re-enters the normal refresh path.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        errorView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        adapter.setOnItemClickListener(this);
        rlv_house.setAdapter(adapter);
        initRefreshLayout();
        // Starts the first load as soon as the views are ready; this needs the ids from initData
        // to already be set.
        mRefreshLayout.beginRefreshing();

        // Programmatic setChecked calls in onClick and in the refresh handler also fire this
        // listener when the state actually changes, so selectAll can run a second time with the
        // same value.
        btn_recommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectAll(true);
                } else {
                    selectAll(false);
                }
            }
        });
    }

    /**
     * tv_all toggles select-all based on the checkbox state. btn_confirm sends selectedRecords
     * under "list", even when it is empty; showSuccess or showError later dismisses the loading
     * dialog.
     */
    @OnClick({R.id.tv_all,R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all: {
                if (btn_recommend.isChecked()) {
                    selectAll(false);
                    btn_recommend.setChecked(false);
                } else {
                    selectAll(true);
                    btn_recommend.setChecked(true);
                }
                break;
            }
            case R.id.btn_confirm: {
                Map<String,Object> map = new HashMap<>();
                map.put("list", selectedRecords);
                showLoadingDialog("");
                presenter.saveHouse(map);
            }
        }
    }
    
    /**
     * Walks positions 0 to size minus 1 and looks each one up in the map, so records come out in
     * list order and keys beyond the current list are ignored. Example: with 5 houses and {0, 3}
     * checked, it builds two records and tv_choose shows "2".
     */
    private void refreshSelection(Map<Integer, ErpHouseList> checkedHouses) {
        selectedRecords.clear();
        for (int i = 0; i < houses.size(); i++) {
            if (checkedHouses.get(i) != null) {
                selectedRecords.add(new AppHouseReleaseRecordVO(spId, checkedHouses.get(i).getId(), "深圳房通"));
            }
        }
        tv_choose.setText(selectedRecords.size()+"");
    }
    
    /**
     * Clears both selection stores, then sets each house's check flag and, for true, maps every
     * position. Example: with 10 houses and true, positions 0 to 9 are mapped and the count reads
     * "10".
     */
    private void selectAll(boolean status) {
        selectedRecords.clear();
        adapter.getCheckedHouses().clear();
        for (int i = 0;i < houses.size(); i++) {
            houses.get(i).setCheck(status);
            if (status) {
                adapter.getCheckedHouses().put(i, houses.get(i));
            }
        }
        refreshSelection(adapter.getCheckedHouses());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Clearing the selection first keeps old position-keyed checks from landing on rows of the
        // new data.
        selectAll(false);
        btn_recommend.setChecked(false);
        // When offline the list is emptied, the no-network view is shown and the spinner is
        // stopped, so no request is sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;
        Map<String,Object> map = buildQueryParams();
        presenter.updateHouse(map);
    }

    @Override
    public void onCheckedChanged(Map<Integer, ErpHouseList> checkedHouses) {
        refreshSelection(checkedHouses);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Opens the detail screen for the tapped row, passing its id as "ahrId" and detailType 1.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getHostActivity(),HouseDetailActivity.class);
        intent.putExtra("ahrId",houses.get(position).getId());
        intent.putExtra("detailType",1);
        startActivity(intent);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // When offline, the whole list is emptied, not just the page being loaded.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        
        // Returning true keeps the loading-more indicator running until appendErpHouseList ends
        // it; returning false ends the attempt at once.
        if (hasMore) {
            pageNo++;
            Map<String,Object> map = buildQueryParams();
            presenter.submitHouseAudit(map);
            return true;
        } else {
            if (loadCompleteShown) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteShown = false;
            }
            hasMore = false;
            return false;
        }
    }

    @Override
    public void showErpHouseList(List<ErpHouseList> houses, int total) {
        // Compares the first page's size with the total. Example: total 7 with 7 rows means no
        // more pages; total 25 with 10 rows leaves hasMore true.
        if (houses.size() >= total) {
            hasMore = false;
        }
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        this.houses.clear();
        this.houses.addAll(houses);
        adapter.notifyDataSetChanged();
        if (this.houses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
        // A zero total leaves the parent's last shown count as it was. parentCallback comes from
        // initData, so this fragment must sit in a parent (or activity) implementing
        // InReleaseListener.
        if (total > 0) {
            parentCallback.onCountUpdated(total+"");
        }
    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> houses, int total) {
        // An empty page ends paging no matter what total says.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Example: pageNo 3 with total 25 gives 30 >= 25, so paging stops.
        if (pageNo * PAGE_SIZE >= total) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        this.houses.addAll(houses);
        // Scrolls to the first row just appended, whose index is the old list size.
        rlv_house.smoothScrollToPosition(this.houses.size()-houses.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCheckHouseResult(CheckHouseResult checkHouseResult) {

    }
    
    // 请求失败：清空列表并显示错误页
    @Override
    public void showSuccess(String msg, int type) {
        // Ends both refresh and load-more, since either kind of request may arrive here, and shows
        // the error view once the list is cleared. Only a type of 1008 adds the toast.
        dismissLoadingDialog();
        houses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
        if (1008 == type) {
            showToast("操作失败");
        }
    }

    // 撤销发布完成后重新刷新列表
    @Override
    public void showError(String msg, int type) {
        dismissLoadingDialog();
        if (1008 == type) {
            showToast("撤销成功");
        }
        // Reloads from page 1, and that reload also clears the current selection.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {
        // These ids feed every query map and every release record built in refreshSelection.
        prefs = new SharedPrefsHelper(getHostActivity());
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        // The cast throws if the parent fragment (or the activity, on ErpFangPanActivity, which
        // hosts the page itself) does not implement InReleaseListener.
        parentCallback = (InReleaseListener) (getParentFragment() != null ? getParentFragment() : getHostActivity());
    }

    public interface InReleaseListener {
        /**
         * Receives the total from showErpHouseList as a string, and only when it is above zero.
         */
        void onCountUpdated(String count);
    }

    @Override
    public void lazyLoad() {
        // The null check covers calls that arrive before views are bound; initViews starts its own
        // refresh in that case.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null root; the layout is the one named fragment_erp_can_release.
        return inflater.inflate(R.layout.fragment_erp_can_release, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This and the remaining View2 and visibility callbacks do nothing in this fragment.
     */
    @Override
    public void showBaiduToken(BaiduToken baiduToken) {
    }

    @Override
    public void showBaiduTemplate(BaiduTemplate baiduTemplate) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail erpHouseDetail) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> list) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> list) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int i) {

    }

    @Override
    public void appendFollowList(List<FollowList> list, int i) {

    }

    @Override
    public void showHouseResources(List<HouseResource> houseResources) {

    }

    @Override
    public void showHouseResource(HouseResource houseResource) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> list) {

    }

    @Override
    public void showHomeInfo(Home home) {

    }

    @Override
    public void showAppCode(AppCode appCode) {

    }
}
