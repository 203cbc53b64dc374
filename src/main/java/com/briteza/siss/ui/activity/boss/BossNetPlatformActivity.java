/*
 * Shows the boss's online-platform figures: a two-page tab pager of branch-store and staff
 * fragments, plus four count labels that double as buttons. On create it reads the stored soId,
 * builds the pager and, if the network is up, asks DetailPresenter for collect counts. The
 * presenter answers through showCollectCount, which writes the four numbers. Tapping a count opens
 * BossCollectHouseResourceActivity with the same soId and a per-label type code. Analytics
 * sessions are opened and closed in onResume and onPause.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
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

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;
import com.briteza.siss.adapter.PagerFragmentAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.bean.boss.AppCollectCount;
import com.briteza.siss.boss.detail.DetailContract;
import com.briteza.siss.boss.detail.DetailPresenter;
import com.briteza.siss.ui.fragment.boss.BossBranchFragment;
import com.briteza.siss.ui.fragment.boss.BossPersonFragment;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 网络平台信息
 */
public class BossNetPlatformActivity extends BaseMvpActivity<DetailPresenter> implements View.OnClickListener, DetailContract.View2 {
    @BindView(R.id.tab)
    TabLayout tab;
    BossBranchFragment branchFragment;
    BossPersonFragment personFragment;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    private SharedPrefsHelper spHelper;
    /**
     * Read from shared preferences in initData and may be null; then no counts are requested, but
     * the labels still forward the null soId to the next screen.
     */
    String soId;

    @BindView(R.id.tv_beike)
    TextView tv_beike;
    @BindView(R.id.tv_fangduoduo)
    TextView tv_fangduoduo;
    @BindView(R.id.tv_fangtianxia)
    TextView tv_fangtianxia;
    @BindView(R.id.tv_tongcheng)
    TextView tv_tongcheng;

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView, since initView ends with the load that needs soId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_net_platform);
        initData();
        initView();
    }

    private void initData() {
        spHelper = new SharedPrefsHelper(this);
        soId = spHelper.getString("soId");
    }

    private void initView() {
        getIntent();

        // Both fragments are created with the argument 1; the order they are added in sets the
        // page order and must match the order of tabTitles.
        branchFragment = BossBranchFragment.newInstance(1);
        personFragment = BossPersonFragment.newInstance(1);
        fragments.add(branchFragment);
        fragments.add(personFragment);

        tabTitles = new ArrayList<>();
        tabTitles.add("下辖门店");
        tabTitles.add("下辖人员");

        //给ViewPager设置适配器
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);
        //将TabLayout和ViewPager关联起来。
        tab.setupWithViewPager(viewpager);
        //滑动页面时同步TabLayout
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));

        checkNetworkAndLoad();
    }

    /**
     * Without a network it only shows a toast; nothing retries later, so the labels keep their
     * layout text until the activity is created again.
     */
    private void checkNetworkAndLoad() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            return;
        }

        if (soId != null) {
            presenter.loadCollectCount(soId);
        }
    }

    @OnClick({R.id.imbtn_back, R.id.tv_beike, R.id.tv_fangduoduo, R.id.tv_fangtianxia, R.id.tv_tongcheng})
    @Override
    public void onClick(View view) {
        Intent intent;
        // Each platform label opens the same activity; only the type extra differs (1, 3, 4 or 5),
        // and the receiving screen gets it together with soId.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_beike://贝壳
                intent = new Intent(this, BossCollectHouseResourceActivity.class);
                intent.putExtra("soId", soId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_fangduoduo://房多多
                intent = new Intent(this, BossCollectHouseResourceActivity.class);
                intent.putExtra("soId", soId);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.tv_fangtianxia://房天下
                intent = new Intent(this, BossCollectHouseResourceActivity.class);
                intent.putExtra("soId", soId);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case R.id.tv_tongcheng://58
                intent = new Intent(this, BossCollectHouseResourceActivity.class);
                intent.putExtra("soId", soId);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
        }
    }

    //网络平台的pagerAdapter
    public class PlatformPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public PlatformPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
    public void showBranchDetail(AppBranchDetail data) {

    }

    @Override
    public void showCollectCount(AppCollectCount data) {
        // Concatenating with an empty string makes each value a String whatever its type, so the
        // CharSequence overload of setText is the one used; a null object value would show as the
        // text null.
        tv_beike.setText("" + data.getBeike());
        tv_fangduoduo.setText("" + data.getFangduoduo());
        tv_fangtianxia.setText("" + data.getFangtianxia());
        tv_tongcheng.setText("" + data.getTongcheng());
    }

    @Override
    public void showBaseData(AppBaseData data) {

    }

    @Override
    public void showMessage(int action, String body) {

    }

    @Override
    public void showError(int eventCode, String message) {
    }

    @Override
    protected void onResume() {
        /**
         *友盟统计
         */
        MobclickAgent.onResume(this);
        super.onResume();

    }

    @Override
    protected void onPause() {
        /**
         *友盟统计
         */
        MobclickAgent.onPause(this);
        super.onPause();

    }

}
