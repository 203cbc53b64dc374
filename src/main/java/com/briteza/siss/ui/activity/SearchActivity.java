/*
 * Runs a keyword search screen. Text typed into the search field is debounced through a Handler
 * and sent to the presenter, and the results fill the shared RecyclerView through the vague-search
 * adapter; an empty field shows saved history for the current type instead. The integer searchType
 * (1, 2, 5 or 6), taken from the intent or the pop menu, decides the label, the presenter call,
 * which history rows load and which activity opens. Tapping a result or history row, or pressing
 * Enter, opens that activity with the keyword plus spId or soId depending on accountType. onCreate
 * must run initData before initView, because initView attaches listeners to the adapter that
 * initData creates.
 */
package com.briteza.siss.ui.activity;

import android.content.Context;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.SearchHistoryAdapter;
import com.briteza.siss.adapter.VagueSearchAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BatchBuildList;
import com.briteza.siss.bean.GuideBuildList;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.greendao.dao.SearchHistoryDao;
import com.briteza.siss.db.DatabaseManager;
import com.briteza.siss.db.entity.SearchHistory;
import com.briteza.siss.mvp.buildsearch.BuildSearchContract;
import com.briteza.siss.mvp.buildsearch.BuildSearchPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.ClearEditText;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view the presenter reports back to; only showVagueResults and showError act on the
 * results.
 */
public class SearchActivity extends BaseMvpActivity<BuildSearchPresenter>
        implements BuildSearchContract.SearchView<VagueSearchModel>, View.OnClickListener {


    @BindView(R.id.tv_popmenu)
    TextView tv_popmenu;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.et_search)
    ClearEditText et_search;
    @BindView(R.id.lv_search_tips)
    RecyclerView lv_search_tips;

    /**
     * Wraps the vagueResults list itself, so new results are shown by changing that list in place
     * and notifying the adapter.
     */
    private VagueSearchAdapter vagueAdapter;
    private List<VagueSearchModel> vagueResults = new ArrayList<>();

    private SearchHistoryAdapter searchTipsAdapter;
    /**
     * Backs searchTipsAdapter; loadHistory refills it in place with the newest entries first.
     */
    private List<String> historyKeywords = new ArrayList<>();
    SearchHistoryDao historyDao;
    /**
     * The row that clears history, appended to the history list; loadHistory shows it only when at
     * least one entry was loaded.
     */
    View footerView;

    List<MenuItem2> popMenuItems;
    ActionMenu popMenu;

    private SharedPrefsHelper userPrefs;
    /**
     * initData fills only one of spId and soId, depending on accountType; the other stays null.
     */
    String spId;
    String soId;
    int accountType = 1;

    /**
     * Only 1, 2, 5 and 6 are handled; any other value leaves every click handler's intent null, so
     * taps open nothing.
     */
    int searchType = 1;

    /**
     * The message code that the debounce both posts and cancels.
     */
    private static final int SEARCH_MESSAGE = 1;

    // Runs the delayed search once typing has paused
    private Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reads the field when the message fires, not when it was posted, so the search uses
            // the latest text.
            doSearch(String.valueOf(et_search.getText()));
        }
    };


    /**
     * Sets the vague adapter back on the list, since the history adapter may be showing when
     * results arrive.
     */
    @Override
    public void showVagueResults(List<VagueSearchModel> results) {
        for (VagueSearchModel model : results) {
            LogUtil.e(model.toString());
        }
        vagueResults.clear();
        vagueResults.addAll(results);
        lv_search_tips.setAdapter(vagueAdapter);
        vagueAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorCode(int errorCode) {

    }

    /**
     * Shows a fixed toast text whatever the failure was.
     */
    @Override
    public void showError() {
        showToast("搜索失败");
    }

    @Override
    public void showGuideBuilds(List<GuideBuildList> guideBuildLists) {

    }

    @Override
    public void showBatchBuilds(List<BatchBuildList> batchBuildLists) {

    }

    @Override
    public void showSuggestions(List<String> suggestions) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The chain takes effect only when init() is called at its end.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * Wired to both labels by the view binding; cancel hides the keyboard before finishing so it
     * does not stay open over the previous screen.
     */
    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_popmenu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                AppUtils.hideKeyboard(SearchActivity.this, v);
                finish();
                break;
            case R.id.tv_popmenu:
                showPopMenu();
                break;
        }
    }

    private void showPopMenu() {
        // The negative x offset moves the menu left of its anchor, e.g. a 120-px-wide label gives
        // -270.
        popMenu.showMenu(tv_popmenu, -tv_popmenu.getWidth() - 150, 0);
    }

    private void initData() {
        historyDao = DatabaseManager.getInstance().getDaoSession().getSearchHistoryDao();
        vagueAdapter = new VagueSearchAdapter(vagueResults);
        userPrefs = new SharedPrefsHelper(this);
        // The value read here chooses which of the two ids is read; 1 selects spId.
        accountType = userPrefs.getInt("accountType");
        if (1 == accountType) {
            spId = userPrefs.getString("spId");
        } else {
            soId = userPrefs.getString("soId");
        }
        // Falls back to type 1 when the extra is absent; other unhandled values leave the label's
        // layout text unchanged.
        searchType = getIntent().getIntExtra("search_type", 1);
        if (1 == searchType) {
            tv_popmenu.setText("房源");
        } else if (2 == searchType) {
            tv_popmenu.setText("客源");
        } else if (5 == searchType) {
            tv_popmenu.setText("出租");
        } else if (6 == searchType) {
            tv_popmenu.setText("租客");
        }
    }

    private void initView() {
        // Inflated with no parent, so the adapter footer becomes its only container.
        footerView = getLayoutInflater().inflate(R.layout.item_footer, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            // Clears the on-screen list and hides the footer first, then deletes every stored row,
            // across all search types.
            @Override
            public void onClick(View v) {
                historyKeywords.clear();
                searchTipsAdapter.notifyDataSetChanged();
                footerView.setVisibility(View.GONE);
                clearHistory();
            }
        });
        searchTipsAdapter = new SearchHistoryAdapter(this, historyKeywords);
        if (footerView != null) {
            TextView tvTips = footerView.findViewById(R.id.tv_tips);
            tvTips.setText("清除搜索历史");
            searchTipsAdapter.addFooterView(footerView);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchActivity.this);
        lv_search_tips.setLayoutManager(layoutManager);
        lv_search_tips.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        // Opening a history entry also finishes this screen; tapping a search result below does
        // not.
        searchTipsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                if (1 == searchType) {
                    intent = new Intent(SearchActivity.this, MyHouseActivity.class);
                    if (1 == accountType) {
                        intent.putExtra("spId", spId);
                    } else {
                        intent.putExtra("soId", soId);
                    }
                    intent.putExtra("keyword", historyKeywords.get(position));
                } else if (2 == searchType) {
                    intent = new Intent(SearchActivity.this, MyDemandActivity.class);
                    if (1 == accountType) {
                        intent.putExtra("spId", spId);
                    } else {
                        intent.putExtra("soId", soId);
                    }
                    intent.putExtra("keyword", historyKeywords.get(position));
                } else if (5 == searchType) {
                    intent = new Intent(SearchActivity.this, MyLeaseActivity.class);
                    if (1 == accountType) {
                        intent.putExtra("spId", spId);
                    } else {
                        intent.putExtra("soId", soId);
                    }
                    intent.putExtra("keyword", historyKeywords.get(position));
                } else if (6 == searchType) {
                    intent = new Intent(SearchActivity.this, MyRentActivity.class);
                    if (1 == accountType) {
                        intent.putExtra("spId", spId);
                    } else {
                        intent.putExtra("soId", soId);
                    }
                    intent.putExtra("keyword", historyKeywords.get(position));
                }
                if (null != intent) {
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Passes the tapped model's keyword rather than the typed text, so a partial entry can
        // open a full match.
        vagueAdapter.setOnItemClickListener(new VagueSearchAdapter.VagueSearchItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = null;
                if (1 == searchType) {
                    intent = new Intent(SearchActivity.this, MyHouseActivity.class);
                    intent.putExtra("keyword", vagueResults.get(position).getKeyword());
                    if (1 == accountType) {
                        intent.putExtra("spId", spId);
                    } else {
                        intent.putExtra("soId", soId);
                    }
                } else if (2 == searchType) {
                    intent = new Intent(SearchActivity.this, MyDemandActivity.class);
                    intent.putExtra("keyword", vagueResults.get(position).getKeyword());
                    if (1 == accountType) {
                        intent.putExtra("spId", spId);
                    } else {
                        intent.putExtra("soId", soId);
                    }
                } else if (5 == searchType) {
                    intent = new Intent(SearchActivity.this, MyLeaseActivity.class);
                    intent.putExtra("keyword", vagueResults.get(position).getKeyword());
                    if (1 == accountType) {
                        intent.putExtra("spId", spId);
                    } else {
                        intent.putExtra("soId", soId);
                    }
                } else if (6 == searchType) {
                    intent = new Intent(SearchActivity.this, MyRentActivity.class);
                    intent.putExtra("keyword", vagueResults.get(position).getKeyword());
                    if (1 == accountType) {
                        intent.putExtra("spId", spId);
                    } else {
                        intent.putExtra("soId", soId);
                    }
                }
                if (null != intent) {
                    startActivity(intent);
                }
            }
        });
        // The vague adapter is attached first; onResume then swaps in the history adapter.
        lv_search_tips.setAdapter(vagueAdapter);
        et_search.addTextChangedListener(new SearchTextWatcher());
        initPopMenu();
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key-down only, so one Enter press triggers one search and not two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Saves the trimmed text but sends the untrimmed text as the keyword, e.g. "
                    // abc " stores "abc" and sends "  abc ".
                    if (!TextUtils.isEmpty(et_search.getText().toString())) {
                        if (!historyExists(et_search.getText().toString().trim())) {
                            saveHistory(et_search.getText().toString().trim());
                        }
                    }
                    Intent intent = null;
                    if (1 == searchType) {
                        intent = new Intent(SearchActivity.this, MyHouseActivity.class);
                        intent.putExtra("keyword", et_search.getText().toString());
                        if (1 == accountType) {
                            intent.putExtra("spId", spId);
                        } else {
                            intent.putExtra("soId", soId);
                        }
                    } else if (2 == searchType) {
                        intent = new Intent(SearchActivity.this, MyDemandActivity.class);
                        intent.putExtra("keyword", et_search.getText().toString());
                        if (1 == accountType) {
                            intent.putExtra("spId", spId);
                        } else {
                            intent.putExtra("soId", soId);
                        }
                    } else if (5 == searchType) {
                        intent = new Intent(SearchActivity.this, MyLeaseActivity.class);
                        intent.putExtra("keyword", et_search.getText().toString());
                        if (1 == accountType) {
                            intent.putExtra("spId", spId);
                        } else {
                            intent.putExtra("soId", soId);
                        }
                    } else if (6 == searchType) {
                        intent = new Intent(SearchActivity.this, MyRentActivity.class);
                        intent.putExtra("keyword", et_search.getText().toString());
                        if (1 == accountType) {
                            intent.putExtra("spId", spId);
                        } else {
                            intent.putExtra("soId", soId);
                        }
                    }
                    if (null != intent) {
                        startActivity(intent);
                    }
                }
                // Returning false lets the field's own Enter handling continue.
                return false;
            }
        });
    }

    /**
     * Menu positions 0 to 3 map to searchType 1, 2, 5 and 6. Each choice reloads that type's
     * history and shows the history list.
     */
    private void initPopMenu() {
        popMenu = new ActionMenu(this);
        popMenu.setMenuBackground(R.drawable.bg_popup_menu);
        popMenuItems = new ArrayList<>();
        popMenuItems.add(new MenuItem2("房源"));
        popMenuItems.add(new MenuItem2("客源"));
        popMenuItems.add(new MenuItem2("出租"));
        popMenuItems.add(new MenuItem2("租客"));
        popMenu.showIcon(false)
                .setMenuAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(popMenuItems)
                .setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        switch (position) {
                            case 0:
                                tv_popmenu.setText("房源");
                                searchType = 1;
                                loadHistory(1);
                                lv_search_tips.setAdapter(searchTipsAdapter);
                                searchTipsAdapter.notifyDataSetChanged();
                                break;
                            case 1:
                                tv_popmenu.setText("客源");
                                searchType = 2;
                                loadHistory(2);
                                lv_search_tips.setAdapter(searchTipsAdapter);
                                searchTipsAdapter.notifyDataSetChanged();
                                break;
                            case 2:
                                tv_popmenu.setText("出租");
                                searchType = 5;
                                loadHistory(5);
                                lv_search_tips.setAdapter(searchTipsAdapter);
                                searchTipsAdapter.notifyDataSetChanged();
                                break;
                            case 3:
                                tv_popmenu.setText("租客");
                                searchType = 6;
                                loadHistory(6);
                                lv_search_tips.setAdapter(searchTipsAdapter);
                                searchTipsAdapter.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Matches on name alone, so a keyword saved under one type counts as existing for every type.
     */
    private boolean historyExists(String name) {
        List<SearchHistory> entries = historyDao.queryBuilder().where(SearchHistoryDao.Properties.name.eq(name)).build().list();
        if (entries.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    private void saveHistory(String name) {
        // Passes null for the id and tags the row with the current searchType, which loadHistory
        // later filters on.
        SearchHistory history = new SearchHistory(null, name, searchType);
        historyDao.insert(history);
    }

    private void clearHistory() {
        historyDao.deleteAll();
    }

    /**
     * Orders by id descending so the newest saved keyword comes first. Callers must attach or
     * notify searchTipsAdapter afterwards to show the change.
     */
    private void loadHistory(int type) {
        List<SearchHistory> entries = historyDao.queryBuilder().where(SearchHistoryDao.Properties.type.eq(type))
                .orderDesc(SearchHistoryDao.Properties.id).build().list();
        historyKeywords.clear();
        for (int i = 0; i < entries.size(); i++) {
            historyKeywords.add(entries.get(i).getName());
        }
        if (entries.size() <= 0) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view binding is presumably attached in the base class after setContentView, so the bound
     * views exist before initData sets the label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initData();
        initView();
    }

    // The last argument is 2 for keywords containing Chinese characters, otherwise 1
    private void doSearch(String keyword) {
        // Both ids are passed although only one is set; a searchType outside 1, 2, 5 and 6 sends
        // no request.
        if (AppUtils.containsChinese(keyword)) {
            if (searchType == 1) {
                presenter.searchBySpAndSo(spId, soId, keyword, 2);
            } else if (2 == searchType) {
                presenter.searchBySoAndKeywordType(spId, soId, keyword, 2);
            } else if (5 == searchType) {
                presenter.searchBySpAndSoChecked(spId, soId, keyword, 2);
            } else if (6 == searchType) {
                presenter.searchBySoAndKeyword(spId, soId, keyword, 2);
            }
        } else {
            if (searchType == 1) {
                presenter.searchBySpAndSo(spId, soId, keyword, 1);
            } else if (2 == searchType) {
                presenter.searchBySoAndKeywordType(spId, soId, keyword, 1);
            } else if (5 == searchType) {
                presenter.searchBySpAndSoChecked(spId, soId, keyword, 1);
            } else if (6 == searchType) {
                presenter.searchBySoAndKeyword(spId, soId, keyword, 1);
            }
        }

    }

    @Override
    protected BuildSearchPresenter createPresenter() {
        // Gets the application context rather than the activity, so the presenter's context is not
        // tied to this screen.
        return new BuildSearchPresenter(this, getApplicationContext());
    }

    /**
     * Reloads history each time the screen returns, e.g. a keyword saved by Enter shows up on
     * coming back from the results screen.
     */
    @Override
    protected void onResume() {
        loadHistory(searchType);
        lv_search_tips.setAdapter(searchTipsAdapter);
        searchTipsAdapter.notifyDataSetChanged();
        // The analytics calls are paired, with onResume here and onPause below.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes a pending search so doSearch cannot run after the activity is gone.
        searchHandler.removeMessages(SEARCH_MESSAGE);
        super.onDestroy();
    }

    /**
     * Reattaches the history adapter and refreshes it; the caller must reload historyKeywords
     * first.
     */
    private void refreshTips() {
        lv_search_tips.setAdapter(searchTipsAdapter);
        searchTipsAdapter.notifyDataSetChanged();
    }

    /**
     * Only afterTextChanged acts; it debounces searching and restores history when the field is
     * cleared.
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
            // Cancelling the pending message restarts the wait on each change, e.g. typing "a",
            // "b", "c" 200 ms apart sends one search 500 ms after "c".
            if (searchHandler.hasMessages(SEARCH_MESSAGE)) {
                searchHandler.removeMessages(SEARCH_MESSAGE);
            }
            // Clearing the field empties old results and shows history at once, with no delay.
            if (TextUtils.isEmpty(et_search.getText().toString())) {
                vagueResults.clear();
                vagueAdapter.notifyDataSetChanged();
                loadHistory(searchType);
                refreshTips();
            } else {
                searchHandler.sendEmptyMessageDelayed(SEARCH_MESSAGE, 500);
            }
        }
    }

}
