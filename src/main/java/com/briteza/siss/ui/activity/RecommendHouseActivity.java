/*
 * Lists house resources for the stored spId so one can be chosen and handed back to the caller. On
 * every resume, loadHouses either shows a no-network view or shows a loading dialog and calls the
 * presenter's removeHouse with spId. showHouseResources fills the list, while showSuccess and
 * showError both empty it and show a retryable error view. Tapping a row opens HouseDetailActivity
 * for that house, and the adapter's recommend callback returns the chosen HouseResource with
 * result code 2 and finishes.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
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
import com.briteza.siss.adapter.HouseRecommendAdapter;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐房源选择页面
 */
public class RecommendHouseActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, HouseRecommendAdapter.RecommendListener {

    /**
     * Result code sent with the chosen house. It differs from RESULT_OK (-1) and RESULT_CANCELED
     * (0), so a returned result with this code marks a picked house.
     */
    public static final int HOUSE_RESULT_CODE = 2;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    HouseRecommendAdapter adapter;
    /**
     * Views the adapter shows instead of rows while the list is empty: no data, no connection, or
     * a failed request.
     */
    View emptyView, noNetworkView, errorView;
    private SharedPrefsHelper userPrefs;
    /**
     * Id read from the "spId" preference in initData and passed to every load request.
     */
    String spId;

    /**
     * The adapter is built with this same instance, which is only cleared and refilled, never
     * reassigned, each time followed by notifyDataSetChanged.
     */
    private List<HouseResource> houses = new ArrayList<>();

    /**
     * Runs after initView in onCreate. spId is still ready before the first loadHouses, because
     * onResume always comes after onCreate.
     */
    private void initData() {
        userPrefs = new SharedPrefsHelper(this);
        spId = userPrefs.getString("spId");
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(this, R.drawable.divider_rvitem);
        rv_house.addItemDecoration(divider);

        adapter = new HouseRecommendAdapter(this, houses);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent without attaching, so its layout params suit that
        // parent while the adapter decides when to show it.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Retry first re-checks connectivity, so tapping while still offline only shows a toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(RecommendHouseActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadHouses();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        // The error view retries the same way as the no-network view.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkConnected(RecommendHouseActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadHouses();
            }
        });
        rv_house.setAdapter(adapter);
        // Registers this activity for the adapter's recommend callback, which drives
        // onRecommendClick.
        adapter.setListener(this);
    }

    /**
     * Example: if the device is offline on resume, houses becomes empty, the no-network view is
     * shown and a toast appears, with no presenter call. The loading dialog from showLoading("")
     * appears only on the online path.
     */
    private void loadHouses() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        showLoading("");
        // The screen's list is filled only when the presenter later calls showHouseResources.
        presenter.removeHouse(spId);
    }


    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        // Only the back button is handled here. Finishing without setResult gives the caller
        // RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_house);
        initView();
        initData();
    }


    @Override
    protected void onPause() {
        // Umeng analytics session tracking is paused before the superclass call, mirroring
        // onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the list on return from HouseDetailActivity and
        // covers the first display after onCreate.
        loadHouses();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {
        dismissLoading();
        this.houses.clear();
        this.houses.addAll(houses);
        adapter.notifyDataSetChanged();
        if (this.houses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, HouseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ahrId", houses.get(position).getId());
        bundle.putInt("detailType", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRecommendClick(View view, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("house", houses.get(position));
        intent.putExtras(bundle);
        setResult(HOUSE_RESULT_CODE, intent);
        finish();
    }

    /**
     * Does nothing here. The list on this screen is filled only through showHouseResources.
     */
    @Override
    public void showErpHouseList(List<ErpHouseList> erpHouseList, int totalNum) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail erpHouseDetail) {

    }

    @Override
    public void showHouseResource(HouseResource houseResource) {

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult checkHouseResult) {

    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> erpHouseList, int totalNum) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> sissFileVOS) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> sissFileVOS) {

    }

    @Override
    public void showBaiduToken(BaiduToken baiduToken) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate baiduTemplate) {

    }

    @Override
    public void showAppCode(AppCode appCode) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> erpHouseKeyArray) {

    }

    @Override
    public void showHomeInfo(Home home) {

    }

    @Override
    public void showFollowList(List<FollowList> followLists, int totalNum) {

    }

    @Override
    public void appendFollowList(List<FollowList> followLists, int totalNum) {

    }

    @Override
    public void showSuccess(String s, int requestType) {
        dismissLoading();
        this.houses.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showError(String s, int requestType) {
        showSuccess(s, requestType);
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        // On the immersionBar set up by the superclass: turns off the status bar color transform,
        // makes the content fit system windows and colors the navigation bar black.
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
}
