/*
 * Shows the building numbers for one estate and returns either the one the user taps or a number
 * the user types to the calling activity. initData reads "pname" and "groupName" from the starting
 * intent, builds DongNumAdapter over the shared dongNumList and calls loadDongList. loadDongList
 * shows a spinner and asks the presenter for the list. The presenter replies through
 * showDongNumbers or showMessage, and both hide the spinner. Both ways out, tapping a row or
 * pressing tv_cancel, finish with result code 2 and a Bundle under the "data" extra.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.ruffian.library.widget.REditText;
import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DongNumAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BuildHome;
import com.briteza.siss.bean.DongBNum;
import com.briteza.siss.bean.DongNumList;
import com.briteza.siss.bean.FangHao;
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChooseDongActivity extends BaseMvpActivity<HouseInfoPresenter>
        implements View.OnClickListener, HouseContract.View2, StateLayout.OnViewRefreshListener {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.lv_list)
    RecyclerView lv_search_tips;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
  @BindView(R.id.et_search)
  REditText et_search;
  @BindView(R.id.tv_cancel)
  TextView tv_cancel;

    private DongNumAdapter adapter;
    /**
     * This list backs the adapter and is refilled in place, so the adapter and the row-click
     * handler read the same positions.
     */
    private List<DongNumList> dongNumList = new ArrayList<>();
    private String parentName, groupName;


    private void initData() {
        Intent intent = getIntent();
        // Both values go straight to loadDongNumbers; if the caller left them out of the intent,
        // they are null here.
        parentName = intent.getStringExtra("pname");
        groupName = intent.getStringExtra("groupName");
        //做数据加载工作
        adapter = new DongNumAdapter(this, dongNumList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lv_search_tips.setLayoutManager(manager);
        lv_search_tips.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));

        // A tapped row returns both its bnum and its dongId. The result code 2 and the "data" key
        // match the tv_cancel path in onClick, so the caller reads one Bundle shape, with dongId
        // present only when a row was tapped.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("bnum", dongNumList.get(position).getBnum());
                bundle.putString("dongId", dongNumList.get(position).getDongId());
                Intent intent = getIntent();
                intent.putExtra("data", bundle);
                setResult(2, intent);
                finish();
            }
        });
        lv_search_tips.setAdapter(adapter);
        loadDongList();
    }

    private void loadDongList() {
        // Every path that ends a load, showDongNumbers or showMessage, must call dismissLoading or
        // the spinner stays up.
        showLoading("");

        presenter.loadDongNumbers(
                parentName,
                groupName);


    }

    @Override
    public void showMessage(int type, String str) {
        // ll_main is made visible here and when the list comes back empty; no code in this class
        // hides it again.
        ll_main.setVisibility(View.VISIBLE);
        dismissLoading();
    }

    @Override
    public void showDongNumbers(List<DongNumList> result) {
        dismissLoading();
        // An empty result returns early and keeps any rows listed before, so a refresh that comes
        // back empty leaves the earlier rows on screen.
        if (result.size() == 0) {
            ll_main.setVisibility(View.VISIBLE);
            return;
        }

        dongNumList.clear();
        dongNumList.addAll(result);
        lv_search_tips.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMapBlock(BlockDetailHolder result) {
    }

    @Override
    public void showBuildHome(BuildHome result) {
    }

    @Override
    public void showHouseEstate(HouseEstate result) {
    }

    @Override
    public void showHouseEstateDetail(HouseEstate result) {
    }

    @Override
    public void showMapCities(List<MapEvaluationCity> result) {
    }

    @Override
    public void showTownMap(MapEvaluationTown result) {
    }


    @Override
    public void showNewHouses(NewHouse result) {
    }


    @Override
    public void showNewHouseDetail(NewHouse result) {
    }

    @Override
    public void showHouseNumbers(List<HouseNumList> result) {
    }

    @Override
    public void showFangHaos(List<FangHao> result) {
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).
                fitsSystemWindows(true).
                navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void showStatus(int type) {
    }

    @Override
    public void showDongBNums(List<DongBNum> dongBNums) {
    }

    @Override
    protected HouseInfoPresenter createPresenter() {
        return new HouseInfoPresenter(this, getApplicationContext());
    }

    public void showSuccess(int type, String msg) {
    }

    @Override
    public void showBookSearch(List<HouseBookSearch> houseBookSearchList) {

    }


    private void initView() {
    }


    @OnClick({R.id.imbtn_back,R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Returns whatever the user typed as bnum, with no dongId, so a number that is not
                // in the list can still be chosen; an empty field gives an empty string.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("bnum", et_search.getText().toString());
                intent.putExtra("data", bundle);
                setResult(2, intent);
                finish();
                AppUtils.hideKeyboard(this,tv_cancel);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_dong);

        initData();
        initView();

    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Retry from the state layout runs the same load again with the parentName and groupName read
     * at start.
     */
    @Override
    public void refreshClick() {
        loadDongList();
    }

    @Override
    public void loginClick() {
    }

}
