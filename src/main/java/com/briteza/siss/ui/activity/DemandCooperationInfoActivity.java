/*
 * Shows one demand-cooperation record and lets the user share it, message about it or chat with
 * its publisher. onCreate reads the intent extras and the stored star level, then initView builds
 * the share menu and calls loadDetail, which asks the presenter for the record by adcrId. The
 * presenter answers through the View2 callbacks. showDemandCooperationDetail keeps the first list
 * entry in the shared detail field and fills the text views, while onFailure switches the state
 * layout to its error view, whose refresh reloads the record. The share board and the message and
 * chat buttons read detail later, so what they do depends on whether a record has arrived.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.demand2.DemandCooperationContract;
import com.briteza.siss.demand2.DemandCooperationPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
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
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 合作详情activity
 */

public class DemandCooperationInfoActivity extends BaseMvpActivity<DemandCooperationPresenter> implements
        DemandCooperationContract.View2, StateLayout.OnViewRefreshListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_cooperationdesc)
    TextView tv_cooperationdesc;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.btn_message)
    Button btn_message;
    @BindView(R.id.btn_im)
    Button btn_im;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_other_rate)
    TextView tv_other_rate;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    private SharedPrefsHelper prefs;
    /**
     * Filled from intent extras by initIntentData, with userSpId read from stored preferences;
     * adcrId is the key loadDetail sends to the presenter, and a missing extra leaves its string
     * null.
     */
    String userSpId, name, adcrId, spId, imId, areaId, toChatAvatar,remark;
    //星级
    int starLevel;
    /**
     * Taken from the "type" extra, -1 when absent; the value 4 makes initView hide both the
     * message and chat buttons.
     */
    int activityType = -1;

    //popup
    ActionMenu popupMenu;
    /**
     * Holds a single entry, so position 0 in the menu's click listener is the share item.
     */
    List<MenuItem2> popupItems;

    //分享
    private ShareAction shareAction;
    /**
     * Recreated on each showShareBoard call and handed to the share action built for the chosen
     * platform as its result callback.
     */
    private UMShareListener shareListener;

    //客源详情
    DemandCooperationDetailResult detail = null;

    /**
     * onDestroy dismisses this dialog and clears the field if it is set.
     */
    AlertDialog dialog = null;

    /**
     * Missing extras leave the strings null and activityType -1; the star level defaults to -1
     * when unset, which onClick treats like no stars.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        activityType = intent.getIntExtra("type", -1);
        adcrId = intent.getStringExtra("adcrId");
        spId = intent.getStringExtra("spId");
        imId = intent.getStringExtra("imId");
        name = intent.getStringExtra("name");
        toChatAvatar = intent.getStringExtra("toChatAvatar");

        // Kept in a field because onClick later reads the no_star tip text from it.
        prefs = new SharedPrefsHelper(this);
        userSpId = prefs.getString("spId");
        starLevel = prefs.getInt("star_level", -1);
    }

    /**
     * Builds the share board for the loaded record. It dereferences detail inside the click
     * callback, and does nothing there while no record has been stored.
     */
    private void showShareBoard() {
        shareListener = new ShareListener(this);
        // The board lists three platforms; picking one runs the callback below, which builds a
        // separate share action for that platform only.
        shareAction = new ShareAction(DemandCooperationInfoActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (detail == null) {
                    return;
                }
                // The description is the buyer name on its own line, then region-detail, the two
                // prices joined by a dash and followed by 万, then the house type, with both prices
                // passed through AppUtils.formatTwoDecimals.
                String desc = detail.getBuyer_name() + "\n";
                desc = desc +detail.getRegion() + "-" + detail.getRegionDetail() +" | "+ AppUtils.formatTwoDecimals(detail.getMinPrice())
                        + "-" + AppUtils.formatTwoDecimals(detail.getMaxPrice()) + "万|" + detail.getHouseType();

                UMWeb web = null;
                // Cooperation type 1 links to the buyer-detail page and every other type links to
                // the offline-demand page, both keyed by the record's getAbdId value.
                if (1 == detail.getCooperation_type()) {
                    web = new UMWeb("http://share.example//?#!/buyerDetail/" + detail.getAbdId() + "/");
                }else {
                    web = new UMWeb("http://share.example//?#!/offlineDemandDetail/" + detail.getAbdId() + "/");
                }
                web.setTitle("我有好客源，找房源合作。");//标题
                web.setDescription(desc);//描述
                UMImage image = new UMImage(DemandCooperationInfoActivity.this, R.drawable.default_avatar);//缩略图
                web.setThumb(image);
                web.setTitle("我有好客源，找房源合作。");//标题
                web.setDescription(desc);//描述
                UMImage image_slogo = new UMImage(DemandCooperationInfoActivity.this, R.mipmap.logo);//本地缩略图
                web.setThumb(image_slogo);
                new ShareAction(DemandCooperationInfoActivity.this).withMedia(web)
                        .setPlatform(share_media)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();
            }
        });

        // The board opens at the bottom with circular item backgrounds and shows neither a title
        // nor a cancel button.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setTitleVisibility(false);
        config.setCancelButtonVisibility(false);
        shareAction.open(config);
    }

    /**
     * Turns share outcomes into toasts.
     */
    private class ShareListener implements UMShareListener {

        private WeakReference<DemandCooperationInfoActivity> activityRef;

        private ShareListener(DemandCooperationInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {}

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A WEIXIN_FAVORITE result gets its own collected toast; any other result shows the
            // success toast only when the platform is outside the listed set, the same set onError
            // checks.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activityRef.get(), "分享成功", Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // For platforms outside the listed set, a failure shows a toast and logs the
            // throwable's message when one is given.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(DemandCooperationInfoActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    SLog.TE("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancellation shows a toast for every platform, with no platform filtering.
            Toast.makeText(activityRef.get(), " 分享取消", Toast.LENGTH_SHORT).show();
        }
    }


    private void showPopupMenu() {
        // Anchors the menu below the top-right button and shifts it left by the button's width
        // plus 150; a button 100 wide gives an x offset of -250.
        popupMenu.showAsDropDown(imbtn_righttop, -imbtn_righttop.getWidth() - 150, 0);
    }

    private void initView() {
        //分享
        popupMenu = new ActionMenu(this);
        popupItems = new ArrayList<>();
        popupItems.add(new MenuItem2("分享"));

        popupMenu.showIcon(false).setAnimationStyle(R.style.TRM_ANIM_STYLE).addMenuItems(popupItems).setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int pos) {
                if (pos == 0) {
                    //分享
                    showShareBoard();
                }
            }
        });

        // The release-date row stays hidden even though showDemandCooperationDetail still fills
        // tv_release_date.
        ll_release_date.setVisibility(View.GONE);
        // Type 4 hides both contact buttons; every other type, including the -1 default, leaves
        // them visible.
        if (activityType == 4) {
            btn_message.setVisibility(View.GONE);
            btn_im.setVisibility(View.GONE);
        }

        // The state layout calls refreshClick on refresh, which reloads the detail.
        state_layout.setRefreshListener(this);
        // Starts the first load only after the menu, button visibility and refresh listener are
        // set up.
        loadDetail();
    }

    /**
     * 加载客源详情
     */
    private void loadDetail() {
        // Without a network the no-network view is shown and the presenter is not called, so the
        // loading indicator is shown only when a request actually goes out.
        if (!NetworkUtils.isNetworkAvailable(DemandCooperationInfoActivity.this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }
        showLoading("加载中...");
        // The presenter replies through showDemandCooperationDetail on success or onFailure on
        // error, and both of them dismiss the loading indicator.
        presenter.loadDemandCooperationDetail(adcrId);
    }

    @Override
    protected DemandCooperationPresenter createPresenter() {
        // Builds the presenter that loadDetail calls, passing this activity as the View2 that
        // receives its callbacks.
        return new DemandCooperationPresenter(this, getApplicationContext());
    }

    /* DemandCooperationContract.View2 */
    //客源详情
    @Override
    public void showDemandCooperationDetail(List<DemandCooperationDetailResult> model) {
        // Only the first list entry is used; a null or empty list leaves detail null, so the
        // content view appears with no fields filled, the share callback and message button do
        // nothing, and the chat button shows its no-account toast.
        state_layout.showContentView();
        dismissLoading();

        // Cleared first so a reload that returns nothing does not keep the previous record for the
        // share and button actions, though earlier view text stays.
        detail = null;
        if (model != null && model.size() > 0) {
            detail = model.get(0);
        }

        if (detail != null) {
            //姓名
            String gender = AppUtils.getGenderFromIdCard(detail.getIdNumber());
            // The name is shown only when buyer name is non-empty, as substring(0,1) needs a
            // character. ID gender "1" shows 女士 and "0" shows 先生; any other
            // value leaves the name unset.
            if (gender != null && detail.getBuyer_name() != null && detail.getBuyer_name().length() > 0) {
                if (gender.equals("1")) {
                    //女
                    tv_name.setText(detail.getBuyer_name().substring(0, 1) + "女士求购");
                } else if (gender.equals("0")) {
                    //男
                    tv_name.setText(detail.getBuyer_name().substring(0, 1) + "先生求购");
                }
            }

            //小区
            if (detail.getNeighbourhood() != null) {
                tv_neighbourhood.setText(detail.getNeighbourhood());
            }

            if (detail.getTag() != null) {
                tv_tag.setText(detail.getTag());
            }

            //区域
            if (detail.getRegion() != null) {
                // The region gets a trailing dash so it reads as one phrase beside
                // tv_regiondetail; region A and detail B display as "A-" and "B".
                tv_region.setText(detail.getRegion() + "-");
            }

            if (detail.getRegionDetail() != null) {
                tv_regiondetail.setText(detail.getRegionDetail());
            }


            // A null minimum or maximum price or area throws while unboxing and is caught; a null
            // price also skips the area line, since both sit in one try block.
            try {
                //价格
                tv_price.setText(AppUtils.formatOneDecimal(detail.getMinPrice().doubleValue()) + "-" + AppUtils.formatOneDecimal(detail.getMaxPrice().doubleValue()) + "万");
                //面积
                tv_area.setText(AppUtils.formatOneDecimal(detail.getMinArea().doubleValue()) + "-" + AppUtils.formatOneDecimal(detail.getMaxArea().doubleValue()) + "m\u00B2");
            } catch (Exception e) {
                e.printStackTrace();
            }


            //户型
            if (detail.getHouseType() != null) {
                tv_housetype.setText(detail.getHouseType());
            }

            //朝向
            if (detail.getDirection() != null) {
                tv_direction.setText(detail.getDirection());
            }

            //装修
            if (detail.getDecoration() != null) {
                tv_decoration.setText(detail.getDecoration());
            }

            //楼层
            if (detail.getMinFloor() != null && (!detail.getMinFloor().toString().equals("")) && detail.getMinFloor() != 0) {
                //getMinFloor有值
                String floorFrom = detail.getMinFloor().toString();
                // A floor counts as set when it is non-null, its text is not empty and it is not
                // 0; min 3 with max 8 shows "3-8层", while min 3 with no usable max shows "3层".
                if (detail.getMaxFloor() != null && (!detail.getMaxFloor().toString().equals(""))&&detail.getMaxFloor()!= 0) {
                    String floorTo  = detail.getMaxFloor().toString();
                    tv_floor.setText(floorFrom+"-"+floorTo+"层");
                }else{
                    tv_floor.setText(floorFrom+"层");
                }
            }else{
                // With no usable minimum floor, a usable maximum is shown alone, so max 8 gives
                // "8层"; when neither is usable, tv_floor keeps its earlier text.
                if (detail.getMaxFloor() != null && (!detail.getMaxFloor().toString().equals(""))&&detail.getMaxFloor()!= 0){
                    String floorTo  = detail.getMaxFloor().toString();
                    tv_floor.setText(floorTo+"层");
                }else{
                    if (detail.getMinFloor() != null && (!detail.getMinFloor().toString().equals(""))&&detail.getMinFloor()!= 0){
                        String floorFrom = detail.getMinFloor().toString();
                        tv_floor.setText(floorFrom+"层");
                    }else{
                        //都无
                    }
                }
            }

            //购房用途
            if (detail.getPurpose() != null) {
                tv_purpose.setText(detail.getPurpose());
            }

            //其他描述
            if (detail.getOtherdesc() != null) {
                tv_otherdesc.setText(detail.getOtherdesc());
            }

            //佣金分成比例
            //寻客源
            tv_rate.setText(detail.getCommission_rate()+"元");
            //寻房源
            tv_other_rate.setText((100 - detail.getCommission_rate())+"元");


            //合作描述
            tv_cooperationdesc.setText(detail.getCooperation_desc()+"");

            // Each date keeps its first 10 characters; a null or shorter value throws, which also
            // skips the cooperation date when the release date fails, and shows a date-error
            // toast.
            try {
                //发布时间
                tv_release_date.setText(detail.getDemand_insert_time().substring(0,10));
                //合作时间
                tv_date.setText(detail.getCooperation_insert_time().substring(0,10));
            } catch (Exception e) {
                showToast("日期有误");
            }
        }
    }

    /**
     * These View2 callbacks are left empty here because this screen only handles the detail
     * result.
     */
    @Override
    public void showDemandCooperationPage(List<DemandCooperationBean> model, int totalCount) {
    }

    @Override
    public void showDemandCooperations(List<DemandCooperationBean> model, int totalCount) {
    }

    @Override
    public void showUserInfo(UserInfoResult model) {
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void onFailure(String error, int type) {
        // Shows the layout's error state so the user can trigger refreshClick to retry.
        state_layout.showErrorView();

        // The type argument is ignored, so every failure ends the loading state the same way.
        dismissLoading();
    }

    @Override
    public void onSuccess(String success, int type) {
        // Whatever the type, a success dismisses the loading indicator and shows a generic success
        // toast.
        dismissLoading();
        showToast("操作成功");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status-bar color transformation and fits content to the system windows, with a
        // black navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * The binding class's debouncing listeners forward clicks on these four views here.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_message, R.id.btn_im, R.id.imbtn_righttop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back: {
                //返回
                finish();
                break;
            }
            case R.id.btn_message: {
                // A star level of 0 or below, including the unset -1, blocks messaging with a tips
                // dialog that uses the stored no_star text or, when that is null, the default
                // string.
                if (starLevel <= 0) {
                    showTipsDialogWithCancel("无星级提示", prefs.getString("no_star")!=null?prefs.getString("no_star"):getString(R.string.not_star_tips), null);
                } else if (detail != null) {
                    Intent intent = new Intent(DemandCooperationInfoActivity.this, DemandCooperationDetailActivity.class);
                    intent.putExtra("id", detail.getId());
                    intent.putExtra("imId", detail.getImAccount());
                    startActivity(intent);
                }

                break;
            }
            case R.id.btn_im: {
                //与发布人聊天
                if (detail != null && detail.getImAccount() != null && !detail.getImAccount().isEmpty()) {
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("userId", detail.getImAccount());
                    intent.putExtra("toChatUsername", detail.getName());
                    intent.putExtra("spId", detail.getSpId());

                    SharedPrefsHelper prefs = new SharedPrefsHelper(this);
                    prefs.putString("toChatAvatar", detail.getPortrait());

                    intent.putExtra("chatType", EMMessage.ChatType.Chat);
                    startActivity(intent);
                } else {
                    showToast("没有聊天账号");
                }

                break;
            }
            case R.id.imbtn_righttop: {
                showPopupMenu();
                break;
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board when the activity handles a configuration change itself.
        shareAction.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initIntentData runs before initView because initView reads activityType and loadDetail
        // sends adcrId.
        setContentView(R.layout.activity_demandcooperationinfo);

        //初始化变量
        initIntentData();
        //初始化view
        initView();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left showing on a window
        // that is being torn down.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The analytics pause and resume calls bracket each period the screen is in the
        // foreground.
        MobclickAgent.onPause(this);//友盟
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);//友盟
        super.onResume();
    }

    @Override
    public void refreshClick() {
        // A retry from the state layout repeats the network check and the request, the same way
        // the first load did.
        loadDetail();
    }
}
