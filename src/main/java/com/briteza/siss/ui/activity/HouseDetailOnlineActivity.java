/*
 * Loads one house listing by the ahrId extra and fills the page from it. onCreate sets up the
 * banner's image loader and three state views. loadData then shows the loading view and asks the
 * presenter. The presenter answers through showHouseResource, which shows the content and fills
 * the text, tags, image lists and QR code, or through showSuccess, which swaps in the error view
 * that retries on tap. Later clicks switch the banner between photos and floor plans, fold the
 * property section, show or hide the large QR code and open the dialer.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.fingdo.statelayout.StateLayout;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TagAdapter3;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A house as it is published online (the deal, order and home screens open it with "ahrId" and
 * "detailType" 3): photos or floor plans in the banner, the listing's fields, its tags, the
 * guide price, its QR code (tap for the large one) and the owner's number to call. The record is
 * the HouseResource the backend holds for the id; LeaseDetailOnlineActivity is the lease twin.
 */
public class HouseDetailOnlineActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2 {

    @BindView(R.id.imbtn_back) ImageButton imbtn_back;
    @BindView(R.id.ll_property) LinearLayout ll_property;
    @BindView(R.id.tv_neighbourhood) TextView tv_neighbourhood;
    @BindView(R.id.tv_region) TextView tv_region;
    @BindView(R.id.tv_regiondetail) TextView tv_regiondetail;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_housetype) TextView tv_housetype;
    @BindView(R.id.tv_area) TextView tv_area;
    @BindView(R.id.tv_property_state) TextView tv_property_state;
    @BindView(R.id.tv_averageprice) TextView tv_averageprice;
    @BindView(R.id.tv_direction) TextView tv_direction;
    @BindView(R.id.tv_year) TextView tv_year;
    @BindView(R.id.tv_decoration) TextView tv_decoration;
    @BindView(R.id.tv_floor) TextView tv_floor;
    @BindView(R.id.tv_house_info_no) TextView tv_house_info_no;
    @BindView(R.id.ll_release_date) LinearLayout ll_release_date;
    @BindView(R.id.tv_otherdesc) TextView tv_otherdesc;
    @BindView(R.id.tv_inside_area) TextView tv_inside_area;
    @BindView(R.id.banner_guide_content) BGABanner mContentBanner;
    @BindView(R.id.tv_image) RTextView tv_image;
    @BindView(R.id.rl_banner) RelativeLayout rl_banner;
    @BindView(R.id.tv_layout) RTextView tv_layout;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.state_layout) StateLayout state_layout;
    @BindView(R.id.tv_guide_average_price) TextView tv_guide_average_price;
    @BindView(R.id.tv_guide_total_price) TextView tv_guide_total_price;
    @BindView(R.id.tv_detail) TextView tv_detail;
    @BindView(R.id.tag_group) FlowTagLayout tag_group;
    @BindView(R.id.iv_code) ImageView iv_code;
    @BindView(R.id.ll_code_big) LinearLayout ll_code_big;
    @BindView(R.id.iv_code_big) ImageView iv_code_big;
    @BindView(R.id.tv_mobile) TextView tv_mobile;

    /**
     * The id sent to the presenter on every load and retry.
     */
    private String ahrId;
    /**
     * The last record shown; the tv_mobile click reads the phone number from it and does nothing
     * while it is null.
     */
    private HouseResource house;
    /**
     * Full image URLs for the banner's photo tab; layoutImages holds those for the floor-plan tab.
     */
    private final List<String> houseImages = new ArrayList<>();
    private final List<String> layoutImages = new ArrayList<>();
    /**
     * Shown in state_layout in place of the content; each is inflated once with no parent and
     * reused.
     */
    private View loadingView, noNetworkView, errorView;

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail_online);
        ahrId = getIntent().getStringExtra("ahrId");
        // mContentBanner must already be bound here, right after setContentView. Each banner page
        // loads its URL with Glide, showing default_image both while loading and when the load
        // fails.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(HouseDetailOnlineActivity.this).load(model).placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image).centerCrop().dontAnimate().into(itemView);
            }
        });
        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, null);
        errorView = getLayoutInflater().inflate(R.layout.layout_error, null);
        // One retry listener serves both the no-network and the error view.
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        };
        noNetworkView.setOnClickListener(retry);
        errorView.setOnClickListener(retry);
        loadData();
    }

    private void loadData() {
        // With no network the request is skipped, and the no-network view waits for a tap to
        // retry.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            state_layout.showCustomView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // The loading view stays until the presenter answers through showHouseResource or
        // showSuccess.
        state_layout.showCustomView(loadingView);
        presenter.loadHouseDetail(ahrId);
    }

    @Override
    public void showHouseResource(HouseResource resource) {
        house = resource;
        state_layout.showContentView();
        tv_title.setText(resource.getTitle());
        tv_neighbourhood.setText(resource.getNeighbourhood());
        tv_region.setText(resource.getRegion());
        tv_regiondetail.setText(resource.getRegionDetail());
        // Each null number leaves the layout's text in place, where string concatenation would
        // otherwise print "null".
        if (resource.getPrice() != null) tv_price.setText(MathUtils.formatNumber(resource.getPrice()) + "万");
        if (resource.getAveragePrice() != null) tv_averageprice.setText(MathUtils.formatNumber(resource.getAveragePrice()) + "元/m²");
        if (resource.getArea() != null) tv_area.setText(MathUtils.formatNumber(resource.getArea()) + "m²");
        if (resource.getInsideArea() != null) tv_inside_area.setText(MathUtils.formatNumber(resource.getInsideArea()) + "m²");
        tv_housetype.setText(resource.getHouseType());
        tv_property_state.setText(resource.getPropertyState());
        tv_direction.setText(resource.getDirection());
        tv_year.setText(resource.getYear());
        tv_decoration.setText(resource.getDecoration());
        // E.g. floor 5 of 18 reads "5/18层"; with no total it reads "5/层", and with no floor the
        // text is left alone.
        if (resource.getFloor() != null) {
            tv_floor.setText(resource.getFloor() + "/" + (resource.getTotalFloor() == null ? "" : resource.getTotalFloor()) + "层");
        }
        tv_house_info_no.setText(resource.getHouseInfoNo());
        tv_otherdesc.setText(resource.getOtherdesc());
        if (resource.getGuidePrice() != null) tv_guide_average_price.setText(resource.getGuidePrice() + "元/m²");
        if (resource.getGuidePriceTotal() != null) tv_guide_total_price.setText(resource.getGuidePriceTotal() + "万");
        tv_mobile.setText(resource.getPhoneNumber());
        // A fresh adapter is set each time; with no tags the tag group keeps what it had.
        if (resource.getListTag() != null && !resource.getListTag().isEmpty()) {
            TagAdapter3<String> tagAdapter = new TagAdapter3<>(this);
            tag_group.setAdapter(tagAdapter);
            tagAdapter.addData(resource.getListTag());
        }
        if (resource.getHouseImage() != null) {
            // The record holds file names; the host prefix turns them into loadable URLs for the
            // banner.
            for (String image : resource.getHouseImage()) houseImages.add("http://files.example/" + image);
        }
        if (resource.getLayoutImage() != null) {
            for (String image : resource.getLayoutImage()) layoutImages.add("http://files.example/" + image);
        }
        // The page opens on the photo tab.
        showImages(houseImages, tv_image, tv_layout);
        // The same image goes into the small and the large view, so tapping the small one only has
        // to reveal the overlay.
        if (resource.getHouseCodeImg() != null) {
            Glide.with(this).load(resource.getHouseCodeImg()).into(iv_code);
            Glide.with(this).load(resource.getHouseCodeImg()).into(iv_code_big);
        }
    }

    /** Shows the photos or the floor plans in the banner and marks the picked tab. */
    private void showImages(List<String> images, RTextView picked, RTextView other) {
        picked.setSelected(true);
        other.setSelected(false);
        // An empty list hides the whole banner area, e.g. a house with photos but no floor plans
        // hides it on the floor-plan tab.
        rl_banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        mContentBanner.setData(images, null);
    }

    @OnClick({R.id.imbtn_back, R.id.tv_image, R.id.tv_layout, R.id.tv_detail, R.id.iv_code, R.id.ll_code_big,
            R.id.tv_mobile, R.id.tv_house_status})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_image:
                showImages(houseImages, tv_image, tv_layout);
                break;
            case R.id.tv_layout:
                showImages(layoutImages, tv_layout, tv_image);
                break;
            case R.id.tv_detail:
            case R.id.tv_house_status:
                // Unfolds or folds the property details.
                ll_property.setVisibility(ll_property.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_code:
                // ll_code_big holds the large code; a tap on it hides it again.
                ll_code_big.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_code_big:
                ll_code_big.setVisibility(View.GONE);
                break;
            case R.id.tv_mobile:
                // Does nothing until a record with a number has been shown. ACTION_DIAL only opens
                // the dialer with the number filled in, so no call permission is needed.
                if (house != null && house.getPhoneNumber() != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + house.getPhoneNumber())));
                }
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar color fixed, pads the layout for the system bars and paints the
        // navigation bar black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /** A failed request. */
    @Override
    public void showSuccess(String msg, int flag) {
        // Replaces whatever is shown with the error view, whose tap runs loadData again.
        state_layout.showCustomView(errorView);
    }

    @Override public void showError(String msg, int flag) { }
    @Override public void showCheckHouseResult(CheckHouseResult result) { }
    @Override public void showErpHouseList(List<ErpHouseList> erpHouseLists, int total) { }
    @Override public void showUploadedImages(List<SissFileVO> results) { }
    @Override public void showFollowList(List<FollowList> followLists, int total) { }
    @Override public void appendFollowList(List<FollowList> followLists, int total) { }
    @Override public void showErpHouseDetail(ErpHouseDetail data) { }
    @Override public void showAppCode(AppCode data) { }
    @Override public void showHomeInfo(Home data) { }
    @Override public void showHouseResources(List<HouseResource> resources) { }
    @Override public void showUploadedFiles(List<SissFileVO> results) { }
    @Override public void appendErpHouseList(List<ErpHouseList> dwLists, int total) { }
    @Override public void showHouseKeys(List<ErpHouseKey> results) { }
    @Override public void showBaiduToken(BaiduToken data) { }
    @Override public void showBaiduTemplate(BaiduTemplate data) { }
}
