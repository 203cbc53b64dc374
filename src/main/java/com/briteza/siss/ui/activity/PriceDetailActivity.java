/*
 * Loads one residential estate by the neighbourhood passed in the launching intent, fills a detail
 * page with its picture and build info, and plots sell and rent price trends on an MPAndroidChart
 * LineChart. loadEstate calls HouseInfoPresenter.loadNeighbourhood. Success arrives in
 * showHouseEstate, which stores the estate and copies the chart data into the list fields before
 * calling drawPriceChart. showStatus and showMessage switch the StateLayout to its empty or error
 * view, and its retry calls refreshClick, which repeats the load. The save button parses the
 * stored estate's average sell and rent strings and returns them to the caller with result code 1.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fingdo.statelayout.StateLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.R;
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
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.widget.ReboundScrollView;
import com.umeng.analytics.MobclickAgent;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class PriceDetailActivity extends BaseMvpActivity<HouseInfoPresenter> implements
        HouseContract.View2, StateLayout.OnViewRefreshListener,
        View.OnClickListener {
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_pagepic)
    ImageView iv_pagepic;
    @BindView(R.id.chart)
    LineChart lineChart;
    @BindView(R.id.scrollview)
    ReboundScrollView scrollview;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tv_averagerent)
    TextView tv_averagerent;
    @BindView(R.id.tv_averagesell)
    TextView tv_averagesell;
    @BindView(R.id.tv_brokCom)
    TextView tv_brokCom;
    @BindView(R.id.tv_btype)
    TextView tv_btype;
    @BindView(R.id.tv_buildSqar)
    TextView tv_buildSqar;
    @BindView(R.id.tv_buildingAddress)
    TextView tv_buildingAddress;
    @BindView(R.id.tv_far)
    TextView tv_far;
    @BindView(R.id.tv_greenRate)
    TextView tv_greenRate;
    @BindView(R.id.tv_htype)
    TextView tv_htype;
    @BindView(R.id.tv_landSqar)
    TextView tv_landSqar;
    @BindView(R.id.tv_page_description)
    TextView tv_page_description;
    @BindView(R.id.tv_pname)
    TextView tv_pname;
    @BindView(R.id.tv_propertyExpense)
    TextView tv_propertyExpense;
    @BindView(R.id.tv_townAndBlock)
    TextView tv_townAndBlock;
    /**
     * Read from the "neibourhood" extra and passed unchanged to loadNeighbourhood on every load.
     */
    String neighbourhood;
    /**
     * Defaults to 1 when the extra is absent. Only the value 2 changes behaviour, by hiding the
     * save button.
     */
    int type;

    /**
     * Null until the first showHouseEstate. The save handler checks it, so saving before data
     * arrives returns no prices.
     */
    HouseEstate estate;

    /**
     * drawPriceChart labels the X axis from sellX only, and the label formatter keeps a reference
     * to this list.
     */
    List<String> sellX = new ArrayList<>();
    /**
     * Of sellY, only the last element is read, and it becomes the Y-axis maximum.
     */
    List<String> sellY = new ArrayList<>();
    List<String> rentX = new ArrayList<>();
    List<String> rentY = new ArrayList<>();
    /**
     * Each point string is split on commas, and its second field is parsed as the Y value.
     */
    List<String> sellPoint = new ArrayList<>();
    List<String> rentPoint = new ArrayList<>();

    private void initData() {
        Intent intent = getIntent();
        neighbourhood = intent.getStringExtra("neibourhood");
        type = intent.getIntExtra("type",1);
        if(2 == type){
            // INVISIBLE, rather than GONE, keeps the button's space in the layout.
            btn_save.setVisibility(View.INVISIBLE);
        }
        // initData starts the first load, so the extras must be read before this call.
        loadEstate();
    }

    private void initView() {
        // The StateLayout's retry action calls refreshClick, which calls loadEstate.
        state_layout.setRefreshListener(this);
    }

    /**
     * When offline, no request is made and state_layout.showNoNetworkView() is shown. Otherwise loading ends in
     * showHouseEstate, showStatus or showMessage.
     */
    private void loadEstate() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showLoading("");
        presenter.loadNeighbourhood(neighbourhood);
    }

    @Override
    public void showBuildHome(BuildHome result) {

    }

    @Override
    public void showNewHouses(NewHouse result) {

    }

    @Override
    public void showNewHouseDetail(NewHouse result) {

    }

    @Override
    public void showDongNumbers(List<DongNumList> result) {

    }

    @Override
    public void showDongBNums(List<DongBNum> result) {

    }

    @Override
    public void showHouseNumbers(List<HouseNumList> result) {

    }

    @Override
    public void showFangHaos(List<FangHao> result) {

    }

    @Override
    public void showHouseEstate(HouseEstate result) {
        dismissLoading();
        // Switching to the content view first replaces any earlier empty, error or no-network
        // state when a retry succeeds.
        state_layout.showContentView();
        estate = result;
        // default_image is shown while the picture loads and again if loading fails.
        Glide.with(this)
                .load(result.getPagePic())
                .placeholder(R.drawable.default_image)
                .centerCrop()
                .error(R.drawable.default_image)
                .centerCrop()
                .into(iv_pagepic);

        tv_averagesell.setText(result.getAverageSell());
        tv_averagerent.setText(result.getAverageRent());
        tv_page_description.setText(result.getPageDescription());
        tv_pname.setText(result.getPname());
        // getBuildInfo() is used without a null check for each field, so a result with no build
        // info throws here.
        tv_townAndBlock.setText(result.getBuildInfo().getTownAndBlock());
        tv_htype.setText(result.getBuildInfo().getHtype());
        tv_btype.setText(result.getBuildInfo().getBtype());
        tv_landSqar.setText(result.getBuildInfo().getLandSqar());
        tv_far.setText(result.getBuildInfo().getFar());
        tv_buildSqar.setText(result.getBuildInfo().getBuildSqar());
        tv_greenRate.setText(result.getBuildInfo().getGreenRate());
        tv_propertyExpense.setText(result.getBuildInfo().getPropertyExpense());
        tv_buildingAddress.setText(result.getBuildInfo().getBuildingAddress());
        tv_brokCom.setText(result.getBuildInfo().getBrokCom());

        // Every list is cleared before refilling, so a retry through refreshClick does not append
        // to data from an earlier load.
        sellX.clear();
        sellY.clear();
        rentX.clear();
        rentY.clear();
        sellPoint.clear();
        rentPoint.clear();
        // The axis lists and the rent Y values are copied without guards. The rent series reads
        // getY1 rather than getY.
        sellX.addAll(result.getPriceChart().getSellPriceChart().getX());
        sellY.addAll(result.getPriceChart().getSellPriceChart().getY());
        rentX.addAll(result.getPriceChart().getRentPriceChart().getX());
        rentY.addAll(result.getPriceChart().getRentPriceChart().getY1());
        // Sell points come only from the first entry of the sell chart list. An empty list leaves
        // sellPoint empty, and any exception along the way is printed and also leaves it empty, so
        // the chart is still drawn.
        try {
            if(result.getPriceChart().getSellPriceChart().getSellPriceChartList().size() > 0){
                if(result.getPriceChart().getSellPriceChart().getSellPriceChartList().get(0).getPoint() != null){
                    sellPoint.addAll(result.getPriceChart().getSellPriceChart().getSellPriceChartList().get(0).getPoint());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same guard applies to the rent points, which are read directly from the rent chart.
        try {
            if(result.getPriceChart().getRentPriceChart().getPoint() != null){
                rentPoint.addAll(result.getPriceChart().getRentPriceChart().getPoint());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fields themselves are passed, so the X-label formatter captured in drawPriceChart
        // reads the same sellX list that a later retry clears and refills.
        drawPriceChart(sellX, sellY, sellPoint, rentX, rentY, rentPoint);
    }

    @Override
    public void showHouseEstateDetail(HouseEstate result) {

    }

    @Override
    public void showTownMap(MapEvaluationTown result) {

    }

    @Override
    public void showMapBlock(BlockDetailHolder result) {

    }

    @Override
    public void showMapCities(List<MapEvaluationCity> result) {

    }

    @Override
    public void showBookSearch(List<HouseBookSearch> result) {

    }

    /**
     * Both failure callbacks dismiss loading. showStatus switches to showEmptyView() and
     * showMessage to showErrorView().
     */
    @Override
    public void showStatus(int type) {
        dismissLoading();
        state_layout.showEmptyView();
    }

    @Override
    public void showMessage(int type, String message) {
        dismissLoading();
        state_layout.showErrorView();
    }

    @Override
    public void showResult(int type, String message) {

    }

    /**
     * 初始化价格走势图
     */
    private void drawPriceChart(final List<String> sellX, List<String> sellY, List<String> sellPoint,
                                final List<String> rentX, List<String> rentY, List<String> rentPoint) {

        lineChart.setDrawBorders(false);

        //折线图例 标签 设置
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        List<Entry> sellEntry = new ArrayList<Entry>();
        // X is the point's index, not its first field. For example, points ["a,12000","b,12500"]
        // give the entries (0,12000) and (1,12500). A point without a comma throws
        // ArrayIndexOutOfBoundsException and a non-numeric second field throws
        // NumberFormatException; neither is caught here.
        for (int i = 0; i < sellPoint.size(); i++) {
            String[] temp = sellPoint.get(i).split(",");
            sellEntry.add(new Entry(i, Float.parseFloat(temp[1])));
        }
        LineDataSet sellDataSet = new LineDataSet(sellEntry, "售价");
        sellDataSet.setLineWidth(2.5f);
        sellDataSet.setCircleRadius(4f);
        sellDataSet.setColor(Color.parseColor("#F15A4A"));
        sellDataSet.setCircleColor(Color.parseColor("#F15A4E"));
        dataSets.add(sellDataSet);

        List<Entry> rentEntry = new ArrayList<Entry>();
        // Rent points use the same index-based X, so rent point i lines up under sellX label i.
        for (int i = 0; i < rentPoint.size(); i++) {
            String[] temp = rentPoint.get(i).split(",");
            rentEntry.add(new Entry(i, Float.parseFloat(temp[1])));
        }
        LineDataSet rentDataSet = new LineDataSet(rentEntry, "租金");
        rentDataSet.setLineWidth(2.5f);
        rentDataSet.setCircleRadius(4f);
        rentDataSet.setColor(Color.parseColor("#A15A4A"));
        rentDataSet.setCircleColor(Color.parseColor("#A15E4E"));
        dataSets.add(rentDataSet);

        // Both series go into one LineData, so they share the same X and left Y axes.
        LineData lineData = new LineData(dataSets);

        lineChart.setNoDataText("暂无数据");

        //显示数据
        lineData.setDrawValues(true);

        //X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        // The X range is 0 to sellX.size() with a step of 1. With 6 labels the axis spans 0 to 6,
        // and the tick at 6 falls past the last label.
        xAxis.setAxisMaximum(sellX.size());
        xAxis.setDrawGridLines(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The tick value is truncated to an index. A tick at or beyond sellX.size(), such
                // as the last one, gets a blank label instead of an IndexOutOfBoundsException.
                int i = (int) value;
                if (i >= sellX.size()) {
                    return "";
                } else {
                    return sellX.get(i);
                }
            }
        });

        //Y轴
        AxisBase axisLeft = lineChart.getAxisLeft();
        AxisBase axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);

        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularity(1f);
        // Asks for one more label than there are sell points. false means the chart does not have
        // to use exactly that count.
        axisLeft.setLabelCount(sellPoint.size() + 1, false);
        axisLeft.setAxisMinimum(0);
        // The Y maximum is the last sellY value, which must be numeric; an empty sellY leaves it
        // unset. For example, ["0","20000","40000"] gives a maximum of 40000.
        if (!sellY.isEmpty()) {
            axisLeft.setAxisMaximum(Float.parseFloat(sellY.get(sellY.size() - 1)));
        }

        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Labels drop the fraction, so 12500.7 is shown as 12500.
                return String.valueOf((int) value);
            }
        });

        //图例
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setEnabled(true);

        //表标题 表描述
        Description desc = new Description();
        desc.setEnabled(false);
        lineChart.setDescription(desc);

        lineChart.setData(lineData);
        // setData followed by invalidate makes the chart redraw with the new sets.
        lineChart.invalidate();
    }

    @Override
    public void loginClick() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    @OnClick({R.id.imbtn_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                Intent intent = getIntent();
                if(estate != null){
                    // The sell value is the text between the first ":" and the first "元"; for
                    // example, "avg:15000元/㎡" gives "15000". Without a colon, indexOf returns -1
                    // and the cut starts at index 0. A string without "元" adds no "sell" extra.
                    if(estate.getAverageSell().contains("元")){
                        intent.putExtra("sell",estate.getAverageSell().substring(estate.getAverageSell().indexOf(":")+1,estate.getAverageSell().indexOf("元")));
                    }
                    if(estate.getAverageRent().contains("元")){
                        // Rent is everything before the first "元"; for example, "3500元/月" gives
                        // "3500".
                        intent.putExtra("rent",estate.getAverageRent().substring(0,estate.getAverageRent().indexOf("元")));
                    }
                }

                // Result code 1 is set even when estate is null. In that case the launching intent
                // goes back without "sell" or "rent".
                setResult(1, intent);
                finish();
                break;
            case R.id.imbtn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_price);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Umeng analytics page hooks, reported in pairs around the super calls.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected HouseInfoPresenter createPresenter() {
        return new HouseInfoPresenter(this, getApplicationContext());
    }

    @Override
    public void refreshClick() {
        // A retry goes through loadEstate, so it checks the network again and may show the
        // no-network view once more.
        loadEstate();
    }
}
