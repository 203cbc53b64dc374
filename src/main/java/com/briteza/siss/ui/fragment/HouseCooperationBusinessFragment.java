/*
 * Shows a paged list of cooperation deals, ten rows per request, narrowed by a four-tab drop-down
 * filter menu. Every filter choice is written into one FilterBean and starts a refresh. The
 * refresh builds the request for page 1, and load-more builds the same request for the next page.
 * The presenter answers through showHouseCooList, showMoreHouseCooList or showError, and pageNo,
 * hasMore and loadCompleteShown carry the paging state between those calls. A row's message action
 * opens a complaint dialog; its give-up button asks for confirmation, calls the presenter with the
 * row's id, and showSuccess then reloads the list.
 */
package com.briteza.siss.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.HouseCooBusinessAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.cooperation2.HouseCooContract;
import com.briteza.siss.cooperation2.HouseCooPresenter;
import com.briteza.siss.ui.activity.ComplaintServiceActivity;
import com.briteza.siss.ui.activity.HouseCooperationBusinessActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 合作模块 - 列表模块
public class HouseCooperationBusinessFragment extends BaseMvpFragment<HouseCooPresenter> implements FilterListener, BGARefreshLayout.BGARefreshLayoutDelegate, HouseCooContract.HouseCooView, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, HouseCooBusinessAdapter.MessageListener {

    /**
     * Bundle key that newInstance writes and onCreate reads back into page.
     */
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_cooperation)
    RecyclerView rv_cooperation;
    private int page;
    /**
     * Rows asked for per request; showMoreHouseCooList multiplies it by pageNo to judge whether
     * all totalCount rows have arrived.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Shared with the adapter and changed only in place: a refresh replaces its rows, and
     * load-more appends to them. onItemClick and showDeleteDialog read it by adapter position.
     */
    private List<HouseCooBusinessResult> houses;
    private HouseCooBusinessAdapter adapter;
    View emptyView;
    View noNetworkView;
    View errorView;
    /**
     * Holds the current menu choices (region pair, price, house type and the "more" grid lists);
     * both request builders read it. Created in initData.
     */
    FilterBean filter;
    /**
     * Read from preferences in initData and sent unchanged with every page request.
     */
    String spId;
    String soId;
    String sobId;
    private SharedPrefsHelper prefs;

    /**
     * Options for the price tab and the house-type tab; only the house-type list gets an extra
     * "不限" entry at index 0.
     */
    private List<String> priceOptions;
    private List<String> houseTypeOptions;

    /**
     * The last page requested: onBGARefreshLayoutBeginRefreshing sets it to 1, and onBGARefreshLayoutBeginLoadingMore raises it before each further request.
     */
    private int pageNo = 1;
    /**
     * onBGARefreshLayoutBeginRefreshing resets it to true; a response showing all totalCount items have arrived sets it false.
     */
    private boolean hasMore = true;
    /**
     * Lets the load-complete toast in onBGARefreshLayoutBeginLoadingMore show once until the next onBGARefreshLayoutBeginRefreshing call resets it.
     */
    private boolean loadCompleteShown = true;

    /**
     * Created on the first showComplaintDialog call and reused after that; its content view is
     * replaced on every call.
     */
    public Dialog dialog;

    private boolean initialized = false;

    /**
     * Dims the host window behind the complaint dialog: 0.6 while it is open, and each of its
     * three buttons sets it back to 1 before dismissing. FLAG_DIM_BEHIND is added on every call,
     * including the call that restores 1.
     */
    private void setWindowAlpha(float backgroundAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = backgroundAlpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Opened from onMessageClick with the row position. The dialog cannot be cancelled, so only
     * the exit, complaint and give-up buttons close it, and each one restores the window alpha.
     * Give-up passes the same position on to showDeleteDialog.
     */
    private void showComplaintDialog(final int position) {
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.progress_ad);
        }
        // Any exception while building or showing the dialog is printed and not rethrown, so the
        // message tap returns normally.
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_business, null);
            TextView tv_tousu = (TextView) view.findViewById(R.id.tv_tousu);
            ImageView iv_exit = (ImageView) view.findViewById(R.id.iv_exit);
            iv_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setWindowAlpha(1f);
                    dialog.dismiss();
                }
            });

            // 点击投诉
            tv_tousu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ComplaintServiceActivity.class));
                    setWindowAlpha(1f);
                    dialog.dismiss();
                }
            });
            // 点击放弃
            TextView tv_giveup = (TextView) view.findViewById(R.id.tv_giveup);
            tv_giveup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteDialog(position);
                    setWindowAlpha(1f);
                    dialog.dismiss();
                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The size is in raw pixels, 800 by 400, whatever the screen density.
            params.width = 800;
            params.height = 400;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            setWindowAlpha(0.6f);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A separate confirmation dialog. Cancel only closes it; confirm shows a loading dialog and
     * calls the presenter with the id of the row at position. showSuccess and showError both
     * dismiss that loading dialog.
     */
    private void showDeleteDialog(final int position) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setCancelable(false);

        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");

        TextView tv_tips = (TextView) v.findViewById(R.id.tv_tips);
        tv_tips.setText("您确定要删除吗？");

        Button btn_confirm = (Button) v.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) v.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog("");
                // position was captured when the complaint dialog opened, so the row read here is
                // whatever houses holds at that index at confirm time.
                presenter.loadCooperationInfo(houses.get(position).getId());
                dialog.dismiss();
            }
        });
        dialog.setView(v);
        dialog.show();
    }

    private void initDropDownMenu() {
        // Tab indexes follow this order, 0 region, 1 price, 2 house type, 3 more, and
        // onFilterItemSelected and onGridConfirmed branch on them.
        String[] titles = new String[]{"区域", "售价", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(getActivity(), titles, this);

        View regionView = AppUtils.createDoubleFilterView(context, this);
        dropMenuAdapter.setFirstView(regionView);

        // The index and title passed for the price and house-type views are the same values
        // onFilterItemSelected checks for tabs 1 and 2.
        View priceView = AppUtils.createSingleFilterView(context, this, priceOptions, 1, "售价");
        dropMenuAdapter.setSecondView(priceView);

        View houseTypeView = AppUtils.createSingleFilterView(context, this, houseTypeOptions, 2, "户型");
        dropMenuAdapter.setThirdView(houseTypeView);

        View moreView = AppUtils.createPartnerFilterView(context, this);
        dropMenuAdapter.setFourthView(moreView);

        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // The true argument turns on the load-more footer that onBGARefreshLayoutBeginLoadingMore
        // drives.
        cn.bingoogolapple.refreshlayout.BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
        //  设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        //  设置正在加载更多时显示加载更多控件
        mRefreshLayout.setIsShowLoadingMoreView(true);
        //  设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public static HouseCooperationBusinessFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        HouseCooperationBusinessFragment fragment = new HouseCooperationBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Only the in-memory row changes here: a has_news of 1 becomes 0 and the adapter redraws,
        // so the marker is gone when the user comes back.
        if (1 == houses.get(position).getHas_news()) {
            houses.get(position).setHas_news(0);
            this.adapter.notifyDataSetChanged();
        }
        Intent intent = new Intent(getActivity(), HouseCooperationBusinessActivity.class);
        Bundle bundle = new Bundle();
        // The row id goes to the detail screen as a Serializable extra under "acbId".
        bundle.putSerializable("acbId", houses.get(position).getId());
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void onGridConfirmed(int tabPosition, List<List<String>> filters) {
        // The grid lists replace any earlier grid choice; the refresh that follows reads entries 0
        // to 4 of them and restarts at page 1.
        filter.setListOfGrid(filters);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int tabPosition, String keys, String position) {
        // Example: price tab, keys "售价", position "不限" sets title2 to "不限" and puts "售价" back as
        // the tab label; any other choice becomes the label itself.
        if (tabPosition == 1 || tabPosition == 2) {
            if (keys.equals("售价")) filter.setTitle2(position);
            else if (keys.equals("户型")) filter.setTitle3(position);
            filter.setPosition(tabPosition);
            filter.setPositionTitle(position);
            if (position.equals("不限")) {
                filter.setPositionTitle(keys);
            }
        }
        // keys is the left-list choice and position the right-list choice; when the left side is
        // "不限" the tab label goes back to "区域", otherwise it shows the right-side choice.
        if (tabPosition == 0) {
            filter.setDoubleListLeft(keys);
            filter.setDoubleListRight(position);
            filter.setPosition(tabPosition);
            if (keys.equals("不限")) {
                filter.setPositionTitle("区域");
            } else {
                filter.setPositionTitle(position);
            }
        }

        // Tab 3 keeps its label; its selections arrive through onGridConfirmed.
        if (tabPosition != 3) {
            dropDownMenu.setTabText(filter.getPosition(), filter.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        // Every selection, tab 3 included, starts a refresh, so results restart from page 1 with
        // the new filter.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Resets the paging state so that each refresh starts at page 1 with more pages assumed
        // and the load-complete toast allowed again.
        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;
        List<String> houseUIdentity = null;
        List<String> showHouseType = null;
        List<String> houseUArea = null;
        List<String> houseUTowards = null;
        List<String> houseURefit = null;
        // Grid lists map by index: 0 identity, 1 cooperation_range, 2 area, 3 direction, 4
        // decoration; before onGridConfirmed they are all sent as null.
        if (filter.getListOfGrid() != null) {
            houseUIdentity = filter.getListOfGrid().get(0);
            showHouseType = filter.getListOfGrid().get(1);
            houseUArea = filter.getListOfGrid().get(2);
            houseUTowards = filter.getListOfGrid().get(3);
            houseURefit = filter.getListOfGrid().get(4);
        }
        // onBGARefreshLayoutBeginLoadingMore builds the same keys; a change to the request parameters must be made in both places.
        Map<String, Object> map = new HashMap<>();
        map.put("spId", spId);
        map.put("soId", soId);
        map.put("sobId", sobId);
        map.put("region", filter.getDoubleListLeft());
        map.put("regionDetail", filter.getDoubleListRight());
        map.put("price", filter.getTitle2());
        map.put("houseType", filter.getTitle3());
        map.put("identity", houseUIdentity);
        map.put("cooperation_range", showHouseType);
        map.put("area", houseUArea);
        map.put("direction", houseUTowards);
        map.put("decoration", houseURefit);
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        // The reply arrives through showHouseCooList on success or showError on failure.
        presenter.loadHouseCooPage(map);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Offline load-more keeps the rows already shown; the no-network view only appears if the
        // list is empty, and returning false leaves no footer spinning.
        if (!NetworkUtils.isNetworkConnected(context)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            List<String> houseUIdentity = null;
            List<String> showHouseType = null;
            List<String> houseUArea = null;
            List<String> houseUTowards = null;
            List<String> houseURefit = null;
            if (filter.getListOfGrid() != null) {
                houseUIdentity = filter.getListOfGrid().get(0);
                showHouseType = filter.getListOfGrid().get(1);
                houseUArea = filter.getListOfGrid().get(2);
                houseUTowards = filter.getListOfGrid().get(3);
                houseURefit = filter.getListOfGrid().get(4);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("spId", spId);
            map.put("soId", soId);
            map.put("sobId", sobId);
            map.put("region", filter.getDoubleListLeft());
            map.put("regionDetail", filter.getDoubleListRight());
            map.put("price", filter.getTitle2());
            map.put("houseType", filter.getTitle3());
            map.put("identity", houseUIdentity);
            map.put("cooperation_range", showHouseType);
            map.put("area", houseUArea);
            map.put("direction", houseUTowards);
            map.put("decoration", houseURefit);
            // Pre-increment: pageNo 1 becomes 2 and page 2 is sent; showError steps it back if
            // that request fails.
            map.put("pageNo", ++pageNo);
            map.put("pageSize", PAGE_SIZE);
            presenter.loadMoreHouseCooPage(map);
        } else {
            // When no pages are left, the toast appears at most once per refresh, and every
            // further pull returns false.
            if (loadCompleteShown) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteShown = false;
            }
            hasMore = false;
            return false;
        }
        // Returning true keeps the loading footer shown until showMoreHouseCooList or showError
        // calls endLoadingMore.
        return true;
    }

    @Override
    public void showHouseCooList(List<HouseCooBusinessResult> model, int totalCount) {
        // Example: totalCount 8 with 8 items returned sets hasMore false, so onBGARefreshLayoutBeginLoadingMore sends no further
        // request.
        if (model.size() >= totalCount) hasMore = false;
        // Replaces all rows with page 1; hasMore is never set back to true here, only by the
        // refresh that sent the request.
        mRefreshLayout.endRefreshing();
        houses.clear();
        houses.addAll(model);
        adapter.notifyDataSetChanged();
        if (houses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showMoreHouseCooList(List<HouseCooBusinessResult> model, int totalCount) {
        // An empty page ends paging whatever totalCount says, and the list is left unchanged.
        if (model.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Example: with pageNo 3 and totalCount 25, 3 × 10 = 30 ≥ 25, so paging stops; with pageNo
        // 2, 20 < 25, so it continues.
        if ((pageNo * PAGE_SIZE) >= totalCount) hasMore = false;
        mRefreshLayout.endLoadingMore();
        houses.addAll(model);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContract(AppCooperationContract model) {

    }

    @Override
    public void showBuyerConfirm(AppCooperationBuyerConfirmResult model) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void showSuccess(String msg) {
        // Hides the loading shown by the delete confirm, then calls beginRefreshing() as the retry views do.
        dismissLoadingDialog();
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void showError(String msg) {
        // Runs for every failure, including load-more failures where no loading dialog was shown.
        dismissLoadingDialog();
        // A failed further page keeps the rows already shown and is asked for again on the next
        // load-more; any other failure clears the list and shows the error view.
        if (mRefreshLayout.isLoadingMore()) {
            // Example: a failed request for page 3 puts pageNo back to 2, so the next load-more
            // sends page 3 again.
            pageNo--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        houses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showBusinessRecord(BusinessRecord model) {

    }

    @Override
    protected HouseCooPresenter createPresenter() {
        // Passes this fragment as the view, so the presenter's results arrive in the show methods
        // above.
        return new HouseCooPresenter(this, getActivity());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons, content laid out inside the system bars and a black navigation
        // bar, applied by init().
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * Unlike HouseBusinessHistoryFragment, setup here ends without calling beginRefreshing().
     */
    @Override
    protected void initViews(View view) {
        if (initialized) return;
        // Guards against a second call adding another menu adapter, divider or listeners to the
        // same views.
        initialized = true;

        // The menu and the refresh delegate are set before the adapter; no request is sent here,
        // and the first load comes from lazyLoad.
        initDropDownMenu();
        initRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_cooperation.setLayoutManager(layoutManager);
        rv_cooperation.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        houses = new ArrayList<>();
        adapter = new HouseCooBusinessAdapter(getActivity(), houses);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent so the layout parameters fit it, but not attached,
        // because the adapter places the view itself.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_cooperation.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_cooperation.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_cooperation.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        adapter.setOnItemClickListener(this);
        // Routes the row's message action to onMessageClick, which opens the complaint dialog.
        adapter.setListener(this);
        rv_cooperation.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The price options are used exactly as the resource array lists them.
        priceOptions = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, so the
        // add below would throw UnsupportedOperationException.
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0, "不限");

        // filter and the option lists must exist before initView builds the menu and before onBGARefreshLayoutBeginRefreshing or
        // onBGARefreshLayoutBeginLoadingMore read them.
        filter = new FilterBean();
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
    }

    @Override
    public void lazyLoad() {
        // mRefreshLayout is null until the views are bound, so a call made before then starts
        // nothing.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated with no parent; the base class decides where the returned view goes.
        return inflater.inflate(R.layout.fragment_cooperationbusiness, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments, so instances should come from
        // newInstance.
        page = getArguments().getInt(PAGE_ARG_KEY);
    }

    @Override
    public void onMessageClick(View v, int position) {
        // position is the adapter position of the row whose message action was tapped.
        showComplaintDialog(position);
    }
}
