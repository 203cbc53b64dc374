/*
 * Shows the details of one lease listing loaded over the network. onCreate reads the listing id
 * and detail type from the intent and sets up the image banner, the full-screen image viewer and
 * the state pages. loadData then either shows a no-network page or shows a loading page and asks
 * LeasePresenter for data keyed by alrId. showLeaseResource switches to the content view and fills
 * the fields through fillLease, while showLeaseMessage and showLeaseError show an error page whose
 * tap retries. Banner urls are collected in imageUrls, which the viewer also reads when an image
 * is tapped.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.fingdo.statelayout.StateLayout;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.adapter.RentAdapter;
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
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Of the interfaces implemented here, the RentClickListener and OnItemClickListener methods have
 * empty bodies. Most View2 callbacks are empty as well.
 */
public class LeaseDetailOnlineActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2, RentAdapter.RentClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_monthly_rent)
    TextView tv_monthly_rent;
    @BindView(R.id.tv_foregift_pay)
    TextView    tv_foregift_pay   ;
    @BindView(R.id.tv_housetype)
    TextView    tv_housetype      ;
    @BindView(R.id.tv_neighbourhood)
    TextView    tv_neighbourhood  ;
    @BindView(R.id.tv_region)
    TextView    tv_region         ;
    @BindView(R.id.tv_inserttime)
    TextView    tv_inserttime     ;
    @BindView(R.id.tv_area)
    TextView    tv_area           ;
    @BindView(R.id.tv_direction)
    TextView    tv_direction      ;
    @BindView(R.id.tv_decoration)
    TextView    tv_decoration     ;
    @BindView(R.id.tv_floor)
    TextView    tv_floor          ;
    @BindView(R.id.tag_house_configure)
    FlowTagLayout tag_house_configure;
    @BindView(R.id.tv_otherdesc)
    TextView    tv_otherdesc      ;
    @BindView(R.id.tv_lessor)
    TextView tv_lessor;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    /**
     * Created in initData and filled in fillLease with the house configuration tags.
     */
    private TagAdapter3<String> tagAdapter;

    /**
     * Built once in initView over imageUrls. It is reused on each banner tap with that tap's index
     * and origin views.
     */
    protected TransferConfig imageViewer;
    /**
     * Obtained in onCreate before initView, so it exists before the first banner tap can use it.
     */
    protected Transferee imageDialog;
    /**
     * Full image urls shown by the banner and the viewer. fillLease appends to this list and does
     * not clear it.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * These state pages are inflated in initView and swapped in through
     * state_layout.showCustomView.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    View loadingView;
    String spId;//集团id
    String saId;//门店id
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    /**
     * Read from preferences in initData, with -1 when no value is stored.
     */
    int starLevel; //当前用户约带看星级
    /**
     * Read from the intent extra in initData and passed to presenter.loadHouseKeyList on every
     * load. It is null when the extra is absent.
     */
    String alrId;
    /**
     * The initial 1 is replaced in initData by the intent extra, or by -1 if the extra is absent.
     * A value of 1 makes fillLease prefix image paths with a fixed host; any other value uses the
     * paths as given.
     */
    int detailType = 1;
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
    private SharedPrefsHelper prefs;
    @Override
    protected LeasePresenter createPresenter() {
        // The presenter receives the application context rather than the activity.
        return new LeasePresenter(this,getApplicationContext());
    }

    /**
     * The View2 callbacks from here through showErpLeaseList have empty bodies. This screen reacts
     * only to showLeaseResource, showLeaseMessage and showLeaseError.
     */
    @Override
    public void showLeaseResources(List<LeaseResource> result) {

    }

    @Override
    public void showFollowList(List<FollowList> result, int totalCount) {

    }

    @Override
    public void showFollowListMore(List<FollowList> result, int totalCount) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> result, int totalCount) {

    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> result) {

    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> result, int totalCount) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> result) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {

    }

    @Override
    public void showLeaseList(List<LeaseResource> result) {

    }

    @Override
    public void showHome(Home result) {

    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> result, int totalCount) {

    }

    /**
     * 初始化view
     */
    private void initView() {
        // Each banner page loads its url with Glide, using center crop and no animation. The
        // default image serves as both the placeholder and the error image.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(LeaseDetailOnlineActivity.this)
                        .load(model)
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image).centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });

        //查看大图
        imageViewer =
                TransferConfig.build()
                        .setSourceUrlList(imageUrls)
                        .setMissPlaceHolder(R.drawable.default_image)
                        .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressPieIndicator())
                        .setImageLoader(com.vansz.glideimageloader.GlideImageLoader.with(getApplicationContext()))
                        .create();

        // On a tap, the viewer opens at the tapped position. The origin views are rebuilt from the
        // banner on each tap, one per url, in the same order as imageUrls.
        mContentBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                imageViewer.setNowThumbnailIndex(position);
                imageViewer.setOriginImageList(getBannerViews(imageUrls.size()));
                imageDialog


                        .apply(imageViewer)
                        .show(
                                new Transferee.OnTransfereeStateChangeListener() {
                                    @Override
                                    public void onShow() {
                                        // Glide requests are paused while the full-screen viewer
                                        // is open and resumed by onDismiss.
                                        Glide.with(LeaseDetailOnlineActivity.this).pauseRequests();
                                    }

                                    @Override
                                    public void onDismiss() {
                                        Glide.with(LeaseDetailOnlineActivity.this).resumeRequests();
                                    }
                                });
            }
        });
        //初始化state_layout
        state_layout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            // The refresh button reloads through loadData, which checks the network again.
            // loginClick does nothing on this screen.
            @Override
            public void refreshClick() {
                loadData();
            }

            @Override
            public void loginClick() {

            }
        });

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);

        // Inflated without a parent so that StateLayout can host it through showCustomView.
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, null);
        //网络异常图标点击事件
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked again on each tap. While still offline the page stays and
                // only a toast is shown.
                if (!NetworkUtils.isNetworkAvailable(LeaseDetailOnlineActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, null);
        //网络异常图标点击事件
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the no-network page: retry only once a network is available.
                if (!NetworkUtils.isNetworkAvailable(LeaseDetailOnlineActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });

        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, null);

        // Runs last, so every state page and listener exists before the first state is shown.
        loadData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Listing id and detail type must be set here before initView, because initView ends by
        // calling loadData with alrId.
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        // A second SharedPrefsHelper reads the star level, with -1 as the default.
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);
        Intent intent = getIntent();
        alrId = intent.getStringExtra("alrId");
        detailType = intent.getIntExtra("detailType",-1);

        tagAdapter = new TagAdapter3(this);
        tag_house_configure.setTagCheckedMode(2);
        tag_house_configure.setAdapter(tagAdapter);
        // The configuration tags are display only; taps on the tag layout itself are disabled.
        tag_house_configure.setClickable(false);
    }


    /**
     * 加载数据
     */
    private void loadData() {
        //网络状态判断，无网络显示无网络状态页面
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // When offline, the no-network page replaces whatever was shown. The presenter is not
            // called, so no callback follows.
            state_layout.showCustomView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }

        //显示loading
        state_layout.showCustomView(loadingView);

        //加载网络数据
        presenter.loadHouseKeyList(alrId);
    }

    /**
     * 反显房源（委托）详情
     * @param leaseResource
     */
    public void fillLease(LeaseResource leaseResource){
        // In type 1, each stored path gets the fixed host prefix. For example, img/1.jpg becomes
        // that prefix followed by img/1.jpg.
        if (1 == detailType ){
            List<String > imageUrl = leaseResource.getImage();
            for(int i =0; i< imageUrl.size(); i++){
                imageUrls.add("http://fs.ufwl.net/" + imageUrl.get(i));
            }
            // The banner becomes visible only when at least one url was collected.
            if (imageUrls.size() > 0 ){
                mContentBanner.setVisibility(View.VISIBLE);
                mContentBanner.setData(imageUrls, null);
            }

        }else {
            //1-设置图片列表
            if (leaseResource.getImage().size() > 0 ){
                mContentBanner.setVisibility(View.VISIBLE);
                // The same paths go into imageUrls and the banner, so banner positions match
                // viewer indexes.
                imageUrls.addAll(leaseResource.getImage());
                mContentBanner.setData(leaseResource.getImage(), null);
            }
        }


        //2-设置租金
        if (leaseResource.getMonthlyRent() != null  && !leaseResource.getMonthlyRent().isEmpty()){
            // The rent string is parsed as a double, formatted by AppUtils.formatTwoDecimals and
            // given the per-month unit suffix.
            String monthlyRent = AppUtils.formatTwoDecimals(Double.parseDouble(leaseResource.getMonthlyRent())) + "元/月";
            tv_monthly_rent.setText(monthlyRent);
        }

        //3-设置月付和押付
        String foregiftPay = "";
        // Deposit and pay months are concatenated. For example, foregift 1 and pay 3 give 押1付3,
        // pay 3 alone gives 付3, and neither leaves the text empty.
        if (leaseResource.getForegift() != null ){
            foregiftPay = "押" + leaseResource.getForegift();
        }
        if (leaseResource.getPay() != null){
            foregiftPay = foregiftPay + "付" + leaseResource.getPay();
        }
        tv_foregift_pay.setText(foregiftPay);

        //4-设置户型
        if (leaseResource.getHouseType() != null){
            tv_housetype.setText(leaseResource.getHouseType());
        }

        //5-设置小区
        if (leaseResource.getNeighbourhood() != null){
            tv_neighbourhood.setText(leaseResource.getNeighbourhood());
        }

        //6-设置区域
        String region = "";
        // Region and detail are joined with a dash. For example, A and B give A-B, A alone gives
        // A-, and B alone gives B.
        if (leaseResource.getRegion() != null){
            region = leaseResource.getRegion()+"-";
        }
        if (leaseResource.getRegionDetail() != null){
            region = region + leaseResource.getRegionDetail();
        }
        tv_region.setText(region);

        //7-设置委托日期
        if (leaseResource.getInsertTime() != null){
            // Only the first ten characters of the insert time are kept.
            tv_inserttime.setText(leaseResource.getInsertTime().substring(0,10));
        }

        //8-房屋配套
        //设置房屋配套
        List<String> houseConfigure = new ArrayList<>();
        String houseConfigureStr = leaseResource.getHouseConfigure();
        // The string is split on '#'. For example, a#b adds two tags, and both are marked selected
        // because the same split is passed to setSelectedTags.
        if( houseConfigureStr != null && !houseConfigureStr.equals("")) {
            tag_house_configure.setVisibility(View.VISIBLE);
            houseConfigure.addAll(Arrays.asList(houseConfigureStr.split("#")));
            tagAdapter.addData(houseConfigure);
            tagAdapter.setSelectedTags(houseConfigureStr.split("#"));
        }

        //9-楼房标签
        if (leaseResource.getHouseFeature() != null) {
            String houseFeature = leaseResource.getHouseFeature();
            // split drops trailing empty strings, so a value of just '#' yields an empty list and
            // the tag group stays hidden.
            List<String> houseFeatureList = Arrays.asList(houseFeature.split("#"));
            if (houseFeatureList.size() > 0){
                tag_group.setVisibility(View.VISIBLE);
                for(int i =0; i< houseFeatureList.size(); i++){
                    // Each of six known feature names reveals one fixed tag view, and any other
                    // name is ignored. Repeated names only set the same view visible again.
                    switch (houseFeatureList.get(i)){
                        case "拎包入住":
                            tv_tag4.setVisibility(View.VISIBLE);
                            break;
                        case "随时看房":
                            tv_tag6.setVisibility(View.VISIBLE);
                            break;
                        case "紧邻地铁":
                            tv_tag1.setVisibility(View.VISIBLE);
                            break;
                        case "支持月付":
                            tv_tag3.setVisibility(View.VISIBLE);
                            break;
                        case "可短租":
                            tv_tag5.setVisibility(View.VISIBLE);
                            break;
                        case "南北通透":
                            tv_tag2.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }

                }
            }
        }

        //10-设置建筑面积
        if (leaseResource.getArea() != null   && !leaseResource.getArea().isEmpty()){
            // The area string is parsed as a double, formatted like the rent and shown in square
            // metres.
            String area = AppUtils.formatTwoDecimals(Double.parseDouble(leaseResource.getArea())) + "m²";
            tv_area.setText(area);
        }

        //11-设置朝向
        if (leaseResource.getDirection() != null) {
            tv_direction.setText(leaseResource.getDirection());
        }

        //13-设置委托人
        if (leaseResource.getLessor() != null){
            // The lessor's name is shown inside 【】 brackets.
            tv_lessor.setText("【"+leaseResource.getLessor()+"】");
        }

        //14-设置装修
        if (leaseResource.getDecoration() != null ){
            tv_decoration.setText(leaseResource.getDecoration());
        }

        //15-设置楼层
        if (leaseResource.getFloor() != null && !leaseResource.getFloor().isEmpty()  ){
            // Shown only when the floor is non-empty. For example, floor 5 and total floor 18 give
            // 5/18.
            tv_floor.setText(leaseResource.getFloor()+"/"+leaseResource.getTotalFloor());
        }

        //17-设置其他
        if (leaseResource.getOtherdesc() != null){
            tv_otherdesc.setText(leaseResource.getOtherdesc() );
        }

    }

    protected @NonNull
    List<ImageView> getBannerViews(int size) {
        // Returns the banner's item image views for indexes 0 to size-1, used as the viewer's
        // origin image list.
        List<ImageView> dataList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            dataList.add(mContentBanner.getItemImageView(i));
        }
        return dataList;
    }

    @Override
    public void showLeaseResource(LeaseResource result) {
        // state_layout.showContentView() replaces the loading view before the fields are filled.
        dismissLoading();
        state_layout.showContentView();

        // Runs after the content view is visible, so the fields are filled in the page the user
        // now sees.
        fillLease(result);//房源详情获取成功后，将房源详情页面填充
    }

    @Override
    public void showLeaseMessage(String msg, int msgType) {
        // Any message ends loading and shows the same retryable error page as showLeaseError.
        dismissLoading();
        state_layout.showCustomView(errorView);
    }

    @Override
    public void showLeaseError(String msg, int errorType) {
        // Hides the loading dialog and shows the error page, where a tap retries through loadData.
        dismissLoading();
        state_layout.showCustomView(errorView);
    }

    @Override
    public void onRecommendClick(RentResource datas) {

    }

    /**
     * 初始化沉浸式
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar fits the system windows with color transform turned off, and the
        // navigation bar is black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        // Only the back button is routed here, and it closes the activity.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The viewer instance is obtained before initView registers the banner tap handler that
        // uses it.
        imageDialog = Transferee.getDefault(this);
        setContentView(R.layout.activity_leasedetail_online);
        // Runs after the layout is set, because it configures tag_house_configure.
        initData();
        initView();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onPause() {
        // Pause and resume are reported to the Umeng analytics agent around the super calls.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
