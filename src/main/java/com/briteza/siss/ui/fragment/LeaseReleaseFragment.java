/*
 * Hosts three child list pages in a ViewPager and lets the user switch between them with three tab
 * layouts, which also carry count badges. initViews builds the page list in a fixed order (can,
 * in, no) and attaches an adapter over it. onClick moves the pager to the tapped tab's index,
 * highlights that tab's icon and text and resets the other two. The three badge callbacks each
 * write a text badge on one tab. The host activity must implement UriCallback, or attaching fails.
 */
package com.briteza.siss.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.briteza.siss.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link LeaseReleaseFragment#newInstance} factory method to create
 * an instance of this fragment.
 */
public class LeaseReleaseFragment extends BaseLazyFragment implements ErpLeaseCanReleaseFragment.CanReleaseBadgeListener,
        ErpLeaseInReleaseFragment.InReleaseBadgeListener, ErpLeaseNoReleaseFragment.NoReleaseBadgeListener {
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
     * Host activity cast to UriCallback in onAttach; cleared again in onDetach.
     */
    private UriCallback listener;
    /**
     * The order of this list fixes the page indices 0, 1 and 2 that onClick passes to
     * setCurrentItem.
     */
    private List<Fragment> pageFragments = new ArrayList<>();

    private View rootView;

    /**
     * Creates the fragment with an empty argument Bundle; no arguments are needed.
     */
    public static LeaseReleaseFragment newInstance() {
        LeaseReleaseFragment fragment = new LeaseReleaseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    /**
     * 沉浸式
     */
    @Override
    protected void initImmersionBar() {
        // Colors the status bar with the fragment background, and fitsSystemWindows keeps the
        // content below it.
        super.initImmersionBar();
        immersionBar.statusBarColor(R.color.bg_fragment)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews(View rootView) {
        // These adds must stay in this order to match the indices in onClick: can-release is 0,
        // in-release is 1 and no-release is 2.
        pageFragments.add(ErpLeaseCanReleaseFragment.newInstance());
        pageFragments.add(ErpLeaseInReleaseFragment.newInstance());
        pageFragments.add(ErpLeaseNoReleaseFragment.newInstance());
        // Uses the child fragment manager, so the three pages belong to this fragment rather than
        // to the activity.
        FragmentsAdapter fragmentsAdapter = new FragmentsAdapter(getChildFragmentManager(), pageFragments);
        // Keeps one page on each side of the current one alive; with three pages, the middle page
        // keeps all three in memory.
        viewpager.setOffscreenPageLimit(1); //left and right 1
        viewpager.setAdapter(fragmentsAdapter);
        // All three callbacks are empty, so tab icons and colors change only through onClick, not
        // when the user swipes between pages.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against a
        // container here.
        View rootView = inflater.inflate(R.layout.activity_fangpan, null);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws ClassCastException if the host activity does not implement UriCallback, so
            // this fragment only works inside such an activity.
            listener = (UriCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach stops the fragment from keeping the activity alive
        // afterwards.
        listener = null;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    @OnClick({R.id.ll_can_release, R.id.ll_in_release, R.id.ll_no_release})
    public void onClick(View v) {
        // Each case sets the pager page and updates all three tabs, so exactly one tab is
        // highlighted. For example, tapping ll_in_release selects page 1, gives iv_in the _h
        // drawable and tv_in the main color, and turns the can and no tabs back to plain icons and
        // black text.
        switch (v.getId()) {
            case R.id.ll_can_release:
                viewpager.setCurrentItem(0);
                iv_can.setImageResource(R.drawable.ic_can_release_h);
                tv_can.setTextColor((getResources().getColor(R.color.erp_main_color)));
                iv_in.setImageResource(R.drawable.ic_in_release);
                tv_in.setTextColor((getResources().getColor(R.color.erp_txt_black_color)));
                iv_no.setImageResource(R.drawable.ic_no_release);
                tv_no.setTextColor((getResources().getColor(R.color.erp_txt_black_color)));
                break;
            case R.id.ll_in_release:
                viewpager.setCurrentItem(1);
                iv_can.setImageResource(R.drawable.ic_can_release);
                tv_can.setTextColor((getResources().getColor(R.color.erp_txt_black_color)));
                iv_in.setImageResource(R.drawable.ic_in_release_h);
                tv_in.setTextColor((getResources().getColor(R.color.erp_main_color)));
                iv_no.setImageResource(R.drawable.ic_no_release);
                tv_no.setTextColor((getResources().getColor(R.color.erp_txt_black_color)));
                break;
            case R.id.ll_no_release:
                viewpager.setCurrentItem(2);
                iv_can.setImageResource(R.drawable.ic_can_release);
                tv_can.setTextColor((getResources().getColor(R.color.erp_txt_black_color)));
                iv_in.setImageResource(R.drawable.ic_in_release);
                tv_in.setTextColor((getResources().getColor(R.color.erp_txt_black_color)));
                iv_no.setImageResource(R.drawable.ic_no_release_h);
                tv_no.setTextColor((getResources().getColor(R.color.erp_main_color)));
                break;
        }
    }

    /**
     * Shows badge as text on the can-release tab.
     */
    @Override
    public void onCountUpdated(String badge) {
        ll_can_release.showTextBadge(badge);
    }

    @Override
    public void onCountChanged(String badge) {
        // Shows badge as text on the in-release tab.
        ll_in_release.showTextBadge(badge);
    }

    @Override
    public void showTotalCount(String badge) {
        // Shows badge as text on the no-release tab.
        ll_no_release.showTextBadge(badge);
    }


    /**
     * Pager adapter that returns the already-built fragments from a list instead of creating new
     * ones.
     */
    public class FragmentsAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public FragmentsAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Keeps the list it is given, not a copy, so getCount and getItem reflect the same
            // pageFragments list the fragment filled.
            fragmentList = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

}
