/*
 * Shows one person's summary: name and branch name from a base-data request, plus four tabbed
 * fragments whose titles carry per-source counts passed in the Intent. initData reads spId and the
 * counts, and initView builds the tabs and then calls loadData. The DetailPresenter answers
 * through the View2 callbacks, which switch state_layout between its content, error and no-network
 * views. A retry from state_layout repeats the same network check and request.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;
import com.briteza.siss.adapter.PagerFragmentAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.bean.boss.AppCollectCount;
import com.briteza.siss.boss.detail.DetailContract.View2;
import com.briteza.siss.boss.detail.DetailPresenter;
import com.briteza.siss.ui.fragment.boss.BeikeFragment;
import com.briteza.siss.ui.fragment.boss.FangduoduoFragment;
import com.briteza.siss.ui.fragment.boss.FangtianxiaFragment;
import com.briteza.siss.ui.fragment.boss.TongchengFragment;
import com.briteza.siss.util.NetworkUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员统计信息详情
 */
public class BossPersonCountInfoActivity extends BaseMvpActivity<DetailPresenter> implements View.OnClickListener, View2, StateLayout.OnViewRefreshListener {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sob_name)
    TextView tv_sob_name;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    BeikeFragment beikeFragment;
    FangduoduoFragment fangduoduoFragment;
    FangtianxiaFragment fangtianxiaFragment;
    TongchengFragment tongchengFragment;

    String spId;

    int beikeCount;
    int fangduoduoCount;
    int fangtianxiaCount;
    int tongchengCount;

    private void initData() {
        // Missing count extras default to 0, so that tab's title then shows （0）.
        Intent intent = getIntent();
        spId = intent.getStringExtra("spId");//传递的spId
        //各平台数量
        beikeCount = intent.getIntExtra("beike", 0);
        fangduoduoCount = intent.getIntExtra("fangduoduo", 0);
        fangtianxiaCount = intent.getIntExtra("fangtianxia", 0);
        tongchengCount = intent.getIntExtra("tongcheng", 0);
    }

    private void initView() {

        // Every fragment is made with argument 1; fragments and titles must stay in the same order
        // because the adapter receives them as parallel lists.
        beikeFragment = BeikeFragment.newInstance(1);
        fangduoduoFragment = FangduoduoFragment.newInstance(1);
        fangtianxiaFragment = FangtianxiaFragment.newInstance(1);
        tongchengFragment = TongchengFragment.newInstance(1);
        fragments.add(beikeFragment);
        fragments.add(fangduoduoFragment);
        fragments.add(fangtianxiaFragment);
        fragments.add(tongchengFragment);

        titles = new ArrayList<>();
        // The count goes inside full-width brackets, e.g. beikeCount 12 gives the first label
        // followed by （12）.
        titles.add("贝壳（" + beikeCount + "）");
        titles.add("安居客（" + fangduoduoCount + "）");
        titles.add("房天下（" + fangtianxiaCount + "）");
        titles.add("58同城（" + tongchengCount + "）");

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);

        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter is set
        // first.
        viewpager.setAdapter(adapter);
        tab.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));

        // The state layout's retry callback ends up in refreshClick, which calls loadData again.
        state_layout.setRefreshListener(this);

        loadData();
    }

    /**
     * 加载人员基础数据
     */
    private void loadData() {
        // When offline, no request is sent and the no-network view is shown; a retry from that
        // view comes back here.
        if (!NetworkUtils.isNetworkAvailable(BossPersonCountInfoActivity.this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        loadBaseData();
    }

    /**
     * The base-data request; BossBranchCountInfoActivity loads a branch's instead.
     */
    protected void loadBaseData() {
        // Uses the spId read in initData, passing it along even when the extra was absent.
        presenter.loadSpBaseData(spId);
    }

    /**
     * Only dismisses the loading indicator; state_layout keeps whichever view it already shows.
     */
    @Override
    public void showMessage(int type, String str) {
        dismissLoading();
    }

    @Override
    public void showError(int type, String str) {
        dismissLoading();
        state_layout.showErrorView();
    }

    @Override
    public void showBranchDetail(AppBranchDetail data) {

    }

    @Override
    public void showCollectCount(AppCollectCount data) {

    }

    @Override
    public void showBaseData(AppBaseData data) {
        // Replaces any error or no-network view left by an earlier attempt.
        state_layout.showContentView();
        dismissLoading();

        // Only the name and branch name are used from the reply.
        tv_name.setText(data.getName());
        tv_sob_name.setText(data.getBranch_name());

    }

    @Override
    public void loginClick() {

    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_personinfo_count);

        initData();
        initView();
    }

    @Override
    public void refreshClick() {
        loadData();
    }

    @Override
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(BossPersonCountInfoActivity.this, getApplicationContext());
    }
}
