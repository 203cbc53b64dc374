/*
 * Shows one offline rental listing passed in through the launching intent: onCreate reads the
 * lease and a detail type in initData, then initView sets up the photo banner, the full-screen
 * image viewer and the overflow menu and fills the fields through bindLease. The detail type
 * decides both how image paths become URLs and whether the top-right menu offers edit, delete and
 * share. The delete and recommend requests go through RentPresenter, whose replies arrive in
 * showSuccess or showError, and each of those dismisses the loading indicator shown before the
 * request. Sharing opens a Umeng share board and reports the outcome through the inner
 * ShareCallback, while the other RentView callbacks are left empty.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.adapter.RentAdapter;
import com.briteza.siss.adapter.TagAdapter3;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.RentRecommendResult;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RentResourceOffline;
import com.briteza.siss.rent2.RentContract;
import com.briteza.siss.rent2.RentPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.briteza.siss.widget.taggroup.FlowTagLayout;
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
import java.util.Arrays;
import java.util.List;

//离线出租详情
public class LeaseDetailOfflineActivity extends BaseMvpActivity<RentPresenter> implements RentContract.RentView, RentAdapter.RentClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    /**
     * Listing shown on this screen, deserialized from the "lease" intent extra in initData;
     * bindLease, the menu actions and the share text all read it.
     */
    LeaseResource lease;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    /**
     * Preferences helper created in initData, used there to read the spId and star_level values.
     */
    private SharedPrefsHelper sp;

    /**
     * Drop-down popup anchored to the top-right button; built in initActionMenu and shown by
     * showMenuAtAnchor.
     */
    ActionMenu actionMenu;
    /**
     * Menu labels in display order; onMenuItemClick relies on this order, because it receives only
     * the position.
     */
    List<MenuItem2> menuItems;

    /**
     * Adapter for the house-configuration flow layout; bindLease adds the split configuration
     * values to it and marks every one of them selected.
     */
    private TagAdapter3<String> tagAdapter;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    /**
     * Full-screen viewer settings, built once in initView over imageUrls; the banner click handler
     * updates its current index and source image views before each display.
     */
    protected TransferConfig imageViewer;
    /**
     * Viewer dialog, created in onCreate before initView so that the banner click handler can use
     * it.
     */
    protected Transferee imageDialog;

    /**
     * Id read from preferences in initData and passed as the first argument of submitLeaseType in
     * onRecommendClick.
     */
    String spId;
    /**
     * Read from preferences with -1 as the default when the key is absent.
     */
    int starLevel;
    /**
     * Receives the outcome of a share; a new one is created each time shareLease runs.
     */
    private UMShareListener shareCallback;
    /**
     * Share board opened by shareLease; kept in a field so that onConfigurationChanged can close
     * it.
     */
    private ShareAction shareAction;
    @BindView(R.id.tag_group)
    LinearLayout tag_group;
    @BindView(R.id.tag_house_configure)
    FlowTagLayout tag_house_configure;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_certificate_type)
    TextView tv_certificate_type;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_foregift_pay)
    TextView tv_foregift_pay;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_id_number)
    TextView tv_id_number;
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;
    @BindView(R.id.tv_lessor)
    TextView tv_lessor;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_monthly_rent)
    TextView tv_monthly_rent;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;
    @BindView(R.id.tv_property_name)
    TextView tv_property_name;
    @BindView(R.id.tv_property_number)
    TextView tv_property_number;
    @BindView(R.id.tv_region)
    TextView tv_region;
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
    @BindView(R.id.tv_unit_code)
    TextView tv_unit_code;

    int detailType = 1;//详情类型：为1时菜单可修改、删除、分享
    /**
     * Full image URLs for the banner and the viewer; bindLease fills it, and its size tells the
     * click handler how many banner image views to collect.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Only starts the request: the loading indicator stays until showSuccess or showError
     * dismisses it, and showSuccess finishes the activity when the reply type is 1.
     */
    private void deleteLease(){
        showLoading("");
        presenter.loadRentStatus(lease.getId());
    }

    /**
     * Fills the menu only when detailType is 1; for any other value no labels are added and the
     * top-right button is hidden, so the menu cannot be opened.
     */
    private void initActionMenu() {
        actionMenu = new ActionMenu(this);
        menuItems = new ArrayList<>();
        if(1 == detailType){
            menuItems.add(new MenuItem2("修改"));
            menuItems.add(new MenuItem2("删除"));
            menuItems.add(new MenuItem2("分享"));
        }else {
            imbtn_righttop.setVisibility(View.GONE);
        }
        actionMenu.showIcon(false)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        if (1 == detailType) {
                            if(position == 0 ){//依次为menuItems
                                // A listing that is traded or trading cannot be edited; the traded
                                // check comes first, so a lease with both flags set shows the
                                // traded message.
                                if (1 == lease.getTraded()) {
                                    showToast("已成交出租不可修改");
                                } else if (1 == lease.getTrading()) {
                                    showToast("交易中出租不可修改");
                                } else {
                                    // Opens the edit screen with operation 1 and the serialized
                                    // lease, then finishes this screen so the user does not return
                                    // to details that may be out of date; the slide-up animation
                                    // is set after startActivity.
                                    Intent intent = new Intent(LeaseDetailOfflineActivity.this, AddLeaseResActivity.class);
                                    intent.putExtra("operation", 1);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("lease", lease);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.activity_bottom_in, 0);
                                }
                            }else if (1 == position) {
                                // Same traded and trading checks as for editing; only a lease with
                                // neither flag set reaches the confirmation dialog.
                                if (1 == lease.getTraded()) {
                                    showToast("已成交出租不可删除");
                                } else if (1 == lease.getTrading()) {
                                    showToast("交易中出租不可删除");
                                } else {
                                    showOfflineDialog();
                                }
                            }else if (2 == position){
                                shareLease();
                            }
                        }else {
                            if (position == 0 ){//依次为menuItems
                                shareLease();
                            }
                        }
                    }
                });
    }

    /**
     * Must run before initView: initActionMenu reads detailType and bindLease reads lease. A
     * missing detailType extra becomes -1, which takes the non-1 paths.
     */
    private void initData() {
        sp = new SharedPrefsHelper(this);
        spId = sp.getString("spId");
        starLevel = sp.getInt("star_level", -1);

        Intent intent = getIntent();
        lease = (LeaseResource) intent.getSerializableExtra("lease");
        detailType = intent.getIntExtra("detailType", -1);

        tagAdapter = new TagAdapter3<>(this);
        // Check mode 2 together with the selected tags set in bindLease shows the configuration
        // values as checked items; clicks are turned off below, so the layout is display-only.
        tag_house_configure.setTagCheckedMode(2);
        tag_house_configure.setAdapter(tagAdapter);
        tag_house_configure.setClickable(false);//去除tag的点击事件
    }

    /**
     * Opens a bottom share board limited to three platforms; the share content is only built when
     * the user picks one, from the lease as it is at that moment.
     */
    private void shareLease() {
        shareCallback = new ShareCallback(this);
        shareAction = new ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // A missing monthly rent or area is left out, as bindLease leaves its
                        // field empty; formatTwoDecimals renders e.g. 3500 as two decimals.
                        String title = lease.getNeighbourhood() + (lease.getMonthlyRent() != null ? " | " + AppUtils.formatTwoDecimals(Double.parseDouble(lease.getMonthlyRent())) + "元/月" : "");
                        // For example, region "A", detail "B", area 80 and house type "2室" give
                        // "A-B | 80.00 m²| 2室" if formatTwoDecimals pads to two places.
                        String desc = lease.getRegion() + "-" + lease.getRegionDetail()
                                + (lease.getArea() != null ? " | " + AppUtils.formatTwoDecimals(Double.parseDouble(lease.getArea())) + " m²" : "") + "| " + lease.getHouseType();
                        UMWeb web = new UMWeb("http://share.example//#!/rentOutOfflineDetail/" + lease.getId());

                        web.setTitle(title);//标题
                        web.setDescription(desc);//描述
                        // Uses the first listing image, with the file host in front of it, as the
                        // thumbnail, and falls back to the app logo when the lease has no images.
                        if(lease.getImage() != null && lease.getImage().size() > 0 ){
                            web.setThumb(new UMImage(LeaseDetailOfflineActivity.this, "http://files.example/" + lease.getImage().get(0)));//分享图
                        }else{
                            web.setThumb(new UMImage(LeaseDetailOfflineActivity.this, R.mipmap.logo));
                        }

                        // A separate ShareAction sends the web page to the chosen platform, and
                        // shareCallback reports the outcome.
                        new ShareAction(LeaseDetailOfflineActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(shareCallback)
                                .share();
                    }
                });
        // Board layout: bottom position, circular item backgrounds, and no title or cancel button.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setTitleVisibility(false);
        config.setCancelButtonVisibility(false);
        shareAction.open(config);
    }

    /**
     * Shifts the popup left by the button width plus 150 pixels; for a 48-pixel button the x
     * offset is -198.
     */
    private void showMenuAtAnchor(){
        actionMenu.showAsDropDown(imbtn_righttop,
                -imbtn_righttop.getWidth() - 150,
                0);
    }

    /**
     * Runs after initData; the banner adapter and the click handler are set before bindLease
     * supplies the data.
     */
    private void initView(){
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>(){
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Glide loads each banner URL with the default image as placeholder and error
                // image, cropped to fill, with no fade animation.
                com.bumptech.glide.Glide.with(LeaseDetailOfflineActivity.this).load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image).centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });

        // The source list is the imageUrls field, which bindLease fills later in this method.
        imageViewer = TransferConfig.build()
                .setSourceUrlList(imageUrls)
                .setMissPlaceHolder(R.drawable.default_image)
                .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(this.getApplicationContext()))
                .create();

        //banner点击事件
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Opens the viewer at the tapped page and passes it the banner image views that
                // match each URL.
                imageViewer.setNowThumbnailIndex(position);
                imageViewer.setOriginImageList(getBannerImageViews(imageUrls.size()));
                imageDialog.apply(imageViewer).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Banner image loading is paused while the viewer is on screen and resumed
                        // when it closes.
                        com.bumptech.glide.Glide.with(LeaseDetailOfflineActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(LeaseDetailOfflineActivity.this).resumeRequests();
                    }
                });
            }
        });

        // The menu is built before binding, and binding is skipped when the intent carried no
        // lease.
        initActionMenu();
        if(lease != null){
            bindLease(lease);
        }
    }

    /**
     * Confirmation dialog for deletion; it cannot be cancelled by tapping outside or pressing
     * back, so only the two buttons close it.
     */
    private void showOfflineDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);

        tv_title.setText("温馨提示");
        tv_tips.setText("确定要删除吗？");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts before the dialog closes; the loading indicator shown by
                // deleteLease replaces it.
                deleteLease();
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    @Override
    protected RentPresenter createPresenter() {
        // Presenter for the rent calls; the base activity reaches it through the presenter field.
        return new RentPresenter(this, getApplicationContext());
    }

    /**
     * Fills the views from the lease; each text field is set only when its value is present,
     * except for the four fields at the end, which are always set.
     */
    public void bindLease(LeaseResource lease) {
        // For detail type 1 each stored image name gets the file host in front of it; for any
        // other type the entries are used as they are, both for the banner and for the viewer
        // list.
        if(1 == detailType){
            List<String> images = lease.getImage();
            for (int i = 0; i < images.size(); i++) {
                imageUrls.add("http://files.example/" + images.get(i));
            }
            // The banner is shown only when there is at least one image.
            if (imageUrls.size() > 0) {
                mContentBanner.setVisibility(View.VISIBLE);
                mContentBanner.setData(imageUrls, null);
            }
        }else{
            if(lease.getImage().size()>0){
                mContentBanner.setVisibility(View.VISIBLE);
                imageUrls.addAll(lease.getImage());
                mContentBanner.setData(lease.getImage(), null);
            }
        }

        if(lease.getMonthlyRent()!=null){
            tv_monthly_rent.setText(String.format("%s元/月", AppUtils.formatTwoDecimals(Double.parseDouble(lease.getMonthlyRent()))));
        }
        // Joins deposit and payment terms; foregift "1" and pay "3" give "押1付3", and if both are
        // missing the field is set to an empty string.
        String fp = "";
        if(lease.getForegift() != null){
            fp += "押" + lease.getForegift();
        }
        if(lease.getPay() != null){
            fp += "付" + lease.getPay();
        }
        tv_foregift_pay.setText(fp);

        if(lease.getHouseType()!=null){
            tv_housetype.setText(lease.getHouseType());
        }
        if(lease.getNeighbourhood()!=null){
            tv_neighbourhood.setText(lease.getNeighbourhood());
        }
        // Region "A" with detail "B" gives "A-B"; with the detail missing the text is "A-", and
        // with the region missing it is just "B".
        String regionDetail = "";
        if(lease.getRegion() != null){
            regionDetail = lease.getRegion() + "-";
        }
        if(lease.getRegionDetail() != null){
            regionDetail += lease.getRegionDetail();
        }
        tv_region.setText(regionDetail);
        if(lease.getInsertTime() != null){
            // Keeps the first 10 characters, for example "yyyy-MM-dd" out of a "yyyy-MM-dd
            // HH:mm:ss" value.
            tv_inserttime.setText(lease.getInsertTime().substring(0, 10));
        }

        List<String> tags = new ArrayList<>();
        String houseConfigure = lease.getHouseConfigure();
        // Configuration values are separated by "#", so "a#b" becomes two tags; every tag added is
        // also marked selected, and an empty or missing value leaves the layout hidden.
        if (houseConfigure != null && !houseConfigure.equals("")) {
            tag_house_configure.setVisibility(View.VISIBLE);
            String[] tag = houseConfigure.split("#");
            tags.addAll(Arrays.asList(tag));
            //添加tag数据进适配器
            tagAdapter.addData(tags);
            tagAdapter.setSelectedTags(houseConfigure.split("#"));
        }

        // Each known feature label makes its own fixed tag view visible; labels not listed in the
        // switch are ignored, and a repeated label only shows its view again.
        if(lease.getHouseFeature()!=null){
            List<String> houseFeature = Arrays.asList(lease.getHouseFeature().split("#"));
            if (houseFeature.size() > 0) {
                tag_group.setVisibility(View.VISIBLE);
                for (int i = 0; i < houseFeature.size(); i++) {
                    switch (houseFeature.get(i)) {
                        case "紧邻地铁":
                            tv_tag1.setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            tv_tag2.setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            tv_tag3.setVisibility(View.VISIBLE);
                            break;
                        case "拎包入住":
                            tv_tag4.setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            tv_tag5.setVisibility(View.VISIBLE);
                            break;
                        case "随时看房":
                            tv_tag6.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }

        // Like the other fields, area is set only when present, so a lease with no area leaves
        // it unset and binding continues.
        if(lease.getArea() != null){
            tv_area.setText(AppUtils.formatTwoDecimals(Double.parseDouble(lease.getArea()))+"m²");
        }
        if(lease.getDirection() != null){
            tv_direction.setText(lease.getDirection());
        }
        if(lease.getLessor()!=null) {
            // Puts the lessor name between 【 and 】.
            tv_lessor.setText("【" + lease.getLessor() + "】");
        }
        if(lease.getDecoration()!=null){
            tv_decoration.setText(lease.getDecoration());
        }
        // Floor "5" with total floor "20" shows "5/20"; an empty or missing floor leaves the field
        // unset.
        if(lease.getFloor()!=null && !lease.getFloor().isEmpty()) {
            tv_floor.setText(lease.getFloor()+"/"+lease.getTotalFloor());
        }
        if(lease.getOtherdesc() != null){
            tv_otherdesc.setText(lease.getOtherdesc());
        }
        // Certificate types 1 and 2 set their own labels; any other value leaves the label
        // unchanged.
        if(1 == lease.getCertificateType()){
            tv_certificate_type.setText("房地产证号");
        }else if( 2 == lease.getCertificateType()){
            tv_certificate_type.setText("不动产权证");
        }
        // These four fields are set with no null check.
        tv_property_number.setText(lease.getPropertyNumber());
        if(lease.getUnitCode() != null ){
            tv_unit_code.setText(lease.getUnitCode());
        }
        tv_property_name.setText(lease.getPropertyName());
        tv_id_number.setText(lease.getIdNumber());
        tv_mobile.setText(lease.getMobile());
    }

    /**
     * Collects the banner image view for each position from 0 to size-1, so the viewer can animate
     * from the matching thumbnail.
     */
    protected @NonNull
    List<ImageView> getBannerImageViews(int size) {
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            imageViews.add(mContentBanner.getItemImageView(i));
        }
        return imageViews;
    }

    /**
     * Sends this lease id and the id of the clicked resource to the presenter along with fixed
     * arguments; the reply toast comes through showSuccess with type 1002.
     */
    @Override
    public void onRecommendClick(RentResource datas) {
        showLoading("");
        presenter.submitLeaseType(spId, lease.getId(), datas.getId(), "-1", 2);
    }

    /**
     * Every failure, whatever its message or type, shows the same "操作失败" toast once the loading
     * indicator is gone.
     */
    @Override
    public void showError(String msg, int type) {
        dismissLoading();
        showToast("操作失败");
    }

    /**
     * Only type 1002, which shows a success toast, and type 1, which closes the screen, do
     * anything beyond dismissing the loading indicator.
     */
    @Override
    public void showSuccess(String msg, int type) {
        dismissLoading();
        if(type == 1002){
            showToast("推荐成功！");
        }else if(type == 1){
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar color unchanged, fits content to the system windows and makes the
        // navigation bar black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Back closes the screen; the top-right button opens the action menu, which is only visible
     * when detailType is 1.
     */
    @OnClick({R.id.imbtn_back,
            R.id.imbtn_righttop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.imbtn_righttop:
                showMenuAtAnchor();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board when the configuration changes; the null check covers the case
        // where no share has been opened yet.
        if (shareAction != null) {
            shareAction.close();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewer dialog must exist before initView sets the banner click handler.
        imageDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_leasedetail_offline);

        // initData reads views from the layout, so it follows setContentView, and it runs before
        // initView because initView needs its values.
        initData();
        initView();
    }

    //友盟统计
    @Override
    protected void onPause() {
        // Umeng session tracking: onPause is paired with onResume below, so analytics can measure
        // the time this screen is in the foreground.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Shows toasts for the result of a share; the activity is held through a weak reference, which
     * does not stop it from being garbage collected.
     */
    private class ShareCallback implements UMShareListener {
        private WeakReference<LeaseDetailOfflineActivity> activityRef;

        private ShareCallback(LeaseDetailOfflineActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        /**
         * A favorite saved to WEIXIN_FAVORITE, matched by enum name, gets its own toast; the
         * success toast is skipped for the platforms in the exclusion list.
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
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

        /**
         * The error toast uses the same exclusion list as onResult, and the error message is
         * logged only when a throwable is present.
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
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
                Toast.makeText(LeaseDetailOfflineActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    SLog.TE("throw", "throw:" + t.getMessage());
                }
            }

        }

        /**
         * A cancelled share shows a toast on every platform, with no exclusion list.
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activityRef.get(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * This screen ignores the presenter callbacks below, which exist only to satisfy RentView.
     */
    @Override
    public void showRentResourceOffline(RentResourceOffline result) {

    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> resources) {

    }

    @Override
    public void showErpRentList(List<ErpRentList> resources, int totalCount) {

    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> results) {

    }

    @Override
    public void showFollowList(List<FollowList> follows, int totalCount) {

    }

    @Override
    public void appendFollowList(List<FollowList> follows, int totalCount) {

    }

    @Override
    public void appendErpRentList(List<ErpRentList> resources, int totalCount) {

    }

    @Override
    public void showErpRentDetail(ErpRentDetail resourceDetail) {

    }

    @Override
    public void showRentResources(List<RentResource> resources) {

    }

    @Override
    public void showRentResourcePage(List<RentResource> resources, int totalCount) {

    }

    @Override
    public void showRentResource(RentResource result) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> regions) {

    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> regions) {

    }

    /**
     * Item clicks from a BaseQuickAdapter are accepted but do nothing.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }
}
