/*
 * Shows one buyer's purchase demand with its commission terms, and lets the user edit, delete or
 * share that demand. onCreate reads ids and two type flags from the launching Intent, then
 * loadDetail asks the BuyerDemandPresenter for data. The presenter answers through the View2
 * callbacks: showDemand fills the demand fields and builds the top-right menu, and
 * showCommissionInfo fills the commission block. The menu, the delete dialog and the share board
 * all read the demand field, so they depend on showDemand having stored a non-null result first.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.buyer.demand.BuyerDemandContract;
import com.briteza.siss.buyer.demand.BuyerDemandPresenter;
import com.briteza.siss.util.AppManager;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BuyerCommissionDetailActivity extends BaseMvpActivity<BuyerDemandPresenter> implements BuyerDemandContract.View2 {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.tv_buyername)
    TextView tv_buyername;
    @BindView(R.id.tv_idno)
    TextView tv_idno;
    @BindView(R.id.tv_phonenumber)
    TextView tv_phonenumber;
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_buyer_name)
    TextView tv_buyer_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_organ_name)
    TextView tv_organ_name;
    @BindView(R.id.tv_broker_name)
    TextView tv_broker_name;
    @BindView(R.id.tv_commission_mode)
    TextView tv_commission_mode;
    @BindView(R.id.tv_commission_date)
    TextView tv_commission_date;
    @BindView(R.id.tv_tax_payment_mode)
    TextView tv_tax_payment_mode;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    /**
     * Stays null until showDemand receives a non-null demand, so a tap on the top-right button
     * before then does nothing.
     */
    ActionMenu menu;
    List<MenuItem2> menuItems;
    /**
     * Id passed to the presenter for the commission info or demand detail request, and forwarded
     * to the contract success screen.
     */
    String abdId;
    /**
     * Id used for the getDemandBySp request and forwarded as "id" to the contract success screen.
     */
    String demandId;
    /**
     * Set only by showDemand; it can be null if the presenter delivered no demand.
     */
    BuyerDemand demand;
    /**
     * The initial 1 is always replaced in readIntentExtras, which uses 1 as its own default; 1
     * requests commission info, 2 requests the demand detail.
     */
    int demandType = 1;
    /**
     * Replaced in readIntentExtras with -1 when the extra is absent; the value 5 hides or enables
     * specific menu behaviour.
     */
    int detailType = 1;
    /**
     * A new listener is built each time the share board opens.
     */
    private UMShareListener shareListener;
    private ShareAction shareAction;

    @Override
    protected BuyerDemandPresenter createPresenter() {
        return new BuyerDemandPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_commission_detail);

        // Extras must be read before initView, because loadDetail picks its request from
        // demandType and uses abdId and demandId.
        readIntentExtras();
        initView();

    }

    private void deleteDemand() {
        showLoading("");
        // Relies on demand being loaded; the outcome arrives later through showResult or
        // showFailure, which dismiss the loading indicator.
        presenter.deleteDemand(demand.getId());
    }

    private void loadDetail() {
        // Without a network, no request is sent and the screen stays empty apart from the toast.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // 提示没有网络
            showToast(getString(R.string.no_network));
            return;
        }

        // Only types 1 and 2 show the loading indicator; any other demandType skips straight to
        // the getDemandBySp request.
        if (1 == demandType) {
            showLoading("");
            presenter.getCommissionInfo(abdId);
        } else if (2 == demandType) {
            showLoading("");
            presenter.getDemandDetail(abdId);
        }
        // Sent for every demandType once the network check passes; its answer reaches showDemand,
        // which builds the menu.
        presenter.getDemandBySp(demandId);
    }

    /**
     * Item order must match the click handler's positions: for demandType 2 the list is edit,
     * delete, share at 0, 1 and 2.
     */
    private void setupMenu() {
        menu = new ActionMenu(this);
        menuItems = new ArrayList<>();
        if (demandType == 1) {
            menuItems.add(new MenuItem2("分享"));
        } else if (demandType == 2) {
            // For demandType 2 with detailType 5 the list stays empty and the top-right button is
            // hidden, so the menu can never open.
            if (detailType == 5) {
                imbtn_righttop.setVisibility(View.GONE);
            } else {
                menuItems.add(new MenuItem2("修改"));
                menuItems.add(new MenuItem2("删除"));
                menuItems.add(new MenuItem2("分享"));
            }

        }
        menu.setDimBackground(false).setAnimStyle(R.style.TRM_ANIM_STYLE)
                .setMenuItems(menuItems).setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // With demandType 1 the only item is share at position 0, but it opens the share
                // board only when detailType is 5; otherwise the tap has no effect.
                if (demandType == 1) {

                    if (detailType == 5) {
                        if (position == 0) {
                            showShareBoard();
                        }
                    }

                } else {

                    switch (position) {
                        case 0:// 编辑
                            // Deals that are already closed (traded) or in progress (trading)
                            // block editing; the toast explains why and the menu click ends here.
                            if (1 == demand.getTraded()) {
                                showToast("已成交客源不可修改");
                                return;
                            }
                            if (1 == demand.getTrading()) {
                                showToast("交易中客源不可修改");
                                return;
                            }
                            Intent intent = new Intent(BuyerCommissionDetailActivity.this, AddBuyerResActivity.class);
                            intent.putExtra("operation", 1);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("demand", demand);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // The edit screen receives the whole demand as a Serializable with
                            // operation 1, and this screen closes; the transition override right
                            // after finish makes the new screen slide in from the bottom.
                            finish();
                            overridePendingTransition(R.anim.activity_bottom_in, 0);
                            break;

                        case 1:// 删除
                            if (1 == demand.getTraded()) {
                                showToast("已成交客源不可删除");
                                return;
                            }
                            if (1 == demand.getTrading()) {
                                showToast("交易中客源不可删除");
                                return;
                            }
                            // Deletion is not sent directly; it waits for the confirm button in
                            // the dialog.
                            showOfflineDialog();
                            break;
                        case 2:
                            showShareBoard();
                            break;

                        default:
                            break;
                    }
                }

            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Missing extras give detailType -1 and demandType 1; missing string extras leave abdId
        // and demandId null.
        detailType = intent.getIntExtra("detailType", -1);
        abdId = intent.getStringExtra("abdId");
        demandId = intent.getStringExtra("id");
        demandType = intent.getIntExtra("demand_type", 1);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * Each call rebuilds the listener and the ShareAction; the content is assembled only when a
     * platform is tapped, so it reflects the demand as it is at that moment.
     */
    private void showShareBoard() {

        shareListener = new ShareListener(this);

        shareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {


                // The title uses the first character of the name plus a title picked by the gender
                // code "1" or "0"; with no gender, an empty name or any other code, the title
                // stays null.
                String gender = AppUtils.getGenderFromIdCard(demand.getIdNumber());
                String title = null;
                if (null != gender && demand.getName() != null && demand.getName().length() > 0) {
                    if (gender.equals("1")) {
                        title = demand.getName().substring(0, 1) + "女士求购";
                    } else if (gender.equals("0")) {
                        title = demand.getName().substring(0, 1) + "先生求购";
                    }
                }

                // The description joins region and sub-region with "-", then the price range
                // formatted to two decimals in ten-thousands, then the house type, separated by
                // "|".
                String desc = demand.getRegion() + "-" + demand.getRegionDetail() + " | "
                        + AppUtils.formatTwoDecimals(demand.getMinPrice()) + "-" + AppUtils.formatTwoDecimals((demand.getMaxPrice())) + "万|" + demand.getHouseType();

                UMWeb web = null;

                // Demand type 1 and every other type use different share page paths, both ending
                // in the demand id.
                if (1 == demand.getDemandType()) {// 线上客源
                    web = new UMWeb("http://share.example/?#!/buyerDetail/" + demand.getId() + "/");
                } else {// 线下客源
                    web = new UMWeb("http://share.example/?#!/offlineDemandDetail/" + demand.getId());
                }

                web.setTitle(title);//标题
                web.setDescription(desc);//描述
                web.setThumb(new UMImage(BuyerCommissionDetailActivity.this, R.mipmap.logo));

                // A second ShareAction sends to the single platform chosen on the board, reporting
                // back through shareListener.
                new ShareAction(BuyerCommissionDetailActivity.this).withMedia(web)
                        .setPlatform(share_media)
                        .setCallback(shareListener)
                        .share();

            }
        });

        ShareBoardConfig config = new ShareBoardConfig();

        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setTitleVisibility(false);
        config.setCancelButtonVisibility(false);
        shareAction.open(config);
    }

    private void showMenuAtTopRight() {
        if (menu == null) {
            return;
        }
        // Drops the menu below the button, shifted left by the button width plus 150 pixels; for a
        // 48-pixel-wide button the x offset is -198.
        menu.showAsDropDown(imbtn_righttop, -imbtn_righttop.getWidth() - 150, 0);
    }

    private void initView() {
        loadDetail();
    }

    /**
     * 弹出dialog
     */
    private void showOfflineDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Taps outside the dialog do not dismiss it; it closes only through its two buttons.
        dialog.setCancelable(false);// 点击外部不可dismiss
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText("确定要删除吗？");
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
            public void onClick(View v) {// 点击确认，删除需求
                // Starts the delete request before the dialog closes; the result comes back
                // through the presenter callbacks.
                deleteDemand();
                dialog.dismiss();
            }
        });
        dialog.setView(view);// dialog载入视图
        dialog.show();
    }

    @Override
    public void showDemandList(List<BuyerDemand> models) {

    }

    @Override
    public void showDemand(BuyerDemand result) {
        // Stores the result even when null, so later menu and share actions see whatever the
        // latest answer was.
        dismissLoading();
        demand = result;
        if (null != result) {
            // The menu is built here rather than in onCreate, because its items and click rules
            // need demand data to be present.
            setupMenu();

            // Type 2 demands reveal the buyer's name, id number and phone number, and hide the
            // release date row, since the insert time is shown in the offline block instead.
            if (demand.getDemandType() == 2) {
                ll_offline.setVisibility(View.VISIBLE);
                if (demand.getName() != null) {
                    tv_buyername.setText(demand.getName());
                }
                if (demand.getIdNumber() != null) {
                    tv_idno.setText(demand.getIdNumber());
                }
                if (demand.getPhoneNumber() != null) {
                    tv_phonenumber.setText(demand.getPhoneNumber());
                }
                try {
                    // Keeps the first ten characters of the insert time; a null or shorter string
                    // throws and the field is cleared instead.
                    tv_inserttime.setText(demand.getInsertTime().substring(0, 10));
                } catch (Exception e) {
                    tv_inserttime.setText("");
                }
                ll_release_date.setVisibility(View.GONE);
            }
            if (demand.getTag() != null) {
                tv_tag.setText(demand.getTag());
            }

            // 根据身份证号判断性别
            String gender = AppUtils.getGenderFromIdCard(demand.getIdNumber());

            if (null != gender && demand.getName() != null && demand.getName().length() > 0) {
                if (gender.equals("1")) {
                    tv_name.setText(demand.getName().substring(0, 1) + "女士求购");
                } else if (gender.equals("0")) {
                    tv_name.setText(demand.getName().substring(0, 1) + "先生求购");
                }
            } else {
                // Reached when gender or name is missing; a gender code other than "1" or "0" with
                // a name present leaves tv_name unchanged.
                tv_name.setText(demand.getName() + "求购");
            }
            if (demand.getNeighbourhood() != null) {
                tv_neighbourhood.setText(demand.getNeighbourhood());
            }

            if (demand.getRegion() != null) {
                tv_region.setText(demand.getRegion() + "-");
            }
            if (demand.getRegionDetail() != null) {
                tv_regiondetail.setText(demand.getRegionDetail());
            }

            // Both ranges share one try, so a failure while building the price text also leaves
            // the area text unset.
            try {
                tv_price.setText(AppUtils.formatOneDecimal(demand.getMinPrice()) + "-" + AppUtils.formatOneDecimal((demand.getMaxPrice())) + "万");
                tv_area.setText(AppUtils.formatOneDecimal(demand.getMinArea()) + "-" + AppUtils.formatOneDecimal((demand.getMaxArea())) + "m\u00B2");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (demand.getHouseType() != null) {
                tv_housetype.setText(demand.getHouseType());
            }
            if (demand.getDirection() != null) {
                tv_direction.setText(demand.getDirection());
            }

            if (demand.getDecoration() != null) {
                tv_decoration.setText(demand.getDecoration());
            }

            // Zero counts as no floor. For min 3 and max 12 the text is "3-12层", for min 3 and max
            // 0 it is "3层", for no min and max 12 it is "12层", and with neither value the text is
            // left as it was.
            if (demand.getMinFloor() != null && !demand.getMinFloor().toString().equals("") && demand.getMinFloor() != 0) {
                String min = demand.getMinFloor().toString();
                if (demand.getMaxFloor() != null && !demand.getMaxFloor().toString().equals("") && demand.getMaxFloor() != 0) {
                    String max = demand.getMaxFloor().toString();
                    tv_floor.setText(min + "-" + max + "层");
                } else {
                    tv_floor.setText(min + "层");
                }
            } else {
                if (demand.getMaxFloor() != null && !demand.getMaxFloor().toString().equals("") && demand.getMaxFloor() != 0) {
                    String max = demand.getMaxFloor().toString();
                    tv_floor.setText(max + "层");
                } else {
                    if (demand.getMinFloor() != null && !demand.getMinFloor().toString().equals("") && demand.getMinFloor() != 0) {
                        String min = demand.getMinFloor().toString();
                        tv_floor.setText(min + "层");
                    }
                }
            }

            if (demand.getPurpose() != null) {
                tv_purpose.setText(demand.getPurpose());
            }
            if (demand.getOtherdesc() != null) {
                tv_otherdesc.setText(demand.getOtherdesc());
            }

            // Runs for every demand type, but for type 2 the row holding it was hidden above.
            try {
                tv_release_date.setText(demand.getInsertTime().substring(0, 10));
            } catch (Exception e) {
                tv_release_date.setText("");
            }

        }
    }

    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult result) {
        // Fields are set directly from the result; the date range below is guarded because it
        // slices both times to their first ten characters.
        tv_buyer_name.setText(result.getBuyer_name());
        tv_mobile.setText(result.getMobile());
        tv_organ_name.setText(result.getOrgan_name());
        tv_broker_name.setText(result.getBroker_name());
        tv_commission_mode.setText(result.getCommission_mode());
        try {
            // Prints start and end as "start-end" using the date part of each; if either time is
            // missing or too short, the text is left unchanged.
            tv_commission_date.setText(result.getStart_time().substring(0, 10) + "-" + result.getEnd_time().substring(0, 10));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_tax_payment_mode.setText(result.getTax_payment_mode());
        tv_rate.setText(result.getRate());
    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showMoreFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showErpDemands(List<ErpRentList> list, int totalCount) {

    }

    @Override
    public void showErpDemandPage(List<ErpRentList> list, int totalCount) {

    }

    @Override
    public void showErpDemandDetail(ErpRentDetail result) {

    }

    /**
     * Every result delivered here is reported as a failed operation.
     */
    @Override
    public void showResult(String msg, int type) {
        dismissLoading();
        showToast("操作失败");
    }

    @Override
    public void showFailure(String str, int type) {
        dismissLoading();
        // Type 1 failures close the screen; other types only clear the loading indicator.
        if (type == 1) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the open share board when the configuration changes.
        shareAction.close();
    }

    @OnClick({R.id.imbtn_back, R.id.imbtn_righttop, R.id.btn_save, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.imbtn_righttop:
                showMenuAtTopRight();
                break;
            // Moves on to the contract success screen with both ids, and closes any open
            // face-capture screens and this one so that Back does not return to them.
            case R.id.btn_save:
                Intent intent = new Intent(this, BuyerCommissionContractSuccessActivity.class);
                intent.putExtra("id", demandId);
                intent.putExtra("abdId", abdId);
                startActivity(intent);
                AppManager.getInstance().finishActivitiesByClass(AddBuyerResFaceActivity.class);
                finish();
                break;
            case R.id.btn_next:
                startActivity(new Intent(this, AddBuyerResFaceActivity.class));
                break;
        }
    }

    /**
     * Paired with the MobclickAgent call in onResume, so the analytics library can track time
     * spent on this screen.
     */
    @Override
    protected void onPause() {
        //友盟统计
        MobclickAgent.onPause(this);
        super.onPause();

    }

    @Override
    protected void onResume() {
        //友盟统计
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Reports share outcomes as toasts; it holds the activity through a WeakReference, so get()
     * may return null once the activity is gone.
     */
    private class ShareListener implements UMShareListener {

        private WeakReference<BuyerCommissionDetailActivity> activityRef;

        private ShareListener(BuyerCommissionDetailActivity activity) {
            activityRef = new WeakReference<BuyerCommissionDetailActivity>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Favourites saved to that platform get their own message, which includes the platform
            // name.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list get no success toast; every other platform shows one.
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
                    Toast.makeText(activityRef.get(), "分享成功", Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same platform list suppresses the failure toast, and the error message is logged
            // only when a throwable was supplied.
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
                Toast.makeText(BuyerCommissionDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Every cancellation shows a toast, whatever platform was chosen.
            Toast.makeText(activityRef.get(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    }
}
