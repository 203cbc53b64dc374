/*
 * Records the return of a house key from a seller. It fills a form from an ErpHouseKey passed in
 * the launching intent, lets the user change the return date through a date picker, and on save
 * sends one parameter map to HousePresenter.deleteHouse. onCreate runs initData before initView
 * because the view setup reads houseKey and userName. A loading indicator goes up before the
 * request and is cleared only in showSuccess or showError, and only showError also closes the
 * screen. The other ErpHouseContract.View2 callbacks have empty bodies here.
 */
package com.briteza.siss.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpReturnHouseKeySellerActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2 {

    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    @BindView(R.id.tv_back_time)
    TextView tv_back_time;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.et_seller_name)
    EditText et_seller_name;
    @BindView(R.id.et_back_sp_name)
    EditText et_back_sp_name;

    private Animation fadeOutAnim;
    private Animation fadeInAnim;
    private List<String> trustModes;
    private OptionPopupWindow trustModePopup;
    private SharedPrefsHelper session;
    /**
     * Taken from the intent's "data" bundle; its id and otherDesc feed both the form and the save
     * request.
     */
    ErpHouseKey houseKey;
    /**
     * ahrId comes from an intent extra, while saId, spId and userName are read from shared
     * preferences in initData; all four are sent unchanged on save.
     */
    String ahrId;
    String saId;
    String userName;
    String spId;

    private void initData() {
        Intent intent = getIntent();
        ahrId = intent.getStringExtra("ahrId");

        // If the intent has no "data" bundle, getBundleExtra returns null and the next line throws
        // NullPointerException, so every caller must supply it.
        Bundle bundle = intent.getBundleExtra("data");
        houseKey = (ErpHouseKey) bundle.getSerializable("data");
        session = new SharedPrefsHelper(this);
        // Read through SharedPrefsHelper under the keys "saId", "spId" and "name"; userName also
        // prefills the returner field in initView.
        saId = session.getString("saId");
        spId = session.getString("spId");
        userName = session.getString("name");

        trustModes = new ArrayList<>();
        trustModes.add("\u6211\u65b9\u6258\u7ba1");
        trustModes.add("\u7b2c\u4e09\u65b9\u6258\u7ba1");

        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
    }

    private void initView() {
        et_otherdesc.setText(houseKey.getOtherDesc());
        et_back_sp_name.setText(userName);

        // The starting date text is zero-padded yyyy-MM-dd in the default locale, and it is sent
        // as backTime as-is if the user never opens the picker.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        tv_back_time.setText(sdf1.format(new Date()));

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }


    /**
     * All three ids go through this one method and are told apart by view id, so each case needs a
     * matching listener in the binding class.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_save,R.id.tv_back_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // Each field is read as text at the moment of the tap, so edits made after
                // initView are what get sent; keyState is always 3 from this screen.
                Map<String, Object> param = new HashMap<>();
                param.put("id", houseKey.getId());
                param.put("saId", saId);
                param.put("spId", spId);
                param.put("ahrId", ahrId);
                param.put("backSpName", et_back_sp_name.getText().toString());
                param.put("backTime", tv_back_time.getText().toString());
                param.put("sellerName", et_seller_name.getText().toString());
                param.put("keyState", 3);
                param.put("otherDesc", et_otherdesc.getText().toString());
                // The indicator shown here is dismissed only in showSuccess or showError.
                showLoading("");
                presenter.deleteHouse(param);

                break;
            case R.id.tv_back_time:
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // 获取当前年份
                int mMonth = c.get(Calendar.MONTH);// 获取当前月份
                int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
                // The picker opens on today's date, not on the date currently in tv_back_time.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1; the parts are not zero-padded,
                        // so month index 2 and day 5 give "<year>-3-5" where initView would write
                        // "-03-05".
                        tv_back_time.setText(year + "-" +(monthOfYear + 1) + "-" +dayOfMonth);
                    }
                }, mYear, mMonth, mDay).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData has to run before initView, which reads houseKey and userName and writes into
        // the views of this layout.
        setContentView(R.layout.activity_erp_return_house_key_seller);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Reports pause and resume to the analytics SDK alongside the normal lifecycle calls.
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
        // The presenter receives this activity as its view and the application context.
        return new HousePresenter(this,getApplicationContext());
    }

    @Override
    public void showSuccess(String msg,int type) {
        // Clears the spinner started by btn_save and shows a fixed toast; the screen stays open,
        // so the form can be saved again.
        dismissLoading();
        showToast("\u5f52\u8fd8\u5931\u8d25");
    }

    @Override
    public void showError(String msg,int type) {
        dismissLoading();
        // After its toast this callback finishes the activity, making it the only path here that
        // closes the screen after a save.
        showToast("\u5f52\u8fd8\u6210\u529f");
        finish();
    }

    /**
     * This and the remaining View2 callbacks do nothing here, because the screen only issues the
     * return request.
     */
    @Override
    public void showBaiduToken(BaiduToken result) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate result) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail result) {

    }

    @Override
    public void showAppCode(AppCode result) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {

    }

    @Override
    public void showErpHouseList(List<ErpHouseList> result, int totalCount) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showFollowList(List<FollowList> result,int totalCount) {

    }

    @Override
    public void appendFollowList(List<FollowList> result,int totalCount) {

    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> result, int totalCount) {

    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {

    }

    @Override
    public void showHomeInfo(Home result) {

    }
}
