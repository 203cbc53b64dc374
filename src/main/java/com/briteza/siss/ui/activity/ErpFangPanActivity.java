/*
 * Hosts three pages in a ViewPager: can-release, in-release and no-release fragments, at indexes
 * 0, 1 and 2. Tapping one of the three header layouts moves to its page and re-styles all three
 * headers, so the tapped one alone is highlighted. The fragments report counts through the
 * listener interfaces implemented here, and each count is shown as a text badge on its header.
 * Header styling is set only in onClick.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.ui.fragment.ErpCanReleaseFragment;
import com.briteza.siss.ui.fragment.ErpCanReleaseFragment.CanReleaseListener;
import com.briteza.siss.ui.fragment.ErpInReleaseFragment;
import com.briteza.siss.ui.fragment.ErpInReleaseFragment.InReleaseListener;
import com.briteza.siss.ui.fragment.ErpNoReleaseFragment;
import com.briteza.siss.ui.fragment.ErpNoReleaseFragment.NoReleaseListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 *@function erp 房盘
 */
public class ErpFangPanActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CanReleaseListener, InReleaseListener, NoReleaseListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_can_release)
    BGABadgeLinearLayout ll_can_release;
    @BindView(R.id.ll_in_release)
    BGABadgeLinearLayout ll_in_release;
    @BindView(R.id.ll_no_release)
    BGABadgeLinearLayout ll_no_release;
    @BindView(R.id.iv_can)
    ImageView iv_can;
    @BindView(R.id.tv_can)
    TextView tv_can;
    @BindView(R.id.iv_in)
    ImageView iv_in;
    @BindView(R.id.tv_in)
    TextView tv_in;
    @BindView(R.id.iv_no)
    ImageView iv_no;
    @BindView(R.id.tv_no)
    TextView tv_no;

    /**
     * List order fixes the page indexes that onClick passes to setCurrentItem: 0 is can-release, 1
     * is in-release and 2 is no-release.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initView() {
        fragments.add(ErpCanReleaseFragment.newInstance());
        fragments.add(ErpInReleaseFragment.newInstance());
        fragments.add(ErpNoReleaseFragment.newInstance());

        ReleaseFragmentAdapter releaseFragmentAdapter = new ReleaseFragmentAdapter(getSupportFragmentManager(), fragments);
        // Keeps one page on each side alive. From the middle page all three fragments stay
        // created.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(releaseFragmentAdapter);

        // This registers an anonymous listener whose methods are all empty; the activity's own
        // OnPageChangeListener methods are not registered here.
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

    /**
     * Serves the fragment instances held in the list rather than creating new ones. getCount gives
     * 3 for this screen.
     */
    public class ReleaseFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public ReleaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Shows the count string reported for the can-release page as a badge on its header.
     */
    @Override
    public void onHouseCountChanged(String num) {
        ll_can_release.showTextBadge(num);
    }

    @Override
    public void onCountUpdated(String num) {
        // Same for the in-release header.
        ll_in_release.showTextBadge(num);
    }

    @Override
    public void showTotalCount(String num) {
        // Same for the no-release header.
        ll_no_release.showTextBadge(num);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back, R.id.ll_can_release, R.id.ll_in_release, R.id.ll_no_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.ll_can_release:
                viewpager.setCurrentItem(0);
                iv_can.setImageResource(R.drawable.ic_can_release_h);
                tv_can.setTextColor(getResources().getColor(R.color.erp_main_color));
                iv_in.setImageResource(R.drawable.ic_in_release);
                tv_in.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                iv_no.setImageResource(R.drawable.ic_no_release);
                tv_no.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                break;
            case R.id.ll_in_release:
                viewpager.setCurrentItem(1);
                iv_can.setImageResource(R.drawable.ic_can_release);
                tv_can.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                iv_in.setImageResource(R.drawable.ic_in_release_h);
                tv_in.setTextColor(getResources().getColor(R.color.erp_main_color));
                iv_no.setImageResource(R.drawable.ic_no_release);
                tv_no.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                break;
            case R.id.ll_no_release:
                viewpager.setCurrentItem(2);
                iv_can.setImageResource(R.drawable.ic_can_release);
                tv_can.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                iv_in.setImageResource(R.drawable.ic_in_release);
                tv_in.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                iv_no.setImageResource(R.drawable.ic_no_release_h);
                tv_no.setTextColor(getResources().getColor(R.color.erp_main_color));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fangpan);
        // Follows setContentView because initView uses the viewpager from this layout.
        initView();
    }

    @Override
    protected void onPause() {
        // Paired with MobclickAgent.onResume in onResume, so the analytics agent sees each visible
        // span.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
