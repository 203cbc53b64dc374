/*
 * Drives the home screen of a broker-facing housing app: a row of shortcut tiles, a banner
 * carousel, a rotating headline ticker, up to three VIP activity cards, a pager of pending orders
 * and a one-tab pager of cooperation listings. initData reads the broker's ids from
 * SharedPrefsHelper and asks for broker info. Each time the fragment becomes visible, loadHomeData
 * fires presenter requests, and the presenter answers through the HomeView callbacks, each of
 * which fills only its own section. The order and cooperation badges compare server totals with
 * the totals last saved as seen in preferences. Accepting an order comes back through showSuccess,
 * which sends a custom chat message and opens the chat screen.
 */
package com.briteza.siss.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;
import cn.bingoogolapple.badgeview.BGABadgeable;
import cn.bingoogolapple.badgeview.BGADragDismissDelegate;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.adapter.PagerFragmentAdapter;
import com.briteza.siss.adapter.ViewListPagerAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppActivityModel;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.AppTrackOrder;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VIPActivity;
import com.briteza.siss.contract2.HomeContract;
import com.briteza.siss.contract2.HomePresenterImpl;
import com.briteza.siss.ui.activity.AllOrderActivity;
import com.briteza.siss.ui.activity.BuyerDetailOnlineActivity;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.ui.activity.CheckHouseActivity;
import com.briteza.siss.ui.activity.ChooseAchiActivity;
import com.briteza.siss.ui.activity.CooperationActivity;
import com.briteza.siss.ui.activity.DemandCooperationInfoActivity;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.ui.activity.HouseDetailOnlineActivity;
import com.briteza.siss.ui.activity.LeaseDetailOnlineActivity;
import com.briteza.siss.ui.activity.NewsActivity;
import com.briteza.siss.ui.activity.RentDetailOnlineActivity;
import com.briteza.siss.ui.activity.ScanActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.HorizontalScrollBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view half of HomeContract. The AppBarLayout offset callback and the three ViewPager
 * page callbacks have empty bodies, so registering this fragment as a listener has no visible
 * effect.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenterImpl> implements HomeContract.HomeView, AppBarLayout.OnOffsetChangedListener,
        ViewPager.OnPageChangeListener {
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.scroll_bar)
    HorizontalScrollBar scroll_bar;
    @BindView(R.id.tipsviewpager)
    ViewPager tipsviewpager;
    /**
     * Broker star rating. initData seeds it from preferences with -1 when the key is absent, and
     * showBrokerInfo overwrites it. Each tap on an order's first button reads it again from
     * preferences, and a value of 0 or less blocks that action.
     */
    int starLevel;

    /**
     * Null until initData runs; every callback and click handler that reads or writes a preference
     * goes through this helper.
     */
    private SharedPrefsHelper prefs;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    //消息标题文字切换
    @BindView(R.id.text_switcher)
    TextSwitcher mTextSwitcher;
    @BindView(R.id.ll_checkhouse)
    LinearLayout ll_checkhouse;
    @BindView(R.id.ll_calculator)
    LinearLayout ll_calculator;
    @BindView(R.id.ll_taxation)
    LinearLayout ll_taxation;


    @BindView(R.id.ll_coo)
    BGABadgeLinearLayout ll_coo;
    @BindView(R.id.ll_houseprice)
    LinearLayout ll_houseprice;
    @BindView(R.id.ll_weiquan)
    LinearLayout ll_weiquan;
    @BindView(R.id.ll_czzy)
    LinearLayout ll_czzy;

    @BindView(R.id.ll_achievement)
    LinearLayout ll_achievement;
    @BindView(R.id.ll_service_system)
    LinearLayout ll_service_system;

    @BindView(R.id.ll_deal_data)
    LinearLayout ll_deal_data;
    @BindView(R.id.ll_yongjin)
    LinearLayout ll_yongjin;
    @BindView(R.id.ll_wiki)
    LinearLayout ll_wiki;

    @BindView(R.id.ll_all_tips)
    BGABadgeLinearLayout ll_all_tips;
    /**
     * Latest server totals for cooperations and orders. When the user drags a badge away or opens
     * the matching list, the total is written to preferences as the baseline already seen.
     */
    int cooCount;
    int tipsCount;

    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_subtitle1)
    TextView tv_subtitle1;
    @BindView(R.id.tv_subtitle2)
    TextView tv_subtitle2;
    @BindView(R.id.iv_image)
    SimpleDraweeView iv_image;
    @BindView(R.id.iv_image1)
    SimpleDraweeView iv_image1;
    @BindView(R.id.iv_image2)
    SimpleDraweeView iv_image2;

    /**
     * Pages of the order pager; buildOrderPages replaces the whole list on each call rather than
     * updating it.
     */
    private List<View> tipViews;
    private ViewListPagerAdapter tipsAdapter;
    /**
     * The order whose first button was last tapped while the star level was positive. showSuccess
     * type 1 reads it to address the chat message. The second button never sets it.
     */
    AppTrackOrder currentOrder;
    private View rootView;

    /**
     * tabs
     */
    private List<String> tabTitles;

    NewestHouseCooFragment houseCooFragment;
    NewestDemandCooFragment demandCooFragment;

    /**
     * Kept in the same order as bannerImages, so a click on banner position N can read the URL and
     * title from bossBanners.get(N).
     */
    List<BossBanner> bossBanners;

    /**
     * fragments
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Null until showVipActivities arrives. The click handlers check both null and size before
     * they read slots 0, 1 or 2.
     */
    List<VIPActivity> vipActivities = null;

    /**
     * 顶部广告
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Broker identifiers read from preferences in initData. They are passed into presenter queries
     * and appended to the query strings of the web pages.
     */
    String spId;
    String saId;
    String soId;
    String sobId;

    /**
     * Factory with no arguments; the fragment reads everything it needs from preferences, not from
     * a Bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Resets the immersion bar that the base class set up, then turns on keyboard handling and
     * dark status-bar icons; the 0.2f alpha goes straight to the library.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.reset()
                .keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Builds one inflated page per order and installs a new ViewListPagerAdapter. A null or empty
     * list yields a single placeholder page instead, so the pager always has at least one page.
     */
    private void buildOrderPages(final List<AppTrackOrder> orders) {
        if (orders == null || orders.size() == 0) {
            tipViews = new ArrayList<>();
            final View mView = LayoutInflater.from(context).inflate(R.layout.view_main_pager_nodata, null);
            tipViews.add(mView);
            tipsAdapter = new ViewListPagerAdapter(tipViews);
            tipsviewpager.setAdapter(tipsAdapter);
            return;
        }
        // Each page is inflated without a parent because ViewListPagerAdapter attaches it when the
        // pager asks for it.
        tipViews = new ArrayList<>();
        View mView = null;
        for (int i = 0; i < orders.size(); i++) {
            mView = LayoutInflater.from(this.context).inflate(R.layout.view_main_pager, null);

            TextView tv_type = mView.findViewById(R.id.tv_type);
            TextView tv_neighbourhood = mView.findViewById(R.id.tv_neighbourhood);
            TextView tv_housetype = mView.findViewById(R.id.tv_housetype);
            TextView tv_price = mView.findViewById(R.id.tv_price);
            TextView tv_name = mView.findViewById(R.id.tv_name);
            TextView tv_insert_time = mView.findViewById(R.id.tv_insert_time);
            LinearLayout ll_item = mView.findViewById(R.id.ll_item);

            // Copies the loop index into a final local so the anonymous listeners, which run
            // later, read this page's order. orders is final for the same reason.
            final int b = i;
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = null;
                    Bundle bundle = null;
                    // Routes by order_type. Types 1 and 2 open detail screens keyed by getAr_id
                    // with detailType 3. Types 3 and 4 open cooperation screens keyed by
                    // getAcr_id, with the other party's IM account and type 6. Types 5 and 6 open
                    // lease or rent detail with detailType 1. Any other type does nothing on tap.
                    switch (orders.get(b).getOrder_type()) {
                        //二手房出售
                        case 1:
                            mIntent = new Intent(requireActivity(), HouseDetailOnlineActivity.class);
                            bundle = new Bundle();
                            bundle.putString("ahrId", orders.get(b).getAr_id());
                            bundle.putInt("detailType", 3);
                            mIntent.putExtras(bundle);
                            startActivity(mIntent);
                            break;
                        //二手房求购
                        case 2:
                            mIntent = new Intent(requireActivity(), BuyerDetailOnlineActivity.class);
                            bundle = new Bundle();
                            bundle.putString("abdId", orders.get(b).getAr_id());
                            bundle.putInt("detailType", 3);
                            mIntent.putExtras(bundle);
                            startActivity(mIntent);
                            break;
                        //出售合作
                        case 3:
                            mIntent = new Intent(requireActivity(), HouseCooperationInfoActivity.class);
                            mIntent.putExtra("ahcrId", orders.get(b).getAcr_id());
                            mIntent.putExtra("imId", orders.get(b).getUserinfo().getImAccount());
                            mIntent.putExtra("name", orders.get(b).getName());
                            mIntent.putExtra("type", 6);
                            startActivity(mIntent);
                            break;
                        //求购合作
                        case 4:
                            mIntent = new Intent(requireActivity(), DemandCooperationInfoActivity.class);
                            mIntent.putExtra("adcrId", orders.get(b).getAcr_id());
                            mIntent.putExtra("imId", orders.get(b).getUserinfo().getImAccount());
                            mIntent.putExtra("name", orders.get(b).getName());
                            mIntent.putExtra("type", 6);
                            startActivity(mIntent);
                            break;
                        //租赁
                        case 5:
                            mIntent = new Intent(requireActivity(), LeaseDetailOnlineActivity.class);
                            mIntent.putExtra("alrId", orders.get(b).getAr_id());
                            mIntent.putExtra("detailType", 1);
                            startActivity(mIntent);
                            break;
                        //二手房求租
                        case 6:
                            mIntent = new Intent(requireActivity(), RentDetailOnlineActivity.class);
                            mIntent.putExtra("arrId", orders.get(b).getAr_id());
                            mIntent.putExtra("detailType", 1);
                            startActivity(mIntent);
                            break;

                    }
                }
            });
            // On cooperation pages (types 3 and 4) this button is relabelled as agreeing to
            // cooperate. It always sends state 1, the only path that later opens chat.
            Button btn_cancel = mView.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The star level is read again on every tap, so a value saved by
                    // showBrokerInfo after the page was built still counts. With a rating of 0 or
                    // less the broker gets a dialog instead. Its text comes from the 'no_star'
                    // preference, or from the bundled not_star_tips string when that key returns
                    // null.
                    starLevel = prefs.getInt("star_level");
                    if (starLevel <= 0) {
                        String msg = "";
                        if (prefs.getString("no_star") != null) {
                            msg = prefs.getString("no_star");
                        } else {
                            msg = requireActivity().getString(R.string.not_star_tips);
                        }
                        showAgreementDialog("无星级提示", msg, null);
                    } else {
                        showLoadingDialog("");
                        // currentOrder must be set before the request, because showSuccess runs on
                        // the reply and needs to know which order to chat about.
                        currentOrder = orders.get(b);
                        presenter.updateOrderState(orders.get(b).getId(), 1);
                    }
                }
            });
            // Sends state 2 with no star check and without setting currentOrder, so showSuccess
            // for this path only reloads the list. On cooperation pages it is labelled as
            // refusing.
            Button btn_confirm = mView.findViewById(R.id.btn_confirm);
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog("");
                    presenter.updateOrderState(orders.get(b).getId(), 2);
                }
            });

            //根据order_type更改文字显示
            switch (orders.get(i).getOrder_type()) {
                //二手房出售
                case 1:
                    tv_type.setText("二手房出售");
                    // Neighbourhood and insert time are set only when present, so the layout's
                    // default text stays in place when a value is missing.
                    if (orders.get(i).getNeighbourhood() != null && !orders.get(i).getNeighbourhood().isEmpty()) {
                        tv_neighbourhood.setText(orders.get(i).getNeighbourhood());
                    }
                    tv_housetype.setText(orders.get(i).getHouse_type());
                    tv_price.setText(orders.get(i).getPrice() + "万");
                    tv_name.setText(orders.get(i).getName());
                    if (orders.get(i).getInsert_time() != null) {
                        tv_insert_time.setText(orders.get(i).getInsert_time());
                    }
                    break;
                //二手房求购
                case 2:
                    tv_type.setText("二手房求购");
                    if (orders.get(i).getNeighbourhood() != null && !orders.get(i).getNeighbourhood().isEmpty()) {
                        tv_neighbourhood.setText(orders.get(i).getNeighbourhood());
                    }
                    tv_housetype.setText(orders.get(i).getHouse_type());
                    tv_price.setText(orders.get(i).getMin_price() + "万-" + orders.get(i).getMax_price() + "万");
                    tv_name.setText(orders.get(i).getName());
                    if (orders.get(i).getInsert_time() != null) {
                        tv_insert_time.setText(orders.get(i).getInsert_time());
                    }
                    break;
                //二手房出售合作
                case 3:
                    // For cooperation requests the headline is the requester's name followed by
                    // "requests cooperation". tv_name shows the listing title rather than a
                    // person's name.
                    tv_type.setText(orders.get(i).getName() + "请求合作");
                    if (orders.get(i).getNeighbourhood() != null && !orders.get(i).getNeighbourhood().isEmpty()) {
                        tv_neighbourhood.setText(orders.get(i).getNeighbourhood());
                    }
                    tv_housetype.setText(orders.get(i).getHouse_type());
                    tv_price.setText(orders.get(i).getPrice() + "万");
                    tv_name.setText(orders.get(i).getTitle());
                    if (orders.get(i).getInsert_time() != null) {
                        tv_insert_time.setText(orders.get(i).getInsert_time());
                    }
                    btn_cancel.setText("同意合作");
                    btn_confirm.setText("拒绝合作");
                    break;
                //二手房求购合作
                case 4:
                    tv_type.setText(orders.get(i).getName() + "请求合作");
                    if (orders.get(i).getNeighbourhood() != null && !orders.get(i).getNeighbourhood().isEmpty()) {
                        tv_neighbourhood.setText(orders.get(i).getNeighbourhood());
                    }
                    tv_housetype.setText(orders.get(i).getHouse_type());
                    tv_price.setText(orders.get(i).getMin_price() + "万-" + orders.get(i).getMax_price() + "万");
                    tv_name.setText(orders.get(i).getTitle());
                    if (orders.get(i).getInsert_time() != null) {
                        tv_insert_time.setText(orders.get(i).getInsert_time());
                    }
                    btn_cancel.setText("同意合作");
                    btn_confirm.setText("拒绝合作");
                    break;
                //二手房出租
                case 5:
                    // Lease cards put the lessor in brackets inside the type label; the price is a
                    // monthly figure in 元, not 万.
                    tv_type.setText("委托出租【" + orders.get(i).getLessor() + "】");
                    if (orders.get(i).getNeighbourhood() != null && !orders.get(i).getNeighbourhood().isEmpty()) {
                        tv_neighbourhood.setText(orders.get(i).getNeighbourhood());
                    }
                    tv_housetype.setText(orders.get(i).getHouse_type());
                    tv_price.setText(orders.get(i).getPrice() + "元");
                    tv_name.setText(orders.get(i).getName());
                    if (orders.get(i).getInsert_time() != null) {
                        tv_insert_time.setText(orders.get(i).getInsert_time());
                    }
                    break;
                //二手房求租
                case 6:
                    // Rent-seeking shows a 元 range, e.g. min 2000 and max 3000 gives
                    // "2000元-3000元".
                    tv_type.setText("委托租房【" + orders.get(i).getLessor() + "】");
                    if (orders.get(i).getNeighbourhood() != null && !orders.get(i).getNeighbourhood().isEmpty()) {
                        tv_neighbourhood.setText(orders.get(i).getNeighbourhood());
                    }
                    tv_housetype.setText(orders.get(i).getHouse_type());
                    tv_price.setText(orders.get(i).getMin_price() + "元-" + orders.get(i).getMax_price() + "元");
                    tv_name.setText(orders.get(i).getName());
                    if (orders.get(i).getInsert_time() != null) {
                        tv_insert_time.setText(orders.get(i).getInsert_time());
                    }
                    break;
            }


            tipViews.add(mView);

            // The adapter is rebuilt and reattached after each page is added, so once the loop
            // ends the pager holds every page.
            tipsAdapter = new ViewListPagerAdapter(tipViews);
            tipsviewpager.setAdapter(tipsAdapter);
        }
    }

    /**
     * Counter for the headline ticker. The title shown is tipTitles.get(tipIndex % size), so the
     * counter may briefly equal size before it resets.
     */
    private int tipIndex = 0;
    /**
     * Created on the thread that builds the fragment, so posted ticker runnables run on the thread
     * that owns the views.
     */
    private Handler handler = new Handler();
    /**
     * Gate checked at the start of tipsSwitchRunnable. stopTipSwitch clears it, so a run that was
     * already due exits without rescheduling.
     */
    private boolean tipsScrolling = false;
    private List<String> tipTitles = new ArrayList<>();
    /**
     * Kept index-aligned with tipTitles, so the index of a tapped title maps back to its AppTips
     * id.
     */
    private List<AppTips> tips = new ArrayList<>();

    /**
     * Advances one headline per run and reschedules itself through scheduleTipSwitch, which makes
     * a five-second loop until stopTipSwitch. Example with three titles: tipIndex goes 1, 2, 3,
     * showing titles 1, 2 and 0, then resets to 0 on reaching 3.
     */
    private Runnable tipsSwitchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!tipsScrolling) {
                return;
            }
            tipIndex++;
            mTextSwitcher.setText(tipTitles.get(tipIndex % tipTitles.size()));
            if (tipIndex == tipTitles.size()) {
                tipIndex = 0;
            }
            scheduleTipSwitch();
        }
    };

    /**
     * With one title it shows that title and starts no timer. With more than one, it shows the
     * first title after one second, sets the slide animations and starts the loop. With none it
     * does nothing, so the switcher keeps its earlier text.
     */
    private void initTipsSwitcher() {
        if (tipTitles.size() == 1) {
            mTextSwitcher.setText(tipTitles.get(0));
            tipIndex = 0;
        }
        if (tipTitles.size() > 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTextSwitcher.setText(tipTitles.get(0));
                    tipIndex = 0;
                }
            }, 1000);
            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_top));
            scheduleTipSwitch();
        }
    }

    /**
     * Must run before any setText on the switcher, because TextSwitcher builds its two child
     * TextViews from this factory; initViews calls it as its last step.
     */
    private void setupTipsFactory() {
        //设置Factory
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_top));
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // The single-line, middle-ellipsized style keeps long headlines to one row, so the
                // vertical slide animations stay one line tall.
                final TextView textView = new TextView(context);
                textView.setSingleLine();
                textView.setTextSize(15);
                textView.setTextColor(requireActivity().getResources().getColor(R.color.tv_main_color));
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setSingleLine();
                textView.setGravity(Gravity.CENTER);
                //设置LayoutParams
                FrameLayout.LayoutParams layoutParams=
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity=Gravity.CENTER;
                textView.setLayoutParams(layoutParams);
                // Finds the tapped title's index in tipTitles and passes the matching tip id to
                // NewsActivity. With duplicate titles the last match wins; with no match the
                // activity starts with no id extra.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(requireActivity(), NewsActivity.class);
                        for (int i = 0; i < tipTitles.size(); i++) {
                            if (textView.getText().toString().equals(tipTitles.get(i))) {
                                intent.putExtra("id", tips.get(i).getId());
                            }
                        }
                        startActivity(intent);
                    }
                });
                return textView;
            }
        });
    }

    /**
     * Fires every home request at once. Their callbacks arrive independently and in no fixed
     * order, and each one updates only its own section. The cooperation query asks for a page size
     * of 1 because showHouseCooperations uses only the total count.
     */
    public void loadHomeData() {
        presenter.loadBossBanners("2");
        presenter.loadAppTips();
        presenter.loadOrderPage(1, 5, spId, 0);
        presenter.loadVipActivities(1, 3);

        presenter.loadVipActivities(1, 3);
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 1);
        params.put("spId", spId);
        params.put("saId", saId);
        params.put("soId", soId);
        params.put("sobId", sobId);
        presenter.loadHouseCooperations(params);
    }

    /**
     * The presenter receives this fragment as its view plus the host activity; requireActivity
     * throws if the fragment is not attached.
     */
    @Override
    protected HomePresenterImpl createPresenter() {
        return new HomePresenterImpl(this, requireActivity());
    }

    /**
     * Removes any pending run before posting, so repeated calls never stack several timers. With
     * zero or one title it does nothing and tipsScrolling stays as it was.
     */
    public void scheduleTipSwitch() {
        if (tipTitles.size() > 1) {
            handler.removeCallbacks(tipsSwitchRunnable);
            tipsScrolling = true;
            handler.postDelayed(tipsSwitchRunnable, 5000);
        }
    }

    /**
     * Clears the gate and cancels the pending run. Like scheduling, it is skipped when there are
     * fewer than two titles, since then no loop was started.
     */
    public void stopTipSwitch() {
        if (tipTitles.size() > 1) {
            tipsScrolling = false;
            handler.removeCallbacks(tipsSwitchRunnable);
        }
    }

    /**
     * Rebuilds the order pages, then badges ll_all_tips with the number of orders beyond the total
     * saved under 'totalTips' when the badge was last dismissed. Example: saved 7 and all 10 gives
     * a badge of 3; saved 7 and all 5 hides it; a difference above 99 shows "99+".
     */
    @Override
    public void showOrders(final List<AppTrackOrder> result, int all) {
        buildOrderPages(result);
        int lastOrderCount = prefs.getInt("totalTips", 0);
        tipsCount = all;
        // A negative saved baseline counts as nothing seen, so the full total is shown, capped at
        // "99+".
        if (lastOrderCount < 0 && all > 0) {
            if (all > 99) {
                ll_all_tips.showTextBadge("99+");
            } else {
                ll_all_tips.showTextBadge(String.valueOf(all));
            }

        } else {
            if (all > lastOrderCount) {
                int needShow = all - lastOrderCount;
                if (needShow > 99) {
                    ll_all_tips.showTextBadge("99+");
                } else {
                    ll_all_tips.showTextBadge(String.valueOf(all - lastOrderCount));
                }
            } else {
                ll_all_tips.hiddenBadge();
            }
        }
    }

    @Override
    public void showVipActivities(List<VIPActivity> result) {
        vipActivities = result;
        if (result.size() > 0) {
            iv_image.setImageURI(Uri.parse("http://api.housing.example/vip/uploadfiles/" + result.get(0).getPictureUrl()));
        }
        if (result.size() > 1) {
            tv_title1.setText(result.get(1).getTitle());
            tv_subtitle1.setText(result.get(1).getSubtitle());
            iv_image1.setImageURI(Uri.parse("http://api.housing.example/vip/uploadfiles/" + result.get(1).getPictureUrl()));
        }
        if (result.size() > 2) {
            tv_title2.setText(result.get(2).getTitle());
            tv_subtitle2.setText(result.get(2).getSubtitle());
            iv_image2.setImageURI(Uri.parse("http://api.housing.example/vip/uploadfiles/" + result.get(2).getPictureUrl()));
        }
    }

    /**
     * Tab-switch callbacks required by HomeView; this screen leaves all five empty.
     */
    @Override
    public void showHomeTab() {

    }

    @Override
    public void showBusinessTab() {

    }

    @Override
    public void showWorkTab() {

    }

    @Override
    public void showMessageTab() {

    }

    @Override
    public void showMeTab() {

    }

    /**
     * @param type 1   更改order状态后刷新订单并跳转聊天   2   更改order状态后刷新订单（不跳转）
     */
    @Override
    public void showSuccess(int type, final String msg) {
        dismissLoadingDialog();
        // Type 1 reloads the first order page and, if currentOrder is set, sends a custom chat
        // message to that order's user and opens ChatActivity. Type 2 only reloads. Every type
        // ends with the success toast.
        if (1 == type) {
            presenter.loadOrderPage(1, 5, spId, 0);
            if (currentOrder != null) {
                String flag = "";
                // Client orders (types 1, 2, 5, 6) get a greeting built from preferences: agency
                // short name, star level in Chinese numerals, broker name and licence number.
                // Cooperation types 3 and 4 get a fixed acceptance line. Any other type sends an
                // empty text.
                if (currentOrder.getOrder_type() == 1 || currentOrder.getOrder_type() == 2 || currentOrder.getOrder_type() == 5 || currentOrder.getOrder_type() == 6) {
                    flag = "您好,感谢您选择易居宝，"
                            + prefs.getString("organShortName") + " " + AppUtils.starNumberToChinese(prefs.getInt("star_level")) + "星级中介" + prefs.getString("name") +
                            "（星级服务牌号:" + prefs.getString("license_no") + "）为您服务！示例协会提示：按照易居宝“交易进度”买卖房，交易便捷又安全。";
                } else if (currentOrder.getOrder_type() == 3 || currentOrder.getOrder_type() == 4) {
                    flag = "我同意了您的合作请求，让我们一起加油，谱写合作共赢新篇章。";
                }
                // The data travels as params of a custom message body: recommendType "6", the
                // order type, msg (the value passed to this callback) under "id", and the greeting
                // under "msg".
                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                EMCustomMessageBody customBody = new EMCustomMessageBody("custom");
                Map<String, String> params = new HashMap<String, String>();
                params.put("recommendType", "6");
                params.put("orderType", currentOrder.getOrder_type() + "");
                params.put("id", msg);
                params.put("msg", flag);
                customBody.setParams(params);
                message.addBody(customBody);
                message.setTo(currentOrder.getUserinfo().getImAccount());
                EMClient.getInstance().chatManager().sendMessage(message);
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("userId", currentOrder.getUserinfo().getImAccount());
                intent.putExtra("toChatUsername", currentOrder.getUserinfo().getName());
                intent.putExtra("spId", currentOrder.getUserinfo().getSpId());
                // The avatar is handed over through preferences under "toChatAvatar", not as an
                // intent extra; all other chat details go in the intent.
                new SharedPrefsHelper(context).putString("toChatAvatar", currentOrder.getUserinfo().getPortrait());
                intent.putExtra("type", currentOrder.getUserinfo().getAccountType());
                intent.putExtra("mobile", currentOrder.getUserinfo().getMobile());
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                context.startActivity(intent);
            }
        } else if (2 == type) {
            presenter.loadOrderPage(1, 5, spId, 0);
        }
        showToast("操作成功");
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

    }

    /**
     * Every error dismisses the loading dialog, so a failed order update does not leave the
     * spinner showing. Only type 2 also shows a failure toast.
     */
    @Override
    public void showError(int type, String msg) {
        dismissLoadingDialog();
        if (2 == type) {
            showToast("操作失败");
        }
    }

    /**
     * A null result leaves the ticker as it is. Otherwise the loop is stopped, the titles are
     * rebuilt in the same order as tips, and the ticker restarts. The extra scheduleTipSwitch only
     * replaces the timer that initTipsSwitcher posted, because it removes pending runs first.
     */
    @Override
    public void showAppTips(List<AppTips> result) {
        if (result != null) {
            tips = result;
            stopTipSwitch();
            tipTitles.clear();
            for (int i = 0; i < result.size(); i++) {
                tipTitles.add(result.get(i).getTitle());
            }
            initTipsSwitcher();
            scheduleTipSwitch();

        }
    }

    @Override
    public void showTipDetail(AppTips result) {

    }

    /**
     * Auto-play is on only with two or more banners. bannerImages is cleared and refilled from
     * getBanner, so its positions match bossBanners for the click delegate.
     */
    @Override
    public void showBossBanners(List<BossBanner> result) {
        if (result.size() <= 1) {
            mContentBanner.setAutoPlayAble(false);
        } else {
            mContentBanner.setAutoPlayAble(true);
        }
        bossBanners = result;
        bannerImages.clear();
        for (int i = 0; i < result.size(); i++) {
            bannerImages.add(result.get(i).getBanner());
        }
        if (bannerImages.size() > 1) {
            mContentBanner.setAutoPlayAble(true);
        }
        mContentBanner.setData(R.layout.item_fresco, bannerImages, null);
    }

    /**
     * Sizes each shortcut tile to one fifth of the screen width, so five fit across the
     * HorizontalScrollView and the rest scroll into view. Example: a 1080-pixel-wide screen makes
     * each tile 216 pixels; integer division drops any remainder.
     */
    @Override
    protected void initViews(View rootView) {
        WindowManager manager = (WindowManager) requireActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        int w = width / 5;
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_checkhouse.getLayoutParams();
        ll.width = w;
        ll_checkhouse.setLayoutParams(ll);

        LinearLayout.LayoutParams ll_calculators = (LinearLayout.LayoutParams) ll_calculator.getLayoutParams();
        ll_calculators.width = w;
        ll_calculator.setLayoutParams(ll_calculators);

        LinearLayout.LayoutParams ll_taxations = (LinearLayout.LayoutParams) ll_taxation.getLayoutParams();
        ll_taxations.width = w;
        ll_taxation.setLayoutParams(ll_taxations);

        LinearLayout.LayoutParams ll_coos = (LinearLayout.LayoutParams) ll_coo.getLayoutParams();
        ll_coos.width = w;
        ll_coo.setLayoutParams(ll_coos);
        LinearLayout.LayoutParams ll_houseprices = (LinearLayout.LayoutParams) ll_houseprice.getLayoutParams();

        ll_houseprices.width = w;
        ll_houseprice.setLayoutParams(ll_houseprices);

        LinearLayout.LayoutParams ll_weiquans = (LinearLayout.LayoutParams) ll_weiquan.getLayoutParams();
        ll_weiquans.width = w;
        ll_weiquan.setLayoutParams(ll_weiquans);

        LinearLayout.LayoutParams ll_czzys = (LinearLayout.LayoutParams) ll_czzy.getLayoutParams();
        ll_czzys.width = w;
        ll_czzy.setLayoutParams(ll_czzys);

        LinearLayout.LayoutParams ll_achievements = (LinearLayout.LayoutParams) ll_achievement.getLayoutParams();
        ll_achievements.width = w;
        ll_achievement.setLayoutParams(ll_achievements);

        LinearLayout.LayoutParams ll_service_systems = (LinearLayout.LayoutParams) ll_service_system.getLayoutParams();
        ll_service_systems.width = w;
        ll_service_system.setLayoutParams(ll_service_systems);

        LinearLayout.LayoutParams ll_deal_datas = (LinearLayout.LayoutParams) ll_deal_data.getLayoutParams();
        ll_deal_datas.width = w;
        ll_deal_data.setLayoutParams(ll_deal_datas);

        LinearLayout.LayoutParams ll_yongjins = (LinearLayout.LayoutParams) ll_yongjin.getLayoutParams();
        ll_yongjins.width = w;
        ll_yongjin.setLayoutParams(ll_yongjins);

        LinearLayout.LayoutParams ll_wikis = (LinearLayout.LayoutParams) ll_wiki.getLayoutParams();
        ll_wikis.width = w;
        ll_wiki.setLayoutParams(ll_wikis);


        // Dragging a badge away records the current total as seen, so the next count only badges
        // items newer than that.
        ll_coo.setDragDismissDelegage(new BGADragDismissDelegate() {
            @Override
            public void onDismiss(BGABadgeable badgeable) {
                prefs.putInt("totalHouseCoo", cooCount);
            }
        });
        ll_all_tips.setDragDismissDelegage(new BGADragDismissDelegate() {
            @Override
            public void onDismiss(BGABadgeable badgeable) {
                prefs.putInt("totalTips", tipsCount);
            }
        });
        // Only the house-cooperation tab is added, so the pager and tab strip show a single page
        // titled for cooperation listings.
        houseCooFragment = NewestHouseCooFragment.newInstance();
        scroll_bar.attachTo(scrollView);
        fragments.add(houseCooFragment);
        tabTitles = new ArrayList<>();
        tabTitles.add("合作房源");

        // Each banner item is a CardView from item_fresco whose image view loads the banner string
        // as a URI.
        mContentBanner.setAdapter(new BGABanner.Adapter<CardView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, CardView itemView, String model, int position) {
                ((SimpleDraweeView) itemView.findViewById(R.id.sdv_item_fresco_content)).setImageURI(Uri.parse(model));
            }
        });
        // Banners with a null or empty url do nothing on tap. Others open the in-app web page with
        // the access token and saId appended as query parameters.
        mContentBanner.setDelegate(new BGABanner.Delegate<CardView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, CardView itemView, String model, int position) {
                if (bossBanners.get(position).getUrl() != null && !bossBanners.get(position).getUrl().equals("")) {
                    Intent intent = new Intent(requireActivity(), UserAgreementActivity.class);
                    intent.putExtra("title", bossBanners.get(position).getTitle());
                    SharedPrefsHelper mPre = new SharedPrefsHelper(context);
                    String token = mPre.getString("access_token");
                    intent.putExtra("url", bossBanners.get(position).getUrl() + "?token=" + token + "&saId=" + saId);
                    startActivity(intent);
                }
            }
        });


        // The TabLayout listener keeps the selected tab in step with swipes; this fragment's own
        // page callbacks are empty.
        viewpager.setOnPageChangeListener(this);
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        setupTipsFactory();
    }


    /**
     * Reads the ids that later requests depend on and asks for broker info. Its reply stores the
     * star level, licence number and agency names used by the order greeting and the star check.
     */
    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(requireActivity());
        starLevel = new SharedPrefsHelper(requireActivity()).getInt("star_level", -1);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
        presenter.loadBrokerInfo(spId);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * The whole home data set is requested again each time the fragment becomes visible, so the
     * badges and lists reflect the latest server totals.
     */
    @Override
    public void onVisible() {
        loadHomeData();
    }

    /**
     * Stopping the ticker when the fragment is hidden or its view is destroyed keeps the handler
     * from running the switcher against a hidden or detached view.
     */
    @Override
    public void onInvisible() {
        stopTipSwitch();
    }

    @Override
    public void onDestroyView() {
        stopTipSwitch();
        super.onDestroyView();
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent; the base class receives the returned view and passes it to
        // initViews.
        rootView = inflater.inflate(R.layout.fragment_home, null);
        return rootView;
    }

    @OnClick({R.id.tv_allvip, R.id.tv_alltips, R.id.iv_scan, R.id.ll_checkhouse, R.id.ll_calculator, R.id.ll_achievement, R.id.ll_czzy, R.id.ll_houseprice, R.id.ll_taxation, R.id.ll_coo, R.id.ll_weiquan,
            R.id.ll_fenyong, R.id.tv_news, R.id.ll_yongjin, R.id.ll_wiki, R.id.ll_deal_data, R.id.ll_service_system, R.id.ll_vip1, R.id.ll_vip2, R.id.iv_image})
    public void onClick(View v) {
        // Most tiles open UserAgreementActivity as a general web container, with a page path added
        // to the H5 base address. The VIP entries need the matching vipActivities slot to exist,
        // or the tap does nothing.
        switch (v.getId()) {    //判断点击事件的消息类型
            case R.id.ll_czzy:
                Intent intent1 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent1.putExtra("url", "http://h5.housing.example/" + "operationGuide/detail?type=intermediary");
                startActivity(intent1);
                break;
            case R.id.ll_vip1:
                if (vipActivities != null && vipActivities.size() > 1) {
                    Intent intent6 = new Intent(requireActivity(), UserAgreementActivity.class);
                    intent6.putExtra("url", "http://h5.housing.example/" + "activityDetail?id=" + vipActivities.get(1).getId());
                    startActivity(intent6);
                }
                break;
            case R.id.ll_vip2:
                if (vipActivities != null && vipActivities.size() > 2) {
                    Intent intent7 = new Intent(requireActivity(), UserAgreementActivity.class);
                    intent7.putExtra("url", "http://h5.housing.example/" + "activityDetail?id=" + vipActivities.get(2).getId());
                    startActivity(intent7);
                }

                break;
            case R.id.ll_deal_data:
                Intent intent2 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent2.putExtra("url", "http://h5.housing.example/" + "transactionData");
                startActivity(intent2);
                break;
            case R.id.ll_achievement:
                startActivity(new Intent(requireActivity(), ChooseAchiActivity.class));
                break;
            case R.id.ll_calculator:
                Intent intent3 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent3.putExtra("url", "http://h5.housing.example/" + "checkLoan");
                startActivity(intent3);
                break;
            case R.id.ll_checkhouse:
                Intent mIntent = new Intent(requireActivity(), CheckHouseActivity.class);
                mIntent.putExtra("type", 2);
                startActivity(mIntent);
                break;
            case R.id.ll_taxation:
                Intent intent5 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent5.putExtra("url", "http://h5.housing.example/" + "checkTax");
                startActivity(intent5);
                break;
            case R.id.ll_houseprice:
                Intent intent4 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent4.putExtra("url", "http://h5.housing.example/" + "checkPrice");
                startActivity(intent4);
                break;
            case R.id.iv_image:
                if (vipActivities != null && vipActivities.size() > 0) {
                    Intent intent8 = new Intent(requireActivity(), UserAgreementActivity.class);
                    intent8.putExtra("url", "http://h5.housing.example/" + "activityDetail?id=" + vipActivities.get(0).getId());
                    startActivity(intent8);
                }

                break;

            case R.id.ll_fenyong:
                Intent intent12 = new Intent(requireActivity(), UserAgreementActivity.class);
                // The commission-split page receives both spId and soId, so it depends on initData
                // having loaded them.
                intent12.putExtra("url", "http://h5.housing.example/" + "divideCommission/index?&spId=" + spId + "&soId=" + soId);
                startActivity(intent12);
                break;
            case R.id.ll_coo:
                // Opening the cooperation list or the order list marks the current total as seen
                // and hides the badge. This happens only when the total is positive, so a zero
                // total never overwrites the saved baseline.
                if (cooCount > 0) {
                    prefs.putInt("totalHouseCoo", cooCount);
                    ll_coo.hiddenBadge();
                }
                startActivity(new Intent(requireActivity(), CooperationActivity.class));
                break;

            case R.id.tv_news:
                Intent intent9 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent9.putExtra("url", "http://h5.housing.example/" + "headlines?spId=" + spId);
                startActivity(intent9);
                break;
            case R.id.tv_allvip:
                Intent intent13 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent13.putExtra("url", "http://h5.housing.example/" + "activity");
                startActivity(intent13);
                break;
            case R.id.ll_yongjin:
                Intent intent10 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent10.putExtra("url", "http://h5.housing.example/" + "commissionCalculation?id=" + spId);
                startActivity(intent10);
                break;
            case R.id.ll_wiki:
                Intent intent14 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent14.putExtra("url", "http://h5.housing.example/" + "knowledge");
                startActivity(intent14);
                break;
            case R.id.iv_scan:
                startActivity(new Intent(requireActivity(), ScanActivity.class));
                break;
            case R.id.ll_service_system:
                Intent intent15 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent15.putExtra("title", "综合服务系统");
                // The service-system page receives the stored access token as a query parameter
                // inside the URL fragment.
                intent15.putExtra("url", "http://m.service.example/#!/" + "wxbroker/login?" + "token=" + prefs.getString("access_token"));
                startActivity(intent15);
                break;
            case R.id.ll_weiquan:
                Intent intent16 = new Intent(requireActivity(), UserAgreementActivity.class);
                intent16.putExtra("url", "http://h5.housing.example/" + "rightSafeguard/readme?remark=fangt");
                startActivity(intent16);
                break;
            case R.id.tv_alltips:
                if (tipsCount > 0) {
                    prefs.putInt("totalTips", tipsCount);
                    ll_all_tips.hiddenBadge();
                }
                startActivity(new Intent(requireActivity(), AllOrderActivity.class));
                break;
            default:

                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Orders are also refreshed on every resume, so changes made in screens opened from here
        // show up on return.
        presenter.loadOrderPage(1, 5, spId, 0);
        super.onResume();
    }

    @Override
    public void showHouseCooperations(List<HouseCooperationResult> model, int all) {
        // Uses the same badge rule as showOrders, but against the 'totalHouseCoo' baseline. The
        // model list is ignored; only the total matters.
        int lastOrderCount = prefs.getInt("totalHouseCoo", 0);
        cooCount = all;
        if (lastOrderCount < 0 && all > 0) {
            if (all > 99) {
                ll_coo.showTextBadge("99+");
            } else {
                ll_coo.showTextBadge(String.valueOf(all));
            }
        } else {
            if (all > lastOrderCount) {
                int needShow = all - lastOrderCount;
                if (needShow > 99) {
                    ll_coo.showTextBadge("99+");
                } else {
                    ll_coo.showTextBadge(String.valueOf(needShow));
                }
            } else {
                ll_coo.hiddenBadge();
            }
        }
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {
        // Stores the broker profile in preferences, where the order greeting and the star check
        // read it later; starLevel is updated as well for code that uses the field.
        prefs.putString("myAvatar", result.getPortrait());
        prefs.putString("license_no", result.getLicense_no());
        prefs.putInt("star_level", result.getStar_level());
        starLevel = result.getStar_level();
        prefs.putString("organName", result.getOrganName());
        prefs.putString("organShortName", result.getShortName());
        prefs.putString("mobile", result.getMobile());
    }

    /**
     * Remaining HomeView and page-change callbacks are required by the interfaces but have empty
     * bodies on this screen.
     */
    @Override
    public void showSaAccount(String isHelp) {

    }

    @Override
    public void onLoginSuccess(LoginResult user) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showActivity(AppActivityModel data) {

    }

}
