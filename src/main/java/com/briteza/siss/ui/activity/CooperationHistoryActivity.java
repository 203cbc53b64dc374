/*
 * Shows the user's business history as five tabs in a scrollable TabLayout over a ViewPager.
 * initView builds the fragment list and the title list in the same order, so title i labels
 * fragment i, and hands both to PagerFragmentAdapter. setupWithViewPager then keeps the tabs and
 * pages in step. The back button finishes the screen.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;
import com.briteza.siss.adapter.PagerFragmentAdapter;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.DemandBusinessHistoryFragment;
import com.briteza.siss.ui.fragment.HouseBusinessHistoryFragment;
import com.briteza.siss.ui.fragment.HouseCooperationBusinessHistoryFragment;
import com.briteza.siss.ui.fragment.LeaseBusinessHistoryFragment;
import com.briteza.siss.ui.fragment.RentBusinessHistoryFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CooperationHistoryActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab)
    TabLayout tab;

    /**
     * Filled in initView; position i here labels fragments.get(i).
     */
    private List<String> titles;
    private List<Fragment> fragments = new ArrayList<>();



    private void initView() {

        // Scrollable mode lets the five tabs run past the screen width instead of being squeezed.
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The numbers 1 to 5 follow the tab order; what each fragment does with its number is
        // defined in that fragment.
        fragments.add(HouseBusinessHistoryFragment.newInstance(1));
        fragments.add(DemandBusinessHistoryFragment.newInstance(2));
        fragments.add(LeaseBusinessHistoryFragment.newInstance(3));
        fragments.add(RentBusinessHistoryFragment.newInstance(4));
        fragments.add(HouseCooperationBusinessHistoryFragment.newInstance(5));

        titles = new ArrayList<>();
        titles.add("卖房");
        titles.add("买房");
        titles.add("出租");
        titles.add("租房");
        titles.add("合作");

        // Both lists must have the same length and order, or tab labels would not match their
        // pages.
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        tab.setupWithViewPager(viewpager);



    }

    /**
     * Serves fragments by position from the list given to it and reports the list size as the page
     * count.
     */
    public class HistoryPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public HistoryPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, and the list is used as given, not copied.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


    }

    private void initData() {

    }


    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperationhistory);

        // initData runs first but does nothing; initView needs the bound views, so it follows
        // setContentView.
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this); //友盟
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this); //友盟
        super.onResume();
    }
}
