/*
 * Shows three child fragments in a ViewPager, one per tab, and keeps the tab row in step with
 * taps. initViews builds the child list and the pager adapter. A tap on a tab moves the pager and
 * recolours all three icons and labels. The three count callbacks each put a text badge on their
 * matching tab. The host activity must implement UriCallback, which is checked when the fragment
 * attaches.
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

public class HouseReleaseFragment extends BaseLazyFragment implements ErpCanReleaseFragment.CanReleaseListener,
        ErpInReleaseFragment.InReleaseListener, ErpNoReleaseFragment.NoReleaseListener {
    private View rootView;
    /**
     * Holds a value only between onAttach and onDetach and is null outside that window.
     */
    private UriCallback listener;
    private List<Fragment> fragments = new ArrayList<Fragment>();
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

    public HouseReleaseFragment() {
    }

    public static HouseReleaseFragment newInstance() {
        HouseReleaseFragment fragment = new HouseReleaseFragment();
        // An empty Bundle is attached so that getArguments() on this instance returns non-null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The base set-up runs first, then the inherited immersionBar colours the status bar with
        // bg_fragment and makes the layout fit the system windows.
        immersionBar.statusBarColor(R.color.bg_fragment).fitsSystemWindows(true).init();
    }

    @Override
    protected void initViews(View view) {
        // The order here fixes the page index: the can, in and no children sit at 0, 1 and 2,
        // which are the indices onClick passes to setCurrentItem.
        fragments.add(ErpCanReleaseFragment.newInstance());
        fragments.add(ErpInReleaseFragment.newInstance());
        fragments.add(ErpNoReleaseFragment.newInstance());
        // The adapter gets this same list object rather than a copy. getChildFragmentManager nests
        // the pages under this fragment's lifecycle.
        HouseReleaseFragment.ReleasePagerAdapter releasePagerAdapter = new HouseReleaseFragment.ReleasePagerAdapter(getChildFragmentManager(), fragments);
        // With three pages, a limit of 1 keeps the neighbours of the current page alive, so from
        // the middle page all three stay loaded.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(releasePagerAdapter);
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

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // With no parent passed, the layout root is inflated without a parent's layout params.
        return inflater.inflate(R.layout.activity_fangpan, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Attach fails with a ClassCastException if the host activity does not implement
            // UriCallback.
            listener = (UriCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @OnClick({R.id.ll_can_release, R.id.ll_in_release, R.id.ll_no_release})
    public void onClick(View v) {
        // Each case selects its page, gives its own icon the _h drawable and its label
        // erp_main_color, and resets the other two to their plain drawable and
        // erp_txt_black_color. For example, tapping ll_in_release shows page 1 with only the
        // middle tab highlighted.
        switch (v.getId()) {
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
            default:
                break;

        }
    }

    @Override
    public void onHouseCountChanged(String number) {
        // Each count callback shows the given string as a text badge on one tab: this one on the
        // can tab, onCountUpdated on the in tab and showTotalCount on the no tab.
        ll_can_release.showTextBadge(number);
    }

    @Override
    public void onCountUpdated(String number) {
        ll_in_release.showTextBadge(number);
    }

    @Override
    public void showTotalCount(String number) {
        ll_no_release.showTextBadge(number);
    }

    /**
     * Serves pages straight from the list it was given, so the page count is the list size, three
     * here.
     */
    public class ReleasePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ReleasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException from the list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
