/*
 * onCreate reads the stored organisation id before building the pager, so organId is ready before
 * any tap. The fragment list is filled once and handed to FragmentTabAdapter, which serves pages
 * straight from it by position. Taps on the back and add buttons both arrive at the one onClick,
 * which branches on the view id.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.MyDemandCooperationFragment;
import com.briteza.siss.ui.fragment.MyHouseCooperationFragment;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the user's house and demand cooperation lists in a pager, plus a button to add a new cooperation when
 * the user belongs to an organisation.
 */
public class MyCooperationActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager   viewpager;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    /**
     * Page order equals list order: index 0 is the house cooperation page, index 1 the demand
     * page.
     */
    private List<Fragment>      fragments = new ArrayList<>();
    private SharedPrefsHelper   prefs;

    /**
     * Read under the key soId with an empty default; null, empty and -100 all count as having no
     * organisation.
     */
    String      organId;

    private void initData(){
        prefs = new SharedPrefsHelper(this);
        organId = prefs.getString("soId","");
    }

    private void initView(){
        // My house cooperations first, my demand cooperations second.
        fragments.add(MyHouseCooperationFragment.newInstance(1));
        fragments.add(MyDemandCooperationFragment.newInstance(2));
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(),fragments);
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created
        // while swiping.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(adapter);
        // All three callbacks are empty, so page changes trigger nothing here.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.imbtn_back,R.id.btn_add_coo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_add_coo:
                // With no organisation, a tip dialog shows the text stored under no_organ, or the
                // not_organ_tips string when that preference is null.
                if (organId == null || organId.equals("-100") || organId.isEmpty()) {
                    showTipsDialog("无机构提示", prefs.getString("no_organ") != null ? prefs.getString("no_organ") : getString(R.string.not_organ_tips));
                } else {
                    Intent detailIntent   = new Intent(this,AddHouseCooperationDetailActivity.class);
                    startActivity(detailIntent);
                }
                break;
        }
    }
    
    /**
     * Keeps the caller's list itself, not a copy, so getItem and getCount read whatever that list
     * holds at call time.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments; // 一个tab页面对应一个Fragment
        public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // 得到每个tab标签对应的内容Fragment实例对象
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycooperation);
        // initData runs before initView, so organId and prefs exist before the buttons can be
        // tapped.
        initData();
        initView();
    }
    
    @Override
    protected void onPause() {
        // Reports the pause to the analytics agent before the base class pauses; onResume reports
        // the matching resume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }


}
