/*
 * Shows one rental listing ("lease") and lets staff act on it: edit the owner contact, move it
 * between public and private, collect it, pin it, publish it, share it and open related screens.
 * Each resume calls loadDetail, which asks the presenter for the record. The record comes back
 * through showErpLeaseDetail, which stores it in leaseDetail and fills the views. Almost every
 * click handler, dialog and popup then reads that shared leaseDetail, so they assume a record has
 * already loaded. Presenter status codes arrive in showLeaseError, which toasts and reloads, and
 * failures go to showLeaseMessage. The accountType value read from preferences switches labels,
 * visibility and which action a button takes.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fingdo.statelayout.StateLayout;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TagAdapter3;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppLeaseReleaseRecordVO;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseKey;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.ui.activity.boss.ErpChoosePersonActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.BitmapLoader;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.WeChatShare;
import com.briteza.siss.view.LeaseMorePopup;
import com.briteza.siss.view.SharePopupWindow;
import com.briteza.siss.widget.ExpandableLinearLayout;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail screen for one lease record; it acts as the LeaseContract.View2 for a LeasePresenter, so
 * presenter results come back through the show* callbacks below.
 */
public class LeaseDetailActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2  {

    @BindView(R.id.ell_detail)
    ExpandableLinearLayout ell_detail;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_change)
    RTextView tv_change;

    /**
     * Rebuilt on every showShareMenu call; the listener reads this field to dismiss the popup
     * before acting on the chosen option.
     */
    private SharePopupWindow sharePopup;
    /**
     * Rebuilt on every showMoreMenu call with the current leaseDetail, and dismissed by its own
     * listener before the chosen action runs.
     */
    private LeaseMorePopup actionPopup;
    /**
     * Dimming overlay made visible while a bottom popup is open and faded out when the popup is
     * dismissed.
     */
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_takelook_count)
    TextView tv_takelook_count;
    
    @BindView(R.id.tv_tip)
    RTextView tv_tip;

    @BindView(R.id.tag_house_configure)
    FlowTagLayout tag_house_configure;
    /**
     * Feeds tag_house_configure. It is filled only when the detail section expands, not when the
     * record loads.
     */
    private TagAdapter3<String> configureAdapter;
    @BindView(R.id.tag_group)
    FlowTagLayout tag_group;
    /**
     * Feeds tag_group with the '#'-separated house features each time a record with features is
     * shown.
     */
    private TagAdapter3<String> featureAdapter;

    @BindView(R.id.ll_key)
    RelativeLayout ll_key;
    @BindView(R.id.ll_no_key)
    LinearLayout ll_no_key;

    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    /**
     * Full-screen image browser opened from a banner tap; it is created in onCreate before the
     * layout is set.
     */
    protected Transferee imageBrowseDialog;
    /**
     * Browser settings built once in initView from imageUrls. The thumbnail index and source views
     * are reset on every banner tap.
     */
    protected TransferConfig imageBrowseConfig;
    /**
     * Full image URLs for the banner. It is cleared and refilled in showErpLeaseDetail and read by
     * the banner tap handler.
     */
    private List<String> imageUrls = new ArrayList<>();

    @BindView(R.id.btn_collect)
    RTextView btn_collect;

    @BindView(R.id.ll_release)
    RelativeLayout ll_release;
    @BindView(R.id.ll_no_release)
    LinearLayout ll_no_release;

    @BindView(R.id.ll_visitor)
    LinearLayout ll_visitor;
    @BindView(R.id.tv_visitor_count)
    TextView tv_visitor_count;

    @BindView(R.id.ll_follow1)
    LinearLayout ll_follow1;
    @BindView(R.id.ll_follow2)
    LinearLayout ll_follow2;
    @BindView(R.id.ll_follow3)
    LinearLayout ll_follow3;
    @BindView(R.id.tv_follow_title1)
    TextView tv_follow_title1;
    @BindView(R.id.tv_follow_title2)
    TextView tv_follow_title2;
    @BindView(R.id.tv_follow_title3)
    TextView tv_follow_title3;

    @BindView(R.id.tv_contract_title)
    TextView tv_contract_title;
    @BindView(R.id.tv_contract_content)
    TextView tv_contract_content;

    @BindView(R.id.tv_follow_content1)
    CSSTextView tv_follow_content1;
    @BindView(R.id.tv_follow_content2)
    CSSTextView tv_follow_content2;
    @BindView(R.id.tv_follow_content3)
    CSSTextView tv_follow_content3;

    @BindView(R.id.tv_platform_name)
    TextView tv_platform_name;

    @BindView(R.id.tv_image)
    RTextView tv_image;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_is_verify)
    TextView tv_is_verify;
    @BindView(R.id.tv_top)
    RTextView tv_top;
    @BindView(R.id.tv_verify)
    TextView tv_verify;

    @BindView(R.id.tv_key_state)
    TextView tv_key_state;
    @BindView(R.id.tv_key_otherdesc)
    TextView tv_key_otherdesc;

    @BindView(R.id.tv_sp_name)
    TextView tv_sp_name;
    @BindView(R.id.tv_house_state)
    RTextView tv_house_state;
    @BindView(R.id.tv_monthly_rent)
    TextView tv_monthly_rent;
    @BindView(R.id.tv_lessor)
    TextView tv_lessor;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_foregift)
    TextView tv_foregift;
    @BindView(R.id.tv_rent_payment)
    TextView tv_rent_payment;

    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_house_type)
    TextView tv_house_type;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_d_num)
    TextView tv_d_num;
    @BindView(R.id.tv_b_num)
    TextView tv_b_num;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_lease_term)
    TextView tv_lease_term;
    @BindView(R.id.tv_parkinglot)
    TextView tv_parkinglot;
    @BindView(R.id.tv_gas)
    TextView tv_gas;
    @BindView(R.id.tv_water)
    TextView tv_water;
    @BindView(R.id.tv_electricity)
    TextView tv_electricity;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_checkin_time)
    TextView tv_checkin_time;

    @BindView(R.id.btn_private)
    RTextView btn_private;
    @BindView(R.id.btn_release)
    RTextView btn_release;

    @BindView(R.id.state_layout)
    StateLayout state_layout;

    /**
     * Custom state views shown by state_layout in place of the content: no network, error after a
     * failed request, and a loading spinner while a request is in flight.
     */
    View noNetworkView;
    View errorView;
    View loadingView;
    View emptyView;

    /**
     * Record id taken from the "alrId" intent extra. It is passed to the presenter and to every
     * child screen.
     */
    String leaseId;
    /**
     * spId, soId and saId are read from shared preferences in initData. An soId that is null,
     * empty or "-100" is treated as having no organization before sharing or publishing.
     */
    String spId;
    String soId;
    String saId;
    /**
     * Overwritten from preferences in initData. Value 2 shows the change-owner button, hides the
     * release button and visitor row, and makes several actions open different screens; value 1
     * uses the private-apply flow and personal pinning.
     */
    int accountType = 1;
    private SharedPrefsHelper prefs;
    /**
     * Null until the first showErpLeaseDetail call. Click handlers and dialogs dereference it
     * directly, so they rely on a load having finished.
     */
    ErpLeaseDetail leaseDetail;
    private ShareAction shareAction;
    /**
     * A new ShareCallback is created for each share2 call; only the moments (circle) share passes
     * it to the share SDK.
     */
    private UMShareListener shareListener;
    /**
     * Both fades are loaded in initData with a 300 ms duration; only fadeOutAnim is started, by
     * the popup dismiss listeners.
     */
    private Animation fadeInAnim;
    private Animation fadeOutAnim;

    /**
     * Shared by the edit-seller, private-apply, private-review and three tip dialogs, so opening a
     * new one replaces the reference to the previous one. onDestroy dismisses whichever is
     * current.
     */
    AlertDialog dialog;
    /**
     * The entrust-type chooser from showEntrustDialog, tracked separately so it can be dismissed
     * in onDestroy even when dialog points elsewhere.
     */
    AlertDialog contractDialog;

    /**
     * Staff display name from preferences, used only to prefill the private-apply dialog.
     */
    String staffName;

    /**
     * Read from preferences with a default of -1.
     */
    int starLevel;

    /**
     * Entry point for every refresh: onResume, the retry views, the state layout refresh, and most
     * success codes in showLeaseError. With no network it shows the no-network view and a toast
     * and skips the request. Otherwise it shows the loading view and calls the presenter, whose
     * result is expected back in showErpLeaseDetail or showLeaseMessage.
     */
    private void loadDetail() {
        //判断网络是否连接
        if (!NetworkUtils.isNetworkAvailable(LeaseDetailActivity.this)) {
            state_layout.showCustomView(noNetworkView);
            showToast(getString(R.string.no_network));
        } else {
            state_layout.showCustomView(loadingView);
            presenter.updateLeaseRecord(leaseId, spId, saId);
        }
    }

    /**
     * One handler for all bound buttons and rows, dispatching on the view id. Most branches read
     * leaseDetail, so a tap before the first load reaches a null record.
     */
    @OnClick({R.id.btn_collect, R.id.imbtn_back, R.id.tv_more, R.id.btn_follow, R.id.ll_follow1, R.id.ll_follow2,
            R.id.ll_follow3, R.id.btn_private, R.id.btn_release, R.id.tv_share, R.id.tv_verify,
            R.id.ll_no_key, R.id.ll_no_release, R.id.btn_edit_seller, R.id.tv_more_follow, R.id.ll_visitor,
            R.id.ll_weituo, R.id.rl_bottom, R.id.rl_takelook, R.id.tv_cancel_release, R.id.tv_change,
            R.id.tv_house_state, R.id.tv_key_detail
    })
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;

            case R.id.btn_edit_seller:
                // Prefills the owner dialog with the current name, mobile, address and sex; the
                // dialog sends only edited values on top of the full record.
                showEditSellerDialog(leaseDetail.getName(),leaseDetail.getMobile(),leaseDetail.getAddress(),leaseDetail.getSex());
                break;

            case R.id.btn_private:
                togglePrivate();
                break;

            case R.id.btn_collect:
                toggleCollect();
                break;

            case R.id.tv_change:
                // Type 3 and the current agent name go to the person picker; togglePrivate opens
                // the same picker with type 1.
                Intent intent3 = new Intent(LeaseDetailActivity.this, ErpChoosePersonActivity.class);
                intent3.putExtra("alrId", leaseId);
                intent3.putExtra("name",leaseDetail.getSpName());
                intent3.putExtra("type", 3);
                startActivity(intent3);

                break;

            // The release button and the empty release row share one rule: an existing release
            // record only produces a toast, and otherwise releaseHouse runs its checks.
            case R.id.ll_no_release:
            case R.id.btn_release:
                if(leaseDetail.getLstOfRelease() != null && leaseDetail.getLstOfRelease().size() > 0){
                    showToast("已放盘");
                }else{
                    releaseHouse();
                }

                break;

            case R.id.tv_verify:
                openCheckHouse();
                break;

            case R.id.tv_house_state:
                // A record whose state is "内部成交" (an internal deal) cannot be changed here, so the
                // state screen is opened only for other states, including null.
                if ("内部成交".equals(leaseDetail.getHouseState())) {
                    showToast("房源已成交");
                } else {
                    Intent intent1 = new Intent(hostActivity, ErpLeaseStateActivity.class);
                    intent1.putExtra("alrId", leaseId);
                    startActivity(intent1);
                }

                break;

            case R.id.tv_share:
                // Share checks run in a fixed order, showing the first matching problem: no
                // organization, not verified, no entrust contract (null or empty id), no owner
                // mobile. Only a record that passes all four opens the share menu. The more-menu
                // share item repeats the same chain.
                if(soId != null && !soId.equals("-100") && !soId.isEmpty()){
                    if (1 == leaseDetail.getIsVerify()) {
                        if (leaseDetail.getErpEntrustContract() == null || leaseDetail.getErpEntrustContract().getId().isEmpty()) {
                            showUnentrustedDialog();
                        } else {
                            if(leaseDetail.getMobile() == null || leaseDetail.getMobile().isEmpty()){
                                showMissingMobileDialog();
                            }else{
                                showShareMenu();
                            }
                            
                        }
                    } else {
                        showUnverifiedDialog();
                    }
                }else{
                    // The organization tip comes from the "no_organ" preference when it is set,
                    // and otherwise from the bundled string resource.
                    String errorMsg = prefs.getString("no_organ") != null ? prefs.getString("no_organ")
                            : getString(R.string.not_organ_tips);
                    showTipsDialog("无机构提示", errorMsg);
                }


                break;

            case R.id.btn_follow:
                Intent followIntent = new Intent(LeaseDetailActivity.this, LeaseFollowActivity.class);
                followIntent.putExtra("alrId", leaseId);
                startActivity(followIntent);
                break;

            case R.id.tv_more_follow:
            case R.id.ll_follow1:
            case R.id.ll_follow2:
            case R.id.ll_follow3:
                Intent intent4 = new Intent(hostActivity, LeaseFollowActivity.class);
                intent4.putExtra("alrId", leaseId);
                startActivity(intent4);
                break;

            case R.id.ll_no_key:
                Intent keyIntent = new Intent(LeaseDetailActivity.this, ErpLeaseKeyActivity.class);
                keyIntent.putExtra("alrId", leaseId);
                startActivity(keyIntent);
                break;

            case R.id.ll_visitor:
                Intent visitorIntent = new Intent(LeaseDetailActivity.this, UserAgreementActivity.class);
                // The visitor statistics page is a web page opened in UserAgreementActivity, with
                // the record id and spId appended as query parameters.
                visitorIntent.putExtra("url", "http://portal.example/visitorStatistics/detail?alrId=" + leaseId + "&spId=" + spId);
                startActivity(visitorIntent);
                break;

            case R.id.ll_weituo:
                // With a valid contract the contract list opens. Without one, type 2 accounts go
                // straight to the paper contract form, and other accounts choose between paper and
                // online in showEntrustDialog.
                if (leaseDetail.getErpEntrustContract() != null && !leaseDetail.getErpEntrustContract().getId().isEmpty()) {
                    Intent listIntent = new Intent(LeaseDetailActivity.this, ErpLeaseEntrustContractListActivity.class);
                    listIntent.putExtra("alrId", leaseId);
                    listIntent.putExtra("type", 1);
                    listIntent.putExtra("mobile", leaseDetail.getMobile());
                    listIntent.putExtra("isVerify", leaseDetail.getIsVerify());
                    startActivity(listIntent);
                } else if (2 == accountType) {
                    Intent contractIntent = new Intent(LeaseDetailActivity.this, ErpLeaseEntrustContractActivity.class);
                    Bundle contractBundle = new Bundle();
                    contractBundle.putSerializable("lease", leaseDetail);
                    contractIntent.putExtras(contractBundle);
                    contractIntent.putExtra("type", 1);
                    contractIntent.putExtra("alrId", leaseId);
                    startActivity(contractIntent);
                } else {
                    showEntrustDialog();
                }
                break;

            case R.id.rl_bottom:
                // Tapping the bottom bar expands or collapses the detail section; the state
                // listener set in initView updates the hint text and the configuration tags.
                ell_detail.toggle();
                break;

            case R.id.rl_takelook:
                Intent takeLookIntent = new Intent(LeaseDetailActivity.this, ErpLeaseTakeLookRecordActivity.class);
                takeLookIntent.putExtra("alrId", leaseId);
                takeLookIntent.putExtra("isVerify", leaseDetail.getIsVerify());
                startActivity(takeLookIntent);
                break;

            case R.id.tv_cancel_release:
                showLoading("");
                // Cancelling a release always uses the first release record; the result is
                // expected as a status code in showLeaseError.
                presenter.deleteLeaseResource(leaseDetail.getLstOfRelease().get(0).getId());
                break;

            case R.id.tv_key_detail:
                Intent keyListIntent = new Intent(LeaseDetailActivity.this, ErpLeaseKeyListActivity.class);
                keyListIntent.putExtra("alrId", leaseId);
                startActivity(keyListIntent);
                break;

            case R.id.tv_more:

                showMoreMenu();

                break;
            default:
                break;
        }
    }

    /**
     * Transferee is obtained before setContentView. initData and initView run after the layout is
     * set because they configure views from it, and initData must come first because initView
     * reads the accountType it loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageBrowseDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_erp_leasedetail);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (contractDialog != null) {
            contractDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        loadDetail();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Reads identity and account values from preferences, builds the animations and state views,
     * and wires the tag adapters. Everything here is read later by click handlers and by
     * showErpLeaseDetail.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        starLevel = prefs.getInt("star_level", -1);
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
        leaseId = getIntent().getStringExtra("alrId");
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        staffName = prefs.getString("name");
        accountType = prefs.getInt("accountType");

        // The state layout's refresh action reloads the record; the login callback is left empty.
        state_layout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                loadDetail();
            }

            @Override
            public void loginClick() {

            }
        });

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, null);
        // The no-network and error views each retry on tap, but only when the network is back;
        // otherwise they just repeat the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断网络是否连接
                if (!NetworkUtils.isNetworkAvailable(LeaseDetailActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadDetail();
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error, null);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断网络是否连接
                if (!NetworkUtils.isNetworkAvailable(LeaseDetailActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadDetail();
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, null);

        // Both tag groups use checked mode 2 and are not clickable. The code passes every tag to
        // setSelectedTags as well, so each tag is shown selected.
        configureAdapter = new TagAdapter3<>(this);
        tag_house_configure.setTagCheckedMode(2);
        tag_house_configure.setAdapter(configureAdapter);
        tag_house_configure.setClickable(false);

        featureAdapter = new TagAdapter3<>(this);
        tag_group.setTagCheckedMode(2);
        tag_group.setAdapter(featureAdapter);
        tag_group.setClickable(false);

    }

    /**
     * Sets account-type visibility, the banner adapter and tap-to-browse, and the expand listener,
     * then starts collapsed. Data-driven view contents are filled later in showErpLeaseDetail.
     */
    private void initView() {
        if (2 == accountType) {
            tv_change.setVisibility(View.VISIBLE);
            btn_release.setVisibility(View.GONE);
            ll_visitor.setVisibility(View.GONE);
        }
        tv_image.setSelected(true);
        mContentBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each banner page loads its URL with Glide, center-cropped, using the default
                // image both while loading and when the load fails.
                com.bumptech.glide.Glide.with(LeaseDetailActivity.this).load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image).centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        imageBrowseConfig = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                .create();
        // 点击轮播图打开大图浏览
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Opens the browser at the tapped page and gives it the banner's current
                // ImageViews, one per URL, as the views to open from.
                imageBrowseConfig.setNowThumbnailIndex(position);
                imageBrowseConfig.setOriginImageList(collectImageViews(imageUrls.size()));
                // Glide requests for this activity are paused while the full-screen browser is
                // open and resumed when it closes.
                imageBrowseDialog.apply(imageBrowseConfig).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        com.bumptech.glide.Glide.with(LeaseDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(LeaseDetailActivity.this).resumeRequests();
                    }
                });
            }
        });
        // Configuration tags are filled only on expansion, from the stored record. Splitting on
        // '#' turns "A#B#C" into three tags, and an empty or null value leaves the tag group as it
        // was.
        ell_detail.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isExpanded) {
                if (isExpanded) {
                    tv_tip.setText("收起详情");
                    String houseConfigure = leaseDetail.getHouseConfigure();
                    if (houseConfigure != null && !houseConfigure.equals("")) {
                        tag_house_configure.setVisibility(View.VISIBLE);
                        List<String> houseConfigureList = new ArrayList<>(Arrays.asList(houseConfigure.split("#")));
                        configureAdapter.setData(houseConfigureList);
                        configureAdapter.setSelectedTags(houseConfigure.split("#"));
                    }
                } else {
                    tv_tip.setText("展开详情");
                }
            }
        });
        // Starts collapsed so the hint text and tags are set by the listener the first time the
        // user expands the section.
        ell_detail.collapse();
    }

    /**
     * Toggles the collected state from the loaded flag: a collected record calls deleteFollow with
     * leaseId and saId; otherwise the id and saId go to loadErpLeaseList with a loading indicator.
     * The outcome is expected back through showLeaseError, which reloads the record.
     */
    private void toggleCollect() {
        if (leaseDetail.isCollect()) {
            presenter.deleteFollow(leaseId,saId);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("alrId", leaseId);
            params.put("saId",saId);
            showLoading("");
            presenter.loadErpLeaseList(params);
        }
    }

    /**
     * Copies the loaded record into the parameter map the update call takes, with saId and soId
     * from preferences. Callers overwrite single keys afterwards to change only what they need.
     * "sourceType" is put twice with the same value.
     */
    private HashMap<String, Object> buildUpdateParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", leaseDetail.getId());
        params.put("spId", leaseDetail.getSpId());
        params.put("saId", saId);
        params.put("soId", soId);
        params.put("room", leaseDetail.getRoom());
        params.put("livingRoom", leaseDetail.getLivingRoom());
        params.put("bathroom", leaseDetail.getBathroom());
        params.put("balcony", leaseDetail.getBalcony());
        params.put("rentPayment", leaseDetail.getRentPayment());
        params.put("checkinTime", leaseDetail.getCheckinTime());
        params.put("leaseTerm", leaseDetail.getLeaseTerm());
        params.put("parkinglot", leaseDetail.getParkinglot());
        params.put("electricity", leaseDetail.getElectricity());
        params.put("water", leaseDetail.getWater());
        params.put("gas", leaseDetail.getGas());
        params.put("name", leaseDetail.getName());
        params.put("address", leaseDetail.getAddress());
        params.put("mobile", leaseDetail.getMobile());
        params.put("sourceType", leaseDetail.getSourceType());
        params.put("lessor", leaseDetail.getLessor());
        params.put("bedroom", leaseDetail.getBedroom());
        params.put("bedroomDirection", leaseDetail.getBedroomDirection());
        params.put("bnum", leaseDetail.getbNum());
        params.put("dnum", leaseDetail.getdNum());
        params.put("region", leaseDetail.getRegion());
        params.put("regionDetail", leaseDetail.getRegionDetail());
        params.put("neighbourhood", leaseDetail.getNeighbourhood());
        params.put("monthlyRent", leaseDetail.getMonthlyRent());
        params.put("houseType", leaseDetail.getHouseType());
        params.put("area", leaseDetail.getArea());
        params.put("houseConfigure", leaseDetail.getHouseConfigure());
        params.put("houseFeature", leaseDetail.getHouseFeature());
        params.put("foregift", leaseDetail.getForegift());
        params.put("pay", leaseDetail.getPay());
        params.put("floor", leaseDetail.getFloor());
        params.put("totalFloor", leaseDetail.getTotalFloor());
        params.put("direction", leaseDetail.getDirection());
        params.put("decoration", leaseDetail.getDecoration());
        params.put("otherdesc", leaseDetail.getOtherdesc());
        params.put("sourceType", leaseDetail.getSourceType());
        return params;
    }

    /**
     * Confirms turning the listing public. On confirm it resubmits the whole record with
     * sourceType 1, the value this screen labels as public, and with spId and soId replaced by the
     * current user's values when those are non-null.
     */
    private void showPublicConfirm() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("盘源转公");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText("转为公盘后其他同事可以看到，再次转私需要机构审批，您确定要转公么？");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("确定转公");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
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
                // The dialog is dismissed before the request starts so the loading indicator is
                // not hidden behind it.
                HashMap<String, Object> params = buildUpdateParams();
                params.put("id", leaseDetail.getId());
                if (spId != null) {
                    params.put("spId", spId);
                }
                if (soId != null) {
                    params.put("soId", soId);
                }
                params.put("sourceType", 1);
                showLoading("");
                presenter.submitLeaseRecord(params);
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Edits the owner's name, mobile, address and sex. The whole record is resubmitted, and only
     * fields that differ from the values passed in replace the record's own.
     */
    public void showEditSellerDialog(String name, String mobile,String address,int sex) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_house_edit_mobile, null);
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);

        final REditText et_name = (REditText) view.findViewById(R.id.et_name);
        if (name != null) {
            et_name.setText(name);
        }
        final REditText et_mobile = (REditText) view.findViewById(R.id.et_mobile);
        if (mobile != null) {
            et_mobile.setText(mobile);
        }
        final REditText et_address = (REditText) view.findViewById(R.id.et_address);
        if (address != null ) {
            et_address.setText(address);
        }

        final RTextView tv_1 = (RTextView) view.findViewById(R.id.tv_1);
        final RTextView tv_2 = (RTextView) view.findViewById(R.id.tv_2);

        // Sex 1 preselects the first option; any other value, including 0, preselects the second.
        if (1 == sex){
            tv_1.setSelected(true);
            tv_2.setSelected(false);
        }else{
            tv_1.setSelected(false);
            tv_2.setSelected(true);
        }

        // A one-element array so the anonymous click listeners can update it. It stays null unless
        // an option is tapped, and then sex is left out of the request.
        final Integer[] select_sex = {null};
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setSelected(true);
                tv_2.setSelected(false);
                select_sex[0] = 1;
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_1.setSelected(false);
                tv_2.setSelected(true);
                select_sex[0] = 2;
            }
        });

        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("保存");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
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
                HashMap<String, Object> params = buildUpdateParams();
                params.put("id",leaseDetail.getId());
                if (spId != null) {
                    params.put("spId", spId);
                }
                if (soId != null) {
                    params.put("soId", soId);
                }
                // Comparisons use the original arguments. With a null name, an empty field gives
                // "".equals(null) == false, so an empty name is sent.
                if (!et_name.getText().toString().equals(name)) {
                    params.put("name", et_name.getText().toString());
                }
                if (!et_mobile.getText().toString().equals(mobile)) {
                    params.put("mobile", et_mobile.getText().toString());
                }
                if (!et_address.getText().toString().equals(address)) {
                    params.put("address", et_address.getText().toString());
                }

                if (select_sex[0] != null){
                    params.put("sex",select_sex[0]);
                }

                showLoading("");
                presenter.submitLeaseRecord(params);
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    /**
     * Collects a required reason for moving a public listing to private. The prefilled staff name
     * is shown but not sent; spId, alrId and the reason go to presenter.loadFollowList.
     */
    public void showPrivateApplyDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_private_apply, null);
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);

        final EditText et_name = (REditText) view.findViewById(R.id.et_name);
        if (staffName != null) {
            et_name.setText(staffName);
        }
        final REditText et_reason = (REditText) view.findViewById(R.id.et_reason);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("保存");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason keeps the dialog open and only shows a toast, so no request
                // starts without a reason.
                if (et_reason.getText().toString().isEmpty()) {
                    showToast("请输入转私理由");
                } else {
                    dialog.dismiss();
                    Map<String, Object> params = new HashMap<>();
                    params.put("spId", spId);
                    params.put("alrId", leaseId);
                    params.put("otherDesc", et_reason.getText().toString());
                    showLoading("");
                    presenter.loadFollowList(params);
                }

            }
        });

        dialog.setView(view);
        dialog.show();
    }

    /**
     * Shown when a private request is already pending. Its confirm button withdraws the request
     * through updateFollowStatus with the record id and the current spId.
     */
    public void showPrivateReviewDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("转私审核中");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText(" 您提交的转私申请待机构管理员审核。");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("撤销申请");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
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
                showLoading("");
                presenter.updateFollowStatus(leaseId, spId);
            }
        });

        dialog.setView(view);
        dialog.show();
    }


    /**
     * Lets the user choose a paper contract, which opens the contract form with the whole record,
     * or an online contract. The online option needs an owner mobile; without one it opens the
     * owner edit dialog instead. The confirm button only closes the chooser.
     */
    private void showEntrustDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_entrust_contract, null);
        contractDialog = new AlertDialog.Builder(this).create();
        contractDialog.setCancelable(false);

        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        LinearLayout ll_paper = (LinearLayout) view.findViewById(R.id.ll_paper);
        LinearLayout ll_online = (LinearLayout) view.findViewById(R.id.ll_online);

        ll_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeaseDetailActivity.this, ErpLeaseEntrustContractActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("lease", leaseDetail);
                intent.putExtras(bundle);
                intent.putExtra("type", 1);
                intent.putExtra("alrId", leaseId);
                startActivity(intent);
                contractDialog.dismiss();
            }
        });

        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty mobile sends the user to the owner editor first, because the
                // online commission screen is only reached with a mobile on file.
                if (leaseDetail.getMobile() == null || leaseDetail.getMobile().isEmpty()) {
                    showToast("房源没有登记业主手机号，不能发起合同，请先补充业主手机号");
                    showEditSellerDialog(leaseDetail.getName(), leaseDetail.getMobile(), leaseDetail.getAddress(), leaseDetail.getSex());
                    contractDialog.dismiss();
                } else {
                    Intent i = new Intent(hostActivity, LeaseCommissionInfoActivity.class);
                    i.putExtra("alrId", leaseId);
                    i.putExtra("sellerName", leaseDetail.getName());
                    startActivity(i);
                    contractDialog.dismiss();
                }
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractDialog.dismiss();
            }
        });

        contractDialog.setView(view);
        contractDialog.show();
    }

    /**
     * Shown when sharing or publishing finds no valid entrust contract; its confirm button leads
     * straight into the contract type chooser.
     */
    public void showUnentrustedDialog() {
        View view = LayoutInflater.from(LeaseDetailActivity.this).inflate(R.layout.dialog_tips, null);
        dialog = new AlertDialog.Builder(LeaseDetailActivity.this).create();
        dialog.setCancelable(false);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("房源未委托");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText("房源缺少有效委托，不能发布，请先上传委托或在线签署委托。");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("上传委托");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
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
                showEntrustDialog();
            }
        });

        dialog.setView(view);
        dialog.show();
    }


    /**
     * Shown when sharing or publishing finds an unverified record; its confirm button opens
     * CheckHouseActivity with type 6 for this record, as openCheckHouse does.
     */
    public void showUnverifiedDialog() {
        View view = LayoutInflater.from(LeaseDetailActivity.this).inflate(R.layout.dialog_tips, null);
        dialog = new AlertDialog.Builder(LeaseDetailActivity.this).create();
        dialog.setCancelable(false);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("房源未核验");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText("该房源未核验，不能发布，请先核验产权。");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("立即核验");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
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
                Intent intent = new Intent(LeaseDetailActivity.this, CheckHouseActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("alrId", leaseId);
                startActivity(intent);
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    /**
     * Shown when sharing or publishing finds no owner mobile; its confirm button opens the owner
     * edit dialog with the current values.
     */
    public void showMissingMobileDialog() {
        View view = LayoutInflater.from(LeaseDetailActivity.this).inflate(R.layout.dialog_tips, null);
        dialog = new AlertDialog.Builder(LeaseDetailActivity.this).create();
        dialog.setCancelable(false);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("缺少业主手机号");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText("房源没有登记业主手机号，不能发布，请先补充业主手机号。");
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_confirm.setText("立即补充");
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("取消");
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
                showEditSellerDialog(leaseDetail.getName(), leaseDetail.getMobile(), leaseDetail.getAddress(), leaseDetail.getSex());
            }
        });

        dialog.setView(view);
        dialog.show();
    }

    /**
     * A verified record (isVerify == 1) only shows a toast; any other value opens the verify
     * screen with type 6.
     */
    private void openCheckHouse() {
        if (1 == leaseDetail.getIsVerify()) {
            showToast("房源已核验");
        } else {
            Intent intent = new Intent(LeaseDetailActivity.this, CheckHouseActivity.class);
            intent.putExtra("alrId", leaseId);
            intent.putExtra("type", 6);
            startActivity(intent);
        }
    }

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail v) {
        dismissLoading();
        leaseDetail = v;
        state_layout.showContentView();
        if (leaseDetail != null) {

            // The label matrix: accounts of type 2 see "改盘" for sourceType 1 and "转公" otherwise;
            // other accounts see "转私" for sourceType 1 and "转公" otherwise. togglePrivate uses the
            // same split.
            if(2 == accountType){
                if(1 == leaseDetail.getSourceType() ){
                    btn_private.setText("改盘");
                }else{
                    btn_private.setText("转公");
                }
            }else{
                if (1 == leaseDetail.getSourceType()) {
                    btn_private.setText("转私");
                } else {
                    btn_private.setText("转公");
                }
            }

            // An empty image list hides the banner. Otherwise each stored path is prefixed with
            // the file host, so two paths give two full URLs for both the banner and the image
            // browser.
            if (leaseDetail.getHouseImage().size() == 0) {
                rl_banner.setVisibility(View.GONE);
            } else {
                rl_banner.setVisibility(View.VISIBLE);
                imageUrls.clear();
                for (int i = 0; i < leaseDetail.getHouseImage().size(); i++) {
                    imageUrls.add("http://files.example/" + leaseDetail.getHouseImage().get(i));
                }
                mContentBanner.setData(imageUrls, null);
            }

            if (leaseDetail.isCollect()) {
                btn_collect.setText("取消收藏");
            } else {
                btn_collect.setText("收藏");
            }

            String houseFeature = leaseDetail.getHouseFeature();
            if (houseFeature != null && !houseFeature.equals("")) {
                tag_group.setVisibility(View.VISIBLE);
                List<String> houseFeatureList = new ArrayList<>(Arrays.asList(houseFeature.split("#")));
                featureAdapter.setData(houseFeatureList);
                featureAdapter.setSelectedTags(houseFeature.split("#"));
            }

            // Deposit and payment are shown only together: foregift "1" and pay "3" produce
            // "押1付3".
            if (leaseDetail.getForegift() != null && leaseDetail.getPay() != null) {
                tv_foregift.setText("押" + leaseDetail.getForegift() + "付" + leaseDetail.getPay());
            }

            if (leaseDetail.getDirection() != null && !leaseDetail.getDirection().isEmpty()) {
                tv_direction.setText(leaseDetail.getDirection());
            }

            if (leaseDetail.getCheckinTime() != null && !leaseDetail.getCheckinTime().isEmpty()) {
                tv_checkin_time.setText(leaseDetail.getCheckinTime());
            }

            if (leaseDetail.getFloor() != null) {
                tv_floor.setText(leaseDetail.getFloor());
            }

            if (leaseDetail.getdNum() != null && !leaseDetail.getdNum().isEmpty()) {
                tv_d_num.setText(leaseDetail.getdNum());
            }

            if (leaseDetail.getbNum() != null && !leaseDetail.getbNum().isEmpty()) {
                tv_b_num.setText(leaseDetail.getbNum());
            }

            if (leaseDetail.getRegion() != null && !leaseDetail.getRegion().isEmpty()) {
                tv_region.setText(leaseDetail.getRegion());
            }

            if (leaseDetail.getArea() != null) {
                tv_area.setText(leaseDetail.getArea() + "m²");
            }

            if (leaseDetail.getDecoration() != null && !leaseDetail.getDecoration().isEmpty()) {
                tv_decoration.setText(leaseDetail.getDecoration());
            }

            if (leaseDetail.getLeaseTerm() != null && !leaseDetail.getLeaseTerm().isEmpty()) {
                tv_lease_term.setText(leaseDetail.getLeaseTerm());
            }

            if (leaseDetail.getParkinglot() != null && !leaseDetail.getParkinglot().isEmpty()) {
                tv_parkinglot.setText(leaseDetail.getParkinglot());
            }

            if (leaseDetail.getGas() != null && !leaseDetail.getGas().isEmpty()) {
                tv_gas.setText(leaseDetail.getGas());
            }

            if (leaseDetail.getWater() != null && !leaseDetail.getWater().isEmpty()) {
                tv_water.setText(leaseDetail.getWater());
            }

            if (leaseDetail.getElectricity() != null && !leaseDetail.getElectricity().isEmpty()) {
                tv_electricity.setText(leaseDetail.getElectricity());
            }

            if (leaseDetail.getIsVerify() == 1) {
                tv_is_verify.setText("已核验");
                tv_verify.setVisibility(View.GONE);
            } else {
                tv_is_verify.setText("未核验，");
                tv_verify.setVisibility(View.VISIBLE);
            }

            if (leaseDetail.getOtherdesc() != null && !leaseDetail.getOtherdesc().isEmpty()) {
                tv_otherdesc.setText(leaseDetail.getOtherdesc());
            }

            tv_visitor_count.setText(leaseDetail.getVisitorCount() + "位访客");

            // Shows at most the first three follow-up entries, in list order. The title joins
            // type, branch, staff name and time.
            List<FollowList> stringList = leaseDetail.getLstOfFollow();
            if (stringList != null && stringList.size() > 0) {
                ll_follow1.setVisibility(View.VISIBLE);
                tv_follow_title1.setText("【" + stringList.get(0).getFollowType() + "】" + stringList.get(0).getSobName() + " " + stringList.get(0).getName() + " " + stringList.get(0).getInsertTime());
                // Spaces become newlines, which keeps the text the same length, so offsets
                // computed on the raw content also point at the same characters in the displayed
                // text.
                tv_follow_content1.setText(stringList.get(0).getContent().replaceAll(" ", "\n"));
                // Highlights the part after each arrow. For the content "a→b c→de", the token
                // "c→de" starts at 4 and its arrow sits at 1, so "de" is highlighted from offset
                // 4+1+1 = 6. indexOf finds the first match, so a repeated token highlights at its
                // first occurrence.
                String[] follow_handle = stringList.get(0).getContent().split(" ");
                for (int i = 0; i < follow_handle.length; i++) {
                    if (follow_handle[i].contains("→")) {
                        String follow_handle_result = follow_handle[i].substring(follow_handle[i].indexOf("→") + 1);
                        tv_follow_content1.highlight(follow_handle_result, getResources().getColor(R.color.red_ff4a57),
                                stringList.get(0).getContent().indexOf(follow_handle[i]) + follow_handle[i].indexOf("→") + 1);
                    }
                }
                if (stringList.size() > 1) {
                    ll_follow2.setVisibility(View.VISIBLE);
                    tv_follow_title2.setText("【" + stringList.get(1).getFollowType() + "】" + stringList.get(1).getSobName() + " " + stringList.get(1).getName() + " " + stringList.get(1).getInsertTime());
                    tv_follow_content2.setVisibility(View.VISIBLE);
                    tv_follow_content2.setText(stringList.get(1).getContent().replaceAll(" ", "\n"));
                    String[] follow_handle2 = stringList.get(1).getContent().split(" ");
                    for (int i = 0; i < follow_handle2.length; i++) {
                        if (follow_handle2[i].contains("→")) {
                            String follow_handle_result2 = follow_handle2[i].substring(follow_handle2[i].indexOf("→") + 1);
                            tv_follow_content2.highlight(follow_handle_result2, getResources().getColor(R.color.red_ff4a57),
                                    stringList.get(1).getContent().indexOf(follow_handle2[i]) + follow_handle2[i].indexOf("→") + 1);
                        }
                    }
                }
                if (stringList.size() > 2) {
                    ll_follow3.setVisibility(View.VISIBLE);
                    tv_follow_title3.setText("【" + stringList.get(2).getFollowType() + "】" + stringList.get(2).getSobName() + " " + stringList.get(2).getName() + " " + stringList.get(2).getInsertTime());
                    tv_follow_content3.setText(stringList.get(2).getContent().replaceAll(" ", "\n"));
                    String[] follow_handle3 = stringList.get(2).getContent().split(" ");
                    for (int i = 0; i < follow_handle3.length; i++) {
                        if (follow_handle3[i].contains("→")) {
                            String follow_handle_result3 = follow_handle3[i].substring(follow_handle3[i].indexOf("→") + 1);
                            tv_follow_content3.highlight(follow_handle_result3, getResources().getColor(R.color.red_ff4a57),
                                    stringList.get(2).getContent().indexOf(follow_handle3[i]) + follow_handle3[i].indexOf("→") + 1);
                        }
                    }
                }
            }

            // A null contract or an empty id shows the no-contract prompt. entrustType 1 is
            // labelled paper and 2 online, both showing name and validity range; other types keep
            // the previous text.
            if (leaseDetail.getErpEntrustContract() == null || leaseDetail.getErpEntrustContract().getId().equals("")) {
                tv_contract_title.setText("暂无委托");
                tv_contract_content.setText("点击填写或分享给业主填写委托");
            } else {
                if (1 == leaseDetail.getErpEntrustContract().getEntrustType()) {
                    tv_contract_title.setText("纸质委托（有效）");
                    tv_contract_content.setText(leaseDetail.getErpEntrustContract().getName() + "|" +
                            leaseDetail.getErpEntrustContract().getStartTime() + "-" + leaseDetail.getErpEntrustContract().getEndTime());

                } else if (2 == leaseDetail.getErpEntrustContract().getEntrustType()) {
                    tv_contract_title.setText("在线委托（有效）");
                    tv_contract_content.setText(leaseDetail.getErpEntrustContract().getName() + "|" +
                            leaseDetail.getErpEntrustContract().getStartTime() + "-" + leaseDetail.getErpEntrustContract().getEndTime());
                }
            }

            tv_takelook_count.setText(leaseDetail.getTakeLookCount() + "带看");

            // An existing release shows its first platform and time and hides the release button.
            // Without one the button reappears and the empty release row is shown only for type 1
            // accounts.
            if (leaseDetail.getLstOfRelease() != null && leaseDetail.getLstOfRelease().size() > 0) {
                ll_release.setVisibility(View.VISIBLE);
                ll_no_release.setVisibility(View.GONE);
                tv_platform_name.setText(leaseDetail.getLstOfRelease().get(0).getPlatformName() + "（" + leaseDetail.getLstOfRelease().get(0).getInsertTime() + "）");

                btn_release.setVisibility(View.GONE);
            } else {
                // The release button stays hidden for type 2 accounts, as initView left it.
                if (2 != accountType) {
                    btn_release.setVisibility(View.VISIBLE);
                }
                ll_release.setVisibility(View.GONE);
                if(1 == accountType){
                    ll_no_release.setVisibility(View.VISIBLE);
                }

            }

            if (leaseDetail.getName() != null && !leaseDetail.getName().isEmpty()) {
                tv_name.setText(leaseDetail.getName());
            }

            if (leaseDetail.getMobile() != null && !leaseDetail.getMobile().isEmpty()) {
                tv_mobile.setText(leaseDetail.getMobile());
            }

            if (leaseDetail.getAddress() != null && !leaseDetail.getAddress().isEmpty()) {
                tv_address.setText(leaseDetail.getAddress());
            }

            // key
            if (leaseDetail.getLstOfKey() != null && leaseDetail.getLstOfKey().size() > 0) {
                ll_key.setVisibility(View.VISIBLE);
                ll_no_key.setVisibility(View.GONE);
                ErpLeaseKey leaseKey = leaseDetail.getLstOfKey().get(0);

                if (1 == leaseKey.getKeyState()) {
                    if (1 == leaseKey.getTrustMode()) {
                        tv_key_state.setText("状态：托管在店（" + leaseKey.getSobName() + "）");
                    } else if(2 == leaseKey.getTrustMode()){
                        tv_key_state.setText("状态：第三方托管");
                    }
                } else {
                    if (2 == leaseKey.getKeyState()) {// 外借中
                        tv_key_state.setText("状态：外借中（" + leaseKey.getBorrowSpName() + "）");
                    } else if (3 == leaseKey.getKeyState()) {// 已归还
                        tv_key_state.setText("状态：已归还（" + leaseKey.getBackTime() + "）");
                    }
                }
                if (leaseKey.getOtherDesc() != null && !leaseKey.getOtherDesc().isEmpty()) {
                    tv_key_otherdesc.setText("备注：" + leaseKey.getOtherDesc());
                } else {
                    tv_key_otherdesc.setText("备注：-");
                }

            } else {
                ll_key.setVisibility(View.GONE);
                ll_no_key.setVisibility(View.VISIBLE);
            }

            // Agent name and mobile are joined with a space and set on every load, without null
            // checks.
            tv_sp_name.setText(leaseDetail.getSpName()+" "+ leaseDetail.getSpMobile());

            if (leaseDetail.getHouseState() != null && !leaseDetail.getHouseState().isEmpty()) {
                tv_house_state.setText(leaseDetail.getHouseState());
            }

            if (leaseDetail.getMonthlyRent() != null && !leaseDetail.getMonthlyRent().isEmpty()) {
                tv_monthly_rent.setText(leaseDetail.getMonthlyRent()+"元/月");
            }

            if (leaseDetail.getRentPayment() != null && !leaseDetail.getRentPayment().isEmpty()) {
                tv_rent_payment.setText(leaseDetail.getRentPayment());
            }

            // The rent unit follows the payment type and replaces the text set above: "3000" with
            // "季付" shows "3000元/季". Yearly and half-yearly have their own units, and any other
            // value falls back to per month.
            if ("季付".equals(leaseDetail.getRentPayment())){
                tv_monthly_rent.setText(leaseDetail.getMonthlyRent()+"元/季");
            }else if("年付".equals(leaseDetail.getRentPayment())){
                tv_monthly_rent.setText(leaseDetail.getMonthlyRent()+"元/年");
            }else if("半年付".equals(leaseDetail.getRentPayment())){
                tv_monthly_rent.setText(leaseDetail.getMonthlyRent()+"元/半年");
            }else{
                tv_monthly_rent.setText(leaseDetail.getMonthlyRent()+"元/月");
            }

            if (leaseDetail.getLessor() != null && !leaseDetail.getLessor().isEmpty()) {
                tv_lessor.setText(leaseDetail.getLessor());
            }

            // Type 1 accounts see the pin badge from the personal flag, others from the
            // organization flag; a null flag counts as not pinned. toggleTop uses the same split.
            if(1 == accountType){
                if (leaseDetail.getIsPersonTop() != null && 1 ==  leaseDetail.getIsPersonTop()) {
                    tv_top.setVisibility(View.VISIBLE);
                } else {
                    tv_top.setVisibility(View.GONE);
                }
            }else{
                if (leaseDetail.getIsOrganTop() != null && 1 ==  leaseDetail.getIsOrganTop()) {
                    tv_top.setVisibility(View.VISIBLE);
                } else {
                    tv_top.setVisibility(View.GONE);
                }
            }


            if (leaseDetail.getNeighbourhood() != null && !leaseDetail.getNeighbourhood().isEmpty()) {
                tv_neighbourhood.setText(leaseDetail.getNeighbourhood());
            }

            if (leaseDetail.getHouseType() != null && !leaseDetail.getHouseType().isEmpty()) {
                tv_house_type.setText(leaseDetail.getHouseType());
            }
        }
    }

    @Override
    public void showLeaseError(String result, int type) {
        dismissLoading();
        if (1002 == type) {
            showToast("修改成功");
            loadDetail();
        } else if (1003 == type) {
            showToast("核验成功");
            loadDetail();
        } else if (1004 == type) {
            showToast("放盘成功");
            loadDetail();
        } else if (1005 == type) {
            showToast("撤销成功");
            loadDetail();
        } else if (1006 == type) {
            showToast("取消收藏");
            loadDetail();
        } else if (1007 == type) {
            showToast("已收藏");
            loadDetail();
        } else if (1009 == type) {
            showToast("已申请");
            loadDetail();
        } else if (1010 == type) {
            showToast("已撤销");
            loadDetail();
        } else if (1011 == type) {
            showToast("已删除");
            finish();
        } else if (1012 == type) {
            showToast("操作成功");
            loadDetail();
        }

    }

    @Override
    public void showLeaseMessage(String msg, int type) {
        dismissLoading();
        state_layout.showCustomView(errorView);
    }

    /**
     * Shares a mini-program card to WeChat. With images, the first image is downloaded on a new
     * thread, since a network fetch cannot run on the main thread, and the app logo is used if the
     * download returns null. Without images, the logo is decoded and shared at once on the calling
     * thread.
     */
    private void shareMiniProgram() {
        if (leaseDetail.getHouseImage().size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap2 = BitmapLoader.loadBitmap("http://files.example/" + leaseDetail.getHouseImage().get(0));

                    if (null == bitmap2) {
                        bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                    }
                    WeChatShare weChatShare = new WeChatShare(LeaseDetailActivity.this);
                    // The card opens the lease page with the record and agent ids plus share
                    // flags. Its description joins region, sub-region, area formatted to two
                    // decimals, and house type.
                    weChatShare.shareMiniProgram("/pages/rent/lease/detail?alrId=" + leaseId + "&spId=" + spId + "&isShare=true&online=true",
                            leaseDetail.getNeighbourhood(),
                            leaseDetail.getRegion() + "-" + leaseDetail.getRegionDetail() + " | "
                                    + AppUtils.formatTwoDecimals(leaseDetail.getArea()) + " m²" +
                                    "| " + leaseDetail.getHouseType(),
                            bitmap2);
                }
            }).start();
        } else {

            Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            WeChatShare weChatShare = new WeChatShare(LeaseDetailActivity.this);
            weChatShare.shareMiniProgram("/pages/rent/lease/detail?alrId=" + leaseId + "&spId=" + spId + "&isShare=true&online=true",
                    leaseDetail.getNeighbourhood(),
                    leaseDetail.getRegion() + "-" + leaseDetail.getRegionDetail() + " | "
                            + AppUtils.formatTwoDecimals(leaseDetail.getArea()) + " m²" +
                            "| " + leaseDetail.getHouseType(),
                    bitmap3);
        }
    }

    /**
     * Option 1 shares the mini-program card to a WeChat friend, option 2 posts a web link to
     * WeChat moments through the share SDK, option 3 opens the poster page. Options 1 and 2 also
     * log a "分享" follow entry through loadErpLeaseSearch, carrying the staff and branch values
     * from preferences.
     */
    private void share2(int i) {
        shareListener = new ShareCallback(this);
        if (i == 1) {
            shareMiniProgram();
            // 分享微信好友数据采集
            Map<String, Object> params = new HashMap<>();
            params.put("alrId", leaseId);
            params.put("followType", "分享");
            params.put("content", "发布至微信好友");
            if (spId != null) {
                params.put("spId", spId);
            }
            if (soId != null) {
                params.put("soId", soId);
            }
            // The follow entry records who shared, with spId and soId added only when non-null.
            params.put("saId", prefs.getString("saId"));
            params.put("sobId", prefs.getString("sobId"));
            params.put("name", prefs.getString("name"));
            params.put("sobName", prefs.getString("organShortName"));
            presenter.loadErpLeaseSearch(params);
        } else if (i == 2) {
            String title = leaseDetail.getNeighbourhood();
            String describtion = leaseDetail.getRegion() + "-" + leaseDetail.getRegionDetail() + " | "
                    + AppUtils.formatTwoDecimals(leaseDetail.getArea()) + " m²" +
                    "| " + leaseDetail.getHouseType();
            UMWeb web = new UMWeb("http://portal.example/leaseDetail?id=" + leaseDetail.getId());
            web.setTitle(title);//标题
            web.setDescription(describtion);//描述
            // The circle share uses the first house image as its thumbnail, or the app logo when
            // there are no images.
            UMImage image = leaseDetail.getHouseImage().size() > 0
                    ? new UMImage(this, "http://files.example/" + leaseDetail.getHouseImage().get(0))
                    : new UMImage(this, R.mipmap.logo);
            web.setThumb(image);  //缩略图
            // The moments share runs through ShareCallback, so its result, failure or cancel shows
            // a toast; the friend share in option 1 does not go through it.
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
            // 分享朋友圈数据采集
            Map<String, Object> params = new HashMap<>();
            params.put("alrId", leaseId);
            params.put("followType", "分享");
            params.put("content", "发布至朋友圈");
            if (spId != null) {
                params.put("spId", spId);
            }
            if (soId != null) {
                params.put("soId", soId);
            }
            params.put("saId", prefs.getString("saId"));
            params.put("sobId", prefs.getString("sobId"));
            params.put("name", prefs.getString("name"));
            params.put("sobName", prefs.getString("organShortName"));
            presenter.loadErpLeaseSearch(params);
        } else if (i == 3) {
            Intent intent = new Intent(LeaseDetailActivity.this, UserAgreementActivity.class);
            intent.putExtra("url", "http://portal.example/leasePaper?id=" + leaseId);
            startActivity(intent);
        }
    }

    /**
     * Shows the mask, then opens the share popup at the bottom of the window, anchored on the more
     * button. The popup is dismissed before its option runs, and the dismiss listener fades out
     * the mask and hides it.
     */
    private void showShareMenu() {
        iv_mask.setVisibility(View.VISIBLE);
        sharePopup = new SharePopupWindow(new SharePopupWindow.ShareListener() {
            @Override
            public void onShareOptionSelected(int optionId) {
                if (sharePopup != null) {
                    sharePopup.dismiss();

                }

                switch (optionId) {
                    case R.id.ll_weixin:
                        share2(1);
                        break;

                    case R.id.ll_circle:
                        share2(2);
                        break;

                    case R.id.ll_poster:
                        share2(3);
                        break;
                }


            }
        }, this);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The fade-out still plays after the next line hides the mask, because a view with
                // a running animation keeps being drawn until the animation ends.
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        sharePopup.showAtLocation((View) findViewById(R.id.tv_more), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Opens the action menu with the current record, so the popup is built from the leaseDetail
     * loaded at that moment. Each option closes the menu first and then reuses the same helpers as
     * the on-screen buttons.
     */
    private void showMoreMenu() {
        iv_mask.setVisibility(View.VISIBLE);
        actionPopup = new LeaseMorePopup(new LeaseMorePopup.LeaseMenuListener() {

            @Override
            public void onAction(int optionId) {
                if (actionPopup != null) {
                    actionPopup.dismiss();

                }
                switch (optionId) {

                    case R.id.ll_house_state:
                        if ("内部成交".equals(leaseDetail.getHouseState())) {
                            showToast("房源已成交");
                        } else {
                            Intent intent1 = new Intent(hostActivity, ErpLeaseStateActivity.class);
                            intent1.putExtra("alrId", leaseId);
                            startActivity(intent1);
                        }

                        break;

                    case R.id.ll_follow:
                        Intent i2 = new Intent(LeaseDetailActivity.this, HouseFollowActivity.class);
                        i2.putExtra("alrId", leaseId);
                        startActivity(i2);
                        break;

                    case R.id.ll_takelook:
                        Intent i3 = new Intent(LeaseDetailActivity.this, AddErpLeaseTakelookActivity.class);
                        i3.putExtra("alrId", leaseId);
                        i3.putExtra("type", 1);
                        startActivity(i3);
                        break;

                    case R.id.ll_delete:
                        showOfflineDialog();
                        break;

                    // Editing opens the add screen in operation 1 with the whole record, then
                    // closes this screen, so the detail is not reloaded behind the editor.
                    case R.id.ll_deit:
                        Intent intent = new Intent(LeaseDetailActivity.this, AddLeaseResActivity.class);
                        intent.putExtra("operation", 1);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("lease", leaseDetail);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;

                    case R.id.ll_key:// 钥匙录入
                        Intent intent6 = new Intent(LeaseDetailActivity.this, ErpLeaseKeyActivity.class);
                        intent6.putExtra("alrId", leaseId);
                        startActivity(intent6);
                        break;

                    case R.id.ll_check:// 核验产权
                        openCheckHouse();
                        break;

                    case R.id.ll_collect:// 收藏
                        toggleCollect();
                        break;

                    case R.id.ll_top:// 置顶
                        toggleTop();
                        break;

                    case R.id.ll_private:
                        togglePrivate();
                        break;

                    // Unlike the on-screen entrust row, this option never opens the contract list:
                    // type 2 accounts go straight to the paper form, and others choose in the
                    // chooser.
                    case R.id.ll_weituo:
                        if (2 == accountType) {
                            Intent intent1 = new Intent(LeaseDetailActivity.this, ErpLeaseEntrustContractActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("lease", leaseDetail);
                            intent1.putExtras(bundle1);
                            intent1.putExtra("type", 1);
                            intent1.putExtra("alrId", leaseId);
                            startActivity(intent1);
                        } else {
                            showEntrustDialog();
                        }
                        break;

                    case R.id.ll_release:
                        if(leaseDetail.getLstOfRelease() != null && leaseDetail.getLstOfRelease().size() > 0){
                            showToast("已放盘");
                        }else{
                            releaseHouse();
                        }

                        break;

                    case R.id.ll_share:

                        // Same four-step share check as the share button: organization,
                        // verification, contract, owner mobile.
                        if(soId != null && !soId.equals("-100") && !soId.isEmpty()){
                            if (1 == leaseDetail.getIsVerify()) {
                                if (leaseDetail.getErpEntrustContract() == null || leaseDetail.getErpEntrustContract().getId().isEmpty()) {
                                    showUnentrustedDialog();
                                } else {
                                    if(leaseDetail.getMobile() == null || leaseDetail.getMobile().isEmpty()){
                                        showMissingMobileDialog();
                                    }else{
                                        showShareMenu();
                                    }

                                }
                            } else {
                                showUnverifiedDialog();
                            }
                        }else{
                            String errorMsg = prefs.getString("no_organ") != null ? prefs.getString("no_organ")
                                    : getString(R.string.not_organ_tips);
                            showTipsDialog("无机构提示", errorMsg);
                        }



                        break;
                }
            }
        }, this, leaseDetail);
        actionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        actionPopup.showAtLocation((View) findViewById(R.id.tv_more), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * For type 2 accounts, sourceType 1 opens the person picker (type 1) and anything else
     * confirms going public. For other accounts, sourceType 1 starts a private request, or the
     * pending-review dialog if one is already applied, and anything else confirms going public.
     */
    private void togglePrivate() {
        if (2 == accountType) {
            if (1 == leaseDetail.getSourceType()) {
                Intent intent = new Intent(LeaseDetailActivity.this, ErpChoosePersonActivity.class);
                intent.putExtra("alrId", leaseId);
                intent.putExtra("name",leaseDetail.getSpName());
                intent.putExtra("type", 1);
                startActivity(intent);
            } else {
                showPublicConfirm();
            }
        } else {
            if (1 == leaseDetail.getSourceType()) {
                if (leaseDetail.isPrivateApply()) {
                    showPrivateReviewDialog();
                } else {
                    showPrivateApplyDialog();
                }
            } else {
                showPublicConfirm();
            }

        }
    }

    /**
     * Asks before removal. A type 1 account viewing a listing with sourceType 1 only sees a
     * notice, and confirm then just closes. In every other case confirm shows loading and calls
     * presenter.loadLeaseDetail with the id; code 1011 in showLeaseError then closes the screen.
     */
    private void showOfflineDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);

        if(leaseDetail.getSourceType() == 1 && accountType == 1){
            tv_tips.setText("公盘不可删除");
        }else{
            tv_tips.setText("确定要删除吗？");
        }

        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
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
                if(leaseDetail.getSourceType() == 1 && accountType == 1){
                    return;
                }

                showLoading("");
                presenter.loadLeaseDetail(leaseId);
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Flips the pinned state. Type 1 accounts use the personal flag with spId and no soId; type 2
     * accounts use the organization flag with soId and no spId. A null flag counts as not pinned,
     * and any other account type does nothing.
     */
    private void toggleTop() {
        if (1 == accountType){
            if (leaseDetail.getIsPersonTop() !=null && 1 == leaseDetail.getIsPersonTop()){
                presenter.setLeaseShared(leaseId,spId,null,false);
            }else{
                presenter.setLeaseShared(leaseId,spId,null,true);
            }
        }else if (2 == accountType){
            if (leaseDetail.getIsOrganTop() !=null && 1 == leaseDetail.getIsOrganTop()){
                presenter.setLeaseShared(leaseId,null,soId,false);
            }else{
                presenter.setLeaseShared(leaseId,null,soId,true);
            }
        }

    }

    /**
     * Publishes the listing only after the checks pass in order: an organization, a verified
     * record, entrustState 1, and an owner mobile. Each failure opens its own dialog. The request
     * carries a one-item list describing this record and agent and a platform name.
     */
    private void releaseHouse() {

        if(soId == null || soId.equals("-100") || soId.isEmpty()){
            String errorMsg  = prefs.getString("no_organ") != null ? prefs.getString("no_organ") : getString(R.string.not_organ_tips);

            showTipsDialog("无机构提示",errorMsg);
        }else{
            if (1 == leaseDetail.getIsVerify()) {
                if (1 == leaseDetail.getEntrustState()) {
                    if(leaseDetail.getMobile() == null || leaseDetail.getMobile().isEmpty()){
                        showMissingMobileDialog();
                    }else{
                        Map<String, Object> params = new HashMap<>();
                        List<AppLeaseReleaseRecordVO> app = new ArrayList<>();
                        app.add(new AppLeaseReleaseRecordVO(spId, leaseId,  "示例平台"));
                        params.put("list", app);
                        showLoading("");
                        presenter.loadLeaseResourceList(params);
                    }

                } else {
                    showUnentrustedDialog();
                }
            } else {
                showUnverifiedDialog();
            }
        }


    }


    /**
     * Umeng share listener that turns share results into toasts. The activity is stored in a
     * WeakReference, while the toasts use the enclosing activity.
     */
    private class ShareCallback implements UMShareListener {

        private WeakReference<LeaseDetailActivity> activityRef;


        private ShareCallback(LeaseDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // A favorite result toasts with the platform name; other results go through the
            // platform filter below.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(LeaseDetailActivity.this, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();

            } else {
                // The listed platforms get no success toast; every other platform, including both
                // WeChat targets, shows "分享成功".
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(LeaseDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();

                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Failures on the same listed platforms are silent; others show "分享失败" and log the
            // throwable's message when one is given.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(LeaseDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    SLog.TE("throw", "throw:" + t.getMessage());
                }
            }
        }


        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel toasts for every platform, with no platform filter.
            Toast.makeText(LeaseDetailActivity.this, "分享取消", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These View2 callbacks have no work on this screen and leave their results unused.
     */
    @Override
    public void showLeaseResources(List<LeaseResource> list) {

    }

    @Override
    public void showLeaseResource(LeaseResource leaseResource) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> list) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> list, int total) {

    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> list) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline leaseResourceOffline) {

    }

    @Override
    public void showLeaseList(List<LeaseResource> list) {

    }

    @Override
    public void showHome(Home home) {

    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> list, int totalCount) {

    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> list, int totalCount) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int total) {

    }

    @Override
    public void showFollowListMore(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> list) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> list) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> list) {

    }

    @NonNull
    protected List<ImageView> collectImageViews(int size) {
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            imageViews.add(mContentBanner.getItemImageView(i));
        }
        return imageViews;
    }

}
