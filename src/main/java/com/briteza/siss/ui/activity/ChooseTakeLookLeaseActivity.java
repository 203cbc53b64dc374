/*
 * Lets the user choose one lease listing from a filterable list and returns its ids to the calling
 * screen as the activity result. initData builds the rent and house-type option lists and reads
 * spId, and initView wires the list, its three placeholder views and a four-tab drop-down filter.
 * Every onResume calls loadLeaseData, which sends the current FilterBean to the presenter. The
 * presenter answers through showLeaseList, showLeaseMessage or showLeaseError. Each filter
 * callback updates the shared FilterBean, relabels its tab and reloads, and the save button
 * returns the checked listing.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.MainLeaseAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Of the LeaseContract.View2 callbacks, only showLeaseList, showLeaseMessage and showLeaseError
 * act. The rest are empty because this screen only issues the publishLeaseResource request.
 */
public class ChooseTakeLookLeaseActivity extends BaseMvpActivity<LeasePresenter> implements FilterMenuWidget.FilterListener, LeaseContract.View2,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_add_buyer)
    TextView tv_add_buyer;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_buyer)
    RecyclerView rv_buyer;
    private MainLeaseAdapter leaseAdapter;
    /**
     * The list the adapter is built with. It is cleared and refilled in place, never reassigned,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<LeaseResource> leaseList = new ArrayList<>();
    int operation;
    String spId;
    private List<String> priceList;
    private List<String> houseTypeList;
    /**
     * Holds every current filter choice: the area pair, rent, house type, the "更多" grid, and the
     * tab index and label to show.
     */
    FilterBean filterBean;
    private LeaseResource selectedLease = null;
    private SharedPrefsHelper spHelper;

    /**
     * Passed to setResult when a listing is saved, so the caller can tell this result apart from
     * others.
     */
    public final static int RESULT_CODE_LEASE = 2000;

    /**
     * Placeholders set as the adapter's empty view: emptyView after an empty result, noNetworkView
     * when offline, errorView after showLeaseMessage.
     */
    View emptyView;
    View noNetworkView;
    View errorView;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * When offline, it shows the no-network placeholder and sends no request. Otherwise it sends
     * spId and all filter values. showLoading is dismissed by whichever of the three presenter
     * callbacks answers.
     */
    private void loadLeaseData() {
        if (!NetworkUtils.isConnected(this)) {
            leaseList.clear();
            leaseAdapter.notifyDataSetChanged();
            leaseAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        List<String> listOfFitment = null;
        List<String> listOfGarden = null;
        List<String> listOfFloors = null;
        //进入筛选页面（标记过筛选按钮了）
        if (filterBean.getListOfGrid() != null) {
            // Reads indexes 0 to 2, so the grid must hold at least three lists in fitment, garden,
            // floors order.
            listOfFitment = filterBean.getListOfGrid().get(0);
            listOfGarden = filterBean.getListOfGrid().get(1);
            listOfFloors = filterBean.getListOfGrid().get(2);
        }
        showLoading("");
        presenter.publishLeaseResource(spId, filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(),
                filterBean.getTitle2(), filterBean.getTitle3(), listOfFitment, listOfGarden, listOfFloors);

    }

    private void initData() {
        priceList = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied first; otherwise the add below
        // would throw UnsupportedOperationException.
        houseTypeList = new ArrayList<>(houseTypeList);
        houseTypeList.add(0, "不限");
        filterBean = new FilterBean();
        operation = getIntent().getIntExtra("operation", -1);
        spHelper = new SharedPrefsHelper(this);
        // Shop id read once here and sent with every lease request.
        spId = spHelper.getString("spId");
    }

    private void initView() {
        tv_add_buyer.setText("出租登记");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_buyer.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, R.drawable.divider_rvitem);
        rv_buyer.addItemDecoration(itemDecoration);
        leaseAdapter = new MainLeaseAdapter(this, leaseList);
        leaseAdapter.setOnItemClickListener(this);
        // Inflated against the list's parent with attachToRoot false, so layout params resolve
        // without adding the view to the hierarchy.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_buyer.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_buyer.getParent(), false);
        // Both retry placeholders check the network again on tap, so an offline tap only shows a
        // toast instead of clearing the list again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(ChooseTakeLookLeaseActivity.this)) {
                    showToast(ChooseTakeLookLeaseActivity.this.getString(R.string.no_network));
                } else {
                    loadLeaseData();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_buyer.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(ChooseTakeLookLeaseActivity.this)) {
                    showToast(ChooseTakeLookLeaseActivity.this.getString(R.string.no_network));
                } else {
                    loadLeaseData();
                }
            }
        });
        rv_buyer.setAdapter(leaseAdapter);
        tv_title.setText("我的出租");
        initFilterMenu();
    }

    /**
     * Tabs are indexed 0 to 3 in header order. The indexes 1 and 2 and the titles given to the
     * single-choice views must match the checks in onFilterItemSelected.
     */
    private void initFilterMenu() {
        String[] headers = {"区域", "租金", "户型", "更多"};
        DropMenuAdapter menuAdapter = new DropMenuAdapter(this,
                headers, this);
        View viewCity = AppUtils.createDoubleFilterView(this, this);
        menuAdapter.setFirstView(viewCity);
        viewCity = AppUtils.createSingleFilterView(this, this, priceList, 1, "租金");
        menuAdapter.setSecondView(viewCity);
        viewCity = AppUtils.createSingleFilterView(this, this, houseTypeList, 2, "户型");
        menuAdapter.setThirdView(viewCity);
        viewCity = AppUtils.createHouseFilterView(this, this);
        menuAdapter.setFourthView(viewCity);
        dropDownMenu.setMenuAdapter(menuAdapter);
    }

    /**
     * Opens the detail screen for the tapped row. This is separate from the checked row that the
     * save button reads.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, LeaseDetailOnlineActivity.class);
        intent.putExtra("alrId", leaseList.get(position).getId());
        intent.putExtra("detailType", 1);
        startActivity(intent);
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        filterBean.setListOfGrid(key);
        dropDownMenu.closeMenu();
        loadLeaseData();
    }


    /**
     * Example: position 1, title "租金", item "不限" sets title2 to "不限" and shows "租金" on tab 1.
     * Position 0 with title "不限" shows "区域" on tab 0. Position 3 changes no tab text but still
     * closes the menu and reloads.
     */
    @Override
    public void onFilterItemSelected(int position, String title, String item) {
        if (position == 1 || position == 2) {
            if (title.equals("租金")) {
                filterBean.setTitle2(item);
            } else if (title.equals("户型")) {
                filterBean.setTitle3(item);
            }
            filterBean.setPosition(position);
            filterBean.setPositionTitle(item);
            // An unrestricted choice shows the header title instead of "不限", so the tab still
            // reads as its category.
            if (item.equals("不限")) {
                filterBean.setPositionTitle(title);
            }
        }
        if (position == 0) {
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(item);
            filterBean.setPosition(position);
            // For the two-level area list, title is the left-hand choice. Only a real left-hand
            // choice puts the right-hand item on the tab.
            if (title.equals("不限")) {
                filterBean.setPositionTitle("区域");
            } else {
                filterBean.setPositionTitle(item);
            }
        }
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }


        dropDownMenu.closeMenu();
        loadLeaseData();
    }

    @Override
    public void showLeaseResource(LeaseResource result) {
    }

    @Override
    public void showLeaseResources(List<LeaseResource> result) {

    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> erpLeaseLists, int totalCount) {

    }

    @Override
    public void showFollowList(List<FollowList> followLists, int followCount) {

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showFollowListMore(List<FollowList> paymentItemLists, int totalCount) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> result, int totalCount) {
    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> result) {

    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> erpLeaseLists, int totalCount) {
    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> result) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {

    }

    @Override
    public void showHome(Home result) {

    }

    /**
     * Replaces the rows with the result and dismisses loading. The empty placeholder is set only
     * when nothing came back.
     */
    @Override
    public void showLeaseList(List<LeaseResource> result) {
        dismissLoading();
        leaseList.clear();
        leaseList.addAll(result);
        leaseAdapter.notifyDataSetChanged();
        if (leaseList.size() == 0) {
            leaseAdapter.setEmptyView(emptyView);
        }

    }

    /**
     * A failed load clears the rows and shows errorView, whose tap retries the same filters.
     */
    @Override
    public void showLeaseMessage(String message, int errorCode) {
        dismissLoading();
        leaseList.clear();
        leaseAdapter.notifyDataSetChanged();
        leaseAdapter.setEmptyView(errorView);
    }

    /**
     * Closes the screen without calling setResult, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void showLeaseError(String message, int errorCode) {
        dismissLoading();
        finish();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_add_buyer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // A negative checked position means no row is checked, so nothing is returned.
                if (leaseAdapter.getCheckedPosition() < 0) {
                    showToast("请选择租客");
                    return;
                }
                // The checked position indexes leaseList directly, which relies on the adapter
                // showing rows in leaseList order.
                selectedLease = leaseList.get(leaseAdapter.getCheckedPosition());

                Intent intent = new Intent();
                // This intent is only returned as result data and is not started here; the extras
                // are what the caller reads.
                intent.setClass(ChooseTakeLookLeaseActivity.this, AddRentTakelookActivity.class);
                Bundle b = new Bundle();
                // albpId is put only when present, so the receiver sees the key as absent rather
                // than null.
                if (selectedLease.getAlbpId() != null) {
                    b.putString("albpId", selectedLease.getAlbpId());

                }
                b.putString("alrId", selectedLease.getId());

                b.putInt("lease_type", selectedLease.getLeaseType());
                intent.putExtras(b);
                setResult(RESULT_CODE_LEASE, intent);
                finish();
                break;
            case R.id.tv_add_buyer:
                startActivity(new Intent(this, AddBuyerResActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because initFilterMenu reads priceList and
        // houseTypeList.
        setContentView(R.layout.activity_choosetakelookdemand);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first after onCreate. Returning from the detail or
        // add screens therefore reloads the list with the filters kept in filterBean.
        loadLeaseData();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected LeasePresenter createPresenter() {
        // The activity is passed as the view, which is how the presenter's results reach the show
        // callbacks.
        return new LeasePresenter(this, getApplicationContext());
    }
}
