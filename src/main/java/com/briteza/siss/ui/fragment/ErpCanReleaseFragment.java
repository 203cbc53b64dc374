/*
 * Lists the shop's houses matching fixed filters (verified, entrusted, unreleased, with a mobile
 * number) in a pull-to-refresh list, lets the user check some or all, and submits the checked ones
 * in one request. initData reads spId, soId and saId from preferences and resolves countListener.
 * initViews builds the adapter and the empty, no-network and error views, then starts the first
 * refresh. A refresh resets pageNo to 1 and replaces houseList through showErpHouseList, while
 * load-more raises pageNo and appends through appendErpHouseList, with hasMore gating further
 * pages. Checks live in the adapter's position-keyed map and are mirrored into selectedRecords,
 * which the confirm button sends.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpCanReleaseFragment extends BaseMvpFragment<HousePresenter> implements ErpHouseContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,  ErpHouseChooseAdapter.HouseChooseListener {
    /**
     * Resolved in initData; after a refresh returning a positive recordCount it receives that
     * total as a string.
     */
    CanReleaseListener countListener;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rlv_house)
    RecyclerView rlv_house;
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    @BindView(R.id.btn_recommend)
    CheckBox btn_recommend;


    private static final int PAGE_SIZE = 10;
    private List<ErpHouseList> houseList = new ArrayList();
    private ErpHouseChooseAdapter houseAdapter;
    /**
     * Inflated once in initViews and set as the adapter's empty view by outcome: emptyView after a
     * zero-row refresh, noNetworkView when offline, errorView after showSuccess. Tapping either of
     * the last two retries a refresh if the network is back.
     */
    View emptyView,noNetworkView,errorView;
    private SharedPrefsHelper prefs;
    String spId; //商铺id
    String soId; // 机构身份id
    String saId; // 商铺身份id

    Integer verifyFilter = null;
    Integer entrustFilter = null;
    Integer releaseFilter = null;
    Integer hasMobileFilter = null;

    /**
     * Cleared once a response shows the total is reached; each refresh sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Guards initViews so a repeated call does not build a second adapter, add more decorations or
     * register listeners again.
     */
    private boolean initialized = false;

    /**
     * Rebuilt from the adapter's checked map on every change. It is the list posted on confirm,
     * and its size is what tv_choose shows.
     */
    private List<AppHouseReleaseRecordVO> selectedRecords  = new ArrayList<>();

    private int pageNo = 1;
    /**
     * Lets the "load complete" toast show once per refresh cycle. onBGARefreshLayoutBeginRefreshing
     * sets it back to true.
     */
    private boolean loadCompleteNotified = true;
    private int pendingPosition;


    public static ErpCanReleaseFragment newInstance() {

        return new ErpCanReleaseFragment();
    }
    /**
     * Reads the current pageNo, so callers set pageNo first: a refresh asks for page 1 (rows 1 to
     * 10), and the second load-more after it asks for page 3. soId is added only when non-null,
     * while spId and saId are put even if null.
     */
    private Map<String, Object> buildQueryParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        if(soId != null) {
            params.put("soId", soId);
        }
        params.put("saId", saId);
        params.put("isVerify", 1); // 1审核通过
        params.put("isEntrust", 1); // 1已委托
        params.put("isRelease", 0); // 0未发布
        params.put("isHaveMobile", 1); // 1有手机号
        params.put("relationRis",0);
        params.put("source",1);
        return params;
    }
    /**
     * Registers this fragment as delegate, so a pull-down calls onBGARefreshLayoutBeginRefreshing
     * and reaching the bottom calls onBGARefreshLayoutBeginLoadingMore.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getHostActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clears every check and the select-all box first, because the rows are about to be
        // replaced and the position-keyed checked map would otherwise point at different houses.
        setAllChecked(false);
        btn_recommend.setChecked(false);
        // Offline: empties the list, shows the no-network view and stops the spinner, leaving
        // pageNo and hasMore untouched.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houseList.clear();
            houseAdapter.notifyDataSetChanged();
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // Paging is reset before the params are built so the request asks for the first page;
        // resetting loadCompleteNotified lets the end-of-data toast show again.
        pageNo = 1;
        hasMore = true;
        loadCompleteNotified = true;

        Map<String, Object> params = buildQueryParams();


        presenter.updateHouse(params);
    }
    @Override
    public void showErpHouseList(List<ErpHouseList> houseList, int recordCount) {
        if (houseList.size() >= recordCount) {
            hasMore = false;
        }

        showToast("共找到" + recordCount + "条符合条件的信息");
        //停止加载数据
        mRefreshLayout.endRefreshing();
        // Refills the same list instance handed to the adapter in initViews instead of assigning a
        // new one.
        this.houseList.clear();
        this.houseList.addAll(houseList);
        houseAdapter.notifyDataSetChanged();
        if (this.houseList.size() == 0) {
            houseAdapter.setEmptyView(emptyView);
        }

        if (recordCount > 0) {
            countListener.onHouseCountChanged(recordCount + "");
        }
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houseList.clear();
            houseAdapter.notifyDataSetChanged();
            houseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }

        if (hasMore) {
            // pageNo is raised before buildQueryParams reads it.
            pageNo++;

            Map<String, Object> params = buildQueryParams();



            presenter.submitHouseAudit(params);
            return true;
        } else {
            if (loadCompleteNotified) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteNotified = false;
            }
            hasMore = false;
            return false;
        }
    }
    /**
     * Sets each row's check flag to sx and, when true, puts every position into the adapter's
     * checked map keyed by index. It then rebuilds selectedRecords and the count, which shows 0
     * after sx is false.
     */
    private void setAllChecked(boolean sx){
        selectedRecords.clear();
        // 清除 houseAdapter 中的选择
        houseAdapter.getCheckedHouses().clear();

        for (int i = 0; i < houseList.size(); i++) {
            houseList.get(i).setCheck(sx);
            if (sx) {
                houseAdapter.getCheckedHouses().put(i, houseList.get(i));
            }
        }
        updateSelectedRecords(houseAdapter.getCheckedHouses());
        houseAdapter.notifyDataSetChanged();
    }
    /**
     * Walks positions 0 to size-1 and looks each up in the map, so keys outside the current list
     * are ignored and records follow list order. Each record takes the house's spId and id plus a
     * fixed label string.
     */
    private void updateSelectedRecords(Map<Integer, ErpHouseList> checkedHouses) {
        selectedRecords.clear();
        for (int i = 0; i < houseList.size(); i++) {
            if(checkedHouses.get(i)!=null)
                selectedRecords.add(new AppHouseReleaseRecordVO(checkedHouses.get(i).getSpId(), checkedHouses.get(i).getId(), "深圳房通"));
        }
        tv_choose.setText("" + selectedRecords.size());
    }
    @Override
    public void onCheckedChanged(Map<Integer, ErpHouseList> checkedHouses) {
        updateSelectedRecords(checkedHouses);
    }
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getHostActivity());
    }
    @Override
    protected void initViews(View root) {
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        rlv_house.setLayoutManager(layoutManager);
        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));

        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        houseAdapter = new ErpHouseChooseAdapter(getHostActivity(), houseList, this);
        houseAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_house.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_house.getParent(), false);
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
        houseAdapter.setOnItemClickListener(this);
        rlv_house.setAdapter(houseAdapter);
        this.initRefreshLayout();
        mRefreshLayout.beginRefreshing();
        // A programmatic setChecked elsewhere also fires this listener when the state changes, so
        // setAllChecked can run twice with the same argument and give the same result.
        btn_recommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    //check all
                    setAllChecked(true);
                }else{
                    //cancel
                    setAllChecked(false);
                }
            }
        });

    }


    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getHostActivity());
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");


        // The parent fragment (or the activity, on ErpFangPanActivity) must implement
        // CanReleaseListener, because showErpHouseList calls it whenever recordCount is positive.
        countListener= (CanReleaseListener) (getParentFragment() != null ? getParentFragment() : getHostActivity()); // 在初始化时为监听器引用赋值
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_erp_can_release, null);
    }


    @Override
    public void showErpHouseDetail(ErpHouseDetail erpHouseDetail) {

    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> houseKeyList) {

    }

    @Override
    public void showFollowList(List<FollowList> followList, int recordCount) {

    }

    @Override
    public void appendFollowList(List<FollowList> followList, int recordCount) {

    }

    @Override
    public void showBaiduToken(BaiduToken baiduToken) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate template) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> files) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {

    }

    @Override
    public void showHomeInfo(Home homeInfo) {

    }

    @Override
    public void showAppCode(AppCode result) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void showSuccess(String content, int resultType) {
        dismissLoadingDialog();
        houseList.clear();
        houseAdapter.notifyDataSetChanged();
        //停止加载数据
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        houseAdapter.setEmptyView(errorView);
        if (1004 == resultType) {
            showToast("发布失败");
        }
    }

    @Override
    public void showError(String content, int resultType) {
        dismissLoadingDialog();
        if (1004 == resultType) {
            showToast("发布成功");
        }
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> houseList, int recordCount) {
        if (houseList.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        if (pageNo * PAGE_SIZE >= recordCount) {//当没有更多数据了，pageNo不再增长越界了
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        this.houseList.addAll(houseList);

        // Targets the old size: with 10 rows plus 10 appended, 20 - 10 = 10, the first new row.
        rlv_house.smoothScrollToPosition(this.houseList.size()-houseList.size()); // 滚动到新追加的第一条数据
        houseAdapter.notifyDataSetChanged();
    }
    @Override
    public void lazyLoad() {
        // Views may not be bound yet when this is called, so the refresh layout is checked for
        // null.
        if (mRefreshLayout != null) {

            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @OnClick({R.id.tv_all,R.id.btn_confirm})
    public void onClick(View v){
        switch (v.getId()) {

            case R.id.tv_all:
                if(btn_recommend.isChecked()) {
                    setAllChecked(false);
                    btn_recommend.setChecked(false);
                }else{
                    setAllChecked(true);
                    btn_recommend.setChecked(true);
                }
                break;
            case R.id.btn_confirm:

                if (soId == null || soId.equals("-100") || soId.isEmpty()) {
                    String noOrganTips = prefs.getString("no_organ");


                    showTipsDialog("无机构提示", noOrganTips != null ? noOrganTips : getString(R.string.not_organ_tips));
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("list", selectedRecords);
                showLoadingDialog("");
                presenter.loadErpHouseList(params);
                break;

        }
    }
    @Override
    public void onItemClick(View view, int position) {

        Intent intent = new Intent(getHostActivity(), HouseDetailActivity.class);
        intent.putExtra("ahrId", houseList.get(position).getId());
        intent.putExtra("detailType", 1);
        startActivity(intent);
    }

    /**
     * Implemented by the parent fragment or host activity, as resolved in initData.
     */
    public interface CanReleaseListener {
        void onHouseCountChanged(String count); // 房源数量变化时触发的方法
    }
}
