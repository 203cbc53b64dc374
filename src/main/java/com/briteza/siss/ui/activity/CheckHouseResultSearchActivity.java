/*
 * Shows a read-only summary of one house-check result. The id passed in the intent extra "ahrId"
 * is handed to the HousePresenter, and when a CheckHouseResult comes back through
 * showCheckHouseResult, its fields fill the text views of the activity_check_house_result layout.
 * Control runs onCreate, then initData to read the id, then initView to hide the two action
 * buttons and start the load, so the id is always set before the request goes out. A network check
 * gates the request. Of the many ErpHouseContract.View2 callbacks, only showSuccess and
 * showCheckHouseResult do anything here; the rest are empty.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;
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
import com.briteza.siss.util.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CheckHouseResultSearchActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2 {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_house_name)
    TextView tv_house_name;
    @BindView(R.id.tv_house_district)
    TextView tv_house_district;
    @BindView(R.id.tv_house_usage)
    TextView tv_house_usage;
    @BindView(R.id.tv_house_area)
    TextView tv_house_area;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_property_right_state)
    TextView tv_property_right_state;
    @BindView(R.id.tv_mortagage_state)
    TextView tv_mortagage_state;
    @BindView(R.id.tv_seal_up_state)
    TextView tv_seal_up_state;
    @BindView(R.id.tv_complete_date)
    TextView tv_complete_date;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.btn_check)
    Button btn_check;
    /**
     * Set only from the launching intent in initData. It stays null if the extra is absent, and is
     * passed to the presenter as-is.
     */
    String houseId;

    /**
     * Only the back button is routed here, by the binding's click listener. Any other id falls
     * through and does nothing.
     */
    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences btn_send and btn_check, so the views must be bound by the time
        // setContentView returns, or the next calls throw NullPointerException.
        setContentView(R.layout.activity_check_house_result);
        initData();
        initView();
    }

    private void initData() {
        // The id travels under the key "ahrId". A launcher using any other key leaves houseId
        // null.
        houseId = getIntent().getStringExtra("ahrId");
    }

    private void initView(){
        // Both buttons in the shared result layout are hidden, leaving this screen display-only.
        btn_send.setVisibility(View.GONE);
        btn_check.setVisibility(View.GONE);
        loadHouseDetail();
    }

    private void loadHouseDetail() {
        // When offline, no request is made and nothing in this class retries. The user sees a
        // toast and the state layout's no-network view.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        } else {
            // In this class, the loading indicator is dismissed only by showSuccess or
            // showCheckHouseResult.
            showLoading("");
            presenter.loadHouseKey(houseId);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar keeps its colour rather than transforming, and content is inset by the
        // system windows.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onPause() {
        // The analytics pause and resume calls bracket the visible period, so each visit is
        // counted as one page session.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected HousePresenter createPresenter() {
        // The presenter receives this activity twice: as the context it runs in and as the View2
        // it reports back to.
        return new HousePresenter(this, this);
    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail result) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {

    }

    @Override
    public void showBaiduToken(BaiduToken result) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate result) {

    }

    @Override
    public void showHomeInfo(Home result) {

    }

    @Override
    public void showError(String msg, int type) {

    }

    @Override
    public void showSuccess(String msg, int type) {
        // Success only ends the loading state; it doesn't change any field.
        dismissLoading();
    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }


    @Override
    public void showErpHouseList(List<ErpHouseList> list, int totalCount) {

    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> list, int totalCount) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void appendFollowList(List<FollowList> list, int totalCount) {

    }

    @Override
    public void showAppCode(AppCode result) {
    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {
        // Each getter's value is set straight into its view, with no formatting. result must be
        // non-null or this throws.
        dismissLoading();
        tv_house_name.setText(result.getHouse_name());
        tv_house_district.setText(result.getHouse_district());
        tv_house_usage.setText(result.getHouse_usage());
        tv_house_area.setText(result.getHouse_area());
        tv_price.setText(result.getHouse_price());
        tv_property_right_state.setText(result.getProperty_right_state());
        tv_mortagage_state.setText(result.getMortagage_state());
        tv_seal_up_state.setText(result.getSeal_up_state());
        // A null completion date leaves whatever text the layout already shows, instead of
        // clearing it.
        if(result.getComplete_date()!=null){
            tv_complete_date.setText(result.getComplete_date());
        }
    }
}
