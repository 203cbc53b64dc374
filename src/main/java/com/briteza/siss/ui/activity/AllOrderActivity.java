/*
 * Shows an order screen with four swipeable tabbed pages, a search box and a back button. onCreate
 * sets the layout, then initView builds the four page fragments and their four titles in matching
 * order and hands both lists to one pager adapter, linking the tab strip and pager in both
 * directions. initData then reads a stored id from shared preferences. Pressing Enter in the
 * search box only hides the soft keyboard, and analytics session timing follows onResume and
 * onPause.
 */
package com.briteza.siss.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;
import com.briteza.siss.adapter.PagerFragmentAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppTrackOrder;
import com.briteza.siss.order.OrderPagePresenterImpl;
import com.briteza.siss.order.OrderPageContract.OrderPageView;
import com.briteza.siss.ui.fragment.AllOrderFragment;
import com.briteza.siss.ui.fragment.FollowOrderFragment;
import com.briteza.siss.ui.fragment.GiveupOrderFragment;
import com.briteza.siss.ui.fragment.InvalidOrderFragment;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AllOrderActivity extends BaseMvpActivity<OrderPagePresenterImpl> implements OrderPageView, View.OnClickListener {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    @BindView(R.id.et_search)
    ClearEditText et_search;

    private SharedPrefsHelper prefsHelper;

    String spId;

    AllOrderFragment allOrderFragment;
    FollowOrderFragment followOrderFragment;
    GiveupOrderFragment giveupOrderFragment;
    InvalidOrderFragment invalidOrderFragment;

    /**
     * Position i in this list pairs with position i in tabTitles, so the order of adds in initView
     * fixes which page each tab shows.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles;

    /**
     * Only the back button is bound to this handler, and its debounced listener in the binding
     * class forwards here; the default branch ignores any other view.
     */
    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allorder);
        // initView dereferences tab, viewpager and et_search, so it has to run after
        // setContentView has inflated the layout.
        initView();
        initData();
    }

    @Override
    protected void onPause() {
        // The analytics pause is recorded before super.onPause, mirroring onResume, so each
        // visible interval is timed as one session.
        MobclickAgent.onPause(this);//统计时长
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);//统计时长
        super.onResume();
    }

    private void initData() {
        prefsHelper = new SharedPrefsHelper(this);
        // Reads the value stored under the key "spId" through the helper.
        spId = prefsHelper.getString("spId");
    }

    private void initView() {
        allOrderFragment = AllOrderFragment.newInstance();
        followOrderFragment = FollowOrderFragment.newInstance();
        giveupOrderFragment = GiveupOrderFragment.newInstance();
        invalidOrderFragment = InvalidOrderFragment.newInstance();

        // Adds fix the page indexes: 0 AllOrderFragment, 1 FollowOrderFragment, 2
        // GiveupOrderFragment, 3 InvalidOrderFragment.
        fragments.add(allOrderFragment);
        fragments.add(followOrderFragment);
        fragments.add(giveupOrderFragment);
        fragments.add(invalidOrderFragment);

        // Titles go in the same order as the fragments, so for example page 2,
        // GiveupOrderFragment, is labelled with the third title.
        tabTitles = new ArrayList<>();
        tabTitles.add("待跟单");
        tabTitles.add("跟进中");
        tabTitles.add("已放弃");
        tabTitles.add("已失效");

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page and takes the tab labels from the
        // titles the adapter was given.
        tab.setupWithViewPager(viewpager);

        //设置mTabLayout跟随页面滑动的改变变化
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));

        //监听搜索框软键盘事件
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN half of an Enter press is handled, so the keyboard is
                // hidden once per press rather than again on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Returning false leaves the key event unconsumed, so the edit text still handles
                // Enter normally.
                return false;
            }
        });
    }

    @Override
    public void showOrders(List<AppTrackOrder> result, int totalCount) {

    }

    @Override
    public void appendOrders(List<AppTrackOrder> result, int totalCount) {

    }

    @Override
    public void showResult(int type, String msg) {

    }

    @Override
    public void showError(int errorCode, String errorMsg) {

    }

    @Override
    protected OrderPagePresenterImpl createPresenter() {
        // The activity itself is passed as the presenter's view, together with the application
        // context.
        return new OrderPagePresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status bar colour transformation, makes the layout fit the system windows and
        // sets a black navigation bar; init applies these settings after the base class has
        // prepared immersionBar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }
}
