/*
 * Lets the user pick people from a paged, searchable list and returns the picks to the caller. The
 * activity drives a BGARefreshLayout: pull-to-refresh asks the presenter for page 1 through
 * loadPersonPage, and pulling up asks for further pages through loadPersonPageByOrg. The presenter
 * answers through showPersonPage, showPersonPageByOrg or showFailureMessage. houseList backs the
 * PersonAdapter2 list and selectedPersons holds the current picks, which the selection callbacks
 * keep in step with the adapter's map, the PersonSelectPopup and the count on btn_choose. Saving
 * puts selectedPersons into the result intent and finishes.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.PersonAdapter2;
import com.briteza.siss.adapter.PersonChooseAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.Branch;
import com.briteza.siss.collect.CollectContract;
import com.briteza.siss.collect.CollectPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.PersonSelectPopup;
import com.briteza.siss.widget.ClearEditText;
import com.briteza.siss.widget.DividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoosePersonActivity extends BaseMvpActivity<CollectPresenter> implements View.OnClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, CollectContract.CollectView, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,
        PersonAdapter2.PersonSelectListener, PersonChooseAdapter.PersonActionListener {

    @BindView(R.id.rv_house)
    RecyclerView                rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout            mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView                    tv_title;
    @BindView(R.id.et_search)
    ClearEditText               et_search;
    @BindView(R.id.btn_choose)
    RTextView                   btn_choose;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;

    private PersonAdapter2 adapter;
    /**
     * Rows shown in the list; the adapter holds this same list object, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<Person>         houseList = new ArrayList<>();
    private static final int     PAGE_SIZE = 10;
    /**
     * 1-based number of the last page requested; loading more increments it before the request,
     * and a failed request steps it back.
     */
    private int                  page      = 1;
    /**
     * Set false once the loaded rows reach rowCount or an empty page arrives; each refresh sets it
     * back to true.
     */
    private boolean hasMore     = true;
    /**
     * True while the end-of-data toast from onBGARefreshLayoutBeginLoadingMore has not yet been
     * shown, so repeated pulls after the last page show it only once per refresh.
     */
    private boolean noMoreTipShown = true;
    /**
     * Chooses the type filter sent with later pages: 1 sends "1,2,3,4,5", any other value sends
     * "0".
     */
    int             houseType  = 1;
    String orgId;
    private SharedPrefsHelper prefs;
    View                      emptyView;
    View                      errorView;
    View noNetworkView;
    /**
     * The current picks, seeded from the launching intent and returned on save; the adapter keeps
     * its own id-keyed map of the same people.
     */
    List<Person>       selectedPersons;
    PersonSelectPopup popup;
    /**
     * Any message starts a pull-to-refresh; the search watcher posts message 1 half a second after
     * each edit, and onDestroy removes pending ones.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            mRefreshLayout.beginRefreshing();
        }
    };
    private Animation fadeOutAnim;
    private Animation fadeInAnim;
    public final static int SELECT_RESULT_CODE = 3000;


    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter(this, getApplicationContext());
    }

    @Override
    public void showCollectHouses(List<AppCollectHouse> data) {

    }

    @Override
    public void showFailureMessage(int type, String message) {
        // A failed further page keeps the list and steps the page back. On any other failure the
        // list is cleared and both refresh states are ended, so the spinner stops and the error
        // view, which retries on tap, is the only thing shown.
        if (page > 1) {
            page--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        houseList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showSuccessMessage(int type, String message) {

    }

    @Override
    public void showPersonPage(List<Person> houses, int rowCount) {
        // The first page alone covers everything when its size reaches rowCount, e.g. 4 rows with
        // rowCount 4; with 10 rows and rowCount 25, hasMore stays true.
        if (houses.size() >= rowCount) {
            hasMore = false;
        }
        showToast("共找到" + rowCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        houseList.clear();
        houseList.addAll(houses);
        adapter.notifyDataSetChanged();
        if (houseList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showPersonPageByOrg(List<Person> houses, int rowCount) {
        // An empty further page means nothing is left, so loading stops without touching the list.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Pages are appended, so page * PAGE_SIZE is the number requested so far: with rowCount
        // 25, page 2 gives 20 and paging continues, while page 3 gives 30 and paging ends.
        if ((page * PAGE_SIZE) >= rowCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        houseList.addAll(houses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBranchPage(List<Branch> houses, int rowCount) {

    }

    @Override
    public void showBranchPageQuiet(List<Branch> houses, int rowCount) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Without a network the list is emptied and the no-network view, which retries on tap,
        // takes its place; the refresh is ended so the spinner does not hang.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A refresh restarts paging from page 1 and re-arms the end-of-data toast.
        page = 1;
        hasMore = true;
        noMoreTipShown = true;
        // The first page is filtered by the search text, and later pages go through
        // loadPersonPageByOrg with the same keyword.
        presenter.loadPersonPage(page, PAGE_SIZE, orgId, et_search.getText().toString(), "1,2,3,4,5", null);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Unlike a refresh, the loaded rows are kept here; the no-network view is only set as the
        // empty view.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            if (houseType == 1) {
                // page is incremented before the call, so the request asks for the next page;
                // showFailureMessage undoes the step if that request fails.
                presenter.loadPersonPageByOrg(++page, PAGE_SIZE, orgId, et_search.getText().toString(), "1,2,3,4,5", null);
            } else {
                presenter.loadPersonPageByOrg(++page, PAGE_SIZE, orgId, et_search.getText().toString(), "0", null);
            }
            // Returning true tells the refresh layout that a load is under way; false means it
            // should not wait for one.
            return true;
        } else {
            if (noMoreTipShown) {
                showToast("数据加载完毕");
                noMoreTipShown = false;
            }
            hasMore = false;
            return false;
        }
    }

    private void initRefresh() {
        // 为BGARefreshLayout 设置代理
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder    refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * Fades in the mask and builds a new popup over the current selectedPersons on each call; the
     * dismiss listener fades the mask out, so the mask hides when the popup closes.
     */
    private void showPopup() {
        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        popup = new PersonSelectPopup(this, selectedPersons, this);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // The popup is anchored to the bottom centre of the window, using btn_choose only for its
        // window token.
        popup.showAtLocation((View) this.findViewById(R.id.btn_choose), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    @OnClick({R.id.imbtn_back, R.id.btn_choose, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_choose:
                showPopup();
                break;
            case R.id.btn_save: {
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                // The live selection list is returned under "data", the same key initData reads,
                // so a caller can pass it back in to preselect people.
                bundle.putSerializable("data", (Serializable)selectedPersons);
                data.putExtras(bundle);
                // The result code is SELECT_RESULT_CODE (3000), so callers must check for that
                // value in their result handling.
                setResult(SELECT_RESULT_CODE, data);
                finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_person);
        // initData must run before initView, because initView copies selectedPersons into the
        // adapter's selection map.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops any queued search refresh so it cannot touch the layout after the activity is
        // destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        orgId = prefs.getString("orgId");
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300L);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300L);
        hasMore = true;
        selectedPersons = new ArrayList<>();
        // Expects the launching intent to carry extras; a missing "data" entry just leaves the
        // selection empty and the button text unchanged.
        List<Person> persons = (List<Person>) getIntent().getExtras().getSerializable("data");
        if (persons != null) {
            selectedPersons.addAll(persons);
            btn_choose.setText("已选（" + selectedPersons.size() + "）");
        }
    }

    private void initView() {

        tv_title.setText("选择合作人");
        initRefresh();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(this, R.drawable.divider_rvitem);
        rv_house.addItemDecoration(divider);
        adapter = new PersonAdapter2(this, houseList, this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter tracks picks by person id, so earlier picks that share an id collapse into
        // one entry here.
        Map<String, Person> selectedMap = new HashMap<>();
        for (int i = 0; i < selectedPersons.size(); i++) {
            selectedMap.put(selectedPersons.get(i).getId(), selectedPersons.get(i));
        }
        adapter.setSelectedPersons(selectedMap);
        // Inflated against the list's parent without attaching, so the view gets that parent's
        // layout params but is only shown when set as the adapter's empty view.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(ChoosePersonActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(ChoosePersonActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // 如果点击了enter键，且为按下时
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager
                            .HIDE_NOT_ALWAYS);
                    // 如果输入的内容不空，搜索
                    if (!TextUtils.isEmpty(et_search.getText().toString()))
                        mRefreshLayout.beginRefreshing();
                }
                // Returning false leaves the key event to the edit text's own handling.
                return false;
            }
        });

        et_search.addTextChangedListener(new SearchTextWatcher());
        adapter.setOnItemClickListener(this);
        rv_house.setAdapter(adapter);
        // Opening the screen starts a refresh, so the first page loads at once with an empty
        // search keyword.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit queues another message, so the search re-runs about half a second after
            // each change.
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    @Override
    public void onViewDetails() {
        // Closes the selection popup if one has been shown.
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public void onContact() {

    }

    @Override
    public void onDismiss2() {

    }

    @Override
    public void onSelectionChanged(int position, Map<String, Person> selectedMap) {
        // Rebuilds the list from the adapter's map, so its order follows the map's iteration
        // order, not the order in which people were picked.
        selectedPersons.clear();
        for (String key : selectedMap.keySet()) {
            selectedPersons.add(selectedMap.get(key));
        }
        btn_choose.setText("已选（" + selectedPersons.size() + "）");
    }

    @Override
    public void onRecommend(int position, Person person) {
        // Removes by position from selectedPersons, the list the popup displays, and by id from
        // the adapter's map, so both drop the same person; the popup then gets a new adapter over
        // the shorter list.
        selectedPersons.remove(position);
        Map<String, Person> selectedMap = adapter.getSelectedPersons();
        selectedMap.remove(person.getId());
        adapter.setSelectedPersons(selectedMap);
        adapter.notifyDataSetChanged();
        popup.setAdapter(new PersonChooseAdapter(selectedPersons, ChoosePersonActivity.this));
        popup.updateCount(selectedPersons.size());
        btn_choose.setText("已选（" + selectedPersons.size() + "）");
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }
}
