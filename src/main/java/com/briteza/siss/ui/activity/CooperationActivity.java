/*
 * Shows two cooperation fragments, a house one and a buyer one, in a swipeable ViewPager, and the
 * integer extra "operation" picks which page opens first. onCreate reads the extra before building
 * the pager because initView uses it to choose the page. The back button closes the screen, and
 * Umeng analytics is told of each resume and pause.
 */
package com.briteza.siss.ui.activity;

import android.net.Uri;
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
import com.briteza.siss.ui.fragment.BuyerCooperationFragment;
import com.briteza.siss.ui.fragment.HouseCooperationFragment;
import com.briteza.siss.ui.fragment.UriCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CooperationActivity extends BaseActivity implements UriCallback {

    @BindView(R.id.viewpager)ViewPager viewpager;
    @BindView(R.id.imbtn_back)ImageButton imbtn_back;

    /**
     * The adapter keeps this same list, and list order is page order, so the house fragment is
     * page 0 and the buyer fragment is page 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    int operation = -1;//页面打开类型 3：第一页 4：第二页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation);
        initData();
        initView();
    }

    private void initData() {
        operation = getIntent().getIntExtra("operation",-1);
    }

    private void initView() {
        HouseCooperationFragment houseCooperationFragment = HouseCooperationFragment.newInstance(1);
        fragments.add(houseCooperationFragment);
        fragments.add(BuyerCooperationFragment.newInstance(2));
        CooperationPagerAdapter pagerAdapter = new CooperationPagerAdapter(getSupportFragmentManager(), fragments);
        // With only two pages, a limit of one keeps the other page created, so both fragments stay
        // alive while the user swipes.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Only 3 and 4 move the pager. Any other value, including the -1 default when the extra is
        // absent, leaves it on page 0, where ViewPager starts.
        if(operation == 3){
            viewpager.setCurrentItem(0);
        }else if(operation == 4){
            viewpager.setCurrentItem(1);
        }

    }
    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }
    /**
     * Serves fragments straight from the given list, and getCount follows the list size, so the
     * list must be filled before setAdapter is called.
     */
    public class CooperationPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public CooperationPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    @Override
    protected void onResume() {
        // The analytics call runs before the super call, and onPause keeps the same order.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    public void onUriPicked(Uri uri) {

    }
}
