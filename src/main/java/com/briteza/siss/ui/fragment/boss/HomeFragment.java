/*
 * Shows a home dashboard of business counts, follow-up statistics for one week-long period, deal
 * totals and commissions, with red badges on three entries. initData reads soId and orgId from
 * SharedPrefsHelper and computes the period. onVisible and pull-to-refresh then call loadData,
 * which asks HomePresenter for base data, tips and follow statistics. The presenter answers
 * through the HomeContract.View2 callbacks below, which fill the views and end the refresh
 * indicator. Badge state lives in prefs: each callback compares the server count with a stored
 * "seen" count, and taps or badge drags store the current count as the new baseline.
 */
package com.briteza.siss.ui.fragment.boss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.n.a.home.HomeContract;
import com.briteza.siss.n.a.home.HomePresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.activity.FollowActivity;
import com.briteza.siss.ui.activity.LeaseRentFollowActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.activity.MyDemandActivity;
import com.briteza.siss.ui.activity.MyHouseActivity;
import com.briteza.siss.ui.activity.MyLeaseActivity;
import com.briteza.siss.ui.activity.MyRentActivity;
import com.briteza.siss.ui.activity.SearchActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.ui.activity.boss.BossBranchActivity;
import com.briteza.siss.ui.activity.boss.BossDemandBusinessActivity;
import com.briteza.siss.ui.activity.boss.BossHouseBusinessActivity;
import com.briteza.siss.ui.activity.boss.BossHouseCooperationActivity;
import com.briteza.siss.ui.activity.boss.BossHouseCooperationBusinessActivity;
import com.briteza.siss.ui.activity.boss.BossLeaseBusinessActivity;
import com.briteza.siss.ui.activity.boss.BossNoSignActivity;
import com.briteza.siss.ui.activity.boss.BossPersonActivity;
import com.briteza.siss.ui.activity.boss.BossRentBusinessActivity;
import com.briteza.siss.ui.activity.boss.ErpConfirmOrderActivity;
import com.briteza.siss.ui.activity.boss.PrivateApplyListActivity;
import com.briteza.siss.ui.fragment.UriCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeFragment  extends BaseMvpFragment<HomePresenter> implements HomeContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Host activity cast to UriCallback in onAttach and set back to null in onDetach.
     */
    private UriCallback interactionListener;

    @BindView(R.id.ll_private)
    BGABadgeLinearLayout ll_private;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.ll_confirm_order)
    BGABadgeLinearLayout ll_confirm_order;
    @BindView(R.id.tv_house_leiji)
    TextView tv_house_leiji;
    @BindView(R.id.tv_house_weituo)
    TextView tv_house_weituo;
    @BindView(R.id.tv_house_xinzeng)
    TextView tv_house_xinzeng;
    @BindView(R.id.tv_house_fenxiang)
    TextView tv_house_fenxiang;
    @BindView(R.id.tv_house_fangpan)
    TextView tv_house_fangpan;

    @BindView(R.id.tv_demand_leiji)
    TextView tv_demand_leiji;
    @BindView(R.id.tv_demand_weituo)
    TextView tv_demand_weituo;
    @BindView(R.id.tv_demand_xinzeng)
    TextView tv_demand_xinzeng;
    @BindView(R.id.tv_demand_daikan)
    TextView tv_demand_daikan;

    @BindView(R.id.tv_lease_leiji)
    TextView tv_lease_leiji;
    @BindView(R.id.tv_lease_weituo)
    TextView tv_lease_weituo;
    @BindView(R.id.tv_lease_xinzeng)
    TextView tv_lease_xinzeng;
    @BindView(R.id.tv_lease_fenxiang)
    TextView tv_lease_fenxiang;
    @BindView(R.id.tv_lease_fangpan)
    TextView tv_lease_fangpan;

    @BindView(R.id.tv_rent_leiji)
    TextView tv_rent_leiji;
    @BindView(R.id.tv_rent_weituo)
    TextView tv_rent_weituo;
    @BindView(R.id.tv_rent_xinzeng)
    TextView tv_rent_xinzeng;
    @BindView(R.id.tv_rent_daikan)
    TextView tv_rent_daikan;

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_deal_count)
    TextView tv_deal_count;
    @BindView(R.id.tv_deal_commission)
    TextView tv_deal_commission;

    @BindView(R.id.tv_percentage)
    TextView tv_percentage;

    @BindView(R.id.ll_no_sign)
    BGABadgeLinearLayout ll_no_sign;
    /**
     * Latest counts, parsed in showBaseData (privateCount, cooCount) and showFollowStatistic
     * (confirmOrderCount). A tap on the entry or a badge drag writes them to prefs as the seen
     * baseline for the next badge comparison.
     */
    int privateCount;
    int cooCount;
    int confirmOrderCount;

    @BindView(R.id.tv_house_bs_count)
    TextView tv_house_bs_count;
    @BindView(R.id.tv_demand_bs_count)
    TextView tv_demand_bs_count;
    @BindView(R.id.tv_lease_bs_count)
    TextView tv_lease_bs_count;
    @BindView(R.id.tv_rent_bs_count)
    TextView tv_rent_bs_count;
    @BindView(R.id.tv_house_co_business)
    TextView tv_house_co_business;

    private ShareAction shareAction;

    private SharedPrefsHelper prefs;
    /**
     * Read from prefs in initData; passed to every presenter request and added as an extra to most
     * activities launched from onClick.
     */
    String soId;
    String userName;
    String orgId;
    /**
     * personCount and branchCount come from the host activity's intent extras and stay null when
     * those extras are absent, since getStringExtra returns null for a missing key.
     */
    String personCount;
    String branchCount;

    /**
     * Rebuilt by showBanners from each banner's getBanner(), in the list's order.
     */
    private List<String> bannerUrls = new ArrayList<>();
    private List<AppTips> tips = new ArrayList<>();

    protected TransferConfig transferConfig;
    protected Transferee transferManager;

    /**
     * Week bounds computed once in initData through initDateRange. A pull-to-refresh reuses the
     * same two strings, so the period only moves when initData runs again.
     */
    String periodStart;
    String periodEnd;
    Calendar calendar;

    private UMShareListener shareListener;

    /**
     * Fetches base data, tips and follow statistics for the current period. Without a connection
     * it shows a toast, ends the refresh indicator itself and returns before any request, since no
     * callback runs on that path.
     */
    private void loadData () {
        if (!NetworkUtils.isConnected(getActivity())) {
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // The three requests answer independently. showBaseData, showTips, showMessage and
        // showError each end the refresh indicator, but showFollowStatistic does not, so whichever
        // of those arrives first stops the spinner.
        presenter.loadBaseData(soId);
        presenter.loadTips();
        presenter.loadFollowStatistic(null, null, soId, periodStart, periodEnd);
    }

    /**
     * Sets this fragment as the refresh delegate, so pull-to-refresh calls onBGARefreshLayoutBeginRefreshing and load-more asks
     * onBGARefreshLayoutBeginLoadingMore.
     */
    private void initRefreshLayout() {

        mRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // 设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("正在加载...");
        mRefreshLayout.setNestedScrollingEnabled(false);
    }

    /**
     * Takes no arguments; all setup comes from prefs and the host intent in initData.
     */
    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    /**
     * Builds the period from calendar. The variable month holds the day of month d. month2 is the
     * 1-based month, because Calendar.MONTH is zero-based (in June it returns 5, so month2 is 6).
     * getWeekCount(d) gives the week index that both AppUtils helpers receive. The end helper also
     * gets the month's day count from getDaysInMonth.
     */
    private void initDateRange(){

        int month = AppUtils.getDayOfMonth(calendar.getTime());
        int month2 = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int week = AppUtils.getWeekCount(month);
        periodStart = AppUtils.getWeekStartDate(month2, week, calendar.getTime());
        periodEnd = AppUtils.getWeekEndDate(month2, week, AppUtils.getDaysInMonth(year, month2), calendar.getTime());
    }

    /**
     * Left empty; loading is driven by onVisible instead.
     */
    @Override
    public void lazyLoad() {

    }

    @OnClick({R.id.et_search, R.id.ll_person, R.id.ll_buyer, R.id.ll_branch, R.id.ll_lease, R.id.ll_deal_count, R.id.ll_deal_commission, R.id.ll_total,
            R.id.ll_fenyong, R.id.ll_private, R.id.ll_no_sign, R.id.tv_rank, R.id.ll_confirm_order,
            R.id.ll_percentage, R.id.ll_myhouse, R.id.ll_rent, R.id.ll_house_co,
            R.id.ll_house_follow, R.id.ll_demand_follow, R.id.ll_lease_follow, R.id.ll_rent_follow,
            R.id.ll_house_weituo, R.id.ll_house_fenxiang, R.id.ll_house_fangpan, R.id.ll_house_xinzeng,
            R.id.ll_demand_weituo, R.id.ll_demand_xinzeng, R.id.ll_demand_daikan,
            R.id.ll_lease_weituo, R.id.ll_lease_fenxiang, R.id.ll_lease_fangpan, R.id.ll_lease_xinzeng,
            R.id.ll_rent_weituo, R.id.ll_rent_xinzeng, R.id.ll_rent_daikan,
            R.id.tv_house_bs_count, R.id.tv_demand_bs_count, R.id.tv_lease_bs_count, R.id.tv_rent_bs_count,
            R.id.tv_house_co_business}
    )
    public void onClick(View view) {
        Intent intent;
        // Every bound id lands in this switch and opens one activity. Type 1 selects house
        // (FollowActivity) or lease (LeaseRentFollowActivity), and type 2 selects demand or rent.
        // The tag extra passes a fixed label through to the follow screen.
        switch (view.getId()) {
            case R.id.et_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.ll_person:
                intent = new Intent(getActivity(), BossPersonActivity.class);
                intent.putExtra("orgId", orgId);
                intent.putExtra("type", 1);
                // new Intent(intent) copies the prepared intent together with its orgId and type
                // extras.
                startActivity(new Intent(intent));
                break;
            // Opening the list marks the current count as seen. The stored value becomes the
            // baseline for the next showFollowStatistic comparison, and hiddenBadge() removes the
            // badge right away. A count of zero leaves the stored value unchanged.
            case R.id.ll_confirm_order:
                // Opening the list marks the current count as seen: storing it makes the next
                // showFollowStatistic compare against this value, and hiddenBadge() hides the badge
                // now. A count of zero leaves the stored value as it was.
                if (confirmOrderCount > 0) {
                    prefs.putInt("confirmOrder", confirmOrderCount);
                    ll_confirm_order.hiddenBadge();
                }
                startActivity(new Intent(getActivity(), ErpConfirmOrderActivity.class));
                break;
            case R.id.ll_buyer:
                intent = new Intent(getActivity(), MyDemandActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(new Intent(intent));
                break;
            case R.id.ll_lease:
                intent = new Intent(getActivity(), MyLeaseActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(new Intent(intent));
                break;
            case R.id.ll_myhouse:
                intent = new Intent(getActivity(), MyHouseActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(new Intent(intent));
                break;
            case R.id.ll_rent:
                intent = new Intent(getActivity(), MyRentActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(new Intent(intent));
                break;
            case R.id.ll_house_co:
                startActivity(new Intent(getActivity(), BossHouseCooperationActivity.class));
                break;
            case R.id.ll_branch:
                startActivity(new Intent(getActivity(), BossBranchActivity.class));
                break;
            // These four statistic tiles all open the same web page in UserAgreementActivity, with
            // soId appended to the URL passed in the url extra.
            case R.id.ll_total:
            case R.id.ll_deal_commission:
            case R.id.ll_deal_count:
            case R.id.ll_percentage:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/transactionStatistics?soId=" + soId);
                startActivity(intent);
                break;
            case R.id.tv_rank:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/rankList?soId=" + soId);
                startActivity(intent);
                break;
            case R.id.ll_fenyong:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/divideCommission/index?&soId=" + soId);
                startActivity(intent);
                break;
            // Same seen-count rule as the confirm-order entry, stored under the key privateCount.
            case R.id.ll_private:
                if (privateCount > 0) {
                    prefs.putInt("privateCount", privateCount);
                    ll_private.hiddenBadge();
                }
                startActivity(new Intent(getActivity(), PrivateApplyListActivity.class));
                break;
            // Same seen-count rule, stored under the key cooCount.
            case R.id.ll_no_sign:
                if (cooCount > 0) {
                    prefs.putInt("cooCount", cooCount);
                    ll_no_sign.hiddenBadge();
                }
                startActivity(new Intent(getActivity(), BossNoSignActivity.class));
                break;
            case R.id.tv_house_bs_count:
                intent = new Intent(getActivity(), BossHouseBusinessActivity.class);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.tv_demand_bs_count:
                intent = new Intent(getActivity(), BossDemandBusinessActivity.class);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.tv_lease_bs_count:
                intent = new Intent(getActivity(), BossLeaseBusinessActivity.class);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.tv_rent_bs_count:
                intent = new Intent(getActivity(), BossRentBusinessActivity.class);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.tv_house_co_business:
                intent = new Intent(getActivity(), BossHouseCooperationBusinessActivity.class);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            // House rows: the follow row sends type 1 with no tag, while the tagged rows send a
            // tag and no type. Demand rows below add type 2.
            case R.id.ll_house_follow:
                intent = new Intent(getActivity(), FollowActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_house_weituo:
                intent = new Intent(getActivity(), FollowActivity.class);
                intent.putExtra("tag", "委托");
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_house_fenxiang:
                intent = new Intent(getActivity(), FollowActivity.class);
                intent.putExtra("tag", "分享");
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_house_fangpan:
                intent = new Intent(getActivity(), FollowActivity.class);
                intent.putExtra("tag", "放盘");
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_house_xinzeng:
                intent = new Intent(getActivity(), FollowActivity.class);
                intent.putExtra("tag", "登记房源");
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_demand_follow:
                intent = new Intent(getActivity(), FollowActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_demand_weituo:
                intent = new Intent(getActivity(), FollowActivity.class);
                intent.putExtra("tag", "委托");
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_demand_xinzeng:
                intent = new Intent(getActivity(), FollowActivity.class);
                intent.putExtra("tag", "登记客源");
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_demand_daikan:
                intent = new Intent(getActivity(), FollowActivity.class);
                intent.putExtra("tag", "带看");
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            // Lease and rent rows follow the house and demand pattern on LeaseRentFollowActivity.
            // Lease rows send type 1 or no type, and rent rows send type 2.
            case R.id.ll_lease_follow:
                intent = new Intent(getActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_lease_weituo:
                intent = new Intent(getActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag", "委托");
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_lease_fenxiang:
                intent = new Intent(getActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag", "分享");
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_lease_fangpan:
                intent = new Intent(getActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag", "放盘");
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_lease_xinzeng:
                intent = new Intent(getActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag", "登记房源");
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_rent_follow:
                intent = new Intent(getActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_rent_weituo:
                intent = new Intent(getActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag", "委托");
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_rent_daikan:
                intent = new Intent(getActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag", "带看");
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            case R.id.ll_rent_xinzeng:
                intent = new Intent(getActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag", "登记租客");
                intent.putExtra("type", 2);
                intent.putExtra("soId", soId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {

        // Returning false tells the refresh layout there is nothing more to load, so the load-more
        // view does not stay in a loading state.
        return false;

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Refresh goes through loadData. When offline, loadData ends the indicator itself because
        // no presenter callback will arrive.
        loadData();
    }

    @Override
    protected void initViews(View view) {

        // Dragging a badge away stores the current count as already seen
        ll_confirm_order.setDragDismissDelegage(new cn.bingoogolapple.badgeview.BGADragDismissDelegate() {
            @Override
            public void onDismiss(cn.bingoogolapple.badgeview.BGABadgeable badgeable) {
                // prefs is read when the badge is dismissed, not when the delegate is registered.
                // It therefore only needs initData to have run before the user drags a badge.
                prefs.putInt("confirmOrder", confirmOrderCount);
            }
        });

        ll_private.setDragDismissDelegage(new cn.bingoogolapple.badgeview.BGADragDismissDelegate() {
            @Override
            public void onDismiss(cn.bingoogolapple.badgeview.BGABadgeable badgeable) {
                prefs.putInt("privateCount", privateCount);
            }
        });

        ll_no_sign.setDragDismissDelegage(new cn.bingoogolapple.badgeview.BGADragDismissDelegate() {
            @Override
            public void onDismiss(cn.bingoogolapple.badgeview.BGABadgeable badgeable) {
                prefs.putInt("cooCount", cooCount);
            }
        });

        // The refresh layout only needs the bound views, so it can be configured here after the
        // badge delegates.
        initRefreshLayout();
    }

    @Override
    public void initData() {

        // Created here and read by showBaseData, showFollowStatistic, onClick and the badge
        // delegates, so all of them depend on initData having run first.
        prefs = new SharedPrefsHelper(getActivity());
        soId = prefs.getString("soId");
        orgId = prefs.getString("orgId");
        userName = prefs.getString("name");
        userName = prefs.getString("name");

        // Count extras are taken from the host activity's launching intent, not from fragment
        // arguments.
        Intent intent = getActivity().getIntent();
        personCount = intent.getStringExtra("personCount");
        branchCount = intent.getStringExtra("branchCount");

        // Captures the current time; initDateRange derives periodStart and periodEnd from it.
        calendar = Calendar.getInstance();
        initDateRange();

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // The Transferee for the host activity is obtained before the layout is inflated.
        transferManager = Transferee.getDefault(getActivity());
        return inflater.inflate(R.layout.boss_fragment_home, null);
    }

    @Override
    public void onVisible() {
        // Reloads each time the fragment becomes visible, so counts and badges refresh whenever
        // the user returns to it.
        loadData();
    }

    @Override
    public void onInvisible() {

    }

    /**
     * The host must implement UriCallback. A failed cast is rethrown as a ClassCastException whose
     * message includes the activity's toString().
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            interactionListener = (UriCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public interface FragmentCallback {
        void onPrimaryAction();
        void onSecondaryAction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    protected HomePresenter createPresenter() {
        // The presenter receives this view and the host activity; its results come back through
        // the show methods below.
        return new HomePresenter(this, getActivity());
    }

    @Override
    public void navigateMe() {

    }

    @Override
    public void navigateMessage() {

    }

    @Override
    public void navigateHome() {

    }

    @Override
    public void showBanners(List<BossBanner> data) {
        // Keeps the list in banners and replaces bannerUrls with each banner's getBanner() value,
        // in the same order.
        mRefreshLayout.endRefreshing();
        banners = data;
        bannerUrls.clear();
        for (int i=0; i<data.size(); i++) {
            bannerUrls.add(data.get(i).getBanner());
        }
    }

    @Override
    public void showPersonInfo(AppPersonInfo data) {

        mRefreshLayout.endRefreshing();

    }

    /**
     * Set only by showBanners.
     */
    List<BossBanner> banners;

    @Override
    public void showBaseData(AppBaseData data) {

        mRefreshLayout.endRefreshing();
        // The business counts arrive as strings and are shown unchanged.
        tv_house_bs_count.setText(data.getHouse_bs_count());
        tv_demand_bs_count.setText(data.getDemand_bs_count());
        tv_lease_bs_count.setText(data.getLease_bs_count());
        tv_rent_bs_count.setText(data.getRent_bs_count());
        tv_house_co_business.setText(data.getHouseCoBusinessCount());

        // 私盘
        if (!data.getPrivateCount().isEmpty()) {
            // The badge shows how many items are new since the count was last marked seen.
            // Example: stored 5 and server 12 gives "7"; stored 5 and server 120 gives a
            // difference of 115, which is over 99, so it shows "99+". A server value of 3 or 5
            // hides the badge. The default of 0 makes the first run show the whole count. An empty
            // string skips this block and leaves privateCount and the badge unchanged.
            int before = prefs.getInt("privateCount", 0);
            privateCount = Integer.parseInt(data.getPrivateCount());
            if (before < 0 && privateCount > 0) {
                if (privateCount > 99) {
                    ll_private.showTextBadge("99+");
                } else {
                    ll_private.showTextBadge(String.valueOf(privateCount));
                }
            } else if (privateCount > before) {
                if (privateCount - before > 99) {
                    ll_private.showTextBadge("99+");
                } else {
                    ll_private.showTextBadge(String.valueOf(privateCount - before));
                }
            } else {
                ll_private.hiddenBadge();
            }
        }

        // 共享未签
        if (!data.getCooCount().isEmpty()) {
            // Same badge rule as privateCount, using cooCount and its own stored key.
            int before = prefs.getInt("cooCount", 0);
            cooCount = Integer.parseInt(data.getCooCount());
            if (before < 0 && cooCount > 0) {
                if (cooCount > 99) {
                    ll_no_sign.showTextBadge("99+");
                } else {
                    ll_no_sign.showTextBadge(String.valueOf(cooCount));
                }
            } else if (cooCount > before) {
                if (cooCount - before > 99) {
                    ll_no_sign.showTextBadge("99+");
                } else {
                    ll_no_sign.showTextBadge(String.valueOf(cooCount - before));
                }
            } else {
                ll_no_sign.hiddenBadge();
            }

        }

    }

    @Override
    public void showTips(List<AppTips> result) {
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showTip(AppTips result) {

    }

    @Override
    public void showMessage(int id, String message) {
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showError(int id, String message) {
        mRefreshLayout.endRefreshing();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar(); //沉浸式通知栏
        // fitsSystemWindows(true) keeps the layout from drawing under the colored status bar.
        immersionBar.statusBarColor(R.color.erp_main_color).fitsSystemWindows(true).init();
    }

    @Override
    public void showBranchDetail(AppBranchDetail result) {

    }

    @Override
    public void showFollowStatistic(ErpFollowStatistic result) {

        // Fills the house, demand, lease and rent statistic views. It then fills the deal totals,
        // turned into text with + "" because setText(int) would treat the number as a resource id.
        // Commissions are divided by 10000.0 before two-decimal formatting, so 123456 becomes
        // 12.3456 first. This callback does not end the refresh indicator.
        tv_house_leiji.setText(result.getHouseLeiji());
        tv_house_weituo.setText(result.getHouseWeituo());
        tv_house_xinzeng.setText(result.getHouseXinzeng());
        tv_house_fenxiang.setText(result.getHouseFenxiang());
        tv_house_fangpan.setText(result.getHouseFangpan());

        tv_demand_leiji.setText(result.getDemandLeiji());
        tv_demand_weituo.setText(result.getDemandWeituo());
        tv_demand_xinzeng.setText(result.getDemandXinzeng());
        tv_demand_daikan.setText(result.getDemandDaikai());

        tv_lease_leiji.setText(result.getLeaseLeiji());
        tv_lease_weituo.setText(result.getLeaseWeituo());
        tv_lease_xinzeng.setText(result.getLeaseXinzeng());
        tv_lease_fenxiang.setText(result.getLeaseFenxiang());
        tv_lease_fangpan.setText(result.getLeaseFangpan());

        tv_rent_leiji.setText(result.getRentLeiji());
        tv_rent_weituo.setText(result.getRentWeituo());
        tv_rent_xinzeng.setText(result.getRentXinzeng());
        tv_rent_daikan.setText(result.getRentDaikai());

        // 总成交
        tv_total.setText(result.getTotal() + "");
        // 订单量
        tv_deal_count.setText(result.getOrder() + "");
        // 个人成交佣金
        tv_percentage.setText(AppUtils.formatTwoDecimals(result.getPersonalCommission() / 10000.0));
        // 门店成交佣金
        tv_deal_commission.setText(AppUtils.formatTwoDecimals(result.getCommission() / 10000.0));

        // 待确认订单红色小圆点
        int before = prefs.getInt("confirmOrder", 0);
        // The confirm-order badge uses the order count with the same rule as showBaseData, stored
        // under confirmOrder. Example: stored 2 and 10 orders gives "8"; stored 10 and 10 orders
        // hides the badge.
        confirmOrderCount = result.getOrder();
        if (before < 0 && confirmOrderCount > 0) {
            if (confirmOrderCount > 99) {
                ll_confirm_order.showTextBadge("99+");
            } else {
                ll_confirm_order.showTextBadge(String.valueOf(confirmOrderCount));
            }
        } else if (confirmOrderCount > before) {
            if (confirmOrderCount - before > 99) {
                ll_confirm_order.showTextBadge("99+");
            } else {
                ll_confirm_order.showTextBadge(String.valueOf(confirmOrderCount - before));
            }
        } else {
            ll_confirm_order.hiddenBadge();
        }

    }

    /**
     * Share callback that reports the outcome with toasts.
     */
    private class ShareListener implements UMShareListener {

        private WeakReference<MainActivity> activityRef;

        private ShareListener(MainActivity activity) {
            // Holds the activity through a WeakReference, so activityRef.get() returns null once
            // the activity has been collected.
            activityRef = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.debug("---------------开始分享---------------------");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares the enum constant's name as a string; a favourite save gets its own toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), platform + " 收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                // The success toast is shown only for platforms outside this list; the listed
                // platforms get no toast on success.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activityRef.get(), "分享成功", Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Uses the enclosing fragment's getActivity() rather than activityRef, so the toast
            // depends on the fragment still being attached.
            Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation toast uses the weakly held activity, as onResult does.
            Toast.makeText(activityRef.get(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    }

}
