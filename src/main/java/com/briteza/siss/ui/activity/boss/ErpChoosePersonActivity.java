/*
 * Lets the user pick a person from a paged, searchable list and assign them to a record, then
 * submits the choice through CollectPresenter. The intent's type (1 to 4) decides which record id
 * initData reads, which label initView shows and which submit call btn_save makes. A
 * pull-to-refresh or search loads page 1 through loadPersonPage and replaces the list in
 * showPersonPage. Scrolling to the end loads further pages through loadPersonPageByOrg and appends
 * them in showPersonPageByOrg. persons is shared by both paths and by the adapter, and page,
 * hasMore and showEndToast carry the paging state between calls.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.REditText;
import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.ChoosePersonAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.Branch;
import com.briteza.siss.collect.CollectContract;
import com.briteza.siss.collect.CollectPresenter;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ErpChoosePersonActivity extends BaseMvpActivity<CollectPresenter> implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, CollectContract.CollectView, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ChoosePersonAdapter.PersonClickListener {
    
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.et_search)
    REditText et_search;
    @BindView(R.id.tv_sp_name)
    TextView tv_sp_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    
    private SharedPrefsHelper prefs;
    private ChoosePersonAdapter adapter;
    /**
     * Backing list handed to ChoosePersonAdapter; it is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing the same list.
     */
    private List<Person> persons = new ArrayList<>();
    private Animation fadeOutAnim;//淡出动画
    private Animation fadeInAnim;//淡入动画
    
    /**
     * Empty-state views swapped in through adapter.setEmptyView: noNetworkView when offline,
     * errorView after a failed first page, emptyView when a refresh finds nothing. The first two
     * retry by refreshing.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    
    String orgId;
    
    String ahrId;
    String abdId;
    String alrId;
    String arrId;
    String personName;//持盘人或持客人姓名
    
    private final static int PAGE_SIZE = 10;
    /**
     * page is the last page requested; load-more increments it before the call, and
     * showFailureMessage decrements it again if that page fails.
     */
    private int page = 1;
    private boolean hasMore = true;
    private boolean showEndToast = true;
    
    String searchKeyword = null;
    /**
     * Values 1 to 4 each pair with one id field and one submit method; any other value reads no
     * id, shows no label, and makes btn_save do nothing after the selection check.
     */
    int type = 1;
    
    /**
     * 初始化数据
     */
    private void initData(){
        prefs = new SharedPrefsHelper(this);
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
        
        hasMore = true;
        orgId = prefs.getString("orgId");
        
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        personName = intent.getStringExtra("name");
        
        if (1 == type){
            ahrId = intent.getStringExtra("ahrId");
        } else if(2 == type){
            abdId = intent.getStringExtra("abdId");
        } else if(3 == type){
            alrId = intent.getStringExtra("alrId");
        } else if(4 == type){
            arrId = intent.getStringExtra("arrId");
        }
    }
    private void initView(){
        if (1 == type || 3 == type) {
            tv_sp_name.setText("持盘人：" + personName);
        } else if (2 == type || 4 == type) {
            tv_sp_name.setText("持客人：" + personName);
        }

        initRefreshLayout();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_house.setLayoutManager(manager);
        rv_house.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new ChoosePersonAdapter(this, persons);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the RecyclerView's parent without attaching, so they get that parent's
        // layout params but stay out of the hierarchy until setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当网络可用时才进行网络请求
                if(!NetworkUtils.isNetworkAvailable(ErpChoosePersonActivity.this)){
                    showToast(getString(R.string.no_network));
                    return;
                } else {
                    // Retrying goes through the refresh layout, which calls onBGARefreshLayoutBeginRefreshing and restarts from
                    // page 1.
                    mRefreshLayout.beginRefreshing();
                }
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当网络可用时才进行网络请求
                if(!NetworkUtils.isNetworkAvailable(ErpChoosePersonActivity.this)){
                    showToast(getString(R.string.no_network));
                    return;
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, such as the search key, reloads from page 1 with the box's
                // current text; returning false leaves the default action handling in place.
                mRefreshLayout.beginRefreshing();
                return false;
            }
        });
        adapter.setOnItemClickListener(this);
        adapter.setPersonClickListener(this);
        rv_house.setAdapter(adapter);
        // Triggers the first load through onBGARefreshLayoutBeginRefreshing once the adapter is
        // attached.
        mRefreshLayout.beginRefreshing();
    }
    
    
    /**
     * Both item-click callbacks open UserAgreementActivity with a url carrying the tapped person's
     * id as spId; position indexes persons directly.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
        intent.putExtra("url", "http://portal.example/intermediary?spId=" + persons.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void showBranchPage(List<Branch> houses, int totalCount) {

    }
    
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // The second argument enables loading more on this holder, whose loading view is then
        // turned on below.
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // 设置正在加载更多时显示加载更多控件
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // 设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }



    @Override
    public void showPersonPageByOrg(List<Person> houses, int totalCount) {
        // An empty further page ends paging even if totalCount promised more. Otherwise paging
        // stops once the pages requested cover totalCount: for example, page 3 times 10 is 30,
        // which is at least 27, so paging ends after this append.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        if (page*PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        persons.addAll(houses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCollectHouses(List<AppCollectHouse> data) {

    }

    @Override
    public void showSuccessMessage(int type, String msg) {
        // Reached after a submit succeeds; closing the screen ends the selection flow.
        dismissLoading();
        showToast("操作成功");
        finish();
    }

    @Override
    public void showBranchPageQuiet(List<Branch> houses, int totalCount) {

    }

    @Override
    public void showFailureMessage(int type, String msg) {
        dismissLoading();

        // 1001 marks a failed submit and keeps the list; so does a failed further page. Any other
        // type is a failed load, so the list is cleared and the error view shown.
        if (type == 1001) {
            showToast("操作失败");
        } else if (page > 1) {
            // Undoes the increment made before loadPersonPageByOrg, so the next scroll retries the
            // same page.
            page--;
            mRefreshLayout.endLoadingMore();
        } else {
            persons.clear();
            adapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            adapter.setEmptyView(errorView);
        }
    }

    /**
     * 刷新动作
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // An offline refresh empties the list and shows noNetworkView without touching page or
        // hasMore.
        if(!NetworkUtils.isNetworkAvailable(this)){
            persons.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Resetting page, hasMore and showEndToast starts a new paging cycle; page 1 goes through
        // loadPersonPage, whose reply replaces the list rather than appending to it.
        page = 1;
        hasMore = true;
        showEndToast = true;
        // A cleared search box resets searchKeyword to null, so the full list is loaded.
        searchKeyword = et_search.getText().toString().isEmpty() ? null : et_search.getText().toString();
        presenter.loadPersonPage(page, PAGE_SIZE, orgId, searchKeyword, "0,1,2,3,4,5", null);
    }

    @Override
    public void showPersonPage(List<Person> houses, int totalCount) {
        // Here totalCount is compared with the first page's size: 10 of 27 keeps hasMore, while 4
        // of 4 stops paging.
        if (houses.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        persons.clear();
        persons.addAll(houses);
        adapter.notifyDataSetChanged();

        if (persons.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }
    
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if(!NetworkUtils.isNetworkAvailable(this)){
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        // A non-empty box overrides the keyword; an empty box leaves the keyword from the last
        // refresh in place.
        if (!et_search.getText().toString().isEmpty())
            searchKeyword = et_search.getText().toString();
        if (hasMore) {
            // page is pre-incremented, so with page 1 loaded this asks for page 2.
            presenter.loadPersonPageByOrg(++page, PAGE_SIZE, orgId, searchKeyword, "0,1,2,3,4,5", null);
            return true;
        } else {
            // The end-of-data toast is shown once per refresh cycle; the refresh re-arms it.
            if (showEndToast) {
                showToast("数据加载完毕");
                showEndToast = false;
            }

            hasMore = false;
            return false;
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

    /**
     * item点击
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
        intent.putExtra("url", "http://portal.example/intermediary?spId=" + persons.get(position).getId());
        startActivity(intent);
    }

    /**
     * 点击事件
     * @param v 返回/提交
     */
    @OnClick({R.id.btn_save, R.id.imbtn_back})
    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // getCheckedPosition is negative when no row is checked; otherwise it indexes
                // persons.
                if (adapter.getCheckedPosition() < 0) {
                    showToast("请选择人员");
                    return;
                }

                Person person = persons.get(adapter.getCheckedPosition());

                // Each type sends its own record id with the chosen person's id; the reply arrives
                // in showSuccessMessage or showFailureMessage, and both dismiss the loading
                // dialog.
                if (1 == type) {
                    showLoading("");
                    presenter.submitAhrRecord(ahrId, person.getId());
                } else if (2 == type) {
                    showLoading("");
                    presenter.submitAbdRecord(abdId, person.getId());
                } else if (3 == type) {
                    showLoading("");
                    presenter.submitAlrRecord(alrId, person.getId());
                } else if (4 == type) {
                    showLoading("");
                    presenter.submitArrRecord(arrId, person.getId());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_choose_person);
        // initData must run first, because initView reads type and personName and its
        // beginRefreshing needs orgId.
        initData();
        initView();
    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter(this,this.getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    
}
