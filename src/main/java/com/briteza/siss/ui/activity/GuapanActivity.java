/*
 * Guides a three-step pick of estate, building and unit, each made on its own chooser screen
 * started for a result. It then asks the housebook presenter to assess the chosen unit and opens
 * RecommendPriceActivity with the answer. The picks must go in order: the building chooser needs
 * an estate and the unit chooser needs a building. onActivityResult clears every later pick when
 * an earlier one changes, so the three labels never mix old and new choices. A save without a unit
 * only shows a toast, and errors come back through showMessage.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BuildHome;
import com.briteza.siss.bean.DongBNum;
import com.briteza.siss.bean.DongNumList;
import com.briteza.siss.bean.HouseBookSearch;
import com.briteza.siss.bean.HouseEstate;
import com.briteza.siss.bean.HouseNumList;
import com.briteza.siss.bean.MapEvaluationCity;
import com.briteza.siss.bean.MapEvaluationTown;
import com.briteza.siss.bean.NewHouse;
import com.briteza.siss.house.HouseContract;
import com.briteza.siss.house.HouseInfoPresenter;

import java.util.List;

/**
 * The tools hub's listing-price tool (挂盘): the estate, building and unit are picked on the chooser
 * screens that registering a house uses, the housebook assesses that unit (loadNewHouseFilter) and
 * RecommendPriceActivity shows the assessed prices with the unit's building, floor and number.
 */
public class GuapanActivity extends BaseMvpActivity<HouseInfoPresenter> implements HouseContract.View2, View.OnClickListener {

    private TextView tv_neighbourhood;
    private TextView tv_dong;
    private TextView tv_dnum;
    /**
     * pname marks an estate as picked; hbNeighbourhood and groupName are what the building chooser
     * is given.
     */
    private String pname;
    private String hbNeighbourhood;
    private String groupName;
    /**
     * Set together with bnum by the building chooser and cleared with it when the estate changes.
     */
    private String dongId;
    private String bnum;
    /**
     * The unit chooser's whole result bundle; save reads its lanId, htype, bsqar, floor and dnum
     * from it.
     */
    private Bundle unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guapan);
        tv_neighbourhood = findViewById(R.id.tv_neighbourhood);
        tv_dong = findViewById(R.id.tv_dong);
        tv_dnum = findViewById(R.id.tv_dnum);
        // All five views share this onClick and are told apart by id.
        for (int id : new int[]{R.id.imbtn_back, R.id.tv_neighbourhood, R.id.tv_dong, R.id.tv_dnum, R.id.btn_save}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected HouseInfoPresenter createPresenter() {
        return new HouseInfoPresenter(this, getApplicationContext());
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_neighbourhood:
                intent = new Intent(this, ChooseGuideNeighbourhoodActivity.class);
                // type 2 and the title are passed to the estate chooser as given.
                intent.putExtra("type", 2);
                intent.putExtra("title", "选择小区");
                // Request codes 1 to 3 are sent, but onActivityResult branches on the result code
                // the chooser sets, not on these.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_dong:
                // Only pname is checked; the estate's other values arrive in the same result.
                if (pname == null) {
                    showToast("请先选择小区");
                    break;
                }
                intent = new Intent(this, ChooseDongActivity.class);
                intent.putExtra("pname", hbNeighbourhood);
                intent.putExtra("groupName", groupName);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_dnum:
                // dongId is set together with bnum, so checking bnum also ensures the unit chooser
                // gets a building id.
                if (pname == null || bnum == null) {
                    showToast("请先选择小区和楼栋");
                    break;
                }
                intent = new Intent(this, ChooseNumActivity.class);
                intent.putExtra("dongId", dongId);
                startActivityForResult(intent, 3);
                break;
            case R.id.btn_save:
                if (unit == null) {
                    showToast("请选择房号。");
                    break;
                }
                // The loader is dismissed by showHouseEstateDetail, showMessage or showStatus,
                // whichever the presenter calls.
                showLoading("");
                presenter.loadNewHouseFilter(dongId, hbNeighbourhood, unit.getString("lanId"), unit.getString("htype"),
                        unit.getString("bsqar"), unit.getString("floor"), unit.getString("dnum"));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser closed without a result gives null data or no bundle, and every pick stays as
        // it was.
        Bundle b = data == null ? null : data.getBundleExtra("data");
        if (b == null) {
            return;
        }
        // Example: with estate, building and unit all set, a new estate (result 1) clears bnum and
        // dongId here and unit below, so save shows a toast until a new unit is picked.
        if (resultCode == 1) {
            pname = b.getString("pname");
            hbNeighbourhood = b.getString("hbNeighbourhood");
            groupName = b.getString("groupName");
            tv_neighbourhood.setText(pname);
            bnum = null;
            dongId = null;
            tv_dong.setText(R.string.sale_ph_dong);
        } else if (resultCode == 2) {
            bnum = b.getString("bnum");
            dongId = b.getString("dongId");
            tv_dong.setText(bnum);
        }
        // Any estate or building change drops the unit, because the unit was chosen within the old
        // building.
        if (resultCode == 1 || resultCode == 2) {
            unit = null;
            tv_dnum.setText(R.string.sale_ph_dnum);
        } else if (resultCode == 3) {
            unit = b;
            tv_dnum.setText(b.getString("dnum"));
        }
    }

    @Override
    public void showHouseEstateDetail(HouseEstate result) {
        dismissLoading();
        Intent intent = new Intent(this, RecommendPriceActivity.class);
        intent.putExtra("model", result);
        intent.putExtra("bnum", bnum);
        // unit and bnum are read when the answer arrives, so the price screen gets the picks
        // current at that moment.
        intent.putExtra("dnum", unit.getString("dnum"));
        intent.putExtra("floor", unit.getString("floor"));
        startActivity(intent);
    }

    @Override
    public void showMessage(int code, String message) {
        dismissLoading();
        showToast(message);
    }

    @Override
    public void showStatus(int status) {
        // Only the loader is dismissed; nothing is shown for a status.
        dismissLoading();
    }

    @Override
    public void showNewHouses(NewHouse result) {
    }

    @Override
    public void showNewHouseDetail(NewHouse result) {
    }

    @Override
    public void showHouseEstate(HouseEstate result) {
    }

    @Override
    public void showMapBlock(BlockDetailHolder result) {
    }

    @Override
    public void showBuildHome(BuildHome result) {
    }

    @Override
    public void showHouseNumbers(List<HouseNumList> result) {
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
    public void showMapCities(List<MapEvaluationCity> result) {
    }

    @Override
    public void showTownMap(MapEvaluationTown result) {
    }
}
