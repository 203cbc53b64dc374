/*
 * Lets the user search buildings by keyword and return the one they pick. Typed text is debounced
 * through searchHandler, or sent at once on Enter or a history tap, to
 * BuildSearchPresenter.loadBatchBuilds. Answers arrive in showBatchBuilds, which fills batchList
 * and puts the batch adapter on the list. When the box is empty, type-7 search history is shown in
 * the same RecyclerView instead. Picking a result saves its pname to history and finishes with the
 * item as a Serializable. initData must run before initView, since showHistory reads the DAO that
 * initData opens.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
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
import com.briteza.siss.widget.ClearEditText;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseNeighbourhoodActivity extends BaseMvpActivity<BuildSearchPresenter> implements View.OnClickListener, BuildSearchContract.SearchView<VagueSearchModel>, BaseQuickAdapter.OnItemClickListener {

    private final static int MSG_SEARCH = 1;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.et_search)
    ClearEditText et_search;
    @BindView(R.id.lv_search_tips)
    RecyclerView lv_search_tips;
    SearchHistoryDao searchHistoryDao;
    private NeighbourhoodSearchAdapter batchAdapter;
    private List<BatchBuildList> batchList = new ArrayList<>();
    private List<String> historyKeywords = new ArrayList<String>();
    View footerView;
    private SearchHistoryAdapter keywordAdapter;

    /**
     * Fires 500 ms after the last edit and reads et_search at that moment, so the search uses the
     * current text rather than the text from when the message was queued.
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
     * This loads type-7 history, newest first, and hides the clear footer when the list is empty.
     * It needs footerView to be inflated already.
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
     * Matches only type-7 rows, the same type that saveHistory inserts.
     */
    private boolean hasHistory(String keyword) {
        List<SearchHistory> histories = searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.name.eq(keyword), SearchHistoryDao.Properties.type.eq(7)).build().list();
        return histories.size() > 0;
    }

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
     * Sends the keyword straight to the presenter, with no loading indicator and no empty-text
     * check. Enter on an empty box still calls it with "".
     */
    private void search(String keyword) {
        presenter.loadBatchBuilds(keyword);
    }

    private void showHistory() {
        loadHistory(7);
        this.lv_search_tips.setAdapter(keywordAdapter);
        keywordAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the history DAO, sets up the list and puts the batch adapter on it. initView then
     * swaps in the history adapter, so history is what the screen shows first.
     */
    private void initData() {
        searchHistoryDao = DatabaseManager.getInstance().getDaoSession().getSearchHistoryDao();
        batchAdapter = new NeighbourhoodSearchAdapter(this, batchList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lv_search_tips.setLayoutManager(layoutManager);
        lv_search_tips.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        // The tapped item goes back inside a bundle under "data", and that bundle goes under the
        // "name" extra of the reused launching intent, with result code 1. The cast works only if
        // BatchBuildList implements Serializable.
        batchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) batchList.get(position));
                // Records the chosen item's pname, so the history list offers it on later visits.
                saveHistory(batchList.get(position).getPname());
                Intent intent = getIntent();
                intent.putExtra("name", bundle);
                setResult(1, intent);
                finish();
            }
        });
        lv_search_tips.setAdapter(batchAdapter);
    }

    private void initView() {
        footerView = getLayoutInflater().inflate(R.layout.item_footer, null);
        // Clears the in-memory list and the screen first, then deletes every stored history row.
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
        // The activity's own onItemClick serves the history rows here. Batch rows have their own
        // listener, set in initData.
        keywordAdapter.setOnItemClickListener(this);
        if (footerView != null) {
            TextView tv_tips = footerView.findViewById(R.id.tv_tips);
            tv_tips.setText("清除搜索历史");
            keywordAdapter.addFooterView(footerView);
        }
        et_search.addTextChangedListener(new ChooseNeighbourhoodActivity.NeighbourhoodSearchWatcher());
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On Enter key-down, hides the soft keyboard and searches at once, skipping the
                // 500 ms wait. Returning false passes the event on.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search(et_search.getText().toString());
                }
                return false;
            }
        });
        // No search is sent at start, so the list shows history until the user types or taps an
        // entry.
        showHistory();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        et_search.setText(historyKeywords.get(position));
        search(historyKeywords.get(position));
    }

    @Override
    public void showBatchBuilds(List<BatchBuildList> data) {
        batchList.clear();
        batchList.addAll(data);
        lv_search_tips.setAdapter(batchAdapter);
        batchAdapter.notifyDataSetChanged();
    }

    @Override
    protected BuildSearchPresenter createPresenter() {
        return new BuildSearchPresenter(this, getApplicationContext());
    }

    @Override
    public void showError() {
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

    @Override
    public void showGuideBuilds(List<GuideBuildList> data) {

    }

    @Override
    public void showSuggestions(List<String> result) {

    }

    @Override
    public void showVagueResults(List<VagueSearchModel> result) {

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
     * Each edit cancels the pending MSG_SEARCH. Non-empty text queues a search 500 ms later, so
     * "a" then "b" within 500 ms searches once for "ab". Empty text clears the results and brings
     * back the history.
     */
    private class NeighbourhoodSearchWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (searchHandler.hasMessages(MSG_SEARCH)) {
                searchHandler.removeMessages(MSG_SEARCH);
            }

            if (TextUtils.isEmpty(et_search.getText().toString())) {
                batchList.clear();
                batchAdapter.notifyDataSetChanged();
                showHistory();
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
        setContentView(R.layout.activity_choose_neighbourhood);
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
        // Drops a queued search so the handler does not call search after the activity is
        // destroyed.
        searchHandler.removeMessages(MSG_SEARCH);
        super.onDestroy();
    }

}
