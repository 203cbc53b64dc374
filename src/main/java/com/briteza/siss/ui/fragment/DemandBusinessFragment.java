/*
 * Shows a paged, filterable list of DemandBusiness rows and sends taps on them to follow-up
 * screens. initData loads the filter lists, filterBean, spId and starLevel. initViews then builds
 * the adapter, the state views, the filter menu and the refresh layout, and starts a refresh.
 * Every filter change or retry goes through mRefreshLayout.beginRefreshing, whose delegate builds
 * a query map from filterBean and asks the presenter for page 1; load-more sends the same map with
 * a raised pageNo. Presenter replies arrive as showDemandBusinessList (replaces demandList),
 * showDemandList (appends) or showError, and pageNo, hasMore and loadCompleteShown tie these calls
 * together.
 */
package com.briteza.siss.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandBusinessAdapter;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.demand.DemandContract;
import com.briteza.siss.demand.DemandPresenterImpl;
import com.briteza.siss.ui.activity.ComplaintServiceActivity;
import com.briteza.siss.ui.activity.DemandBusinessActivity;
import com.briteza.siss.ui.activity.DemandServiceCommentActivity;
import com.briteza.siss.ui.activity.LeaseTakeRecordActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractActivity;
import com.briteza.siss.ui.activity.ShouwenActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as presenter view, filter listener, refresh delegate and click listener. It has two
 * onItemClick overloads: the BaseQuickAdapter one handles a whole row, and the (View, int) one
 * works on the row's progress value.
 */
public class DemandBusinessFragment extends BaseMvpFragment<DemandPresenterImpl> implements DemandContract.DemandView,
        FilterMenuWidget.FilterListener, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, DemandBusinessAdapter.OnDemandClickListener {
    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    /**
     * Rows asked for per request, and the factor in showDemandList's last-page check.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    @BindView(R.id.rv_demand)
    RecyclerView rv_demand;
    /**
     * Created on the first showBusinessDialog call, then reused; each call sets fresh content and
     * listeners.
     */
    public Dialog businessDialog;
    /**
     * Read once from preferences in initData and sent as spId in every page request.
     */
    String spId;
    /**
     * Current filter picks, written by onFilterItemSelected and onGridConfirmed and read whenever
     * a request map is built.
     */
    FilterBean filterBean;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Set as the adapter's empty view when no network is found; tapping it retries a refresh.
     */
    View noNetworkView;
    /**
     * Set as the empty view by showError; tapping it retries a refresh.
     */
    View errorView;
    /**
     * Set as the empty view when a refresh returns no rows.
     */
    View emptyView;
    /**
     * Page argument from newInstance, stored in onCreate.
     */
    private int page;
    /**
     * Guards initViews so a second call does not add another item decoration or rebuild the
     * adapter.
     */
    private boolean initialized = false;
    private SharedPrefsHelper prefs;

    private DemandBusinessAdapter adapter;
    /**
     * Backing list shared with the adapter, so each change is followed by notifyDataSetChanged. It
     * is cleared and refilled on refresh and appended to on load-more.
     */
    private List<DemandBusiness> demandList;

    /**
     * Budget choices from R.array.string_price_array, used as given by the resource.
     */
    private List<String> priceList;
    /**
     * House-type choices, with "不限" put first in initData.
     */
    private List<String> houseTypeList;
    /**
     * 1-based page of the latest request. A refresh sets it to 1, each load-more raises it before
     * sending, and showError lowers it again when a further page fails.
     */
    private int pageNo = 1;
    /**
     * Set true on each refresh and false once a reply shows there are no more pages. Load-more
     * checks it before sending a request.
     */
    private boolean hasMore = true;
    /**
     * This flag makes the "load complete" toast appear once per refresh cycle. onBGARefreshLayoutBeginRefreshing sets it back to
     * true and onBGARefreshLayoutBeginLoadingMore clears it after showing the toast.
     */
    private boolean loadCompleteShown = true;
    /**
     * Stored star level, -1 when none is saved. A value of 0 or below blocks the star-gated steps
     * in onItemClick(View, int).
     */
    int starLevel = -1;

    /**
     * Changes the alpha of the whole host activity window, not only the dialog: 0.6 while
     * businessDialog is up, and 1.0 on each of its close paths. FLAG_DIM_BEHIND is added on every
     * call and is not cleared here.
     */
    private void setWindowAlpha(float alpha) {
        Window window = requireActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        requireActivity().getWindow().setAttributes(lp);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Confirm step before a status check for one row. Confirm opens a loading dialog and calls
     * presenter.checkAdbpStatus. onDataLoaded and showError both dismiss that loading dialog.
     */
    private void showDeleteDialog(int position) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        // Not cancelable, so only the two buttons can close it.
        dialog.setCancelable(false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText("您确定要删除吗？");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog("");
                // Reads the row when confirm is tapped, using the position captured when the
                // dialog was built.
                presenter.checkAdbpStatus(demandList.get(position).getAdbpId());
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Each call inflates new content into the shared businessDialog, with listeners bound to this
     * position. Because the dialog is not cancelable, the exit, complaint and give-up handlers are
     * its only ways out, and each one restores the window alpha before dismissing.
     */
    private void showBusinessDialog(int position) {
        if (businessDialog == null) {
            businessDialog = new Dialog(requireActivity(), R.style.progress_ad);
        }
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_business, null);
            TextView tv_tousu = (TextView) view.findViewById(R.id.tv_tousu);
            ImageView iv_exit = (ImageView) view.findViewById(R.id.iv_exit);
            TextView tv_giveup = (TextView) view.findViewById(R.id.tv_giveup);
            iv_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setWindowAlpha(1.0f);
                    businessDialog.dismiss();
                }
            });
            tv_tousu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(requireActivity(), ComplaintServiceActivity.class));
                    setWindowAlpha(1.0f);
                    businessDialog.dismiss();
                }
            });
            tv_giveup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the same row on to the delete confirmation, which is a separate
                    // AlertDialog.
                    showDeleteDialog(position);
                    setWindowAlpha(1.0f);
                    businessDialog.dismiss();
                }
            });
            businessDialog.setContentView(view);
            businessDialog.setCancelable(false);
            WindowManager.LayoutParams params = businessDialog.getWindow().getAttributes();
            // Size is in pixels, not dp, so the dialog's physical size changes with screen
            // density.
            params.width = 800;
            params.height = 400;
            businessDialog.getWindow().setAttributes(params);
            businessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Dims the activity just before showing, to pair with the 1.0 restore in every close
            // handler.
            setWindowAlpha(0.6f);
            businessDialog.show();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Tab order here matches tabPosition in onFilterItemSelected. Tab 0 is the two-level region
     * list, tab 1 is budget from priceList and tab 2 is house type from houseTypeList. The last
     * tab is a house filter grid that reports through onGridConfirmed. priceList and houseTypeList
     * must already be filled by initData.
     */
    private void initFilterMenu() {
        String[] titles = {"意向区域", "预算", "户型", "更多"};
        final DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(requireActivity(), titles, this);
        dropMenuAdapter.setFirstView(AppUtils.createDoubleFilterView(context, this));
        dropMenuAdapter.setSecondView(AppUtils.createSingleFilterView(context, this, priceList, 1, "预算"));
        dropMenuAdapter.setThirdView(AppUtils.createSingleFilterView(context, this, houseTypeList, 2, "户型"));
        dropMenuAdapter.setFourthView(AppUtils.createHouseFilterView(context, this));
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    /**
     * Makes this fragment the delegate, so beginRefreshing and reaching the list bottom call the
     * two onBGARefreshLayoutBegin methods. The true argument turns on the load-more footer.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(requireActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * Only route that sets ARG_PAGE_KEY, which onCreate reads without a null check.
     */
    public static DemandBusinessFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        DemandBusinessFragment pageFragment = new DemandBusinessFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void showDemandList(List<DemandBusiness> model, int totalCount) {
        if (model.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        if (pageNo * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        demandList.addAll(model);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDemandBusinessList(List<DemandBusiness> models, int totalCount) {
        if (models.size() >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endRefreshing();
        demandList.clear();
        demandList.addAll(models);
        adapter.notifyDataSetChanged();
        if (demandList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Left empty: this screen does nothing with a single record or with uploaded files.
     */
    @Override
    public void showDemandRecord(DemandBusinessRecord result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    /**
     * Button roles differ from the label ids. btn_confirm is relabelled "取消" and only dismisses.
     * btn_cancel carries the action: it shows the btnCancel text, or "获取星级" when that is null, and
     * opens UserAgreementActivity with a url that carries the stored access_token. Every call in
     * this class passes null.
     */
    public void showTipsDialog(String title, String content, String btnCancel) {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        dialog.setCancelable(false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText(content);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("取消");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            btn_cancel.setText(btnCancel);
        } else {
            btn_cancel.setText("获取星级");
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(requireActivity(), UserAgreementActivity.class);
                String url = "https://m.service-portal.example/#!/wxbroker/login?token=" +
                        new SharedPrefsHelper(requireActivity()).getString("access_token");
                intent.putExtra("title", "综合服务系统");
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(requireActivity(), DemandBusinessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("adbpId", demandList.get(position).getAdbpId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onMessageClick(View view, int position) {
        showBusinessDialog(position);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * A failed further page keeps the rows already shown and is asked for again next time. Any
     * other failure clears the list and ends both the refresh and load-more animations so
     * neither spinner hangs, then shows errorView.
     */
    @Override
    public void showError(int type, String msg) {
        // Closes any loading dialog first, such as the one opened by showDeleteDialog's confirm.
        dismissLoadingDialog();
        // Only type 2 counts as a further-page failure. If page 3 fails, pageNo goes back to 2,
        // and the next load-more sends 3 again. A type 2 failure on page 1 falls through to the
        // clearing branch.
        if (2 == type && pageNo > 1) {
            pageNo--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        demandList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void onItemClick(View view, int i) {
        int status = demandList.get(i).getProgress();
        switch (status) {
            case 3:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                // Cases 3, 5, 6 and 9 all open SellerCommissionContractActivity with businessType
                // 1. They differ in contractType (4, 2, 3 and 6) and in which ids they pass.
                Intent intent = new Intent(context, SellerCommissionContractActivity.class);
                intent.putExtra("contractType", 4);
                intent.putExtra("abpId", demandList.get(i).getAdbpId());
                // getDemand() is called without a check, so rows with progress 3, 4 or 6 must
                // carry a demand object.
                intent.putExtra("abdId", demandList.get(i).getDemand().getId());
                intent.putExtra("abId", demandList.get(i).getAbId());
                intent.putExtra("businessType", 1);
                startActivity(intent);
                break;
            case 4:
                // Reuses the intent variable declared in case 3, since all cases of a Java switch
                // share one scope.
                intent = new Intent(context, LeaseTakeRecordActivity.class);
                intent.putExtra("adbpId", demandList.get(i).getAdbpId());
                intent.putExtra("abdId", demandList.get(i).getDemand().getId());
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case 5:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                intent = new Intent(context, SellerCommissionContractActivity.class);
                intent.putExtra("contractType", 2);
                intent.putExtra("abpId", demandList.get(i).getAdbpId());
                intent.putExtra("sign_name", demandList.get(i).getName());
                intent.putExtra("name", prefs.getString("name"));
                intent.putExtra("abId", demandList.get(i).getAbId());
                intent.putExtra("businessType", 1);
                startActivity(intent);
                break;
            case 6:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                intent = new Intent(context, SellerCommissionContractActivity.class);
                intent.putExtra("contractType", 3);
                intent.putExtra("abpId", demandList.get(i).getAdbpId());
                // ahbpId gets the same getAdbpId value as abpId.
                intent.putExtra("ahbpId", demandList.get(i).getAdbpId());
                intent.putExtra("abdId", demandList.get(i).getDemand().getId());
                intent.putExtra("abId", demandList.get(i).getAbId());
                intent.putExtra("businessType", 1);
                startActivity(intent);
                break;
            case 9:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                intent = new Intent(context, SellerCommissionContractActivity.class);
                intent.putExtra("contractType", 6);
                intent.putExtra("abpId", demandList.get(i).getAdbpId());
                intent.putExtra("abId", demandList.get(i).getAbId());
                intent.putExtra("businessType", 1);
                startActivity(intent);
                break;
            case 10:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                startActivity(new Intent(context, ShouwenActivity.class));
                break;
            case 12:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                intent = new Intent(context, DemandServiceCommentActivity.class);
                // adbpId is added only when it is non-null, so DemandServiceCommentActivity may
                // receive no adbpId extra.
                if (demandList.get(i).getAdbpId() != null) {
                    intent.putExtra("adbpId", demandList.get(i).getAdbpId());
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onFilterItemSelected(int tabPosition, String title, String TabItem) {
        if (tabPosition == 1 || tabPosition == 2) {
            if (title.equals("预算")) {
                filterBean.setTitle2(TabItem);
            } else if (title.equals("户型")) {
                filterBean.setTitle3(TabItem);
            }
            filterBean.setPosition(tabPosition);
            filterBean.setPositionTitle(TabItem);
            if (TabItem.equals("不限")) {
                filterBean.setPositionTitle(title);
            }
        }
        if (tabPosition == 0) {
            filterBean.setDoubleListLeft(title);
            filterBean.setDoubleListRight(TabItem);
            filterBean.setPosition(tabPosition);
            if (title.equals("不限")) {
                filterBean.setPositionTitle("意向区域");
            } else {
                filterBean.setPositionTitle(TabItem);
            }
        }
        // Skipped for tab 3, because getPosition would still hold the tab picked before it.
        if (tabPosition != 3)
            dropDownMenu.setTabText(filterBean.getPosition(), filterBean.getPositionTitle());
        dropDownMenu.closeMenu();
        // Starting a refresh calls onBGARefreshLayoutBeginRefreshing, which rebuilds the query from filterBean.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        filterBean.setListOfGrid(key);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            demandList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;
        List<String> entrustWay, entrustCount, entrustProgress;
        // The "更多" grid (AppUtils.createHouseFilterView) holds three lists, read by index: 0 to 2
        // are sent as area, direction and decoration, as in onBGARefreshLayoutBeginLoadingMore.
        if (filterBean.getListOfGrid() == null) {
            // No grid confirmed yet, so all three grid keys are sent as null.
            entrustWay = entrustCount = entrustProgress = null;
        } else {
            entrustWay = filterBean.getListOfGrid().get(0);
            entrustCount = filterBean.getListOfGrid().get(1);
            entrustProgress = filterBean.getListOfGrid().get(2);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("spId", spId);
        map.put("region", filterBean.getDoubleListLeft());
        map.put("regionDetail", filterBean.getDoubleListRight());
        map.put("price", filterBean.getTitle2());//预算
        map.put("houseType", filterBean.getTitle3());//户型
        map.put("area", entrustWay);
        map.put("direction", entrustCount);
        map.put("decoration", entrustProgress);

        // The first page is sent as pageNo 1; onBGARefreshLayoutBeginLoadingMore raises pageNo before
        // each further page.
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        // Page 1 goes through loadDemandPage, while further pages use loadDemandList.
        presenter.loadDemandPage(map);
    }

    @Override
    public void onDataLoaded(int type, String msg) {
        dismissLoadingDialog();
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Load-more delegate. Returning false tells the layout not to show its loading-more state.
     * Returning true means a request has been sent, and the layout waits until endLoadingMore() is called.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // Unlike the refresh path, rows already loaded are kept here.
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        // The map repeats the refresh query field for field, so further pages use the same
        // filters.
        if (hasMore) {
            List<String> area, direction, decoration;
            if (filterBean.getListOfGrid() == null) {
                area = direction = decoration = null;
            } else {
                area = filterBean.getListOfGrid().get(0);
                direction = filterBean.getListOfGrid().get(1);
                decoration = filterBean.getListOfGrid().get(2);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("spId", spId);
            map.put("region", filterBean.getDoubleListLeft());
            map.put("regionDetail", filterBean.getDoubleListRight());
            map.put("price", filterBean.getTitle2());//预算
            map.put("houseType", filterBean.getTitle3());//户型
            map.put("area", area);
            map.put("direction", direction);
            map.put("decoration", decoration);
            // Pre-increment: after page 1 this sends 2 and leaves pageNo at 2, the value
            // showDemandList uses in its hasMore check.
            map.put("pageNo", ++pageNo);
            map.put("pageSize", PAGE_SIZE);
            presenter.loadDemandList(map);
            return true;
        } else {
            if (loadCompleteShown) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteShown = false;
            }
            hasMore = false;
            return false;
        }
    }

    @Override
    protected DemandPresenterImpl createPresenter() {
        return new DemandPresenterImpl(this, requireActivity());
    }

    @Override
    protected void initViews(View rootView) {
        if (initialized) return;
        initialized = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        rv_demand.setLayoutManager(linearLayoutManager);
        rv_demand.addItemDecoration(new DividerItemDecoration(requireActivity(), R.drawable.divider_rvitem));
        demandList = new ArrayList<>();
        adapter = new DemandBusinessAdapter(requireActivity(), demandList);
        adapter.setOnDemandClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Passing the parent gives the views correct layout params; attachToRoot false leaves
        // showing them to the adapter.
        emptyView = requireActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_demand.getParent(), false);
        noNetworkView = requireActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_demand.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = requireActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_demand.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        // Row-level taps go to onItemClick(BaseQuickAdapter, View, int); the adapter's own
        // listener was set above.
        adapter.setOnItemClickListener(this);
        rv_demand.setAdapter(adapter);
        initRefreshLayout();
        // Only logs the scroll state. Load-more is driven by mRefreshLayout's delegate instead.
        rv_demand.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.e("onScrollStateChanged" + newState);
            }
        });
        initFilterMenu();
        // First load. lazyLoad also starts a refresh.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * This must run before initViews. initFilterMenu reads priceList and houseTypeList, and onBGARefreshLayoutBeginRefreshing
     * reads filterBean.
     */
    @Override
    public void initData() {
        // Arrays.asList returns a fixed-size list, which is fine here because priceList is never
        // changed.
        priceList = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeList = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        // Copied into an ArrayList because add(0, ...) on the fixed-size Arrays.asList list would
        // throw.
        houseTypeList = new ArrayList<String>(houseTypeList);
        houseTypeList.add(0, "不限");
        filterBean = new FilterBean();
        prefs = new SharedPrefsHelper(requireActivity());
        spId = prefs.getString("spId");
        // -1 when no star level is stored, which counts as no star.
        starLevel = prefs.getInt("star_level", -1);
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_demandbusiness, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(ARG_PAGE_KEY);
    }
}
