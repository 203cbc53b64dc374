/*
 * Shows one offline renter request taken from the "rent" intent extra, and lets the user edit,
 * delete, share it or recommend a listing to it. onCreate sets the layout, then initData reads
 * preferences, extras and the tag adapter, then initView builds the popup menu and binds the
 * renter to the views. Delete and recommend go through LeasePresenter and show a loading dialog;
 * the replies come back to showLeaseError (code 1 closes the screen, code 1002 confirms a
 * recommendation) or to showLeaseMessage, which reports failure. Sharing opens a bottom board of
 * three platforms, builds a web link whose title and description come from the renter, and reports
 * results through ShareCallback.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.adapter.LeaseResourceAdapter;
import com.briteza.siss.adapter.TagAdapter3;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 离线租客详情Activity
 */
public class RentDetailOfflineActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2 ,LeaseResourceAdapter.RecommendClickListener ,com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    /**
     * Created in initData; supplies the employee id, the star level and, in onRecommend, the
     * no-star tip text.
     */
    private SharedPrefsHelper prefs;
    /**
     * Built in initMenu and opened below the top-right button by showPopupMenu.
     */
    ActionMenu menu;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    List<MenuItem2> menuItems;
    private TagAdapter3<String> tagAdapter;
    /**
     * Read from the "rent" serializable extra; when the extra is absent it is null and initView
     * skips binding.
     */
    RentResource rent;
    String userSpId;//当前登录员工编号
    /**
     * Defaults to -1 when the "star_level" preference is missing, and onRecommend refuses any
     * value of 0 or below.
     */
    int starLevel;//用户星级

    //房源配置
    @BindView(R.id.tag_house_configure) FlowTagLayout tag_house_configure;
    /**
     * Row of six fixed feature labels; bindRent makes the row visible and shows only the labels
     * whose text appears in houseFeature.
     */
    @BindView(R.id.tag_group)
    LinearLayout tag_group;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.tv_tag3)
    TextView tv_tag3;
    @BindView(R.id.tv_tag4)
    TextView tv_tag4;
    @BindView(R.id.tv_tag5)
    TextView tv_tag5;
    @BindView(R.id.tv_tag6)
    TextView tv_tag6;

    //基本信息
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_region) TextView tv_region;
    @BindView(R.id.tv_regiondetail) TextView tv_regiondetail;
    @BindView(R.id.tv_neighbourhood) TextView tv_neighbourhood;
    @BindView(R.id.tv_inserttime) TextView tv_inserttime;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_housetype) TextView tv_housetype;
    @BindView(R.id.tv_direction) TextView tv_direction;
    @BindView(R.id.tv_residents)TextView tv_residents;
    @BindView(R.id.tv_checkin_time) TextView tv_checkin_time;
    @BindView(R.id.tv_otherdesc) TextView tv_otherdesc;
    @BindView(R.id.tv_decoration) TextView tv_decoration;

    //离线租客信息
    @BindView(R.id.tv_renter_name) TextView tv_renter_name;
    @BindView(R.id.tv_id_number) TextView tv_id_number;
    @BindView(R.id.tv_mobile) TextView tv_mobile;

    /**
     * The initial 1 is replaced in initData by the "detailType" extra, or -1 when absent; only 1
     * gives the edit, delete and share menu.
     */
    int detailType = 1;

    /**
     * Both are recreated each time showShareBoard runs, and onConfigurationChanged closes the
     * latest board.
     */
    private UMShareListener shareListener;
    private ShareAction shareAction;

    //删除离线租客信息
    private void deleteRent(){
        // The loading dialog stays up until showLeaseError or showLeaseMessage dismisses it.
        showLoading("");
        // Sends the renter id to the presenter; the reply arrives through showLeaseError, where
        // code 1 closes this screen.
        presenter.loadErpHouseKey(rent.getId());
    }

    private void initMenu() {
        menu = new ActionMenu(this);
        menuItems = new ArrayList<>();
        // Click positions depend on this order: 0 edit, 1 delete, 2 share, matching the handler
        // below.
        if (1 == detailType) {
            menuItems.add(new MenuItem2("修改"));
            menuItems.add(new MenuItem2("删除"));
            menuItems.add(new MenuItem2("分享"));
        } else {
            // With any other detailType the list stays empty and the button that opens it is
            // hidden.
            imbtn_righttop.setVisibility(View.GONE);
        }
        menu.showIcon(false)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        if (1 == detailType) {
                            if (position == 0) {
                                // A traded or trading flag equal to 1 blocks editing here and
                                // deleting below, each with its own toast.
                                if (1 == rent.getTraded()){
                                    showToast("已成交租客不可修改");
                                    return;
                                }
                                if (1 == rent.getTrading()){
                                    showToast("交易中租客不可修改");
                                    return;
                                }
                                //修改租客
                                Intent intent = new Intent(RentDetailOfflineActivity.this, AddRentResActivity.class);
                                // Operation 1 together with the serialized renter asks
                                // AddRentResActivity to edit this record.
                                intent.putExtra("operation", 1);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("rent", rent);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // Finishing here removes this screen from the back stack, so
                                // leaving the edit screen does not return to it.
                                finish();
                                overridePendingTransition(R.anim.activity_bottom_in, 0);
                            } else if (1 == position) {
                                //删除租客
                                if (1 == rent.getTraded()){
                                    showToast("已成交租客不可删除");
                                    return;
                                }
                                if (1 == rent.getTrading()){
                                    showToast("交易中租客不可删除");
                                    return;
                                }
                                // Deletion only starts after the confirm button in this dialog is
                                // pressed.
                                showOfflineDialog();
                            }else if (2 == position) {
                                //分享
                                showShareBoard();
                            }
                        } else {
                            if (position == 0) {
                                showShareBoard();
                            }
                        }

                    }
                });
    }

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        userSpId = prefs.getString("spId");
        starLevel = prefs.getInt("star_level", -1);
        Intent intent = getIntent();
        rent = (RentResource)intent.getSerializableExtra("rent");
        // A missing extra gives -1, which initMenu handles like any value other than 1.
        detailType = intent.getIntExtra("detailType", -1);

        tagAdapter = new TagAdapter3<>(this);
        // Tags are filled later in bindRent; setClickable(false) keeps the group from reacting to
        // taps.
        tag_house_configure.setTagCheckedMode(2);
        tag_house_configure.setAdapter(tagAdapter);
        tag_house_configure.setClickable(false);
    }

    //分享
    private void showShareBoard() {
        shareListener = new ShareCallback(this);
        // The board lists three platforms; picking one runs onclick, which builds and sends a
        // separate ShareAction for just that platform.
        shareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        int sex = rent.getSex();
                        String title = null;
                        // An empty or missing renter name gives no first character.
                        String initial = TextUtils.isEmpty(rent.getRenterName()) ? "" : rent.getRenterName().substring(0, 1);
                        // Only sex 1 and 2 set a title; other values leave it null. For example, a
                        // name starting with character X and sex 2 gives "X女士求租".
                        if (1 == sex) {
                            title = initial + "先生求租";
                        } else if (2 == sex) {
                            title = initial + "女士求租";
                        }
                        // Joins the formatted min and max price, the region with its detail, and
                        // the house type, separated by " | ".
                        String content = MathUtils.formatNumber(rent.getMinPrice()) + "-" +
                                MathUtils.formatNumber(rent.getMaxPrice()) + "元/月" + " | " + rent.getRegion() + "-" + rent.getRegionDetail() + " | " + rent.getHouseType();
                        // The link ends with the renter id, so the shared page points at this
                        // record.
                        String url = "http://share.example//#!/rentQuestOfflineDetail/" + rent.getId();
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);
                        web.setDescription(content);
                        // The listener is the ShareCallback made at the start of showShareBoard,
                        // so results, errors and cancels come back through it.
                        new ShareAction(RentDetailOfflineActivity.this).withMedia(web)
                                .setPlatform(share_media).setCallback(shareListener).share();
                    }
                });
        // Places the board at the bottom with circular icons and no title or cancel button.
        ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
        shareBoardConfig.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        shareBoardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        shareBoardConfig.setTitleVisibility(false);
        shareBoardConfig.setCancelButtonVisibility(false);
        shareAction.open(shareBoardConfig);
    }

    /**
     * 弹出操作菜单
     */
    private void showPopupMenu() {
        // The horizontal offset is minus the button width minus 150 pixels, so the menu opens to
        // the left of the button; a 48-pixel button gives an offset of -198.
        menu.showAsDropDown(imbtn_righttop, (-imbtn_righttop.getWidth()-150), 0);
    }

    @Override
    protected LeasePresenter createPresenter() {
        // The presenter reports back through the LeaseContract.View2 methods of this activity.
        return new LeasePresenter(this, getApplicationContext());
    }

    private void initView() {
        // initMenu reads detailType, so initData must already have run.
        initMenu();
        if (rent != null) {
            bindRent(rent);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar color, fits content to system windows and uses a black navigation
        // bar.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back, R.id.imbtn_righttop})
    public void onClick(View view) {

        // ButterKnife routes both buttons here; back closes the screen and the top-right button
        // opens the menu.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.imbtn_righttop:
                showPopupMenu();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLeaseResources(List<LeaseResource> result) {

    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> result) {

    }

    /**
     * 离线租客删除成功回调
     * 离线租客推荐房源成功回调
     * @param code
     */
    @Override
    public void showLeaseError(String info, int code) {
        // Ends the loading started by deleteRent or onRecommend.
        dismissLoading();
        // Code 1002 only shows the recommendation toast, code 1 closes the screen, and any other
        // code just dismisses loading.
        if (code == 1002) {
            showToast("推荐成功！");
        } else if (code == 1){
            finish();
        }
    }

    /**
     * 推荐离线租客业务
     * @param result
     */
    @Override
    public void onRecommend(LeaseResource result) {
        // Users without stars get a dialog instead of a request; its text comes from the "no_star"
        // preference, or the built-in string when that preference is null.
        if(starLevel <= 0){
            String tip = prefs.getString("no_star") != null ? prefs.getString("no_star"): getString(R.string.not_star_tips);
            showTipsDialogWithCancel("无星级提示",tip,null);
            return;
        }
        showLoading("");
        // Links the chosen listing to this renter for the current employee; a code 1002 reply in
        // showLeaseError then shows the success toast.
        presenter.updateLeaseRent(userSpId, result.getId(), rent.getId(),"-1",2);//新增推荐
    }

    @Override
    public void showLeaseMessage(String info, int code) {
        // Every message here is treated as failure, whatever info or code holds.
        dismissLoading();
        showToast("操作失败");
    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {
    }

    public void bindRent(RentResource rent){
        // Name, region, prices and house type are always set; the optional fields below are set
        // only when non-null and non-empty, otherwise the layout's own text stays.
        tv_name.setText(rent.getRenterName() + "求租");
        tv_region.setText(rent.getRegion()+"-");
        tv_regiondetail.setText(rent.getRegionDetail());
        if (rent.getNeighbourhood() != null && !rent.getNeighbourhood().equals("")){
            tv_neighbourhood.setText(rent.getNeighbourhood());
        }
        if (rent.getHouseFeature() != null){
            // For example "紧邻地铁#可短租" shows tv_tag1 and tv_tag5, and unknown entries are ignored;
            // the row turns visible whenever houseFeature is non-null, since split always returns
            // at least one element.
            List<String> hfList = Arrays.asList(rent.getHouseFeature().split("#"));
            if (hfList.size() > 0) {
                tag_group.setVisibility(View.VISIBLE);
                for (int i = 0; i < hfList.size(); i++) {
                    String s = hfList.get(i);
                    switch (s) {
                        case "拎包入住":
                            tv_tag4.setVisibility(View.VISIBLE);
                            break;
                        case "随时看房":
                            tv_tag6.setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            tv_tag5.setVisibility(View.VISIBLE);
                            break;
                        case "紧邻地铁":
                            tv_tag1.setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            tv_tag2.setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            tv_tag3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }

            }

        }

        // Only strings longer than ten characters are cut to their first ten and shown; shorter
        // ones leave the layout text.
        if (rent.getInsertTime() != null && rent.getInsertTime().length() > 10){
            tv_inserttime.setText(rent.getInsertTime().substring(0,10));
        }
        if (rent.getCheckinTime()!= null && rent.getCheckinTime().length() >= 10){
            // A checkinTime shorter than 10 characters keeps the layout's own text.
            tv_checkin_time.setText(rent.getCheckinTime().substring(0,10));
        }
        // Same min-max price format as the share description.
        tv_price.setText(String.format("%s-%s元/月", MathUtils.formatNumber(rent.getMinPrice()), MathUtils.formatNumber(rent.getMaxPrice())));
        tv_housetype.setText(rent.getHouseType());

        if (rent.getResidents() != null && !rent.getResidents().equals("")){
            tv_residents.setText(rent.getResidents());
        }
        if (rent.getDirection() != null && !rent.getDirection().equals("")){
            tv_direction.setText(rent.getDirection());
        }
        if (rent.getDecoration() != null && !rent.getDecoration().equals("")){
            tv_decoration.setText(rent.getDecoration());
        }
        if (rent.getOtherdesc() != null && !rent.getOtherdesc().equals("")){
            tv_otherdesc.setText(rent.getOtherdesc());
        }
        // The renter's name, id number and mobile are set without empty checks.
        tv_renter_name.setText(rent.getRenterName());
        tv_id_number.setText(rent.getIdNumber());
        tv_mobile.setText(rent.getMobile());
        //房源配置
        List<String> items = new ArrayList<>();
        String houseConfigure = rent.getHouseConfigure();
        // Every "#"-separated item becomes a tag and all of them are also marked selected, so
        // "A#B" shows two checked tags.
        if (houseConfigure != null && !houseConfigure.equals("")){
            tag_house_configure.setVisibility(View.VISIBLE);
            String[] houseConfigures = houseConfigure.split("#");
            items.addAll(Arrays.asList(houseConfigures));
            tagAdapter.addData(items);
            tagAdapter.setSelectedTags(houseConfigure.split("#"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initData configures tag_house_configure, and initData runs
        // before initView, which reads rent and detailType.
        setContentView(R.layout.activity_rentdetail_offline);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        // Umeng analytics session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
        super.onResume();
    }
    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // the share board only exists once sharing has been opened
        if (shareAction != null) {
            shareAction.close();
        }
    }

    /**
     * This and the other empty View2 callbacks below drop their results on this screen.
     */
    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    @Override
    public void showHome(Home result) {

    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showLeaseList(List<LeaseResource> result) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> result, int totalCount) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showFollowList(List<FollowList> result,int size) {

    }

    @Override
    public void showFollowListMore(List<FollowList> result,int size) {

    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> result, int totalNum) {

    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> result, int totalNum) {

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> result) {

    }


    /**
     * Adapter item clicks are ignored here.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }

    private void showOfflineDialog() {
        View v_dialog = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is not cancelable, so only its two buttons close it.
        dialog.setCancelable(false);
        TextView tv_title = (TextView) v_dialog.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips = (TextView) v_dialog.findViewById(R.id.tv_tips);
        tv_tips.setText("确定要删除吗？");
        Button btn_confirm = (Button) v_dialog.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) v_dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete starts a request with a loading dialog, and the screen closes only
                // when code 1 comes back in showLeaseError.
                deleteRent();
                dialog.dismiss();
            }
        });
        dialog.setView(v_dialog);
        dialog.show();
    }

    /**
     * 自定义分享监听器
     */
    private class ShareCallback implements UMShareListener {
        /**
         * Held weakly so the share SDK keeping this listener does not keep the activity reachable.
         */
        private WeakReference<RentDetailOfflineActivity> activityRef;

        private ShareCallback(RentDetailOfflineActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Favorites get their own toast; other platforms toast success only when they are
            // outside the excluded set below, which all three board platforms are.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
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
            // Uses the same excluded set; a failure toasts and, when a throwable is given, logs
            // its message.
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
                Toast.makeText(RentDetailOfflineActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    SLog.TE("throw", "throw:" + t.getMessage());
                }
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Cancel shows a toast for every platform.
            Toast.makeText(activityRef.get(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    }

}
