/*
 * Shows one house cooperation record. It reads the record id, title and list type from the
 * starting intent and account data from shared preferences, asks the presenter for the detail, and
 * fills the page when the presenter calls back showCooperationDetail. A StateLayout switches
 * between loading, no-network, error and content views, and each retry path leads back to
 * loadDetail. House photos and floor-plan images share one banner with photos first, so the tab
 * toggle and page listener compare the page index with the photo count. The top-right menu shares
 * the record through Umeng and, for list type 4, deletes it through the presenter.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TagAdapter3;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.cooperation3.HouseCooperationContract;
import com.briteza.siss.cooperation3.HouseCooperationPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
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
import java.util.List;

public class HouseCooperationInfoActivity extends BaseMvpActivity<HouseCooperationPresenter>
        implements HouseCooperationContract.View2,StateLayout.OnViewRefreshListener {
    /**
     * Read from the "type" extra, -1 when absent. Type 4 adds the delete menu entry, and types 4
     * and 6 hide the chat and message buttons.
     */
    private int listType = -1;//判断跳转依据
    /**
     * The same id is sent to the presenter for the detail load and for the cancel request.
     */
    private String ahcrId;//接口需要的合作id
    private String houseTitle;
    /**
     * Assigned only from a non-null detail callback, so it stays null until the first successful
     * load; the banner page listener checks for that.
     */
    HouseCooperationDetailResult houseDetail;

    private SharedPrefsHelper userPrefs;


    private UMShareListener shareListener;
    private ShareAction shareAction;
    private TransferConfig imageConfig;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.imbtn_righttop)
    ImageButton imbtn_righttop;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    @BindView(R.id.tv_image)
    RTextView tv_image;
    @BindView(R.id.tv_layout)
    RTextView tv_layout;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_cooperationdesc)
    TextView tv_cooperationdesc;

    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_guide_total_price)
    TextView tv_guide_total_price;
    @BindView(R.id.tv_guide_average_price)
    TextView tv_guide_average_price;

    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_property_state)
    TextView tv_property_state;
    @BindView(R.id.tv_inside_area)
    TextView tv_inside_area;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_averageprice)
    TextView tv_averageprice;

    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_floor)
    TextView tv_floor;
    @BindView(R.id.tv_house_info_no)
    TextView tv_house_info_no;

    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;

    @BindView(R.id.tag_group)
    FlowTagLayout tag_group;
    private TagAdapter3<String> tagAdapter;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.btn_im)
    Button btn_im;
    @BindView(R.id.btn_message)
    Button btn_message;
    @BindView(R.id.ll_property)
    LinearLayout ll_property;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.ll_code_big)
    LinearLayout ll_code_big;
    @BindView(R.id.iv_code_big)
    ImageView iv_code_big;

    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;

    @BindView(R.id.state_layout)
    StateLayout state_layout;
    /**
     * Inflated once in initView and handed to state_layout.showCustomView. The loading view
     * appears before each request, and the no-network and error views retry when tapped.
     */
    View loadingView, noNetworkView, emptyView, errorView;

    ActionMenu moreMenu;
    List<MenuItem2> menuItems;
    Transferee imageViewer;



    /**
     * This single list object is cleared and refilled in bindHouseDetail rather than replaced. The
     * same object was passed to the image viewer configuration in initView, and banner clicks
     * index into it by position.
     */
    private List<String> imageUrls = new ArrayList<>();

    private String spId;
    private String organId;
    private int starLevel;
    /**
     * Defaults to 1 and is overwritten from preferences in initIntentData; a value of 2 hides the
     * chat and message buttons.
     */
    private int accountType = 1;

    //初始化传参数据
    private void initIntentData() {
        // Must run before initView, which reads listType, accountType and houseTitle and ends by
        // starting the load that uses ahcrId.
        Intent intent = getIntent();
        listType = intent.getIntExtra("type", -1);
        ahcrId = intent.getStringExtra("ahcrId");
        houseTitle = intent.getStringExtra("title");
        userPrefs = new SharedPrefsHelper(this);
        spId = userPrefs.getString("spId");
        // Stored under the preference key "soId". The message button treats a null, empty or
        // "-100" value as having no organization.
        organId = userPrefs.getString("soId");
        accountType = userPrefs.getInt("accountType");
        // -1 when unset; the message button requires a value above zero before opening the
        // cooperation page.
        starLevel = userPrefs.getInt("star_level", -1);
    }

    /**
     * Returns quietly on an empty id. When offline it shows the no-network view and a toast.
     * Otherwise it shows the loading view and sends the request, whose answer arrives through
     * showCooperationDetail or showError.
     */
    private void loadDetail() {
        if(ahcrId.isEmpty()){
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            state_layout.showCustomView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        state_layout.showCustomView(loadingView);
        //获取合作房源详情
        presenter.loadCooperationDetail(ahcrId);
    }

    //绑定房源信息数据
    private void bindHouseDetail(HouseCooperationDetailResult house) {
        if (house.getNeighbourhood() != null) {
            tv_neighbourhood.setText(house.getNeighbourhood());
        }

        tv_guide_average_price.setText(house.getGuidePrice() + "元/m²");
        if (null != house.getGuidePrice() && 0 < house.getGuidePrice().length() && null != house.getArea()) {
            // The guide price arrives as a string per m². The total is that price times the area,
            // e.g. "50000" × 80.5 gives 4025000.00元. It is skipped when the string is null or
            // empty or the area is null, though the per-m² line above is set regardless.
            tv_guide_total_price.setText(AppUtils.formatTwoDecimals(Double.parseDouble(house.getGuidePrice())*house.getArea().doubleValue()) + "元");
        }

        // A null or empty title falls back to the neighbourhood name.
        if (house.getTitle() != null && !house.getTitle().equals("")) {
            tv_title.setText(house.getTitle());
        } else {
            tv_title.setText(house.getNeighbourhood());
        }

        if (house.getRegion() != null && !house.getRegion().isEmpty()) {
            tv_region.setText(house.getRegion());
        }
        if (house.getRegionDetail() != null && !house.getRegionDetail().isEmpty()) {
            // The detail part is prefixed with a dash, so a region followed by a detail reads as
            // region-detail.
            tv_regiondetail.setText("-" + house.getRegionDetail());
        }

        if (house.getPrice() != null) {
            // The price is shown with a 万 suffix and the area with m², each passed through the
            // shared decimal formatter.
            tv_price.setText(AppUtils.formatTwoDecimals(house.getPrice().doubleValue()) + "万");
        }
        if (house.getArea() != null) {
            tv_area.setText(AppUtils.formatTwoDecimals(house.getArea().doubleValue()) + "m²");
        }
        if (house.getHouseType() != null) {
            tv_housetype.setText(house.getHouseType());
        }

        if (house.getPropertyState() != null && !house.getPropertyState().isEmpty()) {
            tv_property_state.setText(house.getPropertyState());
        }
        if (house.getInsideArea() != null && !house.getInsideArea().isEmpty()) {
            tv_inside_area.setText(house.getInsideArea() + "m²");
        }

        if (house.getAveragePrice() != null) {
            // Scaled by 10000 before formatting, so an average price of 5.25 becomes 52500
            // followed by the 元/m² suffix.
            tv_averageprice.setText(AppUtils.formatTwoDecimals(house.getAveragePrice().doubleValue() * 10000.0) + "元/m²");
        }
        if (house.getDirection() != null && !house.getDirection().isEmpty()) {
            tv_direction.setText(house.getDirection());
        }

        // Year and floor treat both null and 0 as missing and leave the layout's default text.
        if (house.getYear() != null && house.getYear() != 0) {
            tv_year.setText(house.getYear() + "年");
        }
        if (house.getDecoration() != null && !house.getDecoration().isEmpty()) {
            tv_decoration.setText(house.getDecoration());
        }

        if (house.getFloor() != null && house.getFloor() != 0) {
            tv_floor.setText(AppUtils.formatFloorRange(house.getFloor()));
        }

        if (house.getHouseInfoNo() != null && !house.getHouseInfoNo().isEmpty()) {
            tv_house_info_no.setText(house.getHouseInfoNo());
        }
        if (house.getOtherdesc() != null && !house.getOtherdesc().isEmpty()) {
            tv_otherdesc.setText(house.getOtherdesc());
        }
        if (house.getCooperation_desc() != null && !house.getCooperation_desc().isEmpty()) {
            tv_cooperationdesc.setText(house.getCooperation_desc());
        }

        // A new adapter is created on every bind, so a repeated load replaces the tags instead of
        // adding to the old ones.
        List<String> listTag = house.getListTag();
        if(listTag != null){
            tagAdapter = new TagAdapter3<>(this);
            tag_group.setAdapter(tagAdapter);
            tagAdapter.addData(listTag);
        }
        // Expects both image lists to be non-null. The banner area is hidden only when they are
        // both empty.
        if ((house.getHouseImage().size() + house.getLayoutImage().size()) == 0) {
            rl_banner.setVisibility(View.GONE);
        } else {
            rl_banner.setVisibility(View.VISIBLE);
            // Cleared first so a reload does not duplicate entries. Photos are added before floor
            // plans: with 3 photos and 2 plans, indexes 0 to 2 are photos and 3 to 4 are plans,
            // which the tab toggle relies on.
            imageUrls.clear();
            for (int i = 0; i < house.getHouseImage().size(); i++) {
                imageUrls.add("http://files.example/" + house.getHouseImage().get(i));
            }
            for (int i = 0; i < house.getLayoutImage().size(); i++) {
                imageUrls.add("http://files.example/" + house.getLayoutImage().get(i));
            }
            mContentBanner.setData(imageUrls, null);
        }
        // The code image arrives as a PNG data URI. The prefix is stripped and the rest is
        // Base64-decoded into one bitmap that the small and the enlarged views share. Any other
        // format leaves both views untouched.
        if (null != house.getHouseCodeImg() && house.getHouseCodeImg().contains("data:image/png;base64,")) {
            String houseCode = house.getHouseCodeImg().replace("data:image/png;base64,", "");
            byte[] decodeString = Base64.decode(houseCode, Base64.DEFAULT);
            Bitmap decodeByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
            iv_code.setImageBitmap(decodeByte);
            iv_code_big.setImageBitmap(decodeByte);
        }
    }

    //分享房源
    private void shareHouse() {
        // The listener is kept in a field and wraps the activity weakly. shareAction is also kept
        // so onConfigurationChanged can close the open board.
        shareListener = new ShareResultListener(HouseCooperationInfoActivity.this);
        shareAction = new ShareAction(HouseCooperationInfoActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Built when a platform is tapped, from houseDetail, so sharing needs a
                        // loaded detail. The description reads neighbourhood, then region-detail,
                        // area and house type on the next line.
                        String title = houseDetail.getNeighbourhood() + "\n"
                                + houseDetail.getRegion() + "-" + houseDetail.getRegionDetail()
                                + " | " + AppUtils.formatTwoDecimals(houseDetail.getArea()) + " m²| "
                                + houseDetail.getHouseType();
                        // The link carries the detail's getAhrId value, not the cooperation id
                        // used for loading.
                        UMWeb web = new UMWeb("http://portal.example/houseDetail?id=" + houseDetail.getAhrId());
                        web.setTitle("我有好房源，找客源合作。");
                        web.setDescription(title);
                        // The thumbnail is the first house photo, or the app logo when there are
                        // no photos.
                        if (null != houseDetail.getHouseImage() && houseDetail.getHouseImage().size() > 0) {
                            web.setThumb(new UMImage(HouseCooperationInfoActivity.this, "http://files.example/" + houseDetail.getHouseImage().get(0)));
                        } else {
                            web.setThumb(new UMImage(HouseCooperationInfoActivity.this, R.mipmap.logo));
                        }
                        // This second ShareAction performs the share for the chosen platform; the
                        // outer one only displays the board restricted to the two WeChat targets.
                        new ShareAction(HouseCooperationInfoActivity.this)
                                .withMedia(web)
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

    //显示房源更多操作menu
    private void showMenuAtTopRight() {
        // Opens the menu shifted left by the button's width plus 150 so that it sits beside the
        // top-right button.
        moreMenu.showAt(imbtn_righttop, -imbtn_righttop.getWidth()-150, 0);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        if (houseTitle != null && !houseTitle.isEmpty()) {
            tv_top_title.setText(houseTitle);
        }
        // Starts with the photo tab selected, matching the banner's first page.
        tv_layout.setSelected(false);
        tv_image.setSelected(true);
        mContentBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (houseDetail != null) {
                    // An index at or past the photo count is a floor-plan page. With 3 photos,
                    // page 3 selects the layout tab.
                    if (i >= houseDetail.getHouseImage().size()) {
                        tv_layout.setSelected(true);
                        tv_image.setSelected(false);
                    } else {
                        tv_layout.setSelected(false);
                        tv_image.setSelected(true);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        moreMenu = new ActionMenu(this);

        // List positions match the click switch below: 0 shares and 1 deletes. The delete entry is
        // added only for list type 4, so position 1 only exists there.
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2("分享"));
        if (listType == 4) {
            menuItems.add(new MenuItem2("删除"));
        }

        moreMenu.setOutsideTouchable(false)
                .setAnimStyle(R.style.TRM_ANIM_STYLE)
                .setMenuItems(menuItems)
                .setOnItemClickListener(new ActionMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        switch (position) {
                            case 0:
                                shareHouse();
                                break;
                            case 1:
                                showOfflineDialog();
                                break;
                        }
                    }
                });
        ll_release_date.setVisibility(View.GONE);
        // The chat and message buttons are hidden on list types 4 and 6 and for account type 2.
        if (listType == 4 || accountType == 2 || listType == 6) {
            btn_message.setVisibility(View.GONE);
            btn_im.setVisibility(View.GONE);
        }
        state_layout.setRefreshListener(this);
        // Glide loads each banner URL center-cropped, without animation, with the default image as
        // placeholder and error image.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                com.bumptech.glide.Glide.with(HouseCooperationInfoActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        // Built once; each banner click only updates the start index and the origin views before
        // showing.
        imageConfig = TransferConfig.build().setSourceUrlList(imageUrls).setMissPlaceHolder(R.drawable.default_image).setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext())).create();
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The viewer opens at the clicked position. One origin ImageView is collected per
                // URL so each image can be matched to its banner page.
                imageConfig.setNowThumbnailIndex(position);
                imageConfig.setOriginImageList(collectBannerImageViews(imageUrls.size()));
                imageViewer.apply(imageConfig).show(new Transferee.OnTransfereeStateChangeListener() {
                    @Override
                    public void onShow() {
                        // Glide requests for this activity are paused while the full-screen viewer
                        // shows and resumed when it is dismissed.
                        com.bumptech.glide.Glide.with(HouseCooperationInfoActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        com.bumptech.glide.Glide.with(HouseCooperationInfoActivity.this).resumeRequests();
                    }
                });
            }
        });
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, null);
        // Both retry views check the network first, so a tap while offline only shows a toast and
        // the view stays.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(HouseCooperationInfoActivity.this)) {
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
                if (!NetworkUtils.isNetworkAvailable(HouseCooperationInfoActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadDetail();
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, null);
        // The first load runs last because loadDetail needs loadingView and noNetworkView already
        // inflated.
        loadDetail();
    }

    //显示删除确认dialog
    private void showOfflineDialog() {
        final View customView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // Non-cancellable, so only the dialog's own two buttons close it; confirm starts the
        // delete and then dismisses.
        alertDialog.setCancelable(false); // 用户不可取消

        TextView tv_title = (TextView) customView.findViewById(R.id.tv_title);
        tv_title.setText("温馨提示");
        TextView tv_tips = (TextView) customView.findViewById(R.id.tv_tips);
        tv_tips.setText("确定要删除吗？");
        Button btn_confirm = (Button) customView.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) customView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteHouse();
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(customView);
        alertDialog.show();
    }

    private void deleteHouse() {
        // The loading indicator is cleared again in showSuccess or showError, where type 5
        // finishes the page on success or shows a failure toast.
        showLoading("");
        presenter.cancelCooperation(ahcrId);
    }

    @Override
    public void showUserInfo(UserInfoResult model) {
        dismissLoading();
        Intent intent = new Intent(HouseCooperationInfoActivity.this, ChatActivity.class);
        intent.putExtra("userId", model.getImAccount());
        intent.putExtra("toChatUsername", model.getName());
        //账号类型
        intent.putExtra("type", model.getAccountType());
        intent.putExtra("spId", model.getSpId());
        if (model.getAccountType() == 1) {
            new SharedPrefsHelper(this).putString("toChatAvatar", "http://files.example/" + model.getPortrait());
            intent.putExtra("isSendMsgBroker", model.getIsSendMsgBroker());
            intent.putExtra("isMsg", 1);
        } else {
            new SharedPrefsHelper(this).putString("toChatAvatar", model.getPortrait());
        }
        startActivity(intent);
    }

    /**
     * The list callbacks of the shared view contract are not used on this page and do nothing.
     */
    @Override
    public void showCooperations(List<HouseCooperationResult> model, int totalCount) {

    }

    @Override
    public void appendCooperations(List<HouseCooperationResult> model, int totalCount) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {
        dismissLoading();
        // A null result leaves the state layout on whatever view it was showing.
        if (null != model) {
            state_layout.showContentView();
            houseDetail = model;
            if (houseDetail != null) {
                bindHouseDetail(houseDetail);
                try {
                    // Keeps the first ten characters of each timestamp. A null or shorter string
                    // throws into the catch and shows a toast; if the release date fails, the
                    // cooperation date is not set. Fields bound above stay in place.
                    tv_release_date.setText(houseDetail.getHouse_insert_time().substring(0, 10));
                    tv_date.setText(houseDetail.getCooperation_insert_time().substring(0, 10));
                } catch (Exception e) {
                    showToast("日期有误");
                }
            }
        }
    }

    @Override
    protected HouseCooperationPresenter createPresenter() {
        // The presenter receives this view and the application context.
        return new HouseCooperationPresenter(this, getApplicationContext());
    }

    //获取轮播图中各位置的ImageView
    @NonNull
    protected List<ImageView> collectBannerImageViews(int size) {
        // The count comes from imageUrls, and the banner is asked for the ImageView at each index
        // in order.
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            views.add(mContentBanner.getItemImageView(i));
        }
        return views;
    }

    /**
     * Type 5 and type 1001 only show a toast and keep the page; any other type replaces the page
     * with the error view, which retries when tapped.
     */
    @Override
    public void showError(int type, String msg) {
        dismissLoading();
        if (5 == type) {
            showToast("操作失败");
        } else if (type == 1001) {
            showToast("经纪人在火星卖房，发起聊天失败~");
        } else {
            state_layout.showCustomView(errorView);
        }
    }

    @Override
    public void showSuccess(int type, String msg) {
        dismissLoading();
        showToast("操作成功");
        // Only type 5 closes the page after the success toast.
        if (5 == type) {
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar color transform is disabled and the navigation bar is set to black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back,
            R.id.imbtn_righttop,
            R.id.iv_code,
            R.id.tv_detail,
            R.id.tv_house_status,
            R.id.ll_code_big,
            R.id.tv_mobile,
            R.id.tv_image,
            R.id.tv_layout,
            R.id.btn_message,
            R.id.btn_im})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.imbtn_righttop:
                showMenuAtTopRight();
                break;
            case R.id.btn_im:
                showLoading("");
                // Requests the user info for the detail's account id; the reply comes back through
                // showUserInfo, which opens the chat.
                presenter.loadUserInfo(houseDetail.getSaId(), 1);
                break;
            case R.id.tv_image:
                tv_layout.setSelected(false);
                tv_image.setSelected(true);
                mContentBanner.setCurrentItem(0);
                break;
            case R.id.tv_layout:
                tv_layout.setSelected(true);
                tv_image.setSelected(false);
                // Jumps to the first floor-plan page, whose index equals the number of house
                // photos.
                mContentBanner.setCurrentItem(houseDetail.getHouseImage().size());
                break;
            case R.id.btn_message: {
                // With no usable organization id, a tip is shown whose text comes from the
                // "no_organ" preference or a string resource. Otherwise a star level above zero
                // opens the cooperation page, and a lower level shows the "no_star" tip.
                if (null == organId || (null != organId && (organId.equals("-100") || organId.isEmpty()))) {
                    showTipsDialog("无机构提示", userPrefs.getString("no_organ") != null ? userPrefs.getString("no_organ") : getString(R.string.not_organ_tips));
                } else {
                    if (starLevel > 0) {
                        Intent intent1 = new Intent(HouseCooperationInfoActivity.this, CooperationDetailActivity.class);
                        intent1.putExtra("id", houseDetail.getId());
                        intent1.putExtra("imId", houseDetail.getImAccount());
                        startActivity(intent1);
                    } else {
                        showTipsDialogWithCancel("无星级提示", userPrefs.getString("no_star") != null ? userPrefs.getString("no_star") : getString(R.string.not_star_tips), null);
                    }
                }
                break;
            }
            case R.id.iv_code:
                // Tapping the small code image shows the enlarged overlay, and tapping the overlay
                // hides it again.
                ll_code_big.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_code_big:
                ll_code_big.setVisibility(View.GONE);
                break;
            case R.id.tv_detail: {
                Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
                intent.putExtra("title", "查看详情");
                intent.putExtra("url", "http://zjj.sz.gov.cn/gkmlpt/content/8/8545/post_8545737.html");
                startActivity(intent);
            }
            break;

            case R.id.tv_mobile:
                // Dials the number currently shown in tv_mobile. ACTION_DIAL opens the dialer
                // without placing the call, and a SecurityException is only printed.
                Intent in = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_mobile.getText().toString()));
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(in);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_house_status:
                // Opens the status page only when the detail has a non-empty house info number,
                // which is appended to the page address.
                if (houseDetail != null && houseDetail.getHouseInfoNo() != null && !houseDetail.getHouseInfoNo().isEmpty()) {
                    Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
                    intent.putExtra("url", "http://portal.example/esfInfoPublishContract?code=" + houseDetail.getHouseInfoNo());
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes an open share board when the configuration changes.
        if (shareAction != null) {
            shareAction.close();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image viewer instance is created before the layout is set and reused for every
        // banner click.
        imageViewer = Transferee.getDefault(this);
        setContentView(R.layout.activity_housecooperationinfo);
        initIntentData();
        initView();
    }

    @Override
    protected void onPause() {
        // Umeng analytics gets the pause and resume events for this page.
        MobclickAgent.onPause(HouseCooperationInfoActivity.this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(HouseCooperationInfoActivity.this);
        super.onResume();
    }

    @Override
    public void refreshClick() {
        // The state layout's refresh hook reuses the same load path as the retry views.
        loadDetail();
    }

    @Override
    public void loginClick() {

    }

    /**
     * Holds the activity through a WeakReference so a pending share callback does not keep it
     * alive.
     */
    private class ShareResultListener implements UMShareListener {

        private WeakReference<HouseCooperationInfoActivity> activityRef;

        private ShareResultListener(HouseCooperationInfoActivity activity) {
            activityRef = new WeakReference<HouseCooperationInfoActivity>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Favorites are detected by the enum name and get their own toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), platform + " 收藏成功", Toast.LENGTH_SHORT).show();
            } else {
                // No success toast is shown for the listed platforms; any other platform shows
                // one.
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
            // The failure toast and log follow the same platform exclusions, and the log is
            // written only when a Throwable is given.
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
                Toast.makeText(HouseCooperationInfoActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    SLog.TE("throw", "throw:" + t.getMessage());
                }
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Every cancel shows a toast, whatever the platform.
            Toast.makeText(activityRef.get(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    }
}
