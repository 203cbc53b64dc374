/*
 * Lets the user pick a house number in one building, either by typing it or by tapping a floor
 * row, and hands the choice back to the calling activity. onCreate reads the "dongId" extra and
 * asks HouseInfoPresenter for the building's numbers. It then wires two RecyclerViews to adapters
 * that share one list. showHouseNumbers fills that list and refreshes both panes. The save button
 * or a floor tap finishes with result code 3 and a "data" bundle on the original intent.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.ruffian.library.widget.REditText;
import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseNumAdapter;
import com.briteza.siss.adapter.HouseNumberAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BuildHome;
import com.briteza.siss.bean.DongBNum;
import com.briteza.siss.bean.DongNumList;
import com.briteza.siss.bean.FangHao;
import com.briteza.siss.bean.HouseBookFloor;
import com.briteza.siss.bean.HouseBookSearch;
import com.briteza.siss.bean.HouseEstate;
import com.briteza.siss.bean.HouseNumList;
import com.briteza.siss.bean.MapEvaluationCity;
import com.briteza.siss.bean.MapEvaluationTown;
import com.briteza.siss.bean.NewHouse;
import com.briteza.siss.house.HouseContract;
import com.briteza.siss.house.HouseInfoPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.SyncHorizontalScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the state layout's refresh listener and the adapter's floor click
 * listener, so callbacks from all three arrive here.
 */
public class ChooseNumActivity extends BaseMvpActivity<HouseInfoPresenter> implements View.OnClickListener, HouseContract.View2, StateLayout.OnViewRefreshListener, HouseNumAdapter.FloorClickListener {

    /**
     * Both adapters are built over the same houseNumList instance, so one change to that list
     * feeds both panes.
     */
    HouseNumberAdapter leftAdapter;
    HouseNumAdapter rightAdapter;
    /**
     * 返回键
     */
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    /**
     * 房号输入
     */
    @BindView(R.id.et_num)
    REditText et_num;
    /**
     * 保存按钮
     */
    @BindView(R.id.btn_save)
    TextView btn_save;

    /**
     * 横向滚动view
     */
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView content_horsv;
    /**
     * 左边listview
     */
    @BindView(R.id.left_container_listview)
    RecyclerView mLeftListView;
    /**
     * 右边listview
     */
    @BindView(R.id.right_container_listview)
    RecyclerView mRightListView;


    /**
     * Building id from the launching intent's "dongId" extra; it is passed unchanged to the
     * presenter on every load and is null if the extra is absent.
     */
    String dongId;


    /**
     * 楼幢门牌
     */
    List<HouseNumList> houseNumList = new ArrayList<>();


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    @OnClick({R.id.imbtn_back, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // Reuses the intent that started this activity as the result carrier, so the
                // caller gets back its own extras plus "data".
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                // Only the typed text is returned on this path, possibly empty; a floor tap sends
                // more fields.
                bundle.putString("dnum", et_num.getText().toString());
                intent.putExtra("data", bundle);
                // Same code 3 as onFloorClick, so the caller can tell the two paths apart only by
                // the bundle's keys.
                setResult(3, intent);
                finish();
                AppUtils.hideKeyboard(this, btn_save);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_num);
        // Requests the data before initView builds the adapters; the list field already exists, so
        // rows appended to it are seen by both adapters once they are attached.
        initData();
        initView();
    }


    @Override
    protected void onPause() {
        // Reports the page pause to Umeng analytics before the base pause; onResume mirrors this
        // for the resume.
        MobclickAgent.onPause(this);
        super.onPause();
    }


    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }


    private void initData() {
        dongId = getIntent().getStringExtra("dongId");
        loadData();
    }

    private void initView() {

        leftAdapter = new HouseNumberAdapter(this, houseNumList);
        rightAdapter = new HouseNumAdapter(this, houseNumList, this);
        mLeftListView.setAdapter(leftAdapter);
        mLeftListView.setLayoutManager(new LinearLayoutManager(this));
        mLeftListView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        // Nested scrolling is turned off on both lists, so each list does not pass its scrolling
        // on to an enclosing scrolling parent.
        mLeftListView.setNestedScrollingEnabled(false);

        mRightListView.setAdapter(rightAdapter);
        mRightListView.setLayoutManager(new LinearLayoutManager(this));
        mRightListView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        mRightListView.setNestedScrollingEnabled(false);
    }


    private void loadData() {
        // Shows the loading indicator, which showHouseNumbers or showMessage later dismisses.
        showLoading("");
        //搜索房号
        presenter.loadBookSearch(dongId);
    }

    @Override
    protected HouseInfoPresenter createPresenter() {
        return new HouseInfoPresenter(this, getApplicationContext());
    }

    @Override
    public void refreshClick() {
        // Retry from the state layout repeats the same search for the same dongId.
        loadData();
    }

    @Override
    public void loginClick() {

    }

    /**
     * The view contract callbacks from here down to showFangHaos are left empty; of the callbacks,
     * this screen reacts only to showHouseNumbers, onFloorClick and showMessage.
     */
    @Override
    public void showMapCities(List<MapEvaluationCity> result) {

    }

    @Override
    public void showStatus(int statusCode) {


    }

    @Override
    public void showTownMap(MapEvaluationTown result) {

    }

    @Override
    public void showHouseEstate(HouseEstate result) {
    }

    @Override
    public void showNewHouses(NewHouse result) {

    }

    @Override
    public void showNewHouseDetail(NewHouse result) {

    }

    @Override
    public void showMapBlock(BlockDetailHolder result) {

    }


    @Override
    public void showBuildHome(BuildHome result) {

    }

    @Override
    public void showHouseEstateDetail(HouseEstate result) {

    }

    @Override
    public void showDongNumbers(List<DongNumList> result) {


    }

    @Override
    public void showDongBNums(List<DongBNum> result) {

    }

    @Override
    public void showBookSearch(List<HouseBookSearch> result) {

    }

    @Override
    public void showFangHaos(List<FangHao> result) {

    }

    @Override
    public void onFloorClick(HouseBookFloor bookFloor) {
        Bundle bundle = new Bundle();
        // The door number is stored under both "num" and "dnum", so a caller reading either key
        // gets the same value; the other fields are copied as the floor object returns them.
        bundle.putString("num", bookFloor.getDnum());
        bundle.putString("lanId", bookFloor.getLanId());
        bundle.putString("htype", bookFloor.getHtype());
        bundle.putString("floor", bookFloor.getFloor());
        bundle.putString("dnum", bookFloor.getDnum());
        bundle.putString("bsqar", bookFloor.getBsqar());
        Intent intent = getIntent();
        intent.putExtra("data", bundle);
        setResult(3, intent);
        finish();
    }

    /**
     * Appends rather than replaces, so a second load after refreshClick adds its rows after the
     * rows already in the list.
     */
    @Override
    public void showHouseNumbers(List<HouseNumList> houseNumLists) {
        dismissLoading();
        houseNumList.addAll(houseNumLists);
        // Both adapters are notified because each pane draws its own view of the shared list.
        rightAdapter.notifyDataSetChanged();
        leftAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int code, String error) {
    }

    @Override
    public void showMessage(int code, String message) {
        // Only hides the loading indicator; the message text itself is not displayed.
        dismissLoading();
    }
}
