/*
 * Shows one seek-to-rent request, fetched from the server by an id passed in the intent. onCreate
 * sets the layout, reads ids and the star level from shared preferences and the intent, then
 * builds the state views and calls loadData. loadData shows either a no-network view or a loading
 * view and asks the presenter for the record. The presenter answers through showRentResource,
 * which switches to the content and fills the views, or through showError, which shows a retry
 * view. onRecommend sends a cooperation request, but only when the star level is positive.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.R;
import com.briteza.siss.adapter.LeaseResourceAdapter;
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
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.taggroup.FlowTagLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Of the listener interfaces implemented here, only onRecommend, the back button and the rent
 * callbacks that have bodies do any work; the item click handler is empty.
 */
public class RentDetailOnlineActivity extends BaseMvpActivity<RentPresenter> implements RentContract.RentView, LeaseResourceAdapter.RecommendClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_housetype)
    TextView tv_housetype;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_regiondetail)
    TextView tv_regiondetail;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_inserttime)
    TextView tv_inserttime;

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

    @BindView(R.id.tag_house_configure)
    FlowTagLayout tag_house_configure;

    @BindView(R.id.tv_otherdesc)
    TextView tv_otherdesc;

    @BindView(R.id.tv_residents)
    TextView tv_residents;

    @BindView(R.id.tv_checkin_time)
    TextView tv_checkin_time;

    @BindView(R.id.tv_direction)
    TextView tv_direction;

    @BindView(R.id.tv_decoration)
    TextView tv_decoration;

    /**
     * Feeds tag_house_configure. It is created in initParams, so fillRentDetail must not run
     * before that.
     */
    private TagAdapter3<String> tagAdapter;

    @BindView(R.id.state_layout)
    StateLayout state_layout;
    private SharedPrefsHelper prefs;

    /**
     * Read from preferences in initParams. spId becomes the first argument of the recommend
     * request.
     */
    String spId;
    String saId;
    /**
     * Overwritten from the intent; it becomes -1 when the extra is absent.
     */
    int detailType=1;
    /**
     * Falls back to -1 when it is not stored. Any value at or below zero blocks onRecommend.
     */
    int starLevel;

    /**
     * Intent extra used as the id for every loadRentResourceById call, including retries.
     */
    String arrId;
    RentResource rentResource;

    View emptyView; // 空页
    View errorView; // 错误
    View noNetworkView; // 无网络
    View loadingView;

    private void initView()
    {
        // A retry from the state layout calls loadData directly, and loadData does the network
        // check itself.
        state_layout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // 重试
                loadData();
            }

            @Override
            public void loginClick() {

            }
        });

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, null);
        // Tapping the no-network view checks connectivity again first. While still offline it only
        // shows a toast and keeps the current view.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtils.isNetworkAvailable(RentDetailOnlineActivity.this))
                {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, null);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtils.isNetworkAvailable(RentDetailOnlineActivity.this))
                {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });

        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, null);
        // The first load starts here, so the state views and the presenter must be ready before
        // initView is called.
        loadData();
    }
    private void loadData()
    {
        // When offline, this shows the no-network view and stops without calling the presenter.
        if(!NetworkUtils.isNetworkAvailable(this))
        {
            state_layout.showCustomView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        state_layout.showCustomView(loadingView);
        // The result arrives through showRentResource or showError, and either one replaces the
        // loading view.
        presenter.loadRentResourceById(arrId);
    }
    private void initParams()
    {
        // Kept in a field because onRecommend later reads the no_star text from it.
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        // A second helper is built just for this read; star_level falls back to -1 when it is
        // missing.
        starLevel = new SharedPrefsHelper(this).getInt("star_level",-1);
        Intent intent = getIntent();
        arrId = intent.getStringExtra("arrId");
        detailType = intent.getIntExtra("detailType",-1);
        tagAdapter = new TagAdapter3<>(this);
        // The tag layout is configured, given its adapter and made non-clickable once, here.
        // fillRentDetail only adds data to that adapter and marks the selections.
        tag_house_configure.setTagCheckedMode(2);
        tag_house_configure.setAdapter(tagAdapter);
        tag_house_configure.setClickable(false);
    }

    @Override
    protected RentPresenter createPresenter() {
        return new RentPresenter(this,getApplicationContext());
    }

    /**
     * Copies one record into the views. Most optional text fields are written only when they are
     * non-null and non-empty, so otherwise the layout's own text stays; the name, region, region
     * detail and house type are always written. The tag views and the configure list are only ever
     * made visible, never hidden again.
     */
    public void fillRentDetail(RentResource r)
    {
        // Appends 求租 (seeking to rent) to the renter name. Java string concatenation prints a null
        // name as the text null.
        tv_name.setText(r.getRenterName() + "求租");
        //区域
        tv_region.setText(r.getRegion() + "-");
        //区域详情
        tv_regiondetail.setText(r.getRegionDetail());
        //小区
        if(r.getNeighbourhood()!=null && !r.getNeighbourhood().equals(""))
        {
            tv_neighbourhood.setText(r.getNeighbourhood());
        }
        //房屋特征
        if(r.getHouseFeature()!=null)
        {
            // Features are separated by #. For example, 南北通透#可短租 shows tv_tag2 and tv_tag5; a
            // token that matches no case is skipped.
            List<String> strings =  Arrays.asList(r.getHouseFeature().split("#"));
            // split always returns at least one element, so the group becomes visible for any
            // non-null feature string, even an empty one.
            if(strings.size()>0)
            {
                tag_group.setVisibility(View.VISIBLE);
                for(int i=0;i<strings.size();i++)
                {
                    switch (strings.get(i))
                    {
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
        // 创建时间
        if(r.getInsertTime()!=null && r.getInsertTime().length()>10)
        tv_inserttime.setText(r.getInsertTime().substring(0,10));
        //入住时间
        if(r.getCheckinTime()!=null && r.getCheckinTime().length()>=10)
        {
            // Like the insert time, a check-in time shorter than ten characters keeps the
            // layout's own text.
            tv_checkin_time.setText(r.getCheckinTime().substring(0,10));
        }

        //价格
        tv_price.setText(String.format("%s-%s元/月", AppUtils.formatNoDecimal(r.getMinPrice().doubleValue()), AppUtils.formatNoDecimal(r.getMaxPrice().doubleValue())));
        //户型
        tv_housetype.setText(r.getHouseType());
        // 居住人数
        if(r.getResidents()!=null && !r.getResidents().equals(""))
        {
            // Residents, direction, decoration and the other description all follow this pattern:
            // a null or empty value leaves the layout's existing text in place.
            tv_residents.setText(r.getResidents());
        }
        // 采光方向
        if(r.getDirection()!=null && !r.getDirection().equals(""))
        {
            tv_direction.setText(r.getDirection());
        }
        // 装修
        if(r.getDecoration()!=null && !r.getDecoration().equals(""))
        {
            tv_decoration.setText(r.getDecoration());
        }
        //其他描述
        if(r.getOtherdesc()!= null && !r.getOtherdesc().equals(""))
        {
            tv_otherdesc.setText(r.getOtherdesc());
        }
        //室内配置
        List<String> datas = new ArrayList<String>();
        // Configure items are also separated by #. For example, a value with three items adds
        // three tags, and the same split array marks all three as selected.
        String house_configure = r.getHouseConfigure();
        if(house_configure!=null && !house_configure.equals(""))
        {
            tag_house_configure.setVisibility(View.VISIBLE);

            // datas is a new ArrayList holding the split items, and it is what gets handed to the
            // adapter.
            datas.addAll(Arrays.asList(house_configure.split("#")));
            //添加对应的数据到适配器中
            tagAdapter.addData(datas);
            //设置初始选中的标签
            tagAdapter.setSelectedTags(house_configure.split("#"));
        }
    }
    @Override
    public void showRentResource(RentResource result) {
        // Hides any loading dialog and switches from the loading view to the content before
        // filling it.
        dismissLoading();
        state_layout.showContentView();
        fillRentDetail(result);
    }

    /**
     * This callback and the other list and detail callbacks below are empty, so those results are
     * ignored on this screen.
     */
    @Override
    public void showErpRentDetail(ErpRentDetail result) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showRentResources(List<RentResource> result) {

    }

    @Override
    public void showRentRecommends(List<RentRecommendResult> result) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showRentResourceOffline(RentResourceOffline result) {

    }

    @Override
    public void showErpRentList(List<ErpRentList> list, int totalCount) {

    }

    @Override
    public void showRentResourcePage(List<RentResource> result, int totalCount) {

    }

    @Override
    public void appendErpRentList(List<ErpRentList> list, int totalCount) {

    }

    @Override
    public void appendFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void onRecommend(LeaseResource datas) {
        // A level of zero or below, including the -1 default, shows a dialog and sends nothing.
        // The dialog uses the no_star text saved in preferences, or the bundled string when that
        // text is absent.
        if(starLevel <= 0)
        {
            showTipsDialogWithCancel("无星级提示",prefs.getString("no_star") != null?prefs.getString("no_star"):getString(R.string.not_star_tips),null);

            return;
        }
        // The loading shown here is dismissed by showSuccess or showError when the presenter
        // answers.
        showLoading("");
        // 求租房源推荐合作
        presenter.submitLeaseType(spId,datas.getId(),rentResource.getId(),"-1",2);
    }

    @Override
    public void showRegionHouseCountPage(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showError(String error,int type) {
        // Errors of every type, including one from the recommend request, replace the whole screen
        // with errorView. Tapping it retries loadData after a network check.
        dismissLoading();
        state_layout.showCustomView(errorView);
    }

    @Override
    public void showSuccess(String sudes,int type) {
        // Success only dismisses the loading dialog; the screen content stays as it is.
        dismissLoading();
    }

    @Override
    public void showRentResourceOfflineList(List<RentResourceOffline> result) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // After the base setup, status bar colour transform is disabled, the content fits system
        // windows and the navigation bar is set to black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();

    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Only the back button is routed here, and it closes the screen.
     */
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initParams, which uses tag_house_configure, and before
        // initView, which uses state_layout and starts the first load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentdetail_online);
        initParams();
        initView();
    }

    @Override
    protected void onPause() {
        // Umeng analytics pause and resume calls bracket each visit to this page so that its
        // session time is recorded.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
