/*
 * Shows a paged, filterable list of cooperation demands and lets the user message a broker or send
 * a cooperation request. Filter state lives in filterBean, sortPosition, tv_4's selected state and
 * keyword, and every change ends in mRefreshLayout.beginRefreshing. That calls
 * onBGARefreshLayoutBeginRefreshing, which rebuilds the query from page 1, while scrolling to the
 * end calls onBGARefreshLayoutBeginLoadingMore for the next page. The presenter answers through
 * showDemandCooperationPage for page 1, showDemandCooperations for later pages, showUserInfo,
 * onSuccess and onFailure. pageNo and hasMore are shared by both load paths and both result
 * callbacks.
 */
package com.briteza.siss.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandCooperationAdapter;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.demand2.DemandCooperationContract;
import com.briteza.siss.demand2.DemandCooperationPresenter;
import com.briteza.siss.ui.activity.BuyerDetailOnlineActivity;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyerCooperationFragment extends BaseMvpFragment<DemandCooperationPresenter> implements FilterListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, DemandCooperationContract.View2,
        OptionSelectListener<String>,DemandCooperationAdapter.OnItemActionListener {

    /**
     * Bundle key under which newInstance stores the page number that onCreate reads into pageArg.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    private int pageArg; //当前的页面

    /**
     * Sent as pageSize on every request, and multiplied by pageNo in showDemandCooperations to
     * decide whether more pages remain.
     */
    private static final int PAGE_SIZE = 10; // 每页条数

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * pageNo is the last requested page, starting at 1. Once hasMore is false, onBGARefreshLayoutBeginLoadingMore sends no further
     * requests until onBGARefreshLayoutBeginRefreshing resets it.
     */
    private int pageNo = 1;
    private boolean hasMore = true;
    /**
     * True while the end-of-list toast may still be shown for the current result set.
     */
    private boolean loadCompleteShown = true;


    /**
     * Backing list handed to the adapter in initViews. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same instance.
     */
    private List<DemandCooperationBean> demandList = new ArrayList<>();
    /**
     * Inflated in initViews and swapped in as the adapter's empty view for an empty result, a
     * failed request or a missing connection.
     */
    View emptyView, errorView, noNetworkView;

    private List<String> priceList; //下拉框副标题列表
    private List<String> houseTypeList; //下拉框副标题列表
    private List<String> sortOptions; //排序下拉框内容


    DemandCooperationAdapter adapter;

    /**
     * initData reads spId, saId, soId and sobId from shared preferences and ahrId from the host
     * intent. The first four go into every list query; spId and ahrId also go into cooperation
     * requests.
     */
    String spId, saId, ahrId, soId, sobId;

    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    private Animation fadeOutAnim, fadeInAnim;

    /**
     * Holds the drop-down choices: the area pair, price, house type, the grid from the "更多"
     * column, and the header position and label to show. Created in initData.
     */
    FilterBean filterBean;
    /**
     * Index chosen in the sort popup, sent as orderAttrs. It stays 0 until onSelected changes it.
     */
    int sortPosition = 0;

    @BindView(R.id.rv_demand)
    RecyclerView rv_demand;

    /**
     * Its selected state acts as a filter flag. onClick toggles it, and each query build reads it.
     */
    @BindView(R.id.tv_4)
    RTextView tv_4;

    private OptionPopupWindow popupWindow;
    private SharedPrefsHelper prefs;

    int starLevel;
    /**
     * Stays empty unless the host intent carries a keyword together with operation 4; see
     * initData.
     */
    private String keyword = ""; //搜索关键字
    /**
     * Lets initViews run its setup once per fragment instance, so the adapter, listeners and item
     * decoration are not added twice.
     */
    private boolean viewInitialized = false;

    /**
     * The header order fixes the column positions 0 to 3 that onFilterItemSelected receives.
     * priceList and houseTypeList must already be loaded by initData.
     */
    private void initFilterMenu() {
        String[] headers = new String[]{"意向区域", "预算", "户型", "更多"};

        DropMenuAdapter menuAdapter = new DropMenuAdapter(getActivity(), headers, this);
        menuAdapter.setFirstView(AppUtils.createDoubleFilterView(context, this));
        menuAdapter.setSecondView(AppUtils.createSingleFilterView(context, this, priceList, 1, "售价"));
        menuAdapter.setThirdView(AppUtils.createSingleFilterView(context, this, houseTypeList, 2, "户型"));
        menuAdapter.setFourthView(AppUtils.createCooperationFilterView(context, this));

        dropDownMenu.setMenuAdapter(menuAdapter);
    }

    private void initRefresh() {
        // Routes the refresh layout's begin-refreshing and begin-loading-more callbacks to this
        // fragment.
        mRefreshLayout.setDelegate(this);
        // The true flag enables the loading-more footer, without which
        // onBGARefreshLayoutBeginLoadingMore would not be reached.
        cn.bingoogolapple.refreshlayout.BGARefreshViewHolder viewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        viewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * Use this factory instead of the constructor, so the page number is carried in the arguments
     * Bundle that onCreate reads.
     */
    public static BuyerCooperationFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        BuyerCooperationFragment fragment = new BuyerCooperationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showCooperationDialog(DemandCooperationBean dataBean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_requestcooperation, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // The dialog is not cancelable, so only its two buttons close it.
        dialog.setCancelable(false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("请求合作");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        final EditText et_content = view.findViewById(R.id.et_content);
        et_content.setText("我这有一套房源和您的客源需求匹配度很高，希望与您合作开单，请求同意合作。");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showLoadingDialog("请稍候...");
                // Kept in fields because onSuccess later sends this text as a chat message to
                // chatUsername.
                cooperationMessage = et_content.getText().toString();
                chatUsername = dataBean.getImAccount();
                presenter.sendCooperation(spId, dataBean.getAcrId(), cooperationMessage, ahrId, 1);
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    /**
     * 请求合作成功后，发送聊天消息给经纪人
     */
    String cooperationMessage;
    String chatUsername;

    @Override
    public void showUserInfo(UserInfoResult model) {
        dismissLoadingDialog();
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("userId", model.getImAccount());
        intent.putExtra("toChatUsername", model.getName());
        intent.putExtra("type", model.getAccountType());
        intent.putExtra("spId", model.getSpId());

        // For account type 1 a host prefix is added to the portrait before it is stored as
        // toChatAvatar, and the two message flags are added. Other types store the portrait
        // unchanged.
        if (model.getAccountType() == 1) {
            new SharedPrefsHelper(getActivity()).putString("toChatAvatar", "http://files.example/" + model.getPortrait());
            intent.putExtra("isSendMsgBroker", model.getIsSendMsgBroker());
            intent.putExtra("isMsg", 1);
        } else {
            new SharedPrefsHelper(getActivity()).putString("toChatAvatar", model.getPortrait());
        }

        startActivity(intent);
    }

    /**
     * Stores the grid chosen in the "更多" column; onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore read it by index.
     */
    @Override
    public void onGridConfirmed(int position, List<List<String>> o) {
        filterBean.setListOfGrid(o);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Positions 0 to 2 relabel their header. Column 0 is the two-level area list. Columns 1 and 2
     * are single lists whose titles must stay equal to "售价" and "户型" as given in initFilterMenu.
     * Choosing "不限" puts the column's own title back on the header. Position 3 never relabels; its
     * choices arrive through onGridConfirmed.
     */
    @Override
    public void onFilterItemSelected(int position, String title, String s) {
        if (position == 1 || position == 2) {
            if (title.equals("售价")) {
                filterBean.setTitle2(s);
            } else if (title.equals("户型")) {
                filterBean.setTitle3(s);
            }

            filterBean.setPosition(position);
            filterBean.setPositionTitle(s);
            if (s.equals("不限")) {
                filterBean.setPositionTitle(title);
            }
        }

        if (position == 0) {
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(s);
            filterBean.setPosition(position);
            if (title.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(s);
            }
        }

        if (position != 3) {
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onMessageClick(int position) {
        showLoadingDialog("");
        // The row's saId selects whose profile to load; showUserInfo then opens the chat.
        presenter.loadUserInfo(demandList.get(position).getSaId(), 1);
    }

    /**
     * Reloads from page 1 with the current filters, sort, keyword and tv_4 state. Offline, the
     * list is emptied and the no-network view is shown instead of sending a request. Resetting
     * loadCompleteShown lets onBGARefreshLayoutBeginLoadingMore show its end-of-list toast again for the new result set.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Clearing the list first makes the no-network empty view visible instead of stale rows.
        if (!NetworkUtils.isConnected(context)) {
            demandList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
        } else {
            pageNo = 1;
            hasMore = true;
            loadCompleteShown = true;

            // These stay null when no grid has been confirmed, so those keys go into the map with
            // null values.
            List<String> cooperationRange = null, area = null, direction = null, decoration = null;

            // Grid indices 0 to 3 are read as cooperation range, area, direction and decoration,
            // so a confirmed grid must hold at least four lists.
            if (filterBean.getListOfGrid() != null) {
                cooperationRange = filterBean.getListOfGrid().get(0);
                area = filterBean.getListOfGrid().get(1);
                direction = filterBean.getListOfGrid().get(2);
                decoration = filterBean.getListOfGrid().get(3);
            }

            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", pageNo);
            map.put("pageSize", PAGE_SIZE);
            map.put("spId", spId);
            map.put("saId", saId);
            map.put("soId", soId);
            map.put("sobId", sobId);
            map.put("region", filterBean.getDoubleListLeft());
            map.put("regionDetail", filterBean.getDoubleListRight());
            map.put("price", filterBean.getTitle2());
            map.put("houseType", filterBean.getTitle3());

            // With tv_4 selected, "公司内合作" is added once. The list is copied first so the one
            // stored in filterBean is not changed and does not gain the entry again on the next
            // refresh. Example: [A] becomes a new [A, 公司内合作]; null becomes [公司内合作]; a range that
            // already has it is sent as is.
            if (tv_4.isSelected()) {
                if (cooperationRange != null && !cooperationRange.contains("公司内合作")) {
                    cooperationRange = new ArrayList<>(cooperationRange);
                    cooperationRange.add("公司内合作");
                } else if (cooperationRange == null) {
                    cooperationRange = new ArrayList<>();
                    cooperationRange.add("公司内合作");
                }
            }
            map.put("cooperationRange", cooperationRange);
            map.put("area", area);
            map.put("direction", direction);
            map.put("decoration", decoration);
            map.put("keyword", keyword);
            map.put("orderAttrs", sortPosition);
            presenter.loadDemandCooperationPage(map);
        }

    }

    @Override
    public void showDemandCooperationPage(List<DemandCooperationBean> pageResult, int total) {
        // Only page 1 arrives here; if it already holds every match, load-more stops. Example:
        // total 7 with 7 rows returned sets hasMore to false, while total 25 with 10 rows leaves
        // it true.
        if (pageResult.size() >= total) {
            hasMore = false;
        }
        showToast("共找到" + total + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // Replaces rather than appends, because this is the result of a refresh from page 1.
        demandList.clear();
        demandList.addAll(pageResult);
        adapter.notifyDataSetChanged();

        // Only an empty result switches to the generic empty view.
        if (demandList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showDemandCooperations(List<DemandCooperationBean> pageResult, int total) {

        // An empty page means nothing remains beyond the last request, so load-more stops.
        if (pageResult.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
        } else {
            // pageNo already points at the page just received. Example: pageNo 3 with PAGE_SIZE 10
            // covers 30 rows, so a total of 25 ends paging, while a total of 31 allows one more
            // page.
            if (pageNo * PAGE_SIZE >= total) {
                hasMore = false;
            }
            mRefreshLayout.endLoadingMore();
            demandList.addAll(pageResult);
            // Scrolls to the first new row. After adding 10 rows to 10, the size is 20 and the
            // target index is 10.
            rv_demand.smoothScrollToPosition(demandList.size() - pageResult.size());
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns true only when a next-page request was sent. Offline, it keeps the current rows,
     * unlike onBGARefreshLayoutBeginRefreshing, and returns false.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isConnected(context)) {
            // Only the empty view is swapped here; rows already loaded stay in demandList.
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }

        if (hasMore) {
            // This query map matches the one in the refresh path except for the page number; when
            // a filter is added, both must change together.
            List<String> cooperationRange = null, area = null, direction = null, decoration = null;
            if (filterBean.getListOfGrid() != null) {
                cooperationRange = filterBean.getListOfGrid().get(0);
                area = filterBean.getListOfGrid().get(1);
                direction = filterBean.getListOfGrid().get(2);
                decoration = filterBean.getListOfGrid().get(3);
            }

            Map<String, Object> map = new HashMap<>();
            // Pre-increment: pageNo holds the last requested page, so this asks for the next one.
            // The field then matches the page count used by the total check in
            // showDemandCooperations.
            map.put("pageNo", ++pageNo);
            map.put("pageSize", PAGE_SIZE);
            map.put("spId", spId);
            map.put("saId", saId);
            map.put("soId", soId);
            map.put("sobId", sobId);
            map.put("region", filterBean.getDoubleListLeft());
            map.put("regionDetail", filterBean.getDoubleListRight());
            map.put("price", filterBean.getTitle2());
            map.put("houseType", filterBean.getTitle3());

            if (tv_4.isSelected()) {
                if (cooperationRange != null && !cooperationRange.contains("公司内合作")) {
                    cooperationRange = new ArrayList<>(cooperationRange);
                    cooperationRange.add("公司内合作");
                } else if (cooperationRange == null) {
                    cooperationRange = new ArrayList<>();
                    cooperationRange.add("公司内合作");
                }
            }
            map.put("cooperationRange", cooperationRange);
            map.put("area", area);
            map.put("direction", direction);
            map.put("decoration", decoration);
            map.put("keyword", keyword);
            map.put("orderAttrs", sortPosition);

            presenter.loadDemandCooperations(map);
            return true;
        }

        // loadCompleteShown limits the end-of-list toast to once, until onBGARefreshLayoutBeginRefreshing resets it.
        if (loadCompleteShown) {
            showToast(getResources().getString(R.string.load_complete));
            loadCompleteShown = false;
        }
        hasMore = false;
        // Returning false tells the refresh layout that nothing is loading, so it does not wait
        // for endLoadingMore.
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void showDemandCooperationDetail(List<DemandCooperationDetailResult> pageResult) {

    }

    @Override
    public void onSendClick(int position) {
        // Opens the editable request dialog for the tapped row's demand.
        showCooperationDialog(demandList.get(position));
    }

    @Override
    public void onSelected(int position, String s) {
        // The popup is dismissed and the mask faded out before the chosen index becomes
        // sortPosition and the list reloads from page 1.
        popupWindow.dismiss();
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
        sortPosition = position;
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onDismiss() {
        // Runs the same fade as onSelected when the popup closes without a choice.
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initViews(View rootView) {
        if (viewInitialized) {
            return;
        }
        viewInitialized = true;
        initRefresh();
        initFilterMenu();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_demand.setLayoutManager(layoutManager);
        rv_demand.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));

        // The adapter wraps demandList itself, so every later clear or addAll needs only
        // notifyDataSetChanged.
        adapter = new DemandCooperationAdapter(context, demandList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnItemActionListener(this);
        // Inflated with rv_demand's parent for layout parameters but not attached; the adapter
        // adds whichever view is set as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_demand.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_demand.getParent(), false);
        // Tapping checks the connection again. It reloads only when online and otherwise repeats
        // the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_demand.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(context)) { // 错误布局被点击后先判断下网络
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for this row's abdId, with detailType 1.
                Intent intent = new Intent(context, BuyerDetailOnlineActivity.class);
                intent.putExtra("detailType", 1);
                intent.putExtra("abdId", demandList.get(position).getAbdId());
                startActivity(intent);
            }
        });
        rv_demand.setAdapter(adapter);
    }

    @Override
    public void onFailure(String msg, int type) {
        dismissLoadingDialog();
        // For type 1001 the toast reports that starting a chat failed, and the list is left as it
        // is.
        if (type == 1001) {
            showToast("经纪人在火星卖房，发起聊天失败~");
        } else {
            // Any other type clears the list, stops both the refresh and load-more indicators, and
            // shows the error view, whose tap reloads when online.
            demandList.clear();
            adapter.notifyDataSetChanged();
            mRefreshLayout.endRefreshing();
            mRefreshLayout.endLoadingMore();
            adapter.setEmptyView(errorView);
        }
    }

    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    protected DemandCooperationPresenter createPresenter() {
        // Created with this fragment as its view and with the host activity.
        return new DemandCooperationPresenter(this, getActivity());
    }

    @Override
    public void initData() {
        priceList = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        filterBean = new FilterBean();
        prefs = new SharedPrefsHelper(getActivity());
        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);

        // Reads the host activity's intent, so keyword and ahrId come from whatever started that
        // activity.
        Intent intent = getActivity().getIntent();
        keyword = intent.getStringExtra("keyword");
        ahrId = intent.getStringExtra("ahrId");

        // A keyword counts only when operation is 4. A missing extra gives -1, which clears the
        // keyword.
        int operation = intent.getIntExtra("operation", -1);
        if(keyword == null || operation != 4){
            keyword = "";
        }

        // Labels for the sort popup; the chosen index reaches sortPosition through onSelected.
        sortOptions = new ArrayList<>();
        sortOptions.add("默认排序");
        sortOptions.add("星级从高到低");
        sortOptions.add("评价从高到低");
        sortOptions.add("房源从高到低");
        sortOptions.add("客源从高到低");
        sortOptions.add("看房从高到低");

        pageNo = 1;
        hasMore = true;
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
        // Defaults to -1 when no star level is stored.
        starLevel = prefs.getInt("star_level", -1);

    }

    @Override
    public void onSuccess(String msg, int type) {
        dismissLoadingDialog();
        // Any success reloads the list from page 1.
        mRefreshLayout.beginRefreshing();
        // For type 2, the text in cooperationMessage is sent to chatUsername through the Hyphenate
        // chat manager; both fields were set when the dialog was confirmed.
        if (2 == type) {
            showToast("操作成功");
            EMMessage message = EMMessage.createTxtSendMessage(cooperationMessage, chatUsername);
            EMClient.getInstance().chatManager().sendMessage(message);
        }
    }

    @Override
    public void lazyLoad() {
        // The first load goes through beginRefreshing, which calls
        // onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Order matters. Views must be bound before use. initData must precede initViews, because
     * initFilterMenu reads priceList and houseTypeList, and the refresh code reads filterBean.
     */
    @Override
    public View inflateLayout(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_buyercooperation, null);
        ButterKnife.bind(this, rootView);
        initData();
        initViews(rootView);
        return rootView;
    }

    /**
     * Toggles tv_4 selection. onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore read it to add "公司内合作" to the cooperation range.
     */
    @OnClick({R.id.tv_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_4:
                if (tv_4.isSelected()) {
                    tv_4.setSelected(false);
                } else {
                    tv_4.setSelected(true);
                }
                // Every toggle reloads from page 1 so the changed cooperation range applies.
                mRefreshLayout.beginRefreshing();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes creation through newInstance; without arguments, getArguments returns null and
        // this line throws.
        pageArg = getArguments().getInt(ARG_PAGE);

    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
