/*
 * Shows one new-house project's details. onCreate takes pname from the intent, puts it in the
 * title at once, shows a loading dialog and requests data with pname as a filter.
 * showNewHouseDetail searches the returned build list for the entry with the same name and fills
 * the text fields and the image from it. showMessage closes the dialog and shows the message. The
 * other View2 callbacks are empty.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BuildHome;
import com.briteza.siss.bean.BuildList;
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

/** One new-house project, found by the name ("pname") that NewResourceActivity hands over. */
public class NewHouseDetailActivity extends BaseMvpActivity<HouseInfoPresenter> implements HouseContract.View2 {

    /**
     * Set once in onCreate and used both in the request and to pick the matching entry from the
     * result.
     */
    private String pname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newhouse_detail);
        // The back button only closes the screen.
        findViewById(R.id.imbtn_back).setOnClickListener(v -> finish());
        pname = getIntent().getStringExtra("pname");
        ((TextView) findViewById(R.id.tv_pname)).setText(pname);
        showLoading("");
        // The first two arguments are 1 and 10. Every other filter slot is null except the last,
        // which carries pname.
        presenter.loadNewHousesByFilter(1, 10, null, null, null, null, null, null, null, null, pname);
    }

    @Override
    protected HouseInfoPresenter createPresenter() {
        return new HouseInfoPresenter(this, getApplicationContext());
    }

    @Override
    public void showNewHouseDetail(NewHouse result) {
        // The dialog is dismissed even when no entry matches, and in that case the fields keep the
        // layout's own text.
        dismissLoading();
        for (BuildList build : result.getBuildList()) {
            // Comparing from the entry's side skips entries with a null name. If pname is null, no
            // entry can match, because equals(null) is false.
            if (build.getPname() != null && build.getPname().equals(pname)) {
                ((TextView) findViewById(R.id.tv_sellCount)).setText("剩余" + build.getSellCount() + "套");
                ((TextView) findViewById(R.id.tv_town)).setText(build.getTown());
                ((TextView) findViewById(R.id.tv_block)).setText(build.getBlock());
                ((TextView) findViewById(R.id.tv_type)).setText(build.getType());
                ((TextView) findViewById(R.id.tv_priceRange)).setText(build.getPriceRange() + "元/m²");
                // The placeholder shows until the image loads.
                Glide.with(this).load(build.getBuildImageUrl()).placeholder(R.drawable.default_image)
                        .into((ImageView) findViewById(R.id.iv_buildImageUrl));
                // Only the first matching entry is used, and any later entry with the same name is
                // ignored.
                return;
            }
        }
    }

    @Override
    public void showMessage(int code, String message) {
        // Any code closes the dialog and toasts the message text as given.
        dismissLoading();
        showToast(message);
    }

    /**
     * The remaining View2 callbacks are left empty, so nothing on this screen reacts to them.
     */
    @Override
    public void showNewHouses(NewHouse result) {
    }

    @Override
    public void showHouseEstate(HouseEstate result) {
    }

    @Override
    public void showHouseEstateDetail(HouseEstate result) {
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
