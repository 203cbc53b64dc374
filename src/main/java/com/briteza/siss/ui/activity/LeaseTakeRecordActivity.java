/*
 * Shows two pages of take-look fragments in a ViewPager and keeps two tab labels styled to match
 * the current page. The intent extra "type" picks which pair of record and appointment fragments
 * is created, and both go to an adapter that reads from the same list. Tapping a label moves the
 * pager, and the page-change listener then swaps the labels' backgrounds and text colours. Taps
 * and swipes therefore restyle the tabs through one path. Analytics sessions are paused and
 * resumed along with the activity's lifecycle.
 */
package com.briteza.siss.ui.activity;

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
import com.briteza.siss.ui.fragment.DemandTakelookAppointmentFragment;
import com.briteza.siss.ui.fragment.DemandTakelookRecordFragment;
import com.briteza.siss.ui.fragment.HouseTakelookAppointmentFragment;
import com.briteza.siss.ui.fragment.HouseTakelookRecordFragment;
import com.briteza.siss.ui.fragment.LeaseTakelookAppointmentFragment;
import com.briteza.siss.ui.fragment.LeaseTakelookRecordFragment;
import com.briteza.siss.ui.fragment.RentTakelookAppointmentFragment;
import com.briteza.siss.ui.fragment.RentTakelookRecordFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LeaseTakeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_houseres)
    TextView tv_houseres;
    @BindView(R.id.tv_buyerres)
    TextView tv_buyerres;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Filled once by initView(). The adapter holds this same list instance, so page count and
     * order come straight from it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initView(){
        // A missing extra counts as 1. In each branch the record fragment is added first with
        // argument 1 and the appointment fragment second with argument 2, so page 0 is the record
        // list for all four handled types. Any other type leaves the list empty, and the pager
        // shows no pages.
        int type =getIntent().getIntExtra("type",1);
        if(1 == type){
            fragments.add(LeaseTakelookRecordFragment.newInstance(1));
            fragments.add(LeaseTakelookAppointmentFragment.newInstance(2));
        }else if(2 == type){
            fragments.add(RentTakelookRecordFragment.newInstance(1));
            fragments.add(RentTakelookAppointmentFragment.newInstance(2));
        }else if(3 == type){
            fragments.add(HouseTakelookRecordFragment.newInstance(1));
            fragments.add(HouseTakelookAppointmentFragment.newInstance(2));
        }else if(4 == type){
            fragments.add(DemandTakelookRecordFragment.newInstance(1));
            fragments.add(DemandTakelookAppointmentFragment.newInstance(2));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),fragments);
        // With two pages and a limit of 1, the page beside the current one stays created, so
        // switching tabs keeps both fragments alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 highlights the left label and dims the right one, and page 1 does the
                // opposite. Any other position changes nothing.
                if(i == 0){
                    //房看房记录
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_select);
                    tv_houseres.setTextColor(getResources().getColor(R.color.btn_white_normal));

                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_normal);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.mainColor_select));
                }else if(i == 1){
                    //买看房记录
                    tv_houseres.setBackgroundResource(R.drawable.selector_left_tab_bar_normal);
                    tv_houseres.setTextColor(getResources().getColor(R.color.mainColor_select));

                    tv_buyerres.setBackgroundResource(R.drawable.selector_right_tab_bar_select);
                    tv_buyerres.setTextColor(getResources().getColor(R.color.btn_white_normal));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * One handler serves the two tab labels and the back button, told apart by view id.
     */
    @OnClick({R.id.tv_houseres,R.id.tv_buyerres,R.id.imbtn_back})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.tv_houseres:
                // setCurrentItem fires onPageSelected when the page actually changes, so the label
                // styling is updated there rather than here.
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
        setContentView(R.layout.activity_lease_takelookrecord);
        // initView reads viewpager and the intent, so it runs only after the layout is set.
        initView();
    }

    /**
     * adapter
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Keeps the reference to the caller's list rather than a copy, so getItem and getCount
         * reflect that list directly.
         */
        private List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it has no fragment for the position
            // yet, so each fragment from the list is normally handed over once.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onPause() {
        // The analytics pause call is made before super.onPause(), and the resume call before
        // super.onResume().
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
