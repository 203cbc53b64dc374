/*
 * Lets the user find a guide neighbourhood by keyword and returns the choice to the caller as a
 * result. Text typed into et_search is debounced through searchHandler and sent to
 * BuildSearchPresenter.loadGuideBuilds. Answers come back through showGuideBuilds, showBatchBuilds
 * or showError. One RecyclerView is reused, and its adapter is swapped between the history list,
 * the guide list and the batch list depending on which answer arrived last. When the launching
 * intent's "type" extra is 2, tapping a guide asks for its batches; zero or one batch finishes at
 * once, and more than one is listed for the user to pick. onCreate must run initData before
 * initView, because showHistory in initView queries the DAO that initData opens.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.GuideNeighbourhoodAdapter;
import com.briteza.siss.adapter.NeighbourhoodSearchAdapter;
import com.briteza.siss.adapter.SearchHistoryAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BatchBuildList;
import com.briteza.siss.bean.GuideBuildList;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.db.DatabaseManager;
import com.briteza.siss.db.entity.SearchHistory;
import com.briteza.siss.greendao.dao.SearchHistoryDao;
import com.briteza.siss.mvp.buildsearch.BuildSearchContract;
import com.briteza.siss.mvp.buildsearch.BuildSearchPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.widget.ClearEditText;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChooseGuideNeighbourhoodActivity extends BaseMvpActivity<BuildSearchPresenter> implements View.OnClickListener, BuildSearchContract.SearchView<VagueSearchModel>, BaseQuickAdapter.OnItemClickListener {

    /**
     * This is the single message code for the debounced search. Queuing and cancelling both use
     * this value, so a new keystroke can drop the pending search.
     */
    private final static int MSG_SEARCH = 1;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.et_search)
    ClearEditText et_search;
    @BindView(R.id.lv_search_tips)
    RecyclerView lv_search_tips;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    SearchHistoryDao searchHistoryDao;
    private GuideNeighbourhoodAdapter guideAdapter;
    private SearchHistoryAdapter keywordAdapter;
    private NeighbourhoodSearchAdapter batchAdapter;
    private List<GuideBuildList> guideList = new ArrayList<>();
    private List<BatchBuildList> batchList = new ArrayList<>();
    private List<String> historyKeywords = new ArrayList<String>();
    View footerView;
    /**
     * Copied from the "type" intent extra, and -1 when the extra is absent. Only the value 2 lets
     * a tapped guide go on to the batch lookup.
     */
    int requestType = -1;
    boolean resultsPending = false;
    /**
     * Holds the guide tapped last. It stays null until onItemClick runs, and showBatchBuilds and
     * the batch click listener read it later to fill the result bundle.
     */
    private GuideBuildList selectedGuide;

    /**
     * Fires MSG_SEARCH 500 ms after the last edit. It reads et_search when it fires, so the search
     * uses the text present then, not the text from when the message was queued.
     */
    @SuppressLint("HandlerLeak")
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String keyword = String.valueOf(et_search.getText());
            search(keyword);

        }
    };

    private void clearSearchHistory() {
        searchHistoryDao.deleteAll();
    }

    /**
     * Fills historyKeywords with names of the given type, newest first because rows are ordered by
     * id descending. The clear-history footer shows only when at least one row exists, and
     * footerView must already be inflated.
     */
    private void loadHistory(int type) {
        List<SearchHistory> histories = searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.type.eq(type)).orderDesc(SearchHistoryDao.Properties.id).build().list();
        historyKeywords.clear();
        for (int i = 0; i < histories.size(); i++) {
            historyKeywords.add(histories.get(i).getName());
        }
        if (histories.size() <= 0) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * This checks rows of type 7, the type that saveHistory inserts.
     */
    private boolean hasHistory(String keyword) {
        List<SearchHistory> histories = searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.name.eq(keyword), SearchHistoryDao.Properties.type.eq(7)).build().list();
        return histories.size() > 0;
    }

    /**
     * Drops empty names. Other names are stored trimmed, and only if no type-7 row with the same
     * trimmed name exists, so "  park " and "park" share one row.
     */
    private void saveHistory(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (!hasHistory(name.trim())) {
            SearchHistory history = new SearchHistory(null, name.trim(), 7);
            searchHistoryDao.insert(history);
        }
    }

    /**
     * Shows the loading indicator, which showGuideBuilds or showError dismisses. A non-empty
     * keyword is sent with 10 as the second argument and an empty one with null: "ab" becomes
     * loadGuideBuilds("ab", 10), and "" becomes loadGuideBuilds("", null).
     */
    private void search(String keyword) {
        resultsPending = false;
        showLoading("");
        if (keyword.length() > 0) {
            presenter.loadGuideBuilds(keyword, 10);
        } else {
            presenter.loadGuideBuilds(keyword, null);
        }
    }

    /**
     * Reloads type-7 history and puts the history adapter on the list. It stays there until a
     * search answer swaps another adapter in.
     */
    private void showHistory() {
        loadHistory(7);
        this.lv_search_tips.setAdapter(keywordAdapter);
        keywordAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the launch extras, opens the history DAO and builds the guide and batch adapters, with
     * the guide adapter on the list first. The title view keeps its layout text when no "title"
     * extra was sent.
     */
    private void initData() {
        Intent intent = getIntent();
        requestType = intent.getIntExtra("type", -1);
        String title = intent.getStringExtra("title");
        if (title != null) {
            tv_title.setText(title);
        }

        searchHistoryDao = DatabaseManager.getInstance().getDaoSession().getSearchHistoryDao();
        guideAdapter = new GuideNeighbourhoodAdapter(this, guideList);
        batchAdapter = new NeighbourhoodSearchAdapter(this, batchList);
        // Runs when several batches were listed. The result takes every field from selectedGuide
        // except groupName, which comes from the tapped batch. The launching intent is reused, so
        // its own extras go back with the "data" bundle under result code 1.
        batchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("pname", selectedGuide.getPname());
                bundle.putString("hbNeighbourhood", selectedGuide.getHbNeighbourhood());
                bundle.putString("groupName", batchList.get(position).getGroupName());
                bundle.putString("region", selectedGuide.getRegion());
                bundle.putString("region_detail", selectedGuide.getRegion_detail());
                bundle.putString("price", selectedGuide.getPrice());
                Intent intent = getIntent();
                intent.putExtra("data", bundle);
                setResult(1, intent);
                finish();
            }
        });
        guideAdapter.setOnItemClickListener(ChooseGuideNeighbourhoodActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lv_search_tips.setLayoutManager(layoutManager);
        lv_search_tips.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        lv_search_tips.setAdapter(guideAdapter);
    }

    /**
     * Builds the history footer and adapter and wires text and key input to search. It then shows
     * history and fires an empty search, so the guide list loads without any typing.
     */
    private void initView() {
        footerView = getLayoutInflater().inflate(R.layout.item_footer, null);
        // Clears the in-memory list and the screen first, then deletes every stored history row of
        // the table, not only the type-7 ones.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清除搜索历史
                historyKeywords.clear();
                keywordAdapter.notifyDataSetChanged();
                footerView.setVisibility(View.GONE);
                clearSearchHistory();
            }
        });
        keywordAdapter = new SearchHistoryAdapter(this, historyKeywords);
        keywordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // setText also fires GuideSearchWatcher, which queues a delayed search for the
                // same text on top of the direct call below.
                et_search.setText(historyKeywords.get(position));
                search(historyKeywords.get(position));
            }
        });
        if (footerView != null) {
            TextView tv_tips = footerView.findViewById(R.id.tv_tips);
            tv_tips.setText("清除搜索历史");
            keywordAdapter.addFooterView(footerView);
        }
        et_search.addTextChangedListener(new ChooseGuideNeighbourhoodActivity.GuideSearchWatcher());
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On Enter key-down, hides the soft keyboard and searches at once, skipping the
                // 500 ms wait. Returning false lets the key event continue to the default
                // handling.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search(et_search.getText().toString());
                }
                return false;
            }
        });
        // History is put on the list first. Once the answer to search("") arrives, showGuideBuilds
        // replaces it with the guide list.
        showHistory();
        search("");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (requestType == 2) {
            presenter.loadBatchBuilds(guideList.get(position).getHbNeighbourhood());
            selectedGuide = guideList.get(position);
            AppUtils.hideKeyboard(this, et_search);
        }
    }

    /**
     * Always switches back to the guide adapter, since the list may be showing history or batches.
     * It also shows ll_tips again after showBatchBuilds hid it.
     */
    @Override
    public void showGuideBuilds(List<GuideBuildList> data) {
        ll_tips.setVisibility(View.VISIBLE);
        dismissLoading();
        guideList.clear();
        guideList.addAll(data);
        lv_search_tips.setAdapter(guideAdapter);
        guideAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBatchBuilds(List<BatchBuildList> data) {
        // With no batches, the guide is returned at once with an empty groupName. With exactly
        // one, its group name is used without asking the user. Two or more batches reach the else
        // branch and are listed instead.
        if (data.size() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("pname", selectedGuide.getPname());
            bundle.putString("hbNeighbourhood", selectedGuide.getHbNeighbourhood());
            bundle.putString("groupName", "");
            bundle.putString("region", selectedGuide.getRegion());
            bundle.putString("region_detail", selectedGuide.getRegion_detail());
            bundle.putString("price", selectedGuide.getPrice());
            Intent intent = getIntent();
            intent.putExtra("data", bundle);
            setResult(1, intent);
            finish();
        } else if (1 == data.size()) {
            Bundle bundle = new Bundle();
            bundle.putString("pname", selectedGuide.getPname());
            bundle.putString("hbNeighbourhood", selectedGuide.getHbNeighbourhood());
            bundle.putString("groupName", data.get(0).getGroupName());
            bundle.putString("region", selectedGuide.getRegion());
            bundle.putString("region_detail", selectedGuide.getRegion_detail());
            bundle.putString("price", selectedGuide.getPrice());
            Intent intent = getIntent();
            intent.putExtra("data", bundle);
            setResult(1, intent);
            finish();
        } else {
            // ll_tips stays hidden while the batch list is shown, and showGuideBuilds makes it
            // visible again.
            ll_tips.setVisibility(View.GONE);
            batchList.clear();
            batchList.addAll(data);
            lv_search_tips.setAdapter(batchAdapter);
            batchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSuggestions(List<String> result) {

    }

    @Override
    public void showVagueResults(List<VagueSearchModel> result) {
    }

    @Override
    protected BuildSearchPresenter createPresenter() {
        return new BuildSearchPresenter(this, getApplicationContext());
    }

    /**
     * Dismisses the loading indicator raised by search and shows a request-failed toast.
     */
    @Override
    public void showError() {
        dismissLoading();
        showToast("请求失败");
    }

    @Override
    public void showErrorCode(int type) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back: {
                finish();
                break;
            }
        }
    }

    /**
     * Debounces typing: each edit cancels any pending MSG_SEARCH, and non-empty text queues a new
     * one 500 ms ahead. Typing "a" then "b" within 500 ms gives one search for "ab". Clearing the
     * box searches at once with an empty keyword.
     */
    private class GuideSearchWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (searchHandler.hasMessages(MSG_SEARCH)) {
                searchHandler.removeMessages(MSG_SEARCH);
            }

            if (TextUtils.isEmpty(et_search.getText().toString())) {
                guideList.clear();
                guideAdapter.notifyDataSetChanged();
                search("");
            } else {
                searchHandler.sendEmptyMessageDelayed(MSG_SEARCH, 500);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_guide_neighbourhood);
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
        // Drops a queued search so the handler cannot call search after the activity is destroyed.
        searchHandler.removeMessages(MSG_SEARCH);
        super.onDestroy();
    }

}
