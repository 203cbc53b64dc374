/*
 * Screen with three tabs of people (agents, staff under a shop, staff under a company), each a
 * fragment in a ViewPager, with a search box above them. Pressing Enter in the search box hides
 * the keyboard and hands the text to the single SearchListener set through setSearchListener;
 * nothing in this class sets one, so a search does nothing until a caller does. The back and
 * cancel buttons both finish the screen. The HouseCooperationContract.View2 callbacks and the
 * page-change methods do nothing here.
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
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.cooperation3.HouseCooperationContract;
import com.briteza.siss.cooperation3.HouseCooperationPresenter;
import com.briteza.siss.ui.fragment.BranchFragment;
import com.briteza.siss.ui.fragment.OrganFragment;
import com.briteza.siss.ui.fragment.PersonFragment;
import com.briteza.siss.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布合作
 */
public class CooperationRangeActivity extends BaseMvpActivity<HouseCooperationPresenter> implements View.OnClickListener, HouseCooperationContract.View2, ViewPager.OnPageChangeListener {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.et_search)
    ClearEditText et_search;

    private List<String> titles;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as fields as well as in fragments, so each page can be reached directly.
     */
    PersonFragment personFragment;
    BranchFragment branchFragment;
    OrganFragment organFragment;








    private void initView() {
        personFragment = PersonFragment.newInstance();
        branchFragment = BranchFragment.newInstance();
        organFragment = OrganFragment.newInstance();

        fragments.add(personFragment);
        fragments.add(branchFragment);
        fragments.add(organFragment);

        titles = new ArrayList<>();
        // Title order matches the fragments list, so each label names the fragment at the same
        // index.
        titles.add("经纪人");
        titles.add("店铺下辖人员");
        titles.add("公司下辖人员");

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        tab.setupWithViewPager(viewpager);
        //给ViewPager添加页面动态监听器
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));

        // The key listener is the only path that starts a search; typing alone triggers nothing.
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter sends both a down and an up event; acting only on ACTION_DOWN runs the
                // search once per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(CooperationRangeActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    viewpager.setCurrentItem(viewpager.getCurrentItem());
                    // With no listener registered, the keyboard still hides but the text goes
                    // nowhere.
                    if (searchListener != null) {
                        searchListener.onSearch(et_search.getText().toString());
                    }
                }
                // Returning false lets the EditText handle the key as usual after the search.
                return false;
            }
        });
    }



    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }


    @Override
    public void showSuccess(int requestCode, String result) {

    }

    @Override
    public void showError(int requestCode, String message) {

    }

    @Override
    public void showCooperations(List<HouseCooperationResult> model, int total) {

    }

    @Override
    public void appendCooperations(List<HouseCooperationResult> model, int total) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * Both View.OnClickListener and the Butterknife click target for the back and cancel views;
     * each of the two ids closes the screen.
     */
    @Override
    @OnClick({R.id.imbtn_back, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.imbtn_back:
                finish();
                break;


            case R.id.tv_cancel:
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_range);

        // initData is empty; initView builds the tabs once the layout is set.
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


    @Override
    protected HouseCooperationPresenter createPresenter() {
        // The presenter gets this activity as its View2, whose callbacks are empty here.
        return new HouseCooperationPresenter(CooperationRangeActivity.this, getApplicationContext());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initData() {

    }
    /**
     * Holds at most one listener; a later setSearchListener call replaces it.
     */
    SearchListener searchListener;

    /**
     * Receives the search box text each time Enter is pressed.
     */
    public interface SearchListener {
        public void onSearch(String key);
    }

    /**
     * Passing null removes the listener, and Enter then only hides the keyboard.
     */
    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }


    /**
     * These page-change methods do nothing; the tabs follow the pager through the listener added
     * in initView.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
