/*
 * Records a lease key's return to the seller side. onCreate reads the key object from the intent
 * and the user's saId and spId from shared preferences. The user fills in two names, a note and a
 * return date, and save sends all of them in one map with keyState 3 to the presenter's
 * queryErpHouseKey. The presenter answers through two View2 callbacks: showLeaseError hides the
 * loader, toasts success and closes the screen, while showLeaseMessage hides the loader and toasts
 * failure. The other View2 callbacks are left empty.
 */
package com.briteza.siss.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.briteza.siss.util.SharedPrefsHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Returns a lease key kept by the broker's side to the landlord: who took it back and when. The
 * key comes from the key list in the bundle "data" under "data"; the return is saved as key
 * state 3 through the lease presenter's key call, and a saved return closes the screen.
 */
public class ErpReturnLeaseKeySellerActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2, View.OnClickListener {

    /**
     * Read only when save is tapped; nothing is validated, so empty boxes go into the request as
     * empty strings.
     */
    EditText et_otherdesc, et_seller_name, et_back_sp_name;
    TextView tv_back_time;
    ErpHouseKey houseKey;
    /**
     * Read once in onCreate and sent unchanged with every save.
     */
    String saId, spId;

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_return_house_key_seller);
        // Throws if the intent carries no "data" bundle; of the key object, only its id is used.
        houseKey = (ErpHouseKey) getIntent().getBundleExtra("data").getSerializable("data");
        SharedPrefsHelper prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        spId = prefs.getString("spId");
        et_otherdesc = findViewById(R.id.et_otherdesc);
        et_seller_name = findViewById(R.id.et_seller_name);
        et_back_sp_name = findViewById(R.id.et_back_sp_name);
        tv_back_time = findViewById(R.id.tv_back_time);
        tv_back_time.setOnClickListener(this);
        findViewById(R.id.imbtn_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back button, save button and date label all share this listener.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // A fresh map on each tap, so repeated saves do not carry old values.
                Map<String, Object> param = new HashMap<>();
                param.put("id", houseKey.getId());
                param.put("saId", saId);
                param.put("spId", spId);
                param.put("backSpName", et_back_sp_name.getText().toString());
                // backTime is whatever the date label shows: the picked date, or the layout's
                // initial text if no date was picked.
                param.put("backTime", tv_back_time.getText().toString());
                param.put("sellerName", et_seller_name.getText().toString());
                // keyState is fixed at 3 for every save from this screen.
                param.put("keyState", 3);
                param.put("otherDesc", et_otherdesc.getText().toString());
                // The loader stays up until one of the two lease callbacks dismisses it.
                showLoading("");
                presenter.queryErpHouseKey(param);
                break;
            case R.id.tv_back_time:
                // The dialog opens on today's date each time, not on the last picked one.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence +1, and the parts are not zero-padded,
                        // so month index 2 and day 5 give "-3-5" after the year.
                        tv_back_time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /** The presenter reports a saved return here. */
    @Override
    public void showLeaseError(String msg, int type) {
        // Closing here returns to the screen that opened this one; no result is set for it.
        dismissLoading();
        showToast("归还成功");
        finish();
    }

    @Override
    public void showLeaseMessage(String msg, int type) {
        // The screen stays open with the form intact, so the user can tap save again.
        dismissLoading();
        showToast("归还失败");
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
