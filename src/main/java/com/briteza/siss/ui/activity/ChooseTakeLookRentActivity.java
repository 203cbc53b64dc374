/*
 * Lists the agent's rent-seekers, filtered through a drop-down menu, and hands the one the user
 * checks back to the calling screen. Every load goes through loadRentList. It reads the shared
 * filterBean and spId and asks the presenter. The presenter answers through showRentResources or
 * showError, which refill rentList, the same list object MainRentAdapter displays. onResume starts
 * a load each time the screen returns, and each filter callback updates filterBean, closes the
 * menu and reloads. Saving reads the adapter's checked position and returns the chosen item's ids
 * with RESULT_SELECTED.
 */
package com.briteza.siss.ui.activity;

import android.content.Context;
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
import com.briteza.siss.adapter.MainRentAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.entity.GridListModel;
import com.briteza.siss.rent2.RentContract;
import com.briteza.siss.rent2.RentPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.FilterGridView;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseTakeLookRentActivity extends BaseMvpActivity<RentPresenter> implements RentContract.RentView, FilterListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_buyer)
    RecyclerView rv_buyer;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_add_buyer)
    TextView tv_add_buyer;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Holds every current filter choice. The menu callbacks write it and loadRentList reads it, so
     * each reload combines all choices made so far rather than only the latest one.
     */
    FilterBean filterBean;
    String spId;
    private MainRentAdapter adapter;
    /**
     * Shared with MainRentAdapter and only ever cleared and refilled in place, so a position
     * reported by the adapter indexes straight into this list.
     */
    private List<RentResource> rentList = new ArrayList<>();
    View noNetworkView;
    View errorView;
    View emptyView;
    private List<String> houseTypes;
    private SharedPrefsHelper userPrefs;
    /**
     * Result code set by the save button when a renter has been chosen.
     */
    public static final int RESULT_SELECTED = 2000;

    int operation;
    private RentResource selectedRent = null;

    private void loadRentList() {
        // Without a network the list is emptied and replaced by the no-network view, whose click
        // retries; no request is sent in this case.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            rentList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
        } else {
            List<String> folList = null;
            List<String> guidList = null;
            // When a grid result has been set it must hold at least two lists, or get(1) throws;
            // only the lists at index 0 and 1 are passed to the presenter.
            if (filterBean.getListOfGrid() != null) {
                folList = filterBean.getListOfGrid().get(0);
                guidList = filterBean.getListOfGrid().get(1);
            }
            // The loading indicator shown here is dismissed again in showRentResources or
            // showError.
            showLoading("");
            presenter.loadFollowList(spId, filterBean.getDoubleListLeft(), filterBean.getDoubleListRight(), filterBean.getTitle2(), filterBean.getTitle3(), folList, guidList);
        }
    }

    private void initData() {
        houseTypes = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Arrays.asList returns a fixed-size list, so it is copied before the no-limit entry is
        // inserted at index 0; add on the original would throw UnsupportedOperationException.
        houseTypes = new ArrayList<>(houseTypes);
        houseTypes.add(0, "不限");
        filterBean = new FilterBean();

        operation = getIntent().getIntExtra("operation", -1);

        userPrefs = new SharedPrefsHelper(this);
        // The id sent with every list request in loadRentList.
        spId = userPrefs.getString("spId");
    }

    private void initView() {
        tv_add_buyer.setText("租客登记");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_buyer.setLayoutManager(layoutManager);
        rv_buyer.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        // The adapter is built over rentList itself, so later in-place changes to that list show
        // after notifyDataSetChanged.
        adapter = new MainRentAdapter(this, rentList);

        adapter.setOnItemClickListener(this);
        // The three state views are inflated against the RecyclerView's parent without attaching.
        // They get its layout params but appear only once passed to setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_buyer.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_buyer.getParent(), false);
        // Retry re-checks the network first, so tapping while still offline only repeats the toast
        // instead of sending a request.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ChooseTakeLookRentActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    loadRentList();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_buyer.getParent(), false);
        // Shown after a failed request; it follows the same retry rule as the no-network view.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(ChooseTakeLookRentActivity.this)) {
                    showToast(getString(R.string.no_network));
                } else {
                    loadRentList();
                }
            }
        });
        rv_buyer.setAdapter(adapter);
        tv_title.setText("我的租客");
        // Builds the four filter tabs, whose selections arrive in onFilterItemSelected and
        // onGridConfirmed.
        setupDropDownMenu();
    }

    @Override
    protected RentPresenter createPresenter() {
        return new RentPresenter(this, getApplicationContext());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes rentList directly, which holds because the adapter displays that same
        // list object.
        Intent intent = new Intent(this, RentDetailOnlineActivity.class);
        intent.putExtra("arrId", rentList.get(position).getId());
        intent.putExtra("detailType", 1);
        startActivity(intent);
    }

    /**
     * Builds the last tab as a grid of three titled option groups, in this order: visibility,
     * orientation, decoration. Confirming the grid calls onGridConfirmed with the chosen lists.
     */
    private View buildFilterView(final Context mContext, final FilterListener listener) {
        List<GridListModel> listModels = new ArrayList<>();

        List<String> allowItems = new ArrayList<>();
        allowItems.add("部分可见");
        GridListModel fllowModel = new GridListModel();
        fllowModel.setTitle("可见范围");
        fllowModel.setList(allowItems);
        listModels.add(fllowModel);

        List<String> towords = new ArrayList<>();
        towords.add("朝东");
        towords.add("朝南");
        towords.add("朝西");
        towords.add("朝北");
        towords.add("东南");
        towords.add("东北");
        towords.add("西南");
        towords.add("西北");
        GridListModel guidModel = new GridListModel();
        guidModel.setTitle("朝向");
        guidModel.setList(towords);
        listModels.add(guidModel);

        List<String> decors = new ArrayList<>();
        decors.add("毛坯");
        decors.add("普装");
        decors.add("精装");
        decors.add("豪装");

        GridListModel decorModel = new GridListModel();
        decorModel.setTitle("装修");
        decorModel.setList(decors);
        listModels.add(decorModel);


        return new FilterGridView(mContext)
                .setGridList(listModels)
                .setFilterListener(listener)
                .build();
    }

    private void setupDropDownMenu() {
        // The tab order fixes the positions the callbacks receive: 0 area, 1 rent budget, 2 house
        // type, 3 more.
        String[] areaOriea = {"意向区域", "租金预算", "意向户型", "更多"};
        List<String> rentMon = Arrays.asList(getResources().getStringArray(R.array.string_monthly_rent_array));
        List<String> housetype = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        final List<String> houseTypeList = new ArrayList<>(housetype);
        // Copied for the same fixed-size reason as in initData before the no-limit entry is
        // prepended.
        houseTypeList.add(0, "不限");

        DropMenuAdapter dropAdapter = new DropMenuAdapter(this, areaOriea, this);
        View twoLevelView = AppUtils.createDoubleFilterView(this, this);
        dropAdapter.setFirstView(twoLevelView);
        // The index 1 and the title string come back as position and s in onFilterItemSelected,
        // where the title is compared as text, so the two strings must stay identical.
        View firstSingleView = AppUtils.createSingleFilterView(this, this,
                rentMon, 1, "租金预算");

        dropAdapter.setSecondView(firstSingleView);
        View secondSingleView = AppUtils.createSingleFilterView(this, this,
                houseTypeList, 2, "意向户型");
        dropAdapter.setThirdView(secondSingleView);
        View filterView = buildFilterView(this, this);
        dropAdapter.setFourthView(filterView);

        // set adapter
        dropDownMenu.setMenuAdapter(dropAdapter);
    }

    @Override
    public void onFilterItemSelected(int position, String s, String text) {
        // For the single-choice lists, s is the tab title and text is the chosen entry. Example:
        // picking 不限 under 租金预算 stores 不限 as title2 but sets the tab label back to 租金预算.
        if (position == 1 || position == 2) {
            if (s.equals("租金预算")) {
                filterBean.setTitle2(text);
            } else if (s.equals("意向户型")) {
                filterBean.setTitle3(text);
            }

            filterBean.setPosition(position);
            filterBean.setPositionTitle(text);
            if (text.equals("不限")) {
                filterBean.setPositionTitle(s);
            }


        }

        // For the two-level area list, s is the left choice and text the right one; 不限 on the left
        // resets the tab label to 意向区域.
        if (position == 0) {
            filterBean.setDoubleListLeft(s);
            filterBean.setDoubleListRight(text);
            filterBean.setPosition(position);
            if (s.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(text);
            }

        }

        // The last tab keeps its fixed label, so only tabs 0 to 2 are renamed.
        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(),
                    filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        // Every selection reloads at once using the whole filterBean, not just the field that
        // changed.
        loadRentList();
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> listList) {
        // Replaces the previous grid choice as a whole; loadRentList then reads its first two
        // lists.
        filterBean.setListOfGrid(listList);
        dropDownMenu.closeMenu();
        loadRentList();
    }

    @Override
    public void showRentResources(List<RentResource> rentResources) {
        dismissLoading();
        rentList.clear();
        rentList.addAll(rentResources);
        adapter.notifyDataSetChanged();
        // The empty view is set only when the result has no rows.
        if (rentList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showError(String msg, int requestCode) {
        dismissLoading();
        rentList.clear();
        adapter.notifyDataSetChanged();
        // Old rows are dropped and the error view, whose click retries, takes their place.
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showSuccess(String msg, int requestCode) {
        dismissLoading();
        // Any success report from the presenter closes the screen.
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }


    @OnClick({R.id.tv_add_buyer, R.id.btn_save, R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_buyer:
                startActivity(new Intent(this, AddRentResActivity.class));
                break;

            case R.id.btn_save:
                // A negative checked position means no row has been checked yet, so nothing is
                // returned.
                if (adapter.getCheckedPosition() < 0) {
                    showToast("请选择租客");
                    return;
                }
                selectedRent = rentList.get(adapter.getCheckedPosition());

                Intent intent = new Intent();
                intent.setClass(this, AddLeaseTakelookActivity.class);
                Bundle mBundle = new Bundle();
                // arbpId is put only when present, so the receiver finds the key missing rather
                // than holding a null value.
                if (selectedRent.getArbpId() != null) {
                    mBundle.putString("arbpId", selectedRent.getArbpId());
                }
                mBundle.putString("arrId", selectedRent.getId());
                mBundle.putInt("rent_type", selectedRent.getRentType());
                intent.putExtras(mBundle);

                // The intent is handed back through setResult, not started. The class set on it
                // travels with the extras to the caller.
                setResult(RESULT_SELECTED, intent);
                finish();
                break;

            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Paired with the MobclickAgent call in onResume for its session tracking.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate refreshes the list every time the screen returns,
        // for example after registering a renter in AddRentResActivity.
        loadRentList();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * These RentView callbacks are left empty; this screen reacts only to showRentResources,
     * showError and showSuccess.
     */
    @Override
    public void showErpRentList(List<ErpRentList> erpRentLists, int pageIndex) {

    }

    @Override
    public void showErpRentDetail(ErpRentDetail erpRentDetail) {

    }

    @Override
    public void showRentResource(RentResource rentResource) {

    }

    @Override
    public void showRentResourceOffline(RentResourceOffline rentResourceOffline) {

    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> rentResourceOfflineList) {

    }

    @Override
    public void showFollowList(List<FollowList> followList, int count) {

    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> list) {

    }

    @Override
    public void appendErpRentList(List<ErpRentList> erpRentLists, int pageIndex) {

    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> rentRecommendResult) {

    }

    @Override
    public void appendFollowList(List<FollowList> followList, int count) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> regionList) {

    }

    @Override
    public void showRentResourcePage(List<RentResource> list, int count) {

    }
}
