/*
 * Lets the user pick a branch by typing a company-name keyword and choosing from matching
 * suggestions, then returns the choice to the calling activity. Each edit in et_search cancels any
 * pending search message and posts a new one 500 ms later; when that message runs, the presenter
 * is asked for vague matches. The presenter answers through showSearchResults, which refills
 * searchTips, the list shared with VagueSearchAdapter2 and read again by onItemClick. The other
 * AchievementView callbacks have empty bodies.
 */
package com.briteza.siss.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.VagueSearchAdapter2;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.achievement.AchievementContract;
import com.briteza.siss.achievement.AchievementPresenterImpl;
import com.briteza.siss.widget.ClearEditText;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChooseBranchActivity extends BaseMvpActivity<AchievementPresenterImpl>
        implements View.OnClickListener, AchievementContract.AchievementView, VagueSearchAdapter2.ItemClickListener {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.et_search)
    ClearEditText et_search;
    @BindView(R.id.lv_search_tips)
    RecyclerView lv_search_tips;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private VagueSearchAdapter2 adapter;
    /**
     * The adapter is built around this same list instance, so it is cleared and refilled in place
     * rather than replaced. That keeps the adapter's rows and the positions used by onItemClick in
     * step.
     */
    private List<VagueSearchModel> searchTips = new ArrayList<>();
    private static final int searchMessageId = 1;
    int searchMode = 1;

    /**
     * Sends the whole current text of et_search as the keyword; results come back later through
     * showSearchResults.
     */
    private void searchKeyword(String key) {
        // 模糊查询
        presenter.searchVagueAchievements(
                key,
                2);

    }


    private void initData() {
        Intent intent = getIntent();
        //做数据加载工作
        adapter = new VagueSearchAdapter2(searchTips);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lv_search_tips.setLayoutManager(manager);
        lv_search_tips.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter.setOnItemClickListener(this);
        lv_search_tips.setAdapter(adapter);
    }

    private void initView() {
        et_search.addTextChangedListener(new SearchTextWatcher());
        tv_title.setText("选择分行");
        et_search.setHint("请输入公司名称关键字");
    }

    @Override
    protected AchievementPresenterImpl createPresenter() {
        return new AchievementPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void showAchievementResult(AchievementResult result) {

    }

    @Override
    public void showAchievementDetail(AchievementDetail result) {
    }

    @Override
    public void showPersonStar(PersonStar result) {
    }

    @Override
    public void showAchievementInfos(List<AchievementInfo> result) {
    }

    @Override
    public void showStatusCode(int type) {
    }

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread, where reading et_search and calling the presenter is
     * allowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //开始搜索
            searchKeyword(String.valueOf(et_search.getText()));
        }
    };

    @Override
    public void showSuccess(int type, String msg) {
    }

    @Override
    public void showError(int type, String msg) {
    }

    @Override
    public void showClaimResults(List<AppAchievementClaim> result) {
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {
    }

    @Override
    public void showSearchResults(List<VagueSearchModel> result) {
        // Replaces the previous suggestions as a whole; an empty result leaves the list empty.
        searchTips.clear();
        searchTips.addAll(result);
        lv_search_tips.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).
                fitsSystemWindows(true).
                navigationBarColor(R.color.black)
                .init();
    }


    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: typing "a", "b" and "c" within 500 ms cancels the first two queued
            // searches, so only one search, for "abc", runs 500 ms after the last keystroke.
            if (searchHandler.hasMessages(searchMessageId)) {
                searchHandler.removeMessages(searchMessageId);
            }
            // Cleared text sends no request and drops the suggestions at once; the pending message
            // was already removed above, so no queued search runs after the clear.
            if (TextUtils.isEmpty(et_search.getText().toString())) {

                searchTips.clear();
                adapter.notifyDataSetChanged();

            } else {
                searchHandler.sendEmptyMessageDelayed(searchMessageId, 500);
            }
        }
    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_organ);

        initData();
        initView();

    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Without this, a queued search could still run up to 500 ms after the activity is
        // destroyed and touch its views and presenter.
        searchHandler.removeMessages(searchMessageId);
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The chosen keyword and org id go back as a nested Bundle under the extra key "name" with
        // result code 7. The caller must read getBundleExtra("name") and then its "name" and "id"
        // entries.
        Bundle bundle = new Bundle();
        bundle.putString("name", searchTips.get(position).getKeyword());
        bundle.putString("id", searchTips.get(position).getOrg_id());

        Intent intent = getIntent();
        intent.putExtra("name", bundle);
        setResult(7, intent);
        finish();
    }
}
