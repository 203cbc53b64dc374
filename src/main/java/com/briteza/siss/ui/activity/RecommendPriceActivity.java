/*
 * Shows the assessed sale and rent price of one house unit, with estate details and a price-trend
 * line chart. All content comes from the launching Intent: a serialized HouseEstate under "model"
 * plus the strings "bnum", "dnum" and "floor". onCreate inflates the layout, then initData fills
 * the text views, gathers the chart series into the list fields and hands them to drawChart. The
 * HouseContract.View2 callbacks that have bodies only dismiss loading and switch the StateLayout
 * between its error, content and empty views.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.briteza.siss.widget.ReboundScrollView;
import com.umeng.analytics.MobclickAgent;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class RecommendPriceActivity extends BaseMvpActivity<HouseInfoPresenter> implements View.OnClickListener, HouseContract.View2, StateLayout.OnViewRefreshListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_pagepic)
    ImageView iv_pagepic;
    @BindView(R.id.tv_page_description)
    TextView tv_page_description;
    @BindView(R.id.tv_averagerent)
    TextView tv_averagerent;
    @BindView(R.id.tv_averagesell)
    TextView tv_averagesell;

    @BindView(R.id.tv_pname)
    TextView tv_pname;
    @BindView(R.id.tv_townAndBlock)
    TextView tv_townAndBlock;
    @BindView(R.id.tv_htype)
    TextView tv_htype;
    @BindView(R.id.tv_btype)
    TextView tv_btype;
    @BindView(R.id.tv_landSqar)
    TextView tv_landSqar;
    @BindView(R.id.tv_far)
    TextView tv_far;
    @BindView(R.id.tv_buildSqar)
    TextView tv_buildSqar;
    @BindView(R.id.tv_greenRate)
    TextView tv_greenRate;
    @BindView(R.id.tv_propertyExpense)
    TextView tv_propertyExpense;
    @BindView(R.id.tv_buildingAddress)
    TextView tv_buildingAddress;
    @BindView(R.id.tv_brokCom)
    TextView tv_brokCom;
    @BindView(R.id.chart)
    LineChart lineChart;

    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.scrollview)
    ReboundScrollView scrollview;
    /**
     * Building, unit and floor strings from the Intent, joined into the page description line.
     */
    String bnum;
    String dnum;
    String floor;
    HouseEstate houseEstate;

    /**
     * Chart inputs, refilled by initData: the date lists hold x-axis labels, the price lists hold
     * plain numbers, and the point lists hold "x,y" strings.
     */
    List<String> sellDates = new ArrayList<>();
    List<String> sellPrices = new ArrayList<>();
    List<String> rentDates = new ArrayList<>();
    List<String> rentPrices = new ArrayList<>();
    List<String> sellPoints = new ArrayList<>();
    List<String> rentPoints = new ArrayList<>();
    @BindView(R.id.tv_totalsell)
    TextView tv_totalsell;
    @BindView(R.id.tv_totalrent)
    TextView tv_totalrent;

    /**
     * Needs extras carrying a HouseEstate whose assess-house, build-info and price-chart parts are
     * non-null, since each is dereferenced without a check and a null would throw out of onCreate.
     */
    private void initData() {
        Intent intent = getIntent();
        houseEstate = (HouseEstate) intent.getExtras().getSerializable("model");
        bnum = intent.getStringExtra("bnum");
        dnum = intent.getStringExtra("dnum");
        floor = intent.getStringExtra("floor");
        Glide.with(this).load(houseEstate.getPagePic()).placeholder(R.drawable.default_banner).centerCrop().error(R.drawable.default_banner).centerCrop().into(iv_pagepic);
        tv_averagesell.setText(houseEstate.getAverageSell());
        tv_averagerent.setText(houseEstate.getAverageRent());
        // Joins the parts with no separator between building and floor; for example bnum "A",
        // floor "5", dnum "502" and area 90 give "A5层 502 90m²".
        tv_page_description.setText(bnum + floor + "层 " + dnum + " " + houseEstate.getAssessHouse().getBsqar() + "m²");
        tv_totalrent.setText("总价：" + houseEstate.getAssessHouse().getAssessRentTotalPrice());
        tv_averagerent.setText("均价：" + houseEstate.getAssessHouse().getAssessRentPrice());
        tv_totalsell.setText("总价：" + houseEstate.getAssessHouse().getAssessTotalPrice());
        tv_averagesell.setText("均价：" + houseEstate.getAssessHouse().getAssessPrice());

        tv_pname.setText(houseEstate.getPname());
        tv_townAndBlock.setText(houseEstate.getBuildInfo().getTownAndBlock());
        tv_htype.setText(houseEstate.getBuildInfo().getHtype());
        tv_btype.setText(houseEstate.getBuildInfo().getBtype());
        tv_landSqar.setText(houseEstate.getBuildInfo().getLandSqar());
        tv_far.setText(houseEstate.getBuildInfo().getFar());
        tv_buildSqar.setText(houseEstate.getBuildInfo().getBuildSqar());
        tv_greenRate.setText(houseEstate.getBuildInfo().getGreenRate());
        tv_propertyExpense.setText(houseEstate.getBuildInfo().getPropertyExpense());
        tv_buildingAddress.setText(houseEstate.getBuildInfo().getBuildingAddress());
        tv_brokCom.setText(houseEstate.getBuildInfo().getBrokCom());

        // Clearing first keeps a repeated initData call from appending a second copy of each
        // series to the field lists.
        sellDates.clear();
        sellPrices.clear();
        rentDates.clear();
        rentPrices.clear();
        sellPoints.clear();
        rentPoints.clear();
        // The sell series reads getY, while the rent series below reads getY1.
        sellDates.addAll(houseEstate.getPriceChart().getSellPriceChart().getX());
        sellPrices.addAll(houseEstate.getPriceChart().getSellPriceChart().getY());
        rentDates.addAll(houseEstate.getPriceChart().getRentPriceChart().getX());
        rentPrices.addAll(houseEstate.getPriceChart().getRentPriceChart().getY1());
        // Only the first sell-chart list entry supplies points; if that list is empty or its
        // points are null, sellPoints stays empty and the sell line is drawn with no entries. Any
        // exception along the chain is printed and skipped.
        try {
            if (houseEstate.getPriceChart().getSellPriceChart().getSellPriceChartList().size() > 0) {
                if (houseEstate.getPriceChart().getSellPriceChart().getSellPriceChartList().get(0).getPoint() != null) {
                    sellPoints.addAll(houseEstate.getPriceChart().getSellPriceChart().getSellPriceChartList().get(0).getPoint());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rent points sit directly on the rent chart; if they are missing or the lookup throws,
        // rentPoints stays empty.
        try {
            if (houseEstate.getPriceChart().getRentPriceChart().getPoint() != null) {
                rentPoints.addAll(houseEstate.getPriceChart().getRentPriceChart().getPoint());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        drawChart(sellDates, sellPrices, sellPoints, rentDates, rentPrices, rentPoints);
    }

    /**
     * Registers this activity with the StateLayout, whose retry and login actions reach
     * refreshClick and loginClick.
     */
    private void initView() {
        //设置状态布局的重试
        state_layout.setRefreshListener(this);
    }

    /**
     * t_s1 supplies the x-axis labels and axis length, and t_s2 supplies only the y-axis maximum.
     * A point string with no comma throws ArrayIndexOutOfBoundsException and a non-numeric y
     * throws NumberFormatException, and neither is caught here.
     */
    private void drawChart(final List<String> t_s1, List<String> t_s2, List<String> sellPoints, final List<String> t_s3, List<String> t_s4, List<String> rentPoints) {
        lineChart.setDrawBorders(false);
        List<ILineDataSet> datasets = new ArrayList<>();

        // each point is "x,y"; the y value is plotted against its index
        List<Entry> entries1 = new ArrayList<>();
        // The text before the comma is ignored, so point i is labelled with t_s1.get(i); sell
        // points must arrive in the same order as the dates for labels to line up.
        for (int i = 0; i < sellPoints.size(); i++) {
            String[] split = sellPoints.get(i).split(",");
            entries1.add(new Entry(i, Float.parseFloat(split[1])));
        }
        LineDataSet dataSet1 = new LineDataSet(entries1,"售价");
        dataSet1.setLineWidth(2.5f);
        dataSet1.setCircleRadius(4f);
        dataSet1.setColor(Color.parseColor("#F15A4A"));
        dataSet1.setCircleColor(Color.parseColor("#F15A4E"));
        datasets.add(dataSet1);

        List<Entry> entries2 = new ArrayList<>();
        // Rent points are also indexed from 0 and so share the sell date labels by position;
        // rentDates is not used for labelling.
        for (int i = 0; i < rentPoints.size(); i++) {
            String[] split = rentPoints.get(i).split(",");
            entries2.add(new Entry(i, Float.parseFloat(split[1])));
        }
        LineDataSet dataSet2 = new LineDataSet(entries2,"租金");
        dataSet2.setLineWidth(2.5f);
        dataSet2.setCircleRadius(4f);
        dataSet2.setColor(Color.parseColor("#A15A4A"));
        dataSet2.setCircleColor(Color.parseColor("#A15E4E"));
        datasets.add(dataSet2);

        LineData lineData = new LineData(datasets);
        lineChart.setNoDataText("暂无数据");

        lineData.setDrawValues(true);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        // The maximum is one past the last label index; with 6 dates the axis spans 0 to 6, and
        // the label at 6 comes out blank through the formatter check below.
        xAxis.setAxisMaximum(t_s1.size());
        xAxis.setDrawGridLines(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The float axis value is truncated to an index; indexes at or past the end return
                // an empty label instead of throwing. Values cannot go below 0 because the axis
                // minimum is 0.
                int i = (int) value;
                if (i>=t_s1.size()) {
                    return "";
                }
                return t_s1.get((int) value);
            }
        });

        AxisBase leftAxis = lineChart.getAxisLeft();
        AxisBase rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularity(1f);
        // One more label than sell points, not forced, so the chart may adjust the count; 5 points
        // ask for 6 labels.
        leftAxis.setLabelCount(sellPoints.size() + 1,false);
        leftAxis.setAxisMinimum(0);
        // The axis top is the last sell price, not the largest; with prices "9000","12000","10000"
        // the top is 10000, so higher points, including rent points, fall outside the range. An
        // empty t_s2 throws IndexOutOfBoundsException.
        leftAxis.setAxisMaximum(Float.parseFloat(t_s2.get(t_s2.size() - 1)));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Labels are cut to whole numbers, so 9500.7 shows as "9500".
                return (int) value + "";
            }
        });
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);//设置样式
        legend.setEnabled(true);//是否显示
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        // Data is attached only after all axis settings are in place; invalidate forces a redraw
        // with them.
        lineChart.setData(lineData);
        lineChart.invalidate();

    }

    @Override
    public void showMessage(int code, String message) {
        dismissLoading();
        state_layout.showErrorView();
    }

    @Override
    public void showHouseEstate(HouseEstate houseEstate) {
        dismissLoading();
        state_layout.showContentView();
    }

    @Override
    public void showStatus(int status) {
        dismissLoading();
        state_layout.showEmptyView();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

      // Turns off status-bar colour transformation, keeps content out from under the system bars
      // and paints the navigation bar black; init applies the settings.
      immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * ButterKnife routes taps on the back button here; it is the only id handled.
     */
    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    /**
     * setContentView has to come before initData, which writes into the layout's views and chart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_price);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Umeng session tracking is paired: pause is reported before the superclass pause, resume
        // before the superclass resume.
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
        // The presenter gets this activity as its view and the application context.
        return new HouseInfoPresenter(this,getApplicationContext());
    }

    /**
     * The remaining View2 callbacks have empty bodies, so those results leave this screen
     * unchanged.
     */
    @Override
    public void showMapCities(List<MapEvaluationCity> addr) {

    }

    @Override
    public void showTownMap(MapEvaluationTown addr) {

    }

    @Override
    public void showMapBlock(BlockDetailHolder holder) {

    }

    @Override
    public void showNewHouses(NewHouse newHouse) {

    }

    @Override
    public void showNewHouseDetail(NewHouse newHouse) {

    }

    @Override
    public void showBuildHome(BuildHome buildHome) {

    }

    @Override
    public void showBookSearch(List<HouseBookSearch> list) {

    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void showHouseEstateDetail(HouseEstate model) {

    }

    @Override
    public void showDongNumbers(List<DongNumList> model) {

    }

    @Override
    public void showDongBNums(List<DongBNum> model) {

    }

    @Override
    public void showFangHaos(List<FangHao> model) {

    }

    @Override
    public void showHouseNumbers(List<HouseNumList> model) {

    }

    @Override
    public void refreshClick() {

    }

    @Override
    public void loginClick() {

    }
}
