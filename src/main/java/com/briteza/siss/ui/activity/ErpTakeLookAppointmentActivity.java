/*
 * Hosts two appointment list pages in a ViewPager, house appointments at index 0 and lease
 * appointments at index 1. It keeps the selected state of the two tab labels in step with the
 * current page. A tap on a tab only moves the pager, and the pager's page-change listener then
 * updates the tabs, so tab state follows one path whether the page changes by tap or by swipe.
 * Analytics sessions are reported to Umeng in onResume and onPause.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.ErpHouseAppointmentFragment;
import com.briteza.siss.ui.fragment.ErpLeaseAppointmentFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The broker's viewing appointments (the Work tab's "预约看房"): customers' appointments for the
 * broker's houses (ErpHouseAppointmentFragment) and for the broker's leases
 * (ErpLeaseAppointmentFragment), one page each, switched by the two tabs or by swiping.
 */
public class ErpTakeLookAppointmentActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager viewpager;
    private TextView tv_house;
    private TextView tv_lease;
    /**
     * Filled once in onCreate; its order is the page order that the tab indices 0 and 1 rely on.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_takelook_appointment);
        viewpager = findViewById(R.id.viewpager);
        tv_house = findViewById(R.id.tv_house);
        tv_lease = findViewById(R.id.tv_lease);
        tv_house.setOnClickListener(this);
        tv_lease.setOnClickListener(this);
        findViewById(R.id.imbtn_back).setOnClickListener(this);

        // The arguments 1 and 2 are passed to each fragment's factory as given.
        fragments.add(ErpHouseAppointmentFragment.newInstance(1));
        fragments.add(ErpLeaseAppointmentFragment.newInstance(2));
        // A limit of 1 keeps the other page alive while one is shown, so with two pages neither is
        // torn down by a swipe.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same stored instances; FragmentPagerAdapter asks only for pages it
                // has not already added to the fragment manager.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Setting the adapter does not fire onPageSelected for the first page, so the initial tab
        // is marked here.
        selectTab(0);
    }

    private void selectTab(int position) {
        // For positions 0 and 1, exactly one tab ends up selected.
        tv_house.setSelected(position == 0);
        tv_lease.setSelected(position == 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_house:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_lease:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
