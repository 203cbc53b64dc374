/*
 * Shows a price summary and a sell/rent price line chart for a town or a block. onCreate sets the
 * layout, then initData reads townNo or blockNo from the launching Intent, and loadData shows a
 * loading indicator and asks the HouseInfoPresenter for the matching estate. showHouseEstate
 * dismisses the indicator, fills the image and text views, copies the chart axes and points into
 * the list fields and hands them to drawChart. showMessage only dismisses the indicator, and the
 * remaining show callbacks have empty bodies.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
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
import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.house.HouseContract;
import com.briteza.siss.house.HouseInfoPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TownDetailActivity extends BaseMvpActivity<HouseInfoPresenter> implements View.OnClickListener, HouseContract.View2 {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_pagepic)
    ImageView iv_pagepic;
    @BindView(R.id.tv_page_description)
    TextView tv_page_description;
    @BindView(R.id.tv_averagesell)
    TextView tv_averagesell;
    @BindView(R.id.tv_averagerent)
    TextView tv_averagerent;
    @BindView(R.id.tv_pname)
    TextView tv_pname;
    @BindView(R.id.tv_sell_average_price)
    TextView tv_sell_average_price;
    @BindView(R.id.tv_rent_average_price)
    TextView tv_rent_average_price;

    @BindView(R.id.chart)
    LineChart lineChart;

    /**
     * Extras from the launching Intent. When both are set, loadData uses townNo; when neither is
     * set, no request is sent and no loading indicator appears.
     */
    String townNo;
    String blockNo;

    /**
     * Chart inputs filled by showHouseEstate with addAll and never cleared, so a second
     * showHouseEstate call appends to the earlier values before redrawing.
     */
    List<String> sellXLabels = new ArrayList<>();
    List<String> sellYValues = new ArrayList<>();
    List<String> rentXLabels = new ArrayList<>();
    List<String> rentYValues = new ArrayList<>();

    /**
     * Each point is a comma-separated string whose second field is the plotted price; its position
     * in the list becomes its x index.
     */
    List<String> sellPoints = new ArrayList<>();
    List<String> rentPoints = new ArrayList<>();


    private void initData() {
        Intent intent = getIntent();
        townNo = intent.getStringExtra("townNo");
        blockNo = intent.getStringExtra("blockNo");
        loadData();

    }


    /**
     * Only one request is sent: a town loads its estate data, a block its own.
     */
    private void loadData() {
        if (townNo != null) {
            showLoading("");
            presenter.loadTownHouseEstates(townNo);
        } else if (blockNo != null) {
            showLoading("");
            presenter.loadBlockEstate(blockNo);
        }

    }

    /**
     * @param xLabels     售x坐标
     * @param sellFlags   售Y坐标
     * @param sellPoints  售转折点
     * @param xLabels2    租x坐标
     * @param sellFlags2  租Y坐标
     * @param rentPoints  租转折点
     */
    private void drawChart(final List<String> xLabels, List<String> sellFlags, List<String> sellPoints, final List<String> xLabels2,
                           List<String> sellFlags2, List<String> rentPoints) {

        //设置没有边框
        lineChart.setDrawBorders(false);

        //数据源
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        // Each sell point becomes an Entry with x set to its list index and y set to the float
        // after the first comma, so "a,35000" at index 2 gives (2, 35000). A point with no comma
        // throws ArrayIndexOutOfBoundsException and a non-numeric field throws
        // NumberFormatException; neither is caught in this method.
        List<Entry> sellDayStockEntries = new ArrayList<>();
        for (int i = 0; i < sellPoints.size(); i++) {
            String[] split = sellPoints.get(i).split(",");
            Entry entry = new Entry(i, Float.parseFloat(split[1]));
            sellDayStockEntries.add(entry);
        }
        //一个LineDataSet就是一条线
        LineDataSet sellLineDataSet = new LineDataSet(sellDayStockEntries, "售价");
        sellLineDataSet.setLineWidth(2.5f);
        sellLineDataSet.setCircleRadius(4.0f);
        sellLineDataSet.setColor(Color.parseColor("#F15A4A"));
        sellLineDataSet.setCircleColor(Color.parseColor("#F15A4E"));
        dataSets.add(sellLineDataSet);


        // Rent points use the same index scheme, so rent index i is drawn above the same x label
        // as sell index i.
        List<Entry> rentDayStockEntries = new ArrayList<>();
        for (int i = 0; i < rentPoints.size(); i++) {
            String[] split = rentPoints.get(i).split(",");
            Entry entry = new Entry(i, Float.parseFloat(split[1]));
            rentDayStockEntries.add(entry);
        }
        //一个LineDataSet就是一条线
        LineDataSet rentLineDataSet = new LineDataSet(rentDayStockEntries, "租金");
        rentLineDataSet.setLineWidth(2.5f);
        rentLineDataSet.setCircleRadius(4.0f);
        rentLineDataSet.setColor(Color.parseColor("#A15A4A"));
        rentLineDataSet.setCircleColor(Color.parseColor("#A15E4E"));

        dataSets.add(rentLineDataSet);



        LineData lineData = new LineData(dataSets);
        //没有数据时显示的文字
        lineChart.setNoDataText("暂无数据");
        lineData.setHighlightEnabled(true);

        XAxis xAxis = lineChart.getXAxis();
        //XAxisPosition是用于设置X轴所在的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        // With granularity 1 the axis runs from 0 to the label count, one unit per label. With 5
        // labels it spans 0 to 5, and the formatter below returns an empty string for the end tick
        // 5 because no label has that index.
        xAxis.setAxisMaximum(xLabels.size());
        xAxis.setDrawGridLines(true);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast drops the fraction, so a tick at 2.7 shows label 2. The axis text comes
                // from the sell labels in xLabels alone.
                int i = (int) value;
                if (i >= xLabels.size()) {
                    return "";
                }
                String str = xLabels.get(i);
                return str;
            }
        });


        //获取Y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        //右边Y轴不显示
        lineChart.getAxisRight().setEnabled(false);
        //设置左分割线是否显示  false不显示
        leftAxis.setDrawGridLines(false);
        //设置标签间隔粒度
        leftAxis.setGranularity(1f);
        //设置Y轴坐标标签个数,最后一个参数代表是否强制显示,true表示必须显示该数量，false表示自适应数量
        leftAxis.setLabelCount(sellPoints.size() + 1, false);
        //最小
        leftAxis.setAxisMinimum(0f);
        //最大
        if (!sellFlags.isEmpty()) {
            // The top of the axis is whatever value the sell Y list ends with, so [0, 20000,
            // 40000] caps it at 40000. When that list is empty, the chart picks its own maximum.
            leftAxis.setAxisMaximum(Float.parseFloat(sellFlags.get(sellFlags.size() - 1)));
        }
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast drops the fraction, so a tick at 35000.6 reads "35000".
                int a = (int) value;
                return a + "";
            }
        });


        //legend：图例，用于说明哪种颜色代表哪种数据
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setEnabled(true);


        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        // setData followed by invalidate redraws the chart with both data sets.
        lineChart.setData(lineData);
        lineChart.invalidate();


    }

    @Override
    public void showBookSearch(List<HouseBookSearch> houseBookSearchResp) {

    }


    @Override
    public void showMessage(int msgType, String msg) {
        // The indicator shown in loadData is dismissed here as well as in showHouseEstate, so it
        // clears whichever of the two callbacks arrives.
        dismissLoading();
    }

    @Override
    public void showHouseEstate(final HouseEstate houseEstate) {
        dismissLoading();
        // Glide shows default_image while the page picture loads and also when loading fails.
        Glide.with(this).load(houseEstate.getPagePic()).placeholder(R.drawable.default_image).centerCrop()
                .error(R.drawable.default_image).centerCrop().into(iv_pagepic);

        tv_averagesell.setText(houseEstate.getAverageSell());
        tv_averagerent.setText(houseEstate.getAverageRent());
        tv_page_description.setText(houseEstate.getPageDescription());
        // Each line reads count + "套，均价：" + average price, taken from the nested sell and rent
        // summaries.
        tv_sell_average_price.setText(houseEstate.getSellHouseRelevant().getHouseCount() + "套，均价：" + houseEstate.getSellHouseRelevant().getAveragePrice());
        tv_rent_average_price.setText(houseEstate.getRentHouseRelevant().getHouseCount() + "套，均价：" + houseEstate.getRentHouseRelevant().getAveragePrice());
        tv_pname.setText(houseEstate.getPname());

        // Sell axes come from getX and getY, but rent Y values come from getY1.
        sellXLabels.addAll(houseEstate.getPriceChart().getSellPriceChart().getX());
        sellYValues.addAll(houseEstate.getPriceChart().getSellPriceChart().getY());
        rentXLabels.addAll(houseEstate.getPriceChart().getRentPriceChart().getX());
        rentYValues.addAll(houseEstate.getPriceChart().getRentPriceChart().getY1());

        // Only the point copies are guarded. A failure on the way to a point list, such as a null
        // sell chart list, is printed and leaves that line without points, and drawing still goes
        // ahead.
        try {
            if (houseEstate.getPriceChart().getSellPriceChart().getSellPriceChartList().size() > 0) {
                if (houseEstate.getPriceChart().getSellPriceChart().getSellPriceChartList().get(0).getPoint() != null) {
                    // Only the first entry of the sell chart list supplies points.
                    sellPoints.addAll(houseEstate.getPriceChart().getSellPriceChart().getSellPriceChartList().get(0).getPoint());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (houseEstate.getPriceChart().getRentPriceChart().getPoint() != null) {
                rentPoints.addAll(houseEstate.getPriceChart().getRentPriceChart().getPoint());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The field lists themselves are passed, so drawChart sees everything accumulated so far.
        drawChart(sellXLabels, sellYValues, sellPoints, rentXLabels, rentYValues, rentPoints);
    }


    @Override
    protected HouseInfoPresenter createPresenter() {
        return new HouseInfoPresenter(this, getApplicationContext());
    }


    @Override
    protected void onPause() {
        // Umeng session tracking is told of pause and resume before the base class handles them.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void showDongNumbers(List<DongNumList> dongNumLists) {

    }

    @Override
    public void showHouseNumbers(List<HouseNumList> houseNumberLists) {

    }

    @Override
    public void showNewHouses(NewHouse newHouses) {

    }

    @Override
    public void showHouseEstateDetail(HouseEstate houseEstate) {

    }

    @Override
    public void showNewHouseDetail(NewHouse newHouse) {

    }

    @Override
    public void showDongBNums(List<DongBNum> dongBNumList) {

    }

    @Override
    public void showBuildHome(BuildHome buildHome) {

    }

    @Override
    public void showStatus(int status) {

    }

    @Override
    public void showMapBlock(BlockDetailHolder mapBlock) {

    }

    @Override
    public void showTownMap(MapEvaluationTown mapTown) {

    }

    @Override
    public void showMapCities(List<MapEvaluationCity> evaluationCities) {

    }

    @Override
    public void showError(int msgType, String msg) {

    }


    @Override
    public void showFangHaos(List<FangHao> fangHaos) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar is black with light icons, and fitsSystemWindows keeps the content below
        // the bar.
        immersionBar
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View v) {
        // Only the back button is wired to this listener, and tapping it closes the screen.
        switch (v.getId()) {
            //返回
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before initData, so the layout is inflated before the loading
        // indicator or request starts.
        setContentView(R.layout.activity_town_detail);
        initData();
        initView();
    }

    private void initView() {

    }


}
