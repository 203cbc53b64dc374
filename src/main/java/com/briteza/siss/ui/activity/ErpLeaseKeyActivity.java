/*
 * Registers a key for one lease. onCreate reads alrId from the intent and saId, spId and soId from
 * shared preferences. Tapping the trust mode field opens a popup, and onSelected writes the choice
 * into the field and shows the matching group of inputs. Save checks that a mode was picked, then
 * builds a request map whose fields depend on the mode and passes it to insertErpLeaseKey. The
 * presenter's reply arrives in one of two callbacks: one closes the screen with a success toast,
 * the other leaves it open with a failure toast.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteza.siss.R;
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
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds a key to a lease (钥匙录入): how it is kept (by the broker's branch or by a third party)
 * and by whom. The lease comes as "alrId"; the key is saved through the lease presenter's key
 * call and a saved key closes the screen.
 */
public class ErpLeaseKeyActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2, OptionSelectListener<String>, View.OnClickListener {

    /**
     * Order matters: position 0 shows ll_mode1 and position 1 shows ll_mode2 in onSelected, and
     * save compares the field text with the second entry.
     */
    private static final List<String> TRUST_MODES = Arrays.asList("我方托管", "第三方托管");

    EditText et_otherdesc, et_number, et_receive_name, et_sob_name, et_sp_name;
    TextView tv_trust_mode;
    LinearLayout ll_mode1, ll_mode2;
    private OptionPopupWindow trustModePopup;
    /**
     * Read once in onCreate; spId and soId are left out of the request when null.
     */
    String alrId, saId, spId, soId;

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_house_key);
        alrId = getIntent().getStringExtra("alrId");
        SharedPrefsHelper prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        et_otherdesc = findViewById(R.id.et_otherdesc);
        et_number = findViewById(R.id.et_number);
        et_receive_name = findViewById(R.id.et_receive_name);
        et_sob_name = findViewById(R.id.et_sob_name);
        et_sp_name = findViewById(R.id.et_sp_name);
        tv_trust_mode = findViewById(R.id.tv_trust_mode);
        ll_mode1 = findViewById(R.id.ll_mode1);
        ll_mode2 = findViewById(R.id.ll_mode2);
        tv_trust_mode.setOnClickListener(this);
        findViewById(R.id.imbtn_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_trust_mode:
                // A new popup is built on every tap; the field keeps the latest one, so onSelected
                // can dismiss it.
                trustModePopup = new OptionPopupWindow(this, TRUST_MODES, this, "托管方式");
                trustModePopup.showAtLocation(tv_trust_mode, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_save:
                // Empty text means no mode has been picked yet, because only onSelected sets this
                // field.
                if (tv_trust_mode.getText().toString().isEmpty()) {
                    showToast("请选择托管方式");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Third-party custody sends trustMode 2 with the keeper name only; the other mode
                // sends trustMode 1 with count, receiver and branch. Inputs of the hidden group
                // are not sent; the count goes as text.
                if (tv_trust_mode.getText().toString().equals("第三方托管")) {
                    map.put("spName", et_sp_name.getText().toString()); //托管人姓名
                    map.put("trustMode", 2);
                } else {
                    map.put("number", et_number.getText().toString()); //钥匙数量
                    map.put("receiveName", et_receive_name.getText().toString()); //接收人姓名
                    map.put("sobName", et_sob_name.getText().toString()); //公司店面
                    map.put("trustMode", 1);
                }
                map.put("saId", saId);
                if (spId != null)
                    map.put("spId", spId);
                if (soId != null)
                    map.put("soId", soId);
                map.put("alrId", alrId);
                // Every new key is sent with keyState 1, whatever the mode.
                map.put("keyState", 1);
                map.put("otherDesc", et_otherdesc.getText().toString()); //备注
                // The loading indicator is dismissed in whichever of the two callbacks the
                // presenter invokes.
                showLoading("");
                presenter.insertErpLeaseKey(map);
                break;
        }
    }

    @Override
    public void onSelected(int position, String mode) {
        // Relies on trustModePopup being the popup that produced this selection.
        trustModePopup.dismiss();
        tv_trust_mode.setText(mode);
        // Our own custody asks for count, receiver and branch; third-party custody for its keeper.
        ll_mode1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        ll_mode2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss() {
    }

    /** The presenter reports a saved key here. */
    @Override
    public void showLeaseError(String msg, int type) {
        dismissLoading();
        showToast("登记成功");
        finish();
    }

    @Override
    public void showLeaseMessage(String msg, int type) {
        dismissLoading();
        showToast("登记失败");
    }

    @Override
    public void showLeaseList(List<LeaseResource> list) {
    }

    @Override
    public void showHome(Home home) {
    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> list, int totalCount) {
    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {
    }

    @Override
    public void showFollowListMore(List<FollowList> list, int totalCount) {
    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showLeaseResource(LeaseResource resource) {
    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> list) {
    }

    @Override
    public void showLeaseResources(List<LeaseResource> list) {
    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> list, int totalCount) {
    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> list) {
    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> list, int totalCount) {
    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showSissFiles(List<SissFileVO> list) {
    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {
    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {
    }
}
