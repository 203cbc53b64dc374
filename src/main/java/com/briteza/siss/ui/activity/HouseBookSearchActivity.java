/*
 * Shows estate search results as the user types. Every non-empty edit sends the trimmed text to
 * the presenter's loadBuildHome, and the answer arrives in showBookSearch. showBookSearch refills
 * the results list that the adapter draws from. A tap on a row returns that row's item to the
 * caller and closes the screen. et_search and lv_search_tips are filled by ButterKnife's
 * @BindView, and onCreate uses them right after setContentView.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.BlockDetailHolder;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseBookAdapter;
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
import com.briteza.siss.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the price map's estates by the typed name; the tapped one goes back to HouseMapActivity
 * (result code REQUEST_SEARCH, the estate under "data" in the "data" bundle).
 */
public class HouseBookSearchActivity extends BaseMvpActivity<HouseInfoPresenter> implements HouseContract.View2 {

    @BindView(R.id.et_search)
    ClearEditText et_search;
    @BindView(R.id.lv_search_tips)
    RecyclerView lv_search_tips;

    /**
     * The list handed to the adapter; it is changed in place so the adapter sees each new answer.
     */
    private final List<HouseBookSearch> results = new ArrayList<>();
    private HouseBookAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housebook_search);
        adapter = new HouseBookAdapter(this, results);
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // Reads results at tap time, so the position matches the list the adapter last drew.
            bundle.putSerializable("data", results.get(position));
            // The screen's own launch intent is reused to carry the result, with the chosen item
            // in a bundle under "data".
            getIntent().putExtra("data", bundle);
            // REQUEST_SEARCH is used here as the result code, not as a request code.
            setResult(HouseMapActivity.REQUEST_SEARCH, getIntent());
            finish();
        });
        lv_search_tips.setLayoutManager(new LinearLayoutManager(this));
        lv_search_tips.setAdapter(adapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box sends nothing and leaves the last results on screen; text of
                // only spaces passes the length check and is sent trimmed as an empty query.
                if (s.length() > 0) presenter.loadBuildHome(s.toString().trim());
            }
        });
    }

    @Override
    protected HouseInfoPresenter createPresenter() {
        return new HouseInfoPresenter(this, getApplicationContext());
    }

    /**
     * Cancel closes without setting a result.
     */
    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void showBookSearch(List<HouseBookSearch> result) {
        // A null answer empties the list instead of keeping stale rows.
        results.clear();
        if (result != null) results.addAll(result);
        adapter.notifyDataSetChanged();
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
    public void showMapCities(List<MapEvaluationCity> result) {
    }

    @Override
    public void showTownMap(MapEvaluationTown result) {
    }
}
