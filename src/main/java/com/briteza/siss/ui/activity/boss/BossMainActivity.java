/*
 * Runs the organisation manager's main screen as a bottom tab bar over a pager that cannot be
 * swiped. onCreate fills two parallel lists, tab ids and pages, through addTab, then gives the
 * page list to the pager adapter and starts on home. Every navigate method goes through selectTab,
 * which recolours all three tabs and turns the picked id into a pager index. The presenter's data
 * callbacks are all handed to homeFragment, whichever tab is showing, so initTabs must have set
 * that field before the presenter reports anything.
 */
package com.briteza.siss.ui.activity.boss;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.n.a.home.HomeContract;
import com.briteza.siss.n.a.home.HomePresenter;
import com.briteza.siss.ui.fragment.MeFragment;
import com.briteza.siss.ui.fragment.MessageFragment;
import com.briteza.siss.ui.fragment.UriCallback;
import com.briteza.siss.ui.fragment.boss.HomeFragment;
import com.briteza.siss.view.GradientIconView;
import com.briteza.siss.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The organisation manager's main screen: home, message and me tabs over a NoScrollViewPager.
 * A tab click goes through HomePresenter.onTabClick, which calls navigateHome/Message/Me. Only the
 * tabs that have a page show in the bar.
 */
public class BossMainActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View2, UriCallback {

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.graiv_home)
    GradientIconView graiv_home;
    @BindView(R.id.graiv_message)
    GradientIconView graiv_message;
    @BindView(R.id.graiv_me)
    GradientIconView graiv_me;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_me)
    TextView tv_me;

    /**
     * tabIds and pages are kept parallel: position i in tabIds is the bar id whose page is
     * pages[i]. selectTab depends on this to turn an id into a pager position.
     */
    private final List<Integer> tabIds = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private HomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_main);
        initTabs();
        findViewById(R.id.ll_home).setVisibility(tabIds.contains(R.id.ll_home) ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_message).setVisibility(tabIds.contains(R.id.ll_message) ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_me).setVisibility(tabIds.contains(R.id.ll_me) ? View.VISIBLE : View.GONE);
        // The pager keeps at least one page on each side of the current one. With three pages the
        // limit is 3, so every page stays alive and keeps its view while another tab shows.
        mViewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        // getItem returns the instances already in pages, not new ones, so the fragments the
        // adapter shows are the ones this activity holds, including homeFragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Called directly rather than through the presenter, so the screen opens on the first page
        // with the home tab lit.
        navigateHome();
    }

    /**
     * The tab pages whose fragments are in the build, in bar order (home, message, me); each part
     * adds its tab here with addTab(R.id.ll_x, new XFragment()).
     */
    private void initTabs() {
        addTab(R.id.ll_home, homeFragment = HomeFragment.newInstance());
        addTab(R.id.ll_message, new MessageFragment());
        addTab(R.id.ll_me, MeFragment.newInstance());
    }

    private void addTab(int tabId, Fragment page) {
        // FragmentPagerAdapter tags each page it adds as "android:switcher:<pager id>:<position>".
        // pages.size() before the add is the position this page will take. After recreation, the
        // instance the fragment manager restored is reused, so the list matches what the manager
        // shows instead of holding a fresh copy that is never attached.
        Fragment restored = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pages.size());
        if (restored != null) page = restored;
        // When home is restored, homeFragment is moved to the restored instance, so the show
        // methods reach the fragment that is on screen rather than the unused one made in
        // initTabs.
        if (page instanceof HomeFragment) homeFragment = (HomeFragment) page;
        tabIds.add(tabId);
        pages.add(page);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this, getApplicationContext());
    }

    @OnClick({R.id.ll_home, R.id.ll_message, R.id.ll_me})
    public void onClick(View view) {
        presenter.onTabClick(view.getId());
    }

    /**
     * Every tab is reset on each call: the picked one gets alpha 1 and the selected colour, the
     * rest get 0 and the normal colour. For example, ll_message with all three tabs present gives
     * index 1, the message page.
     */
    private void selectTab(int tabId) {
        graiv_home.setIconAlpha(tabId == R.id.ll_home ? 1f : 0f);
        graiv_message.setIconAlpha(tabId == R.id.ll_message ? 1f : 0f);
        graiv_me.setIconAlpha(tabId == R.id.ll_me ? 1f : 0f);
        tv_home.setTextColor(getResources().getColor(tabId == R.id.ll_home ? R.color.shell_tab_selected : R.color.shell_tab_normal));
        tv_msg.setTextColor(getResources().getColor(tabId == R.id.ll_message ? R.color.shell_tab_selected : R.color.shell_tab_normal));
        tv_me.setTextColor(getResources().getColor(tabId == R.id.ll_me ? R.color.shell_tab_selected : R.color.shell_tab_normal));
        int index = tabIds.indexOf(tabId);
        // An id with no page gives index -1. The colours still change, but the pager stays where
        // it was.
        if (index >= 0) mViewPager.setCurrentItem(index);
    }

    @Override
    public void navigateHome() {
        selectTab(R.id.ll_home);
    }

    @Override
    public void navigateMe() {
        selectTab(R.id.ll_me);
    }

    @Override
    public void navigateMessage() {
        selectTab(R.id.ll_message);
    }

    @Override
    public void onUriPicked(Uri uri) {
    }

    @Override
    public void showPersonInfo(AppPersonInfo personInfo) {
        // These show methods go to homeFragment even when another tab is current. The home page is
        // kept alive by the offscreen limit above.
        homeFragment.showPersonInfo(personInfo);
    }

    @Override
    public void showTips(List<AppTips> content) {
        homeFragment.showTips(content);
    }

    @Override
    public void showTip(AppTips content) {
        homeFragment.showTip(content);
    }

    @Override
    public void showBanners(List<BossBanner> bannerList) {
        homeFragment.showBanners(bannerList);
    }

    @Override
    public void showBaseData(AppBaseData appBaseData) {
        homeFragment.showBaseData(appBaseData);
    }

    @Override
    public void showBranchDetail(AppBranchDetail appBranchDetail) {
        homeFragment.showBranchDetail(appBranchDetail);
    }

    @Override
    public void showFollowStatistic(ErpFollowStatistic erpFollowStatistic) {
        homeFragment.showFollowStatistic(erpFollowStatistic);
    }

    @Override
    public void showError(int operatType, String message) {
        // Errors show as a toast from the activity itself, while showMessage is left to the home
        // page.
        showToast(message);
    }

    @Override
    public void showMessage(int operatType, String message) {
        homeFragment.showMessage(operatType, message);
    }
}
