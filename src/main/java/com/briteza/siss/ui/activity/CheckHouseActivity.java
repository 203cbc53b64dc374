/*
 * Verifies a house's title against the register and shows the answer. onCreate reads the start
 * type and listing ids and, for a sale listing with an id, shows the loading state and asks the
 * presenter for the stored result. The check button validates the three form fields and sends them
 * to the presenter, which answers through showCheckHouseResult, showSuccess or showError; each of
 * these clears the loading state. The result panel stays hidden until a non-null result arrives,
 * and every other View2 callback is left empty.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * House verification (房源核验). Started from a sale listing ("ahrId", type 5), a lease listing ("alrId",
 * type 6), the service menu (type 2, no listing) or a seller's face-to-face entrust (type 4, the contract
 * draft's "next"), where the checked house is then registered on AddHouseResFaceActivity. For a sale listing it first shows the result the backend
 * holds for it (the presenter's loadHouseKey, house_resource/check_house/result). The form sends the owner's
 * name, the property certificate number and the owner's id number through checkHouseStatus
 * (house/applet/check_house) and shows the register's answer.
 */
public class CheckHouseActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2 {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_cert_no)
    EditText et_cert_no;
    @BindView(R.id.et_idno)
    EditText et_idno;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    @BindView(R.id.tv_house_name)
    TextView tv_house_name;
    @BindView(R.id.tv_house_district)
    TextView tv_house_district;
    @BindView(R.id.tv_house_area)
    TextView tv_house_area;
    @BindView(R.id.tv_property_right_state)
    TextView tv_property_right_state;
    @BindView(R.id.tv_mortagage_state)
    TextView tv_mortagage_state;
    @BindView(R.id.tv_seal_up_state)
    TextView tv_seal_up_state;

    /**
     * Start type from the "type" extra, 2 when the extra is absent; 5 triggers the stored-result
     * load in onCreate, and 4 opens the face-to-face registration after a shown result.
     */
    int type;
    String ahrId;
    String alrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_house);
        type = getIntent().getIntExtra("type", 2);
        ahrId = getIntent().getStringExtra("ahrId");
        alrId = getIntent().getStringExtra("alrId");
        // Hidden up front so the panel only appears once showCheckHouseResult gets a non-null
        // result.
        ll_result.setVisibility(View.GONE);
        // Both conditions are needed: a type-5 start without "ahrId" shows the empty form without
        // loading anything, and an "ahrId" with any other type is ignored.
        if (5 == type && !TextUtils.isEmpty(ahrId)) {
            showLoading("");
            presenter.loadHouseKey(ahrId);
        }
    }

    @Override
    protected void onPause() {
        // Reports the page's pause to Umeng analytics, paired with the report in onResume so the
        // page's visible time is measured.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the content out to fit the system windows with a black navigation bar; init applies
        // the chained settings, so it must come last.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    @OnClick({R.id.imbtn_back, R.id.btn_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_check:
                // Trimmed, so a field holding only spaces counts as empty.
                String name = et_name.getText().toString().trim();
                String certNo = et_cert_no.getText().toString().trim();
                String idno = et_idno.getText().toString().trim();
                // Checked in form order, returning at the first gap so only one toast shows: with
                // the name and id number both blank, only the name toast appears.
                if (name.isEmpty()) {
                    showToast("请填写权利人姓名");
                    return;
                }
                if (certNo.isEmpty()) {
                    showToast("请填写产权证号");
                    return;
                }
                if (idno.isEmpty()) {
                    showToast("请填写证件号码");
                    return;
                }
                showLoading("");
                // The first two arguments go as null; only the typed owner name, certificate
                // number and id number are passed.
                presenter.checkHouseStatus(null, null, name, certNo, idno);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {
        dismissLoading();
        // A null result hides the panel again, so an earlier answer does not stay on screen after
        // an empty reply.
        if (result == null) {
            ll_result.setVisibility(View.GONE);
            return;
        }
        ll_result.setVisibility(View.VISIBLE);
        tv_house_name.setText(result.getHouse_name());
        tv_house_district.setText(result.getHouse_district());
        tv_house_area.setText(result.getHouse_area());
        tv_property_right_state.setText(result.getProperty_right_state());
        tv_mortagage_state.setText(result.getMortagage_state());
        tv_seal_up_state.setText(result.getSeal_up_state());
        // A type-4 start goes on to AddHouseResFaceActivity after the result is filled in; this
        // screen is not finished and stays beneath it.
        if (4 == type) {
            startActivity(new Intent(this, AddHouseResFaceActivity.class));
        }
    }

    @Override
    public void showSuccess(String msg, int type) {
        dismissLoading();
        // A null or empty message ends loading without a toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void showError(String msg, int type) {
        // Errors only end the loading state; no message is shown.
        dismissLoading();
    }

    @Override
    public void showFollowList(List<FollowList> result, int totalCount) {
    }

    @Override
    public void appendFollowList(List<FollowList> result, int totalCount) {
    }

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
    public void showErpHouseList(List<ErpHouseList> result, int totalCount) {
    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> result, int totalCount) {
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {
    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {
    }

    @Override
    public void showHouseResource(HouseResource result) {
    }

    @Override
    public void showHomeInfo(Home result) {
    }
}
