/*
 * Shows a lease-check result in the same activity_check_house_result layout that the house-check
 * screen uses. It reads an id from the intent extra "alrId" and, when online, passes it to the
 * HousePresenter's loadAppCode. The screen fills its text views only when a CheckHouseResult
 * arrives through showCheckHouseResult. showAppCode, like most other View2 callbacks here, is
 * empty. Control runs onCreate, then initData, then initView, so leaseId is set before the request
 * is made.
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

public class CheckLeaseResultSearchActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2 {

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
     * Set only in initData from the "alrId" extra, and null if that extra is missing.
     */
    String leaseId;

    /**
     * Only the back button is routed here by the binding. Any other id does nothing.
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
        // The house-result layout is reused, so the view ids and the field labels are the house
        // ones. initView needs the buttons already bound when this returns.
        setContentView(R.layout.activity_check_house_result);
        initData();
        initView();
    }

    private void initData() {
        // The key is "alrId", not the "ahrId" used by the house screen. A launcher must use this
        // exact key.
        leaseId = getIntent().getStringExtra("alrId");
    }

    private void initView(){
        // Both buttons are hidden, so the screen only displays data.
        btn_send.setVisibility(View.GONE);
        btn_check.setVisibility(View.GONE);
        loadLeaseDetail();
    }

    private void loadLeaseDetail() {
        // Offline, the request is skipped entirely and nothing here retries. The state layout
        // shows its no-network view after a toast.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        } else {
            showLoading("");
            // The request goes to loadAppCode with the lease id. Only showSuccess or
            // showCheckHouseResult end the loading state started above.
            presenter.loadAppCode(leaseId);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar colour is fixed, and the layout is inset by the system windows.
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onPause() {
        // The analytics calls mark the start and end of the page session each time the screen is
        // shown or hidden.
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
        // The activity is passed both as the context and as the View2 that the presenter reports
        // to.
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
        // Success dismisses the loading state without touching the displayed fields.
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
        // Values are shown exactly as returned, unformatted. A null result would throw here.
        dismissLoading();
        tv_house_name.setText(result.getHouse_name());
        tv_house_district.setText(result.getHouse_district());
        tv_house_usage.setText(result.getHouse_usage());
        tv_house_area.setText(result.getHouse_area());
        tv_price.setText(result.getHouse_price());
        tv_property_right_state.setText(result.getProperty_right_state());
        tv_mortagage_state.setText(result.getMortagage_state());
        tv_seal_up_state.setText(result.getSeal_up_state());
        // A null completion date keeps the layout's existing text.
        if(result.getComplete_date()!=null){
            tv_complete_date.setText(result.getComplete_date());
        }
    }
}
