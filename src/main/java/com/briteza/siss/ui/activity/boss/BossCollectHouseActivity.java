/*
 * Fills a header from four intent extras, then a tab strip over a pager of four fragments, one per
 * listing source, built in a fixed order that the title list mirrors. The @BindView fields are set
 * by BossCollectHouseActivity_ViewBinding, and the back button is the only click handled.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;
import com.briteza.siss.adapter.PagerFragmentAdapter;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.boss.BeikeHouseFragment;
import com.briteza.siss.ui.fragment.boss.FangduoduoHouseFragment;
import com.briteza.siss.ui.fragment.boss.FangtianxiaHouseFragment;
import com.briteza.siss.ui.fragment.boss.TongchengHouseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 采集房源详情: one collected house (its certificate number "cert_no" and the neighbourhood, area and
 * region the list showed) with one page per platform listing that house's collected records.
 */
public class BossCollectHouseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regionDetail)
    TextView tv_regionDetail;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The page order here is the tab order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_collect_house);

        Intent intent = getIntent();
        // An absent extra gives null, which a TextView shows as empty text.
        tv_neighbourhood.setText(intent.getStringExtra("neighbourhood"));
        tv_area.setText(intent.getStringExtra("area"));
        tv_region.setText(intent.getStringExtra("region"));
        tv_regionDetail.setText(intent.getStringExtra("region_detail"));

        // All four pages are created with the same argument, 1.
        fragments.add(BeikeHouseFragment.newInstance(1));
        fragments.add(FangduoduoHouseFragment.newInstance(1));
        fragments.add(FangtianxiaHouseFragment.newInstance(1));
        fragments.add(TongchengHouseFragment.newInstance(1));
        // Titles match fragments by index: 贝壳 labels the first page and 58同城 the fourth, so adding
        // a page means adding a title at the same position.
        List<String> titles = new ArrayList<>();
        titles.add("贝壳");
        titles.add("房多多");
        titles.add("房天下");
        titles.add("58同城");
        viewpager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Called after setAdapter so the tabs are built from the pager's pages and stay in step
        // with swipes.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        // Only the back button is routed here; any other id falls through the switch.
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }
}
