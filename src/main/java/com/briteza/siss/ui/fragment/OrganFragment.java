/*
 * Lets the user pick cooperating companies from a paged, searchable list and returns their ids to
 * the hosting CooperationRangeActivity as the activity result. A pull-to-refresh or a search from
 * the activity loads page one through the presenter's loadOrgansForSelect. That call is answered
 * in showOrgansForSelect, which replaces the list. Loading more calls loadOrgans with the next
 * page, answered in showOrgans, which appends. The adapter reports checks as a position-keyed map,
 * mirrored into selectedOrgans, whose count labels tv_choose and which OrganPopup shows and edits.
 * The bottom buttons then finish the activity with result code 1000.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.OrganCheckAdapter;
import com.briteza.siss.adapter.OrganChooseAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.Branch;
import com.briteza.siss.bean.BrokerCommentReceivedModel;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.Organ;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.broker.ListContract;
import com.briteza.siss.broker.ListPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.activity.CooperationRangeActivity;
import com.briteza.siss.view.OrganPopup;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 合作范围：选择合作公司
 */

public class OrganFragment extends BaseMvpFragment<ListPresenterImpl> implements ListContract.ListView2, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, OrganCheckAdapter.OnOrganCheckListener, OrganChooseAdapter.OnOrganChooseListener, CooperationRangeActivity.SearchListener {

    /**
     * Rows requested per page; together with pageNumber it decides in showOrgans whether more
     * pages exist.
     */
    private final static int PAGE_SIZE = 10;

    @BindView(R.id.rlv_person)
    RecyclerView rlv_person;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.tv_choose)
    TextView tv_choose;

    @BindView(R.id.iv_mask)
    ImageView iv_mask;

    private OrganCheckAdapter organAdapter;
    private SharedPrefsHelper prefs;

    /**
     * Backing list shared with organAdapter; replaced on refresh, appended on load-more, and its
     * size bounds the positions scanned in onSelectionChanged.
     */
    private List<Organ> organs = new ArrayList<>();

    /**
     * Keeps initViews from building the adapter and state views a second time.
     */
    private boolean initialized = false;
    /**
     * Cleared when a page comes back short or empty, after which load-more sends no request; set
     * back to true on each refresh.
     */
    private boolean hasMore = true;

    /**
     * Last page requested, starting at 1; raised before each load-more request and lowered again
     * in showError if that request fails.
     */
    private int pageNumber = 1;
    /**
     * Read from preferences in initData, -1 when the key is absent.
     */
    int starLevel;

    /**
     * Checked companies in list-position order; rebuilt from the adapter's map in
     * onSelectionChanged and handed to OrganPopup.
     */
    private List<Organ> selectedOrgans = new ArrayList<>();


    /**
     * State views swapped in as the adapter's empty view: no network, load error, or no results.
     */
    View noNetworkView, errorView, emptyView;

    /**
     * Makes this fragment the refresh delegate so pull-down and scroll-to-end reach the two
     * onBGARefreshLayoutBegin callbacks; runs last in initViews.
     */
    private void initRefreshLayout() {
        // 为BGARefreshLayout 设置代理
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // 设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("\u6b63\u5728\u52a0\u8f7d...");
    }

    public static OrganFragment newInstance() {
        OrganFragment fragment = new OrganFragment();
        return fragment;
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_organ, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected ListPresenterImpl createPresenter() {
        return new ListPresenterImpl(this, getActivity());
    }

    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlv_person.setLayoutManager(manager);
        rlv_person.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        organAdapter = new OrganCheckAdapter(getActivity(), organs,this);
        organAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows one only when it is set as the empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_person.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_person.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both retry views check the network first, so a tap while offline only shows a
                // toast instead of starting a refresh.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_person.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        organAdapter.setOnItemClickListener(this);
        rlv_person.setAdapter(organAdapter);
        initRefreshLayout();
    }

    @Override
    public void initData() {
        // The host must be a CooperationRangeActivity: the cast that follows registers this
        // fragment for its searches and throws ClassCastException otherwise.
        prefs = new SharedPrefsHelper(getActivity());
        starLevel = prefs.getInt("star_level", -1);
        ((CooperationRangeActivity)getActivity()).setSearchListener(this);
        // Fade animations for the dimming mask behind OrganPopup, each fixed at 300 ms.
        hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_to_zero);
        hideAnimation.setDuration(300);
        showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_to_one);
        showAnimation.setDuration(300);

    }

    @Override
    public void lazyLoad() {
        // The refresh layout exists only once views are bound, so an earlier lazy load is skipped;
        // the refresh callback issues the actual first request.
        if (mRefreshLayout != null){
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void showOrgans(List<Organ> model, int totalCount) {
        dismissLoadingDialog();
        // An empty page means the end was passed: stop the footer and block further load-more
        // without touching the list.
        if (model.size() == 0) {
            showToast("\u6570\u636e\u52a0\u8f7d\u5b8c\u6bd5");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Example: page 2 of 10 rows with totalCount 25 gives 20 < 25, so more remain; page 3
        // gives 30 >= 25 and ends paging.
        if (pageNumber * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        // Appended, since load-more pages follow the rows already shown.
        organs.addAll(model);
        organAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrgansForSelect(List<Organ> model, int totalCount) {
        // A first page that already holds every match, e.g. 7 rows with totalCount 7, leaves
        // nothing to load more.
        if (model.size() >= totalCount) {
            hasMore = false;
        }
        showToast("\u5171\u627e\u5230" + totalCount + "\u6761\u7b26\u5408\u6761\u4ef6\u7684\u4fe1\u606f");
        mRefreshLayout.endRefreshing();
        // Replaces rather than appends, because this answers the page-one request sent by refresh
        // or search.
        organs.clear();
        organs.addAll(model);
        organAdapter.notifyDataSetChanged();
        // The empty view is set only when nothing matched.
        if (organs.size() == 0) {
            organAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Required by ListContract.ListView2 but not used by this screen, so these callbacks are left
     * empty.
     */
    @Override
    public void showPersons(List<Person> model, int totalCount) {

    }

    @Override
    public void showPersonsForSelect(List<Person> model, int totalCount) {

    }

    @Override
    public void showBranchesForSelect(List<Branch> model, int totalCount) {

    }

    @Override
    public void showPersonStar(PersonStar result) {

    }

    @Override
    public void showLeases(List<LeaseResource> result) {

    }

    @Override
    public void showHouses(List<HouseResource> houses) {

    }

    @Override
    public void showBranches(List<Branch> model, int totalCount) {

    }

    @Override
    public void showError(int type, String msg) {
        // A failed load-more rolls pageNumber back so the next attempt asks for the same page; a
        // failed refresh needs no rollback because refresh restarts at 1.
        if (mRefreshLayout.isLoadingMore()) {
            pageNumber--;
        }
        mRefreshLayout.endLoadingMore();
        mRefreshLayout.endRefreshing();
        dismissLoadingDialog();
    }

    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        dismissLoadingDialog();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Offline refresh clears the list and shows the no-network view instead of calling the
        // presenter.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            organs.clear();
            organAdapter.notifyDataSetChanged();
            organAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Refresh restarts paging from page one and re-enables load-more.
        pageNumber = 1;
        hasMore = true;
        // An empty key is sent as null; e.g. the initial "" becomes null, so the presenter never
        // receives an empty string.
        if (searchKey != null && searchKey.isEmpty()) {
            searchKey = null;
        }
        presenter.loadOrgansForSelect(pageNumber, PAGE_SIZE, searchKey);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout that no load-more is under way.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            organAdapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        // Pre-increment: the request carries the next page, e.g. 2 after the first page, and
        // pageNumber stays there unless showError rolls it back.
        if (hasMore) {
            showLoadingDialog("");
            presenter.loadOrgans(++pageNumber, PAGE_SIZE, searchKey);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void showComments(List<BrokerCommentReceivedModel> result) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * Called from the popup when a chosen company is removed. It drops the company from
     * selectedOrgans by its popup position and removes the same object from the adapter's checked
     * map so its row unchecks. It then refreshes the popup list and the label and closes the
     * popup.
     */
    @Override
    public void onOrganClick(int position, Organ datas) {
        selectedOrgans.remove(position);
        Map<Integer, Organ> organMap = organAdapter.getCheckedOrgans();
        organMap.values().remove(datas);
        organAdapter.setCheckedOrgans(organMap);
        organAdapter.notifyDataSetChanged();
        filterPopup.setAdapter(new OrganChooseAdapter(selectedOrgans, this));
        tv_choose.setText("\u5df2\u9009\uff08" + selectedOrgans.size() + "\uff09");
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    @Override
    public void onSelectionChanged(Map<Integer, Organ> organMap) {
        // Rebuilds selectedOrgans by scanning positions 0 to organs.size()-1, so the result
        // follows list order, not check order, and keys beyond the list size are ignored.
        selectedOrgans.clear();
        for (int i = 0; i < organs.size(); i++) {
            if (organMap.get(i) != null) {
                selectedOrgans.add(organMap.get(i));
            }
        }
        tv_choose.setText("\u5df2\u9009\uff08" + selectedOrgans.size() + "\uff09");
    }

    @Override
    public void onConfirmSelection() {
        // Clears every check in both the fragment and the adapter, gives the popup an empty list,
        // then closes it.
        selectedOrgans.clear();
        organAdapter.clearChecked();
        organAdapter.notifyDataSetChanged();
        filterPopup.setAdapter(new OrganChooseAdapter(selectedOrgans, this));

        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    @Override
    public void onCancelSelection() {
        // Cancel and clear from the popup only close it; the selection is left as it is.
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    @Override
    public void onClearSelection() {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    /**
     * Created afresh each time showFilterPopup runs; null until the first time.
     */
    private OrganPopup filterPopup;


    private Animation hideAnimation, showAnimation;
    /**
     * Current search text from the activity; starts empty, and the refresh handler turns it into
     * null when empty.
     */
    String searchKey = "";

    @Override
    public void onSearch(String keys) {
        // Stores the key, then restarts from page one through the refresh callback, which reads
        // searchKey.
        searchKey = keys;
        mRefreshLayout.beginRefreshing();
    }

    @OnClick({R.id.tv_choose, R.id.tv_next, R.id.tv_pre, R.id.tv_all, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose://展示已选公司
                showFilterPopup();
                break;

            case R.id.tv_clear://清空本页面已选
                // Unchecks every row in the list and empties the selection.
                selectedOrgans.clear();
                organAdapter.clearChecked();
                organAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_pre://返回重新选择合作范围
                Bundle returnBundle = new Bundle();
                // Returns with result code 1000 and the activity's own intent, without adding a
                // data bundle.
                Intent returnIntent = getActivity().getIntent();
                getActivity().setResult(1000, returnIntent);
                getActivity().finish();
                break;

            case R.id.tv_next://确认合作范围
                // Refuses to finish with nothing selected.
                if (selectedOrgans.size() == 0) {
                    showToast("\u8bf7\u9009\u62e9\u516c\u53f8");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("cooperation_range", 2);

                // Collects just the ids of the selected companies, in list order, into an
                // ArrayList so it can be stored as a Serializable under "list".
                ArrayList longs = new ArrayList<>();
                for (int i = 0; i < selectedOrgans.size(); i++) {
                    longs.add(selectedOrgans.get(i).getId());
                }
                bundle.putSerializable("list", longs);
                // The result reuses the activity's starting intent, with the bundle under "data"
                // and result code 1000.
                Intent intent = getActivity().getIntent();
                intent.putExtra("data", bundle);
                getActivity().setResult(1000, intent);
                getActivity().finish();
                break;

            case R.id.tv_all://全业务合作
                // Same result shape as tv_next but without the "list" of ids.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("cooperation_range", 2);
                Intent intent1 = getActivity().getIntent();
                intent1.putExtra("data", bundle1);
                getActivity().setResult(1000, intent1);
                getActivity().finish();
                break;
        }
    }

    /**
     * description   显示已选公司弹窗
     */
    private void showFilterPopup() {
        // Fades in the mask and builds a new OrganPopup over the current selectedOrgans with this
        // fragment as its listener. It anchors the popup to the bottom centre of the window. The
        // dismiss listener fades the mask out, so every dismiss call restores the screen.
        iv_mask.startAnimation(showAnimation);
        iv_mask.setVisibility(View.VISIBLE);
        filterPopup = new OrganPopup(getActivity(), selectedOrgans, this);
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(hideAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        filterPopup.showAtLocation((View) getActivity().findViewById(R.id.tv_choose), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


}
