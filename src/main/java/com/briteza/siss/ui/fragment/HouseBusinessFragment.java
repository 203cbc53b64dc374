/*
 * Shows a paged, filterable list of house business records and sends each row's actions to other
 * screens. initViews builds the RecyclerView, the empty, error and no-network views, the
 * pull-to-refresh layout and a four-tab drop-down filter, then starts a refresh. Refresh and
 * load-more both build the same query map from the shared FilterBean, spId and pageNo and pass it
 * to the presenter; the presenter's callbacks then update houseList and the adapter. Filter
 * callbacks write into the FilterBean and restart the refresh. initViews relies on initData having
 * already set priceItems, houseTypeItems, filter, prefs and spId.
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
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DropMenuAdapter;
import com.briteza.siss.adapter.HouseBusinessAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.entity.FilterBean;
import com.briteza.siss.house.contract2.HouseBusinessContract;
import com.briteza.siss.house.contract2.HouseBusinessPresenterImpl;
import com.briteza.siss.ui.activity.ComplaintServiceActivity;
import com.briteza.siss.ui.activity.HouseBusinessActivity;
import com.briteza.siss.ui.activity.LeaseTakeRecordActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractActivity;
import com.briteza.siss.ui.activity.ServiceCommentActivity;
import com.briteza.siss.ui.activity.ShouwenActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves as the presenter's view, the refresh delegate, the filter listener and both
 * adapter click listeners, so every callback reads and changes the same fields below.
 */
public class HouseBusinessFragment extends BaseMvpFragment<HouseBusinessPresenterImpl> implements HouseBusinessContract.HouseBusinessView, BGARefreshLayout.BGARefreshLayoutDelegate, FilterListener, BaseQuickAdapter.OnItemClickListener, HouseBusinessAdapter.ItemClickListener {

    /**
     * Key under which newInstance stores the page index; onCreate reads it back into page.
     */
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.mFilterContentView)
    LinearLayout mFilterContentView;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private int page;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    /**
     * Backing list handed to the adapter in initViews. Callbacks change it in place and then
     * notify, so the adapter keeps seeing the same list object.
     */
    private List<HouseBusiness> houseList;
    private HouseBusinessAdapter adapter;
    private List<String> priceItems;
    private List<String> houseTypeItems;
    /**
     * Holds the current choices of all four filter tabs; every refresh and load-more request is
     * built from it.
     */
    FilterBean filter;
    String spId;
    private SharedPrefsHelper prefs;
    /**
     * Last page number requested. A refresh resets it to 1, load-more raises it before sending,
     * and showError lowers it again when a further page fails.
     */
    private int pageNo = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Set false once the server's total count has been reached; load-more then sends no request.
     */
    private boolean hasMore = true;
    /**
     * Lets the "load complete" toast appear only once until the next refresh sets it true again.
     */
    private boolean needLoadCompleteTip = true;
    /**
     * Guards initViews so the adapter, listeners and first refresh are set up only once per
     * fragment instance.
     */
    private boolean initialized = false;
    View noNetworkView;
    View errorView;
    View emptyView;
    public Dialog dialog;
    /**
     * Stays -1 when no star level is stored; any value of 0 or below blocks every row action
     * except progress 4 in onItemChildClick.
     */
    int starLevel = -1;


    /**
     * The page index goes into the arguments Bundle rather than a field, so it is still there when
     * the fragment is recreated from its arguments.
     */
    public static HouseBusinessFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        HouseBusinessFragment fragment = new HouseBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVisible() {

    }

    /**
     * Changes the alpha of the host activity's window and turns on FLAG_DIM_BEHIND.
     * showBusinessDialog passes 0.6 when it opens and 1.0 on each of its exits, so the screen goes
     * back to normal.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * Asks for confirmation before giving up the business at position. Confirm sends that row's
     * ahbpId to presenter.loadStatus; the result comes back through showSuccess or showError.
     */
    private void showDeleteDialog(final int position) {
        final View dialog_view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tips, null);
        final AlertDialog delete_dialog = new AlertDialog.Builder(getActivity()).create();
        delete_dialog.setCancelable(false);


        TextView tv_title = (TextView) dialog_view.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips = (TextView) dialog_view.findViewById(R.id.tv_tips);
        tv_tips.setText("您确定要删除吗？");
        Button btn_confirm = (Button) dialog_view.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) dialog_view.findViewById(R.id.btn_cancel);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete_dialog.dismiss();


            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The loading dialog opened here is closed by dismissLoadingDialog in showSuccess
                // or showError.
                showLoadingDialog("");
                presenter.loadStatus(houseList.get(position).getAhbpId());
                delete_dialog.dismiss();

            }
        });
        delete_dialog.setView(dialog_view);
        delete_dialog.show();
    }

    /**
     * The Dialog is created once and then reused; only its content view is replaced on each call,
     * so the new listeners capture the current position.
     */
    private void showBusinessDialog(final int position) {
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.progress_ad);
        }
        try {
            View contextView = getLayoutInflater().inflate(R.layout.dialog_business, null);
            TextView tv_tousu = (TextView) contextView.findViewById(R.id.tv_tousu);
            TextView tv_giveup = (TextView) contextView.findViewById(R.id.tv_giveup);
            ImageView iv_exit = (ImageView) contextView.findViewById(R.id.iv_exit);
            iv_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setWindowAlpha(1.0f);
                    dialog.dismiss();
                }
            });
            tv_tousu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), ComplaintServiceActivity.class));
                    setWindowAlpha(1.0f);
                    dialog.dismiss();
                }
            });
            tv_giveup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The delete confirmation is opened first, then the window alpha is restored
                    // and this dialog is closed, so the two dialogs swap places.
                    showDeleteDialog(position);
                    setWindowAlpha(1.0f);

                    dialog.dismiss();


                }
            });

            dialog.setContentView(contextView);
            dialog.setCancelable(false);
            WindowManager.LayoutParams manager = dialog.getWindow().getAttributes();
            // Fixed size in pixels, 800 by 400, on every screen density.
            manager.width = 800;
            manager.height = 400;

            dialog.getWindow().setAttributes(manager);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Dims the host window while the dialog is up; each of the three exits sets the alpha
            // back to 1.0.
            setWindowAlpha(0.6f);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab indexes 0 to 3 follow the order of titles. The single-choice views get 1 and 2, which
     * come back as position in onFilterItemSelected. Tab 0 is a two-level list, and tab 3 is a
     * grid whose result goes to onGridConfirmed.
     */
    private void initDropDownMenu() {
        String[] titles = {"区域", "售价", "户型", "更多"};
        DropMenuAdapter dropMenuAdapter = new DropMenuAdapter(getActivity(), titles, this);
        dropMenuAdapter.setFirstView(com.briteza.siss.util.AppUtils.createDoubleFilterView(context, this));
        dropMenuAdapter.setSecondView(com.briteza.siss.util.AppUtils.createSingleFilterView(context, this, priceItems, 1,"售价"));
        dropMenuAdapter.setThirdView(com.briteza.siss.util.AppUtils.createSingleFilterView(context, this, houseTypeItems, 2,"户型"));
        dropMenuAdapter.setFourthView(com.briteza.siss.util.AppUtils.createHouseFilterView(context, this));
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * The button with id btn_confirm is labelled "取消" and only closes the dialog. The btn_cancel
     * button shows cancel, or "获取星级" when cancel is null, and opens UserAgreementActivity on a web
     * page.
     */
    public void showTipsDialog(String title, String content, String cancel) {

        final View dialog_view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tips, null);
        final AlertDialog tipsDialog = new AlertDialog.Builder(getActivity()).create();
        tipsDialog.setCancelable(false);
        TextView tv_title = (TextView) dialog_view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_tips = (TextView) dialog_view.findViewById(R.id.tv_tips);
        tv_tips.setText(content);
        Button btn_confirm = (Button) dialog_view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("取消");
        Button btn_cancel = (Button) dialog_view.findViewById(R.id.btn_cancel);
        if (cancel != null) {
            btn_cancel.setText(cancel);
        } else {
            btn_cancel.setText("获取星级");
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipsDialog.dismiss();

                Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
                // The stored access_token is added as the token query parameter of the page URL
                // passed to UserAgreementActivity.
                String url = "https://m.broker-portal.example/#!/wxbroker/login?token=" + new SharedPrefsHelper(getActivity()).getString("access_token");
                intent.putExtra("title", "综合服务系统");
                intent.putExtra("url", url);
                startActivity(intent);

            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipsDialog.dismiss();

            }
        });
        tipsDialog.setView(dialog_view);
        tipsDialog.show();
    }


    @Override
    protected void initViews(View contentView) {
        // Later calls return at once, so rows, decorations and listeners are never added twice.
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_house.setLayoutManager(mLayoutManager);

        rv_house.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        houseList = new ArrayList<>();
        adapter = new HouseBusinessAdapter(getActivity(), houseList);
        adapter.setOnItemClickListener(this);
        adapter.setClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The state views are inflated against the RecyclerView's parent without being attached,
        // so they get layout parameters and can later be given to the adapter as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both retry views check the network first. beginRefreshing then calls
                // onBGARefreshLayoutBeginRefreshing, which sends the request.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }

                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }

                mRefreshLayout.beginRefreshing();
            }
        });
        // The adapter is attached before the first refresh starts, so the first page can be shown
        // as soon as it arrives.
        rv_house.setAdapter(adapter);
        initRefreshLayout();
        initDropDownMenu();
        // Starts the first load through the refresh delegate, so no separate load call is needed.
        mRefreshLayout.beginRefreshing();

    }

    @Override
    protected HouseBusinessPresenterImpl createPresenter() {
        return new HouseBusinessPresenterImpl(this, getActivity());
    }


    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initData() {

        // Arrays.asList returns a fixed-size list. houseTypeItems is copied into an ArrayList next
        // so "不限" can be inserted at index 0; priceItems is never changed, so it is not copied.
        priceItems = Arrays.asList(getResources().getStringArray(R.array.string_price_array));
        houseTypeItems = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        houseTypeItems = new ArrayList<>(houseTypeItems);
        // "不限" becomes the first house-type choice. onFilterItemSelected looks for this value to
        // put the tab's own title back.
        houseTypeItems.add(0,"不限");
        filter = new FilterBean();
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        // Read once here, so a star level saved later is only seen by a new fragment instance.
        starLevel = prefs.getInt("star_level", -1);
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_housebusiness, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is expected to be non-null, which newInstance ensures.
        page = getArguments().getInt(PAGE_ARG_KEY);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * A failed further page keeps the rows already shown and is asked for again next time; any
     * other failure clears the list and stops both the refresh and load-more animations.
     */
    @Override
    public void showError(int type, String msg) {
        dismissLoadingDialog();
        // Example: load-more raised pageNo to 3 and the request fails with type 1; pageNo goes
        // back to 2, so the next load-more asks for page 3 again. A type 1 failure on page 1 takes
        // the full clearing path below.
        if (1 == type && pageNo > 1) {
            pageNo--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        houseList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        // Tapping the error view retries through the same network check as the no-network view.
        adapter.setEmptyView(errorView);

    }


    @Override
    public void showBusinessRecord(HouseBusinessRecord model) {

    }

    @Override
    public void showContracts(List<AppContractList> result) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen, passing the row's ahbpId as a Serializable extra under
        // "ahbpId".
        Intent intent = new Intent(getActivity(), HouseBusinessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ahbpId", houseList.get(position).getAhbpId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // Dispatches on the row's progress code. Every case except 4 first needs starLevel above
        // 0; otherwise it shows the no-star dialog with the stored "no_star" text, or
        // R.string.not_star_tips when that is null. Progress values without a case do nothing.
        switch (houseList.get(position).getProgress()) {
            case 6:
                if (starLevel <= 0) {
                    // null is passed for cancel, so the dialog's action button gets its default
                    // label.
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                // Progress 6 opens the contract screen with contractType 3 and passes the row's
                // ahbpId as both abpId and ahbpId, along with the house id and asId.
                Intent intent6 = new Intent(context, SellerCommissionContractActivity.class);
                intent6.putExtra("contractType", 3);
                intent6.putExtra("abpId", houseList.get(position).getAhbpId());
                intent6.putExtra("ahbpId", houseList.get(position).getAhbpId());
                intent6.putExtra("ahrId", houseList.get(position).getHouse().getId());
                intent6.putExtra("asId", houseList.get(position).getAsId());
                intent6.putExtra("businessType", 1);
                startActivity(intent6);
                break;
            case 12:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                Intent intent = new Intent(context, ServiceCommentActivity.class);
                // ahbpId is only added when it is non-null, so the comment screen may get no id.
                if (houseList.get(position).getAhbpId() != null) {
                    intent.putExtra("ahbpId", houseList.get(position).getAhbpId());
                }
                startActivity(intent);
                break;
            case 10:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                // Progress 10 opens its screen without any extras.
                Intent intent1 = new Intent(context, ShouwenActivity.class);

                startActivity(intent1);
                break;
            case 9:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                // Progress 9 opens contractType 6 and, unlike progress 3 and 6, sends no house id.
                Intent intent9 = new Intent(context, SellerCommissionContractActivity.class);
                intent9.putExtra("contractType", 6);
                intent9.putExtra("abpId", houseList.get(position).getAhbpId());
                intent9.putExtra("asId", houseList.get(position).getAsId());
                intent9.putExtra("businessType", 1);
                startActivity(intent9);
                break;
            case 3:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                // Progress 3 opens contractType 1 with the record, house and asId ids.
                Intent intent2 = new Intent(context, SellerCommissionContractActivity.class);
                intent2.putExtra("contractType", 1);
                intent2.putExtra("abpId", houseList.get(position).getAhbpId());
                intent2.putExtra("ahrId", houseList.get(position).getHouse().getId());
                intent2.putExtra("asId", houseList.get(position).getAsId());
                intent2.putExtra("businessType", 1);
                startActivity(intent2);
                break;
            case 4:
                // Progress 4 is the only case without a star-level check; it opens the record
                // screen with type 3.
                Intent intent7 = new Intent(context, LeaseTakeRecordActivity.class);
                intent7.putExtra("ahbpId", houseList.get(position).getAhbpId());
                intent7.putExtra("ahrId", houseList.get(position).getHouse().getId());
                intent7.putExtra("type", 3);
                startActivity(intent7);
                break;
            case 5:
                if (starLevel <= 0) {
                    showTipsDialog("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    return;
                }
                // Progress 5 opens contractType 2 with the row's name as sign_name and the user
                // name stored in prefs as name.
                Intent intent5 = new Intent(context, SellerCommissionContractActivity.class);
                intent5.putExtra("contractType", 2);
                intent5.putExtra("abpId", houseList.get(position).getAhbpId());
                intent5.putExtra("sign_name", houseList.get(position).getName());
                intent5.putExtra("name", prefs.getString("name"));
                intent5.putExtra("asId", houseList.get(position).getAsId());
                intent5.putExtra("businessType", 1);
                startActivity(intent5);
                break;

        }
    }

    @Override
    public void onGridConfirmed(int position, List<List<String>> key) {
        // Stores every grid group. A refresh reads groups 0, 1 and 2 as area, direction and
        // decoration, then starts again from page 1.
        filter.setListOfGrid(key);
        dropDownMenu.closeMenu();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int position, String positionTitle, String urlValue) {
        // On tabs 1 and 2, positionTitle tells which tab it is and urlValue is stored as title2 or
        // title3. The tab then shows the chosen value. For example, choosing "不限" under "户型"
        // stores "不限" as title3 and shows "户型" on the tab again.
        if (position == 1 || position == 2) {
            if (positionTitle.equals("售价"))
                filter.setTitle2(urlValue);
            else if (positionTitle.equals("户型"))
                filter.setTitle3(urlValue);
            filter.setPosition(position);
            filter.setPositionTitle(urlValue);
            if (urlValue.equals("不限"))
                filter.setPositionTitle(positionTitle);
        }

        if (position == 0) {
            // On tab 0 the left and right choices become region and regionDetail. If the left side
            // is "不限", the tab text goes back to "区域".
            filter.setDoubleListLeft(positionTitle);
            filter.setDoubleListRight(urlValue);
            filter.setPosition(position);

            if (positionTitle.equals("不限"))
                filter.setPositionTitle("区域");
            else
                filter.setPositionTitle(urlValue);
        }
        // Position 3 is the grid filter and keeps its tab text. Its values arrive through
        // onGridConfirmed instead.
        if (position != 3) {
            dropDownMenu.setTabText(filter.getPosition(), filter.getPositionTitle());
        }
        dropDownMenu.closeMenu();
        // Every selection closes the menu and refreshes from page 1 with the new filter.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Fresh load: resets paging to page 1 and re-arms the completion toast. The three grid
     * groups are sent as area, direction and decoration, as in load-more.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the list is emptied and the no-network view is shown; pageNo and hasMore
        // are left unchanged.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        pageNo = 1;
        hasMore = true;
        needLoadCompleteTip = true;
        // If a grid has been confirmed, it must hold at least three groups, or get(2) throws.
        // Before any grid is confirmed, all three values stay null.
        List<String> areas = filter.getListOfGrid() == null ? null : filter.getListOfGrid().get(0);
        List<String> directions = filter.getListOfGrid() == null ? null : filter.getListOfGrid().get(1);
        List<String> decorations = filter.getListOfGrid() == null ? null : filter.getListOfGrid().get(2);


        // Uses the same keys as load-more. Filters that were never set are sent as null values.
        Map<String, Object> map = new HashMap();
        map.put("spId", spId);
        map.put("region", filter.getDoubleListLeft());
        map.put("regionDetail", filter.getDoubleListRight());
        map.put("price", filter.getTitle2());
        map.put("houseType", filter.getTitle3());
        map.put("area", areas);
        map.put("direction", directions);
        map.put("decoration", decorations);

        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        // The result comes back through showHouseBusinessPage, or through showError on failure.
        presenter.loadHouseBusinessPage(map);
    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> model, int totalCount) {
        // Example: totalCount 7 with 7 rows returned means the first page already holds
        // everything, so load-more stops.
        if (model.size() >= totalCount)
            hasMore = false;
        mRefreshLayout.endRefreshing();
        // A refresh replaces the rows rather than appending to them.
        houseList.clear();
        houseList.addAll(model);
        adapter.notifyDataSetChanged();
        if (houseList.size() == 0) {

            // The empty view is set only when the result has no rows.
            adapter.setEmptyView(emptyView);

        }
    }

    @Override
    public void showHouseBusinessPageForApp(List<HouseBusiness> model, int totalCount) {
        // An empty further page ends paging at once, with its own toast.
        if (model.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Example: with PAGE_SIZE 10, page 3 against totalCount 25 gives 30 >= 25, so no more
        // pages; page 2 gives 20 < 25, so loading goes on.
        if (pageNo * PAGE_SIZE >= totalCount)
            hasMore = false;
        mRefreshLayout.endLoadingMore();
        // Rows of a further page are appended after the ones already shown.
        houseList.addAll(model);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        dismissLoadingDialog();
        // Type 2 starts a full refresh from page 1 so the list shows the change; any other type
        // only stops the refresh animation.
        if (2 == type) {
            mRefreshLayout.beginRefreshing();
        } else {
            mRefreshLayout.endRefreshing();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When offline, the rows already shown are kept. Returning false means no load-more has
        // been started.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            List<String> areas = null;
            List<String> directions = null;
            List<String> decorations = null;
            // The "更多" grid (AppUtils.createHouseFilterView) has three groups: area, direction
            // and decoration, sent as in the refresh.
            if (filter.getListOfGrid() != null) {
                areas = filter.getListOfGrid().get(0);
                directions = filter.getListOfGrid().get(1);
                decorations = filter.getListOfGrid().get(2);
            }
            Map<String, Object> map = new HashMap();
            map.put("spId", spId);
            map.put("region", filter.getDoubleListLeft());
            map.put("regionDetail", filter.getDoubleListRight());
            map.put("price", filter.getTitle2());
            map.put("houseType", filter.getTitle3());
            map.put("area", areas);
            map.put("direction", directions);
            map.put("decoration", decorations);

            // pageNo is advanced before the request is made; showError steps it back if the request
            // fails, so the next load-more asks for the same page again.
            pageNo++;
            map.put("pageNo", pageNo);
            map.put("pageSize", PAGE_SIZE);
            // The result comes back through showHouseBusinessPageForApp, or through showError with
            // pageNo already raised.
            presenter.loadHouseBusinessPageForApp(map);

            return true;
        } else {
            // The toast appears once; needLoadCompleteTip stays false until the next refresh sets
            // it true.
            if (needLoadCompleteTip) {
                showToast(getResources().getString(R.string.load_complete));
                needLoadCompleteTip = false;
            }

            hasMore = false;

        }


        return false;
    }

    @Override
    public void onMessageClick(View view, int position) {
        // The adapter's message action on a row opens the business dialog for that row's position.
        showBusinessDialog(position);
    }
}
