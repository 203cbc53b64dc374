/*
 * Shows one branch's profile header and its current-week follow-up statistics, and links each
 * statistic to a detail screen. onCreate reads the branch identifiers from the launching intent,
 * works out the week's start and end dates, then loadData asks HomePresenter for the branch detail
 * and the statistics. The presenter answers through the HomeContract.View2 callbacks:
 * showBranchDetail and showFollowStatistic fill the views and show the StateLayout content, and
 * showError switches it to the error view. Every click handler forwards sobId, plus a type and/or
 * tag extra, to the screen it opens. initData must run before initView, because loading reads
 * sobId, startDate and endDate.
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
import com.briteza.siss.ui.activity.RentFollowActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.List;

/**
 * 描述：门店信息页
 */
public class BossBranchInfoActivity extends BaseMvpActivity<HomePresenter> implements
        HomeContract.View2, View.OnClickListener, StateLayout.OnViewRefreshListener {

    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sob_name)
    TextView tv_sob_name;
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
    @BindView(R.id.tv_house_count)
    TextView tv_house_count;
    @BindView(R.id.tv_demand_count)
    TextView tv_demand_count;
    @BindView(R.id.tv_lease_count)
    TextView tv_lease_count;
    @BindView(R.id.tv_rent_count)
    TextView tv_rent_count;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    /**
     * Holds the moment captured in initData; the week range is derived from it once and is not
     * refreshed later.
     */
    Calendar calendar;

    /**
     * Branch identifier from the intent extras; it is sent with both requests and added to every
     * intent this screen starts.
     */
    String sobId;
    String orgId;
    /**
     * organName and name only reach the header when the branch-detail request is skipped in
     * loadData; otherwise the server values replace them.
     */
    String organName;
    String name;
    /**
     * Set once by initDateRange and passed as the statistics date range; refreshClick reuses them,
     * so a refresh asks for the same week again.
     */
    String startDate, endDate;

    /**
     * getStringExtra returns null for a missing key, so each field is null if the caller did not
     * supply it. The calendar must be assigned before initDateRange, which reads it.
     */
    private void initData() {
        Intent intent = getIntent();
        sobId = intent.getStringExtra("sobId");
        orgId = intent.getStringExtra("orgId");
        organName = intent.getStringExtra("organName");
        name = intent.getStringExtra("name");
        calendar = Calendar.getInstance();
        initDateRange();
    }

    /**
     * The refresh listener is registered before the first load so that the no-network and error
     * views can already call back into refreshClick.
     */
    private void initView() {

        state_layout.setRefreshListener(this);
        loadData();
    }

    /**
     * Offline, the method only shows a toast and the no-network view, and returns without sending
     * any request; the user recovers through refreshClick.
     */
    private void loadData() {
        if (!NetworkUtils.isNetworkAvailable(this)){
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        // For this one literal sobId no branch detail is requested and no loading dialog is shown;
        // the header text comes straight from the intent extras, and the avatar keeps whatever the
        // layout set.
        if (!sobId.equals("-1000aaa")) {
            showLoading("");
            presenter.loadBranchDetail(sobId);
        } else {
            tv_sob_name.setText(name);
            tv_name.setText(organName);
        }
        // The statistics request is sent in both branches. When the detail request is also in
        // flight, the two answers can arrive in either order, and whichever callback runs first
        // dismisses the loading dialog and shows the content.
        presenter.loadFollowStatistic(null, sobId, null, startDate, endDate);
    }

    /**
     * Builds the week range from the captured date. Calendar.MONTH is zero-based, hence the +1: in
     * March the call returns 2 and month becomes 3. The day of month becomes a week index through
     * getWeekCount, and the end date also receives the number of days in the month and the current
     * date.
     */
    private void initDateRange() {
        int day = AppUtils.getDayOfMonth(calendar.getTime());//取得当前日期
        int month = calendar.get(Calendar.MONTH)+1;
        int year = calendar.get(Calendar.YEAR);
        int weekCount = AppUtils.getWeekCount(day);
        startDate = AppUtils.getWeekStartDate(month,weekCount,calendar.getTime());
        endDate = AppUtils.getWeekEndDate(month,weekCount,AppUtils.getDaysInMonth(year,month),calendar.getTime());
    }

    /**
     * This and the other empty callbacks below are required by HomeContract.View2 but do nothing
     * on this screen.
     */
    @Override
    public void navigateMe() {

    }

    @Override
    public void navigateHome() {

    }

    @Override
    public void navigateMessage() {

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

    /**
     * Fills the same two header fields that loadData fills from extras: organisation name in
     * tv_name, branch name in tv_sob_name. Glide shows default_avatar while loading and on
     * failure, and dontAnimate stops a fade onto the CircleImageView.
     */
    @Override
    public void showBranchDetail(AppBranchDetail data) {
        dismissLoading();
        state_layout.showContentView();
        tv_name.setText(data.getOrganName());
        tv_sob_name.setText(data.getBranchName());
        Glide.with(this).load(data.getPhotoUrl())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .dontAnimate()
                .into(iv_user_head);
    }

    /**
     * Only hides the loading dialog; the StateLayout stays on whatever view it was already
     * showing.
     */
    @Override
    public void showMessage(int requestCode, String resultMessage) {
        dismissLoading();
    }

    /**
     * Any failed request switches the state layout to its error view; from there a refresh calls
     * refreshClick, which reloads everything.
     */
    @Override
    public void showError(int requestCode, String error) {
        dismissLoading();
        state_layout.showErrorView();
    }

    /**
     * Also switches to the content view, so statistics appear even if the detail request is still
     * pending. The per-category values go to setText unchanged.
     */
    @Override
    public void showFollowStatistic(ErpFollowStatistic result) {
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

        // Numeric values are concatenated with "" because TextView.setText(int) would treat the
        // number as a string resource id and look it up.
        tv_total.setText(result.getTotal()+"");
        tv_deal_count.setText(result.getOrder()+"");
        // Both money values are divided by 10000 before formatting to two decimals, so 150000 is
        // shown in units of ten thousand as 15.
        tv_deal_commission.setText(AppUtils.formatTwoDecimals(result.getCommission() / 10000));
        tv_percentage.setText(AppUtils.formatTwoDecimals(result.getPersonalCommission() / 10000));

        // Counts shown on the four entry rows (my houses, buyers, leases, rents), again turned
        // into strings before setText.
        tv_house_count.setText(result.getHouseCount()+"");
        tv_demand_count.setText(result.getDemandCount()+"");
        tv_lease_count.setText(result.getLeaseCount()+"");
        tv_rent_count.setText(result.getRentCount()+"");
    }

    /**
     * Builds the image address by prefixing a fixed host to the relative photo path. The drawable
     * is delivered to a SimpleTarget and set by hand, so the view's own Glide handling is bypassed
     * and the StateLayout is left unchanged.
     */
    @Override
    public void showBaseData(AppBaseData data) {
        dismissLoading();
        Glide.with(this).load("http://files.example/" + data.getPhoto_url())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .centerCrop()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        iv_user_head.setImageDrawable(resource);
                    }
                });
    }

    @Override
    public void loginClick() {

    }

    /**
     * After the base setup, turns off status-bar colour transformation, makes the layout fit
     * system windows and sets a black navigation bar; init() applies the chained settings.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * ButterKnife routes clicks to this method only for the ids in this list; an id that appears
     * in the switch but not here never reaches it.
     */
    @OnClick({R.id.imbtn_back, R.id.ll_house_follow, R.id.ll_demand_follow, R.id.ll_lease_follow, R.id.ll_rent_follow,
            R.id.ll_myhouse, R.id.ll_lease, R.id.ll_rent, R.id.ll_buyer,
            R.id.ll_house_xinzeng,R.id.ll_house_weituo,R.id.ll_house_fenxiang,R.id.ll_house_fangpan,
            R.id.ll_demand_xinzeng,R.id.ll_demand_daikan,R.id.ll_demand_weituo,
            R.id.ll_lease_xinzeng,R.id.ll_lease_weituo,R.id.ll_lease_fenxiang,R.id.ll_lease_fangpan,
            R.id.ll_rent_xinzeng,R.id.ll_rent_daikan,R.id.ll_rent_weituo,
            R.id.ll_total,R.id.ll_deal_count,R.id.ll_deal_commission,R.id.ll_percentage})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            // For FollowActivity the type extra separates the two lists: 1 for houses, 2 for
            // demands.
            case R.id.ll_house_follow:
                Intent intent_follow = new Intent(this, FollowActivity.class);
                intent_follow.putExtra("type", 1);
                intent_follow.putExtra("sobId",sobId);
                startActivity(intent_follow);
                break;
            case R.id.ll_demand_follow:
                Intent intent_buyer = new Intent(this, FollowActivity.class);
                intent_buyer.putExtra("type", 2);
                intent_buyer.putExtra("sobId",sobId);
                startActivity(intent_buyer);
                break;
            // Leases open LeaseRentFollowActivity with type 1, while rents open a separate
            // RentFollowActivity with type 2.
            case R.id.ll_lease_follow:
                Intent intent_lease_follow = new Intent(this, LeaseRentFollowActivity.class);
                intent_lease_follow.putExtra("type", 1);
                intent_lease_follow.putExtra("sobId",sobId);
                startActivity(intent_lease_follow);
                break;
            case R.id.ll_rent_follow:
                Intent intent_rent_follow = new Intent(this, RentFollowActivity.class);
                intent_rent_follow.putExtra("type", 2);
                intent_rent_follow.putExtra("sobId",sobId);
                startActivity(intent_rent_follow);
                break;
            // These four entry rows all pass type 2. Each is started through a copy of the built
            // intent; the Intent copy constructor carries the extras over.
            case R.id.ll_myhouse:
                Intent intentMyHouse = new Intent(this, MyHouseActivity.class);
                intentMyHouse.putExtra("type", 2);
                intentMyHouse.putExtra("sobId",sobId);
                startActivity(new Intent(intentMyHouse));
                break;
            case R.id.ll_buyer:
                Intent intentMyBuyer = new Intent(this, MyDemandActivity.class);
                intentMyBuyer.putExtra("type", 2);
                intentMyBuyer.putExtra("sobId",sobId);
                startActivity(new Intent(intentMyBuyer));
                break;
            case R.id.ll_lease:
                Intent intentMyLease = new Intent(this, MyLeaseActivity.class);
                intentMyLease.putExtra("type", 2);
                intentMyLease.putExtra("sobId",sobId);
                startActivity(new Intent(intentMyLease));
                break;
            case R.id.ll_rent:
                Intent intentMyRent = new Intent(this, MyRentActivity.class);
                intentMyRent.putExtra("type", 2);
                intentMyRent.putExtra("sobId",sobId);
                startActivity(new Intent(intentMyRent));
                break;
            // From here the tag extra, a category label, picks the follow-up category in the
            // target list. Demand rows also send type 2, while house rows send no type, so the
            // receiver falls back to its own default.
            case R.id.ll_house_xinzeng://新增房源
                Intent intent_house_xinzeng = new Intent(this,FollowActivity.class);
                intent_house_xinzeng.putExtra("tag", "登记房源");
                intent_house_xinzeng.putExtra("sobId",sobId);
                startActivity(intent_house_xinzeng);
                break;
            case R.id.ll_house_weituo://委托
                Intent intent_house_weituo = new Intent(this,FollowActivity.class);
                intent_house_weituo.putExtra("tag", "委托");
                intent_house_weituo.putExtra("sobId",sobId);
                startActivity(intent_house_weituo);
                break;
            case R.id.ll_house_fenxiang://分享
                Intent intent_house_fenxiang = new Intent(this,FollowActivity.class);
                intent_house_fenxiang.putExtra("tag", "分享");
                intent_house_fenxiang.putExtra("sobId",sobId);
                startActivity(intent_house_fenxiang);
                break;
            case R.id.ll_house_fangpan://放盘
                Intent intent_house_fangpan = new Intent(this,FollowActivity.class);
                intent_house_fangpan.putExtra("tag", "放盘");
                intent_house_fangpan.putExtra("sobId",sobId);
                startActivity(intent_house_fangpan);
                break;
            case R.id.ll_demand_xinzeng://登记客源
                Intent intent_demand_xinzeng = new Intent(this,FollowActivity.class);
                intent_demand_xinzeng.putExtra("tag", "登记客源");
                intent_demand_xinzeng.putExtra("type", 2);
                intent_demand_xinzeng.putExtra("sobId",sobId);
                startActivity(intent_demand_xinzeng);
                break;
            case R.id.ll_demand_weituo://委托
                Intent intent_demand_weituo = new Intent(this,FollowActivity.class);
                intent_demand_weituo.putExtra("tag", "委托");
                intent_demand_weituo.putExtra("type", 2);
                intent_demand_weituo.putExtra("sobId",sobId);
                startActivity(intent_demand_weituo);
                break;
            case R.id.ll_demand_daikan://带看
                Intent intent_demand_daikan = new Intent(this,FollowActivity.class);
                intent_demand_daikan.putExtra("tag", "带看");
                intent_demand_daikan.putExtra("type", 2);
                intent_demand_daikan.putExtra("sobId",sobId);
                startActivity(intent_demand_daikan);
                break;
            // Lease and rent categories go to LeaseRentFollowActivity in the same way: rent rows
            // add type 2 and lease rows send none.
            case R.id.ll_lease_xinzeng://登记房源
                Intent intent_lease_xinzeng = new Intent(this,LeaseRentFollowActivity.class);
                intent_lease_xinzeng.putExtra("tag", "登记房源");
                intent_lease_xinzeng.putExtra("sobId",sobId);
                startActivity(intent_lease_xinzeng);
                break;
            case R.id.ll_lease_weituo://委托
                Intent intent_lease_weituo = new Intent(this,LeaseRentFollowActivity.class);
                intent_lease_weituo.putExtra("tag", "委托");
                intent_lease_weituo.putExtra("sobId",sobId);
                startActivity(intent_lease_weituo);
                break;
            case R.id.ll_lease_fenxiang://分享
                Intent intent_lease_fenxiang = new Intent(this,LeaseRentFollowActivity.class);
                intent_lease_fenxiang.putExtra("tag", "分享");
                intent_lease_fenxiang.putExtra("sobId",sobId);
                startActivity(intent_lease_fenxiang);
                break;
            case R.id.ll_lease_fangpan://放盘
                Intent intent_lease_fangpan = new Intent(this,LeaseRentFollowActivity.class);
                intent_lease_fangpan.putExtra("tag", "放盘");
                intent_lease_fangpan.putExtra("sobId",sobId);
                startActivity(intent_lease_fangpan);
                break;
            case R.id.ll_rent_xinzeng://登记租客
                Intent intent_rent_xinzeng = new Intent(this,LeaseRentFollowActivity.class);
                intent_rent_xinzeng.putExtra("tag", "登记租客");
                intent_rent_xinzeng.putExtra("type", 2);
                intent_rent_xinzeng.putExtra("sobId",sobId);
                startActivity(intent_rent_xinzeng);
                break;
            case R.id.ll_rent_weituo://委托
                Intent intent_rent_weituo = new Intent(this,LeaseRentFollowActivity.class);
                intent_rent_weituo.putExtra("tag", "委托");
                intent_rent_weituo.putExtra("type", 2);
                intent_rent_weituo.putExtra("sobId",sobId);
                startActivity(intent_rent_weituo);
                break;
            case R.id.ll_rent_daikan://带看
                Intent intent_rent_daikan = new Intent(this,LeaseRentFollowActivity.class);
                intent_rent_daikan.putExtra("tag", "带看");
                intent_rent_daikan.putExtra("type", 2);
                intent_rent_daikan.putExtra("sobId",sobId);
                startActivity(intent_rent_daikan);
                break;
            case R.id.ll_confirm_order://确认订单
                Intent intent_confirm_order = new Intent(this, ErpConfirmOrderActivity.class);
                startActivity(intent_confirm_order);
                break;
            // The four summary cells fall through to one case: a web page opened in
            // UserAgreementActivity, with sobId appended as a query parameter.
            case R.id.ll_total://合计
            case R.id.ll_deal_count://交易量
            case R.id.ll_deal_commission://佣金
            case R.id.ll_percentage://提成
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://stats.example/transactionStatistics?sobId=" + sobId);
                startActivity(intent);
                break;
        }
    }

    /**
     * The layout is inflated before initView, which uses state_layout. initData runs first so that
     * sobId and the date range exist when initView triggers the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boss_activity_branchinfo);
        initData();
        initView();
    }

    /**
     * The presenter gets this activity as its view and the application context, not the activity,
     * as its context.
     */
    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this, getApplicationContext());
    }

    /**
     * Runs the full load again, including the network check, with the original sobId and the week
     * computed at creation.
     */
    @Override
    public void refreshClick() {
        loadData();
    }

}
