/*
 * Shows the detail of one buyer's purchase demand, fetched by the id passed in the launching
 * Intent. onCreate reads the Intent extras and inflates the status views first, and only then
 * starts the load. loadDetail shows a loading or no-network view in state_layout and asks the
 * presenter for the detail. The View2 callbacks then settle the screen: showDemand fills the text
 * fields, showResult switches to the error view, and showFailure with type 1 closes the activity.
 * The no-network and error views retry the same load when tapped.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.buyer.demand.BuyerDemandContract;
import com.briteza.siss.buyer.demand.BuyerDemandPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 求购详情
 */
public class BuyerDetailOnlineActivity extends BaseMvpActivity<BuyerDemandPresenter> implements BuyerDemandContract.View2{

    int detailType = 1;//求购详情页的标记类型（目前未使用）
    int demandType=1;//求购类型（目前未使用）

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
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    @BindView(R.id.state_layout)
    StateLayout state_layout;
    View noNetworkView;
    View errorView;
    View emptyView;
    View loadingView;

    /**
     * Demand id from the "abdId" Intent extra, sent to presenter.getDemandDetail by every load and
     * retry; it stays null when the extra is absent.
     */
    String abdId;

    private void initView() {
        loadDetail();
    }

    /**
     * Checks connectivity before each request. Online, loadingView covers the screen until a
     * callback replaces it: showDemand swaps in the content, showResult swaps in errorView.
     * Offline, it shows noNetworkView and a toast, and sends no request.
     */
    private void loadDetail() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            state_layout.showCustomView(loadingView);

            presenter.getDemandDetail(abdId);

        } else {
            state_layout.showCustomView(noNetworkView);
            showToast(getString(R.string.no_network));
        }
    }

    /**
     * 提示状态布局按钮配置
     */
    private void initStateViews() {
        //求购详情类型
        Intent intent = this.getIntent();
        // When an extra is missing, detailType becomes -1 and demandType becomes 1, replacing the
        // fields' initial values.
        detailType = intent.getIntExtra("detailType", -1);
        abdId = intent.getStringExtra("abdId");
        demandType = intent.getIntExtra("demand_type",1);

        // Each status view is inflated with no parent, because state_layout hosts it through
        // showCustomView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);

        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, null);
        // Tapping the no-network view retries only when the network is back; otherwise it repeats
        // the toast and the view stays.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(BuyerDetailOnlineActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }

                loadDetail();
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.layout_error, null);
        // The error view left by showResult retries the same way, so a failed load can be repeated
        // without leaving the screen.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(BuyerDetailOnlineActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadDetail();
            }
        });

        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, null);
    }

    @Override
    protected BuyerDemandPresenter createPresenter() {
        // The activity itself is passed as the View2 the presenter reports to, and the application
        // context goes with it.
        return new BuyerDemandPresenter(this,getApplicationContext());
    }

    /**
     * Whatever result or type arrives, this replaces the loading view with errorView and shows a
     * failure toast.
     */
    @Override
    public void showResult(String result, int type) {

        dismissLoading();

        state_layout.showCustomView(errorView);

        showToast("操作失败");
    }

    /**
     * Only type 1 closes the screen. Any other type just dismisses the loading indicator and
     * leaves the current state view in place.
     */
    @Override
    public void showFailure(String msg, int type) {
        dismissLoading();
        switch (type) {
            case 1:
                finish();
                break;
        }
    }

    /**
     * 支持沉浸式
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off the status bar colour transform, makes the layout fit system windows and sets
        // a black navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {

        // Only the back button is bound to this handler, so every click here closes the screen.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyerdetail);

        //提示状态布局按钮配置
        initStateViews();

        // Must follow initStateViews, which sets abdId, loadingView and noNetworkView; loadDetail
        // would otherwise pass a null id and show null views.
        initView();

    }

    @Override
    protected void onPause() {
        // The Umeng session is paused before the superclass call here and resumed in onResume, so
        // the two calls stay paired.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * These View2 callbacks are left empty because this screen renders only the single demand
     * detail.
     */
    @Override
    public void showFollowList(List<FollowList> models, int totalCount) {

    }

    @Override
    public void showMoreFollowList(List<FollowList> models, int totalCount) {


    }

    /**
     * A null result leaves every field at its layout default; state_layout.showContentView() is
     * still called first.
     */
    @Override
    public void showDemand(BuyerDemand result) {
        dismissLoading();
        // The content is shown before the null check, so a null result leaves the layout's default
        // texts visible.
        state_layout.showContentView();

        if (result != null) {
            if (result.getTag() != null && !result.getTag().isEmpty()) {
                // Each '#' becomes a full-width comma and the last character is dropped. For
                // example, "a#b#" becomes "a，b，" and then "a，b". The length is unchanged by the
                // replacement, so the original length minus one is the cut point.
                tv_tag.setText(result.getTag().replaceAll("\\#", "，").substring(0, result.getTag().length() - 1) );
            }

            //标题
            tv_name.setText(result.getName() + "求购");

            if (result.getNeighbourhood() != null && !result.getNeighbourhood().isEmpty()) {
                tv_neighbourhood.setText(result.getNeighbourhood());
            }
            if (result.getRegion() != null && !result.getRegion().isEmpty()) {
                tv_region.setText(result.getRegion());
            }
            if (result.getRegionDetail() != null && !result.getRegionDetail().isEmpty()) {
                // The detail is prefixed with "-" so it reads as a continuation of tv_region.
                tv_regiondetail.setText("-" + result.getRegionDetail());
            }


            // A range is written only when both bounds are present; with either one null the
            // layout text remains.
            if (result.getMinPrice() != null && result.getMaxPrice() != null){

                tv_price.setText(AppUtils.formatOneDecimal(result.getMinPrice().doubleValue()) + "-"  +  AppUtils.formatOneDecimal(result.getMaxPrice().doubleValue()) + "万");
            }

            if (result.getMinArea() != null && result.getMaxArea() != null){
                tv_area.setText(AppUtils.formatOneDecimal(result.getMinArea().doubleValue())  + "-" + AppUtils.formatOneDecimal(result.getMaxArea().doubleValue()) +"m²"  );
            }

            if (result.getHouseType() != null && !result.getHouseType().isEmpty()) {
                tv_housetype.setText(result.getHouseType());
            }
            if (result.getDirection() != null && !result.getDirection().isEmpty()) {
                tv_direction.setText(result.getDirection());
            }
            if (result.getDecoration() != null && !result.getDecoration().isEmpty()) {
                tv_decoration.setText(result.getDecoration());
            }

            //楼层显示规则处理
            if (result.getMinFloor() != null && !result.getMinFloor().toString().equals("") && result.getMinFloor().intValue() != 0) {

                // Floors count only when non-null and non-zero. For example, min 3 and max 12
                // gives "3-12层", min 3 and max 0 gives "3层", and min 0 and max 12 gives "12层"
                // (next branch).
                String min_floor = result.getMinFloor().toString();
                if (result.getMaxFloor() != null && !result.getMaxFloor().toString().equals("") && result.getMaxFloor().intValue() != 0) {
                    String max_floor = result.getMaxFloor().toString();
                    tv_floor.setText(min_floor + "-" + max_floor + "层");
                } else {
                    tv_floor.setText(min_floor + "层");
                }
            } else if (result.getMaxFloor() != null && !result.getMaxFloor().toString().equals("") && result.getMaxFloor().intValue() != 0) {
                // Reached only when the minimum floor is null or zero, so only the maximum is
                // shown.
                String max_floor = result.getMaxFloor().toString();
                tv_floor.setText(max_floor + "层");
            } else if (result.getMinFloor() != null && !result.getMinFloor().toString().equals("") && result.getMinFloor().intValue() != 0) {
                String min_floor = result.getMinFloor().toString();
                tv_floor.setText(min_floor + "层");
            }


            if (result.getPurpose() != null && !result.getPurpose().isEmpty()) {
                tv_purpose.setText( result.getPurpose() );
            }

            if (result.getOtherdesc() != null && !result.getOtherdesc().isEmpty()) {
                tv_otherdesc.setText(result.getOtherdesc());
            }

            //录入时间
            try {
                // Keeps the first ten characters of the insert time. A null or shorter value
                // throws, and the catch clears the field instead of crashing.
                tv_release_date.setText(result.getInsertTime().substring(0, 10));
            } catch (Exception e) {
                tv_release_date.setText("");

            }
        }
    }

    /**
     * Unused list and ERP callbacks are empty because this screen does not show them.
     */
    @Override
    public void showErpDemands(List<ErpRentList> models, int totalCount) {

    }

    @Override
    public void showDemandList(List<BuyerDemand> models) {

    }

    @Override
    public void showErpDemandPage(List<ErpRentList> models, int totalCount) {

    }

    @Override
    public void showErpDemandDetail(ErpRentDetail result) {


    }

    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult result) {

    }
}
