/*
 * Hosts two swipeable pages, one HouseReleaseFragment and one LeaseReleaseFragment, under a pair
 * of text tabs. Tapping a tab moves the ViewPager to that page, and every page change restyles
 * both tabs so the current one looks selected. The Intent extra "type" picks the starting page,
 * where 2 opens the second page. Fragment order in the list must match the tab indexes used in
 * onPageSelected and onClick.
 */
package com.briteza.siss.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.HouseReleaseFragment;
import com.briteza.siss.ui.fragment.LeaseReleaseFragment;
import com.briteza.siss.ui.fragment.UriCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ReleaseSourceActivity extends BaseActivity implements UriCallback {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_houseres)
    TextView tv_houseres;
    @BindView(R.id.tv_buyerres)
    TextView tv_buyerres;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Defaults to 1; only the value 2 changes the starting page.
     */
    int type = 1;

    private void initData() {
        type = getIntent().getIntExtra("type", 1);
        tv_houseres.setText("二手房");
        tv_buyerres.setText("出租");
    }

    private void initView() {
        // List order fixes page indexes: 0 is the house page, 1 the lease page.
        HouseReleaseFragment houseReleaseFragment = HouseReleaseFragment.newInstance();
        LeaseReleaseFragment leaseReleaseFragment = LeaseReleaseFragment.newInstance();
        fragments.add(houseReleaseFragment);
        fragments.add(leaseReleaseFragment);
        ReleasePagerAdapter adapter = new ReleasePagerAdapter(getSupportFragmentManager(), fragments);
        // With only two pages, a limit of 1 keeps both fragments alive while either is shown.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(adapter);

        // Registered before the type check below so that jumping to page 1 fires onPageSelected
        // and restyles the tabs. Starting on page 0 fires no selection event, so that initial tab
        // look comes from the layout.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swaps background and text colour between the tabs; positions other than 0 and 1
                // change nothing.
                if (position == 0) {
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_select);
                    tv_houseres.setTextColor(getResources().getColor(R.color.btn_white_normal));
                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_normal);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.mainColor_select));
                } else if (position == 1) {
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_normal);
                    tv_houseres.setTextColor(getResources().getColor(R.color.mainColor_select));
                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_select);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.btn_white_normal));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        if (type == 2) viewpager.setCurrentItem(1);
    }

    /**
     * Tab taps only move the pager; the tab styling then follows from onPageSelected.
     */
    @OnClick({R.id.imbtn_back, R.id.tv_buyerres, R.id.tv_houseres})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_houseres:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_buyerres:
                viewpager.setCurrentItem(1);
                break;
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide viewpager, imbtn_back, tv_houseres and tv_buyerres for the bound
        // fields.
        setContentView(R.layout.activity_follow);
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

    @Override
    public void onUriPicked(Uri uri) {

    }

    /**
     * Serves pages straight from the list it is given, which is the activity's own fragments list,
     * not a copy.
     */
    public class ReleasePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ReleasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is already
            // attached, so fragments restored after recreation are reused and the new list entries
            // are not shown.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
