/*
 * Shows a dashboard of statistic counters and a set of tappable entries that open other
 * activities. initData reads spId from shared preferences and derives a start and end date from
 * the current calendar; onVisible hands those three values to the ChatPresenter's
 * getErpFollowStatistic, and showErpFollowStatistic writes an ErpFollowStatistic into the bound
 * TextViews. onClick picks a target activity and its extras from the clicked view's ID, passing
 * spId to most of them. The host activity must implement UriCallback, which onAttach enforces, and
 * the nested adapter serves a fixed fragment list to a pager.
 */
package com.briteza.siss.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.systemmessage.ChatPresenter;
import com.briteza.siss.systemmessage.SystemMessageContract;
import com.briteza.siss.ui.activity.ErpTakeLookAppointmentActivity;
import com.briteza.siss.ui.activity.FollowActivity;
import com.briteza.siss.ui.activity.GetGuestActivity;
import com.briteza.siss.ui.activity.LeaseRentFollowActivity;
import com.briteza.siss.ui.activity.MyCooperationActivity;
import com.briteza.siss.ui.activity.MyDemandActivity;
import com.briteza.siss.ui.activity.MyHouseActivity;
import com.briteza.siss.ui.activity.MyLeaseActivity;
import com.briteza.siss.ui.activity.MyRentActivity;
import com.briteza.siss.ui.activity.ReleaseSourceActivity;
import com.briteza.siss.ui.activity.SearchActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Only showErpFollowStatistic among the ChatView callbacks has a body; the message, notice, user
 * and broker callbacks are empty.
 */
public class WorkFragment extends BaseMvpFragment<ChatPresenter> implements SystemMessageContract.ChatView, View.OnClickListener {
    private SharedPrefsHelper spHelper;
    /**
     * spId and the date range are null until initData assigns them, so any presenter call that
     * uses them must come after initData.
     */
    String spId,startDate,endDate;
    /**
     * Captured once in initData, so the date range reflects the moment initData ran, not the
     * moment of each later fetch.
     */
    Calendar calendar;
    SimpleDateFormat dateFormat;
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
    /**
     * Holds the host activity cast in onAttach; it is cleared in onDetach so the fragment does not
     * keep a detached host.
     */
    private UriCallback listener;

    /**
     * An empty Bundle is set so getArguments() returns a non-null bundle even though no arguments
     * are passed.
     */
    public static WorkFragment newInstance() {
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    // Computes the start and end dates of the current week.
    private void initDateRange(){
        // Day, month and year all come from the same calendar instance, so they describe one
        // moment. For a calendar on March 14, day is 14 and year is that calendar's year.
        int day=AppUtils.getDayOfMonth(calendar.getTime());
        // Calendar.MONTH is zero-based, so one is added: March gives 2 from the calendar and 3
        // here, the form passed to the AppUtils helpers below.
        int month=calendar.get(Calendar.MONTH)+1;
        int year=calendar.get(Calendar.YEAR);
        // The same week value feeds both the start and end calculations, so the two dates are
        // derived from one week number rather than computed independently.
        int week=AppUtils.getWeekCount(day);
        startDate=AppUtils.getWeekStartDate(month,week,calendar.getTime());
        // The end-date helper also receives the month's length from getDaysInMonth(year, month),
        // using the same 1-based month as the start-date call.
        endDate=AppUtils.getWeekEndDate(month,week,AppUtils.getDaysInMonth(year,month),calendar.getTime());
    }
    /**
     * Copies each counter of the result into its bound TextView. The bound views exist only after
     * the layout is inflated and bound, so a result delivered without a view would fail on the
     * first setText.
     */
    @Override
    public void showErpFollowStatistic(ErpFollowStatistic result) {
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
        // Concatenating with an empty string turns the value into text; if the getter returns an
        // int, passing it straight to setText would make TextView look it up as a string resource
        // ID.
        tv_total.setText(result.getTotal()+"");
        tv_deal_count.setText(result.getOrder()+"");
        // Both commission amounts are divided by 10000.0 before formatting, so a commission of
        // 25000 is passed to formatTwoDecimals as 2.5. The double literal keeps the division from
        // truncating.
        tv_deal_commission.setText(AppUtils.formatTwoDecimals(result.getCommission()/10000.0));
        tv_percentage.setText(AppUtils.formatTwoDecimals(result.getPersonalCommission()/10000.0));
    }

    /**
     * The presenter gets this fragment as its view and the hosting activity; requireActivity
     * throws IllegalStateException if the fragment is not attached when this runs.
     */
    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this, requireActivity());
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // reset() clears bar settings set earlier on this ImmersionBar before this screen's
        // options are applied, so options from elsewhere do not carry over; dark status bar text
        // is requested with 0.2f as the alpha argument.
        immersionBar.reset().keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Views are bound through the BindView fields, so no manual lookup is done here.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Sets up everything onVisible needs: the stored spId and the startDate and endDate strings.
     */
    @Override
    public void initData() {
        spHelper = new SharedPrefsHelper(requireActivity());
        // If no spId is stored and getString returns null, the string concatenations in onClick
        // write "null" into the URL query.
        spId = spHelper.getString("spId");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Calendar.getInstance() uses the default time zone and locale, so the computed week
        // follows the device settings.
        calendar = Calendar.getInstance();
        initDateRange();
    }
    /**
     * The system-message, notice, user and broker callbacks below have empty bodies, so results
     * delivered to them change nothing on this screen.
     */
    @Override
    public void showAppSystemMessages(List<AppSystemMessage> result) {
    }

    @Override
    public void showSystemMessageDetail(SystemMessage result) {

    }

    @Override
    public void showSystemMessage(SystemMessage result) {
    }

    @Override
    public void showNoticeRecords(List<AppNoticeRecord> result) {

    }

    @Override
    public void onActionResult(int type, String msg) {

    }

    @Override
    public void showUserInfos(List<UserInfoResult> list) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {
    }

    /**
     * lazyLoad does nothing; the statistic fetch is triggered from onVisible instead.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Each time this runs, the statistics are requested again with the same spId and the week
     * range fixed in initData.
     */
    @Override
    public void onVisible() {
        // Depends on initData having run first; otherwise spId, startDate and endDate are still
        // null when passed to the presenter.
        presenter.getErpFollowStatistic(spId,startDate,endDate);
    }

    @Override
    public void onInvisible() {

    }

    /**
     * Errors are ignored here, so after a failed request the counters keep whatever text they
     * showed before.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * Returns the root view for fragment_work; the base class is expected to bind the BindView
     * fields and OnClick handlers to it.
     */
    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflating with a null root means the layout_ attributes on the layout's root element are
        // not resolved against a parent container.
        View view = inflater.inflate(R.layout.fragment_work, null);
        return view;
    }


    /**
     * Runs before the fragment uses its host, so a host that does not implement UriCallback fails
     * immediately instead of later.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast is the check: any activity not implementing UriCallback throws
            // ClassCastException here.
            listener = (UriCallback) activity;
        } catch (ClassCastException e) {
            // Rethrows with the host's toString() in the message; the original exception is not
            // attached as the cause.
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Serves both as the View.OnClickListener method and as the ButterKnife handler for every ID
     * listed in OnClick. An ID missing from that list never reaches this switch, and a clicked ID
     * without a matching case does nothing.
     */
    @Override
    @OnClick({R.id.et_search,R.id.ll_house_follow,R.id.ll_house_weituo,R.id.ll_house_xinzeng,
            R.id.ll_house_fangpan,R.id.ll_house_fenxiang,
            R.id.ll_demand_follow,R.id.ll_demand_daikan,R.id.ll_demand_weituo,R.id.ll_demand_xinzeng,
            R.id.ll_lease_follow,R.id.ll_lease_fangpan,R.id.ll_lease_fenxiang,R.id.ll_lease_weituo,R.id.ll_lease_xinzeng,
            R.id.ll_rent_follow,R.id.ll_rent_daikan,R.id.ll_rent_weituo,R.id.ll_rent_xinzeng,
            R.id.ll_total,R.id.ll_deal_count,R.id.ll_deal_commission,R.id.ll_percentage,
            R.id.ll_lease,R.id.ll_rent,R.id.ll_fangpan,R.id.ll_buyer,
            R.id.ll_marketing,R.id.ll_appointment,R.id.ll_myhouse,R.id.ll_cooperation,R.id.ll_page,R.id.ll_visitor})
    public void onClick(View view) {
        Intent intent;
        // Each case builds a new Intent for its target and starts it at once; none waits for a
        // result.
        switch (view.getId()){
            // The two web entries and the statistics entries open UserAgreementActivity with a
            // "url" extra whose query carries spId.
            case R.id.ll_visitor:
                intent=new Intent(requireActivity(), UserAgreementActivity.class);
                intent.putExtra("url","http://portal.example/visitorStatistics?spId="+spId);
                startActivity(intent);
                break;
            case R.id.ll_page:
                intent=new Intent(requireActivity(), UserAgreementActivity.class);
                intent.putExtra("url","http://portal.example/intermediary?spId="+spId);
                startActivity(intent);
                break;
            case R.id.ll_cooperation:
                intent=new Intent(requireActivity(), MyCooperationActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_myhouse:
                intent=new Intent(requireActivity(), MyHouseActivity.class);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_appointment:
                intent=new Intent(requireActivity(), ErpTakeLookAppointmentActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_marketing:
                intent=new Intent(requireActivity(), GetGuestActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_buyer:
                intent=new Intent(requireActivity(), MyDemandActivity.class);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_fangpan:
                intent=new Intent(requireActivity(), ReleaseSourceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_lease:
                intent=new Intent(requireActivity(), MyLeaseActivity.class);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_rent:
                intent=new Intent(requireActivity(), MyRentActivity.class);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            // For LeaseRentFollowActivity, the rent entries pass type 2 and the lease entries type
            // 1; the per-counter cases add a "tag" string, while the plain follow entries pass
            // only spId and type.
            case R.id.ll_rent_follow:
                intent=new Intent(requireActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("spId",spId);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.ll_rent_daikan:
                intent=new Intent(requireActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag","带看");
                intent.putExtra("type",2);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_rent_weituo:
                intent=new Intent(requireActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag","委托");
                intent.putExtra("type",2);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_rent_xinzeng:
                intent=new Intent(requireActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("tag","登记租客");
                intent.putExtra("type",2);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            // The lease cases mirror the rent ones with type 1 and their own tag strings, so the
            // same activity filters by both values.
            case R.id.ll_lease_follow:
                intent=new Intent(requireActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("spId",spId);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.ll_lease_fangpan:
                intent=new Intent(requireActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("spId",spId);
                intent.putExtra("type",1);
                intent.putExtra("tag","放盘");
                startActivity(intent);
                break;
            case R.id.ll_lease_fenxiang:
                intent=new Intent(requireActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("spId",spId);
                intent.putExtra("type",1);
                intent.putExtra("tag","分享");
                startActivity(intent);
                break;
            case R.id.ll_lease_weituo:
                intent=new Intent(requireActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("spId",spId);
                intent.putExtra("type",1);
                intent.putExtra("tag","委托");
                startActivity(intent);
                break;
            case R.id.ll_lease_xinzeng:
                intent=new Intent(requireActivity(), LeaseRentFollowActivity.class);
                intent.putExtra("spId",spId);
                intent.putExtra("type",1);
                intent.putExtra("tag","登记出租");
                startActivity(intent);
                break;
            // For FollowActivity, the house follow entry passes type 1 and the demand entries type
            // 2, but the other house cases pass a tag and spId with no type extra.
            case R.id.ll_house_follow:
                intent=new Intent(requireActivity(), FollowActivity.class);
                intent.putExtra("spId",spId);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            // The tag strings must match what the receiving activity checks, so changing one here
            // without the other breaks the filter.
            case R.id.ll_house_fangpan:
                intent=new Intent(requireActivity(), FollowActivity.class);
                intent.putExtra("tag","放盘");
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_house_fenxiang:
                intent=new Intent(requireActivity(), FollowActivity.class);
                intent.putExtra("tag","分享");
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_house_weituo:
                intent=new Intent(requireActivity(), FollowActivity.class);
                intent.putExtra("tag","委托");
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_house_xinzeng:
                intent=new Intent(requireActivity(), FollowActivity.class);
                intent.putExtra("tag","登记房源");
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_demand_follow:
                intent=new Intent(requireActivity(), FollowActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_demand_daikan:
                intent=new Intent(requireActivity(), FollowActivity.class);
                intent.putExtra("tag","带看");
                intent.putExtra("type",2);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_demand_weituo:
                intent=new Intent(requireActivity(), FollowActivity.class);
                intent.putExtra("tag","委托");
                intent.putExtra("type",2);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.ll_demand_xinzeng:
                intent=new Intent(requireActivity(), FollowActivity.class);
                intent.putExtra("tag","登记客户");
                intent.putExtra("type",2);
                intent.putExtra("spId",spId);
                startActivity(intent);
                break;
            case R.id.et_search:
                intent=new Intent(requireActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            // The four deal counters fall through to one case, so tapping any of them opens the
            // same statistics page.
            case R.id.ll_total:
            case R.id.ll_deal_count:
            case R.id.ll_deal_commission:
            case R.id.ll_percentage:
                intent=new Intent(requireActivity(), UserAgreementActivity.class);
                intent.putExtra("url","http://portal.example/transactionStatistics?spId="+spId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Pairs with onAttach: the listener reference set there is dropped once the fragment leaves
     * its host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    /**
     * Inner class, so each adapter keeps a reference to its enclosing WorkFragment. It reports
     * exactly the fragments in the given list.
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Indexes the list directly; a position outside 0 to size minus one throws
            // IndexOutOfBoundsException, and getCount keeps the pager within that range.
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
