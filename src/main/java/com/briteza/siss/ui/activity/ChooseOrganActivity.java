/*
 * Search screen for picking an organisation by name, whose title, hint and result code depend on
 * the "type" extra (1, 2 or 3). Typing is debounced through a Handler: each edit cancels any
 * pending message and, for non-empty text, schedules one 500 ms later that sends the current text
 * to the presenter. showSearchResults replaces the shared result list and refreshes the
 * RecyclerView. Tapping a row returns its keyword and org id to the caller in a bundle under
 * "name" and finishes.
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

/**
 * 签约机构页面
 */
public class ChooseOrganActivity extends BaseMvpActivity<AchievementPresenterImpl> implements View.OnClickListener, AchievementContract.AchievementView, VagueSearchAdapter2.ItemClickListener {
    /**
     * 默认类型
     */
    private static final int defaultType = 1;

    /**
     * Backing list owned by the activity and handed to the adapter; it is cleared and refilled in
     * place so the adapter keeps seeing the same object.
     */
    private List<VagueSearchModel> searchResults = new ArrayList<>();

    /**
     * 搜索的aduater
     */
    private VagueSearchAdapter2 adapter;
    /* 返回键 */
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    /* 搜索 */
    @BindView(R.id.et_search)
    ClearEditText et_search;
    /**
     * List of search suggestions, one row per VagueSearchModel in searchResults.
     */
    @BindView(R.id.lv_search_tips)
    RecyclerView lv_search_tips;
    /* 标题 */
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * 类型 1：买卖合同网签落款机构，2：租赁合同网签落款机构 3、投诉公司搜索
     */
    int type = defaultType;


    /**
     * Created while the activity is constructed, so it handles messages on that thread's looper;
     * it ignores the message contents and reads the box's text at delivery time, not at the time
     * of the edit.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            searchOrganization(String.valueOf(et_search.getText()));
        }
    };

    private void searchOrganization(String keyword) {
        // The second argument is 2 for every type; the type changes only the labels and the result
        // code.
        presenter.searchVagueAchievements(keyword, 2);
    }


    /**
     * //设置EditText文字输入变化的监听事件
     */
    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing "ab" quickly schedules a search for "a", cancels it at "ab", and
            // makes one request for "ab" 500 ms after the last key.
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
            // Clearing the box empties the list at once without calling the presenter, and any
            // pending search was already removed above.
            if (TextUtils.isEmpty(et_search.getText().toString())) {
                searchResults.clear();
                adapter.notifyDataSetChanged();
            } else {
                handler.sendEmptyMessageDelayed(1, 500);
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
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
        setContentView(R.layout.activity_choose_organ);
        initData();
        initView();
    }

    @Override
    protected AchievementPresenterImpl createPresenter() {
        return new AchievementPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending search so handleMessage cannot run against this activity after it is
        // destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }


    private void initData() {
        // A missing extra falls back to 1; values other than 1, 2 or 3 are kept as given.
        type = getIntent().getIntExtra("type", defaultType);
        adapter = new VagueSearchAdapter2(searchResults);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lv_search_tips.setLayoutManager(layoutManager);
        lv_search_tips.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter.setOnItemClickListener(this);
        // The adapter is attached here, and initView installs the watcher only afterwards, so no
        // search can fire before the adapter exists.
        lv_search_tips.setAdapter(adapter);
    }

    private void initView() {
        et_search.addTextChangedListener(new SearchTextWatcher());
        // Any type other than 1, 2 or 3 keeps the title and hint set by the layout.
        if (1 == type) {
            tv_title.setText("买卖合同网签落款机构名称");
            et_search.setHint("请输入网签的买卖合同落款机构名称");

        } else if (2 == type) {
            tv_title.setText("租赁合同网签落款机构名称");
            et_search.setHint("请输入租赁合同落款机构名称");
        } else if (3 == type) {
            tv_title.setText("选择投诉公司");
            et_search.setHint("请输入公司名称关键字");
        }
    }


    @Override
    public void showStatusCode(int statusCode) {

    }

    @Override
    public void showPersonStar(PersonStar result) {

    }

    @Override
    public void showSearchResults(List<VagueSearchModel> result) {
        // Replaces rather than appends, so each response shows only its own matches; an empty
        // result empties the list.
        searchResults.clear();
        searchResults.addAll(result);
        lv_search_tips.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAchievementResult(AchievementResult result) {

    }

    @Override
    public void showClaimResults(List<AppAchievementClaim> result) {

    }

    @Override
    public void showAchievementInfos(List<AchievementInfo> result) {

    }

    @Override
    public void showAchievementDetail(AchievementDetail result) {

    }

    @Override
    public void showSuccess(int code, String message) {

    }

    @Override
    public void showError(int code, String error) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Position indexes the current searchResults, so it must match the list the adapter last
        // drew.
        bundle.putString("name", searchResults.get(position).getKeyword());
        bundle.putString("id", searchResults.get(position).getOrg_id());
        Intent intent = this.getIntent();
        intent.putExtra("name", bundle);
        // Result codes: type 1 returns 4, type 2 returns 5, type 3 returns 6; any other type sets
        // no result and leaves the screen open.
        if (1 == type) {
            setResult(4, intent);
            //结束掉这页
            finish();
        } else if (2 == type) {
            setResult(5, intent);
            //结束掉这页
            finish();
        } else if (3 == type) {
            setResult(6, intent);
            finish();
        }
    }
}
