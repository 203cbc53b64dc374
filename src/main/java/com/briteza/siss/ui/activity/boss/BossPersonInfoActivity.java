/*
 * Shows one staff member's follow-up and deal statistics, with the member identified by the spId
 * intent extra. onCreate reads the extras and fills the header (name, branch, avatar), computes a
 * begin/end date pair from today, then asks HomePresenter for the statistics. The presenter
 * answers through the HomeContract.View2 callbacks. showFollowStatistic fills the counters, while
 * showError and showMessage end the loading state. Tapping a counter row opens a follow-up,
 * listing or web statistics screen, and every row passes the same spId on. The state layout's
 * refresh action re-runs the same request.
 */
package com.briteza.siss.ui.activity.boss;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.boss.AppBaseData;
import com.briteza.siss.bean.boss.AppBranchDetail;
import com.briteza.siss.n.a.home.HomeContract;
import com.briteza.siss.n.a.home.HomePresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.ui.activity.FollowActivity;
import com.briteza.siss.ui.activity.LeaseRentFollowActivity;
import com.briteza.siss.ui.activity.MyDemandActivity;
import com.briteza.siss.ui.activity.MyHouseActivity;
import com.briteza.siss.ui.activity.MyLeaseActivity;
import com.briteza.siss.ui.activity.MyRentActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.List;

public class BossPersonInfoActivity extends BaseMvpActivity<HomePresenter> implements View.OnClickListener, HomeContract
        .View2, StateLayout.OnViewRefreshListener {


    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.tv_sob_name)
    TextView tv_sob_name;

    /**
     * Counter cells for the house row; each row of cells is filled from ErpFollowStatistic in
     * showFollowStatistic and is opened through the matching ll_house_* click target.
     */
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

    /**
     * Counter cells for the demand row, filled from the statistic's demand getters.
     */
    @BindView(R.id.tv_demand_leiji)
    TextView tv_demand_leiji;
    @BindView(R.id.tv_demand_weituo)
    TextView tv_demand_weituo;
    @BindView(R.id.tv_demand_xinzeng)
    TextView tv_demand_xinzeng;
    @BindView(R.id.tv_demand_daikan)
    TextView tv_demand_daikan;

    /**
     * Counter cells for the lease row; its clicks go to LeaseRentFollowActivity rather than
     * FollowActivity.
     */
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

    /**
     * Counter cells for the rent row, also routed to LeaseRentFollowActivity, with type 2 where it
     * is set.
     */
    @BindView(R.id.tv_rent_leiji)
    TextView tv_rent_leiji;
    @BindView(R.id.tv_rent_weituo)
    TextView tv_rent_weituo;
    @BindView(R.id.tv_rent_xinzeng)
    TextView tv_rent_xinzeng;
    @BindView(R.id.tv_rent_daikan)
    TextView tv_rent_daikan;

    /**
     * Deal summary cells; tapping any of these four opens the same transaction statistics web
     * page.
     */
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_deal_count)
    TextView tv_deal_count;

    @BindView(R.id.tv_deal_commission)
    TextView tv_deal_commission;

    @BindView(R.id.tv_percentage)
    TextView tv_percentage;

    /**
     * Per-category listing counts shown beside the house, demand, lease and rent entries.
     */
    @BindView(R.id.tv_house_count)
    TextView tv_house_count;
    @BindView(R.id.tv_demand_count)
    TextView tv_demand_count;

    @BindView(R.id.tv_lease_count)
    TextView tv_lease_count;
    @BindView(R.id.tv_rent_count)
    TextView tv_rent_count;

    /**
     * Read from the "type" extra with a default of 1 when the caller does not supply it.
     */
    int type;
    /**
     * Staff id from the launching intent; it is sent to the presenter and forwarded to every
     * screen opened from here, so it must be set before loadData or onClick run.
     */
    String spId;
    /**
     * Begin and end of the statistics range, computed once in initDateRange and reused on every
     * refresh.
     */
    String beginDate;
    String endDate;
    /**
     * Holds the moment initData ran, so a refresh after midnight still uses the original date
     * range.
     */
    Calendar calendar;

    @Override
    protected void initImmersionBar() {
        // The base class sets up immersionBar first; this chain only adjusts its options and then
        // applies them with init().
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    private void initData() {
        // The header is filled from the extras right away, so the name, branch and avatar appear
        // before the network call returns; showBaseData can overwrite them later.
        Intent intent = getIntent();
        spId = intent.getStringExtra("spId");
        tv_name.setText(intent.getStringExtra("name"));
        tv_sob_name.setText(intent.getStringExtra("branchName"));
        // The avatar path from the extras is appended to the file host. A custom SimpleTarget sets
        // the loaded drawable on the circular view by hand. The default avatar is configured as
        // both placeholder and error image.
        Glide.with(this).load("http://files.example/" + intent.getStringExtra("headPic")).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                iv_user_head.setImageDrawable(resource);
            }
        });
        type = intent.getIntExtra("type", 1);
        // The calendar is created before initDateRange, which reads it; calling initDateRange
        // first would fail on a null calendar.
        calendar = Calendar.getInstance();
        initDateRange();
    }

    private void initView() {
        // Registering the listener lets the state layout's retry action call refreshClick, which
        // reloads the data.
        state_layout.setRefreshListener(this);
        // loadData needs spId and the date range, which is why onCreate calls initData before
        // initView.
        loadData();
    }

    @OnClick({R.id.imbtn_back, R.id.ll_house_follow, R.id.ll_house_weituo, R.id.ll_house_xinzeng, R.id
            .ll_house_fenxiang, R.id.ll_house_fangpan, R.id.ll_demand_follow, R.id.ll_demand_weituo, R.id
            .ll_demand_xinzeng, R.id.ll_demand_daikan, R.id.ll_lease_follow, R.id.ll_lease_weituo, R.id
            .ll_lease_xinzeng, R.id.ll_lease_fenxiang, R.id.ll_lease_fangpan, R.id.ll_rent_follow, R.id
            .ll_rent_weituo, R.id.ll_rent_xinzeng, R.id.ll_rent_daikan, R.id.ll_deal_count, R.id
            .ll_deal_commission, R.id.ll_percentage, R.id.ll_total, R.id.ll_myhouse,R.id.ll_buyer, R.id.ll_lease, R.id.ll_rent})
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            // House-side entries that carry a tag put no "type" extra, while the demand-side ones
            // set type 2; the follow-up screen therefore tells the two apart by that extra.
            case R.id.ll_house_follow://房源跟进
                intent = new Intent(this, FollowActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_house_weituo://房源跟进
                intent = new Intent(this, FollowActivity.class);
                intent.putExtra("tag", "委托");
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_house_xinzeng://房源跟进
                intent = new Intent(this, FollowActivity.class);
                intent.putExtra("tag", "登记房源");
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_house_fenxiang://房源跟进
                intent = new Intent(this, FollowActivity.class);
                intent.putExtra("tag", "分享");
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_house_fangpan://房源跟进
                intent = new Intent(this, FollowActivity.class);
                intent.putExtra("tag", "放盘");
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            // Demand entries reuse FollowActivity with type 2 and a tag string naming the filter,
            // mirroring the house entries above.
            case R.id.ll_demand_follow:
                intent = new Intent(this, FollowActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_demand_weituo:
                intent = new Intent(this, FollowActivity.class);
                intent.putExtra("tag", "委托");
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_demand_xinzeng:
                intent = new Intent(this, FollowActivity.class);
                intent.putExtra("tag", "登记客源");
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_demand_daikan:
                intent = new Intent(this, FollowActivity.class);
                intent.putExtra("tag", "带看");
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            // Lease and rent follow the same pattern on LeaseRentFollowActivity: type 1 for the
            // lease list, type 2 for rent, and a tag for the filtered views.
            case R.id.ll_lease_follow:
                intent = new Intent(this, LeaseRentFollowActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_lease_weituo:
                intent = new Intent(this, LeaseRentFollowActivity.class);
                intent.putExtra("tag", "委托");
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_lease_xinzeng:
                intent = new Intent(this, LeaseRentFollowActivity.class);
                intent.putExtra("tag", "登记房源");
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_lease_fenxiang:
                intent = new Intent(this, LeaseRentFollowActivity.class);
                intent.putExtra("tag", "分享");
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_lease_fangpan:
                intent = new Intent(this, LeaseRentFollowActivity.class);
                intent.putExtra("tag", "放盘");
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_rent_follow:
                intent = new Intent(this, LeaseRentFollowActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_rent_weituo:
                intent = new Intent(this, LeaseRentFollowActivity.class);
                intent.putExtra("tag", "委托");
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_rent_xinzeng:
                intent = new Intent(this, LeaseRentFollowActivity.class);
                intent.putExtra("tag", "登记租客");
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            case R.id.ll_rent_daikan:
                intent = new Intent(this, LeaseRentFollowActivity.class);
                intent.putExtra("tag", "带看");
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(intent);
                break;
            // The four deal cells share one target and open an in-app web page whose query string
            // carries the staff id, for example spId=42 gives ...transactionStatistics?spId=42.
            case R.id.ll_deal_count:
            case R.id.ll_deal_commission:
            case R.id.ll_percentage:
            case R.id.ll_total:
                String url = "http://portal.example/transactionStatistics?spId=" + spId;
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.ll_confirm_order:
                startActivity(new Intent(this, ErpConfirmOrderActivity.class));
                break;
            // The listing screens all receive type 2 together with spId; each is launched with a
            // copy of the prepared intent made by the Intent copy constructor.
            case R.id.ll_myhouse://我的房源
                intent = new Intent(this, MyHouseActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(new Intent(intent));
                break;
            case R.id.ll_buyer:
                intent = new Intent(this, MyDemandActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(new Intent(intent));
                break;
            case R.id.ll_lease://我的出租
                intent = new Intent(this, MyLeaseActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(new Intent(intent));
                break;
            case R.id.ll_rent://我的求租
                intent = new Intent(this, MyRentActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("spId", spId);
                startActivity(new Intent(intent));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before initData so the bound views exist when initData writes
        // the header.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_person_info);
        initData();
        initView();
    }

    @Override
    public void refreshClick() {
        // Retry from the error or no-network view simply repeats the original request with the
        // same spId and date range.
        loadData();
    }

    private void loadData() {
        // Without a connection, a toast and the no-network view are shown and the method returns
        // before showLoading, so no loading indicator is left open.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showLoading("");

        // The two null arguments leave those presenter filters unset, so the request is limited
        // only by spId and the begin/end dates.
        presenter.loadFollowStatistic(spId, null, null, beginDate, endDate);

    }

    //根据当前日期计算统计的起止日期
    private void initDateRange() {
        // The day of the month is turned into a week number, and that week's start and end dates
        // are then derived within the current month.
        int currentDay = AppUtils.getDayOfMonth(calendar.getTime());
        // Calendar.MONTH is zero-based, so one is added; in March the calendar returns 2, and 3 is
        // passed on.
        int current_month = calendar.get(Calendar.MONTH) + 1;
        int beginYear = calendar.get(Calendar.YEAR);//获取当前年份
        int weekno = AppUtils.getWeekCount(currentDay);
        beginDate = AppUtils.getWeekStartDate(current_month, weekno, calendar.getTime());
        // The end date also receives the month's length for the current year, which lets the
        // helper handle a final week that runs up to day 28, 29, 30 or 31.
        endDate = AppUtils.getWeekEndDate(current_month, weekno, AppUtils.getDaysInMonth(beginYear, current_month), calendar
                .getTime());
    }

    @Override
    protected HomePresenter createPresenter() {
        // The application context goes to the presenter alongside the view, so the presenter does
        // not have to hold on to the activity as a Context.
        return new HomePresenter(this, getApplicationContext());
    }

    @Override
    public void showMessage(int type, String msg) {
        // A message ends the loading indicator but leaves the state layout showing whatever view
        // it had.
        dismissLoading();
    }

    @Override
    public void showError(int type, String msg) {
        dismissLoading();
        // An error switches to the error view, whose refresh action leads back to loadData through
        // refreshClick.
        state_layout.showErrorView();
    }

    @Override
    public void showFollowStatistic(ErpFollowStatistic result) {
        // Success ends the loading indicator and reveals the content view before the counters are
        // written.
        dismissLoading();
        state_layout.showContentView();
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

        // The totals, deal count and per-category counts are converted to strings by concatenation
        // before being shown.
        tv_total.setText(result.getTotal() + "");
        tv_deal_count.setText(result.getOrder() + "");
        // Commission amounts are divided by 10000.0 before formatting, so a commission of 123456
        // becomes 12.3456 and is then passed to AppUtils.formatTwoDecimals.
        tv_deal_commission.setText(AppUtils.formatTwoDecimals(result.getCommission() / 10000.0));
        // The personal commission uses the same 10000.0 scaling as the deal commission, so both
        // cells show values in the same unit.
        tv_percentage.setText(AppUtils.formatTwoDecimals(result.getPersonalCommission() / 10000.0));

        tv_house_count.setText(result.getHouseCount() + "");
        tv_demand_count.setText(result.getDemandCount() + "");
        tv_lease_count.setText(result.getLeaseCount() + "");
        tv_rent_count.setText(result.getRentCount() + "");
    }

    @Override
    public void showBaseData(AppBaseData data) {
        // Base data replaces the header values taken from the intent extras, using the same host
        // prefix and avatar handling as initData.
        dismissLoading();
        tv_name.setText(data.getName());
        tv_sob_name.setText(data.getBranch_name());
        Glide.with(this).load("http://files.example/" + data.getPhoto_url()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                iv_user_head.setImageDrawable(resource);
            }
        });
    }

    /**
     * This and the following empty overrides are required by HomeContract.View2; this screen
     * ignores those callbacks.
     */
    @Override
    public void navigateHome() {

    }

    @Override
    public void navigateMessage() {

    }

    @Override
    public void navigateMe() {

    }

    @Override
    public void showPersonInfo(AppPersonInfo data) {

    }

    @Override
    public void showBanners(List<BossBanner> data) {

    }

    @Override
    public void showTips(List<AppTips> result) {

    }

    @Override
    public void showTip(AppTips result) {

    }

    @Override
    public void showBranchDetail(AppBranchDetail data) {

    }

    @Override
    public void loginClick() {

    }
}
